import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * A draggable gate icon; the data it transfers is its LogicGate, not the image.
 */
public class TransferableImage 
	extends JLabel
	implements Transferable{

	public DragSource dragSource;
	public DragGestureListener dgListener;
	public DragSourceListener dsListener;	
	
	//Transferable does a toString() on the object
	//and uses this for it's string flavour
	public String toStringType = "Undefined";
	
	//visual appearance
	private ImageIcon imageIcon = null;
	
	//the real thing
	public LogicGate gate = null;
	
	public TransferableImage(Image image, LogicGate gate, URL imageDir)
	{
		this.gate = gate;

		dragSource = DragSource.getDefaultDragSource ();
        // Each image has its own listeners, which receive imageDir.
        dgListener = new DGListener(imageDir);
        dsListener = new DSListener(imageDir);
		
		//listen for when the drag operation is over
	    dragSource.addDragSourceListener(dsListener);
            		
		//set the icon to be a logic gate image
		setIcon(new ImageIcon(gate.getImageRepresentation(image, 10, 10, true)));
		
		//make sure the correct tool tip text is present (LINE and NOT have a single input)
		if (gate.getTypeOfGate() != LogicGate.LINE && gate.getTypeOfGate() != LogicGate.NOT)
		{
			setToolTipText("<HTML>" +
					"<table border=\"1\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\">" +
					"<tr><td border=\"0\">A</td><td border=\"0\">B</td><td border=\"0\">Out</td></tr>" +
					"<tr><td>0</td><td>0</td><td>" + gate.getOutput(0,0) + "</td></tr>" +
					"<tr><td>0</td><td>1</td><td>" + gate.getOutput(0,1) + "</td></tr>" +
					"<tr><td>1</td><td>0</td><td>" + gate.getOutput(1,0) + "</td></tr>" +
					"<tr><td>1</td><td>1</td><td>" + gate.getOutput(1,1) + "</td></tr>" +
					"</table>" +
					"</HTML>");
		}
		else
		{
			setToolTipText("<HTML>" +
					"<table border=\"1\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\">" +
					"<tr><td border=\"0\">A</td><td border=\"0\">Out</td></tr>" +
					"<tr><td>0</td><td>" + gate.getOutput(0) + "</td></tr>" +
					"<tr><td>1</td><td>" + gate.getOutput(1) + "</td></tr>" +
					"</table>" +
					"</HTML>");
		}
		
		//create the default drag gesture recognizer
	    dragSource.createDefaultDragGestureRecognizer
		                   (this , 			//component that's transferred
					   			DnDConstants.ACTION_COPY, //transfer mode
					   			dgListener);	//the listener
	}
	
	/**
	 * A new flavor is built on each call; isDataFlavorSupported relies on DataFlavor equality, not
	 * identity.
	 */
	public DataFlavor[] getTransferDataFlavors()
	{
		DataFlavor f = new DataFlavor(this.getClass(), "TransferableImage");		
		return new DataFlavor[] {f};
	}

	public boolean isDataFlavorSupported(DataFlavor flavor) 
	{
		return getTransferDataFlavors()[0].equals(flavor);
	}

	/**
	 * The flavor is ignored; the gate is always returned.
	 */
	public Object getTransferData(DataFlavor flavor)
	{
	    return gate;
	}

	/**
	 * Used for the string flavor, so the gate must not be null.
	 */
	public String toString()
	{
		return gate.toString();
	} 
}
