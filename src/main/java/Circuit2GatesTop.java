import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Random;

import javax.swing.JPanel;

/**
 * This class is an implementation of Circuit. It is a circuit consisting of two 
 * gates, with an 'output' gate applied last, and optional not gates on the inputs
 * A, B and C and on the intermediate value D.
 */
public class Circuit2GatesTop extends Circuit {
	//labels drawn on the circuit diagram
	String aLabel = "A";
	String bLabel = "B";
	String cLabel = "C";
	String dLabel = "D";
	String outLabel = "OUTPUT";

	private String[] truthTableHeaders = {"A","B","C","D","Output"};
	//the input columns are fixed, the D and output columns are left unknown
	private Object[][] defaultTableDetails = {{"0","0","0","?","?"},{"0","0","1","?","?"},{"0","1","0","?","?"},{"0","1","1","?","?"},{"1","0","0","?","?"},{"1","0","1","?","?"},{"1","1","0","?","?"},{"1","1","1","?","?"}};
	private int numberOfFixedColumns = 3; // "A","B","C"
	
	private LogicGates logicGates; //source of the gates used in this circuit
	
	LogicGate gate1;
	LogicGate gate2;
	
	LogicGate notGate1;
	LogicGate notGate2;
	LogicGate notGate3;
	LogicGate notGate4;
	
	boolean notGate1Exists = false;
	boolean notGate2Exists = false;
	boolean notGate3Exists = false;
	boolean notGate4Exists = false;
	
	/**
	 * Each of the four not gates is included independently with a 50% chance, so a circuit can
	 * have anywhere from none to all four.
	 */
	public Circuit2GatesTop(LogicGates gateContainer){
		this.logicGates = gateContainer;
		
		//Pick two random logic gates for this circuit
		gate1 = logicGates.getRandomLogicGate();
		gate2 = logicGates.getRandomLogicGate();
		
		Random r = new Random();
		
		//Now pick some number of not gates to go on each input
		if(r.nextBoolean()){
			notGate1 = logicGates.getNotGate();
			notGate1Exists = true;
		}else{
			notGate1Exists = false;
		}
		if(r.nextBoolean()){
			notGate2 = logicGates.getNotGate();
			notGate2Exists = true;
		}else{
			notGate2Exists = false;
		}
		if(r.nextBoolean()){
			notGate3 = logicGates.getNotGate();
			notGate3Exists = true;
		}else{
			notGate3Exists = false;
		}
		if(r.nextBoolean()){
			notGate4 = logicGates.getNotGate();
			notGate4Exists = true;
		}else{
			notGate4Exists = false;
		}
		
	}
	
	@Override
	public Object[][] getTruthTableDetails(){
		return defaultTableDetails;
	}
	@Override
	public String[] getTruthTableHeadings(){
		return truthTableHeaders;
	}
	@Override
	public int getNumberOfFixedColumns(){
		return numberOfFixedColumns;
	}
	
	/**
	 * D is gate1 applied to A and B, each inverted first if its not gate exists; notGate4 then
	 * inverts the result.
	 */
	private String getDOutput(int A, int B, int C){
		if(notGate1Exists)
			A = notGate1.getOutput(A);
		if(notGate2Exists)
			B = notGate2.getOutput(B);
		int output = gate1.getOutput(A,B);
		
		if(notGate4Exists)
			output = notGate4.getOutput(output);
		
		return Integer.toString(output);
	}
	
	/**
	 * The output is gate2 applied to D and C, with C inverted first when notGate3 exists.
	 */
	private String getOutput(int A, int B, int C){
		// The D value comes back as a string and is parsed to an int, so getDOutput must keep
		// returning a digit string.
		int dOutput = Integer.parseInt(getDOutput(A,B,C));
		if(notGate3Exists)
			C = notGate3.getOutput(C);
		return Integer.toString(gate2.getOutput(dOutput,C));
	}

	@Override
	public Object[][] getCorrectAnswer(){
		// The first three columns must stay in the same order as defaultTableDetails, so that each
		// row is checked against the same A, B, C inputs.
		return new Object[][]{
				{"0", "0", "0", getDOutput(0, 0, 0), getOutput(0, 0, 0)},
				{"0", "0", "1", getDOutput(0, 0, 1), getOutput(0, 0, 1)},
				{"0", "1", "0", getDOutput(0, 1, 0), getOutput(0, 1, 0)},
				{"0", "1", "1", getDOutput(0, 1, 1), getOutput(0, 1, 1)},
				{"1", "0", "0", getDOutput(1, 0, 0), getOutput(1, 0, 0)},
				{"1", "0", "1", getDOutput(1, 0, 1), getOutput(1, 0, 1)},
				{"1", "1", "0", getDOutput(1, 1, 0), getOutput(1, 1, 0)},
				{"1", "1", "1", getDOutput(1, 1, 1), getOutput(1, 1, 1)}
			   };
	}
	
	@Override
	public JPanel getCircuitDiagramPanel(boolean showingAnswer){
		// The answers and the hint row are fixed once per panel, so every repaint shows the same
		// row rather than a new random one.
		final Object[][] answers = getCorrectAnswer();
		//random row of the truth table to reveal as a hint
		final int hintRow = (new Random()).nextInt(answers.length);
		final boolean hintsOn = showingAnswer;
		return new JPanel(){
			@Override
			public void paintComponent(Graphics g){
				super.paintComponent(g);
				//size of each gate image
				int squareWidth = 75;
				int squareHeight = 50;
				
				//coordinates of the top left corner of the layout
				int topLeftX = 120;
				int topLeftY = 20;
				
				int inputsX = topLeftX; //start the inputs here
				int inputARowY = topLeftY;
				// With a gate height of 50, B's row is 20 + 50 + 20 = 90.
				int inputBRowY = inputARowY + squareHeight + 20; //one gate height plus 20 pixels below A
				// C's row is the sum of A's row, B's row and one gate height: 20 + 90 + 50 = 160.
				int inputCRowY = inputARowY + inputBRowY + squareHeight;
				
				// The first gate sits one gate width and a 20 pixel gap to the right of the
				// inputs: 120 + 75 + 20 = 215.
				int firstGateX = topLeftX + squareWidth + 20; //right of the inputs
				int firstGateRowY = topLeftY + 35; // 35 pixels below
				
				int secondGateX = firstGateX + squareWidth;
				int secondGateRowY = firstGateRowY;
				
				// The output gate is two gate widths further right: 215 + 75 + 75 = 365.
				int dInputXVal = secondGateX + squareWidth; //x of the output gate
				// The output gate sits one gate height plus 10 below the first gate row: 55 + 50 +
				// 10 = 115.
				int outputRowY = secondGateRowY + squareHeight + 10;
				
				g.setColor(Color.lightGray);
				g.fillRect(0, 0, this.getWidth(), this.getHeight());
				g.setColor(Color.black);
				g.drawRect(0, 0, this.getWidth()-2, this.getHeight()-2);
				//input and output labels
				g.drawString(aLabel, topLeftX - 15, inputARowY + 28);
				g.drawString(bLabel, topLeftX - 15, inputBRowY + 28);
				g.drawString(cLabel, topLeftX - 15, inputCRowY + 28);
				g.drawString(dLabel, secondGateX + squareWidth + 8, outputRowY-6);
				g.drawString(outLabel, dInputXVal + squareWidth, outputRowY+20+10);
				
				//now put the images in
				Image gateImage = createImage(squareWidth, squareHeight);
				// Each gate gets its own fresh image filled light grey first, so the gate drawing
				// matches the panel background.
				Graphics imageGraphics = gateImage.getGraphics();
				imageGraphics.setColor(Color.lightGray);
				imageGraphics.fillRect(0, 0, gateImage.getWidth(this), gateImage.getHeight(this));
				g.drawImage(gate1.getImageRepresentation(gateImage, 10, 10, hintsOn), firstGateX, firstGateRowY, this);
				
				gateImage = createImage(squareWidth, squareHeight);
				imageGraphics = gateImage.getGraphics();
				imageGraphics.setColor(Color.lightGray);
				imageGraphics.fillRect(0, 0, gateImage.getWidth(this), gateImage.getHeight(this));
				g.drawImage(gate2.getImageRepresentation(gateImage, 10, 10, hintsOn), dInputXVal, outputRowY, this);
				
				//draw on some lines for the wires
				//input A down to the height of gate1
				int drawXStartA = inputsX + squareWidth;
				int drawYStartA = inputARowY + 10;
				int drawXEndA = inputsX + squareWidth;
				int drawYEndA = firstGateRowY + 10;
				// The vertical wire from A runs down from A's row to the upper input of gate1, 18
				// pixels into the gate.
				g.drawLine(drawXStartA, drawYStartA + 15, drawXEndA, drawYEndA + 8);
				
				int drawXStartHoriz = inputsX + squareWidth; //starts at edge of input, immediately ending at first gate
				int drawYStartHoriz = firstGateRowY + 10 + 8;
				int drawXEndHoriz = firstGateX;
				int drawYEndHoriz = firstGateRowY + 10 + 8;
				g.drawLine(drawXStartHoriz, drawYStartHoriz , drawXEndHoriz, drawYEndHoriz);
				
				int drawXStart = inputsX;
				int drawYStart = inputARowY + 10 + 15;
				int drawXEnd = inputsX + squareWidth;
				int drawYEnd = inputARowY + 10 + 15;
				g.drawLine(drawXStart, drawYStart, drawXEnd, drawYEnd);
				
				//input B up to the height of gate1
				int drawXStartB = inputsX + squareWidth;
				int drawYStartB = inputBRowY + 10;
				int drawXEndB = inputsX + squareWidth;
				int drawYEndB = firstGateRowY + 10;
				// The vertical wire from B runs up to the lower input of gate1, 32 pixels into the
				// gate, which keeps it apart from A's wire.
				g.drawLine(drawXStartB, drawYStartB + 15, drawXEndB, drawYEndB + 7+15);
				
				drawXStartHoriz = inputsX + squareWidth; //starts at edge of input, immediately ending at first gate
				drawYStartHoriz = firstGateRowY + 10 + 22;
				drawXEndHoriz = firstGateX;
				drawYEndHoriz = firstGateRowY + 10 + 22;
				g.drawLine(drawXStartHoriz, drawYStartHoriz , drawXEndHoriz, drawYEndHoriz);
				
				drawXStart = inputsX;
				drawYStart = inputBRowY + 10 + 15;
				drawXEnd = inputsX + squareWidth;
				drawYEnd = inputBRowY + 10 + 15;
				g.drawLine(drawXStart, drawYStart, drawXEnd, drawYEnd);
				
				drawXStart = inputsX;
				drawYStart = inputCRowY + 10 + 15;
				drawXEnd = dInputXVal;
				drawYEnd = inputCRowY + 10 + 15;
				// C's wire runs straight across to the output gate's x position, then turns down
				// to the gate's lower input.
				g.drawLine(drawXStart, drawYStart, drawXEnd, drawYEnd);
	
				drawXStartHoriz = dInputXVal;
				drawYStartHoriz = inputCRowY + 10 + 15;
				drawXEndHoriz = dInputXVal;
				drawYEndHoriz = outputRowY + 10+22;
				g.drawLine(drawXStartHoriz, drawYStartHoriz , drawXEndHoriz, drawYEndHoriz);
				
				//D's wire down to the output gate
				int xVal = secondGateX + squareWidth;
				g.drawLine(xVal, firstGateRowY + 10 + 15,  xVal, outputRowY + 10 + 8);
				
				//wire through the position of D's not gate
				drawXStart = secondGateX;
				drawYStart = secondGateRowY + 10 + 15;
				drawXEnd = secondGateX + squareWidth;
				drawYEnd = secondGateRowY + 10 + 15;
				g.drawLine(drawXStart, drawYStart, drawXEnd, drawYEnd);
				
				// The not gates are drawn after the wires, so they sit on top of the wire segments
				// at the input positions.
				if(notGate1Exists){
					Image image = createImage(squareWidth, squareHeight);
					Graphics gphx = image.getGraphics();
					gphx.setColor(Color.lightGray);
					gphx.fillRect(0, 0, image.getWidth(this), image.getHeight(this));
					g.drawImage(notGate1.getImageRepresentation(image, 10, 10, hintsOn), topLeftX, topLeftY, this);
				}
				if(notGate2Exists){
					Image image = createImage(squareWidth, squareHeight);
					Graphics gphx = image.getGraphics();
					gphx.setColor(Color.lightGray);
					gphx.fillRect(0, 0, image.getWidth(this), image.getHeight(this));
					g.drawImage(notGate2.getImageRepresentation(image, 10, 10, hintsOn), topLeftX, inputBRowY, this);
				}
				if(notGate3Exists){
					Image image = createImage(squareWidth, squareHeight);
					Graphics gphx = image.getGraphics();
					gphx.setColor(Color.lightGray);
					gphx.fillRect(0, 0, image.getWidth(this), image.getHeight(this));
					g.drawImage(notGate3.getImageRepresentation(image, 10, 10, hintsOn), topLeftX, inputCRowY, this);
				}
				if(notGate4Exists){
					Image image = createImage(squareWidth, squareHeight);
					Graphics gphx = image.getGraphics();
					gphx.setColor(Color.lightGray);
					gphx.fillRect(0, 0, image.getWidth(this), image.getHeight(this));
					g.drawImage(notGate4.getImageRepresentation(image, 10, 10, hintsOn), secondGateX, secondGateRowY, this);
				}
				
				//at the end write in the digits
				if(hintsOn){
					g.drawString(answers[hintRow][0].toString(), inputsX-35, inputARowY+28); //make the x value far enough to avoid the NOT image
					g.drawString(answers[hintRow][1].toString(), inputsX-35, inputBRowY+28);
					g.drawString(answers[hintRow][2].toString(), inputsX-35, inputCRowY+28);
					g.drawString(answers[hintRow][3].toString(), secondGateX + squareWidth-20+5, secondGateRowY + squareHeight + 4);
					g.drawString(answers[hintRow][4].toString(), dInputXVal + squareWidth + 60 + 5, outputRowY + 30);
		 
					//draw over them the intermediate not values
					if(notGate1Exists){
						// Each hint value shown after a not gate is worked out again from the raw
						// input column, not read from the table.
						String output = Integer.toString(notGate1.getOutput(Integer.parseInt(answers[hintRow][0].toString())));
						g.drawString(output, topLeftX + squareWidth + 5, inputARowY + 25);
					}
					if(notGate2Exists){
						String output = Integer.toString(notGate2.getOutput(Integer.parseInt(answers[hintRow][1].toString())));
						g.drawString(output, topLeftX + squareWidth + 5, inputBRowY + 25);
					}
					if(notGate3Exists){
						String output = Integer.toString(notGate3.getOutput(Integer.parseInt(answers[hintRow][2].toString())));
						g.drawString(output, topLeftX + squareWidth + 5, inputCRowY + 20);
					}
					if(notGate4Exists){
						String output = Integer.toString(notGate4.getOutput(Integer.parseInt(answers[hintRow][3].toString())));
						g.drawString(output, secondGateX-5, secondGateRowY + 20);
					}
				}
			}
		};
	}  
}
