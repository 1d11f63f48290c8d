import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JPanel;

/**
 * Shows the draggable gates, in list order; each TransferableImage sets up its own drag and
 * tooltip.
 */
public class GateSourcePanel extends JPanel{

	public GateSourcePanel(ArrayList gates)
	{
		// Every element must be a TransferableImage, or the cast throws ClassCastException.
		Iterator iter = gates.iterator();
		while (iter.hasNext())
			add((TransferableImage) iter.next());
	}
}
