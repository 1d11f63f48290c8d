/*
 * Handles drops onto a circuit panel; the four drag callbacks are empty, so only drop does
 * anything. A drop offering the TransferableImage flavor is accepted as a move. Its payload is
 * cast to a LogicGate and passed, with the drop point, to the DropTargetCircuit given at
 * construction. The drop is then marked complete and the circuit is asked to repaint; any other
 * flavor is rejected.
 */
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.IOException;

public class DTListener implements DropTargetListener {
     private DropTargetCircuit dropCircuit=null;
     public DTListener(DropTargetCircuit p) {
        dropCircuit = p;
     }
     public void dragEnter(DropTargetDragEvent e) {
     }
     public void dragOver(DropTargetDragEvent e) {
     }
     public void dropActionChanged(DropTargetDragEvent e) {
     }
     public void dragExit (DropTargetEvent e) {
     }
     public void drop (DropTargetDropEvent e)
     {
        try
        {
            Transferable tr = e.getTransferable();
            DataFlavor imageDataFlavor = new DataFlavor(
            TransferableImage.class,"TransferableImage");

            if (tr.isDataFlavorSupported(imageDataFlavor))
            {
                // The AWT drop protocol needs acceptDrop before getTransferData. If fetching the
                // data fails, the catch blocks below finish the drop with dropComplete(false).
                e.acceptDrop(DnDConstants.ACTION_MOVE);
                LogicGate gate = (LogicGate)tr.getTransferData(imageDataFlavor);

                dropCircuit.dealWithDrop(gate, e.getLocation());

                e.getDropTargetContext().dropComplete(true);
                dropCircuit.redrawScreen();
            }
            else
            {
                e.rejectDrop();
            }
     } catch (IOException io) {
      io.printStackTrace();
      System.err.println( "Exception" + io.getMessage());
      e.dropComplete(false);
     } catch (UnsupportedFlavorException ufe) {
      ufe.printStackTrace();
      System.err.println( "Exception" + ufe.getMessage());
      e.dropComplete(false);
     }
  }// end of drop()
} // end of DTListener class
