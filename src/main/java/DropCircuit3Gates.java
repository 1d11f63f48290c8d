/*
 * Models a three-input quiz circuit: a hidden circuit is picked at random, and the user rebuilds
 * it by dropping gates into nine slots on a Swing panel. Inputs A and B feed gate 1 to give D,
 * inputs B and C feed gate 2 to give E, and gate 3 combines D and E into the output. Each of the
 * six NOT positions sits on one of those wires and may or may not be present. Truth tables are
 * built both from the hidden gates and from the dropped gates so the two can be compared. Drop-box
 * rectangles and painted slot positions are computed from the same constants.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.dnd.DropTarget;
import java.util.Random;

import javax.swing.JPanel;

/**
 * Logic circuit involving 3 gates, 3 inputs and 1 output.
 * 
 */
public class DropCircuit3Gates
    extends DropTargetCircuit {

  /**
   * Input, intermediate and output captions drawn next to the wires by the panel's paint code.
   */
  String aLabel = "A";
  String bLabel = "B";
  String cLabel = "C";
  String dLabel = "D";
  String eLabel = "E";
  String outLabel = "OUTPUT";

  /**
   * One heading per truth table column, in the same order as the six cells of each row built by
   * getTruthTableDetails and getUserTruthTable.
   */
  private String[] truthTableHeaders = { "A", "B", "C", "D", "E", "Output" };
  private int numberOfFixedColumns = 6;

  /**
   * Source of the hidden gates: random main gates and NOT gates are requested from it only in the
   * constructor.
   */
  private LogicGates logicGates;

  /**
   * Hidden circuit the user must match: gate 1 gives D from A and B, gate 2 gives E from B and C,
   * and gate 3 combines D and E. NOT gates 1 and 2 sit on gate 1's inputs, 3 and 4 on gate 2's
   * inputs, and 5 and 6 on the D and E outputs.
   */
  LogicGate actualGate1 = null;
  LogicGate actualGate2 = null;
  LogicGate actualGate3 = null;
  LogicGate actualNotGate1 = null;
  LogicGate actualNotGate2 = null;
  LogicGate actualNotGate3 = null;
  LogicGate actualNotGate4 = null;
  LogicGate actualNotGate5 = null;
  LogicGate actualNotGate6 = null;
  /**
   * Each flag says whether the matching hidden NOT gate was chosen; when false, that actualNotGate
   * field stays null, so every use of it is guarded by the flag.
   */
  boolean notGate1Exists = false;
  boolean notGate2Exists = false;
  boolean notGate3Exists = false;
  boolean notGate4Exists = false;
  boolean notGate5Exists = false;
  boolean notGate6Exists = false;

  /**
   * Gates the user has dropped, one per slot, set by dealWithDrop from the drop box name; each
   * stays null until something is dropped on that slot, and a later drop replaces it.
   */
  LogicGate userGate1 = null;
  LogicGate userGate2 = null;
  LogicGate userGate3 = null;
  LogicGate userNotGate1 = null;
  LogicGate userNotGate2 = null;
  LogicGate userNotGate3 = null;
  LogicGate userNotGate4 = null;
  LogicGate userNotGate5 = null;
  LogicGate userNotGate6 = null;

  /**
   * Asked to repaint the screen by redrawScreen.
   */
  private QuestionGenerator parent;

  /**
   * Standard constructor allocates the actual gates the user is gradually
   * trying to represent.
   */
  public DropCircuit3Gates(LogicGates logicGates,
                           QuestionGenerator parent) {
    // The constructor only fills the hidden circuit; the user slots start empty, and the truth
    // tables are computed on demand from these fields.
    this.logicGates = logicGates;
    this.parent = parent;
    // allocate actual gates that the user is trying to match
    actualGate1 = this.logicGates.getRandomLogicGate();
    actualGate2 = this.logicGates.getRandomLogicGate();
    actualGate3 = this.logicGates.getRandomLogicGate();
    // Each NOT position is decided by a separate coin flip, so any of the 2^6 = 64 presence
    // patterns can occur; for example, flips true, false, false, true, false, false leave NOT
    // gates on input A and on input C only.
    Random random = new Random();
    if (random.nextBoolean()) {
      actualNotGate1 = this.logicGates.getNotGate();
      notGate1Exists = true;
    } else {
      notGate1Exists = false;
    }
    if (random.nextBoolean()) {
      actualNotGate2 = this.logicGates.getNotGate();
      notGate2Exists = true;
    } else {
      notGate2Exists = false;
    }
    if (random.nextBoolean()) {
      actualNotGate3 = this.logicGates.getNotGate();
      notGate3Exists = true;
    } else {
      notGate3Exists = false;
    }
    if (random.nextBoolean()) {
      actualNotGate4 = this.logicGates.getNotGate();
      notGate4Exists = true;
    } else {
      notGate4Exists = false;
    }
    if (random.nextBoolean()) {
      actualNotGate5 = this.logicGates.getNotGate();
      notGate5Exists = true;
    } else {
      notGate5Exists = false;
    }
    if (random.nextBoolean()) {
      actualNotGate6 = this.logicGates.getNotGate();
      notGate6Exists = true;
    } else {
      notGate6Exists = false;
    }
  }

  /**
   * Gets truth table details for all possible combinations for this logic
   * circuit.
   * 
   * @return truth table.
   */
  public Object[][] getTruthTableDetails() {
    // A B C D E Output
    return new Object[][] {
        { "0", "0", "0", getDOutput(0, 0, 0), getEOutput(0, 0, 0),
            getOutput(0, 0, 0) },
        { "0", "0", "1", getDOutput(0, 0, 1), getEOutput(0, 0, 1),
            getOutput(0, 0, 1) },
        { "0", "1", "0", getDOutput(0, 1, 0), getEOutput(0, 1, 0),
            getOutput(0, 1, 0) },
        { "0", "1", "1", getDOutput(0, 1, 1), getEOutput(0, 1, 1),
            getOutput(0, 1, 1) },
        { "1", "0", "0", getDOutput(1, 0, 0), getEOutput(1, 0, 0),
            getOutput(1, 0, 0) },
        { "1", "0", "1", getDOutput(1, 0, 1), getEOutput(1, 0, 1),
            getOutput(1, 0, 1) },
        { "1", "1", "0", getDOutput(1, 1, 0), getEOutput(1, 1, 0),
            getOutput(1, 1, 0) },
        { "1", "1", "1", getDOutput(1, 1, 1), getEOutput(1, 1, 1),
            getOutput(1, 1, 1) } };
  }

  /**
   * Returns truth table headers only for this logic circuit.
   * 
   * @return truth table headings only.
   */
  public String[] getTruthTableHeadings() {
    return truthTableHeaders;
  }

  /**
   * Number of fixed columns in the truth table.
   * 
   * @return number of fixed columns
   */
  public int getNumberOfFixedColumns() {
    // Always 6 here, the same as the number of headings and of cells per truth table row.
    return numberOfFixedColumns;
  }

  // D = gate1(A, B), with the optional NOT gates 1, 2 and 5 applied
  private String getDOutput(int a, int b, int c) {
    // The parameters are local copies, so inverting a here changes only the value passed to gate
    // 1, not the caller's input or the A column of the table row.
    if (notGate1Exists) {
      a = actualNotGate1.getOutput(a);
    }
    if (notGate2Exists) {
      b = actualNotGate2.getOutput(b);
    }
    // Gate 1 sees the possibly inverted A and B; for example, with only NOT gate 1 present and an
    // AND as gate 1, inputs A=0, B=1 become gate1(1, 1).
    int output = actualGate1.getOutput(a, b);
    // NOT gate5 applied to D
    if (notGate5Exists) {
      output = actualNotGate5.getOutput(output);
    }
    // Returned as a string because it goes straight into a truth table cell; getOutput parses it
    // back to an int.
    return Integer.toString(output);
  }

  // E = gate2(B, C), with the optional NOT gates 3, 4 and 6 applied
  private String getEOutput(int a, int b, int c) {
    // Only B and C matter for E, so the A parameter is ignored; it is kept so all three helpers
    // share the same (a, b, c) signature.
    if (notGate3Exists) {
      b = actualNotGate3.getOutput(b);
    }
    if (notGate4Exists) {
      c = actualNotGate4.getOutput(c);
    }
    // Gate 2 reads B after NOT gate 3, while gate 1 reads B after NOT gate 2, so the same input B
    // can reach the two gates with different values.
    int output = actualGate2.getOutput(b, c);
    // NOT gate6 applied to E
    if (notGate6Exists) {
      output = actualNotGate6.getOutput(output);
    }
    return Integer.toString(output);
  }

  /**
   * Computes the final output by recomputing D and E for the same inputs, parsing the strings back
   * to ints and feeding them to gate 3; no values are cached between calls.
   */
  private String getOutput(int a, int b, int c) {
    String dOutput = getDOutput(a, b, c);
    String eOutput = getEOutput(a, b, c);
    int dValue = Integer.parseInt(dOutput);
    int eValue = Integer.parseInt(eOutput);
    // Gate 3 has no NOT gate on its output, so its result is the circuit output as is.
    return Integer.toString(actualGate3.getOutput(dValue, eValue));
  }

  /**
   * D output based on user defined logic gates, which can later be compared
   * with truly calculated values.
   * 
   * @param a
   *          input bit A.
   * @param b
   *          input bit B.
   * @param c
   *          unused for D.
   * @return user based D output, or "-1" if a gate is missing.
   */
  private String getUserBasedDOutput(int a, int b, int c) {
    // Unlike the hidden circuit, every user NOT slot is applied unconditionally, so whatever was
    // dropped on a NOT slot is always placed on that wire.
    try {
      int notA = userNotGate1.getOutput(a);
      int notB = userNotGate2.getOutput(b);
      int gateOutput = userGate1.getOutput(notA, notB);
      return Integer.toString(userNotGate5.getOutput(gateOutput));
    } catch (NullPointerException e) {
      return "-1";
    }
  }

  /**
   * E output based on user defined logic gates, which can later be compared
   * with truly calculated values.
   * 
   * @param a
   *          unused for E.
   * @param b
   *          input bit B.
   * @param c
   *          input bit C.
   * @return user based E output, or "-1" if a gate is missing.
   */
  private String getUserBasedEOutput(int a, int b, int c) {
    // Same pattern as D: NOT slot 3 on B, NOT slot 4 on C, gate slot 2, then NOT slot 6 on the
    // gate output.
    try {
      int notB = userNotGate3.getOutput(b);
      int notC = userNotGate4.getOutput(c);
      int gateOutput = userGate2.getOutput(notB, notC);
      return Integer.toString(userNotGate6.getOutput(gateOutput));
    } catch (NullPointerException e) {
      return "-1";
    }
  }

  /**
   * Circuit output based on user defined logic gates, which can later be
   * compared with truly calculated values.
   * 
   * @param a
   *          input bit A.
   * @param b
   *          input bit B.
   * @param c
   *          input bit C.
   * @return user based output, or "-1" if a gate is missing.
   */
  private String getUserBasedOutput(int a, int b, int c) {
    try {
      // The D and E helpers catch their own null failures, so an empty slot there reaches this
      // method as the value -1 rather than as an exception.
      String userBasedDOutput = getUserBasedDOutput(a, b, c);
      String userBasedEOutput = getUserBasedEOutput(a, b, c);
      int dValue = Integer.parseInt(userBasedDOutput);
      int eValue = Integer.parseInt(userBasedEOutput);
      // Only an empty gate 3 slot is caught by this method's handler; a -1 from D or E is passed
      // to userGate3 as an input value.
      return Integer.toString(userGate3.getOutput(dValue, eValue));
    } catch (NullPointerException e) {
      return "-1";
    }
  }

  /**
   * Obtain user generated truth table for this circuit.
   * 
   * @return user version of truth table.
   */
  public Object[][] getUserTruthTable() {
    // A B C D E Output
    return new Object[][] {
          { "0", "0", "0", getUserBasedDOutput(0, 0, 0),
              getUserBasedEOutput(0, 0, 0), getUserBasedOutput(0, 0, 0) },
          { "0", "0", "1", getUserBasedDOutput(0, 0, 1),
              getUserBasedEOutput(0, 0, 1), getUserBasedOutput(0, 0, 1) },
          { "0", "1", "0", getUserBasedDOutput(0, 1, 0),
              getUserBasedEOutput(0, 1, 0), getUserBasedOutput(0, 1, 0) },
          { "0", "1", "1", getUserBasedDOutput(0, 1, 1),
              getUserBasedEOutput(0, 1, 1), getUserBasedOutput(0, 1, 1) },
          { "1", "0", "0", getUserBasedDOutput(1, 0, 0),
              getUserBasedEOutput(1, 0, 0), getUserBasedOutput(1, 0, 0) },
          { "1", "0", "1", getUserBasedDOutput(1, 0, 1),
              getUserBasedEOutput(1, 0, 1), getUserBasedOutput(1, 0, 1) },
          { "1", "1", "0", getUserBasedDOutput(1, 1, 0),
              getUserBasedEOutput(1, 1, 0), getUserBasedOutput(1, 1, 0) },
          { "1", "1", "1", getUserBasedDOutput(1, 1, 1),
              getUserBasedEOutput(1, 1, 1), getUserBasedOutput(1, 1, 1) } };
  }

  /**
   * Calls parent method to repaint screen.
   */
  public void redrawScreen() {
    // Delegates to the parent, so the redraw covers whatever the parent repaints, not just this
    // panel.
    parent.repaintScreen();
  }

  /**
   * Places a dropped gate into the slot of the logic circuit containing the
   * drop point.
   */
  public void dealWithDrop(LogicGate gate, Point point) {
    // assign the dropped gate to the drop box under the drop point
    DropBox dropBoxContainingPoint = getDropBoxLocations()
                                         .getDropBoxContainingPoint(point);
    // A drop outside every box finds no box and is ignored, so no slot changes.
    if (dropBoxContainingPoint != null) {
      // The box name set in getDropBoxLocations is matched to the user slot field with the same
      // name; a name with no branch here is ignored.
      String boxName = dropBoxContainingPoint.toString();
      // Any gate type is accepted into any slot here; whether the type suits the slot is checked
      // only in allUserGatesPlaced.
      if (boxName.equals("userGate1")) {
        this.userGate1 = gate;
      } else if (boxName.equals("userGate2")) {
        this.userGate2 = gate;
      } else if (boxName.equals("userGate3")) {
        this.userGate3 = gate;
      } else if (boxName.equals("userNotGate1")) {
        this.userNotGate1 = gate;
      } else if (boxName.equals("userNotGate2")) {
        this.userNotGate2 = gate;
      } else if (boxName.equals("userNotGate3")) {
        this.userNotGate3 = gate;
      } else if (boxName.equals("userNotGate4")) {
        this.userNotGate4 = gate;
      } else if (boxName.equals("userNotGate5")) {
        this.userNotGate5 = gate;
      } else if (boxName.equals("userNotGate6")) {
        this.userNotGate6 = gate;
      }

    }
  }

  /**
   * Checks if all user logic gates have been placed within their respective
   * target positions with valid gate types.
   */
  public boolean allUserGatesPlaced() {
    // Returns false as soon as any of the nine slots is still empty, before any toString call that
    // would otherwise fail on null.
    if (userGate1 == null || userGate2 == null || userGate3 == null
        || userNotGate1 == null || userNotGate2 == null
        || userNotGate3 == null || userNotGate4 == null
        || userNotGate5 == null || userNotGate6 == null) {
      return false;
    }
    // do some validation on not gates first:
    if (!(userNotGate1.toString().equals("LINE \"gate\"")
        || userNotGate1.toString().equals("NOT gate"))
        || !(userNotGate2.toString().equals("LINE \"gate\"")
            || userNotGate2.toString().equals("NOT gate"))
        || !(userNotGate3.toString().equals("LINE \"gate\"")
            || userNotGate3.toString().equals("NOT gate"))
        || !(userNotGate4.toString().equals("LINE \"gate\"")
            || userNotGate4.toString().equals("NOT gate"))
        || !(userNotGate5.toString().equals("LINE \"gate\"")
            || userNotGate5.toString().equals("NOT gate"))
        || !(userNotGate6.toString().equals("LINE \"gate\"")
            || userNotGate6.toString().equals("NOT gate"))) {
      // every NOT position must hold a line or a NOT gate
      return false;
    }

    // not gates OK, so check and validate main logic gates.

    // main gates must not be lines or NOT gates
    if ((userGate1.toString().equals("LINE \"gate\"")
        || userGate1.toString().equals("NOT gate"))
        || (userGate2.toString().equals("LINE \"gate\"")
            || userGate2.toString().equals("NOT gate"))
        || (userGate3.toString().equals("LINE \"gate\"")
            || userGate3.toString().equals("NOT gate"))) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Returns positions of where logic gates need to be dropped on the
   * circuit diagram panel.
   * 
   * @return areas on background circuit image representing areas where the
   *         user needs to drop individual gates.
   */
  public DropBoxList getDropBoxLocations() {
    // A new list is built on each call, and dealWithDrop calls this on every drop, so the boxes
    // always match these constants.
    DropBoxList list = new DropBoxList();
    // used to determine start positions of all gates (main and NOT gates)
    final int WIDTH = 75;
    final int HEIGHT = 50;
    // basic starting point near the NORTH WEST of the gate panel.
    final int TOP_LEFT_X = 80 - 0;
    final int TOP_LEFT_Y = 10;
    final int offsetX10 = WIDTH + 20;

    int TOP_LEFT_X1 = TOP_LEFT_X + offsetX10;
    int TOP_LEFT_Y1 = TOP_LEFT_Y + HEIGHT;

    // Slot 2 is directly below slot 1, and slot 3 returns to the left column at y=160, giving the
    // B and C input positions.
    int TOP_LEFT_X2 = TOP_LEFT_X1;
    int TOP_LEFT_Y2 = TOP_LEFT_Y1 + HEIGHT;

    int TOP_LEFT_X3 = TOP_LEFT_X;
    int TOP_LEFT_Y3 = TOP_LEFT_Y2 + HEIGHT;

    // Main gates 1 and 2 sit one slot width right of NOT slots 2 and 3, shifted 7 pixels up and
    // down: (250, 53) and (250, 117).
    int TOP_LEFT_X4 = TOP_LEFT_X1 + WIDTH;
    int TOP_LEFT_Y4 = TOP_LEFT_Y1 - 7;

    int TOP_LEFT_X5 = TOP_LEFT_X2 + WIDTH;
    int TOP_LEFT_Y5 = TOP_LEFT_Y2 + 7;

    // Slots 6 and 7 are the D and E NOT positions just right of gates 1 and 2, at (325, 53) and
    // (325, 117).
    int TOP_LEFT_X6 = TOP_LEFT_X4 + WIDTH;
    int TOP_LEFT_Y6 = TOP_LEFT_Y4;

    int TOP_LEFT_X7 = TOP_LEFT_X5 + WIDTH;
    int TOP_LEFT_Y7 = TOP_LEFT_Y5;

    // Slot 8 is gate 3, at (400, 85): halfway between gates 1 and 2 vertically, so both of its
    // inputs can be wired to it.
    int TOP_LEFT_X8 = TOP_LEFT_X6 + WIDTH;
    int TOP_LEFT_Y8 = TOP_LEFT_Y6 + HEIGHT - 18;

    // Each box runs from its top-left corner to one slot width and height further, e.g. gate 1's
    // box covers (250, 53) to (325, 103).
    list.addDropBoxtoList(new DropBox(new Point(TOP_LEFT_X4,
        TOP_LEFT_Y4), new Point(TOP_LEFT_X4 + WIDTH, TOP_LEFT_Y4 + HEIGHT),
        "userGate1"));
    list.addDropBoxtoList(new DropBox(new Point(TOP_LEFT_X5,
        TOP_LEFT_Y5), new Point(TOP_LEFT_X5 + WIDTH, TOP_LEFT_Y5 + HEIGHT),
        "userGate2"));
    list.addDropBoxtoList(new DropBox(new Point(TOP_LEFT_X8,
        TOP_LEFT_Y8), new Point(TOP_LEFT_X8 + WIDTH, TOP_LEFT_Y8 + HEIGHT),
        "userGate3"));

    // NOT slot 1, on input A, is the top-left box (80, 10) to (155, 60).
    list.addDropBoxtoList(new DropBox(new Point(TOP_LEFT_X,
        TOP_LEFT_Y), new Point(TOP_LEFT_X + WIDTH, TOP_LEFT_Y + HEIGHT),
        "userNotGate1"));
    list.addDropBoxtoList(new DropBox(new Point(TOP_LEFT_X1,
        TOP_LEFT_Y1), new Point(TOP_LEFT_X1 + WIDTH, TOP_LEFT_Y1 + HEIGHT),
        "userNotGate2"));
    list.addDropBoxtoList(new DropBox(new Point(TOP_LEFT_X2,
        TOP_LEFT_Y2), new Point(TOP_LEFT_X2 + WIDTH, TOP_LEFT_Y2 + HEIGHT),
        "userNotGate3"));
    list.addDropBoxtoList(new DropBox(new Point(TOP_LEFT_X3,
        TOP_LEFT_Y3), new Point(TOP_LEFT_X3 + WIDTH, TOP_LEFT_Y3 + HEIGHT),
        "userNotGate4"));
    // NOT slot 5 (after gate 1) covers (325, 53) to (400, 103), and its right edge meets gate 3's
    // left edge at x=400.
    list.addDropBoxtoList(new DropBox(new Point(TOP_LEFT_X6, 
        TOP_LEFT_Y6),
        new Point(TOP_LEFT_X6 + WIDTH, TOP_LEFT_Y6 + HEIGHT), "userNotGate5"));
    list.addDropBoxtoList(new DropBox(new Point(TOP_LEFT_X7,
        TOP_LEFT_Y7), new Point(TOP_LEFT_X7 + WIDTH, TOP_LEFT_Y7 + HEIGHT),
        "userNotGate6"));

    return list;
  }

  /**
   * Builds the panel drawing the circuit diagram, registered as a drop target
   * for gates.
   * 
   * @return circuit diagram panel.
   */
  public JPanel getCircuitDiagramPanel(boolean hintsOn, boolean completed) {
    // The hidden truth table is computed once per panel, not on each paint, so hint values stay
    // the same across repaints of this panel.
    final Object[][] truthTableDetails = getTruthTableDetails();
    // random truth table row shown as hint values
    final int hintRow = new Random().nextInt(truthTableDetails.length);
    // Copied into final locals so the anonymous panel can read them on every repaint.
    final boolean hintsOnValue = hintsOn;
    final boolean completedValue = completed;
    // update if all gates have been placed and exposed for feedback.
    setRevealedStatus(completed);
    JPanel mainPanel = new JPanel() {
      public void paintComponent(Graphics g) {
        super.paintComponent(g);
        final int WIDTH = 75;
        final int HEIGHT = 50;
        // A shared placeholder tile, light grey with a raised blue border and a "?", drawn in any
        // slot the user has not yet filled.
        Image unknownImageGate = createImage(WIDTH, HEIGHT);
        Graphics unknownImageGateGraphics = unknownImageGate.getGraphics();
        unknownImageGateGraphics.setColor(Color.lightGray);
        unknownImageGateGraphics.fillRect(0, 0, unknownImageGate.getWidth(this),
            unknownImageGate.getHeight(this));
        unknownImageGateGraphics.setColor(Color.blue);
        unknownImageGateGraphics.draw3DRect(1, 1, WIDTH - 6, HEIGHT - 4, true);
        unknownImageGateGraphics.setColor(Color.black);
        unknownImageGateGraphics.drawString("?", (WIDTH - 6) / 2,
            (HEIGHT + 6) / 2);

        // Same layout constants and derived positions as getDropBoxLocations, so each gate is
        // drawn where its drop box is.
        final int TOP_LEFT_X = 80 - 0;
        final int TOP_LEFT_Y = 10;
        final int offsetX10 = WIDTH + 20;
        int TOP_LEFT_X1 = TOP_LEFT_X + offsetX10;
        int TOP_LEFT_Y1 = TOP_LEFT_Y + HEIGHT;
        int TOP_LEFT_X2 = TOP_LEFT_X1;
        int TOP_LEFT_Y2 = TOP_LEFT_Y1 + HEIGHT;
        int TOP_LEFT_X3 = TOP_LEFT_X;
        int TOP_LEFT_Y3 = TOP_LEFT_Y2 + HEIGHT;
        int TOP_LEFT_X4 = TOP_LEFT_X1 + WIDTH;
        int TOP_LEFT_Y4 = TOP_LEFT_Y1 - 7;
        int TOP_LEFT_X5 = TOP_LEFT_X2 + WIDTH;
        int TOP_LEFT_Y5 = TOP_LEFT_Y2 + 7;
        int TOP_LEFT_X6 = TOP_LEFT_X4 + WIDTH;
        int TOP_LEFT_Y6 = TOP_LEFT_Y4;
        int TOP_LEFT_X7 = TOP_LEFT_X5 + WIDTH;
        int TOP_LEFT_Y7 = TOP_LEFT_Y5;
        int TOP_LEFT_X8 = TOP_LEFT_X6 + WIDTH;
        int TOP_LEFT_Y8 = TOP_LEFT_Y6 + HEIGHT - 18;

        // Clears the whole panel to light grey, then draws a black frame 2 pixels inside the right
        // and bottom edges.
        g.setColor(Color.lightGray);
        g.fillRect(0, 0, getWidth(), getHeight());

        g.setColor(Color.black);
        g.drawRect(0, 0, getWidth() - 2, getHeight() - 2);

        // Each slot gets its own off-screen buffer, cleared to light grey and handed to the gate
        // to draw its image on.
        Image imageGate1 = createImage(WIDTH, HEIGHT);
        Graphics imageGate1Graphics = imageGate1.getGraphics();
        imageGate1Graphics.setColor(Color.lightGray);
        imageGate1Graphics.fillRect(0, 0, imageGate1.getWidth(this),
            imageGate1.getHeight(this));
        // When completed, the hidden gate is shown in place of whatever the user dropped,
        // revealing the answer.
        if (completedValue) {
          g.drawImage(actualGate1.getImageRepresentation(imageGate1, 10, 10,
              hintsOnValue), TOP_LEFT_X4, TOP_LEFT_Y4, this);
        } else if (userGate1 == null) {
          g.drawImage(unknownImageGate, TOP_LEFT_X4, TOP_LEFT_Y4, this);
        } else {
          Image imageRepresentation = userGate1.getImageRepresentation(
              imageGate1, 10, 10, hintsOnValue);
          // For a user gate, a grey raised border is drawn onto the buffer after the gate image
          // has been requested.
          imageGate1Graphics.setColor(Color.gray);
          imageGate1Graphics.draw3DRect(1, 1, WIDTH - 6, HEIGHT - 3, true);
          g.drawImage(imageRepresentation, TOP_LEFT_X4, TOP_LEFT_Y4, this);
        }

        Image imageGate2 = createImage(WIDTH, HEIGHT);
        Graphics imageGate2Graphics = imageGate2.getGraphics();
        imageGate2Graphics.setColor(Color.lightGray);
        imageGate2Graphics.fillRect(0, 0, imageGate2.getWidth(this),
            imageGate2.getHeight(this));
        if (completedValue) {
          g.drawImage(actualGate2.getImageRepresentation(imageGate2, 10, 10,
              hintsOnValue), TOP_LEFT_X5, TOP_LEFT_Y5, this);
        } else if (userGate2 == null) {
          g.drawImage(unknownImageGate, TOP_LEFT_X5, TOP_LEFT_Y5, this);
        } else {
          Image imageRepresentation = userGate2.getImageRepresentation(
              imageGate2, 10, 10, hintsOnValue);
          imageGate2Graphics.setColor(Color.gray);
          imageGate2Graphics.draw3DRect(1, 1, WIDTH - 6, HEIGHT - 3, true);
          g.drawImage(imageRepresentation, TOP_LEFT_X5, TOP_LEFT_Y5, this);
        }

        Image imageGate3 = createImage(WIDTH, HEIGHT);
        Graphics imageGate3Graphics = imageGate3.getGraphics();
        imageGate3Graphics.setColor(Color.lightGray);
        imageGate3Graphics.fillRect(0, 0, imageGate3.getWidth(this),
            imageGate3.getHeight(this));
        if (completedValue) {
          g.drawImage(actualGate3.getImageRepresentation(imageGate3, 10, 10,
              hintsOnValue), TOP_LEFT_X8, TOP_LEFT_Y8, this);
        } else if (userGate3 == null) {
          g.drawImage(unknownImageGate, TOP_LEFT_X8, TOP_LEFT_Y8, this);
        } else {
          Image imageRepresentation = userGate3.getImageRepresentation(
              imageGate3, 10, 10, hintsOnValue);
          imageGate3Graphics.setColor(Color.gray);
          imageGate3Graphics.draw3DRect(1, 1, WIDTH - 6, HEIGHT - 3, true);
          g.drawImage(imageRepresentation, TOP_LEFT_X8, TOP_LEFT_Y8, this);
        }

        // lines from inputs and NOT gates to the main gates and output gate 3
        final int offsetY25 = 25;
        // Wire from input A along y=35 to x=250, then down to gate 1 at y=71.
        g.drawLine(TOP_LEFT_X, TOP_LEFT_Y + offsetY25,
            TOP_LEFT_X4, TOP_LEFT_Y + offsetY25);
        g.drawLine(TOP_LEFT_X4, TOP_LEFT_Y + offsetY25,
            TOP_LEFT_X4, TOP_LEFT_Y4 + 8 + 10);
        // Input B runs along y=110 to x=175, and the wire at x=174 between y=85 and y=135 splits
        // it toward NOT slots 2 and 3.
        g.drawLine(TOP_LEFT_X, TOP_LEFT_Y1 + HEIGHT,
            TOP_LEFT_X1, TOP_LEFT_Y1 + HEIGHT);
        g.drawLine(TOP_LEFT_X1 - 1, TOP_LEFT_Y1 + offsetY25,
            TOP_LEFT_X2 - 1, TOP_LEFT_Y2 + offsetY25);
        // Branch wires from the B split to gate 1's lower input at y=85 and to gate 2's upper
        // input at y=135.
        g.drawLine(TOP_LEFT_X1 - 1, TOP_LEFT_Y1 + offsetY25,
            TOP_LEFT_X5, TOP_LEFT_Y1 + offsetY25);
        g.drawLine(TOP_LEFT_X2 - 1, TOP_LEFT_Y2 + offsetY25,
            TOP_LEFT_X5, TOP_LEFT_Y2 + offsetY25);
        // Input C runs along y=185, then up at x=250 to gate 2 at y=149.
        g.drawLine(TOP_LEFT_X3, TOP_LEFT_Y3 + offsetY25,
            TOP_LEFT_X5, TOP_LEFT_Y3 + offsetY25);
        g.drawLine(TOP_LEFT_X5, TOP_LEFT_Y3 + offsetY25,
            TOP_LEFT_X5, TOP_LEFT_Y5 + 10 + 22);
        // D wire at y=78 from x=325 to gate 3 at x=400, then down to y=103; the E wire at y=142
        // goes up to y=117, so the two meet gate 3 from above and below.
        g.drawLine(TOP_LEFT_X6, TOP_LEFT_Y4 + offsetY25,
            TOP_LEFT_X8, TOP_LEFT_Y4 + offsetY25);
        g.drawLine(TOP_LEFT_X8, TOP_LEFT_Y4 + offsetY25,
            TOP_LEFT_X8, TOP_LEFT_Y8 + 18);
        g.drawLine(TOP_LEFT_X7, TOP_LEFT_Y5 + offsetY25,
            TOP_LEFT_X8, TOP_LEFT_Y5 + offsetY25);
        g.drawLine(TOP_LEFT_X8, TOP_LEFT_Y5 + offsetY25,
            TOP_LEFT_X8, TOP_LEFT_Y8 + 32);

        // NOT gates (x6)

        Image imageGate1Not = createImage(WIDTH, HEIGHT);
        Graphics imageGate1NotGraphics = imageGate1Not.getGraphics();
        imageGate1NotGraphics.setColor(Color.lightGray);
        imageGate1NotGraphics.fillRect(0, 0, imageGate1Not.getWidth(this),
            imageGate1Not.getHeight(this));
        // When completed, a NOT slot with no hidden NOT gate is left empty, so the revealed layout
        // shows a plain gap where the user might have put a gate.
        if (completedValue) {
          if (notGate1Exists) {
            g.drawImage(actualNotGate1.getImageRepresentation(imageGate1Not, 10,
                10, hintsOnValue), TOP_LEFT_X, TOP_LEFT_Y, this);
          }
        } else if (userNotGate1 == null) {
          g.drawImage(unknownImageGate, TOP_LEFT_X, TOP_LEFT_Y, this);
        } else {
          Image imageRepresentation = userNotGate1.getImageRepresentation(
              imageGate1Not, 10, 10, hintsOnValue);
          imageGate1NotGraphics.setColor(Color.gray);
          imageGate1NotGraphics.draw3DRect(1, 1, WIDTH - 6, HEIGHT - 3, true);
          g.drawImage(imageRepresentation, TOP_LEFT_X, TOP_LEFT_Y, this);
        }
        Image imageGate2Not = createImage(WIDTH, HEIGHT);
        Graphics imageGate2NotGraphics = imageGate2Not.getGraphics();
        imageGate2NotGraphics.setColor(Color.lightGray);
        imageGate2NotGraphics.fillRect(0, 0, imageGate2Not.getWidth(this),
            imageGate2Not.getHeight(this));
        if (completedValue) {
          if (notGate2Exists) {
            g.drawImage(actualNotGate2.getImageRepresentation(imageGate2Not, 10,
                10, hintsOnValue), TOP_LEFT_X1, TOP_LEFT_Y1, this);
          }
        } else if (userNotGate2 == null) {
          g.drawImage(unknownImageGate, TOP_LEFT_X1, TOP_LEFT_Y1, this);
        } else {
          Image imageRepresentation = userNotGate2.getImageRepresentation(
              imageGate2Not, 10, 10, hintsOnValue);
          imageGate2NotGraphics.setColor(Color.gray);
          imageGate2NotGraphics.draw3DRect(1, 1, WIDTH - 6, HEIGHT - 3, true);
          g.drawImage(imageRepresentation, TOP_LEFT_X1, TOP_LEFT_Y1, this);
        }

        Image imageGate3Not = createImage(WIDTH, HEIGHT);
        Graphics imageGate3NotGraphics = imageGate3Not.getGraphics();
        imageGate3NotGraphics.setColor(Color.lightGray);
        imageGate3NotGraphics.fillRect(0, 0, imageGate3Not.getWidth(this),
            imageGate3Not.getHeight(this));
        if (completedValue) {
          if (notGate3Exists) {
            g.drawImage(actualNotGate3.getImageRepresentation(imageGate3Not, 10,
                10, hintsOnValue), TOP_LEFT_X2, TOP_LEFT_Y2, this);
          }
        } else if (userNotGate3 == null) {
          g.drawImage(unknownImageGate, TOP_LEFT_X2, TOP_LEFT_Y2, this);
        } else {
          Image imageRepresentation = userNotGate3.getImageRepresentation(
              imageGate3Not, 10, 10, hintsOnValue);
          imageGate3NotGraphics.setColor(Color.gray);
          imageGate3NotGraphics.draw3DRect(1, 1, WIDTH - 6, HEIGHT - 3, true);
          g.drawImage(imageRepresentation, TOP_LEFT_X2, TOP_LEFT_Y2, this);
        }

        Image imageGate4Not = createImage(WIDTH, HEIGHT);
        Graphics imageGate4NotGraphics = imageGate4Not.getGraphics();
        imageGate4NotGraphics.setColor(Color.lightGray);
        imageGate4NotGraphics.fillRect(0, 0, imageGate4Not.getWidth(this),
            imageGate4Not.getHeight(this));
        if (completedValue) {
          if (notGate4Exists) {
            g.drawImage(actualNotGate4.getImageRepresentation(imageGate4Not, 10,
                10, hintsOnValue), TOP_LEFT_X3, TOP_LEFT_Y3, this);
          }
        } else if (userNotGate4 == null) {
          g.drawImage(unknownImageGate, TOP_LEFT_X3, TOP_LEFT_Y3, this);
        } else {
          Image imageRepresentation = userNotGate4.getImageRepresentation(
              imageGate4Not, 10, 10, hintsOnValue);
          imageGate4NotGraphics.setColor(Color.gray);
          imageGate4NotGraphics.draw3DRect(1, 1, WIDTH - 6, HEIGHT - 3, true);
          g.drawImage(imageRepresentation, TOP_LEFT_X3, TOP_LEFT_Y3, this);
        }

        Image imageGate5Not = createImage(WIDTH, HEIGHT);
        Graphics imageGate5NotGraphics = imageGate5Not.getGraphics();
        imageGate5NotGraphics.setColor(Color.lightGray);
        imageGate5NotGraphics.fillRect(0, 0, imageGate5Not.getWidth(this),
            imageGate5Not.getHeight(this));
        if (completedValue) {
          if (notGate5Exists) {
            g.drawImage(actualNotGate5.getImageRepresentation(imageGate5Not, 10,
                10, hintsOnValue), TOP_LEFT_X6, TOP_LEFT_Y6, this);
          }
        } else if (userNotGate5 == null) {
          g.drawImage(unknownImageGate, TOP_LEFT_X6, TOP_LEFT_Y6, this);
        } else {
          Image imageRepresentation = userNotGate5.getImageRepresentation(
              imageGate5Not, 10, 10, hintsOnValue);
          imageGate5NotGraphics.setColor(Color.gray);
          imageGate5NotGraphics.draw3DRect(1, 1, WIDTH - 6, HEIGHT - 3, true);
          g.drawImage(imageRepresentation, TOP_LEFT_X6, TOP_LEFT_Y6, this);
        }

        Image imageGate6Not = createImage(WIDTH, HEIGHT);
        Graphics imageGate6NotGraphics = imageGate6Not.getGraphics();
        imageGate6NotGraphics.setColor(Color.lightGray);
        imageGate6NotGraphics.fillRect(0, 0, imageGate6Not.getWidth(this),
            imageGate6Not.getHeight(this));
        if (completedValue) {
          if (notGate6Exists) {
            g.drawImage(actualNotGate6.getImageRepresentation(imageGate6Not, 10,
                10, hintsOnValue), TOP_LEFT_X7, TOP_LEFT_Y7, this);
          }
        } else if (userNotGate6 == null) {
          g.drawImage(unknownImageGate, TOP_LEFT_X7, TOP_LEFT_Y7, this);
        } else {
          Image imageRepresentation = userNotGate6.getImageRepresentation(
              imageGate6Not, 10, 10, hintsOnValue);
          imageGate6NotGraphics.setColor(Color.gray);
          imageGate6NotGraphics.draw3DRect(1, 1, WIDTH - 6, HEIGHT - 3, true);
          g.drawImage(imageRepresentation, TOP_LEFT_X7, TOP_LEFT_Y7, this);
        }

        final int branchDotOffsetX = 5;
        // The dot at (170, 107) marks the junction where input B splits toward NOT slots 2 and 3.
        g.fillOval(TOP_LEFT_X1 - branchDotOffsetX, TOP_LEFT_Y1 + 47, 8, 8);// filled-in
                                                                        // blob
                                                                        // marking
                                                                        // connection!
        final int inputLabelOffsetX = 15;
        // input A
        g.drawString(aLabel, TOP_LEFT_X - inputLabelOffsetX, TOP_LEFT_Y + 28);

        // input B
        g.drawString(bLabel, TOP_LEFT_X - inputLabelOffsetX, TOP_LEFT_Y8 + 28);

        final int inputCLabelOffsetX = 15;
        // input C
        g.drawString(cLabel, TOP_LEFT_X - inputCLabelOffsetX, TOP_LEFT_Y3 + 28);

        final int intermediateLabelOffsetX = 10;
        // intermediate D
        g.drawString(dLabel, TOP_LEFT_X8 + intermediateLabelOffsetX, TOP_LEFT_Y8 + 6);

        final int eLabelOffsetY = 4;
        // intermediate E
        g.drawString(eLabel, TOP_LEFT_X8 + intermediateLabelOffsetX, TOP_LEFT_Y8 + HEIGHT + eLabelOffsetY);

        final int outputLabelOffsetY = 25;

        // output
        final int outputLabelOffsetX = 5;
        // Output label goes right of gate 3, at x=480, y=115.
        g.drawString(outLabel, TOP_LEFT_X8 + WIDTH + outputLabelOffsetX,
            TOP_LEFT_Y8 + outputLabelOffsetY + 5);

        // With hints on, the chosen row's values are drawn 10 pixels left of each input label,
        // left of the D and E labels, and 55 pixels right of the output label.
        if (hintsOnValue) {
          g.drawString(truthTableDetails[hintRow][0].toString(), TOP_LEFT_X
              - inputLabelOffsetX - 10, TOP_LEFT_Y + 28);
          g.drawString(truthTableDetails[hintRow][1].toString(), TOP_LEFT_X
              - inputLabelOffsetX - 10, TOP_LEFT_Y8 + 28);
          g.drawString(truthTableDetails[hintRow][2].toString(), TOP_LEFT_X3
              - inputCLabelOffsetX - 10, TOP_LEFT_Y3 + 28);
          g.drawString(truthTableDetails[hintRow][3].toString(), TOP_LEFT_X8
              + intermediateLabelOffsetX - 20, TOP_LEFT_Y8 + 6);
          g.drawString(truthTableDetails[hintRow][4].toString(), TOP_LEFT_X8
              + intermediateLabelOffsetX - 20, TOP_LEFT_Y8 + HEIGHT + eLabelOffsetY);
          g.drawString(truthTableDetails[hintRow][5].toString(),
              TOP_LEFT_X8 + WIDTH + outputLabelOffsetX + 55,
              TOP_LEFT_Y8 + outputLabelOffsetY + 5);

          // NOT hints are drawn only for NOT gates that exist in the hidden circuit, so a NOT hint
          // on screen shows where a NOT gate belongs.
          if (notGate1Exists) {
            int notHintOffsetX = 15;
            // Shows NOT gate 1 applied to the row's A value; e.g. for row A=1 it shows the gate's
            // output for input 1, drawn inside the slot's right side.
            g.drawString(Integer.toString(actualNotGate1.getOutput(Integer
                .parseInt(truthTableDetails[hintRow][0].toString()))), TOP_LEFT_X
                + WIDTH - notHintOffsetX, TOP_LEFT_Y + notHintOffsetX + 5);

          }
          if (notGate2Exists) {
            int notHintOffsetX = 15;
            int notHintOffsetY = 20;
            g.drawString(Integer.toString(actualNotGate2.getOutput(Integer
                .parseInt(truthTableDetails[hintRow][1].toString()))), TOP_LEFT_X1
                + WIDTH - notHintOffsetX, TOP_LEFT_Y1 + notHintOffsetY
                + notHintOffsetY);
          }
          // NOT gate 3 also reads column 1, since it sits on input B where B goes toward gate 2.
          if (notGate3Exists) {
            int notHintOffsetX = 15;
            int notHintOffsetY = 20;
            g.drawString(Integer.toString(actualNotGate3.getOutput(Integer
                .parseInt(truthTableDetails[hintRow][1].toString()))), TOP_LEFT_X2
                + WIDTH - notHintOffsetX, TOP_LEFT_Y2 + notHintOffsetY);
          }
          if (notGate4Exists) {
            int notHintOffsetX = 15;
            int notHintOffsetY = 20;
            g.drawString(Integer.toString(actualNotGate4.getOutput(Integer
                .parseInt(truthTableDetails[hintRow][2].toString()))), TOP_LEFT_X3
                + WIDTH - notHintOffsetX, TOP_LEFT_Y3 + notHintOffsetY);
          }
          // NOT gates 5 and 6 take the row's D and E cells (columns 3 and 4) as input, and their
          // hints are drawn 5 pixels left of their slots.
          if (notGate5Exists) {
            int notHintOffsetY = 20;
            g.drawString(Integer.toString(actualNotGate5.getOutput(Integer
                .parseInt(truthTableDetails[hintRow][3].toString()))), TOP_LEFT_X6
                - 5, TOP_LEFT_Y6 + notHintOffsetY);
          }
          if (notGate6Exists) {
            int notHintOffsetY = 20;
            g.drawString(Integer.toString(actualNotGate6.getOutput(Integer
                .parseInt(truthTableDetails[hintRow][4].toString()))), TOP_LEFT_X7
                - 5, TOP_LEFT_Y7 + notHintOffsetY);
          }
        }
      }
    };
    // Registering the panel as a drop target with a listener built from this circuit makes drops
    // on the panel come back to this object; the target is kept in the inherited dropTarget field.
    super.dropTarget = new DropTarget(mainPanel, new DTListener(this));

    return mainPanel;

  }

}
