import java.awt.Point;
import java.awt.dnd.DropTarget;

import javax.swing.JPanel;

/**
 * A circuit to be built by the user: it supplies the given truth table, the board with the
 * user's dropped gates, and the truth table those gates give.
 */
public abstract class DropTargetCircuit {
    /**
     * This is replaced each time a panel is built, so it refers to the drop target of the newest
     * panel.
     */
    protected DropTarget dropTarget;
    /**
     * This stays false until a subclass sets it while building a panel.
     */
    private boolean revealedStatus = false;

    public void setRevealedStatus( boolean revealed ) {
        revealedStatus = revealed;
    }

    public boolean getRevealedStatus() {
        return revealedStatus;
    }

    public abstract Object[][] getTruthTableDetails();

    public abstract String[] getTruthTableHeadings();

    public abstract int getNumberOfFixedColumns();

    /**
     * The board with the user's gates, without hints.
     */
    public JPanel getCircuitDiagram() {
        return getCircuitDiagramPanel( false, false );
    }

    /**
     * Hints are on and the user's gates are shown, not the actual ones.
     */
    public JPanel getRandomHintedCircuitDiagram() {
        return getCircuitDiagramPanel( true, false );
    }

    /**
     * The actual circuit, revealed.
     */
    public JPanel getCompletedCircuitDiagramPanel() {
        return getCircuitDiagramPanel( false, true );
    }

    public abstract JPanel getCircuitDiagramPanel( boolean showHints, boolean revealStatus );
    public abstract Object[][] getUserTruthTable();
    public abstract boolean allUserGatesPlaced();
    public abstract void dealWithDrop( LogicGate gate, Point location );
    public abstract void redrawScreen();
}
