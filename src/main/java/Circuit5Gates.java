import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Random;

import javax.swing.JPanel;

/**
 * This class represents a level of the game that involves more than one logic
 * gate.
 *
 * This level consists of 5 randomly selected logic gates and 8 not gates. The
 * not gates are each randomly either present or absent. The basic design is
 * hardwired.
 */
public class Circuit5Gates extends Circuit {

  String aLabel = "A"; // The label for the input A
  String bLabel = "B"; // Label for input B
  String cLabel = "C"; // Label for input C
  String dLabel = "D"; // label for input D
  String eLabel = "E"; // Label for gate part 1
  String fLabel = "F"; // Label for gate part 2
  String gLabel = "G"; // Label for gate part 3
  String hLabel = "H"; // Label for gate part 4
  String iLabel = "I"; // Label for gate part 5
  String outLabel = "OUTPUT"; // The label for the output
  
  // The headers for the columns of the initial truth table.
  private String[] truthTableHeaders = { aLabel, bLabel, cLabel, dLabel,
      eLabel, fLabel, gLabel, hLabel, iLabel, "Output" };

  // This structure contains the default details for the truth table - it starts
  // off with all question marks for the values to be filled in, and all
  // possible
  // inputs.
  private Object[][] defaultTableDetails = {
      { "0", "0", "0", "0", "?", "?", "?", "?", "?", "?" },
      { "0", "0", "0", "1", "?", "?", "?", "?", "?", "?" },
      { "0", "0", "1", "0", "?", "?", "?", "?", "?", "?" },
      { "0", "0", "1", "1", "?", "?", "?", "?", "?", "?" },
      { "0", "1", "0", "0", "?", "?", "?", "?", "?", "?" },
      { "0", "1", "0", "1", "?", "?", "?", "?", "?", "?" },
      { "0", "1", "1", "0", "?", "?", "?", "?", "?", "?" },
      { "0", "1", "1", "1", "?", "?", "?", "?", "?", "?" },
      { "1", "0", "0", "0", "?", "?", "?", "?", "?", "?" },
      { "1", "0", "0", "1", "?", "?", "?", "?", "?", "?" },
      { "1", "0", "1", "0", "?", "?", "?", "?", "?", "?" },
      { "1", "0", "1", "1", "?", "?", "?", "?", "?", "?" },
      { "1", "1", "0", "0", "?", "?", "?", "?", "?", "?" },
      { "1", "1", "0", "1", "?", "?", "?", "?", "?", "?" },
      { "1", "1", "1", "0", "?", "?", "?", "?", "?", "?" },
      { "1", "1", "1", "1", "?", "?", "?", "?", "?", "?" } };

  // The number of columns in the truth table that are not user-editable.
  private int numberOfFixedColumns = 4;

  // The logic gates that can be used in the circuit
  private LogicGates logicGates;

  // The logic gates used in this level of the game
  LogicGate gate1;
  LogicGate gate2;
  LogicGate gate3;
  LogicGate gate4;
  LogicGate gate5;

  // The not gates for the level
  LogicGate notGate1;
  LogicGate notGate2;
  LogicGate notGate3;
  LogicGate notGate4;
  LogicGate notGate5;
  LogicGate notGate6;
  LogicGate notGate7;
  LogicGate notGate8;

  // The not gates can be on or off
  boolean notGate1Exists = false;
  boolean notGate2Exists = false;
  boolean notGate3Exists = false;
  boolean notGate4Exists = false;
  boolean notGate5Exists = false;
  boolean notGate6Exists = false;
  boolean notGate7Exists = false;
  boolean notGate8Exists = false;

  /**
   * The constructor picks 5 random logic gates and randomly decides for each
   * of the 8 NOT gates whether it is present.
   */
  public Circuit5Gates(LogicGates logicGates) {
    // The gate source is kept in a field. After construction, every gate this level uses has
    // already been chosen.
    this.logicGates = logicGates;

    // Get the logic gates for the Circuit
    this.gate1 = logicGates.getRandomLogicGate();
    // The gates are drawn independently, so the same gate type may appear more than once.
    this.gate2 = logicGates.getRandomLogicGate();
    this.gate3 = logicGates.getRandomLogicGate();
    this.gate4 = logicGates.getRandomLogicGate();
    this.gate5 = logicGates.getRandomLogicGate();

    // One Random drives all eight choices, so each of the 2^8 = 256 not-gate layouts is equally
    // likely.
    Random random = new Random();
    // Each not gate is present with a 50% chance
    if (random.nextBoolean()) {
      // A not gate field is set only when its Exists flag is true and stays null otherwise. Every
      // use in this class checks the flag first, so the flag and the field must always be changed
      // together.
      this.notGate1 = logicGates.getNotGate();
      this.notGate1Exists = true;
    } else {
      this.notGate1Exists = false;
    }
    if (random.nextBoolean()) {
      this.notGate2 = logicGates.getNotGate();
      this.notGate2Exists = true;
    } else {
      this.notGate2Exists = false;
    }
    if (random.nextBoolean()) {
      this.notGate3 = logicGates.getNotGate();
      this.notGate3Exists = true;
    } else {
      this.notGate3Exists = false;
    }
    if (random.nextBoolean()) {
      this.notGate4 = logicGates.getNotGate();
      this.notGate4Exists = true;
    } else {
      this.notGate4Exists = false;
    }
    if (random.nextBoolean()) {
      this.notGate5 = logicGates.getNotGate();
      this.notGate5Exists = true;
    } else {
      this.notGate5Exists = false;
    }
    if (random.nextBoolean()) {
      this.notGate6 = logicGates.getNotGate();
      this.notGate6Exists = true;
    } else {
      this.notGate6Exists = false;
    }
    if (random.nextBoolean()) {
      this.notGate7 = logicGates.getNotGate();
      this.notGate7Exists = true;
    } else {
      this.notGate7Exists = false;
    }
    if (random.nextBoolean()) {
      this.notGate8 = logicGates.getNotGate();
      this.notGate8Exists = true;
    } else {
      this.notGate8Exists = false;
    }
  }

  /**
   * This method produces the correct truth table for the circuit: every
   * possible input combination together with the resulting intermediate
   * values and the final output.
   */
  public Object[][] getCorrectAnswer() {
    // Each row's first four cells copy the matching row of defaultTableDetails, in the same order:
    // A, B, C, D counting up in binary from 0000 to 1111. Cells 4 to 9 follow the header order E,
    // F, G, H, I, Output. Every cell is a String, so the result can be compared cell by cell with
    // the user's table.
    Object[][] answer = { { "0", "0", "0", "0", getEOutput(0, 0, 0, 0),
        getFOutput(0, 0, 0, 0), getGOutput(0, 0, 0, 0), getHOutput(0, 0, 0, 0),
        getIOutput(0, 0, 0, 0), getOutput(0, 0, 0, 0) },
        { "0", "0", "0", "1", getEOutput(0, 0, 0, 1), getFOutput(0, 0, 0, 1),
            getGOutput(0, 0, 0, 1), getHOutput(0, 0, 0, 1),
            getIOutput(0, 0, 0, 1), getOutput(0, 0, 0, 1) },
        { "0", "0", "1", "0", getEOutput(0, 0, 1, 0), getFOutput(0, 0, 1, 0),
            getGOutput(0, 0, 1, 0), getHOutput(0, 0, 1, 0),
            getIOutput(0, 0, 1, 0), getOutput(0, 0, 1, 0) },
        { "0", "0", "1", "1", getEOutput(0, 0, 1, 1), getFOutput(0, 0, 1, 1),
            getGOutput(0, 0, 1, 1), getHOutput(0, 0, 1, 1),
            getIOutput(0, 0, 1, 1), getOutput(0, 0, 1, 1) },
        { "0", "1", "0", "0", getEOutput(0, 1, 0, 0), getFOutput(0, 1, 0, 0),
            getGOutput(0, 1, 0, 0), getHOutput(0, 1, 0, 0),
            getIOutput(0, 1, 0, 0), getOutput(0, 1, 0, 0) },
        { "0", "1", "0", "1", getEOutput(0, 1, 0, 1), getFOutput(0, 1, 0, 1),
            getGOutput(0, 1, 0, 1), getHOutput(0, 1, 0, 1),
            getIOutput(0, 1, 0, 1), getOutput(0, 1, 0, 1) },
        { "0", "1", "1", "0", getEOutput(0, 1, 1, 0), getFOutput(0, 1, 1, 0),
            getGOutput(0, 1, 1, 0), getHOutput(0, 1, 1, 0),
            getIOutput(0, 1, 1, 0), getOutput(0, 1, 1, 0) },
        { "0", "1", "1", "1", getEOutput(0, 1, 1, 1), getFOutput(0, 1, 1, 1),
            getGOutput(0, 1, 1, 1), getHOutput(0, 1, 1, 1),
            getIOutput(0, 1, 1, 1), getOutput(0, 1, 1, 1) },
        { "1", "0", "0", "0", getEOutput(1, 0, 0, 0), getFOutput(1, 0, 0, 0),
            getGOutput(1, 0, 0, 0), getHOutput(1, 0, 0, 0),
            getIOutput(1, 0, 0, 0), getOutput(1, 0, 0, 0) },
        { "1", "0", "0", "1", getEOutput(1, 0, 0, 1), getFOutput(1, 0, 0, 1),
            getGOutput(1, 0, 0, 1), getHOutput(1, 0, 0, 1),
            getIOutput(1, 0, 0, 1), getOutput(1, 0, 0, 1) },
        { "1", "0", "1", "0", getEOutput(1, 0, 1, 0), getFOutput(1, 0, 1, 0),
            getGOutput(1, 0, 1, 0), getHOutput(1, 0, 1, 0),
            getIOutput(1, 0, 1, 0), getOutput(1, 0, 1, 0) },
        { "1", "0", "1", "1", getEOutput(1, 0, 1, 1), getFOutput(1, 0, 1, 1),
            getGOutput(1, 0, 1, 1), getHOutput(1, 0, 1, 1),
            getIOutput(1, 0, 1, 1), getOutput(1, 0, 1, 1) },
        { "1", "1", "0", "0", getEOutput(1, 1, 0, 0), getFOutput(1, 1, 0, 0),
            getGOutput(1, 1, 0, 0), getHOutput(1, 1, 0, 0),
            getIOutput(1, 1, 0, 0), getOutput(1, 1, 0, 0) },
        { "1", "1", "0", "1", getEOutput(1, 1, 0, 1), getFOutput(1, 1, 0, 1),
            getGOutput(1, 1, 0, 1), getHOutput(1, 1, 0, 1),
            getIOutput(1, 1, 0, 1), getOutput(1, 1, 0, 1) },
        { "1", "1", "1", "0", getEOutput(1, 1, 1, 0), getFOutput(1, 1, 1, 0),
            getGOutput(1, 1, 1, 0), getHOutput(1, 1, 1, 0),
            getIOutput(1, 1, 1, 0), getOutput(1, 1, 1, 0) },
        { "1", "1", "1", "1", getEOutput(1, 1, 1, 1), getFOutput(1, 1, 1, 1),
            getGOutput(1, 1, 1, 1), getHOutput(1, 1, 1, 1),
            getIOutput(1, 1, 1, 1), getOutput(1, 1, 1, 1) } };

    return answer;
  }

  /**
   * This method returns the output E: inputs A and B through the first gate.
   * The inputs and the output are inverted by the not gates that are present.
   */
  private String getEOutput(int a, int b, int c, int d) {
    // Put all the inputs through the not gates if applicable
    if (notGate1Exists)
      a = notGate1.getOutput(a);
    if (notGate2Exists)
      b = notGate2.getOutput(b);    
    
    // A and B reach the first gate only after their not gates, when present. The fifth not gate
    // then acts on the gate's result. For example, with only not gate 1 present and inputs a=0,
    // b=1, the first gate receives (notGate1 output for 0, 1).
    int output = gate1.getOutput(a, b);
    
    // If the not gate is not there then the output is just the gate output
    if (notGate5Exists)
      output = notGate5.getOutput(output);
    
    return Integer.toString(output);
  }

  /**
   * This method returns the output F: inputs C and D through the second gate.
   * The inputs and the output are inverted by the not gates that are present.
   */
  private String getFOutput(int a, int b, int c, int d) {
    // Put all the inputs through the not gates if applicable
    if (notGate3Exists)
      c = notGate3.getOutput(c);
    if (notGate4Exists)
      d = notGate4.getOutput(d);

    // C and D are used here. The a and b parameters are accepted but not read, which keeps all the
    // getXOutput methods on one signature.
    int output = gate2.getOutput(c, d);
    
    // If the not gate is not there then the output is just the gate output
    if (notGate6Exists)
      output = notGate6.getOutput(output);
    
    return Integer.toString(output);
  }

  /**
   * This method returns the output G: E and F through the third gate, inverted
   * if the seventh not gate is present.
   */
  private String getGOutput(int a, int b, int c, int d) {
    // Get the two previous gate outputs
    String e = getEOutput(a, b, c, d);
    String f = getFOutput(a, b, c, d);
    // E and F come back as strings of the gate output, and parseInt turns them back into ints for
    // the third gate.
    int eInt = Integer.parseInt(e);
    int fInt = Integer.parseInt(f);
    
    int output = gate3.getOutput(eInt, fInt);
    
    // If the not gate is not there then the output is just the gate output
    if (notGate7Exists) {
      output = notGate7.getOutput(output);
    }

    return Integer.toString(output);
  }

  /**
   * This method returns the output H: input A (after the first not gate, if
   * present) and G through the fourth gate.
   */
  private String getHOutput(int a, int b, int c, int d) {
    // Get the output of G
    String g = getGOutput(a, b, c, d);
    int gInt = Integer.parseInt(g);
    
    // Now get the input to the gate
    if (notGate1Exists)
      a = notGate1.getOutput(a);
    
    // No not gate sits after the fourth gate, so H is the gate output unchanged.
    int output = gate4.getOutput(a, gInt);
    
    return Integer.toString(output);
  }

  /**
   * This method returns the value I: input D after the fourth not gate, if
   * present.
   */
  private String getIOutput(int a, int b, int c, int d) {
    // Put all the inputs through the not gates if applicable
    if (notGate4Exists)
      d = notGate4.getOutput(d);

    return Integer.toString(d);
  }

  /**
   * This method returns the final output: H and I through the fifth gate,
   * inverted if the eighth not gate is present.
   */
  private String getOutput(int a, int b, int c, int d) {
    // Get the two previous gate outputs
    String hPart = getHOutput(a, b, c, d);
    String iPart = getIOutput(a, b, c, d);
    int hInt = Integer.parseInt(hPart);
    int iInt = Integer.parseInt(iPart);
    
    int output = gate5.getOutput(hInt, iInt);
    
    // If the not gate is not there then the output is just the gate output
    if (notGate8Exists)
      output = notGate8.getOutput(output);
    
    return Integer.toString(output);
  }

  /**
   * Return the headings for the table
   */
  public String[] getTruthTableHeadings() {
    // This returns the array itself, so a caller that changes it changes this level's headers.
    return truthTableHeaders;
  }

  /**
   * Return the details for the table (the fixed columns and default entries)
   */
  public Object[][] getTruthTableDetails() {
    // This returns the shared array. A caller that writes answers into it changes the defaults for
    // this level.
    return defaultTableDetails;
  }

  /**
   * Returns the number of fixed columns in the table.
   */
  public int getNumberOfFixedColumns() {
    // 4 means the A to D columns are fixed, and the user fills in columns 4 to 9.
    return numberOfFixedColumns;
  }

  /**
   * Return the representation of the Circuit to be displayed.
   */
  public JPanel getCircuitDiagramPanel(final boolean hintsOn) {
    // This is the hint row - it will display the correct inputs if the hint
    // checkbox is selected.
    final Object[][] data = getCorrectAnswer();
    // The hint row is chosen once, when the panel is built, so every repaint shows the same row.
    // The index runs from 0 to 15 because data has 16 rows.
    final int hintRowSelected = new Random().nextInt(data.length);
    
    // Define the circuit JPanel
    JPanel topPanel = new JPanel() {
      public void paintComponent(Graphics g) {
        super.paintComponent(g);

        // Define some constants relating to the dimensions of various shapes
        int gateWidth = 75;
        int gateHeight = 50;
        
        // These are the overall start location of the diagram
        int aLocationX = 60;
        int aLocationY = 5;
        int bLocationX = aLocationX;
        // Inputs are stacked one gate height plus 5 pixels apart. For example, A is at y=5, B at
        // 60, C at 115 and D at 170.
        int bLocationY = aLocationY + gateHeight + 5;
        int cLocationX = aLocationX;
        int cLocationY = bLocationY + gateHeight + 5;
        int dLocationX = aLocationX;
        int dLocationY = cLocationY + gateHeight + 5;

        // Work out the positions of all the shapes as functions of the previous ones
        int gate1LocationX = bLocationX + gateWidth + 15;
        // Gate 1 is shifted up 7 pixels and gate 2 down 7, so their wires clear each other. With
        // the numbers above, gate 1 is at y=53 and gate 2 at y=122.
        int gate1LocationY = bLocationY - 7;
        int gate2LocationX = cLocationX + gateWidth + 15;
        int gate2LocationY = cLocationY + 7;
        // The not gates after gates 1 and 2 take one gate width each, whether or not they are
        // present. The layout never changes with the random choices.
        int notGate5LocationX = gate1LocationX + gateWidth;
        int notGate5LocationY = gate1LocationY;
        int notGate6LocationX = gate2LocationX + gateWidth;
        int notGate6LocationY = gate2LocationY;
        int gate3LocationX = notGate5LocationX + gateWidth;
        // Gate 3 is placed midway between its two inputs: (53 + 122) / 2 = 87.
        int gate3LocationY = (notGate5LocationY + notGate6LocationY) / 2;
        int notGate7LocationX = gate3LocationX + gateWidth;
        int notGate7LocationY = gate3LocationY;
        int gate4LocationX = notGate7LocationX + gateWidth;
        // Gate 4 is placed midway between the A wire and gate 3: (5 + 87) / 2 = 46. Gate 5 is then
        // at (46 + 170) / 2 = 108.
        int gate4LocationY = (aLocationY + notGate7LocationY) / 2;
        int gate5LocationX = gate4LocationX + gateWidth;
        int gate5LocationY = (gate4LocationY + dLocationY) / 2;
        int notGate8LocationX = gate5LocationX + gateWidth;
        int notGate8LocationY = gate5LocationY;
        
        // Fill in the whole circuit view area
        g.setColor(Color.lightGray);
        // The panel is painted in full each time, so leftover drawing from earlier frames is
        // covered.
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(Color.black);
        // The border is inset by 2 pixels so its right and bottom edges stay inside the panel.
        g.drawRect(0, 0, getWidth() - 2, getHeight() - 2);

        // Draw the first gate        
        Image gate1Image = createImage(gateWidth, gateHeight);
        Graphics gate1Graphics = gate1Image.getGraphics();
        gate1Graphics.setColor(Color.lightGray);
        // Each gate image gets the panel's background colour, so the area around the gate symbol
        // blends into the panel.
        gate1Graphics.fillRect(0, 0, gate1Image.getWidth(this),gate1Image.getHeight(this));
        // The offsets of 10, 10 and the hint flag are handed to the gate, which draws itself into
        // the blank image.
        g.drawImage(gate1.getImageRepresentation(gate1Image, 10, 10,hintsOn), 
            gate1LocationX, gate1LocationY, this);

        // Draw the second gate        
        Image gate2Image = createImage(gateWidth, gateHeight);
        Graphics gate2Graphics = gate2Image.getGraphics();
        gate2Graphics.setColor(Color.lightGray);
        gate2Graphics.fillRect(0, 0, gate2Image.getWidth(this),gate2Image.getHeight(this));
        g.drawImage(gate2.getImageRepresentation(gate2Image, 10, 10,hintsOn), 
            gate2LocationX, gate2LocationY, this);

        // Draw the third gate        
        Image gate3Image = createImage(gateWidth, gateHeight);
        Graphics gate3Graphics = gate3Image.getGraphics();
        gate3Graphics.setColor(Color.lightGray);
        gate3Graphics.fillRect(0, 0, gate3Image.getWidth(this),gate3Image.getHeight(this));
        g.drawImage(gate3.getImageRepresentation(gate3Image, 10, 10,hintsOn), 
            gate3LocationX, gate3LocationY, this);

        // Draw the fourth gate        
        Image gate4Image = createImage(gateWidth, gateHeight);
        Graphics gate4Graphics = gate4Image.getGraphics();
        gate4Graphics.setColor(Color.lightGray);
        gate4Graphics.fillRect(0, 0, gate4Image.getWidth(this),gate4Image.getHeight(this));
        g.drawImage(gate4.getImageRepresentation(gate4Image, 10, 10,hintsOn), 
            gate4LocationX, gate4LocationY, this);

        // Draw the fifth gate        
        Image gate5Image = createImage(gateWidth, gateHeight);
        Graphics gate5Graphics = gate5Image.getGraphics();
        gate5Graphics.setColor(Color.lightGray);
        gate5Graphics.fillRect(0, 0, gate5Image.getWidth(this),gate5Image.getHeight(this));
        g.drawImage(gate5.getImageRepresentation(gate5Image, 10, 10,hintsOn), 
            gate5LocationX, gate5LocationY, this);
        
        // Draw lines from top to gate4
        g.drawLine(aLocationX - 15, aLocationY + 25, gate4LocationX,
            aLocationY + 25);
        // continue into gate1Top
        g.drawLine(gate1LocationX, aLocationY + 25, gate1LocationX, gate1LocationY + 18);
        // continue into gate4Top
        g.drawLine(gate4LocationX, aLocationY + 25, gate4LocationX, gate4LocationY + 18);

        // Draw lines from B to gate1
        g.drawLine(bLocationX - 15, bLocationY + 25, gate1LocationX,
            bLocationY + 25);
        // Draw lines from gate1 to gate3
        g.drawLine(gate1LocationX + gateWidth, gate1LocationY + 25, gate3LocationX, gate1LocationY + 25);
        // This vertical drop ends 18 pixels into gate 3 (its upper input), and the one from gate 2
        // ends at 32 (its lower input). The same 18 and 32 offsets are used for gates 4 and 5.
        g.drawLine(notGate5LocationX + gateWidth, notGate5LocationY + 25, notGate5LocationX + gateWidth, gate3LocationY + 18);

        // Draw lines from C to gate2
        g.drawLine(cLocationX - 15, cLocationY + 25, gate2LocationX,
            cLocationY + 25);
        g.drawLine(gate2LocationX + gateWidth, gate2LocationY + 25, gate3LocationX, gate2LocationY + 25);
        g.drawLine(gate3LocationX, gate2LocationY + 25, gate3LocationX, gate3LocationY + 32);
        g.drawLine(gate3LocationX + gateWidth, gate3LocationY + 25, gate4LocationX, gate3LocationY + 25);
        // Draw lines from gate3 to gate4
        g.drawLine(gate4LocationX, gate3LocationY + 25, gate4LocationX, gate4LocationY + 32);
        g.drawLine(gate4LocationX + gateWidth, gate4LocationY + 25, gate4LocationX + gateWidth, gate5LocationY + 18);

        // Draw lines from D to gate2 and gate5
        g.drawLine(dLocationX - 15, dLocationY + 25, gate5LocationX,
            dLocationY + 25);
        g.drawLine(gate2LocationX, dLocationY + 25, gate2LocationX, gate2LocationY + 33);
        g.drawLine(gate5LocationX, dLocationY + 25, gate5LocationX, gate5LocationY + 33);
        // Draw lines from gate5 to output
        g.drawLine(gate5LocationX + gateWidth, gate5LocationY + 25, notGate8LocationX + gateWidth, gate5LocationY + 25);

        // Draw the not gates, if they exist
        if(notGate1Exists) {
          Image notGate1Image = createImage(gateWidth, gateHeight);
          Graphics notGate1Graphics = notGate1Image.getGraphics();
          notGate1Graphics.setColor(Color.lightGray);
          notGate1Graphics.fillRect(0, 0, notGate1Image.getWidth(this),notGate1Image.getHeight(this));
          g.drawImage(notGate1.getImageRepresentation(notGate1Image, 10, 10,hintsOn), 
              aLocationX, aLocationY, this);
        }

        if(notGate2Exists) {
          Image notGate2Image = createImage(gateWidth, gateHeight);
          Graphics notGate2Graphics = notGate2Image.getGraphics();
          notGate2Graphics.setColor(Color.lightGray);
          notGate2Graphics.fillRect(0, 0, notGate2Image.getWidth(this),notGate2Image.getHeight(this));
          g.drawImage(notGate2.getImageRepresentation(notGate2Image, 10, 10,hintsOn), 
              bLocationX, bLocationY, this);
        }
        
        if(notGate3Exists) {
          Image notGate3Image = createImage(gateWidth, gateHeight);
          Graphics notGate3Graphics = notGate3Image.getGraphics();
          notGate3Graphics.setColor(Color.lightGray);
          notGate3Graphics.fillRect(0, 0, notGate3Image.getWidth(this),notGate3Image.getHeight(this));
          g.drawImage(notGate3.getImageRepresentation(notGate3Image, 10, 10,hintsOn), 
              cLocationX, cLocationY, this);
        }
        
        if(notGate4Exists) {
          Image notGate4Image = createImage(gateWidth, gateHeight);
          Graphics notGate4Graphics = notGate4Image.getGraphics();
          notGate4Graphics.setColor(Color.lightGray);
          notGate4Graphics.fillRect(0, 0, notGate4Image.getWidth(this),notGate4Image.getHeight(this));
          g.drawImage(notGate4.getImageRepresentation(notGate4Image, 10, 10,hintsOn), 
              dLocationX, dLocationY, this);
        }

        if(notGate5Exists) {
          Image notGate5Image = createImage(gateWidth, gateHeight);
          Graphics notGate5Graphics = notGate5Image.getGraphics();
          notGate5Graphics.setColor(Color.lightGray);
          notGate5Graphics.fillRect(0, 0, notGate5Image.getWidth(this),notGate5Image.getHeight(this));
          g.drawImage(notGate5.getImageRepresentation(notGate5Image, 10, 10,hintsOn), 
              notGate5LocationX, notGate5LocationY, this);
        }
        
        if(notGate6Exists) {
          Image notGate6Image = createImage(gateWidth, gateHeight);
          Graphics notGate6Graphics = notGate6Image.getGraphics();
          notGate6Graphics.setColor(Color.lightGray);
          notGate6Graphics.fillRect(0, 0, notGate6Image.getWidth(this),notGate6Image.getHeight(this));
          g.drawImage(notGate6.getImageRepresentation(notGate6Image, 10, 10,hintsOn), 
              notGate6LocationX, notGate6LocationY, this);
        }
        
        if(notGate7Exists) {
          Image notGate7Image = createImage(gateWidth, gateHeight);
          Graphics notGate7Graphics = notGate7Image.getGraphics();
          notGate7Graphics.setColor(Color.lightGray);
          notGate7Graphics.fillRect(0, 0, notGate7Image.getWidth(this),notGate7Image.getHeight(this));
          g.drawImage(notGate7.getImageRepresentation(notGate7Image, 10, 10,hintsOn), 
              notGate7LocationX, notGate7LocationY, this);
        }
        
        if(notGate8Exists) {
          Image notGate8Image = createImage(gateWidth, gateHeight);
          Graphics notGate8Graphics = notGate8Image.getGraphics();
          notGate8Graphics.setColor(Color.lightGray);
          notGate8Graphics.fillRect(0, 0, notGate8Image.getWidth(this),notGate8Image.getHeight(this));
          g.drawImage(notGate8.getImageRepresentation(notGate8Image, 10, 10,hintsOn), 
              notGate8LocationX, notGate8LocationY, this);
        }
        
        // Draw the junctions on the A and D lines
        g.fillOval(gate1LocationX - 4, aLocationY + 22, 8, 8);
        g.fillOval(gate2LocationX - 4, dLocationY + 22, 8, 8);
        
        // Draw the labels
        g.drawString(aLabel, aLocationX - 35, aLocationY + 28);
        g.drawString(bLabel, bLocationX - 35, bLocationY + 28);
        g.drawString(cLabel, cLocationX - 35, cLocationY + 28);
        g.drawString(dLabel, dLocationX - 35, dLocationY + 28);
        g.drawString(eLabel, gate3LocationX + 5, gate3LocationY + 5);
        g.drawString(fLabel, gate3LocationX + 5, gate3LocationY + 55);
        g.drawString(gLabel, gate4LocationX + 5, gate4LocationY + 55);
        g.drawString(hLabel, gate5LocationX + 5, gate5LocationY + 5);
        g.drawString(iLabel, gate5LocationX + 5, gate5LocationY + 55);
        g.drawString(outLabel, notGate8LocationX + gateWidth - 20,
            notGate8LocationY + 20);

        // The border is drawn again because the not-gate images may have been drawn over its
        // edges.
        g.setColor(Color.black);
        g.drawRect(0, 0, getWidth() - 2, getHeight() - 2);

        if (hintsOn) {
          // Make the original inputs visible
          g.drawString(data[hintRowSelected][0].toString(), aLocationX - 45, aLocationY + 28);
          g.drawString(data[hintRowSelected][1].toString(), bLocationX - 45, bLocationY + 28);
          g.drawString(data[hintRowSelected][2].toString(), cLocationX - 45, cLocationY + 28);
          g.drawString(data[hintRowSelected][3].toString(), dLocationX - 45, dLocationY + 28);


          // Make the intermediate outputs visible
          g.drawString(data[hintRowSelected][4].toString(), gate3LocationX - 10,
              gate3LocationY + 5);
          g.drawString(data[hintRowSelected][5].toString(), gate3LocationX - 10,
              gate3LocationY + 55);
          g.drawString(data[hintRowSelected][6].toString(), gate4LocationX - 10,
              gate4LocationY + 55);
          g.drawString(data[hintRowSelected][7].toString(), gate5LocationX - 10,
              gate5LocationY + 5);
          g.drawString(data[hintRowSelected][8].toString(), gate5LocationX - 10,
              gate5LocationY + 55);

          // Make the output visible
          g.drawString(data[hintRowSelected][9].toString(), notGate8LocationX + gateWidth - 2,
          notGate8LocationY + 38);
          
          // Show the values on the wires beside the not gates
          if(notGate1Exists) {
            // The value beside each input not gate is that gate's output for the hint row's input.
            g.drawString(Integer.toString(notGate1.getOutput(Integer.parseInt(data[hintRowSelected][0].toString()))),
                aLocationX + gateWidth - 15, aLocationY + 20);
          }

          if(notGate2Exists) {
            g.drawString(Integer.toString(notGate2.getOutput(Integer.parseInt(data[hintRowSelected][1].toString()))),
                bLocationX + gateWidth - 15, bLocationY + 40);
          }

          if(notGate3Exists) {
            g.drawString(Integer.toString(notGate3.getOutput(Integer.parseInt(data[hintRowSelected][2].toString()))),
                cLocationX + gateWidth - 15, cLocationY + 20);
          }

          if(notGate4Exists) {
            g.drawString(Integer.toString(notGate4.getOutput(Integer.parseInt(data[hintRowSelected][3].toString()))),
                dLocationX + gateWidth - 15, dLocationY + 20);
          }
          
          // Each value comes from the stored table cell for that column, passed through the
          // matching not gate.
          if(notGate5Exists) {
            g.drawString(Integer.toString(notGate5.getOutput(Integer.parseInt(data[hintRowSelected][4].toString()))),
                notGate5LocationX - 5, notGate5LocationY + 20);
          }
          
          if(notGate6Exists) {
            g.drawString(Integer.toString(notGate6.getOutput(Integer.parseInt(data[hintRowSelected][5].toString()))),
                notGate6LocationX - 5, notGate6LocationY + 20);
          }
          
          if(notGate7Exists) {
            g.drawString(Integer.toString(notGate7.getOutput(Integer.parseInt(data[hintRowSelected][6].toString()))),
                notGate7LocationX - 5, notGate7LocationY + 20);
          }

          if(notGate8Exists) {
            g.drawString(Integer.toString(notGate8.getOutput(Integer.parseInt(data[hintRowSelected][9].toString()))),
                notGate8LocationX - 5, notGate8LocationY + 20);
          }
        }
      }
    };

    return topPanel;
  }

}
