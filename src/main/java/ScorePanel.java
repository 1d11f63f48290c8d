/*
 * Shows a running score as a label such as "2 correct out of 5" and rebuilds that text from both
 * counters each time an update method changes one of them.
 */
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ScorePanel extends JPanel{

	//variables
		private int numAsked = 0;
		/**
		 * Changing these counters other than through the update methods would not refresh the
		 * label.
		 */
		private int numRight = 0;
	
	//components
		private JLabel score = new JLabel(numRight + " correct out of " + numAsked + "  ");
	
	public ScorePanel()
	{
		//setting up the panel
		this.setPreferredSize(new Dimension(150, 50));
		this.setBorder(BorderFactory.createTitledBorder("Score Tracker"));
		
		//adding the components
		add(score);
	}
	
	public void resetScore()
	{
		numAsked = 1;
		numRight = 0;
		score.setText(numRight + " correct out of " + numAsked + "  ");
	}
	
	public void addQuestionAsked()
	{
		numAsked++;
		score.setText(numRight + " correct out of " + numAsked + "  ");
	}
	
	public void addQuestionRight()
	{
		numRight++;
		score.setText(numRight + " correct out of " + numAsked + "  ");
	}
}
