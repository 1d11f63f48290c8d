/*
 * Builds a random three-gate logic circuit, works out its truth table and draws it on a Swing
 * panel. The constructor picks three two-input gates and decides, by coin flip for each, which of
 * six optional inverters are present; those choices then stay fixed. getCorrectAnswer evaluates a
 * chain: A and B go into gate1 to give D, then D and C go into gate2 to give E, then E and B go
 * into gate3 to give the output, with each present inverter applied on its wire.
 * getCircuitDiagramPanel paints the same layout and, when asked, writes one answer row onto the
 * wires as hint values.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Random;

import javax.swing.JPanel;

/**
 * A, B and C are the given inputs, and D and E are intermediate wires the user works out along
 * with the output.
 */
public class Circuit3LinearGates extends Circuit {
	
	/**
	 * Text drawn beside the wires; the five letters label input and intermediate wires, and
	 * outLabel sits after gate3.
	 */
	String aLabel = "A";
	String bLabel = "B";
	String cLabel = "C";
	String dLabel = "D";
	String eLabel = "E";
	String outLabel = "OUTPUT";
	
	/**
	 * The header order must match the column order of the getCorrectAnswer rows: three inputs,
	 * then D, E and the output.
	 */
	private String[] truthTableHeaders = {"A", "B", "C", "D", "E", "Output"};
	/**
	 * The blank table shows the eight A,B,C combinations counted in binary, with unknown cells as
	 * "?"; the row order matches getCorrectAnswer, so rows line up by index.
	 */
	private Object[][] defaultTableDetails = {{"0", "0", "0", "?", "?", "?"},
												{"0", "0", "1", "?", "?", "?"},
												{"0", "1", "0", "?", "?", "?"},
												{"0", "1", "1", "?", "?", "?"},
												{"1", "0", "0", "?", "?", "?"},
												{"1", "0", "1", "?", "?", "?"},
												{"1", "1", "0", "?", "?", "?"},
												{"1", "1", "1", "?", "?", "?"}};
	/**
	 * Only the first three columns (A, B, C) are given; the other three are the ones to fill in.
	 */
	private int numberOfFixedColumns = 3;
	private LogicGates logicGates;
	
	/**
	 * Two-input gates on the chain: gate1 produces D, gate2 produces E and gate3 produces the
	 * output.
	 */
	LogicGate gate1;
	LogicGate gate2;
	LogicGate gate3;
	
	/**
	 * Optional inverters by position: 1 on A and 2 on B before gate1, 3 on the branch of B into
	 * gate3, 4 on C before gate2, 5 after gate1, and 6 after gate2.
	 */
	LogicGate notGate1;
	LogicGate notGate2;
	LogicGate notGate3;
	LogicGate notGate4;
	LogicGate notGate5;
	LogicGate notGate6;
	
	/**
	 * Each flag records whether its not gate field was assigned; when it is false the field stays
	 * null, so every use checks the flag first.
	 */
	boolean notGate1Exists = false;
	boolean notGate2Exists = false;
	boolean notGate3Exists = false;
	boolean notGate4Exists = false;
	boolean notGate5Exists = false;
	boolean notGate6Exists = false;
	
	/**
	 * All gate choices are made here, once, so the answer table and the drawing describe the same
	 * circuit for the life of this object.
	 */
	public Circuit3LinearGates(LogicGates gates){
		this.logicGates = gates;
		// set up logic gates
		this.gate1 = this.logicGates.getRandomLogicGate();
		this.gate2 = this.logicGates.getRandomLogicGate();
		this.gate3 = this.logicGates.getRandomLogicGate();
		
		// Initialise not gates
		Random r = new Random();
		// Each inverter is included independently with probability one half, which gives 64
		// possible inverter layouts for any choice of gates.
		if (r.nextBoolean()) {
			notGate1 = this.logicGates.getNotGate();
			notGate1Exists = true;
		} else {
			notGate1Exists = false;
		}
		if (r.nextBoolean()) {
			notGate2 = this.logicGates.getNotGate();
			notGate2Exists = true;
		} else {
			notGate2Exists = false;
		}
		if (r.nextBoolean()) {
			notGate3 = this.logicGates.getNotGate();
			notGate3Exists = true;
		} else {
			notGate3Exists = false;
		}
		if (r.nextBoolean()) {
			notGate4 = this.logicGates.getNotGate();
			notGate4Exists = true;
		} else {
			notGate4Exists = false;
		}
		if (r.nextBoolean()) {
			notGate5 = this.logicGates.getNotGate();
			notGate5Exists = true;
		} else {
			notGate5Exists = false;
		}
		if (r.nextBoolean()) {
			notGate6 = this.logicGates.getNotGate();
			notGate6Exists = true;
		} else {
			notGate6Exists = false;
		}
	}

	@Override
	public Object[][] getCorrectAnswer() {
	
		// Rows are rebuilt on each call from the fixed gate choices, so repeated calls give equal
		// contents; each input is passed as a string for display and as an int for evaluation.
		return new Object[][]{ 	{	"0", "0", "0", getDOutput(0,0,0), getEOutput(0,0,0), getOutput(0,0,0) },
									{	"0", "0", "1", getDOutput(0,0,1), getEOutput(0,0,1), getOutput(0,0,1) },
									{	"0", "1", "0", getDOutput(0,1,0), getEOutput(0,1,0), getOutput(0,1,0) },
									{	"0", "1", "1", getDOutput(0,1,1), getEOutput(0,1,1), getOutput(0,1,1) },
									{	"1", "0", "0", getDOutput(1,0,0), getEOutput(1,0,0), getOutput(1,0,0) },
									{	"1", "0", "1", getDOutput(1,0,1), getEOutput(1,0,1), getOutput(1,0,1) },
									{	"1", "1", "0", getDOutput(1,1,0), getEOutput(1,1,0), getOutput(1,1,0) },
									{	"1", "1", "1", getDOutput(1,1,1), getEOutput(1,1,1), getOutput(1,1,1) } };
	}

	/**
	 * D is computed by passing A and B through their inverters if present, combining them in
	 * gate1, then applying notGate5 if present. The parameter c is not read.
	 */
	private String getDOutput(int a, int b, int c) {
		if (notGate1Exists){
			a = this.notGate1.getOutput(a);
		}
		if (notGate2Exists){
			b = this.notGate2.getOutput(b);
		}
		// For example, with only notGate1 present and the row A=1, B=0, gate1 receives notGate1's
		// output for 1 together with the unchanged 0.
		int d = this.gate1.getOutput(a, b);
		if (notGate5Exists) {
			d = this.notGate5.getOutput(d);
		}
		return Integer.toString(d);
	}
	
	/**
	 * E is computed by evaluating D in full first, so the D used here already includes notGate5;
	 * gate2 takes that D and C (inverted by notGate4 if present), and notGate6 then acts on
	 * gate2's result.
	 */
	private String getEOutput(int a, int b, int c) {
		// D is parsed back to an int because getDOutput returns text for the table.
		int d = Integer.parseInt(getDOutput(a,b,c));
		if (notGate4Exists){
			c = this.notGate4.getOutput(c);
		}
		int e = this.gate2.getOutput(d, c);
		if (notGate6Exists) {
			e = this.notGate6.getOutput(e);
		}
		return Integer.toString(e);
	}
	
	/**
	 * The output is computed from E and a separately inverted copy of B. notGate3 acts only on
	 * this branch, so B can reach gate1 and gate3 with different values; no inverter follows
	 * gate3.
	 */
	private String getOutput(int a, int b, int c) {
		int e = Integer.parseInt(getEOutput(a,b,c));
		if (notGate3Exists){
			b = this.notGate3.getOutput(b);
		}
		int out = this.gate3.getOutput(e, b);
		return Integer.toString(out);
	}
	
	@Override
	public String[] getTruthTableHeadings() {
		return truthTableHeaders;
	}

	/**
	 * Returns the field array itself, so a caller that edits its cells changes what later calls
	 * return.
	 */
	@Override
	public Object[][] getTruthTableDetails() {
		return defaultTableDetails;
	}

	@Override
	public int getNumberOfFixedColumns() {
		return numberOfFixedColumns;
	}
	
	/**
	 * Each call builds a new panel. Its painting reads this circuit's gates, flags and labels on
	 * every repaint.
	 */
	public JPanel getCircuitDiagramPanel(boolean showCorrectAnswer) {
		
		// The answer table is computed once per panel rather than on every paint, and it is final
		// so the anonymous panel can use it.
		final Object[][] correctAnswers = getCorrectAnswer();
		
		// The random row is chosen once per panel, so hint values stay the same across repaints;
		// the range 0 to 7 covers the eight answer rows.
		final int hintRow = (new Random()).nextInt(correctAnswers.length);
		
		return new JPanel() {
			public void paintComponent(Graphics g) {
				super.paintComponent(g);

				// All positions below are derived from these pixel constants. With xStart 40 and
				// yStart 10, gate1 lands at (135,53), gate2 at (285,60) and gate3 at (435,103),
				// each 75 by 50.
				final int gateWidth = 75;
				final int gateHeight = 50;
				final int gateInputSpacing = 10;
				
				final int xStart = 40;
				final int yStart = 10;
				
				// These positions also set where the input inverters are drawn: A's at (40,10),
				// B's at (60,60), B's gate3 branch at (60,110) and C's at (40,160).
				final int gate1Label1XStart = xStart+20;
				final int gate1Label1YStart = yStart+gateHeight;
				final int gate1Label2XStart = xStart+20;
				final int gate1Label2YStart = gate1Label1YStart+gateHeight;
				final int gate2Label1XStart = xStart;
				final int gate2Label1YStart = gate1Label2YStart + gateHeight;
				
				final int gate1XStart = gate1Label1XStart+gateWidth;
				final int gate1YStart = gate1Label1YStart-7;
				final int gate2XStart = gate1XStart+gateWidth+gateWidth;
				final int gate2YStart = gate1YStart+7;
				final int gate3XStart = gate2XStart+gateWidth+gateWidth;
				final int gate3YStart = gate2YStart+gateHeight-7;
				
				//clear window
				g.setColor(Color.lightGray);
				// The whole panel is filled first, and each gate image is also prefilled light
				// gray, so the parts a gate leaves unpainted match the background.
				g.fillRect(0,0,getWidth(),getHeight());
				
				g.setColor(Color.black);
				g.drawRect(0, 0, getWidth()-2, getHeight()-2);
				
				// Each gate draws into its own fresh 75 by 50 image, with gateInputSpacing passed
				// for both spacing arguments.
				Image img = createImage(gateWidth,gateHeight);
				Graphics gr = img.getGraphics();
				gr.setColor(Color.lightGray);
				gr.fillRect(0, 0, img.getWidth(this), img.getHeight(this));
				g.drawImage(gate1.getImageRepresentation(img,gateInputSpacing,gateInputSpacing,showCorrectAnswer),gate1XStart, gate1YStart, this);
				
				img = createImage(gateWidth,gateHeight);
				gr = img.getGraphics();
				gr.setColor(Color.lightGray);
				gr.fillRect(0, 0, img.getWidth(this), img.getHeight(this));
				g.drawImage(gate2.getImageRepresentation(img,gateInputSpacing,gateInputSpacing,showCorrectAnswer),gate2XStart, gate2YStart, this);
				
				img = createImage(gateWidth,gateHeight);
				gr = img.getGraphics();
				gr.setColor(Color.lightGray);
				gr.fillRect(0, 0, img.getWidth(this), img.getHeight(this));
				g.drawImage(gate3.getImageRepresentation(img,gateInputSpacing,gateInputSpacing,showCorrectAnswer),gate3XStart, gate3YStart, this);
				
				// draw lines between gates
				
				// Line from A to Gate 1
				g.drawLine(xStart, yStart+25, gate1XStart, yStart+25);
				// Line from A down to Gate 1
				g.drawLine(gate1XStart, yStart+25, gate1XStart, yStart+60);
				// Line from Gate 1 to Gate 2
				g.drawLine(gate1XStart+gateWidth, gate1YStart+25, gate2XStart, gate1YStart+25);
				// Line from B input
				g.drawLine(gate1Label1XStart-20, gate1Label1YStart+gateWidth-25, gate1Label1XStart, gate1Label1YStart+gateWidth-25);
				// Vertical line carrying B to Gate 1 and Gate 3
				g.drawLine(gate1Label1XStart-1, gate1Label1YStart+25, gate1Label2XStart-1, gate1Label2YStart+25);
				// Line from B to Gate 1
				g.drawLine(gate1Label1XStart-1, gate1Label1YStart+25, gate1XStart, gate1Label1YStart+25);
				// Line from B to Gate 3
				g.drawLine(gate1Label2XStart, gate1Label2YStart+25, gate3XStart, gate1Label2YStart+25);
				// Line from C to Gate 2
				g.drawLine(gate2Label1XStart, gate2Label1YStart+25, gate2XStart, gate2Label1YStart+25);
				// Line from C up to Gate 2
				g.drawLine(gate2XStart, gate2YStart+32, gate2XStart, gate2Label1YStart+25);
				// Line between Gate 2 and Gate 3
				g.drawLine(gate2XStart+gateWidth, gate2YStart+25, gate3XStart, gate2YStart+25);
				// Line from E down to Gate 3
				g.drawLine(gate3XStart, gate2YStart+25, gate3XStart, gate3YStart+gateInputSpacing+8);
				
				// draw not gates 
				if (notGate1Exists){
					// Inverters are painted after the wires so they sit over them; each one uses
					// the same image preparation as the main gates.
					img = createImage(gateWidth,gateHeight);
					gr = img.getGraphics();
					gr.setColor(Color.lightGray);
					gr.fillRect(0, 0, img.getWidth(this), img.getHeight(this));
					g.drawImage(notGate1.getImageRepresentation(img,gateInputSpacing,gateInputSpacing,showCorrectAnswer),gate1Label1XStart-20, yStart, this);
				}
				if (notGate2Exists){
					img = createImage(gateWidth,gateHeight);
					gr = img.getGraphics();
					gr.setColor(Color.lightGray);
					gr.fillRect(0, 0, img.getWidth(this), img.getHeight(this));
					g.drawImage(notGate2.getImageRepresentation(img,gateInputSpacing,gateInputSpacing,showCorrectAnswer),gate1Label1XStart, gate1Label1YStart, this);
				}
				if (notGate3Exists){
					img = createImage(gateWidth,gateHeight);
					gr = img.getGraphics();
					gr.setColor(Color.lightGray);
					gr.fillRect(0, 0, img.getWidth(this), img.getHeight(this));
					g.drawImage(notGate3.getImageRepresentation(img,gateInputSpacing,gateInputSpacing,showCorrectAnswer),gate1Label2XStart, gate1Label2YStart, this);
				}
				if (notGate4Exists){
					img = createImage(gateWidth,gateHeight);
					gr = img.getGraphics();
					gr.setColor(Color.lightGray);
					gr.fillRect(0, 0, img.getWidth(this), img.getHeight(this));
					g.drawImage(notGate4.getImageRepresentation(img,gateInputSpacing,gateInputSpacing,showCorrectAnswer),gate2Label1XStart, gate2Label1YStart, this);
				}
				if (notGate5Exists){
					img = createImage(gateWidth,gateHeight);
					gr = img.getGraphics();
					gr.setColor(Color.lightGray);
					gr.fillRect(0, 0, img.getWidth(this), img.getHeight(this));
					g.drawImage(notGate5.getImageRepresentation(img,gateInputSpacing,gateInputSpacing,showCorrectAnswer),gate1XStart+gateWidth, gate1YStart, this);
				}
				if (notGate6Exists){
					img = createImage(gateWidth,gateHeight);
					gr = img.getGraphics();
					gr.setColor(Color.lightGray);
					gr.fillRect(0, 0, img.getWidth(this), img.getHeight(this));
					g.drawImage(notGate6.getImageRepresentation(img,gateInputSpacing,gateInputSpacing,showCorrectAnswer),gate2XStart+gateWidth, gate2YStart, this);
				}
				
				// The dot marks where the B input line at y=110 meets the vertical wire at x=59
				// that carries B to both gate1 and gate3.
				g.fillOval(gate1Label1XStart-5, gate1Label1YStart+47, 8, 8);
				
				// draw input labels
				g.drawString(aLabel, xStart-15, yStart+28);
				// B's label is placed from gate2YStart, which gives y=115, just below the B input
				// line at y=110.
				g.drawString(bLabel, xStart-15, gate2YStart+55);
				g.drawString(cLabel, gate2Label1XStart-15, gate2Label1YStart+28);
				g.drawString(dLabel, gate2XStart-15, gate2YStart+10);
				g.drawString(eLabel, gate3XStart+gateInputSpacing, gate3YStart+6);
				
				// output labels
				g.drawString(outLabel, gate3XStart+gateWidth+5, gate3YStart+30);
				
				// In hint mode the chosen row's six values are written next to their wires,
				// shifted from the labels so both stay readable; the column indexes follow the
				// header order.
				if (showCorrectAnswer){
					g.drawString(correctAnswers[hintRow][0].toString(), xStart-25, yStart+28);
					g.drawString(correctAnswers[hintRow][1].toString(), xStart-25, gate2YStart+55);
					g.drawString(correctAnswers[hintRow][2].toString(), gate2Label1XStart-25, gate2Label1YStart+28);
					g.drawString(correctAnswers[hintRow][3].toString(), gate2XStart-15, gate2YStart-10);
					g.drawString(correctAnswers[hintRow][4].toString(), gate3XStart-10, gate3YStart+6);
					g.drawString(correctAnswers[hintRow][5].toString(), gate3XStart+gateWidth+60, gate3YStart+30);
					
					// Values after the inverters are not stored in the table, so each shown value
					// is recomputed here by applying the inverter to the row value for its wire.
					if (notGate1Exists) {
						g.drawString(Integer.toString(notGate1.getOutput(Integer.parseInt(correctAnswers[hintRow][0].toString()))), xStart+gateWidth-15, yStart+20);
					}
					if (notGate2Exists) {
						g.drawString(Integer.toString(notGate2.getOutput(Integer.parseInt(correctAnswers[hintRow][1].toString()))), gate1Label2XStart+gateWidth-15, gate1Label2YStart-10);
					}
					if (notGate3Exists) {
						// notGate3 also reads column 1, since it sits on the branch of B that
						// leads to gate3.
						g.drawString(Integer.toString(notGate3.getOutput(Integer.parseInt(correctAnswers[hintRow][1].toString()))), gate1Label2XStart+gateWidth-15, gate1Label2YStart+20);
					}
					if (notGate4Exists) {
						g.drawString(Integer.toString(notGate4.getOutput(Integer.parseInt(correctAnswers[hintRow][2].toString()))), gate2Label1XStart+gateWidth-15, gate2Label1YStart+gateInputSpacing+10);
					}
					if (notGate5Exists) {
						g.drawString(Integer.toString(notGate5.getOutput(Integer.parseInt(correctAnswers[hintRow][3].toString()))), gate1XStart+gateWidth-5, gate1YStart+20);
					}
					if (notGate6Exists) {
						g.drawString(Integer.toString(notGate6.getOutput(Integer.parseInt(correctAnswers[hintRow][4].toString()))), gate2XStart+gateWidth-5, gate2YStart+20);
					}
				}
			}
		};
	}

}
