/*
 * Builds a randomly wired quiz circuit of four two-input gates plus up to eight optional NOT
 * gates, works out its truth table and draws it. The constructor takes four gates from the
 * supplied LogicGates and flips a coin for each NOT gate. getCorrectAnswer evaluates the D, E, F
 * and Output columns for every A, B, C row through helper methods that read the shared gate fields
 * and their exists flags. getCircuitDiagramPanel returns a panel that paints the same gates and
 * flags, so the picture and the answers always describe one circuit.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Random;

import javax.swing.JPanel;

//This class extends Circuit. The Comments explaining the
//methods in this class can be found in Circuit.java
//Note: this version is a bit of a hack.
//If any more Circuits were required, the Circuit class
//would probably have to be made more abstract and more use of
//inheritance would have to be made
public class Circuit4Gates extends Circuit{

	//Labels
	String aLabel = "A";
	String bLabel = "B";
	String cLabel = "C";
	String dLabel = "D";
	String eLabel = "E";
	String fLabel = "F";
	String outLabel = "OUTPUT";

	//Constants
	private String[] truthTableHeaders = {"A", "B", "C", "D", "E", "F", "Output"};

	/**
	 * The eight rows list A, B, C in binary counting order from 000 to 111, with "?" in the D, E,
	 * F and Output columns; getCorrectAnswer builds its rows in the same order, so row i of both
	 * tables describes the same inputs.
	 */
	private Object[][] defaultTableDetails = {{"0", "0", "0", "?", "?", "?", "?"},
											  {"0", "0", "1", "?", "?", "?", "?"},
											  {"0", "1", "0", "?", "?", "?", "?"},
											  {"0", "1", "1", "?", "?", "?", "?"},
											  {"1", "0", "0", "?", "?", "?", "?"},
											  {"1", "0", "1", "?", "?", "?", "?"},
									   	      {"1", "1", "0", "?", "?", "?", "?"},
											  {"1", "1", "1", "?", "?", "?", "?"}};
		
	/**
	 * Three because only the A, B and C columns of defaultTableDetails hold given values; the
	 * other four columns start as "?".
	 */
	private int numberOfFixedColumns = 3;

	//LogicGates
	private LogicGates logicGates;

	//Gates
	LogicGate gate1;
	/**
	 * Wiring used by the helpers: gate1 combines A and B into D, gate2 combines A and C into E,
	 * gate3 combines D and E into F, and gate4 combines F and C into the output.
	 */
	LogicGate gate2;
	LogicGate gate3;
	LogicGate gate4;

	//Not gates 
	LogicGate notGate1;
	/**
	 * NOT gate positions: 1 sits on A before gate1, 2 on B before gate1, 3 on A before gate2, 4 on
	 * C before gate2, 5 on C before gate4, 6 after gate1, 7 after gate2 and 8 after gate3.
	 */
	LogicGate notGate2;
	LogicGate notGate3; 
	LogicGate notGate4;
	LogicGate notGate5;
	LogicGate notGate6;
	LogicGate notGate7;
	LogicGate notGate8;

	//Indicates whether or not the not gates exist
	boolean notGate1Exists = false;
	/**
	 * A notGateN field is assigned only when its flag is set to true, otherwise it stays null, so
	 * every use of a NOT gate in this class is guarded by its flag.
	 */
	boolean notGate2Exists = false;
	boolean notGate3Exists = false; 
	boolean notGate4Exists = false;
	boolean notGate5Exists = false;
	boolean notGate6Exists = false;
	boolean notGate7Exists = false;
	boolean notGate8Exists = false;

	//Constructor
	public Circuit4Gates(LogicGates logicGates)
	{
		//The gates are obtained from the supplied LogicGates
		this.logicGates = logicGates;

		//Generate 4 LogicGates
		gate1 = this.logicGates.getRandomLogicGate();
		gate2 = this.logicGates.getRandomLogicGate();
		gate3 = this.logicGates.getRandomLogicGate();
		gate4 = this.logicGates.getRandomLogicGate();

		// An unseeded Random, so each new circuit gets its own layout; the eight nextBoolean calls
		// give each NOT gate even odds of being present, for 256 possible NOT layouts.
		Random generator = new Random();

		//Decide if not gates exist
		if (generator.nextBoolean() == true)
		{
			notGate1 = this.logicGates.getNotGate();
			notGate1Exists = true;
		}
		else
		{
			notGate1Exists = false;
		}

		if (generator.nextBoolean() == true)
		{
			notGate2 = this.logicGates.getNotGate();
			notGate2Exists = true;
		}
		else
		{
			notGate2Exists = false;
		}

		if (generator.nextBoolean() == true)
		{
			notGate3 = this.logicGates.getNotGate();
			notGate3Exists = true;

		}
		else
		{
			notGate3Exists = false;
		}

		if (generator.nextBoolean() == true)
		{
			notGate4 = this.logicGates.getNotGate();
			notGate4Exists = true;
		}
		else
		{
			notGate4Exists = false;
		}

		if (generator.nextBoolean() == true)
		{
			notGate5 = this.logicGates.getNotGate();
			notGate5Exists = true;
		}
		else
		{
			notGate5Exists = false;
		}

		if (generator.nextBoolean() == true)
		{
			notGate6 = this.logicGates.getNotGate();
			notGate6Exists = true;
		}
		else
		{
			notGate6Exists = false;
		}

		if (generator.nextBoolean() == true)
		{
			notGate7 = this.logicGates.getNotGate();
			notGate7Exists = true;
		}
		else
		{
			notGate7Exists = false;
		}

		if (generator.nextBoolean() == true)
		{
			notGate8 = this.logicGates.getNotGate();
			notGate8Exists = true;
		}
		else
		{
			notGate8Exists = false;
		}

	}

	//Methods getCorrectAnswer, getTruthTableHeadings,
	//getTruthTableDetails and getNumberOfFixedColumns 
	//implement the abstract method from super Class,
	//Circuit
	public Object[][] getCorrectAnswer()
	{
		//Compute columns D, E, F and Output for each input row
		return new Object[][]{{"0", "0", "0", getDOutput(0,0,0),
				                              getEOutput(0,0,0),
											  getFOutput(0,0,0),
											  getOutput(0,0,0)},
	
							  {"0", "0", "1", getDOutput(0,0,1),
				                              getEOutput(0,0,1),
											  getFOutput(0,0,1),
											  getOutput(0,0,1)},

                              {"0", "1", "0", getDOutput(0,1,0),
				                              getEOutput(0,1,0),
											  getFOutput(0,1,0),
											  getOutput(0,1,0)},
							  
                              {"0", "1", "1", getDOutput(0,1,1),
				                              getEOutput(0,1,1),
											  getFOutput(0,1,1),
											  getOutput(0,1,1)},

							  {"1", "0", "0", getDOutput(1,0,0),
				                              getEOutput(1,0,0),
											  getFOutput(1,0,0),
											  getOutput(1,0,0)},
							  
							  {"1", "0", "1", getDOutput(1,0,1),
				                              getEOutput(1,0,1),
											  getFOutput(1,0,1),
											  getOutput(1,0,1)},

							  {"1", "1", "0", getDOutput(1,1,0),
				                              getEOutput(1,1,0),
											  getFOutput(1,1,0),
											  getOutput(1,1,0)},
							  
							  {"1", "1", "1", getDOutput(1,1,1),
				                              getEOutput(1,1,1),
											  getFOutput(1,1,1),
											  getOutput(1,1,1)}};
												
	}

	//Helpers

	//Gets the output for column D
	private String getDOutput(int a, int b, int c)
	{
		// A and B pass through NOT 1 and NOT 2 when present, then gate1, then NOT 6; for a=1, b=0
		// with only NOT 1 present, gate1 receives notGate1.getOutput(1) and 0.
		if (notGate1Exists == true)
		{
			a = notGate1.getOutput(a);
		}

		if (notGate2Exists == true)
		{
			b = notGate2.getOutput(b);
		}

		int number = gate1.getOutput(a, b);

		if (notGate6Exists == true)
		{
			number = notGate6.getOutput(number);
		}

		// Returned as a String so the cell matches the "0"/"1" strings of the input columns.
		return Integer.toString(number);
	}

	//gets the output for column E
	private String getEOutput(int a, int b, int c)
	{
		// Same pattern as column D, but A goes through NOT 3 and C through NOT 4 into gate2, and
		// NOT 7 is applied to the result.
		if (notGate3Exists == true)
		{
			a = notGate3.getOutput(a);
		}

		if (notGate4Exists == true)
		{
			c = notGate4.getOutput(c);
		}

		int number = gate2.getOutput(a,c);


		if (notGate7Exists == true)
		{
			number = notGate7.getOutput(number);
		}

		return Integer.toString(number);
	}

	//gets the output for column F
	private String getFOutput(int a, int b, int c)
	{
		// D and E are recomputed from the raw inputs rather than passed in, so F sees exactly the
		// values shown in the D and E columns; parseInt works because both helpers return
		// Integer.toString results.
		String d = getDOutput(a,b,c);
		String e = getEOutput(a,b,c);

		int dValue = Integer.parseInt(d);
		int eValue = Integer.parseInt(e);

		int number = gate3.getOutput(dValue, eValue);

		if (notGate8Exists == true)
		{
			number = notGate8.getOutput(number);
		}

		return Integer.toString(number);
	}

	//gets the output for the Output column
	private String getOutput(int a, int b, int c)
	{
		// F is computed before c is reassigned below, so NOT 5 inverts only the C that reaches
		// gate4 and never the C used by gate2 inside column E.
		String f = getFOutput(a,b,c);

		int fValue = Integer.parseInt(f);

		if (notGate5Exists == true)
		{
			c = notGate5.getOutput(c);
		}

		return Integer.toString(gate4.getOutput(fValue, c));
	}


	public String[] getTruthTableHeadings()
	{
		// Returns the field's array itself rather than a copy, so anything a caller writes into it
		// is seen by later calls; getTruthTableDetails does the same with defaultTableDetails.
		return truthTableHeaders;
	}

	public Object[][] getTruthTableDetails()
	{
		return defaultTableDetails;
	}

	public int getNumberOfFixedColumns()
	{
		return numberOfFixedColumns;
	}

	public JPanel getCircuitDiagramPanel(final boolean hintOn)
	{
		// The answers and the hint row are fixed when the panel is created, so every repaint of
		// this panel shows the same row; randomIndex falls in 0 to 7 because there are eight rows.
		Object[][] correctAnswer = getCorrectAnswer();

		Random generator = new Random();
		final int randomIndex = generator.nextInt(correctAnswer.length);

		return new JPanel()
		{
			//**********************Vars for positioning on panel
			int gateWidth = 75;
			int gateHeight = 50;

			int x = 60;
			int y = -5;
			// Field initializers run top to bottom, each using the ones above it; rows step by
			// gateHeight - 5 = 45, giving imageYCoord 40, imageYCoord2 85, imageYCoord3 130 and
			// imageYCoord4 175.
			int imageYCoord = y  + gateHeight - 5;
			int imageYCoord2 = imageYCoord + gateHeight - 5;
			int imageYCoord3 = imageYCoord2 + gateHeight - 5;
			int imageYCoord4 = imageYCoord3 + gateHeight - 5;

			//Gate 1
			int gate1XCoord = x + gateWidth;
			// With x = 60 and gateWidth = 75, gate1 sits at (135, 17), one gate width right of the
			// NOT gate column at x.
			int gate1YCoord = y + 22; //Align with both signals

			//Gate 2
			int gate2XCoord = x + gateWidth;
			// 85 + 22 = 107, placing gate2 two rows below gate1 beside the NOT 3 slot.
			int gate2YCoord = imageYCoord2 + 22; //Align with both signals


			//Not gates 6 and 7 - after gates 1 and 2
			int notGate6XCoord = gate1XCoord + gateWidth;
			int notGate6YCoord = gate1YCoord;

			int notGate7XCoord = gate2XCoord + gateWidth;
			int notGate7YCoord = gate2YCoord;

			//Gate 3 - between gates 1 and 2
			int gate3XCoord = notGate6XCoord + gateWidth;
			// Gate3 at x = 285, halfway between the two gates feeding it: (17 + 107) / 2 = 62.
			int gate3YCoord = (notGate6YCoord + notGate7YCoord)/2;

			//Not gate 8 - after gate 3
			int notGate8XCoord = gate3XCoord + gateWidth;
			int notGate8YCoord = gate3YCoord;

			//Gate 4 - produces the output
			int gate4XCoord = notGate8XCoord + gateWidth;
			// Gate4 at x = 435, y = (62 + 175) / 2 + 15 = 118 + 15 = 133 with integer division,
			// between the F wire and the C row.
			int gate4YCoord = (notGate8YCoord + imageYCoord4)/2 + 15;


			//**************Override paintComponent from JPanel
			public void paintComponent(Graphics g)
			{
				super.paintComponent(g);
				
				//Draws the board
				g.setColor(Color.lightGray);
				g.fillRect(0,0,getWidth(),getHeight());
				g.setColor(Color.black);
				g.drawRect(0,0,getWidth()- 2,getHeight()- 2);




	
            		// Each gate is drawn into a fresh off-screen image the size of one gate, first
            		// filled light gray so its background blends with the board.
            		Image image = createImage(gateWidth,gateHeight);
            		Graphics imageGrphx = image.getGraphics();
            		imageGrphx.setColor(Color.lightGray);
            		imageGrphx.fillRect(0,0,image.getWidth(this), image.getHeight(this));
            		g.drawImage(gate1.getImageRepresentation(image,10,10,hintOn), gate1XCoord, gate1YCoord, this);
            
            		Image image2 = createImage(gateWidth,gateHeight);
            		Graphics imageGrphx2 = image2.getGraphics();
            		imageGrphx2.setColor(Color.lightGray);
            		imageGrphx2.fillRect(0,0,image2.getWidth(this), image2.getHeight(this));
            		g.drawImage(gate2.getImageRepresentation(image2,10,10,hintOn), gate2XCoord, gate2YCoord, this);

            		Image image3 = createImage(gateWidth,gateHeight);
            		Graphics imageGrphx3 = image3.getGraphics();
            		imageGrphx3.setColor(Color.lightGray);
            		imageGrphx3.fillRect(0,0,image3.getWidth(this), image3.getHeight(this));
            		g.drawImage(gate3.getImageRepresentation(image3,10,10,hintOn), gate3XCoord, gate3YCoord, this);

            		Image image4 = createImage(gateWidth,gateHeight);
            		Graphics imageGrphx4 = image4.getGraphics();
            		imageGrphx4.setColor(Color.lightGray);
            		imageGrphx4.fillRect(0,0,image4.getWidth(this), image4.getHeight(this));
            		g.drawImage(gate4.getImageRepresentation(image4,10,10,hintOn), gate4XCoord, gate4YCoord, this);

					//*****************************DRAW LINES
					//Input 1 -> NOT GATE 1
					g.drawLine(x - 25, y + 25, gate1XCoord, y + 25);

					//Input 1 -> To the right
					g.drawLine(gate1XCoord, y + 25, gate1XCoord, y + 40);

					//Input 1 -> NOT GATE 3 -> GATE2
					if (notGate3Exists == true)
					{
						// With NOT 3, the branch of A drops to row imageYCoord2 + 25 = 110 through
						// the NOT 3 slot, then rises to gate2's upper input at 107 + 18 = 125;
						// without it, the branch runs straight to 125.
						g.drawLine(x - 11, y + 24, x - 11, imageYCoord2 + 25);
						g.drawLine(x - 11, imageYCoord2 + 25, gate2XCoord, imageYCoord2 + 25);
						g.drawLine(gate2XCoord, imageYCoord2 + 25, gate2XCoord, gate2YCoord + 18);
					}
					else
					{
						//Input 1 -> GATE2
						g.drawLine(x - 11, y + 24, x - 11, gate2YCoord + 18);
						g.drawLine(x - 11, gate2YCoord + 18, gate2XCoord, gate2YCoord + 18);
					}

					//Input 2 -> GATE1
					g.drawLine(x - 25, imageYCoord + 25, gate1XCoord, imageYCoord + 25);
					g.drawLine(gate1XCoord, imageYCoord + 25, gate1XCoord, gate1YCoord + 10 + 22);

					//Input 3 -> 
					g.drawLine(x - 20, imageYCoord4 + 5, x - 5, imageYCoord4 + 5);

					//Input 3 -> Gate2
					if (notGate4Exists == true)
					{
						// With NOT 4, C's branch rises from the C row at 200 to 155, crosses the
						// NOT 4 slot at x, 130, then climbs to gate2's lower input at 139.
						g.drawLine(x - 1 , imageYCoord3 + 25, x - 1, imageYCoord4 + 25);
						g.drawLine(x - 1 , imageYCoord3 + 25, gate2XCoord, imageYCoord3 + 25);
						g.drawLine(gate2XCoord, gate2YCoord + 10 + 22, gate2XCoord, imageYCoord3 + 25);
					}
					else
					{
						// gate2XCoord - gateWidth - 1 equals x - 1, so this is the vertical from
						// gate2's lower input height down to the C row.
						g.drawLine(gate2XCoord - gateWidth - 1 , gate2YCoord + 10 + 22, x - 1, imageYCoord4 + 25);
						g.drawLine(x - 1 , gate2YCoord + 32, gate2XCoord, gate2YCoord + 32);
					}

					//Input 3 -> Gate4
					g.drawLine(x - 1 , imageYCoord4 + 25, gate4XCoord, imageYCoord4 + 25);
					g.drawLine(gate4XCoord, gate4YCoord + 32, gate4XCoord, imageYCoord4 + 25);
					
					//Gate1 -> Gate3
					g.drawLine(gate1XCoord + gateWidth, gate1YCoord + 25, gate3XCoord, gate1YCoord + 25);
					// Gate1's output at 42 crosses the NOT 6 slot, then drops to gate3's upper
					// input at 62 + 18 = 80.
					g.drawLine(notGate6XCoord + gateWidth, notGate6YCoord + 25, notGate6XCoord + gateWidth, gate3YCoord + 10 + 8);

					//Gate2 -> Gate3
					g.drawLine(gate2XCoord + gateWidth, gate2YCoord + 25, gate3XCoord, gate2YCoord + 25);
					// Gate2's output at 132 crosses the NOT 7 slot, then rises to gate3's lower
					// input at 62 + 32 = 94.
					g.drawLine(notGate7XCoord + gateWidth, notGate7YCoord + 25, notGate7XCoord + gateWidth, gate3YCoord + 32);

					//Gate3 -> Gate4
					g.drawLine(gate3XCoord + gateWidth, notGate8YCoord + 25, gate4XCoord, notGate8YCoord + 25);
					// Gate3's output at 87 runs through the NOT 8 slot, and the vertical joins it
					// down to gate4's upper input at 133 + 18 = 151.
					g.drawLine(gate4XCoord, gate4YCoord + 18, gate4XCoord, notGate8YCoord + 25);

					//*********************************DRAW NOT GATES*************************************
					//NOT GATE 1
					if (notGate1Exists == true)
					{
            			Image image5 = createImage(gateWidth,gateHeight);
            			Graphics imageGrphx5 = image5.getGraphics();
            			imageGrphx5.setColor(Color.lightGray);
            			imageGrphx5.fillRect(0,0,image5.getWidth(this), image5.getHeight(this));
            			g.drawImage(notGate1.getImageRepresentation(image5,10,10,hintOn), x, y, this);
					}

					//NOT GATE 2
					if (notGate2Exists == true)
					{
            			Image image5b = createImage(gateWidth,gateHeight);
            			Graphics imageGrphx5b = image5b.getGraphics();
            			imageGrphx5b.setColor(Color.lightGray);
            			imageGrphx5b.fillRect(0,0,image5b.getWidth(this), image5b.getHeight(this));
            			g.drawImage(notGate2.getImageRepresentation(image5b,10,10,hintOn), x, imageYCoord, this);
					}

					//NOT GATE 3
					if (notGate3Exists == true)
					{
            			Image image6 = createImage(gateWidth,gateHeight);
            			Graphics imageGrphx6 = image6.getGraphics();
            			imageGrphx6.setColor(Color.lightGray);
            			imageGrphx6.fillRect(0,0,image6.getWidth(this), image6.getHeight(this));
            			g.drawImage(notGate3.getImageRepresentation(image6,10,10,hintOn), x, imageYCoord2, this);
					}

					//NOT GATE 4
					if (notGate4Exists == true)
					{
            			Image image7 = createImage(gateWidth,gateHeight);
            			Graphics imageGrphx7 = image7.getGraphics();
            			imageGrphx7.setColor(Color.lightGray);
            			imageGrphx7.fillRect(0,0,image7.getWidth(this), image7.getHeight(this));
            			g.drawImage(notGate4.getImageRepresentation(image7,10,10,hintOn), x, imageYCoord3, this);
					}

					//NOT GATE 5
					if (notGate5Exists == true)
					{
            			Image image8 = createImage(gateWidth,gateHeight);
            			Graphics imageGrphx8 = image8.getGraphics();
            			imageGrphx8.setColor(Color.lightGray);
            			imageGrphx8.fillRect(0,0,image8.getWidth(this), image8.getHeight(this));
            			g.drawImage(notGate5.getImageRepresentation(image8,10,10,hintOn), x, imageYCoord4, this);
					}

					//NOT GATE 6
					if (notGate6Exists == true)
					{
            			Image image9 = createImage(gateWidth,gateHeight);
            			Graphics imageGrphx9 = image9.getGraphics();
            			imageGrphx9.setColor(Color.lightGray);
            			imageGrphx9.fillRect(0,0,image9.getWidth(this), image9.getHeight(this));
            			g.drawImage(notGate6.getImageRepresentation(image9,10,10,hintOn), notGate6XCoord, notGate6YCoord, this);
					}

					//NOT GATE 7
					if (notGate7Exists == true)
					{
            			Image image10 = createImage(gateWidth,gateHeight);
            			Graphics imageGrphx10 = image10.getGraphics();
            			imageGrphx10.setColor(Color.lightGray);
            			imageGrphx10.fillRect(0,0,image10.getWidth(this), image10.getHeight(this));
            			g.drawImage(notGate7.getImageRepresentation(image10,10,10,hintOn), notGate7XCoord, notGate7YCoord, this);
					}

					//NOT GATE 8
					if (notGate8Exists == true)
					{
            			Image image10 = createImage(gateWidth,gateHeight);
            			Graphics imageGrphx10 = image10.getGraphics();
            			imageGrphx10.setColor(Color.lightGray);
            			imageGrphx10.fillRect(0,0,image10.getWidth(this), image10.getHeight(this));
            			g.drawImage(notGate8.getImageRepresentation(image10,10,10,hintOn), notGate8XCoord, notGate8YCoord, this);
					}

					//Draw the two signals...
					g.fillOval(x - 15, y + 22, 8, 8);
					g.fillOval(x - 5, imageYCoord3 + 47, 8, 8);

					//Draw the signal labels
					g.drawString(aLabel, x - 35, y + 28);
					g.drawString(bLabel, x - 35, imageYCoord + 28);
					g.drawString(cLabel, x - 35, imageYCoord4 + 10);
					g.drawString(dLabel, gate3XCoord + 5, gate3YCoord);
					g.drawString(eLabel, gate3XCoord + 5, gate3YCoord + gateHeight + 10);
					g.drawString(fLabel, notGate8XCoord + gateWidth + 5, notGate8YCoord + 60);

					//Label the output
					g.drawString(outLabel, gate4XCoord + gateWidth + 3, gate4YCoord + 30);

					g.setColor(Color.black);
					g.drawRect(0,0,getWidth() - 2,getHeight() - 2);

					// Columns 0 to 6 of the chosen row are A, B, C, D, E, F and Output, each drawn
					// just left of or beside the matching label.
					if (hintOn == true)
					{
						//Values of the randomly chosen truth table row
						g.drawString(correctAnswer[randomIndex][0].toString(), x - 45, y + 28);
						g.drawString(correctAnswer[randomIndex][1].toString(), x - 45, imageYCoord + 28);
						g.drawString(correctAnswer[randomIndex][2].toString(), x - 45, imageYCoord4 + 10);
						g.drawString(correctAnswer[randomIndex][3].toString(), gate3XCoord - 12, gate3YCoord);
						g.drawString(correctAnswer[randomIndex][4].toString(), gate3XCoord - 12, gate3YCoord + gateHeight + 10);
						g.drawString(correctAnswer[randomIndex][5].toString(), notGate8XCoord + gateWidth - 12, notGate8YCoord + 60);
						g.drawString(correctAnswer[randomIndex][6].toString(), gate4XCoord + gateWidth + 60, gate4YCoord + 30);

						if (notGate1Exists == true)
						{
							// NOT 1 to NOT 5 hints apply the NOT gate to that row's input: A
							// (column 0) for NOT 1 and NOT 3, B for NOT 2, C for NOT 4 and NOT 5.
							g.drawString(Integer.toString(notGate1.getOutput(Integer.parseInt(correctAnswer[randomIndex][0].toString()))), x + gateWidth - 15, y + 20);	
						}

						if (notGate2Exists == true)
						{
							g.drawString(Integer.toString(notGate2.getOutput(Integer.parseInt(correctAnswer[randomIndex][1].toString()))), x + gateWidth - 15, imageYCoord + 40);	
						}

						if (notGate3Exists == true)
						{
							g.drawString(Integer.toString(notGate3.getOutput(Integer.parseInt(correctAnswer[randomIndex][0].toString()))), x + gateWidth - 15, imageYCoord2 + 20);	
						}

						if (notGate4Exists == true)
						{
							g.drawString(Integer.toString(notGate4.getOutput(Integer.parseInt(correctAnswer[randomIndex][2].toString()))), x + gateWidth - 15, imageYCoord3 + 20);	

						}

						if (notGate5Exists == true)
						{
							g.drawString(Integer.toString(notGate5.getOutput(Integer.parseInt(correctAnswer[randomIndex][2].toString()))), x + gateWidth - 15, imageYCoord4 + 20);	
						}

						if (notGate6Exists == true)
						{
							g.drawString(Integer.toString(notGate6.getOutput(Integer.parseInt(correctAnswer[randomIndex][3].toString()))), notGate6XCoord - 5, notGate6YCoord + 20);
						}

						if (notGate7Exists == true)
						{
							g.drawString(Integer.toString(notGate7.getOutput(Integer.parseInt(correctAnswer[randomIndex][4].toString()))), notGate7XCoord - 5, notGate7YCoord + 20);
						}

						if (notGate8Exists == true)
						{
							g.drawString(Integer.toString(notGate8.getOutput(Integer.parseInt(correctAnswer[randomIndex][5].toString()))), notGate8XCoord - 5, notGate8YCoord + 20);
						}

					}



			}
		};
	}


}
