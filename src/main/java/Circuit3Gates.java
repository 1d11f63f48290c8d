/*
 * Builds a random logic-circuit puzzle, works out its truth table and draws it. Gate1 combines A
 * and B into D, gate2 combines B and C into E, and gate3 combines D and E into the output. Any of
 * six wires may carry a NOT gate, decided by coin flips in the constructor. All gates are fixed
 * once built, so getCorrectAnswer and every repaint of the diagram panel describe the same
 * circuit. With hints on, the panel also shows the values of one randomly chosen truth-table row.
 */
import java.util.Random;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

//##################################################################################
//##
//##    Concrete subclass for 3 gates (first two gates' outputs go into the third gate)
//##
//##################################################################################

public class Circuit3Gates extends Circuit
{
    //##################################################################################
    //##
    //##    Variables
    //##
    //##################################################################################
    
    String aLabel = "A";
    String bLabel = "B";
    String cLabel = "C";
    String dLabel = "D";
    String eLabel = "E";
    String outLabel = "OUTPUT";

    /**
     * Six column titles, matching the width of every row in defaultTableDetails and
     * getCorrectAnswer.
     */
    private String[] truthTableHeaders = {"A", "B", "C", "D", "E", "Output"};
    
    /**
     * Blank template whose eight rows count A, B, C in binary from 000 to 111; the D, E and Output
     * cells hold "?" until filled in.
     */
    private Object[][] defaultTableDetails = {
						{"0", "0", "0", "?", "?", "?"},
						{"0", "0", "1", "?", "?", "?"},
						{"0", "1", "0", "?", "?", "?"},
						{"0", "1", "1", "?", "?", "?"},
						{"1", "0", "0", "?", "?", "?"},
						{"1", "0", "1", "?", "?", "?"},
						{"1", "1", "0", "?", "?", "?"},
						{"1", "1", "1", "?", "?", "?"}
					    };
					    
    /**
     * The first three columns (A, B, C) are given, not answered; this matches the three input
     * values in each row.
     */
    private int numberOfFixedColumns = 3;
    
    /**
     * Source of every gate below; it is read only in the constructor.
     */
    private LogicGates logicGates;
    
    LogicGate gate1;
    LogicGate gate2;
    LogicGate gate3;
    
    /**
     * NOT gates by wire: 1 on A and 2 on B into gate1, 3 on B and 4 on C into gate2, 5 on D, 6 on
     * E; a field stays null when its coin flip fails.
     */
    LogicGate notGate1;
    LogicGate notGate2;
    LogicGate notGate3;
    LogicGate notGate4;
    LogicGate notGate5;
    LogicGate notGate6;
    
    /**
     * Every use of a NOT gate, in both evaluation and drawing, first checks its flag, so a null
     * NOT gate is never called.
     */
    boolean notGate1Exists = false;
    boolean notGate2Exists = false;
    boolean notGate3Exists = false;
    boolean notGate4Exists = false;
    boolean notGate5Exists = false;
    boolean notGate6Exists = false;
    
    //##################################################################################
    //##
    //##    Constructor
    //##
    //##################################################################################
    
    public Circuit3Gates(LogicGates logicGates)
    {
	this.logicGates = logicGates;
	
	// The three main gates are drawn once here and reused by every later call, keeping the answer
	// and the diagram in agreement.
	gate1 = this.logicGates.getRandomLogicGate();
	gate2 = this.logicGates.getRandomLogicGate();
	gate3 = this.logicGates.getRandomLogicGate();
	
	// One generator gives six independent flips, so there are 2^6 = 64 possible inverter layouts.
	Random random = new Random();
	if (random.nextBoolean()){
	    notGate1 = this.logicGates.getNotGate();
	    notGate1Exists = true;
	} else {
	    notGate1Exists = false;
	}
	
	if (random.nextBoolean()){
	    notGate2 = this.logicGates.getNotGate();
	    notGate2Exists = true;
	} else {
	    notGate2Exists = false;
	}
	
	if (random.nextBoolean()){
	    notGate3 = this.logicGates.getNotGate();
	    notGate3Exists = true;
	} else {
	    notGate3Exists = false;
	}
	
	if (random.nextBoolean()){
	    notGate4 = this.logicGates.getNotGate();
	    notGate4Exists = true;
	} else {
	    notGate4Exists = false;
	}
	
	if (random.nextBoolean()){
	    notGate5 = this.logicGates.getNotGate();
	    notGate5Exists = true;
	} else {
	    notGate5Exists = false;
	}
	
	if (random.nextBoolean()){
	    notGate6 = this.logicGates.getNotGate();
	    notGate6Exists = true;
	} else {
	    notGate6Exists = false;
	}
    }
    
    //##################################################################################
    //##
    //##    Methods
    //##
    //##################################################################################
    
    public Object[][] getCorrectAnswer()
    {
	// Rows keep the same A, B, C order as defaultTableDetails, so row i of the template and row i
	// of the answer describe the same inputs.
	return (new Object[][]{
			{"0", "0", "0", getDOutput(0,0,0), getEOutput(0,0,0), getOutput(0,0,0)},
			{"0", "0", "1", getDOutput(0,0,1), getEOutput(0,0,1), getOutput(0,0,1)},
			{"0", "1", "0", getDOutput(0,1,0), getEOutput(0,1,0), getOutput(0,1,0)},
			{"0", "1", "1", getDOutput(0,1,1), getEOutput(0,1,1), getOutput(0,1,1)},
			{"1", "0", "0", getDOutput(1,0,0), getEOutput(1,0,0), getOutput(1,0,0)},
			{"1", "0", "1", getDOutput(1,0,1), getEOutput(1,0,1), getOutput(1,0,1)},
			{"1", "1", "0", getDOutput(1,1,0), getEOutput(1,1,0), getOutput(1,1,0)},
			{"1", "1", "1", getDOutput(1,1,1), getEOutput(1,1,1), getOutput(1,1,1)}
		    });
    }
    
    /**
     * Applies the optional NOTs on A and B, feeds the results to gate1, then applies the optional
     * NOT on its output; only a and b affect the result.
     */
    private String getDOutput(int a, int b, int c)
    {
	if (notGate1Exists) {
	    // Reassigning a parameter changes only this call's copy, so getOutput can pass the same a,
	    // b, c on to getEOutput unchanged.
	    a = notGate1.getOutput(a);
	}
	
	if (notGate2Exists) {
	    b = notGate2.getOutput(b);
	}
    
	int output = gate1.getOutput(a, b);
    
	if (notGate5Exists) {
	   output = notGate5.getOutput(output); 
	}
    
	return(Integer.toString(output));
    }
    
    /**
     * B has its own inverter here (notGate3), separate from notGate2, so B may reach gate1 and
     * gate2 with different polarity.
     */
    private String getEOutput(int a, int b, int c)
    {
	if (notGate3Exists) {
	    b = notGate3.getOutput(b);
	}
	
	if (notGate4Exists) {
	    c = notGate4.getOutput(c);
	}

	int output = gate2.getOutput(b, c);
	
	if (notGate6Exists) {
	    output = notGate6.getOutput(output);
	}
	
	return(Integer.toString(output));
    }
    
    private String getOutput(int a, int b, int c)
    {
	// D and E are recomputed and parsed back from their "0"/"1" strings rather than read from the
	// table, so this method works alone for any input triple.
	String dOutput = getDOutput(a, b, c);
	String eOutput = getEOutput(a, b, c);
	
	int dValue = Integer.parseInt(dOutput);
	int eValue = Integer.parseInt(eOutput);
	
	return (Integer.toString(gate3.getOutput(dValue, eValue)));
    }
    
    //##################################################################################
    //##
    //##    Getters
    //##
    //##################################################################################
    
    public String[] getTruthTableHeadings()
    {
	// Returns the field itself, so a caller that edits the array changes what later calls see.
	return(truthTableHeaders);
    }
    
    public Object[][] getTruthTableDetails()
    {
	// Returns the shared "?" template, not the answer, for the player to fill in.
	return(defaultTableDetails);
    }

    public int getNumberOfFixedColumns()
    {
	return(numberOfFixedColumns);
    }    
    
    public JPanel getCircuitDiagramPanel(final boolean hintsOn)
    {
	// The answer and the hint row (0 to 7) are fixed once per panel, so each repaint shows the
	// same hint values.
	final Object[][] correctAnswer = getCorrectAnswer();
	final int hintRow = (new Random()).nextInt(correctAnswer.length);
	
	return(new JPanel () {
	    public void paintComponent(Graphics g) {
		super.paintComponent(g);

		// GATE SIZE AND POSITION
		int gateSX = 75;
		// Gates are 75 by 50 pixels. Slots 1 to 4 stack the input inverters 50 pixels apart; 5 and
		// 6 hold gate1 and gate2, 7 and 8 their output inverters, and 9 holds gate3.
		int gateSY = 50;
		int gateX1 = 80;
		int gateY1 = 10;
		// Worked values: X2 = 80 + 75 + 20 = 175, Y2 = 60, Y3 = 110, Y4 = 160, X5 = X6 = 250, Y5 =
		// 53, Y6 = 117, X7 = X8 = 325, X9 = 400, Y9 = 53 + 50 - 18 = 85.
		int gateX2 = gateX1 + gateSX + 20;
		int gateY2 = gateY1 + gateSY;
		int gateX3 = gateX2;
		int gateY3 = gateY2 + gateSY;
		int gateX4 = gateX1;
		int gateY4 = gateY3 + gateSY;
		int gateX5 = gateX2 + gateSX;
		int gateY5 = gateY2 - 7;
		int gateX6 = gateX3 + gateSX;
		int gateY6 = gateY3 + 7;
		int gateX7 = gateX5 + gateSX;
		int gateY7 = gateY5;
		int gateX8 = gateX6 + gateSX;
		int gateY8 = gateY6;
		
		int gateX9 = gateX7 + gateSX;
		int gateY9 = gateY7 + gateSY - 18;
		
		g.setColor(Color.lightGray);
		g.fillRect(0,0,this.getWidth(),this.getHeight());

		g.setColor(Color.black);
		g.drawRect(0,0,this.getWidth()-2,this.getHeight()-2);
		
		// Each gate is drawn into its own gate-sized image, first filled light gray to match the
		// panel background.
		Image gate1Image = createImage(gateSX, gateSY);
		Graphics gr = gate1Image.getGraphics();
		gr.setColor(Color.lightGray);
		gr.fillRect(0,0,gate1Image.getWidth(this),gate1Image.getHeight(this));
		g.drawImage(gate1.getImageRepresentation(gate1Image,10,10,hintsOn),gateX5,gateY5,this);
		
		Image gate2Image = createImage(gateSX, gateSY);
		gr = gate2Image.getGraphics();
		gr.setColor(Color.lightGray);
		gr.fillRect(0,0,gate2Image.getWidth(this),gate2Image.getHeight(this));
		g.drawImage(gate2.getImageRepresentation(gate2Image,10,10,hintsOn),gateX6,gateY6,this);
		
		Image gate3Image = createImage(gateSX, gateSY);
		gr = gate3Image.getGraphics();
		gr.setColor(Color.lightGray);
		gr.fillRect(0,0,gate3Image.getWidth(this),gate3Image.getHeight(this));
		g.drawImage(gate3.getImageRepresentation(gate3Image,10,10,hintsOn),gateX9,gateY9,this);
		
		
		// Wire A runs at y 35 to gate1's column, then down to y 71; from the wiring, a gate's two
		// inputs sit 18 and 32 pixels below its top.
		g.drawLine(gateX1, gateY1 + 25, gateX5, gateY1 + 25);
		g.drawLine(gateX5, gateY1 + 25, gateX5, gateY5 + 18);
		
		// B enters at y 110 and forks along a vertical at x 174, reaching gate1's lower input (y
		// 85) and gate2's upper input (y 135); C runs at y 185, then up to gate2's lower input
		// (149).
		g.drawLine(gateX1, gateY2 + 50, gateX2, gateY2 + 50);
		g.drawLine(gateX2 - 1, gateY2 + 25, gateX3 - 1, gateY3 + 25);
		g.drawLine(gateX2 - 1, gateY2 + 25, gateX6, gateY2 + 25);
		g.drawLine(gateX3 - 1, gateY3 + 25, gateX6, gateY3 + 25);
		g.drawLine(gateX4, gateY4 + 25, gateX6, gateY4 + 25);
		g.drawLine(gateX6, gateY4 + 25, gateX6, gateY6 + 32);
		
		// Gate1's output at y 78 and gate2's at y 142 turn toward gate3's inputs at y 103 and 117,
		// which are the D and E lines.
		g.drawLine(gateX7, gateY7 + 25, gateX9, gateY7 + 25);
		g.drawLine(gateX9, gateY7 + 25, gateX9, gateY9 + 18);
		
		g.drawLine(gateX8, gateY8 + 25, gateX9, gateY8 + 25);
		g.drawLine(gateX9, gateY8 + 25, gateX9, gateY9 + 32);
		// NOT GATE 1
		if (notGate1Exists) {
		    Image notGate1Image = createImage(gateSX, gateSY);
		    gr = notGate1Image.getGraphics();
		    gr.setColor(Color.lightGray);
		    gr.fillRect(0,0,notGate1Image.getWidth(this),notGate1Image.getHeight(this));
		    g.drawImage(notGate1.getImageRepresentation(notGate1Image,10,10,hintsOn),gateX1,gateY1,this);
		}
		// NOT GATE 2
		if (notGate2Exists) {
		    Image notGate2Image = createImage(gateSX, gateSY);
		    gr = notGate2Image.getGraphics();
		    gr.setColor(Color.lightGray);
		    gr.fillRect(0,0,notGate2Image.getWidth(this),notGate2Image.getHeight(this));
		    g.drawImage(notGate2.getImageRepresentation(notGate2Image,10,10,hintsOn),gateX2,gateY2,this);
		}
		// NOT GATE 3
		if (notGate3Exists) {
		    Image notGate3Image = createImage(gateSX, gateSY);
		    gr = notGate3Image.getGraphics();
		    gr.setColor(Color.lightGray);
		    gr.fillRect(0,0,notGate3Image.getWidth(this),notGate3Image.getHeight(this));
		    g.drawImage(notGate3.getImageRepresentation(notGate3Image,10,10,hintsOn),gateX3,gateY3,this);
		}
		// NOT GATE 4
		if (notGate4Exists) {
		    Image notGate4Image = createImage(gateSX, gateSY);
		    gr = notGate4Image.getGraphics();
		    gr.setColor(Color.lightGray);
		    gr.fillRect(0,0,notGate4Image.getWidth(this),notGate4Image.getHeight(this));
		    g.drawImage(notGate4.getImageRepresentation(notGate4Image,10,10,hintsOn),gateX4,gateY4,this);
		}
		// NOT GATE 5
		if (notGate5Exists) {
		    Image notGate5Image = createImage(gateSX, gateSY);
		    gr = notGate5Image.getGraphics();
		    gr.setColor(Color.lightGray);
		    gr.fillRect(0,0,notGate5Image.getWidth(this),notGate5Image.getHeight(this));
		    g.drawImage(notGate5.getImageRepresentation(notGate5Image,10,10,hintsOn),gateX7,gateY7,this);
		}
		// NOT GATE 6
		if (notGate6Exists) {
		    Image notGate6Image = createImage(gateSX, gateSY);
		    gr = notGate6Image.getGraphics();
		    gr.setColor(Color.lightGray);
		    gr.fillRect(0,0,notGate6Image.getWidth(this),notGate6Image.getHeight(this));
		    g.drawImage(notGate6.getImageRepresentation(notGate6Image,10,10,hintsOn),gateX8,gateY8,this);
		}
		
		// The dot marks where B forks to the two gates.
		g.fillOval(gateX2 - 5, gateY2 + 47, 8, 8);
		
		// LABELLING LINES
		g.drawString(aLabel, gateX1 - 15, gateY1 + 28);
		// Placed from Y9 rather than B's own slot: 85 + 28 = 113 lands beside B's wire at y 110.
		g.drawString(bLabel, gateX1 - 15, gateY9 + 28);
		g.drawString(cLabel, gateX4 - 15, gateY4 + 28);
		// D and E are labelled where they enter gate3, 10 pixels right of its left edge.
		g.drawString(dLabel, gateX9 + 10, gateY9 + 6);
		g.drawString(eLabel, gateX9 + 10, gateY9 + gateSY + 4);
		g.drawString(outLabel, gateX9 + gateSX + 5, gateY9 + 30);
		
		// HINT VALUES FOR ONE RANDOM ROW
		if (hintsOn) {
		    // Hint values sit 10 pixels further out than the labels; each comes from the same
		    // hintRow of correctAnswer.
		    g.drawString(correctAnswer[hintRow][0].toString(), gateX1 - 25, gateY1 + 28);
		    g.drawString(correctAnswer[hintRow][1].toString(), gateX1 - 25, gateY9 + 28);
		    g.drawString(correctAnswer[hintRow][2].toString(), gateX4 - 25, gateY4 + 28);
		    g.drawString(correctAnswer[hintRow][3].toString(), gateX9 - 10, gateY9 + 6);
		    g.drawString(correctAnswer[hintRow][4].toString(), gateX9 - 10, gateY9 + gateSY + 4);
		    g.drawString(correctAnswer[hintRow][5].toString(), gateX9 + gateSX + 60, gateY9 + 30);
		    
		    if (notGate1Exists) {
			// Shows this inverter's output for the hint row's A value, placed near its right end.
			g.drawString(Integer.toString(notGate1.getOutput(
				Integer.parseInt(correctAnswer[hintRow][0].toString()))
					), gateX1 + gateSX - 15, gateY1 + 20);
		    }
		    if (notGate2Exists) {
			g.drawString(Integer.toString(notGate2.getOutput(
				Integer.parseInt(correctAnswer[hintRow][1].toString()))
				    ), gateX2 + gateSX - 15, gateY2 + 40);
		    }
		    if (notGate3Exists) {
			g.drawString(Integer.toString(notGate3.getOutput(
				Integer.parseInt(correctAnswer[hintRow][1].toString()))
				    ), gateX3 + gateSX - 15, gateY3 + 20);
		    }
		    if (notGate4Exists) {
			g.drawString(Integer.toString(notGate4.getOutput(
				Integer.parseInt(correctAnswer[hintRow][2].toString()))
				    ), gateX4 + gateSX - 15, gateY4 + 20);
		    }
		    if (notGate5Exists) {
			g.drawString(Integer.toString(notGate5.getOutput(
				Integer.parseInt(correctAnswer[hintRow][3].toString()))
				    ), gateX7 - 5, gateY7 + 20);
		    }
		    if (notGate6Exists) {
			g.drawString(Integer.toString(notGate6.getOutput(
				Integer.parseInt(correctAnswer[hintRow][4].toString()))
				    ), gateX8 - 5, gateY8 + 20);
		    }
		}
	    }
	});
    }
}
