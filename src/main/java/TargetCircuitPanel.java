/*
 * Holds one circuit diagram at a time in the centre of a titled BorderLayout panel, taking the old
 * diagram out before adding the new one.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class TargetCircuitPanel extends JPanel{

	//components
		private JPanel diagramPanel = null;
	
	public TargetCircuitPanel()
	{
		//setting up the panel
		this.setPreferredSize(new Dimension(250, 250));
		this.setBorder(BorderFactory.createTitledBorder("Try to complete the following Logic Circuit..."));
		this.setLayout(new BorderLayout());
	}
	
	public void addDiagram(JPanel diagramPanel)
	{
		removePreviousDiagram();

		this.diagramPanel = diagramPanel;
		
		this.add(this.diagramPanel, BorderLayout.CENTER);

		validate();
		repaint();
	}
	
	private void removePreviousDiagram()
	{
		// On the first call diagramPanel is still null; the empty catch ignores a
		// NullPointerException that remove may then throw.
		try 
		{
			remove(diagramPanel);
			validate();
			repaint();
		}
		catch(NullPointerException e) { }
	}
}
