/*
 * Builds the row of nine control buttons for the logic-circuit exercise and sends every click to
 * one MenuPanelListener built around the LogicCircuits parent. The constructor stores the parent,
 * wires the listener, then adds tool tips, mnemonics and the buttons in display order under a
 * FlowLayout. Each button's label also serves as its action command, so the listener tells buttons
 * apart only by this text, and a label changed here without the matching string there leaves that
 * button doing nothing.
 */
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

public class MenuPanel extends JPanel{

	//variables
		private LogicCircuits parent;
		
	//components
		private JButton
			reverse			= new JButton("Change"),
			changeLevel		= new JButton("Level"),
			newQuestion		= new JButton("New"),
			help			= new JButton("Help"),
			hint			= new JButton("Hint"),
			reveal			= new JButton("Reveal"),
			check			= new JButton("Submit"),
			reset			= new JButton("Reset"),
			refresh			= new JButton("Refresh");
			
		/**
		 * A single listener serves all nine buttons, so the difficulty level and answer flags it
		 * keeps are shared by every button.
		 */
		private MenuPanelListener mListener;

	public MenuPanel(LogicCircuits parent)
	{
		this.parent	= parent;
		
		//setting up the panel
		this.setLayout(new FlowLayout());
		this.setBorder(BorderFactory.createEtchedBorder());
		
		// Must come after parent is assigned, because the listener is built from it and would
		// otherwise receive null.
		addListeners();
		
		//adding tool tip text
			reverse.setToolTipText			("Try it in reverse");
			changeLevel.setToolTipText		("Change the level of difficulty");
			newQuestion.setToolTipText		("Get's a new question");
			help.setToolTipText				("Displays a help page");				
			hint.setToolTipText				("Get a hint on the answer");
			reveal.setToolTipText			("Displays the correct answer");
			check.setToolTipText			("Check if your answer is correct");		
			reset.setToolTipText			("Reset CheckBoxes to unselected");
			refresh.setToolTipText			("Refresh the display");
			
		//adding mnemonic
			reverse.setMnemonic('c');		
			changeLevel.setMnemonic('l');
			newQuestion.setMnemonic('n');
			help.setMnemonic('h');
			hint.setMnemonic('i');
			reveal.setMnemonic('r');
			check.setMnemonic('s');
			reset.setMnemonic('t');
			refresh.setMnemonic('f');
		
		//adding the buttons
		add(reverse);
		add(changeLevel);		
		add(newQuestion);
		add(help);
		add(hint);
		add(reveal);
		add(check);		
		add(reset);
		add(refresh);
	}
	
	public void addListeners()
	{
		mListener = new MenuPanelListener(parent);
		
			//adding action listeners
			reverse.addActionListener		(mListener);
			changeLevel.addActionListener	(mListener);
			newQuestion.addActionListener	(mListener);
			help.addActionListener			(mListener);
			hint.addActionListener			(mListener);
			reveal.addActionListener		(mListener);
			check.addActionListener			(mListener);
			reset.addActionListener			(mListener);
			refresh.addActionListener		(mListener);
	}
}
