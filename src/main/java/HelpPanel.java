import java.awt.Dimension;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Window that shows the help page, help.html, read from the code base. It shows itself when made,
 * and closing it disposes only this window.
 */
public class HelpPanel extends JFrame{

	//components
		private JEditorPane page = new JEditorPane();

	public HelpPanel(URL codeBase)
	{
		super("Help");
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

		page.setEditable(false);
		try
		{
			// help.html is resolved against the code base, so it has to sit in the same place as
			// the program's files.
			page.setPage(new URL(codeBase, "help.html"));
		}
		catch (IOException e)
		{
			// If the page cannot be read, the reason is shown in the window and the constructor
			// does not fail.
			page.setText("The help page could not be read: " + e.getMessage());
		}

		JScrollPane scroller = new JScrollPane(page);
		scroller.setPreferredSize(new Dimension(600, 500));
		getContentPane().add(scroller);
		pack();
		setVisible(true);
	}
}
