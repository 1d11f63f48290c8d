/*
 * Builds a random two-gate logic puzzle and the drag-and-drop board on which a user rebuilds it.
 * The constructor fixes the hidden circuit: two random gates, plus a coin flip for each of the
 * four NOT slots that decides whether the slot holds a NOT gate or a bare wire.
 * getTruthTableDetails evaluates that circuit for all eight A, B, C inputs. dealWithDrop stores
 * each dropped gate in the user field named by the drop box under the pointer, and
 * getUserTruthTable and allUserGatesPlaced read those fields back. getCircuitDiagramPanel paints
 * either the user's board or the revealed circuit, and its slot coordinates must match the ones
 * getDropBoxLocations hands out.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.dnd.DropTarget;
import java.util.Random;

import javax.swing.JPanel;

/**
 * Question circuit: A and B pass through NOT slots 1 and 2 into gate 1, whose output goes through
 * NOT slot 4 as D. D is gate 2's first input, and C, through NOT slot 3, its second.
 */
public class DropCircuit2GatesTop extends DropTargetCircuit{
    /**
     * Labels painted beside the three input wires, the D wire and the final output.
     */
    String aLabel="A";
    String bLabel="B";
    String cLabel="C";
    String dLabel="D";
    String outLabel="OUTPUT";

    /**
     * One heading per value in each truth-table row: the three inputs, the intermediate D and the
     * output.
     */
    private String[] truthTableHeaders = new String[] {"A","B","C","D","Output"};
    /**
     * Kept equal to the five values that every row of getTruthTableDetails and getUserTruthTable
     * holds.
     */
    private int numberOfFixedColumns = 5;

    /**
     * Source of the random gates and the NOT gates that make up the hidden circuit.
     */
    private LogicGates logicGates;
    /**
     * The hidden question circuit. Each actualNotGateN stays null unless the constructor's coin
     * flip for that slot set its matching flag.
     */
    LogicGate actualGate1 = null;
    LogicGate actualGate2 = null;
    LogicGate actualNotGate1 = null;
    LogicGate actualNotGate2 = null;
    LogicGate actualNotGate3 = null;
    LogicGate actualNotGate4 = null;
    /**
     * When a flag is false, that slot is a plain wire: the signal passes through unchanged during
     * evaluation, and nothing is drawn in the slot on reveal.
     */
    boolean notGate1Exists = false;
    boolean notGate2Exists = false;
    boolean notGate3Exists = false;
    boolean notGate4Exists = false;

    /**
     * The user's answer: null until dealWithDrop stores a gate dropped into the matching box. A
     * later drop into the same box replaces the earlier gate.
     */
    LogicGate userGate1 = null;
    LogicGate userGate2 = null;
    LogicGate userNotGate1 = null;
    LogicGate userNotGate2 = null;
    LogicGate userNotGate3 = null;
    LogicGate userNotGate4 = null;

    /**
     * Owner of the screen, asked to repaint by redrawScreen.
     */
    private QuestionGenerator parent = null;

     /**
      * Fixes the hidden circuit once for this question object. Every later truth table and reveal
      * reads these same gates.
      */
     public DropCircuit2GatesTop(LogicGates gates, QuestionGenerator qg)
    {
        logicGates = gates;
        parent = qg;

        // The two calls are independent, so both main gates may come out as the same kind.
        actualGate1 = logicGates.getRandomLogicGate();
        actualGate2 = logicGates.getRandomLogicGate();

        //place a NOT gate after some input lines
        Random rand = new Random();

        // Each of the four slots gets its own coin flip, so the 16 NOT/wire patterns are equally
        // likely. The else branches only restate the default of false.
        if (rand.nextBoolean()==true)
        {
            actualNotGate1 = logicGates.getNotGate();
            notGate1Exists = true;
        }
        else
        {
            notGate1Exists = false;
        }

        if (rand.nextBoolean()==true)
        {
            actualNotGate2 = logicGates.getNotGate();
            notGate2Exists = true;
        }
        else
        {
            notGate2Exists = false;
        }

        if (rand.nextBoolean()==true)
        {
            actualNotGate3 = logicGates.getNotGate();
            notGate3Exists = true;
        }
        else
        {
            notGate3Exists = false;
        }

        if (rand.nextBoolean()==true)
        {
            actualNotGate4 = logicGates.getNotGate();
            notGate4Exists = true;
        }
        else
        {
            notGate4Exists = false;
        }

    }
    //==========================================
    // truth table functions
    //==========================================

    public Object[][] getTruthTableDetails()
    {
        // Rows count A, B, C in binary from 000 to 111, with every cell held as a string. D
        // depends only on A and B, so rows that differ only in C share a D value, as rows 000 and
        // 001 do.
        Object[][] data = {
                      { "0", "0", "0", getDOutput(0,0,0), getOutput(0,0,0)},
                      { "0", "0", "1", getDOutput(0,0,1), getOutput(0,0,1)},
                      { "0", "1", "0", getDOutput(0,1,0), getOutput(0,1,0)},
                      { "0", "1", "1", getDOutput(0,1,1), getOutput(0,1,1)},
                      { "1", "0", "0", getDOutput(1,0,0), getOutput(1,0,0)},
                      { "1", "0", "1", getDOutput(1,0,1), getOutput(1,0,1)},
                      { "1", "1", "0", getDOutput(1,1,0), getOutput(1,1,0)},
                      { "1", "1", "1", getDOutput(1,1,1), getOutput(1,1,1)}
            };

        return data;
    }

    public String[] getTruthTableHeadings()
    {
        // Returns the field's own array, so a caller that writes into it changes every later
        // call's result.
        return truthTableHeaders;
    }

    public int getNumberOfFixedColumns()
    {
        return numberOfFixedColumns;
    }

    //==========================================
    // functions relating to the actual question's circuit
    //==========================================

    private String getDOutput(int a, int b, int c)
    {
        // A and B start as the raw inputs and are replaced only when their slot holds a NOT. The
        // parameter c is not read here, which gives this method the same signature as getOutput.
        int aOutput,bOutput,dOutput;
        aOutput = a;
        bOutput = b;

        if (notGate1Exists)
            aOutput = actualNotGate1.getOutput(a);
        if (notGate2Exists)
            bOutput = actualNotGate2.getOutput(b);

        // Example: for a=1, b=0, with a NOT in slot 1 and a wire in slot 2, gate 1 receives
        // (actualNotGate1.getOutput(1), 0).
        dOutput = actualGate1.getOutput(aOutput,bOutput);

        if (notGate4Exists)
            dOutput = actualNotGate4.getOutput(dOutput);

        // Returned as a string so it can go straight into a table cell. getOutput parses it back
        // to an int.
        return Integer.toString(dOutput);
    }

    private String getOutput(int a, int b, int c)
    {
        int cOutput,dOutput,outputOutput;

        // D is evaluated first because it is gate 2's first input.
        dOutput = Integer.parseInt(getDOutput(a,b,c));

        // C passes only through slot 3; A and B reach gate 2 only through D.
        cOutput = c;

        if (notGate3Exists)
            cOutput = actualNotGate3.getOutput(c);

        // D is gate 2's first argument and C its second, in the same order the wires enter gate 2
        // in the drawing.
        outputOutput = actualGate2.getOutput(dOutput,cOutput);

        return Integer.toString(outputOutput);
    }
    //==========================================
    // functions relating to the user's circuit
    //==========================================
    private String getUserBasedOutput(int a, int b, int c)
    {
        // "-1" marks a row that the user's circuit cannot compute yet.
        String outputAsString = "-1";
        int cOutput,dOutput,outputOutput;
        try
        {
            // Unlike the question circuit, every user slot is applied with no existence check. A
            // slot that should be a plain wire therefore still needs a gate dropped into it, and
            // any empty slot throws a NullPointerException that is turned into "-1".
            dOutput = Integer.parseInt(getUserBasedDOutput(a,b,c));
            cOutput = userNotGate3.getOutput(c);
            outputOutput = userGate2.getOutput(dOutput, cOutput);
            outputAsString = Integer.toString(outputOutput);

        }
        catch (NullPointerException npe)
        {
            // Swallowing the exception lets a half-built board still produce a full table of "-1"
            // cells instead of failing.
            outputAsString = "-1";
        }

        return outputAsString;
    }

    private String getUserBasedDOutput(int a, int b, int c)
    {
        String outputAsString = "-1";
        int aOutput,bOutput,dOutput,outputOutput;
        try
        {
            // All four user slots on the D path are called unconditionally, the same as on the
            // output path.
            aOutput = userNotGate1.getOutput(a);
            bOutput = userNotGate2.getOutput(b);
            dOutput = userGate1.getOutput(aOutput,bOutput);
            // Slot 4 sits after gate 1, matching where getDOutput applies actualNotGate4.
            outputOutput = userNotGate4.getOutput(dOutput);
            outputAsString = Integer.toString(outputOutput);

        }
        catch (NullPointerException npe)
        {
            outputAsString = "-1";
        }

        return outputAsString;
    }

    public boolean allUserGatesPlaced()
    {
        // Returns true only when all six slots are filled and each holds the right kind of gate.
        if (userGate1!=null && userGate2!=null
                && userNotGate1!=null && userNotGate2!=null
                && userNotGate3!=null && userNotGate4!=null)
        {
            // Each NOT slot must hold either the wire gate or the NOT gate, checked by its display
            // string. If those toString texts change, this test fails for every board.
            if (
                   (userNotGate1.toString().equals("LINE \"gate\"")
                               || userNotGate1.toString().equals("NOT gate") )
                   && (userNotGate2.toString().equals("LINE \"gate\"")
                               || userNotGate2.toString().equals("NOT gate") )
                   && (userNotGate3.toString().equals("LINE \"gate\"")
                               || userNotGate3.toString().equals("NOT gate") )
                   && (userNotGate4.toString().equals("LINE \"gate\"")
                               || userNotGate4.toString().equals("NOT gate") )
                    )
                {
                    // The two main slots are the reverse: a wire or NOT gate dropped there makes
                    // the board incomplete.
                    if (
                       (userGate1.toString().equals("LINE \"gate\"")
                                   || userGate1.toString().equals("NOT gate"))
                       || (userGate2.toString().equals("LINE \"gate\"")
                                   || userGate2.toString().equals("NOT gate"))
                        )
                        return false;
                    else
                        return true;
                }
                else
                {
                    return false;
                }
        }
        else
            return false;
    }

    public Object[][] getUserTruthTable()
    {
        // Same row order as getTruthTableDetails, so the two tables line up row by row. Cells for
        // unfilled slots read "-1".
        Object[][] data = {
                      { "0", "0", "0", getUserBasedDOutput(0,0,0), getUserBasedOutput(0,0,0)},
                      { "0", "0", "1", getUserBasedDOutput(0,0,1), getUserBasedOutput(0,0,1)},
                      { "0", "1", "0", getUserBasedDOutput(0,1,0), getUserBasedOutput(0,1,0)},
                      { "0", "1", "1", getUserBasedDOutput(0,1,1), getUserBasedOutput(0,1,1)},
                      { "1", "0", "0", getUserBasedDOutput(1,0,0), getUserBasedOutput(1,0,0)},
                      { "1", "0", "1", getUserBasedDOutput(1,0,1), getUserBasedOutput(1,0,1)},
                      { "1", "1", "0", getUserBasedDOutput(1,1,0), getUserBasedOutput(1,1,0)},
                      { "1", "1", "1", getUserBasedDOutput(1,1,1), getUserBasedOutput(1,1,1)}
            };

        return data;
    }

    //==========================================
    // functions for handling the dropping of a gate
    // on the panel
    //==========================================
    public void dealWithDrop(LogicGate gate, Point location)
    {
        // Rebuilds the box list on each drop and returns null when the point lies outside every
        // box. Such a drop is ignored.
        DropBox db = getDropBoxLocations().getDropBoxContainingPoint(location);
        if (db!=null)
        {
            // The box name chosen in getDropBoxLocations selects the field. No repaint happens
            // here; redrawScreen is a separate call.
            String dropBoxName = db.toString();
            if (dropBoxName.equals("userGate1"))
                userGate1 = gate;
            else if (dropBoxName.equals("userGate2"))
                userGate2 = gate;
            else if (dropBoxName.equals("userNotGate1"))
                userNotGate1 = gate;
            else if (dropBoxName.equals("userNotGate2"))
                userNotGate2 = gate;
            else if (dropBoxName.equals("userNotGate3"))
                userNotGate3 = gate;
            else if (dropBoxName.equals("userNotGate4"))
                userNotGate4 = gate;
        }
    }

    public void redrawScreen()
    {
        // Hands the repaint to the owning question screen.
        parent.repaintScreen();
    }


    //==========================================
    // details of where the drop boxes are located
    // on the panel
    //==========================================
    public DropBoxList getDropBoxLocations()
    {
        // These coordinates must stay in step with paintComponent, or drops will land in slots
        // other than the ones drawn. With 75x50 gates, the top-left corners are: NOT1 (120,20),
        // NOT2 (120,90), NOT3 (120,160), gate1 (215,55), NOT4 (290,55), gate2 (365,115).
        DropBoxList dropBoxes = new DropBoxList();

        // Define how big the gates are
        int gateWidth=75;
        // Every drop box is this 75 by 50 size, the same as the images drawn in paintComponent.
        int gateHeight=50;

        // SETUP DROP BOX LOCATION DETAILS

        // top left location coord for user's not gate 1
        int notGate1Position_x=120;
        int notGate1Position_y=20;

        // top left location coord for user's not gate 2
        int notGate2Position_x=notGate1Position_x;
        int notGate2Position_y=notGate1Position_y+gateHeight+20;

        // top left location coord for user's not gate 3
        int notGate3Position_x=notGate1Position_x;
        // NOT 3's y adds both NOT 1's and NOT 2's y (20+90+50=160). Moving NOT 1 down by k
        // therefore moves NOT 2 by k and NOT 3 by 2k.
        int notGate3Position_y=notGate1Position_y+notGate2Position_y+gateHeight;

        // top left location coord for user's gate 1
        int gate1Position_x=notGate2Position_x+gateWidth+20;
        // At y=55, gate 1 (55 to 105) sits between the NOT 1 wire at y=45 and the NOT 2 wire at
        // y=115, so both can bend into its side.
        int gate1Position_y=notGate1Position_y+35;

        // top left location coord for user's not gate 4
        int notGate4Position_x=gate1Position_x+gateWidth;
        // NOT 4 starts where gate 1 ends, both at x=290, so gate 1's output feeds slot 4 with no
        // drawn wire. The two boxes share that edge.
        int notGate4Position_y=gate1Position_y;

        // top left location coord for user's logic gate 2
        int gate2Position_x=notGate4Position_x+gateWidth;
        // Gate 2 starts at NOT 4's right edge (x=365) and 60 pixels lower, leaving room for the D
        // wire to drop into it.
        int gate2Position_y=notGate4Position_y+gateHeight+10;

        // Each box runs from its top-left corner to that corner plus 75 by 50; gate 2's box, for
        // example, spans (365,115) to (440,165). The name string is what dealWithDrop matches.
        dropBoxes.addDropBoxtoList(new DropBox(new Point(gate1Position_x,gate1Position_y),new Point(gate1Position_x+gateWidth,gate1Position_y+gateHeight),"userGate1"));

        dropBoxes.addDropBoxtoList(new DropBox(new Point(gate2Position_x,gate2Position_y),new Point(gate2Position_x+gateWidth,gate2Position_y+gateHeight),"userGate2"));

        dropBoxes.addDropBoxtoList(new DropBox(new Point(notGate1Position_x,notGate1Position_y),new Point(notGate1Position_x+gateWidth,notGate1Position_y+gateHeight),"userNotGate1"));

        dropBoxes.addDropBoxtoList(new DropBox(new Point(notGate2Position_x,notGate2Position_y),new Point(notGate2Position_x+gateWidth,notGate2Position_y+gateHeight),"userNotGate2"));

        dropBoxes.addDropBoxtoList(new DropBox(new Point(notGate3Position_x,notGate3Position_y),new Point(notGate3Position_x+gateWidth,notGate3Position_y+gateHeight),"userNotGate3"));

        dropBoxes.addDropBoxtoList(new DropBox(new Point(notGate4Position_x,notGate4Position_y),new Point(notGate4Position_x+gateWidth,notGate4Position_y+gateHeight),"userNotGate4"));

        return dropBoxes;
    }

    //==========================================
    // function to draw the circuit diagram
    // where the user drops gates or at least
    // where the circuit diagram is revealed
    //==========================================

     public JPanel getCircuitDiagramPanel(boolean showHints, boolean revealStatus)
     {
         // The table is computed once per panel, so every repaint of this panel shows hints from
         // the same values.
         final Object[][] truthTableDetails = getTruthTableDetails();
         // The hint row is fixed for the life of this panel, so repaints keep the same row;
         // building a new panel picks a new random row.
         final int hintRow = new Random().nextInt(truthTableDetails.length);
         // Final copies of the parameters for use inside the anonymous panel below.
         final boolean showHints2 = showHints;
         final boolean revealStatus2 = revealStatus;

         // Records on the base class whether this panel shows the answer.
         setRevealedStatus(revealStatus);


         // The panel keeps no copy of the gates: each paint reads the current user fields, so
         // gates dropped later show up on the next repaint without building a new panel.
         JPanel dropPanel = new JPanel(){
            public void paintComponent(Graphics g)
            {
                super.paintComponent(g);

                // Default gate image
                int defaultGateWidth=75;
                int defaultGateHeight=50;
                // The placeholder image is rebuilt on every paint and shared by every empty slot
                // drawn in that paint.
                Image defaultGateImage = createImage(defaultGateWidth,defaultGateHeight);

                // draw a placeholder box with a question mark
                Graphics dig = defaultGateImage.getGraphics();
                dig.setColor(Color.lightGray);
                dig.fillRect(0,0,defaultGateImage.getWidth(this),defaultGateImage.getHeight(this));
                dig.setColor(Color.blue);
                dig.draw3DRect(1,1,defaultGateWidth-6,defaultGateHeight-4,true);
                dig.setColor(Color.black);
                // With integer division the "?" lands at (34,28), roughly the centre of the 69 by
                // 46 frame.
                dig.drawString("?",(defaultGateWidth-6)/2,(defaultGateHeight+6)/2);

                // SET UP LOCATION DETAILS

                // top left location coord for user's not gate 1
                int notGate1Position_x=120;
                // The same layout formulas as getDropBoxLocations, with defaultGateWidth and
                // defaultGateHeight in place of gateWidth and gateHeight.
                int notGate1Position_y=20;

                // top left location coord for user's not gate 2
                int notGate2Position_x=notGate1Position_x;
                int notGate2Position_y=notGate1Position_y+defaultGateHeight+20;

                // top left location coord for user's not gate 3
                int notGate3Position_x=notGate1Position_x;
                int notGate3Position_y=notGate1Position_y+notGate2Position_y+defaultGateHeight;

                // top left location coord for user's gate 1
                int gate1Position_x=notGate2Position_x+defaultGateWidth+20;
                int gate1Position_y=notGate1Position_y+35;

                // top left location coord for user's not gate 4
                int notGate4Position_x=gate1Position_x+defaultGateWidth;
                int notGate4Position_y=gate1Position_y;

                // top left location coord for user's logic gate 2
                int gate2Position_x=notGate4Position_x+defaultGateWidth;
                int gate2Position_y=notGate4Position_y+defaultGateHeight+10;

                // draw the background for the panel
                g.setColor(Color.lightGray);
                // Clears the whole panel first, so nothing from an earlier paint remains.
                g.fillRect(0,0,getWidth(),getHeight());

                g.setColor(Color.black);
                g.drawRect(0,0,getWidth()-2,getHeight()-2);
                // draw the persistant labels on the panel
                g.drawString(aLabel,notGate1Position_x-15,notGate1Position_y+28);
                g.drawString(bLabel,notGate2Position_x-15,notGate2Position_y+28);
                g.drawString(cLabel,notGate3Position_x-15,notGate3Position_y+28);
                // D is labelled at (373,109), just right of NOT 4's output wire and above gate 2.
                g.drawString(dLabel,notGate4Position_x+defaultGateWidth+8,gate2Position_y-6);
                // OUTPUT is drawn at gate 2's right edge, at (440,145).
                g.drawString(outLabel,gate2Position_x+defaultGateWidth,gate2Position_y+30);


                // drawing the actual gates (question set threw at user)
                // or the user's answer

                // --- DRAW USER'S GATE 1 ---
                // image for drawing on
                Image gateAnswerImage = createImage(defaultGateWidth,defaultGateHeight);
                // clear the image to the background colour
                Graphics gig = gateAnswerImage.getGraphics();
                gig.setColor(Color.lightGray);
                // Each slot gets a cleared 75 by 50 scratch image that is passed to the gate's
                // image method.
                gig.fillRect(0,0,gateAnswerImage.getWidth(this),gateAnswerImage.getHeight(this));
                // Reveal mode shows the question's gate and ignores the user's. Otherwise the slot
                // shows the user's gate or, if it is empty, the placeholder.
                if (revealStatus2)
                {

                     g.drawImage(actualGate1.getImageRepresentation(gateAnswerImage, 10, 10, showHints2), gate1Position_x, gate1Position_y, this);
                }
                else
                {
                     if(userGate1==null)
                     {
                        g.drawImage(defaultGateImage, gate1Position_x, gate1Position_y, this);
                     }
                     else
                     {
                        Image lg = userGate1.getImageRepresentation(gateAnswerImage,10,10, showHints2);
                        gig.setColor(Color.gray);
                        // The grey frame marking a user-placed gate is drawn onto the scratch
                        // image after the gate's image has been obtained.
                        gig.draw3DRect(1,1,defaultGateWidth-6,defaultGateHeight-3,true);
                        g.drawImage(lg,gate1Position_x,gate1Position_y,this);
                     }
                }

                // --- DRAW USER'S LOGIC GATE 2 ---
                gateAnswerImage = createImage(defaultGateWidth,defaultGateHeight);
                // clear the image to the background colour
                gig = gateAnswerImage.getGraphics();
                gig.setColor(Color.lightGray);
                // A fresh scratch image per slot keeps one gate's drawing from showing under the
                // next.
                gig.fillRect(0,0,gateAnswerImage.getWidth(this),gateAnswerImage.getHeight(this));
                if (revealStatus2)
                {

                     g.drawImage(actualGate2.getImageRepresentation(gateAnswerImage,10,10, showHints2), gate2Position_x, gate2Position_y, this);
                }
                else
                {
                     if(userGate2==null)
                     {
                        g.drawImage(defaultGateImage, gate2Position_x, gate2Position_y, this);
                     }
                     else
                         {
                        Image lg = userGate2.getImageRepresentation(gateAnswerImage,10,10, showHints2);
                        gig.setColor(Color.gray);
                        gig.draw3DRect(1,1,defaultGateWidth-6,defaultGateHeight-3,true);
                        g.drawImage(lg,gate2Position_x,gate2Position_y,this);
                     }
                }

                // now draw the lines
                int lineStartX=0;
                int lineStartY=0;

                //draw line through not gate 1
                lineStartX = notGate1Position_x;
                // The A wire runs at y=45, through the middle of slot 1 (20 to 70).
                lineStartY = notGate1Position_y+10+15;
                g.drawLine(lineStartX,lineStartY,lineStartX+defaultGateWidth,lineStartY);

                //draw input A down into gate 1
                lineStartX = notGate1Position_x+defaultGateWidth;
                // From slot 1's right edge at (195,45), the wire drops to y=73 and then runs right
                // to gate 1's left edge at x=215, forming gate 1's first input.
                g.drawLine(lineStartX,lineStartY,lineStartX,gate1Position_y+10+8);
                g.drawLine(lineStartX,gate1Position_y+10+8,gate1Position_x,gate1Position_y+10+8);

                //draw line through not gate 2
                lineStartX = notGate2Position_x;
                // The B wire runs at y=115, through the middle of slot 2 (90 to 140).
                lineStartY = notGate2Position_y+10+15;
                g.drawLine(lineStartX,lineStartY,lineStartX+defaultGateWidth,lineStartY);

                //draw input B up into gate 1
                lineStartX = notGate2Position_x+defaultGateWidth;
                // From (195,115) the wire rises to y=87 and enters gate 1 as its second input, 14
                // pixels below the first.
                g.drawLine(lineStartX,lineStartY,lineStartX,gate1Position_y+10+22);
                g.drawLine(lineStartX,gate1Position_y+10+22,gate1Position_x,gate1Position_y+10+22);

                //draw line from left of not gate 3 across to output gate 2, then down into it
                lineStartX = notGate3Position_x;
                // The C wire runs at y=185, below gate 2 (115 to 165), to x=365, then rises to
                // y=147, gate 2's second input.
                lineStartY = notGate3Position_y+10+15;
                g.drawLine(lineStartX,lineStartY,gate2Position_x,lineStartY);
                g.drawLine(gate2Position_x,lineStartY,gate2Position_x,gate2Position_y+10+22);

                //draw line from right of not gate 4 down into output gate 2
                lineStartX = notGate4Position_x+defaultGateWidth;
                // D leaves slot 4's right edge at (365,80) and drops to y=133, gate 2's first
                // input. It uses the same +18 and +32 offsets as gate 1's inputs.
                lineStartY = notGate4Position_y+10+15;
                g.drawLine(lineStartX,lineStartY,lineStartX,gate2Position_y+10+8);

                //draw line through not gate 4
                lineStartX = notGate4Position_x;
                // The wire through slot 4 runs at y=80, from gate 1's right edge to gate 2's left
                // edge.
                g.drawLine(lineStartX,lineStartY,notGate4Position_x+defaultGateWidth,lineStartY);



                // --- DRAW USER'S NOT GATE 1 --
                // image for drawing on
                gateAnswerImage = createImage(defaultGateWidth,defaultGateHeight);
                // clear the image to the background colour
                gig = gateAnswerImage.getGraphics();
                gig.setColor(Color.lightGray);
                gig.fillRect(0,0,gateAnswerImage.getWidth(this),gateAnswerImage.getHeight(this));
                // NOT slots are painted after the wires, so a placeholder, user gate or revealed
                // NOT covers the wire where it crosses the slot. A revealed slot without a NOT
                // draws nothing, which leaves the straight wire visible.
                if (revealStatus2)
                {
                     // The existence check is needed because actualNotGate1 stays null when slot 1
                     // is a wire.
                     if (notGate1Exists)
                         g.drawImage(actualNotGate1.getImageRepresentation(gateAnswerImage,10,10,showHints2), notGate1Position_x, notGate1Position_y, this);
                }
                else
                {
                     if(userNotGate1==null)
                     {
                        g.drawImage(defaultGateImage, notGate1Position_x, notGate1Position_y, this);
                     }
                     else
                       {
                        // A user slot can hold the wire gate as well as a NOT gate; whichever was
                        // dropped is drawn.
                        Image ng = userNotGate1.getImageRepresentation(gateAnswerImage,10,10,showHints2);
                        gig.setColor(Color.gray);
                        gig.draw3DRect(1,1,defaultGateWidth-6,defaultGateHeight-3,true);
                        g.drawImage(ng,notGate1Position_x,notGate1Position_y,this);
                    }
                }

                // --- DRAW USER'S NOT GATE 2 --
                // image for drawing on
                gateAnswerImage = createImage(defaultGateWidth,defaultGateHeight);
                // clear the image to the background colour
                gig = gateAnswerImage.getGraphics();
                gig.setColor(Color.lightGray);
                gig.fillRect(0,0,gateAnswerImage.getWidth(this),gateAnswerImage.getHeight(this));
                if (revealStatus2)
                {
                     // The same reveal rule as slot 1, guarded by slot 2's flag.
                     if (notGate2Exists)
                        g.drawImage(actualNotGate2.getImageRepresentation(gateAnswerImage,10,10,showHints2), notGate2Position_x, notGate2Position_y, this);
                }
                else
                {
                     if(userNotGate2==null)
                     {
                        g.drawImage(defaultGateImage, notGate2Position_x, notGate2Position_y, this);
                     }
                     else
                       {
                        Image ng = userNotGate2.getImageRepresentation(gateAnswerImage,10,10,showHints2);
                        gig.setColor(Color.gray);
                        gig.draw3DRect(1,1,defaultGateWidth-6,defaultGateHeight-3,true);
                        g.drawImage(ng,notGate2Position_x,notGate2Position_y,this);
                    }
                }

                // --- DRAW USER'S NOT GATE 3 --
                // image for drawing on
                gateAnswerImage = createImage(defaultGateWidth,defaultGateHeight);
                // clear the image to the background colour
                gig = gateAnswerImage.getGraphics();
                gig.setColor(Color.lightGray);
                gig.fillRect(0,0,gateAnswerImage.getWidth(this),gateAnswerImage.getHeight(this));
                if (revealStatus2)
                {
                     // Slot 3 is guarded by its own flag; C's wire shows through when no NOT was
                     // chosen.
                     if (notGate3Exists)
                        g.drawImage(actualNotGate3.getImageRepresentation(gateAnswerImage,10,10,showHints2), notGate3Position_x, notGate3Position_y, this);
                }
                else
                {
                     if(userNotGate3==null)
                     {
                        g.drawImage(defaultGateImage, notGate3Position_x, notGate3Position_y, this);
                     }
                     else
                       {
                        Image ng = userNotGate3.getImageRepresentation(gateAnswerImage,10,10,showHints2);
                        gig.setColor(Color.gray);
                        gig.draw3DRect(1,1,defaultGateWidth-6,defaultGateHeight-3,true);
                        g.drawImage(ng,notGate3Position_x,notGate3Position_y,this);
                    }
                }

                // --- DRAW USER'S NOT GATE 4 ---
                // image for drawing on
                gateAnswerImage = createImage(defaultGateWidth,defaultGateHeight);
                // clear the image to the background colour
                gig = gateAnswerImage.getGraphics();
                gig.setColor(Color.lightGray);
                gig.fillRect(0,0,gateAnswerImage.getWidth(this),gateAnswerImage.getHeight(this));
                if (revealStatus2)
                {
                     // Slot 4 follows the same rule; when it is a wire, gate 1's output reaches D
                     // unchanged.
                     if (notGate4Exists)
                        g.drawImage(actualNotGate4.getImageRepresentation(gateAnswerImage,10,10,showHints2), notGate4Position_x, notGate4Position_y, this);
                }
                else
                {
                     if(userNotGate4==null)
                     {
                        g.drawImage(defaultGateImage, notGate4Position_x, notGate4Position_y, this);
                     }
                     else
                       {
                        Image ng = userNotGate4.getImageRepresentation(gateAnswerImage,10,10,showHints2);
                        gig.setColor(Color.gray);
                        gig.draw3DRect(1,1,defaultGateWidth-6,defaultGateHeight-3,true);
                        g.drawImage(ng,notGate4Position_x,notGate4Position_y,this);
                    }
                }


                // Hints write one truth-table row onto the board so the user can trace a single
                // case through the circuit.
                if (showHints2)
                {
                  // draw question on screen
                  g.drawString(truthTableDetails[hintRow][0].toString(), notGate1Position_x-35, notGate1Position_y+28);
                  g.drawString(truthTableDetails[hintRow][1].toString(), notGate2Position_x-35, notGate2Position_y+28);
                  g.drawString(truthTableDetails[hintRow][2].toString(), notGate3Position_x-35, notGate3Position_y+28);
                  // The D value lands at (350,109), between gate 1 and gate 2.
                  g.drawString(truthTableDetails[hintRow][3].toString(), notGate4Position_x+defaultGateWidth-15, gate1Position_y+defaultGateHeight+4);
                  // The expected output is drawn at (505,145), 65 pixels beyond the OUTPUT label.
                  g.drawString(truthTableDetails[hintRow][4].toString(), gate2Position_x+defaultGateWidth+65, gate2Position_y+30);

                  // show the actual question circuit simulation
                  if (notGate1Exists)
                      g.drawString(Integer.toString(
                          actualNotGate1.getOutput(Integer.parseInt(truthTableDetails[hintRow][0].toString()))),
                          notGate1Position_x+defaultGateWidth+5, notGate1Position_y+20
                          );
                  // As for slot 1 just above, the value after slot 2's NOT is drawn just right of
                  // the slot, at (200,110); wire slots get no intermediate value.
                  if (notGate2Exists)
                      g.drawString(Integer.toString(
                          actualNotGate2.getOutput(Integer.parseInt(truthTableDetails[hintRow][1].toString()))),
                          notGate2Position_x+defaultGateWidth+5, notGate2Position_y+20
                          );
                  // Slot 3's post-NOT value goes at (200,180), above the C wire.
                  if (notGate3Exists)
                      g.drawString(Integer.toString(
                          actualNotGate3.getOutput(Integer.parseInt(truthTableDetails[hintRow][2].toString()))),
                          notGate3Position_x+defaultGateWidth+5, notGate3Position_y+20
                          );
                  // The D column already includes slot 4's NOT. Applying the NOT again gives, if
                  // it inverts 0 and 1, the value entering slot 4, which is why it is drawn at the
                  // slot's left side, x=285.
                  if (notGate4Exists)
                      g.drawString(Integer.toString(
                          actualNotGate4.getOutput(Integer.parseInt(truthTableDetails[hintRow][3].toString()))),
                          notGate4Position_x-5, notGate4Position_y+20
                          );

              }
            } // end of paintComponent
        };  // end of definition of dropPanel

        // Each panel built here replaces the inherited dropTarget with one on the new panel. Its
        // listener is built around this circuit object.
        dropTarget = new DropTarget(dropPanel, new DTListener(this));

        // Callers get a new panel on each call, each with its own hint row and drop target.
        return dropPanel;

     }
}
