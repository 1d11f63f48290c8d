import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 -  The CircuitPanel class is a titled panel that displays
 -  a circuit diagram. The diagram is supplied through addDiagram().
*/

public class CircuitPanel extends JPanel{

	//**********************Variables*****************************
	//The diagram panel that will be painted
	private JPanel diagramPanel;


	/**Constructor
	 -A Circuit panel is create through the call to the constructor
	*/
	public CircuitPanel()
	{
		// The 250x250 size is only a preferred size. The diagram fills the centre area of the
		// BorderLayout.
		setPreferredSize(new Dimension(250,250));
		setBorder(BorderFactory.createTitledBorder("Circuit Diagram"));
		setLayout(new BorderLayout());
	}

	//***************************CIRCUIT PANEL METHODS*************************************
	/**
	 -Adds a circuit diagram to this JPanel, replacing any previous one
	 -@param diagram JPanel - The diagram that will be displayed
	 -returns - void
	*/
	public void addDiagram(JPanel diagram)
	{
		// Removing the old diagram first keeps the CENTER area holding a single diagram.
		removePreviousDiagram();

		//Add the diagram to the Panel
		this.diagramPanel = diagram;
		add(diagramPanel, BorderLayout.CENTER);

		validate(); //Lays out the new diagram
		repaint(); //Repaints the circuitPanel
	}

	/**
	 -Removes the circuit diagram that is currently being displayed. 
	*/
	private void removePreviousDiagram()
	{
		try
		{
			// On the first call diagramPanel is still null, and a NullPointerException from remove
			// is caught as "nothing to remove".
			remove(diagramPanel);
			repaint();
		}
		catch (NullPointerException npe)
		{
			//No diagram has been added yet
		}
	}
}
