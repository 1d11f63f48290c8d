/*
 * Runs a Swing applet quiz on logic gates in two modes, chosen by the reversed flag. In one mode a
 * circuit is shown and the user fills in its truth table; in the other a truth table is shown and
 * the user drops gates into a circuit. init builds the first mode through setUpLGTT and then
 * prepares the draggable gate tiles. The public methods setUpQuestion, showHint, checkAnswer,
 * showAnswer, resetAllScreens and changeBoard are the actions, and MenuPanel is given this applet.
 * Each action branches on reversed and uses questionCircuit or dropQuestionCircuit, while matches
 * compares answer grids and colours wrong cells in tablePanel.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.util.ArrayList;

import javax.swing.JApplet;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class LogicCircuits extends JApplet {

  private TruthTablePanel tablePanel  = new TruthTablePanel();
  private ScorePanel scorePanel = new ScorePanel();
  private MenuPanel menuPanel = new MenuPanel(this);
  private CircuitPanel circuitPanel = new CircuitPanel();
  /**
   * centralSection and tempPositioningPanel are replaced with new panels on every mode setup, and
   * the remove methods detach whichever instances are current.
   */
  private JPanel centralSection = new JPanel(new BorderLayout());
  private JPanel tempPositioningPanel = new JPanel(new BorderLayout());
  private TargetCircuitPanel dropTargetCircuitPanel = new TargetCircuitPanel();
  /**
   * Built at the end of init, but it is only placed into the layout by setUpTTLG.
   */
  private GateSourcePanel gateSourcePanel;
  private QuestionGenerator qGenerator;
  /**
   * Only the circuit that matches reversed is in use. dropQuestionCircuit stays null until the
   * first question is asked in reversed mode.
   */
  private Circuit questionCircuit;
  private DropTargetCircuit dropQuestionCircuit;
  /**
   * When false, a circuit is shown and the table is filled in. When true, a table is shown and the
   * circuit is completed.
   */
  private boolean reversed = false;               // Decides which way question works
  private Container content = null;               // The applet's content pane

  /* Initialise the Applet and the GUI */
  public void init() {
    super.init();
    content = getContentPane();
    content.setLayout(new BorderLayout());

    // Must exist before setUpLGTT runs, because setUpQuestion asks it for the first question.
    qGenerator = new QuestionGenerator(this);

    // content has to be set first, because setUpLGTT adds panels to it.
    setUpLGTT(QuestionGenerator.EASY);


    // Panel with buttons
	  content.add(menuPanel,BorderLayout.SOUTH);

    /* Setup the draggable gates */
    final int WIDTH = 75;
    // These sizes match the 75x50 rectangle that setBackground fills and the full-width line
    // LogicGate draws for LINE.
    final int HEIGHT = 50;
    LogicGate andGate = new LogicGate(LogicGate.AND);
    LogicGate nandGate = new LogicGate(LogicGate.NAND);
    LogicGate orGate = new LogicGate(LogicGate.OR);
    LogicGate xorGate = new LogicGate(LogicGate.XOR);
    LogicGate norGate = new LogicGate(LogicGate.NOR);
    LogicGate notGate = new LogicGate(LogicGate.NOT);
    LogicGate lineGate = new LogicGate(LogicGate.LINE);

    // Each gate gets its own blank off-screen image, so no tile paints over another.
    Image rawAndImage = content.createImage(WIDTH,HEIGHT);
    Image rawNandImage = content.createImage(WIDTH,HEIGHT);
    Image rawOrImage = content.createImage(WIDTH,HEIGHT);
    Image rawXorImage = content.createImage(WIDTH,HEIGHT);
    Image rawNorImage = content.createImage(WIDTH,HEIGHT);
    Image rawNotImage = content.createImage(WIDTH,HEIGHT);
    Image rawLineImage = content.createImage(WIDTH,HEIGHT);

    // setBackground paints onto the image it is given and returns that same object.
    Image andImage = setBackground(rawAndImage);
    Image nandImage = setBackground(rawNandImage);
    Image orImage = setBackground(rawOrImage);
    Image xorImage = setBackground(rawXorImage);
    Image norImage = setBackground(rawNorImage);
    Image notImage = setBackground(rawNotImage);
    Image lineImage = setBackground(rawLineImage);

    // Each tile holds its picture, its gate and the code base, which
    // LogicGate.getCursorRepresentation needs to locate the cursor images.
    TransferableImage andTransferable = new TransferableImage(andImage, andGate, getCodeBase());
    TransferableImage nandTransferable = new TransferableImage(nandImage, nandGate, getCodeBase());
    TransferableImage orTransferable = new TransferableImage(orImage, orGate, getCodeBase());
    TransferableImage xorTransferable = new TransferableImage(xorImage, xorGate, getCodeBase());
    TransferableImage norTransferable = new TransferableImage(norImage, norGate, getCodeBase());
    TransferableImage notTransferable = new TransferableImage(notImage, notGate, getCodeBase());
    TransferableImage lineTransferable = new TransferableImage(lineImage, lineGate, getCodeBase());

    // The order in this list is the order handed to GateSourcePanel.
    ArrayList list = new ArrayList();
    list.add(andTransferable);
    list.add(nandTransferable);
    list.add(orTransferable);
    list.add(xorTransferable);
    list.add(norTransferable);
    list.add(notTransferable);
    list.add(lineTransferable);

    gateSourcePanel = new GateSourcePanel(list);

    // Repaint the applet
    validate();
    repaint();

  }

  /**
   * Always fills a fixed 75x50 area, whatever the image size. The border uses the real width and
   * height minus one so that it stays inside the image.
   */
  public Image setBackground(Image image){
    Graphics graphics = image.getGraphics();
	  graphics.setColor(Color.lightGray);
	  graphics.fillRect(0,0,75,50);
	  graphics.setColor(Color.blue);
    graphics.draw3DRect(0,0,image.getWidth(this)-1, image.getHeight(this)-1, true);
    return image;
  }

  /* Generates a question and sets up the truth table and circuit
     panels to display it. */
  public void setUpQuestion(int difficultyLevel) {
    // The kind of question comes from reversed, not from difficultyLevel, so changeBoard must flip
    // reversed before calling this.
    if (!reversed) {
      // Generate a question based on questionType & add circuit
      questionCircuit = qGenerator.getQuestion(difficultyLevel);

      // Add truth table to tablePanel
      tablePanel.setUpTruthTable(questionCircuit.getTruthTableHeadings(),
				                         questionCircuit.getTruthTableDetails(),
				                         questionCircuit.getNumberOfFixedColumns());

      // Add circuit into panel
      circuitPanel.addDiagram(questionCircuit.getCircuitDiagram());
    }

    else {
      dropQuestionCircuit = qGenerator.getDropTargetQuestion(difficultyLevel);
      // Add truth table to tablePanel
      tablePanel.setUpTruthTable(dropQuestionCircuit.getTruthTableHeadings(),
                                 dropQuestionCircuit.getTruthTableDetails(),
                                 dropQuestionCircuit.getNumberOfFixedColumns());

      // Add circuit into panel
      dropTargetCircuitPanel.addDiagram(dropQuestionCircuit.getCircuitDiagram());
    }
    // The asked counter goes up on every call, including the ones made by init and by each
    // changeBoard through setUpLGTT and setUpTTLG.
    scorePanel.addQuestionAsked();
    validate();
    repaint();
  }


  /**
   * Shows a partly revealed diagram and then colours the wrong cells. The boolean from matches is
   * ignored; only its colouring is wanted.
   */
  public void showHint() {
    if (!reversed) {
      circuitPanel.addDiagram(questionCircuit.getRandomHintedCircuitDiagram());
      tablePanel.enableIncorrectCellMarking(true);
      matches(tablePanel.getUserAnswer(),questionCircuit.getCorrectAnswer());
    }
    else {
      // Once the whole circuit has been revealed, the diagram is rebuilt from the question's own
      // panel instead of drawing a new random hint.
      if (dropQuestionCircuit.getRevealedStatus()) {
	      // Circuit was already given.  Just put part of user's back
	      dropTargetCircuitPanel.addDiagram(dropQuestionCircuit.getCircuitDiagramPanel(true,true));
      }
      else {
	      dropTargetCircuitPanel.addDiagram(dropQuestionCircuit.getRandomHintedCircuitDiagram());
      }
      tablePanel.enableIncorrectCellMarking(true);
      // Compares the truth table produced by the user's placed gates against the target table.
      matches(dropQuestionCircuit.getUserTruthTable(),dropQuestionCircuit.getTruthTableDetails());
    }
    validate();
    repaint();
  }


  /**
   * Returns true only when every cell matches. Only a right answer adds to the score, and each
   * outcome shows a dialog.
   */
  public boolean checkAnswer() {
    if (!reversed){
	Object[][] userAnswer =               tablePanel.getUserAnswer();
	Object[][] correctAnswer = questionCircuit.getCorrectAnswer();
	tablePanel.blankColouredCells();

	if (matches(userAnswer,correctAnswer)) {
	  scorePanel.addQuestionRight();
	  JOptionPane.showMessageDialog(null,
					"That was the right answer! Click New for another",
					"Well Done",
					JOptionPane.INFORMATION_MESSAGE);
	  return true;
	}
	else {
	  JOptionPane.showMessageDialog(null,
					"That is the wrong answer! Have you tried hint yet?",
					"Sorry, that was wrong...",
					JOptionPane.INFORMATION_MESSAGE);
	  return false;
	}
    }
    else {   // reversed (TT-->LG)
      // The user's truth table is compared only after every gate has been placed; before that the
      // answer counts as wrong straight away.
      if (dropQuestionCircuit.allUserGatesPlaced()) {
        // user's gates placed OK - can do truth table
        tablePanel.blankColouredCells();
        if (matches(dropQuestionCircuit.getUserTruthTable(),
                    dropQuestionCircuit.getTruthTableDetails())) {
          // user got right answer
          scorePanel.addQuestionRight();
          JOptionPane.showMessageDialog(null,
                                        "That was the right answer! Click New for another",
                                        "Well Done",
                                        JOptionPane.INFORMATION_MESSAGE);
          return true;
        }
        else {
          // user got wrong answer but has gates OK
          JOptionPane.showMessageDialog(null,
                                        "That is the wrong answer! Have you tried hint yet?",
                                        "Sorry, that was wrong...",
                                        JOptionPane.INFORMATION_MESSAGE);
	        return false;
        }
      }
      else {
        // user didn't even put gates right so can't do truth table anyway
        JOptionPane.showMessageDialog(null,
				      "You haven't placed all of the gates properly yet! Have you tried hint to get some ideas?",
				      "Sorry, that was wrong...",
				      JOptionPane.INFORMATION_MESSAGE);
        return false;
      }
    }
  }

  /**
   * Reveals the solution without changing the score: the correct table in normal mode, or the
   * completed circuit in reversed mode.
   */
  public void showAnswer() {
    if (!reversed){
	     tablePanel.setUpTruthTable(questionCircuit.getTruthTableHeadings(),
		                              questionCircuit.getCorrectAnswer(),
				                          questionCircuit.getNumberOfFixedColumns());
    }
    else {   // reversed (TT-->LG)
      dropTargetCircuitPanel.addDiagram(dropQuestionCircuit.getCompletedCircuitDiagramPanel());
    }
    validate();
    repaint();
  }


  /* Resets table & circuit displays */

  public void resetAllScreens() {
    // Redraws the current question from its stored data without generating a new one, so the asked
    // count is left unchanged.
    if (!reversed){
	     circuitPanel.addDiagram(questionCircuit.getCircuitDiagram());
	     tablePanel.setUpTruthTable(questionCircuit.getTruthTableHeadings(),
				                          questionCircuit.getTruthTableDetails(),
				                          questionCircuit.getNumberOfFixedColumns());
    }
    else {  // reversed
	     dropTargetCircuitPanel.addDiagram(dropQuestionCircuit.getCircuitDiagram());
	     tablePanel.setUpTruthTable(dropQuestionCircuit.getTruthTableHeadings(),
				                            dropQuestionCircuit.getTruthTableDetails(),
                                        dropQuestionCircuit.getNumberOfFixedColumns());
    }
    validate();
    repaint();
  }

  /**
   * Returns false at once if the row counts differ, or at the first row whose length differs;
   * cells coloured in earlier rows stay coloured. Otherwise every cell is compared with equals and
   * every differing cell is coloured. For example, a 4x3 grid with two wrong cells gives two
   * coloured cells and false. A null cell in userAnswer throws NullPointerException.
   */
  private boolean matches(Object[][] userAnswer,Object[][] correctAnswer) {
    boolean allMatch=true;
    tablePanel.blankColouredCells();
    if (userAnswer.length == correctAnswer.length) {
      // All interesting stuff after this point
      for (int row=0 ; row < userAnswer.length ; row++){
        if (userAnswer[row].length != correctAnswer[row].length){
          return false;
        }
	      else {// lengths match OK
          for (int column=0 ; column < userAnswer[row].length ; column++){
            if (!userAnswer[row][column].equals(correctAnswer[row][column])){
              tablePanel.colourCellAt(row,column);
              allMatch = false;
            }
	        }
        }
      }
      repaint();
      return allMatch;
    }
    else {
      return false;
    }
  }

  /**
   * reversed is flipped before the setup call because setUpQuestion reads it. The old panels are
   * removed before the new layout is added.
   */
  public void changeBoard(int difficultyLevel){
    if (!reversed) {
	     // LGTT way round now so change things
	     reversed = true;
	     removeLGTT();
	     setUpTTLG(difficultyLevel);
	     validate();
	     repaint();
    }
    else {
	     // TTLG way round now so change things
	     reversed = false;
       removeTTLG();
       setUpLGTT(difficultyLevel);
       validate();
       repaint();
    }
    validate();
    repaint();
  }

  /**
   * tablePanel and scorePanel sit inside centralSection and tempPositioningPanel, so removing
   * those two panels detaches both with them.
   */
  private void removeLGTT() {
    content.remove(circuitPanel);
    content.remove(centralSection);
    content.remove(tempPositioningPanel);
    validate();
    repaint();
  }

  private void removeTTLG() {
    content.remove(dropTargetCircuitPanel);
    content.remove(centralSection);
    content.remove(tempPositioningPanel);
    validate();
    repaint();
  }

  /**
   * The question is generated before the layout is built, so the table and the drop target already
   * hold data when they are shown. tablePanel moves from centralSection to the north of content.
   */
  private void setUpTTLG(int difficultyLevel) {
    setUpQuestion(difficultyLevel);
    centralSection = new JPanel(new BorderLayout());
	  tempPositioningPanel = new JPanel(new BorderLayout());
    tablePanel.setBorderTitle("Try to complete the circuit corresponding to this Truth Table...");
    centralSection.add(dropTargetCircuitPanel,BorderLayout.CENTER);
    tempPositioningPanel.add(gateSourcePanel,BorderLayout.CENTER);
    tempPositioningPanel.add(scorePanel,BorderLayout.EAST);
    // BorderLayout gives the SOUTH strip its preferred height of 60 and stretches its width, so
    // the 100 has no effect there.
    tempPositioningPanel.setPreferredSize(new Dimension(100,60));
    centralSection.add(tempPositioningPanel,BorderLayout.SOUTH);
    content.add(tablePanel,BorderLayout.NORTH);
    content.add(centralSection,BorderLayout.CENTER);
    validate();
    repaint();
  }

  /**
   * Mirrors setUpTTLG: the circuit goes to the north and the table to the centre, with scorePanel
   * moved into the new bottom strip.
   */
  private void setUpLGTT(int difficultyLevel) {
    setUpQuestion(difficultyLevel);
    centralSection = new JPanel(new BorderLayout());
	  tempPositioningPanel = new JPanel(new BorderLayout());
    tablePanel.setBorderTitle("Try to complete the following Truth Table...");
    centralSection.add(tablePanel,BorderLayout.CENTER);
    tempPositioningPanel.add(new JLabel("Remember you'll need paper to work these out properly...!",JLabel.CENTER),BorderLayout.CENTER);
    tempPositioningPanel.add(scorePanel,BorderLayout.EAST);
    tempPositioningPanel.setPreferredSize(new Dimension(100,60));
    centralSection.add(tempPositioningPanel,BorderLayout.SOUTH);
    content.add(circuitPanel,BorderLayout.NORTH);
    content.add(centralSection,BorderLayout.CENTER);
    validate();
    repaint();
  }


  /* Method called when applet is commanded to start */
  public void start() {
    // Only defers to JApplet; the applet has no start or stop work of its own.
    super.start();
  }

  /* Method called when applet is commanded to stop */
  public void stop() {
    super.stop();
  }
}
