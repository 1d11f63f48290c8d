/*
 * Defines what every circuit puzzle supplies: truth-table headings, the starting table, the
 * correct answers, the number of fixed leading columns and a diagram panel. Callers use the two
 * public diagram getters, which differ only in the hint flag they pass.
 */
import java.awt.BorderLayout;

import javax.swing.JPanel;

public abstract class Circuit {
    private JPanel circuitPanel;
    private LogicGates gates;

    public Circuit() {
        circuitPanel = new JPanel( new BorderLayout() );
        gates = new LogicGates();
    }

    public void setGateComponents( LogicGates gatesIn ) {
        gates = gatesIn;
    }

    public abstract Object[][] getTruthTableDetails();

    public abstract String[] getTruthTableHeadings();

    public JPanel getCircuitDiagram() {
        return getCircuitDiagramPanel( false );
    }

    public JPanel getRandomHintedCircuitDiagram() {
        return getCircuitDiagramPanel( true );
    }

    /**
     * Subclasses draw either a plain diagram or one with hint values, depending on hintOn.
     */
    public abstract JPanel getCircuitDiagramPanel( boolean hintOn );
    public abstract Object[][] getCorrectAnswer();
    public abstract int getNumberOfFixedColumns();
}
