import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.io.IOException;
import java.net.URL;

/** 
 -  The DSListener class handles DragSourceEvents.
 -  These include DragEnter, DragOver, DropActionChanged,
 -  DragExit and DragDropEnd events
*/

public class DSListener implements DragSourceListener
{
	private URL codeBase = null;

	//Constructor
	public DSListener(URL codeBase)
	{
		this.codeBase = codeBase;
	}

	/** DragEnter Triggers when a drag enters the target
	 -
	 -@param dsEvent DragSourceDragEvent
	 -returns - void
	*/
	public void dragEnter(DragSourceDragEvent dsEvent)
	{
		//Get a reference to the transferable object used in the event
		//This gets the transferable image associated with the new dragSourceEvent
		Transferable transferable = dsEvent.getDragSourceContext().getTransferable();

		//DataFlavor for a TransferableImage
		DataFlavor imageFlavor = new DataFlavor(TransferableImage.class, "TransferableImage");

		try
		{

			//Check if the transferable object supports the selected dataFlavor.
			if (transferable.isDataFlavorSupported(imageFlavor) == true)
			{
				//Get the selected logic gate of this drag
				LogicGate logicGate = (LogicGate) transferable.getTransferData(imageFlavor);
				Toolkit tk = dsEvent.getDragSourceContext().getComponent().getToolkit(); //Get the toolkit 
				// The cursor is rebuilt through the codeBase given to the constructor, in the same
				// way DGListener sets it when a drag starts.
				Cursor cursor = logicGate.getCursorRepresentation(tk, codeBase); 

				//Display the cursor
				dsEvent.getDragSourceContext().setCursor(cursor); 	
			}
		}
		catch (UnsupportedFlavorException e)
		{
			// On failure the drag carries on with whatever cursor it already shows. Only a message
			// is printed.
			System.err.println("Could not create customised cursor : UnsupportedFlavorException Error");
		}
		catch (IOException ioe)
		{
			System.err.println("Could not create customised cursor : IOException Error");
		}

	}

	/** DragOver Triggers when a drag is current over a target
	 -
	 -@param dsEvent DragSourceDragEvent
	 -returns - void
	*/
	public void dragOver(DragSourceDragEvent dsEvent)
	{
		
	}

	/** DropActionChanged Trigger when actions change
	 -
	 -@param dsEvent DragSourceDragEvent
	 -returns - void
	*/
	public void dropActionChanged(DragSourceDragEvent dsEvent)
	{
		
	}

	/** DragExit Trigers when drag leaves the target
	 -
	 -@param dsEvent DragSourceEvent
	 -returns - void
	*/
	public void dragExit(DragSourceEvent dsEvent)
	{
		
	}

	/** DragDropEnd Triggers when the user "drops thee dragged object..
	 -
	 -@param dsDropEvent DragSourceDropEvent
	 -returns - void
	*/
	public void dragDropEnd(DragSourceDropEvent dsDropEvent)
	{
	

	}
}
