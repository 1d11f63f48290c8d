/*
 * Builds a logic-circuit puzzle: three randomly chosen two-input gates in a chain, with six slots
 * that may or may not hold a NOT gate, and a drag-and-drop panel where the user guesses what sits
 * in each slot. The constructor fixes the hidden answer. getTruthTableDetails evaluates that
 * answer for all eight A/B/C inputs, and getUserTruthTable evaluates the user's placements the
 * same way. Drops land in named boxes from getDropBoxLocations, and dealWithDrop stores the gate
 * in the matching user field. getCircuitDiagramPanel paints either the answer or the user's
 * current placements on the same layout.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.dnd.DropTarget;
import java.util.Random;

import javax.swing.JPanel;

public class DropCircuit3LinearGates extends DropTargetCircuit {

    /**
     * Drawn beside the wires: A, B and C mark the three inputs, D the wire after gate 1 and its
     * optional NOT, and E the wire after gate 2 and its optional NOT.
     */
    String aLabel = "A";
    String bLabel = "B";
    String cLabel = "C";
    String dLabel = "D";
    String eLabel = "E";

    String outLabel = "OUTPUT";

    /**
     * Same order as the six values in every row built by getTruthTableDetails and
     * getUserTruthTable: three inputs, then D, E and the final output.
     */
    private String[] truthTableHeaders = {"A", "B", "C", "D", "E", "Output"};

    /**
     * Equals the number of headers above.
     */
    private int numberOfFixedColumns = 6;

    private LogicGates logicGates;

    /**
     * Hidden answer: gate 1 combines A and B into D, gate 2 combines D and C into E, and gate 3
     * combines E with B into the output.
     */
    LogicGate actualGate1;
    LogicGate actualGate2;
    LogicGate actualGate3;

    /**
     * Hidden NOT slots: 1 sits on A before gate 1, 2 on B before gate 1, 3 on B before gate 3, 4
     * on C before gate 2, 5 on gate 1's output and 6 on gate 2's output. Each stays null when its
     * slot was left empty.
     */
    LogicGate actualNotGate1;
    LogicGate actualNotGate2;
    LogicGate actualNotGate3;
    LogicGate actualNotGate4;
    LogicGate actualNotGate5;
    LogicGate actualNotGate6;

    /**
     * Each flag guards every use of the matching actualNotGate field, because an absent NOT gate
     * is never assigned and stays null.
     */
    boolean notGate1Exists = false;
    boolean notGate2Exists = false;
    boolean notGate3Exists = false;
    boolean notGate4Exists = false;
    boolean notGate5Exists = false;
    boolean notGate6Exists = false;

    /**
     * The user's placements, filled by dealWithDrop. Null means the slot is still empty; it is
     * drawn as a "?" box and makes the user-based outputs return "-1".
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

    private QuestionGenerator parent;

    /**
     * The three main gates are drawn from logicGates independently. One Random then makes six
     * separate coin flips, so each NOT slot is filled or empty on its own, giving 64 possible NOT
     * layouts. The else branches set a flag that is already false by default.
     */
    public DropCircuit3LinearGates(LogicGates logicGates, QuestionGenerator parent){
        this.logicGates = logicGates;
        this.parent = parent;
        actualGate1 = this.logicGates.getRandomLogicGate();
        actualGate2 = this.logicGates.getRandomLogicGate();
        actualGate3 = this.logicGates.getRandomLogicGate();
        Random random = new Random();
        if (random.nextBoolean()){
          actualNotGate1 = this.logicGates.getNotGate();
          notGate1Exists = true;
        } else {
          notGate1Exists = false;
        }
        if (random.nextBoolean()){
          actualNotGate2 = this.logicGates.getNotGate();
          notGate2Exists = true;
        } else {
            notGate2Exists = false;
        }
        if (random.nextBoolean()){
          actualNotGate3 = this.logicGates.getNotGate();
          notGate3Exists = true;
        } else {
            notGate3Exists = false;
        }
        if (random.nextBoolean()){
          actualNotGate4 = this.logicGates.getNotGate();
          notGate4Exists = true;
        } else {
            notGate4Exists = false;
        }
        if (random.nextBoolean()){
          actualNotGate5 = this.logicGates.getNotGate();
          notGate5Exists = true;
        } else {
            notGate5Exists = false;
        }
         if (random.nextBoolean()){
          actualNotGate6 = this.logicGates.getNotGate();
          notGate6Exists = true;
        } else {
            notGate6Exists = false;
        }
    }

    /**
     * Eight rows in binary counting order with A as the most significant bit; for example, the
     * sixth row is A=1, B=0, C=1. Each later column recomputes the earlier stages, so getDOutput
     * runs three times per row and getEOutput twice.
     */
    public Object[][] getTruthTableDetails() {

        Object[][] truthTableDetails =
                {{"0", "0", "0",
                getDOutput(0, 0, 0),
                getEOutput(0, 0, 0),
                getOutput(0, 0, 0)},
                {"0", "0", "1",
                getDOutput(0, 0, 1),
                getEOutput(0, 0, 1),
                getOutput(0, 0, 1)},
                {"0", "1", "0",
                getDOutput(0, 1, 0),
                getEOutput(0, 1, 0),
                getOutput(0, 1, 0)},
                {"0", "1", "1",
                getDOutput(0, 1, 1),
                getEOutput(0, 1, 1),
                getOutput(0, 1, 1)},
                {"1", "0", "0",
                getDOutput(1, 0, 0),
                getEOutput(1, 0, 0),
                getOutput(1, 0, 0)},
                {"1", "0", "1",
                getDOutput(1, 0, 1),
                getEOutput(1, 0, 1),
                getOutput(1, 0, 1)},
                {"1", "1", "0",
                getDOutput(1, 1, 0),
                getEOutput(1, 1, 0),
                getOutput(1, 1, 0)},
                {"1", "1", "1",
                getDOutput(1, 1, 1),
                getEOutput(1, 1, 1),
                getOutput(1, 1, 1)}};
                
        return truthTableDetails;
    }

    /**
     * Applies the optional NOT on A and on B, feeds both into gate 1, then applies the optional
     * NOT on its output. For example, with only NOT slot 1 filled, the row A=0, B=1 gives
     * gate1(actualNotGate1.getOutput(0), 1). The c parameter is unused; it keeps the same
     * signature as the other stages.
     */
    private String getDOutput(int a, int b, int c){
      if (notGate1Exists){
        a = actualNotGate1.getOutput(a);
      }
      if (notGate2Exists){
        b = actualNotGate2.getOutput(b);
      }
      int dOutput = actualGate1.getOutput(a,b);
      if (notGate5Exists){
        dOutput = actualNotGate5.getOutput(dOutput);
      }
      return Integer.toString(dOutput);
    }

    /**
     * Rebuilds D by parsing the string from getDOutput, inverts C only when NOT slot 4 exists, and
     * combines the two in gate 2. NOT slot 6 then applies to the result.
     */
    private String getEOutput(int a, int b, int c){
      int dOutput = Integer.parseInt(getDOutput(a,b,c));
      if (notGate4Exists){
        c = actualNotGate4.getOutput(c);
      }
      int eOutput = actualGate2.getOutput(dOutput,c);
      if (notGate6Exists){
        eOutput = actualNotGate6.getOutput(eOutput);
      }
      return Integer.toString(eOutput);
    }

    /**
     * B is read a second time here, through NOT slot 3. That slot is independent of NOT slot 2, so
     * B can reach gate 1 and gate 3 with different polarities.
     */
    private String getOutput(int a, int b, int c){
      int eOutput = Integer.parseInt(getEOutput(a,b,c));
      if (notGate3Exists){
        b = actualNotGate3.getOutput(b);
      }
      return Integer.toString(actualGate3.getOutput(eOutput,b));
    }

    public String[] getTruthTableHeadings() {
        return truthTableHeaders;
    }

    public int getNumberOfFixedColumns() {
        return numberOfFixedColumns;
    }

     /**
      * Unlike getDOutput, this applies every user NOT slot without any flag, because a finished
      * answer puts a LINE or NOT gate in each of them. If any slot this stage needs is still
      * empty, the NullPointerException is turned into "-1".
      */
     private String getUserBasedDOutput(int a, int b, int c){
      try {
          a = userNotGate1.getOutput(a);
          b = userNotGate2.getOutput(b);
          int dOutput = userGate1.getOutput(a,b);
          dOutput = userNotGate5.getOutput(dOutput);
          return Integer.toString(dOutput);
      } catch (NullPointerException npe){
          return "-1";
      }
    }

    /**
     * The D value is parsed from the previous stage, so a "-1" from there is passed into userGate2
     * as -1. This method returns "-1" itself only when userNotGate4, userGate2 or userNotGate6 is
     * null.
     */
    private String getUserBasedEOutput(int a, int b, int c){
     try {
        int dOutput = Integer.parseInt(getUserBasedDOutput(a,b,c));
        c = userNotGate4.getOutput(c);
        int eOutput = userGate2.getOutput(dOutput,c);
        eOutput = userNotGate6.getOutput(eOutput);
        return Integer.toString(eOutput);
      } catch (NullPointerException npe){
          return "-1";
      }
    }

    /**
     * Last stage: the E value goes into userGate3 together with B after user NOT slot 3. A null in
     * either slot yields "-1".
     */
    private String getUserBasedOutput(int a, int b, int c){
     try {
        int eOutput = Integer.parseInt(getUserBasedEOutput(a,b,c));
        b = userNotGate3.getOutput(b);
        return Integer.toString(userGate3.getOutput(eOutput,b));
      } catch (NullPointerException npe){
          return "-1";
      }
    }

    /**
     * Uses the same eight input rows, in the same order, as getTruthTableDetails, so the two
     * tables line up row for row.
     */
    public Object[][] getUserTruthTable() {
        Object[][] userTruthTableDetails =
                        {{"0", "0", "0",
                        getUserBasedDOutput(0, 0, 0),
                        getUserBasedEOutput(0, 0, 0),
                        getUserBasedOutput(0, 0, 0)},
                        {"0", "0", "1",
                        getUserBasedDOutput(0, 0, 1),
                        getUserBasedEOutput(0, 0, 1),
                        getUserBasedOutput(0, 0, 1)},
                        {"0", "1", "0",
                        getUserBasedDOutput(0, 1, 0),
                        getUserBasedEOutput(0, 1, 0),
                        getUserBasedOutput(0, 1, 0)},
                        {"0", "1", "1",
                        getUserBasedDOutput(0, 1, 1),
                        getUserBasedEOutput(0, 1, 1),
                        getUserBasedOutput(0, 1, 1)},
                        {"1", "0", "0",
                        getUserBasedDOutput(1, 0, 0),
                        getUserBasedEOutput(1, 0, 0),
                        getUserBasedOutput(1, 0, 0)},
                        {"1", "0", "1",
                        getUserBasedDOutput(1, 0, 1),
                        getUserBasedEOutput(1, 0, 1),
                        getUserBasedOutput(1, 0, 1)},
                        {"1", "1", "0",
                        getUserBasedDOutput(1, 1, 0),
                        getUserBasedEOutput(1, 1, 0),
                        getUserBasedOutput(1, 1, 0)},
                        {"1", "1", "1",
                        getUserBasedDOutput(1, 1, 1),
                        getUserBasedEOutput(1, 1, 1),
                        getUserBasedOutput(1, 1, 1)}
                    };

        return userTruthTableDetails;
    }

    /**
     * Repainting is left to the owning QuestionGenerator.
     */
    public void redrawScreen() {
        parent.repaintScreen();
    }

    /**
     * Rebuilds the box list, finds the box under the drop point, and picks the user field by the
     * box's name string. Those strings must match the names given in getDropBoxLocations. A drop
     * outside every box, or on an unknown name, changes nothing. A drop on a filled slot replaces
     * its gate. Gate kinds are not checked here; allUserGatesPlaced does that.
     */
    public void dealWithDrop(LogicGate provideGate, Point drop){
        DropBox dropBox = this.getDropBoxLocations().getDropBoxContainingPoint(drop);
        if (dropBox != null){
            String name = dropBox.toString();
            if (name.equals("userGate1")){
                userGate1 = provideGate;
            } else if (name.equals("userGate2")){
                userGate2 = provideGate;
            } else if (name.equals("userGate3")){
                userGate3 = provideGate;
            } else if (name.equals("userNotGate1")){
                userNotGate1 = provideGate;
            } else if (name.equals("userNotGate2")){
                userNotGate2 = provideGate;
            } else if (name.equals("userNotGate3")){
                userNotGate3 = provideGate;
            } else if (name.equals("userNotGate4")){
                userNotGate4 = provideGate;
            } else if (name.equals("userNotGate5")){
                userNotGate5 = provideGate;
            } else if (name.equals("userNotGate6")){
                userNotGate6 = provideGate;
            }
        }
    }

    /**
     * True only when all nine slots are filled, each NOT slot holds a gate whose toString is the
     * LINE or NOT name, and none of the three main slots holds either of those. A complete but
     * mis-typed placement returns false, just as an empty slot does.
     */
    public boolean allUserGatesPlaced(){
        if (userGate1 == null || userGate2 == null || userGate3 == null || userNotGate1 == null
            || userNotGate2 == null || userNotGate3 == null || userNotGate4 == null || userNotGate5 == null || userNotGate6 == null){
            return false;
        } else {
            // Every one of the six NOT slots must be a pass-through LINE or a NOT. Any other gate
            // there fails the check.
            if ((userNotGate1.toString().equals("LINE \"gate\"") || userNotGate1.toString().equals("NOT gate")) &&
                (userNotGate2.toString().equals("LINE \"gate\"") || userNotGate2.toString().equals("NOT gate")) &&
                (userNotGate3.toString().equals("LINE \"gate\"") || userNotGate3.toString().equals("NOT gate")) &&
                (userNotGate4.toString().equals("LINE \"gate\"") || userNotGate4.toString().equals("NOT gate")) &&
                (userNotGate5.toString().equals("LINE \"gate\"") || userNotGate5.toString().equals("NOT gate")) &&
                (userNotGate6.toString().equals("LINE \"gate\"") || userNotGate6.toString().equals("NOT gate"))){
                // Each main slot must hold a two-input gate, meaning neither LINE nor NOT.
                if (!userGate1.toString().equals("LINE \"gate\"") && !userGate1.toString().equals("NOT gate") &&
                    !userGate2.toString().equals("LINE \"gate\"") && !userGate2.toString().equals("NOT gate") &&
                    !userGate3.toString().equals("LINE \"gate\"") && !userGate3.toString().equals("NOT gate")){
                    return true;
                }
                return false;
            } else {
                return false;
            }
        }
    }

    /**
     * Builds a fresh list on every call, with each box 75 by 50 pixels. These coordinates are
     * repeated in paintComponent, and the two must be changed together or drops will miss the
     * drawn slots.
     */
    public DropBoxList getDropBoxLocations() {
        DropBoxList allDropBoxes = new DropBoxList();

        int width = 75;
        int height = 50;

        int notGate1X = 40;
        int notGate1Y = 10;

        // NOT slots 2 and 3 are indented 20 pixels. B enters at x=40 and splits at x=59, so both
        // slots sit right of the split. Traced: NOT slot 2 is at (60,60) and NOT slot 3 at
        // (60,110).
        int notGate2X = notGate1X + 20;
        int notGate2Y = notGate1Y + height;

        int notGate3X = notGate2X;
        int notGate3Y = notGate2Y + height;

        int notGate4X = notGate1X;
        int notGate4Y = notGate3Y + height;

        // Traced: gate 1 is at (135,53), NOT slot 5 at (210,53), gate 2 at (285,60) and NOT slot 6
        // at (360,60). The ±7 offsets line gate 1 and gate 2 up with the wires drawn into them.
        int gate1X = notGate2X + width;
        int gate1Y = notGate2Y - 7;

        int notGate5X = gate1X + width;
        int notGate5Y = gate1Y;

        int gate2X = notGate5X + width;
        int gate2Y = notGate5Y + 7;

        int notGate6X = gate2X + width;
        int notGate6Y = gate2Y;

        int gate3X = notGate6X + width;
        // Gate 3 ends up at (435,103), one row lower, so the E wire at y=85 and the B wire at
        // y=135 both reach it.
        int gate3Y = notGate6Y + height - 7;

        DropBox dropBoxUserGate1 = new DropBox(new Point(gate1X,gate1Y),new Point(gate1X + width, gate1Y + height),"userGate1");
        DropBox dropBoxUserGate2 = new DropBox(new Point(gate2X,gate2Y),new Point(gate2X + width, gate2Y + height),"userGate2");
        DropBox dropBoxUserGate3 = new DropBox(new Point(gate3X,gate3Y),new Point(gate3X + width, gate3Y + height),"userGate3");

        DropBox dropBoxUserNotGate1 = new DropBox(new Point(notGate1X,notGate1Y),new Point(notGate1X + width, notGate1Y + height),"userNotGate1");
        DropBox dropBoxUserNotGate2 = new DropBox(new Point(notGate2X,notGate2Y),new Point(notGate2X + width, notGate2Y + height),"userNotGate2");
        DropBox dropBoxUserNotGate3 = new DropBox(new Point(notGate3X,notGate3Y),new Point(notGate3X + width, notGate3Y + height),"userNotGate3");
        DropBox dropBoxUserNotGate4 = new DropBox(new Point(notGate4X,notGate4Y),new Point(notGate4X + width, notGate4Y + height),"userNotGate4");
        DropBox dropBoxUserNotGate5 = new DropBox(new Point(notGate5X,notGate5Y),new Point(notGate5X + width, notGate5Y + height),"userNotGate5");
        DropBox dropBoxUserNotGate6 = new DropBox(new Point(notGate6X,notGate6Y),new Point(notGate6X + width, notGate6Y + height),"userNotGate6");

        allDropBoxes.addDropBoxtoList(dropBoxUserGate1);
        allDropBoxes.addDropBoxtoList(dropBoxUserGate2);
        allDropBoxes.addDropBoxtoList(dropBoxUserGate3);
        allDropBoxes.addDropBoxtoList(dropBoxUserNotGate1);
        allDropBoxes.addDropBoxtoList(dropBoxUserNotGate2);
        allDropBoxes.addDropBoxtoList(dropBoxUserNotGate3);
        allDropBoxes.addDropBoxtoList(dropBoxUserNotGate4);
        allDropBoxes.addDropBoxtoList(dropBoxUserNotGate5);
        allDropBoxes.addDropBoxtoList(dropBoxUserNotGate6);
        return allDropBoxes;
    }

    /**
     * The answer table and the hint row are computed once per call. Every repaint of the returned
     * panel therefore shows the same hint row, and only a new call picks another.
     * setRevealedStatus records whether this panel shows the answer.
     */
    public JPanel getCircuitDiagramPanel (boolean showHints, boolean showAnswerDiagram) {
        Object[][] truthTableDetails = getTruthTableDetails();

        Random random = new Random();
        int hintRow = random.nextInt(truthTableDetails.length);

        final boolean hintsOnValue = showHints;
        final boolean completedValue = showAnswerDiagram;

        setRevealedStatus(showAnswerDiagram);

        // Paints in this order: background, the three main gates, wires, the six NOT slots, the B
        // junction dot, labels, then hint values. The NOT slot images are drawn after the wires,
        // so they cover the wire beneath them.
        final JPanel logicGraphic = new JPanel() {
            public void paintComponent(Graphics g) {
                super.paintComponent(g);

                int width = 75;
                int height = 50;

                // Shared placeholder for any empty user slot: light grey with a raised blue frame
                // and a "?" near the centre, at (34,28) for a 75 by 50 image.
                Image unknown = createImage(width,height);
                Graphics big = unknown.getGraphics();
                big.setColor(Color.lightGray);
                big.fillRect(0,0,unknown.getWidth(this), unknown.getHeight(this));
                big.setColor(Color.blue);
                big.draw3DRect(1,1,width - 6, height - 4, true);
                big.setColor(Color.black);
                big.drawString("?", (width - 6)/2 , (height + 6)/2);

                // Same layout as getDropBoxLocations; keep the two in step.
                int notGate1X = 40;
                int notGate1Y = 10;

                int notGate2X = notGate1X + 20;
                int notGate2Y = notGate1Y + height;

                int notGate3X = notGate2X;
                int notGate3Y = notGate2Y + height;

                int notGate4X = notGate1X;
                int notGate4Y = notGate3Y + height;

                int gate1X = notGate2X + width;
                int gate1Y = notGate2Y - 7;

                int notGate5X = gate1X + width;
                int notGate5Y = gate1Y;

                int gate2X = notGate5X + width;
                int gate2Y = notGate5Y + 7;

                int notGate6X = gate2X + width;
                int notGate6Y = gate2Y;

                int gate3X = notGate6X + width;
                int gate3Y = notGate6Y + height - 7;

                // The background
                g.setColor(Color.lightGray);
                g.fillRect(0,0,getWidth(),getHeight());
                g.setColor(Color.black);
                g.drawRect(0,0,getWidth()-2,getHeight()-2);

                Image bigGate1 = createImage(width,height);
                Graphics big1 = bigGate1.getGraphics();
                big1.setColor(Color.lightGray);
                big1.fillRect(0,0,bigGate1.getWidth(this), bigGate1.getHeight(this));

                // The answer view always draws the hidden gate. Otherwise the user's gate is
                // drawn, or the "?" placeholder while the slot is empty.
                if (completedValue) {
                  g.drawImage(actualGate1.getImageRepresentation(bigGate1,10,10,hintsOnValue),
                  gate1X,gate1Y,this);
                } else {
                   if (userGate1 == null) {
                        g.drawImage(unknown,gate1X,gate1Y,this);   
                    } else {
                        Image gate = userGate1.getImageRepresentation(bigGate1,10,10,hintsOnValue);
                        big1.setColor(Color.gray);
                        big1.draw3DRect(1,1,width - 6, height - 3, true);
                        g.drawImage(gate,gate1X,gate1Y,this);
                    }
                }

                Image bigGate2 = createImage(width,height);
                Graphics big2 = bigGate2.getGraphics();
                big2.setColor(Color.lightGray);
                big2.fillRect(0,0,bigGate2.getWidth(this), bigGate2.getHeight(this));

                if (completedValue) {
                  g.drawImage(actualGate2.getImageRepresentation(bigGate2,10,10,hintsOnValue),
                  gate2X,gate2Y,this);  
                }else {
                    if (userGate2 == null) {
                        g.drawImage(unknown,gate2X,gate2Y,this);
                    } else {
                        Image gate = userGate2.getImageRepresentation(bigGate2,10,10,hintsOnValue);
                        big2.setColor(Color.gray);
                        big2.draw3DRect(1,1,width - 6, height - 3, true);
                        g.drawImage(gate,gate2X,gate2Y,this);
                    }
                }

                Image bigGate3 = createImage(width,height);
                Graphics big3 = bigGate3.getGraphics();
                big3.setColor(Color.lightGray);
                big3.fillRect(0,0,bigGate3.getWidth(this), bigGate3.getHeight(this));

                if (completedValue) {
                  g.drawImage(actualGate3.getImageRepresentation(bigGate3,10,10,hintsOnValue),
                  gate3X,gate3Y,this);
                } else {
                    if (userGate3 == null) {
                        g.drawImage(unknown,gate3X,gate3Y,this);
                    } else {
                        Image gate = userGate3.getImageRepresentation(bigGate3,10,10,hintsOnValue);
                        big3.setColor(Color.gray);
                        big3.draw3DRect(1,1,width - 6, height - 3, true);
                        g.drawImage(gate,gate3X,gate3Y,this);
                    }
                }

                // A wire runs at y=35 from x=40 to gate 1's left edge (x=135), then drops to y=70
                // to enter gate 1. The next line carries gate 1's output from x=210 to gate 2 at
                // y=78.
                g.drawLine(notGate1X, notGate1Y + 25, gate1X, notGate1Y + 25);
                g.drawLine(gate1X,notGate1Y + 25, gate1X,notGate1Y + 60);
                g.drawLine(gate1X + width, gate2Y - 7 + 25, gate2X, gate2Y - 7 + 25);
                // B enters at y=110 from x=40 to 60. It splits on a vertical at x=59 from y=85 to
                // y=135: the upper branch goes into gate 1 at y=85, and the lower one runs at
                // y=135 to gate 3.
                g.drawLine(notGate2X - 20, notGate2Y + width -25, notGate2X, notGate2Y + width -25);
                g.drawLine(notGate2X - 1, notGate2Y + 25, notGate3X - 1, notGate3Y + 25);
                g.drawLine(notGate2X - 1, notGate2Y + 25, gate1X, notGate2Y + 25);
                g.drawLine(notGate3X, notGate3Y+25, gate3X, notGate3Y + 25);
                // C runs at y=185 to x=285, then rises to y=92 to enter gate 2 from below.
                g.drawLine(notGate4X, notGate4Y+25, gate2X, notGate4Y+25);
                g.drawLine(gate2X, gate2Y + 32, gate2X, notGate4Y+25);
                // Gate 2's output runs at y=85 from x=360 to gate 3's edge, then down to y=121.
                g.drawLine(gate2X + width, gate2Y + 25, gate3X, gate2Y + 25);
                g.drawLine(gate3X, gate2Y + 25, gate3X, gate3Y+10+8);

                Image smallNotGate1 = createImage(width,height);
                Graphics small1 = smallNotGate1.getGraphics();
                small1.setColor(Color.lightGray);
                small1.fillRect(0,0,smallNotGate1.getWidth(this), smallNotGate1.getHeight(this));

                // In the answer view an empty hidden slot draws nothing, so the wire under it
                // shows as a plain connection. The user view always shows a placeholder or a gate
                // there.
                if (completedValue){
                  if (notGate1Exists){
                    g.drawImage(actualNotGate1.getImageRepresentation(smallNotGate1,10,10,hintsOnValue),
                  notGate1X,notGate1Y,this);
                }} else {
                    if (userNotGate1 == null) {
                        g.drawImage(unknown,notGate1X,notGate1Y,this);
                    } else {
                        Image gate = userNotGate1.getImageRepresentation(smallNotGate1,10,10,hintsOnValue);
                        small1.setColor(Color.gray);
                        small1.draw3DRect(1,1,width - 6, height - 3, true);
                        g.drawImage(gate,notGate1X,notGate1Y,this);
                    }
                }

                Image smallNotGate2 = createImage(width,height);
                Graphics small2 = smallNotGate2.getGraphics();
                small2.setColor(Color.lightGray);
                small2.fillRect(0,0,smallNotGate2.getWidth(this), smallNotGate2.getHeight(this));

                if (completedValue){
                  if (notGate2Exists){
                    g.drawImage(actualNotGate2.getImageRepresentation(smallNotGate2,10,10,hintsOnValue),
                  notGate2X,notGate2Y,this);
                }} else {
                    if (userNotGate2 == null) {
                        g.drawImage(unknown,notGate2X,notGate2Y,this);
                    } else {
                        Image gate = userNotGate2.getImageRepresentation(smallNotGate2,10,10,hintsOnValue);
                        small2.setColor(Color.gray);
                        small2.draw3DRect(1,1,width - 6, height - 3, true);
                        g.drawImage(gate,notGate2X,notGate2Y,this);
                    }
                }

                Image smallNotGate3 = createImage(width,height);
                Graphics small3 = smallNotGate3.getGraphics();
                small3.setColor(Color.lightGray);
                small3.fillRect(0,0,smallNotGate3.getWidth(this), smallNotGate3.getHeight(this));

                if (completedValue){
                  if (notGate3Exists){
                    g.drawImage(actualNotGate3.getImageRepresentation(smallNotGate3,10,10,hintsOnValue),
                   notGate3X,notGate3Y,this);
                 }} else {
                    if (userNotGate3 == null) {
                        g.drawImage(unknown,notGate3X,notGate3Y,this);
                    } else {
                        Image gate = userNotGate3.getImageRepresentation(smallNotGate3,10,10,hintsOnValue);
                        small3.setColor(Color.gray);
                        small3.draw3DRect(1,1,width - 6, height - 3, true);
                        g.drawImage(gate,notGate3X,notGate3Y,this);
                    }
                }

                Image smallNotGate4 = createImage(width,height);
                Graphics small4 = smallNotGate4.getGraphics();
                small4.setColor(Color.lightGray);
                small4.fillRect(0,0,smallNotGate4.getWidth(this), smallNotGate4.getHeight(this));

                if (completedValue){
                  if (notGate4Exists){
                    g.drawImage(actualNotGate4.getImageRepresentation(smallNotGate4,10,10,hintsOnValue),
                   notGate4X,notGate4Y,this);
                 }}else {
                    if (userNotGate4 == null) {
                        g.drawImage(unknown,notGate4X,notGate4Y,this);
                    } else {
                        Image gate = userNotGate4.getImageRepresentation(smallNotGate4,10,10,hintsOnValue);
                        small4.setColor(Color.gray);
                        small4.draw3DRect(1,1,width - 6, height - 3, true);
                        g.drawImage(gate,notGate4X,notGate4Y,this);
                    }
                }

               Image smallNotGate5 = createImage(width,height);
                Graphics small5 = smallNotGate5.getGraphics();
                small5.setColor(Color.lightGray);
                small5.fillRect(0,0,smallNotGate5.getWidth(this), smallNotGate5.getHeight(this));

                if (completedValue){
                  if (notGate5Exists){
                    g.drawImage(actualNotGate5.getImageRepresentation(smallNotGate5,10,10,hintsOnValue),
                  notGate5X,notGate5Y,this);
                }} else {
                    if (userNotGate5 == null) {
                        g.drawImage(unknown,notGate5X,notGate5Y,this);
                    } else {
                        Image gate = userNotGate5.getImageRepresentation(smallNotGate5,10,10,hintsOnValue);
                        small5.setColor(Color.gray);
                        small5.draw3DRect(1,1,width - 6, height - 3, true);
                        g.drawImage(gate,notGate5X,notGate5Y,this);
                    }
                }

               Image smallNotGate6 = createImage(width,height);
                Graphics small6 = smallNotGate6.getGraphics();
                small6.setColor(Color.lightGray);
                small6.fillRect(0,0,smallNotGate6.getWidth(this), smallNotGate6.getHeight(this));

                if (completedValue){
                  if (notGate6Exists){
                    g.drawImage(actualNotGate6.getImageRepresentation(smallNotGate6,10,10,hintsOnValue),
                  notGate6X,notGate6Y,this);
                }} else {
                    if (userNotGate6 == null) {
                        g.drawImage(unknown,notGate6X,notGate6Y,this);
                    } else {
                        Image gate = userNotGate6.getImageRepresentation(smallNotGate6,10,10,hintsOnValue);
                        small6.setColor(Color.gray);
                        small6.draw3DRect(1,1,width - 6, height - 3, true);
                        g.drawImage(gate,notGate6X,notGate6Y,this);
                    }
                }

                // The junction dot covers roughly x 55 to 63 and y 107 to 115, marking where B
                // splits between the gate 1 and gate 3 branches.
                g.fillOval(notGate2X -5, notGate2Y +47, 8,8);

                // Labels sit 15 pixels left of the inputs. D sits just before gate 2, and E just
                // inside gate 3's left edge.
                g.drawString(aLabel, notGate1X - 15, notGate1Y + 28);
                g.drawString(bLabel, notGate1X - 15, gate2Y + 55);
                g.drawString(cLabel, notGate4X - 15, notGate4Y + 28);
                g.drawString(dLabel, gate2X - 15, gate2Y + 10);
                g.drawString(eLabel, gate3X + 10, gate3Y + 6);

                g.drawString(outLabel,gate3X + width + 5, gate3Y + 30);

                // Shows the random hint row's values 10 pixels further left than the input labels.
                // D goes 20 pixels above its label, E left of its label, and the output 55 pixels
                // right of "OUTPUT".
                if (hintsOnValue) {
                  g.drawString(truthTableDetails[hintRow][0].toString(), notGate1X - 25, notGate1Y + 28);
                  g.drawString(truthTableDetails[hintRow][1].toString(), notGate1X - 25, gate2Y + 55);
                  g.drawString(truthTableDetails[hintRow][2].toString(), notGate4X - 25, notGate4Y + 28);
                  g.drawString(truthTableDetails[hintRow][3].toString(), gate2X - 15, gate2Y - 10);
                  g.drawString(truthTableDetails[hintRow][4].toString(), gate3X - 10, gate3Y + 6);
                  g.drawString(truthTableDetails[hintRow][5].toString(), gate3X + width + 60, gate3Y + 30);    
                  // For NOT slots 1 to 4, the input value after the NOT is drawn near that slot's
                  // right-hand side. Slots 2 and 3 both read B from column 1.
                  if (notGate1Exists){
                     g.drawString(Integer.toString(actualNotGate1.getOutput(Integer.parseInt(truthTableDetails[hintRow][0].toString()))), notGate1X + width - 15, notGate1Y + 20);
                    }
                  if (notGate2Exists){
                     g.drawString(Integer.toString(actualNotGate2.getOutput(Integer.parseInt(truthTableDetails[hintRow][1].toString()))), notGate2X + width - 15, notGate2Y + 40);
                    }
                  if (notGate3Exists){
                     g.drawString(Integer.toString(actualNotGate3.getOutput(Integer.parseInt(truthTableDetails[hintRow][1].toString()))), notGate3X + width - 15, notGate3Y + 20);
                    }
                  if (notGate4Exists){
                     g.drawString(Integer.toString(actualNotGate4.getOutput(Integer.parseInt(truthTableDetails[hintRow][2].toString()))), notGate4X + width - 15, notGate4Y + 20);
                    }
                  // D and E already include the effect of NOT slots 5 and 6. These lines apply the
                  // NOT once more and draw the value at the slot's left, input side (x - 5) rather
                  // than its output side; for an inverter this gives the raw output of gate 1 or
                  // gate 2.
                  if (notGate5Exists){
                     g.drawString(Integer.toString(actualNotGate5.getOutput(Integer.parseInt(truthTableDetails[hintRow][3].toString()))), notGate5X - 5, notGate5Y + 20);
                    }
                  if (notGate6Exists){
                     g.drawString(Integer.toString(actualNotGate6.getOutput(Integer.parseInt(truthTableDetails[hintRow][4].toString()))), notGate6X - 5, notGate6Y + 20);
                    }              
                }
            }
        };

    // Each call replaces the inherited dropTarget with one bound to the newly created panel.
    dropTarget = new DropTarget(logicGraphic,new DTListener(this));

    return logicGraphic;
  }

}
