import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.net.URL;

/** 
 -  The DGListener class listens for when a dragGesture event
 -  is recognised
*/

public class DGListener implements DragGestureListener
{
    //**************************Var
    //Reference to URL class
    private URL codeBase = null;

    /** Constructor
     -
     -@param codeBase URL
     -returns - DGListener
    */
    public DGListener(URL codeBase)
    {
        this.codeBase = codeBase;
    }

    /** Called when a dragGesture is recognised
     -Starts the drag with a cursor showing the dragged logic gate
     -@param dgEvent DragGestureEvent
     - returns void
    */
    public void dragGestureRecognized(DragGestureEvent dgEvent)
    {
        Toolkit tk = dgEvent.getComponent().getToolkit(); //Get the toolkit 
        
        // This requires the drag component to be a TransferableImage. Any other component throws a
        // ClassCastException here.
        TransferableImage transfImg = ( TransferableImage ) dgEvent.getComponent();
        //Get the DataFlavor selected for this drag...
        DataFlavor imageFlavor = transfImg.getTransferDataFlavors()[0];

        //Use this flavor to extract the logic gate
        LogicGate logicGate = (LogicGate) transfImg.getTransferData(imageFlavor);
        // The transfer data is cast to LogicGate, so the TransferableImage has to hand back a
        // LogicGate for its first flavor.
        Cursor cursor = logicGate.getCursorRepresentation(tk, codeBase); 

        //Start the drag...
        //NOTES: the DragGestureEvent, cursor, The TransferableImage that is being dragged.
        //And the DragSourceListener  
        dgEvent.getDragSource().startDrag(dgEvent, cursor, 
            transfImg, dgEvent.getDragSource().getDragSourceListeners()[0]);
    }



}
