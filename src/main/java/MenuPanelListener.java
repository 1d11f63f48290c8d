/*
 * Carries out each menu button's action on the LogicCircuits parent, choosing the branch by
 * comparing the event's action command with the button labels. It keeps three pieces of state
 * across clicks: the difficulty used for new boards and questions, and two flags that gate
 * submission. Change, Level and New start afresh and clear both flags. Reveal sets one flag and a
 * successful Submit sets the other, and while either is set Submit shows an error dialog instead
 * of checking.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

public class MenuPanelListener implements ActionListener{
	
	//variables
		private LogicCircuits parent;
		/**
		 * Starts at EASY and changes only through the Level dialog, which Change and New then
		 * reuse.
		 */
		private int currentDifficultyLevel = QuestionGenerator.EASY;
		private boolean revealedAnswer = false;
		private boolean submitted = false;
	
	public MenuPanelListener(LogicCircuits parent)
	{
		this.parent	= parent;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		//the "reverse" button
		if(e.getActionCommand().equals("Change"))
		{
			revealedAnswer = false;
			submitted = false;
		
			//reposition all the gates
			parent.changeBoard(currentDifficultyLevel);
			parent.validate();
			parent.repaint();
		}
		
		//the "changeLevel" button
		else if(e.getActionCommand().equals("Level"))
		{
			Object[] possibleValues = {"EASY", "MEDIUM", "HARD"};
			// Returns null when the dialog is cancelled or closed, which leaves the level and both
			// flags untouched.
			Object selectedValue = JOptionPane.showInputDialog(parent,
							"What difficulty level would you like to try?",
							"Difficulty Level",
							JOptionPane.QUESTION_MESSAGE,
							null,
							possibleValues, 
							null);
			//if the user entered something
			if(selectedValue != null)
			{
				// The compared strings are the same ones offered in possibleValues, so a non-null
				// choice always matches one branch.
				if(selectedValue.equals("EASY"))
					currentDifficultyLevel = QuestionGenerator.EASY;
				else if (selectedValue.equals("MEDIUM"))
					currentDifficultyLevel = QuestionGenerator.MEDIUM;
				else if (selectedValue.equals("HARD"))
					currentDifficultyLevel = QuestionGenerator.HARD;
				
				revealedAnswer = false;
				submitted = false;
				
				//have the question generator change the question to this difficulty
				parent.setUpQuestion(currentDifficultyLevel);				
			}
		}
		
		//the "newQuestion" button
		else if(e.getActionCommand().equals("New"))
		{
			revealedAnswer = false;
			submitted = false;
			
			parent.setUpQuestion(currentDifficultyLevel);
		}
		
		//the "help" button
		else if(e.getActionCommand().equals("Help"))
			new HelpPanel(parent.getCodeBase());
		
		//the "hint" button
		else if(e.getActionCommand().equals("Hint"))
			parent.showHint();
		
		//the "reveal" button
		else if(e.getActionCommand().equals("Reveal"))
		{
			revealedAnswer = true;
			parent.showAnswer();
		}			
		
		//the "submit" button
		else if(e.getActionCommand().equals("Submit"))
		{
			if(!submitted)
			{
				if(!revealedAnswer)
				{
					// submitted is set only when checkAnswer returns true, so a wrong answer can
					// be corrected and submitted again.
					if (parent.checkAnswer())
					{
						submitted = true;
					}
				}
				else
					JOptionPane.showMessageDialog(null, "You can't submit an answer I gave you! Don't you trust me...?",
							"Thinking of cheating...?", JOptionPane.ERROR_MESSAGE);
			}
			else
				JOptionPane.showMessageDialog(null, "You can't submit an answer twice! Maybe it was a mistake?",
					"Thinking of cheating...?", JOptionPane.ERROR_MESSAGE);
		}
		
		//the "reset" button
		else if (e.getActionCommand().equals("Reset"))
			parent.resetAllScreens();
		
		//the "refresh" button
		else if(e.getActionCommand().equals("Refresh"))
		{
			parent.validate();
			parent.repaint();
		}
	}
}
