/*
 * Builds a random three-input logic-circuit puzzle and lets the user rebuild it by dragging gates
 * onto drop boxes over a drawn diagram. The constructor fixes the hidden answer: four two-input
 * gates, plus eight NOT positions that are each filled or left empty by a coin toss. The plain
 * output methods evaluate that answer into an eight-row truth table. The getUserBased methods
 * evaluate the same wiring over the twelve slots that dealWithDrop fills from the drop box under
 * the pointer. getDropBoxLocations and the panel's paintComponent each compute the same pixel
 * coordinates, so a layout change has to be made in both places or drops will land on the wrong
 * slots.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.dnd.DropTarget;
import java.util.Random;

import javax.swing.JPanel;

/**
 * Wiring used by every evaluator below: D = gate1 of A and B, E = gate2 of A and C, F = gate3 of D
 * and E, Output = gate4 of F and C. NOT position 1 sits on A before gate1, 2 on B, 3 on A before
 * gate2, 4 on C before gate2, and 5 on C before gate4. Positions 6, 7 and 8 sit on the outputs of
 * gates 1, 2 and 3.
 */
public class DropCircuit4Gates extends DropTargetCircuit
{
   //We need all these since some of these gates will not be displayed in the question/answer window at all in some circumstances!

   String aLabel = "A";
   /**
    * These label strings are read only by paintComponent, which draws each one beside its wire;
    * changing one alters the diagram text but not the truth table headings, which come from
    * truthTableHeaders.
    */
   String bLabel = "B";
   String cLabel = "C";
   String dLabel = "D";
   String eLabel = "E";
   String fLabel = "F";
   String outLabel = "OUTPUT";


   /**
    * One heading per entry in each truth table row, in the same order: the three inputs, the
    * intermediate wires D, E and F, then the output. Both table builders produce seven-entry rows
    * to match.
    */
   private String[] truthTableHeaders = {"A", "B", "C", "D", "E", "F", "Output"};
   /**
    * Returned unchanged by getNumberOfFixedColumns; it equals the seven headings above.
    */
   private int numberOfFixedColumns = 7;

   /**
    * Source of every gate in the hidden answer; the user's gates arrive through dealWithDrop
    * instead.
    */
   private LogicGates logicGates;

   /**
    * Hidden answer gates, set once in the constructor and not reassigned afterwards: gate1 yields
    * D, gate2 yields E, gate3 yields F and gate4 yields the output.
    */
   LogicGate actualGate1 = null;
   LogicGate actualGate2 = null;
   LogicGate actualGate3 = null;
   LogicGate actualGate4 = null;

   /**
    * Hidden NOT gates for the eight NOT positions; each stays null unless the constructor's coin
    * toss fills it, and every use below checks the matching existence flag first.
    */
   LogicGate actualNotGate1 = null;
   LogicGate actualNotGate2 = null;
   LogicGate actualNotGate3 = null;
   LogicGate actualNotGate4 = null;
   LogicGate actualNotGate5 = null;
   LogicGate actualNotGate6 = null;
   LogicGate actualNotGate7 = null;
   LogicGate actualNotGate8 = null;

   /**
    * Set together with the matching actualNotGate in the constructor; a false flag means the
    * answer circuit passes the signal through that position unchanged.
    */
   boolean notGate1Exists = false;
   boolean notGate2Exists = false;
   boolean notGate3Exists = false;
   boolean notGate4Exists = false;
   boolean notGate5Exists = false;
   boolean notGate6Exists = false;
   boolean notGate7Exists = false;
   boolean notGate8Exists = false;


   /**
    * The user's four gate slots, null until something is dropped on the matching box; the
    * user-based evaluators and allUserGatesPlaced treat null as an empty slot.
    */
   LogicGate userGate1 = null;
   LogicGate userGate2 = null;
   LogicGate userGate3 = null;
   LogicGate userGate4 = null;

   /**
    * The user's eight NOT-position slots. Unlike the answer, where a position may be empty, the
    * user must fill every slot, and allUserGatesPlaced accepts only a LINE or a NOT gate here.
    */
   LogicGate userNotGate1 = null;
   LogicGate userNotGate2 = null;
   LogicGate userNotGate3 = null;
   LogicGate userNotGate4 = null;
   LogicGate userNotGate5 = null;
   LogicGate userNotGate6 = null;
   LogicGate userNotGate7 = null;
   LogicGate userNotGate8 = null;

   /**
    * Owner that redrawScreen asks to repaint.
    */
   private QuestionGenerator parent;


   public DropCircuit4Gates(LogicGates gates, QuestionGenerator parent)        //constructor uses passed gates
   {
      logicGates = gates;
      this.parent = parent;
      // Four separate calls, one per gate slot; which gate types can come back is decided by
      // LogicGates.
      actualGate1 = logicGates.getRandomLogicGate();
      actualGate2 = logicGates.getRandomLogicGate();
      actualGate3 = logicGates.getRandomLogicGate();
      actualGate4 = logicGates.getRandomLogicGate();

      // One generator decides all eight NOT positions; each nextBoolean is an independent fair
      // toss, so any of the 2^8 = 256 patterns can occur, from no NOT gates to all eight.
      Random generator = new Random();


      if (generator.nextBoolean())
      {
         actualNotGate1 = logicGates.getNotGate();
         notGate1Exists = true;
      }
      else
      {
         notGate1Exists = false;
      }

      if (generator.nextBoolean())
      {
         actualNotGate2 = logicGates.getNotGate();
         notGate2Exists = true;
      }
      else
      {
         notGate2Exists = false;
      }

      if (generator.nextBoolean())
      {
         actualNotGate3 = logicGates.getNotGate();
         notGate3Exists = true;
      }
      else
      {
         notGate3Exists = false;
      }

      if (generator.nextBoolean())
      {
         actualNotGate4 = logicGates.getNotGate();
         notGate4Exists = true;
      }
      else
      {
         notGate4Exists = false;
      }

      if (generator.nextBoolean())
      {
         actualNotGate5 = logicGates.getNotGate();
         notGate5Exists = true;
      }
      else
      {
         notGate5Exists = false;
      }

      if (generator.nextBoolean())
      {
         actualNotGate6 = logicGates.getNotGate();
         notGate6Exists = true;
      }
      else
      {
         notGate6Exists = false;
      }

      if (generator.nextBoolean())
      {
         actualNotGate7 = logicGates.getNotGate();
         notGate7Exists = true;
      }
      else
      {
         notGate7Exists = false;
      }

      if (generator.nextBoolean())
      {
         actualNotGate8 = logicGates.getNotGate();
         notGate8Exists = true;
      }
      else
      {
         notGate8Exists = false;
      }
   }

   /**
    * Rows run through A, B, C in binary counting order with A as the most significant bit, so row
    * index 5 is A=1, B=0, C=1. Each cell after the inputs is a string from the answer evaluators,
    * and the D, E and F cells already include the effect of NOT positions 6, 7 and 8.
    */
   public Object[][] getTruthTableDetails()
   {
      return new Object[][]{
              {"0", "0", "0", getDOutput(0, 0, 0), getEOutput(0, 0, 0), getFOutput(0, 0, 0), getOutput(0, 0, 0)},
              {"0", "0", "1", getDOutput(0, 0, 1), getEOutput(0, 0, 1), getFOutput(0, 0, 1), getOutput(0, 0, 1)},
              {"0", "1", "0", getDOutput(0, 1, 0), getEOutput(0, 1, 0), getFOutput(0, 1, 0), getOutput(0, 1, 0)},
              {"0", "1", "1", getDOutput(0, 1, 1), getEOutput(0, 1, 1), getFOutput(0, 1, 1), getOutput(0, 1, 1)},
              {"1", "0", "0", getDOutput(1, 0, 0), getEOutput(1, 0, 0), getFOutput(1, 0, 0), getOutput(1, 0, 0)},
              {"1", "0", "1", getDOutput(1, 0, 1), getEOutput(1, 0, 1), getFOutput(1, 0, 1), getOutput(1, 0, 1)},
              {"1", "1", "0", getDOutput(1, 1, 0), getEOutput(1, 1, 0), getFOutput(1, 1, 0), getOutput(1, 1, 0)},
              {"1", "1", "1", getDOutput(1, 1, 1), getEOutput(1, 1, 1), getFOutput(1, 1, 1), getOutput(1, 1, 1)}

      };
   }

   /**
    * Truth table value
    */
   private String getDOutput(int a, int b, int c)
   {
      if (notGate1Exists) a = actualNotGate1.getOutput(a);	//If NOT gate exists on this input, change value!
      if (notGate2Exists) b = actualNotGate2.getOutput(b);	//If NOT gate exists on this input, change value!

      // Gate1 sees A and B after any inversion; c is ignored because D depends only on A and B.
      // For A=1, B=0 with only NOT2 present, gate1 receives 1 and actualNotGate2.getOutput(0).
      int tempOutput = actualGate1.getOutput(a, b);
      // NOT position 6 acts on gate1's output, so the D column reports the value after it, which
      // is the signal that reaches gate3.
      if (notGate6Exists) tempOutput = actualNotGate6.getOutput(tempOutput);

      // Returned as a string so it can sit directly in the Object[][] table; getFOutput parses it
      // back to an int.
      return Integer.toString(tempOutput);
   }

   /**
    * Truth table value
    */
   private String getEOutput(int a, int b, int c)
   {
      if (notGate3Exists) a = actualNotGate3.getOutput(a);	//If NOT gate exists on this input, change value!
      if (notGate4Exists) c = actualNotGate4.getOutput(c);	//If NOT gate exists on this input, change value!

      // E uses A and C, never B. NOT positions 3 and 4 are independent of 1 and 2, so A can be
      // inverted on its way to gate2 but not on its way to gate1, or the reverse.
      int tempOutput = actualGate2.getOutput(a, c);
      if (notGate7Exists) tempOutput = actualNotGate7.getOutput(tempOutput);

      return Integer.toString(tempOutput);
   }

   /**
    * Truth table value
    */
   private String getFOutput(int a, int b, int c)
   {
      // D and E are recomputed here rather than read from the table, so each call repeats the
      // gate1 and gate2 work; their string results are parsed back to ints for gate3.
      String dOutput = getDOutput(a, b, c);
      String eOutput = getEOutput(a, b, c);

      int dOutputI = Integer.parseInt(dOutput);	//convert
      int eOutputI = Integer.parseInt(eOutput);	//convert

      int tempOutput = actualGate3.getOutput(dOutputI, eOutputI);
      // NOT position 8 sits on gate3's output, so F is the value that feeds gate4.
      if (notGate8Exists) tempOutput = actualNotGate8.getOutput(tempOutput);

      return Integer.toString(tempOutput);
   }

   /**
    * Truth table value
    */
   private String getOutput(int a, int b, int c)
   {
      // F is computed first from the original a, b and c. Only afterwards is c passed through NOT
      // position 5, so that inversion affects the direct C input to gate4 and nothing inside F.
      int fOutputI = Integer.parseInt(getFOutput(a, b, c));
      if (notGate5Exists) c = actualNotGate5.getOutput(c);    //If NOT gate exists on this input, change value!
      // Gate4 combines F with the possibly inverted C; no NOT position follows the final output.
      int tempOutput = actualGate4.getOutput(fOutputI, c);

      return Integer.toString(tempOutput);
   }

   /**
    * Mirrors getDOutput over the user's slots, but with no existence flags: every NOT slot is
    * applied unconditionally, so each must hold a gate. An empty slot raises a
    * NullPointerException, which is caught and turned into the string "-1".
    */
   private String getUserBasedDOutput(int a, int b, int c)
   {
      try
      {
         a = userNotGate1.getOutput(a);
         b = userNotGate2.getOutput(b);
         int tempOutput = userGate1.getOutput(a, b);
         tempOutput = userNotGate6.getOutput(tempOutput);

         return Integer.toString(tempOutput);
      }
      catch (NullPointerException npe)
      {
         // "-1" marks a cell that cannot be computed yet; getUserTruthTable shows it in place of a
         // 0 or 1.
         return "-1";
      }
   }

   private String getUserBasedEOutput(int a, int b, int c)
   {
      try
      {
         a = userNotGate3.getOutput(a);
         c = userNotGate4.getOutput(c);
         int tempOutput = userGate2.getOutput(a, c);
         tempOutput = userNotGate7.getOutput(tempOutput);

         return Integer.toString(tempOutput);
      }
      catch (NullPointerException npe)
      {
         return "-1";
      }
   }

   private String getUserBasedFOutput(int a, int b, int c)
   {
      try
      {

         // D and E come from methods that catch their own NullPointerException. A "-1" from either
         // is parsed to -1 and handed to userGate3 like any other value, so this method's own
         // catch fires when userGate3 or userNotGate8 is empty.
         String dOutput = getUserBasedDOutput(a, b, c);
         String eOutput = getUserBasedEOutput(a, b, c);

         int dOutputI = Integer.parseInt(dOutput);	//convert
         int eOutputI = Integer.parseInt(eOutput);	//convert

         int tempOutput = userGate3.getOutput(dOutputI, eOutputI);
         tempOutput = userNotGate8.getOutput(tempOutput);

         return Integer.toString(tempOutput);
      }
      catch (NullPointerException npe)
      {
         return "-1";
      }
   }

   private String getUserBasedOutput(int a, int b, int c)
   {
      try
      {
         // F is evaluated before userNotGate5 touches c, the same order as getOutput, so the C
         // inversion stays out of F.
         int fOutputI = Integer.parseInt(getUserBasedFOutput(a, b, c));
         int tempOutput = userNotGate5.getOutput(c);
         tempOutput = userGate4.getOutput(fOutputI, tempOutput);

         return Integer.toString(tempOutput);
      }
      catch (NullPointerException npe)
      {
         return "-1";
      }
   }


   /**
    * Returns the field's own array, not a copy, so a caller that writes into it changes the
    * headings seen by later callers.
    */
   public String[] getTruthTableHeadings()
   {
      return truthTableHeaders;
   }

   public int getNumberOfFixedColumns()
   {
      return numberOfFixedColumns;
   }

   //====================================================================================================
   // User input components for answer box
   //====================================================================================================

   public Object[][] getUserTruthTable()
   {
      // Same row order and column layout as getTruthTableDetails, so the two tables line up cell
      // by cell. Each row costs several full re-evaluations, because the F and Output methods
      // recompute D and E.
      return new Object[][]{
              {"0", "0", "0", getUserBasedDOutput(0, 0, 0), getUserBasedEOutput(0, 0, 0), getUserBasedFOutput(0, 0, 0), getUserBasedOutput(0, 0, 0)},
              {"0", "0", "1", getUserBasedDOutput(0, 0, 1), getUserBasedEOutput(0, 0, 1), getUserBasedFOutput(0, 0, 1), getUserBasedOutput(0, 0, 1)},
              {"0", "1", "0", getUserBasedDOutput(0, 1, 0), getUserBasedEOutput(0, 1, 0), getUserBasedFOutput(0, 1, 0), getUserBasedOutput(0, 1, 0)},
              {"0", "1", "1", getUserBasedDOutput(0, 1, 1), getUserBasedEOutput(0, 1, 1), getUserBasedFOutput(0, 1, 1), getUserBasedOutput(0, 1, 1)},
              {"1", "0", "0", getUserBasedDOutput(1, 0, 0), getUserBasedEOutput(1, 0, 0), getUserBasedFOutput(1, 0, 0), getUserBasedOutput(1, 0, 0)},
              {"1", "0", "1", getUserBasedDOutput(1, 0, 1), getUserBasedEOutput(1, 0, 1), getUserBasedFOutput(1, 0, 1), getUserBasedOutput(1, 0, 1)},
              {"1", "1", "0", getUserBasedDOutput(1, 1, 0), getUserBasedEOutput(1, 1, 0), getUserBasedFOutput(1, 1, 0), getUserBasedOutput(1, 1, 0)},
              {"1", "1", "1", getUserBasedDOutput(1, 1, 1), getUserBasedEOutput(1, 1, 1), getUserBasedFOutput(1, 1, 1), getUserBasedOutput(1, 1, 1)}

      };
   }


   //asks the parent to repaint the screen
   public void redrawScreen()
   {
      parent.repaintScreen();
   }

   //stores the dropped gate in the slot whose drop box contains the point
   public void dealWithDrop(LogicGate gate, Point currentPoint)
   {
      // The box under the drop point decides the slot. The box list is rebuilt from
      // getDropBoxLocations on every call, so it always reflects the current layout constants.
      DropBox currentDropBox = getDropBoxLocations().getDropBoxContainingPoint(currentPoint);

      // When no box contains the point, the slots stay as they were. A drop on a slot that is
      // already filled replaces its gate.
      if (currentDropBox != null)
      {
         // The compared strings must match what DropBox.toString gives for the boxes built in
         // getDropBoxLocations, which are constructed with these same twelve names; a string that
         // matches none of them changes nothing.
         String dropLoc = currentDropBox.toString();

         // No type check happens here: any gate can go into any slot, and allUserGatesPlaced is
         // what rejects the wrong kind.
         if (dropLoc.equals("userGate1"))
            userGate1 = gate;
         else if (dropLoc.equals("userGate2"))
            userGate2 = gate;
         else if (dropLoc.equals("userGate3"))
            userGate3 = gate;
         else if (dropLoc.equals("userGate4"))
            userGate4 = gate;

         else if (dropLoc.equals("userNotGate1"))
            userNotGate1 = gate;
         else if (dropLoc.equals("userNotGate2"))
            userNotGate2 = gate;
         else if (dropLoc.equals("userNotGate3"))
            userNotGate3 = gate;
         else if (dropLoc.equals("userNotGate4"))
            userNotGate4 = gate;
         else if (dropLoc.equals("userNotGate5"))
            userNotGate5 = gate;
         else if (dropLoc.equals("userNotGate6"))
            userNotGate6 = gate;
         else if (dropLoc.equals("userNotGate7"))
            userNotGate7 = gate;
         else if (dropLoc.equals("userNotGate8"))
            userNotGate8 = gate;
      }
   }

   public boolean allUserGatesPlaced()
   {
      // Empty slots are tested first, so the toString calls below never run on null.
      if (userGate1 == null || userGate2 == null || userGate3 == null || userGate4 == null
              || userNotGate1 == null || userNotGate2 == null || userNotGate3 == null || userNotGate4 == null || userNotGate5 == null
              || userNotGate6 == null || userNotGate7 == null || userNotGate8 == null)
      {
         return false;
      }

      //NOT gate slots may only hold a LINE or a NOT gate
      if (!userNotGate1.toString().equals("LINE \"gate\"") && !userNotGate1.toString().equals("NOT gate")
              || !userNotGate2.toString().equals("LINE \"gate\"") && !userNotGate2.toString().equals("NOT gate")
              || !userNotGate3.toString().equals("LINE \"gate\"") && !userNotGate3.toString().equals("NOT gate")
              || !userNotGate4.toString().equals("LINE \"gate\"") && !userNotGate4.toString().equals("NOT gate")
              || !userNotGate5.toString().equals("LINE \"gate\"") && !userNotGate5.toString().equals("NOT gate")
              || !userNotGate6.toString().equals("LINE \"gate\"") && !userNotGate6.toString().equals("NOT gate")
              || !userNotGate7.toString().equals("LINE \"gate\"") && !userNotGate7.toString().equals("NOT gate")
              || !userNotGate8.toString().equals("LINE \"gate\"") && !userNotGate8.toString().equals("NOT gate"))
      {
         // Because && binds tighter than ||, each line of the condition reads "this slot holds
         // neither a LINE nor a NOT gate", and a single such slot fails the check. For example, a
         // gate whose toString is neither string, placed in userNotGate3, returns false here.
         return false;
      }

      //gate slots may hold neither a LINE nor a NOT gate
      if (!userGate1.toString().equals("LINE \"gate\"") && !userGate1.toString().equals("NOT gate")
              && !userGate2.toString().equals("LINE \"gate\"") && !userGate2.toString().equals("NOT gate")
              && !userGate3.toString().equals("LINE \"gate\"") && !userGate3.toString().equals("NOT gate")
              && !userGate4.toString().equals("LINE \"gate\"") && !userGate4.toString().equals("NOT gate"))
      {
         // All four gate slots must pass together: a LINE or a NOT gate in any one of them makes
         // the condition false, and the method falls through to false.
         return true;
      }

      return false;
   }

   public DropBoxList getDropBoxLocations()
   {
      // A new list is built on each call and nothing is cached, so callers always get boxes that
      // match the constants below.
      DropBoxList tempBoxList = new DropBoxList();

      // Same size as the images drawn in paintComponent, so each box covers exactly one gate
      // image.
      int gateWidth = 75;
      int gateHeight = 50;

      //inputs and their NOT gates are stacked in one column
      int colXText = 60;
      int colYText = -5;
      int colXText2 = colXText;
      // Rows step by gateHeight - 5 = 45 pixels, so the five input-column boxes start at y = -5,
      // 40, 85, 130 and 175. With a height of 50, each box shares its bottom 5 pixel rows with the
      // next box down.
      int colYText2 = colYText + gateHeight - 5;
      int colXText3 = colXText;
      int colYText3 = colYText2 + gateHeight - 5;
      int colXText4 = colXText;
      int colYText4 = colYText3 + gateHeight - 5;
      int colXText5 = colXText;
      int colYText5 = colYText4 + gateHeight - 5;

      //gates producing D and E
      int colXGate = colXText + gateWidth;
      // The extra 22 pixels place gate1 between the A row (-5) and the B row (40), giving colXGate
      // = 135 and colYGate = 17; gate2 likewise sits at y = 107 beside the third row.
      int colYGate = colYText + 22;
      int colXGate2 = colXText3 + gateWidth;
      int colYGate2 = colYText3 + 22;

      //NOT gates on the outputs of D and E
      int colXNotGate6 = colXGate + gateWidth;
      int colYNotGate6 = colYGate;
      int colXNotGate7 = colXGate2 + gateWidth;
      int colYNotGate7 = colYGate2;

      //gate producing F sits halfway between D and E
      int colXGate3 = colXNotGate6 + gateWidth;
      // (17 + 107) / 2 = 62, so gate3 and NOT8 sit at y = 62, at x = 285 and 360, midway between
      // the D and E rows.
      int colYGate3 = (colYNotGate6 + colYNotGate7) / 2;
      int colXNotGate8 = colXGate3 + gateWidth;
      int colYNotGate8 = colYGate3;

      //output gate
      int colXGate4 = colXNotGate8 + gateWidth;
      // With integer division, (62 + 175) / 2 = 118, plus 15 gives 133, at x = 435. This places
      // gate4 between the F row and the NOT5 row that carries C.
      int colYGate4 = (colYNotGate8 + colYText5) / 2 + 15;

      // The name passed to each box is what dealWithDrop matches on.
      tempBoxList.addDropBoxtoList(new DropBox(new Point(colXGate, colYGate), new Point(colXGate + gateWidth, colYGate + gateHeight), "userGate1"));
      tempBoxList.addDropBoxtoList(new DropBox(new Point(colXGate2, colYGate2), new Point(colXGate2 + gateWidth, colYGate2 + gateHeight), "userGate2"));
      tempBoxList.addDropBoxtoList(new DropBox(new Point(colXGate3, colYGate3), new Point(colXGate3 + gateWidth, colYGate3 + gateHeight), "userGate3"));
      tempBoxList.addDropBoxtoList(new DropBox(new Point(colXGate4, colYGate4), new Point(colXGate4 + gateWidth, colYGate4 + gateHeight), "userGate4"));

      // NOT slots 1 to 5 share the input column at x = 60: slots 1 and 2 sit on A and B, slot 3 on
      // the second branch of A, and slots 4 and 5 on the two branches of C.
      tempBoxList.addDropBoxtoList(new DropBox(new Point(colXText, colYText), new Point(colXText + gateWidth, colYText + gateHeight), "userNotGate1"));
      tempBoxList.addDropBoxtoList(new DropBox(new Point(colXText2, colYText2), new Point(colXText2 + gateWidth, colYText2 + gateHeight), "userNotGate2"));
      tempBoxList.addDropBoxtoList(new DropBox(new Point(colXText3, colYText3), new Point(colXText3 + gateWidth, colYText3 + gateHeight), "userNotGate3"));
      tempBoxList.addDropBoxtoList(new DropBox(new Point(colXText4, colYText4), new Point(colXText4 + gateWidth, colYText4 + gateHeight), "userNotGate4"));
      tempBoxList.addDropBoxtoList(new DropBox(new Point(colXText5, colYText5), new Point(colXText5 + gateWidth, colYText5 + gateHeight), "userNotGate5"));

      tempBoxList.addDropBoxtoList(new DropBox(new Point(colXNotGate6, colYNotGate6), new Point(colXNotGate6 + gateWidth, colYNotGate6 + gateHeight), "userNotGate6"));       //not gate after D
      tempBoxList.addDropBoxtoList(new DropBox(new Point(colXNotGate7, colYNotGate7), new Point(colXNotGate7 + gateWidth, colYNotGate7 + gateHeight), "userNotGate7"));       //not gate after E
      tempBoxList.addDropBoxtoList(new DropBox(new Point(colXNotGate8, colYNotGate8), new Point(colXNotGate8 + gateWidth, colYNotGate8 + gateHeight), "userNotGate8"));       //not gate after F

      return tempBoxList;
   }

   //==================================================================================================================================
   // Circuit Diagram Panel                                                                                                           ==
   //==================================================================================================================================

   //Creates a panel showing the circuit, either with the user's gates or with the correct answer

   public JPanel getCircuitDiagramPanel(boolean hints, boolean answerRevealed)
   {
      // Each call builds a new panel and then attaches a new DropTarget with a DTListener for this
      // object. The answer table and the hint row are chosen here once, so every repaint of this
      // panel shows the same hint row.
      Object[][] truthTableData = getTruthTableDetails();   //get the truth table details
      Random generator = new Random();
      //pick a random row of the truth table to show as hints
      int randHintRow = generator.nextInt(truthTableData.length);
      // The panel captures these values when it is created; calling again with different flags
      // builds a new panel rather than changing this one.
      final boolean showAnswer = answerRevealed;
      final boolean showHints = hints;
      setRevealedStatus(answerRevealed);
      JPanel tempPanel = new JPanel()
      {

         // All drawing is redone on each paint: the question-mark image, every gate image and
         // every coordinate. The coordinates repeat getDropBoxLocations and must stay identical to
         // it so drops land where the boxes appear.
         public void paintComponent(Graphics g)
         {
            super.paintComponent(g);

            int gateWidth = 75;
            int gateHeight = 50;

            //==================================================================
            //Question mark image used for every empty box
            //==================================================================

            Image gateQuestionImage;
            Graphics qgg;

            // createImage is the panel's own Component method; the 75 by 50 image matches one drop
            // box.
            gateQuestionImage = createImage(gateWidth, gateHeight);
            qgg = gateQuestionImage.getGraphics();
            qgg.setColor(Color.lightGray);
            qgg.fillRect(0, 0, gateQuestionImage.getWidth(this), gateQuestionImage.getHeight(this));
            qgg.setColor(Color.blue);
            qgg.draw3DRect(1, 1, gateWidth - 6, gateHeight - 8, true);

            qgg.setColor(Color.black);

            // (75 - 6) / 2 = 34 and (50 + 6) / 2 = 28 place the "?" roughly in the middle of the
            // 3D frame drawn just above.
            qgg.drawString("?", (gateWidth - 6) / 2, (gateHeight + 6) / 2);

            //inputs and their NOT gates are stacked in one column
            int colXText = 60;
            int colYText = -5;
            int colXText2 = colXText;
            int colYText2 = colYText + gateHeight - 5;
            int colXText3 = colXText;
            int colYText3 = colYText2 + gateHeight - 5;
            int colXText4 = colXText;
            int colYText4 = colYText3 + gateHeight - 5;
            int colXText5 = colXText;
            int colYText5 = colYText4 + gateHeight - 5;

            //gates producing D and E
            int colXGate = colXText + gateWidth;
            int colYGate = colYText + 22;
            int colXGate2 = colXText3 + gateWidth;
            int colYGate2 = colYText3 + 22;

            //NOT gates on the outputs of D and E
            int colXNotGate6 = colXGate + gateWidth;
            int colYNotGate6 = colYGate;
            int colXNotGate7 = colXGate2 + gateWidth;
            int colYNotGate7 = colYGate2;

            //gate producing F sits halfway between D and E
            int colXGate3 = colXNotGate6 + gateWidth;
            int colYGate3 = (colYNotGate6 + colYNotGate7) / 2;
            int colXNotGate8 = colXGate3 + gateWidth;
            int colYNotGate8 = colYGate3;

            //output gate
            int colXGate4 = colXNotGate8 + gateWidth;
            int colYGate4 = (colYNotGate8 + colYText5) / 2 + 15;

            //================================
            //Code to draw the main window border
            //================================

            g.setColor(Color.lightGray);
            g.fillRect(0, 0, getWidth(), getHeight());

            g.setColor(Color.black);

            // The border is drawn again after all the images, which leaves it on top of anything
            // painted near the edges.
            g.drawRect(0, 0, getWidth() - 2, getHeight() - 2);

            //================================
            //Gates: the answer, a question mark, or what the user placed
            //================================

            {
               Image gateImage;
               Graphics gg;

               // Each gate slot gets its own scratch image filled light grey, which
               // getImageRepresentation receives together with the offset 10, 10 and the hint
               // flag.
               gateImage = createImage(gateWidth, gateHeight);
               gg = gateImage.getGraphics();
               gg.setColor(Color.lightGray);
               gg.fillRect(0, 0, gateImage.getWidth(this), gateImage.getHeight(this));

               // Three cases are checked in order: a revealed answer wins even over a placed gate;
               // otherwise an empty slot shows the question mark; otherwise the user's gate is
               // drawn.
               if (showAnswer)
               {
                  Image tempImg = actualGate1.getImageRepresentation(gateImage, 10, 10, showHints);
                  g.drawImage(tempImg, colXGate, colYGate, this);
               }
               else if (userGate1 == null)              //nothing been placed yet
               {
                  g.drawImage(gateQuestionImage, colXGate, colYGate, this);
               }
               else        //user has placed something
               {
                  Image tempImg = userGate1.getImageRepresentation(gateImage, 10, 10, showHints);
                  gg.setColor(Color.gray);
                  gg.draw3DRect(1, 1, gateWidth - 6, gateHeight - 3, true);

                  g.drawImage(tempImg, colXGate, colYGate, this);
               }
            }

            {
               Image gateImage;
               Graphics gg;

               gateImage = createImage(gateWidth, gateHeight);
               gg = gateImage.getGraphics();
               gg.setColor(Color.lightGray);
               gg.fillRect(0, 0, gateImage.getWidth(this), gateImage.getHeight(this));

               if (showAnswer)
               {
                  Image tempImg = actualGate2.getImageRepresentation(gateImage, 10, 10, showHints);
                  g.drawImage(tempImg, colXGate2, colYGate2, this);
               }
               else if (userGate2 == null)
               {
                  g.drawImage(gateQuestionImage, colXGate2, colYGate2, this);
               }
               else
               {
                  Image tempImg = userGate2.getImageRepresentation(gateImage, 10, 10, showHints);
                  gg.setColor(Color.gray);
                  gg.draw3DRect(1, 1, gateWidth - 6, gateHeight - 3, true);
                  g.drawImage(tempImg, colXGate2, colYGate2, this);
               }
            }

            {
               Image gateImage;
               Graphics gg;

               gateImage = createImage(gateWidth, gateHeight);
               gg = gateImage.getGraphics();
               gg.setColor(Color.lightGray);
               gg.fillRect(0, 0, gateImage.getWidth(this), gateImage.getHeight(this));

               if (showAnswer)
               {
                  Image tempImg = actualGate3.getImageRepresentation(gateImage, 10, 10, showHints);
                  g.drawImage(tempImg, colXGate3, colYGate3, this);
               }
               else if (userGate3 == null)
               {
                  g.drawImage(gateQuestionImage, colXGate3, colYGate3, this);
               }
               else
               {
                  Image tempImg = userGate3.getImageRepresentation(gateImage, 10, 10, showHints);
                  gg.setColor(Color.gray);
                  gg.draw3DRect(1, 1, gateWidth - 6, gateHeight - 3, true);
                  g.drawImage(tempImg, colXGate3, colYGate3, this);
               }
            }

            {
               Image gateImage;
               Graphics gg;

               gateImage = createImage(gateWidth, gateHeight);
               gg = gateImage.getGraphics();
               gg.setColor(Color.lightGray);
               gg.fillRect(0, 0, gateImage.getWidth(this), gateImage.getHeight(this));

               if (showAnswer)
               {
                  Image tempImg = actualGate4.getImageRepresentation(gateImage, 10, 10, showHints);
                  g.drawImage(tempImg, colXGate4, colYGate4, this);
               }
               else if (userGate4 == null)
               {
                  g.drawImage(gateQuestionImage, colXGate4, colYGate4, this);
               }
               else
               {
                  Image tempImg = userGate4.getImageRepresentation(gateImage, 10, 10, showHints);
                  gg.setColor(Color.gray);
                  gg.draw3DRect(1, 1, gateWidth - 6, gateHeight - 3, true);
                  g.drawImage(tempImg, colXGate4, colYGate4, this);
               }
            }

            //================================
            //Connecting lines
            //================================

            g.drawLine(colXText - 25, colYText + 25, colXGate, colYText + 25);
            // Wires are plain lines drawn over the four gate images but under the NOT images
            // painted next. A's wire runs along y = 20 to gate1's left edge at x = 135, then drops
            // to y = 35 as gate1's upper input.
            g.drawLine(colXGate, colYText + 25, colXGate, colYText + 40);
            // The vertical line at x = 49 carries A down to y = 110, where it continues toward
            // gate2; the dot drawn later at (45, 17) marks this split.
            g.drawLine(colXText - 11, colYText + 24, colXText - 11, colYText3 + 25);
            g.drawLine(colXText - 11, colYText3 + 25, colXGate2, colYText3 + 25);
            g.drawLine(colXGate2, colYText3 + 25, colXGate2, colYGate2 + 18);
            // B runs along y = 65 to x = 135 and rises to y = 49, entering gate1 from below.
            g.drawLine(colXText2 - 25, colYText2 + 25, colXGate, colYText2 + 25);
            g.drawLine(colXGate, colYText2 + 25, colXGate, colYGate + 10 + 22);

            // Short stub for input C at y = 180, ending at the junction dot drawn later.
            g.drawLine(colXText4 - 20, colYText5 + 5, colXText4 - 5, colYText5 + 5);
            // The vertical line at x = 59 joins y = 155 to y = 200, so C feeds both NOT4 toward
            // gate2 and NOT5 toward gate4.
            g.drawLine(colXText4 - 1, colYText4 + 25, colXText5 - 1, colYText5 + 25);
            g.drawLine(colXText4 - 1, colYText4 + 25, colXGate2, colYText4 + 25);
            g.drawLine(colXGate2, colYGate2 + 10 + 22, colXGate2, colYText4 + 25);
            // The NOT5 branch runs along y = 200 to x = 435 and rises to y = 165, gate4's lower
            // input.
            g.drawLine(colXText5 - 1, colYText5 + 25, colXGate4, colYText5 + 25);
            g.drawLine(colXGate4, colYGate4 + 32, colXGate4, colYText5 + 25);

            // Gate1's output at y = 42 runs through the NOT6 box to x = 285 and drops to y = 80 as
            // gate3's upper input; gate2's output at y = 132 rises to y = 94 as the lower input.
            g.drawLine(colXGate + gateWidth, colYGate + 25, colXGate3, colYGate + 25);
            g.drawLine(colXNotGate6 + gateWidth, colYNotGate6 + 25, colXNotGate6 + gateWidth, colYGate3 + 10 + 8);
            g.drawLine(colXGate2 + gateWidth, colYGate2 + 25, colXGate3, colYGate2 + 25);
            g.drawLine(colXNotGate7 + gateWidth, colYNotGate7 + 25, colXNotGate7 + gateWidth, colYGate3 + 32);
            // F leaves gate3 at y = 87, passes through the NOT8 box to x = 435, and meets gate4's
            // upper input coming up from y = 151.
            g.drawLine(colXGate3 + gateWidth, colYNotGate8 + 25, colXGate4, colYNotGate8 + 25);
            g.drawLine(colXGate4, colYGate4 + 18, colXGate4, colYNotGate8 + 25);

            //================================
            //NOT gates: the answer (only where one exists), a question mark, or what the user placed
            //================================

            {
               // NOT images are painted after the wires, so a NOT gate or question mark covers the
               // wire under its box. When the answer is revealed and a position has no NOT gate,
               // nothing is drawn there and the bare wire shows through.
               Image notGateImage;
               Graphics ngg;
               notGateImage = createImage(gateWidth, gateHeight);
               ngg = notGateImage.getGraphics();
               ngg.setColor(Color.lightGray);
               ngg.fillRect(0, 0, notGateImage.getWidth(this), notGateImage.getHeight(this));

               if (showAnswer)
               {
                  // Once the answer is revealed, only the existence flag decides what appears; the
                  // user's slot is ignored.
                  if (notGate1Exists)
                  {
                     Image tempImg = actualNotGate1.getImageRepresentation(notGateImage, 10, 10, showHints);
                     g.drawImage(tempImg, colXText, colYText, this);
                  }
               }
               else if (userNotGate1 == null)
               {
                  g.drawImage(gateQuestionImage, colXText, colYText, this);
               }
               else        //user has placed something
               {
                  Image tempImg = userNotGate1.getImageRepresentation(notGateImage, 10, 10, showHints);
                  ngg.setColor(Color.gray);
                  ngg.draw3DRect(1, 1, gateWidth - 6, gateHeight - 8, true);

                  g.drawImage(tempImg, colXText, colYText, this);
               }
            }

            {
               Image notGateImage;
               Graphics ngg;
               notGateImage = createImage(gateWidth, gateHeight);
               ngg = notGateImage.getGraphics();
               ngg.setColor(Color.lightGray);
               ngg.fillRect(0, 0, notGateImage.getWidth(this), notGateImage.getHeight(this));

               if (showAnswer)
               {
                  if (notGate2Exists)
                  {
                     Image tempImg = actualNotGate2.getImageRepresentation(notGateImage, 10, 10, showHints);
                     g.drawImage(tempImg, colXText2, colYText2, this);
                  }
               }
               else if (userNotGate2 == null)
               {
                  g.drawImage(gateQuestionImage, colXText2, colYText2, this);
               }
               else        //user has placed something
               {
                  Image tempImg = userNotGate2.getImageRepresentation(notGateImage, 10, 10, showHints);
                  ngg.setColor(Color.gray);
                  ngg.draw3DRect(1, 1, gateWidth - 6, gateHeight - 8, true);

                  g.drawImage(tempImg, colXText2, colYText2, this);
               }
            }

            {
               Image notGateImage;
               Graphics ngg;
               notGateImage = createImage(gateWidth, gateHeight);
               ngg = notGateImage.getGraphics();
               ngg.setColor(Color.lightGray);
               ngg.fillRect(0, 0, notGateImage.getWidth(this), notGateImage.getHeight(this));

               if (showAnswer)
               {
                  if (notGate3Exists)
                  {
                     Image tempImg = actualNotGate3.getImageRepresentation(notGateImage, 10, 10, showHints);
                     g.drawImage(tempImg, colXText3, colYText3, this);
                  }
               }
               else if (userNotGate3 == null)
               {
                  g.drawImage(gateQuestionImage, colXText3, colYText3, this);
               }
               else        //user has placed something
               {
                  Image tempImg = userNotGate3.getImageRepresentation(notGateImage, 10, 10, showHints);
                  ngg.setColor(Color.gray);
                  ngg.draw3DRect(1, 1, gateWidth - 6, gateHeight - 8, true);

                  g.drawImage(tempImg, colXText3, colYText3, this);
               }
            }

            {
               Image notGateImage;
               Graphics ngg;
               notGateImage = createImage(gateWidth, gateHeight);
               ngg = notGateImage.getGraphics();
               ngg.setColor(Color.lightGray);
               ngg.fillRect(0, 0, notGateImage.getWidth(this), notGateImage.getHeight(this));

               if (showAnswer)
               {
                  if (notGate4Exists)
                  {
                     Image tempImg = actualNotGate4.getImageRepresentation(notGateImage, 10, 10, showHints);
                     g.drawImage(tempImg, colXText4, colYText4, this);
                  }
               }
               else if (userNotGate4 == null)
               {
                  g.drawImage(gateQuestionImage, colXText4, colYText4, this);
               }
               else        //user has placed something
               {
                  Image tempImg = userNotGate4.getImageRepresentation(notGateImage, 10, 10, showHints);
                  ngg.setColor(Color.gray);
                  ngg.draw3DRect(1, 1, gateWidth - 6, gateHeight - 8, true);

                  g.drawImage(tempImg, colXText4, colYText4, this);
               }
            }

            {
               Image notGateImage;
               Graphics ngg;
               notGateImage = createImage(gateWidth, gateHeight);
               ngg = notGateImage.getGraphics();
               ngg.setColor(Color.lightGray);
               ngg.fillRect(0, 0, notGateImage.getWidth(this), notGateImage.getHeight(this));

               if (showAnswer)
               {
                  if (notGate5Exists)
                  {
                     Image tempImg = actualNotGate5.getImageRepresentation(notGateImage, 10, 10, showHints);
                     g.drawImage(tempImg, colXText5, colYText5, this);
                  }
               }
               else if (userNotGate5 == null)
               {
                  g.drawImage(gateQuestionImage, colXText5, colYText5, this);
               }
               else        //user has placed something
               {
                  Image tempImg = userNotGate5.getImageRepresentation(notGateImage, 10, 10, showHints);
                  ngg.setColor(Color.gray);
                  ngg.draw3DRect(1, 1, gateWidth - 6, gateHeight - 8, true);

                  g.drawImage(tempImg, colXText5, colYText5, this);
               }
            }

            {
               Image notGateImage;
               Graphics ngg;
               notGateImage = createImage(gateWidth, gateHeight);
               ngg = notGateImage.getGraphics();
               ngg.setColor(Color.lightGray);
               ngg.fillRect(0, 0, notGateImage.getWidth(this), notGateImage.getHeight(this));

               if (showAnswer)
               {
                  if (notGate6Exists)
                  {
                     Image tempImg = actualNotGate6.getImageRepresentation(notGateImage, 10, 10, showHints);
                     g.drawImage(tempImg, colXNotGate6, colYNotGate6, this);
                  }
               }
               else if (userNotGate6 == null)
               {
                  g.drawImage(gateQuestionImage, colXNotGate6, colYNotGate6, this);
               }
               else        //user has placed something
               {
                  Image tempImg = userNotGate6.getImageRepresentation(notGateImage, 10, 10, showHints);
                  ngg.setColor(Color.gray);
                  ngg.draw3DRect(1, 1, gateWidth - 6, gateHeight - 3, true);

                  g.drawImage(tempImg, colXNotGate6, colYNotGate6, this);
               }
            }

            {
               Image notGateImage;
               Graphics ngg;
               notGateImage = createImage(gateWidth, gateHeight);
               ngg = notGateImage.getGraphics();
               ngg.setColor(Color.lightGray);
               ngg.fillRect(0, 0, notGateImage.getWidth(this), notGateImage.getHeight(this));

               if (showAnswer)
               {
                  if (notGate7Exists)
                  {
                     Image tempImg = actualNotGate7.getImageRepresentation(notGateImage, 10, 10, showHints);
                     g.drawImage(tempImg, colXNotGate7, colYNotGate7, this);
                  }
               }
               else if (userNotGate7 == null)
               {
                  g.drawImage(gateQuestionImage, colXNotGate7, colYNotGate7, this);
               }
               else        //user has placed something
               {
                  Image tempImg = userNotGate7.getImageRepresentation(notGateImage, 10, 10, showHints);
                  ngg.setColor(Color.gray);
                  ngg.draw3DRect(1, 1, gateWidth - 6, gateHeight - 3, true);

                  g.drawImage(tempImg, colXNotGate7, colYNotGate7, this);
               }
            }

            {
               Image notGateImage;
               Graphics ngg;
               notGateImage = createImage(gateWidth, gateHeight);
               ngg = notGateImage.getGraphics();
               ngg.setColor(Color.lightGray);
               ngg.fillRect(0, 0, notGateImage.getWidth(this), notGateImage.getHeight(this));

               if (showAnswer)
               {
                  if (notGate8Exists)
                  {
                     Image tempImg = actualNotGate8.getImageRepresentation(notGateImage, 10, 10, showHints);
                     g.drawImage(tempImg, colXNotGate8, colYNotGate8, this);
                  }
               }
               else if (userNotGate8 == null)
               {
                  g.drawImage(gateQuestionImage, colXNotGate8, colYNotGate8, this);
               }
               else        //user has placed something
               {
                  Image tempImg = userNotGate8.getImageRepresentation(notGateImage, 10, 10, showHints);
                  ngg.setColor(Color.gray);
                  ngg.draw3DRect(1, 1, gateWidth - 6, gateHeight - 3, true);

                  g.drawImage(tempImg, colXNotGate8, colYNotGate8, this);
               }
            }

            //================================
            //Junction dots and labels
            //================================

            g.fillOval(colXText - 15, colYText + 22, 8, 8);
            // The dot at (55, 177) marks where C splits into the NOT4 and NOT5 branches.
            g.fillOval(colXText4 - 5, colYText4 + 47, 8, 8);


            // Input labels sit 35 pixels left of the input column; C's label is placed level with
            // its stub at y = 185 rather than beside either C row.
            g.drawString(aLabel, colXText - 35, colYText + 28);
            g.drawString(bLabel, colXText2 - 35, colYText2 + 28);
            g.drawString(cLabel, colXText4 - 35, colYText5 + 10);
            // D and E are labelled just right of gate3's left edge, above and below it, on the
            // wires entering gate3.
            g.drawString(dLabel, colXGate3 + 5, colYGate3);
            g.drawString(eLabel, colXGate3 + 5, colYGate3 + gateHeight + 10);
            g.drawString(fLabel, colXNotGate8 + gateWidth + 5, colYNotGate8 + 60);
            g.drawString(outLabel, colXGate4 + gateWidth + 3, colYGate4 + 30);


            g.setColor(Color.black);
            g.drawRect(0, 0, getWidth() - 2, getHeight() - 2);                  //This puts a border around the panel

            //================================
            //Hint values from one row of the truth table
            //================================

            if (showHints)
            {
               // Hint values come from one row of the answer table, not from the user's circuit;
               // each is drawn 10 pixels left of its input label, or beside the D, E, F and output
               // labels.
               g.drawString(truthTableData[randHintRow][0].toString(), colXText - 45, colYText + 28);
               g.drawString(truthTableData[randHintRow][1].toString(), colXText2 - 45, colYText2 + 28);
               g.drawString(truthTableData[randHintRow][2].toString(), colXText4 - 45, colYText5 + 10);
               g.drawString(truthTableData[randHintRow][3].toString(), colXGate3 - 12, colYGate3);
               g.drawString(truthTableData[randHintRow][4].toString(), colXGate3 - 12, colYGate3 + gateHeight + 10);
               g.drawString(truthTableData[randHintRow][5].toString(), colXNotGate8 + gateWidth - 12, colYNotGate8 + 60);
               g.drawString(truthTableData[randHintRow][6].toString(), colXGate4 + gateWidth + 60, colYGate4 + 30);
               //now draw notgate hint values:
               if (notGate1Exists)
               {
                  // NOT-position hints appear only where the answer has a NOT gate. Each applies
                  // that answer NOT gate to a column of the chosen row: NOT1 and NOT3 take column
                  // 0 (A), NOT2 takes column 1 (B), and NOT4 and NOT5 take column 2 (C).
                  int textOutput = actualNotGate1.getOutput(Integer.parseInt(truthTableData[randHintRow][0].toString()));
                  g.drawString(Integer.toString(textOutput), colXText + gateWidth - 15, colYText + 20);
               }
               if (notGate2Exists)
               {
                  int textOutput = actualNotGate2.getOutput(Integer.parseInt(truthTableData[randHintRow][1].toString()));
                  g.drawString(Integer.toString(textOutput), colXText2 + gateWidth - 15, colYText2 + 40);
               }
               if (notGate3Exists)
               {
                  int textOutput = actualNotGate3.getOutput(Integer.parseInt(truthTableData[randHintRow][0].toString()));
                  g.drawString(Integer.toString(textOutput), colXText3 + gateWidth - 15, colYText3 + 20);
               }
               if (notGate4Exists)
               {
                  int textOutput = actualNotGate4.getOutput(Integer.parseInt(truthTableData[randHintRow][2].toString()));
                  g.drawString(Integer.toString(textOutput), colXText4 + gateWidth - 15, colYText4 + 20);
               }
               if (notGate5Exists)
               {
                  int textOutput = actualNotGate5.getOutput(Integer.parseInt(truthTableData[randHintRow][2].toString()));
                  g.drawString(Integer.toString(textOutput), colXText5 + gateWidth - 15, colYText5 + 20);
               }
               if (notGate6Exists)
               {
                  int textOutput = actualNotGate6.getOutput(Integer.parseInt(truthTableData[randHintRow][3].toString()));
                  g.drawString(Integer.toString(textOutput), colXNotGate6 - 5, colYNotGate6 + 20);
               }
               if (notGate7Exists)
               {
                  int textOutput = actualNotGate7.getOutput(Integer.parseInt(truthTableData[randHintRow][4].toString()));
                  g.drawString(Integer.toString(textOutput), colXNotGate7 - 5, colYNotGate7 + 20);
               }
               if (notGate8Exists)
               {
                  int textOutput = actualNotGate8.getOutput(Integer.parseInt(truthTableData[randHintRow][5].toString()));
                  g.drawString(Integer.toString(textOutput), colXNotGate8 - 5, colYNotGate8 + 20);
               }
            }
         }
      };

      //create drop target listener for this panel (the panel has to exist first)
      dropTarget = new DropTarget(tempPanel, new DTListener(this));

      // Painting reads the slot fields on every repaint, so gates dropped after this returns
      // appear on the panel's next repaint.
      return tempPanel;
   }


}
