import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.dnd.DropTarget;
import java.util.Random;

import javax.swing.JPanel;

//Class to hold the functionality required to allow drop-box style creation of a circuit
//with 5 random gates. The gates are chosen randomly to create the circuit and NOT gates
//are randomly included or not before and after these gates. The panel allows drop-boxes
//next to each gate and the option of a NOT gate before and after each gate.
public class DropCircuit5Gates extends DropTargetCircuit{

   //The actual 9 inputs labels used
   String aLabel = "A";
   String bLabel = "B";
   String cLabel = "C";
   String dLabel = "D";
   String eLabel = "E";
   String fLabel = "F";    
   String gLabel = "G";
   String hLabel = "H";
   String iLabel = "I";

   String outLabel = "OUTPUT";
              
   private String[] truthTableHeaders = {"A","B","C","D","E","F","G","H","I","Output"};  
   /**
    * Equals the ten entries in truthTableHeaders and the width of every row in both tables;
    * getNumberOfFixedColumns hands it out unchanged.
    */
   private int numberOfFixedColumns = 10;
      
   /**
    * Source of every actual gate: the constructor draws the five main gates with
    * getRandomLogicGate and each chosen NOT gate with getNotGate.
    */
   private LogicGates logicGates;
   
   //References to actual gates used in the correct version of the circuit
   LogicGate actualGate1;
   LogicGate actualGate2;
   LogicGate actualGate3;
   LogicGate actualGate4;
   LogicGate actualGate5;
   /**
    * NOT slots 1 to 4 sit on inputs A to D, 5 and 6 on the outputs of gates 1 and 2, 7 on gate 3's
    * output and 8 on gate 5's output. A reference stays null unless the constructor chose that
    * slot, so every use must sit behind the matching notGateNExists flag.
    */
   LogicGate actualNotGate1;
   LogicGate actualNotGate2;
   LogicGate actualNotGate3;
   LogicGate actualNotGate4;
   LogicGate actualNotGate5;
   LogicGate actualNotGate6;
   LogicGate actualNotGate7;
   LogicGate actualNotGate8;
   
   /**
    * Each flag records the constructor's coin flip for the NOT slot of the same number and does
    * not change afterwards; the correct-output methods, the completed diagram and the hint values
    * all test it before touching the matching actualNotGate.
    */
   boolean notGate1Exists = false;
   boolean notGate2Exists = false;
   boolean notGate3Exists = false;
   boolean notGate4Exists = false;
   boolean notGate5Exists = false;
   boolean notGate6Exists = false;
   boolean notGate7Exists = false;
   boolean notGate8Exists = false;

   //References to the gates placed by the student
   LogicGate userGate1;
   /**
    * Set by dealWithDrop from the drop box named after the field and null until the student drops
    * something there. The main slots are evaluated like their actual counterparts, but
    * allUserGatesPlaced rejects a line or NOT gate in them.
    */
   LogicGate userGate2;
   LogicGate userGate3;
   LogicGate userGate4;
   LogicGate userGate5;
   /**
    * Unlike the actual circuit, the user NOT slots have no existence flag: the user-based methods
    * apply them unconditionally, so the student must fill every one, and allUserGatesPlaced
    * accepts only an entry whose toString is the line text or the NOT gate text.
    */
   LogicGate userNotGate1;
   LogicGate userNotGate2;
   LogicGate userNotGate3;
   LogicGate userNotGate4;
   LogicGate userNotGate5;
   LogicGate userNotGate6;
   LogicGate userNotGate7;
   LogicGate userNotGate8;
   
   //Reference to the interface used for the CallBack
   private QuestionGenerator parent;

   //Constructer to initialise the variables
   public DropCircuit5Gates(LogicGates logicGates, QuestionGenerator parent){
   
      // Stored before the calls below, which fetch every gate through this.logicGates.
      this.logicGates = logicGates;
      
      // Kept so that redrawScreen can ask the QuestionGenerator to repaint.
      this.parent = parent;
                     
      //Get random gate references for the actual gates to be used in the circuit
      actualGate1 = this.logicGates.getRandomLogicGate();
      // The five picks are made once here and never reassigned, so every later call to
      // getTruthTableDetails returns the same table for this object.
      actualGate2 = this.logicGates.getRandomLogicGate();
      actualGate3 = this.logicGates.getRandomLogicGate();
      actualGate4 = this.logicGates.getRandomLogicGate();
      actualGate5 = this.logicGates.getRandomLogicGate();

      //Generate a random number so either include or not include the NOT gates
      Random random = new Random();
      
      //Set up the NOT gates       
      if (random.nextBoolean()){
         // nextBoolean gives each of the eight slots an even chance, decided independently, so 2^8
         // = 256 NOT layouts are possible; a slot that loses the flip keeps a null actualNotGate
         // reference.
         actualNotGate1 = this.logicGates.getNotGate();
         // Slot 1 inverts A on both of its branches, into gate 1 and into gate 4, because
         // getHOutput applies it again as well as getEOutput.
         notGate1Exists = true;
      }
      else
        notGate1Exists = false;
                       
      if (random.nextBoolean()){
         actualNotGate2 = this.logicGates.getNotGate();
         notGate2Exists = true;
      }
      else
        notGate2Exists = false;
        
      if (random.nextBoolean()){
         actualNotGate3 = this.logicGates.getNotGate();
         notGate3Exists = true;
      }
      else
        notGate3Exists = false; 
         
      if (random.nextBoolean()){
         actualNotGate4 = this.logicGates.getNotGate();
         notGate4Exists = true;
      }
      else
        notGate4Exists = false;

      // Slots 5 and 6 invert the outputs of gates 1 and 2, so columns E and F already include
      // them, and gate 3 receives the inverted values.
      if (random.nextBoolean()){
         actualNotGate5 = this.logicGates.getNotGate();
         notGate5Exists = true;
      }
      else
        notGate5Exists = false;

      // Slot 7 inverts gate 3's output, so column G and gate 4's second input both include it.
      if (random.nextBoolean()){
         actualNotGate6 = this.logicGates.getNotGate();
         notGate6Exists = true;
      }
      else
        notGate6Exists = false;

      if (random.nextBoolean()){
         actualNotGate7 = this.logicGates.getNotGate();
         notGate7Exists = true;
      }
      else
        notGate7Exists = false;

      // Slot 8 is the only inversion after gate 5 and affects the final column alone; H has no NOT
      // slot after gate 4.
      if (random.nextBoolean()){
         actualNotGate8 = this.logicGates.getNotGate();
         notGate8Exists = true;
      }
      else
        notGate8Exists = false;
   }
      
   //Return correct details for truth table
   public Object[][] getTruthTableDetails(){
      
       //Generate array holding correct values
       return new Object[][] {
           {"0","0","0","0",getEOutput(0,0,0,0),getFOutput(0,0,0,0),getGOutput(0,0,0,0),getHOutput(0,0,0,0),getIOutput(0,0,0,0),getOutput(0,0,0,0)},
           {"0","0","0","1",getEOutput(0,0,0,1),getFOutput(0,0,0,1),getGOutput(0,0,0,1),getHOutput(0,0,0,1),getIOutput(0,0,0,1),getOutput(0,0,0,1)},
           {"0","0","1","0",getEOutput(0,0,1,0),getFOutput(0,0,1,0),getGOutput(0,0,1,0),getHOutput(0,0,1,0),getIOutput(0,0,1,0),getOutput(0,0,1,0)},
           {"0","0","1","1",getEOutput(0,0,1,1),getFOutput(0,0,1,1),getGOutput(0,0,1,1),getHOutput(0,0,1,1),getIOutput(0,0,1,1),getOutput(0,0,1,1)},

           {"0","1","0","0",getEOutput(0,1,0,0),getFOutput(0,1,0,0),getGOutput(0,1,0,0),getHOutput(0,1,0,0),getIOutput(0,1,0,0),getOutput(0,1,0,0)},
           {"0","1","0","1",getEOutput(0,1,0,1),getFOutput(0,1,0,1),getGOutput(0,1,0,1),getHOutput(0,1,0,1),getIOutput(0,1,0,1),getOutput(0,1,0,1)},
           {"0","1","1","0",getEOutput(0,1,1,0),getFOutput(0,1,1,0),getGOutput(0,1,1,0),getHOutput(0,1,1,0),getIOutput(0,1,1,0),getOutput(0,1,1,0)},
           {"0","1","1","1",getEOutput(0,1,1,1),getFOutput(0,1,1,1),getGOutput(0,1,1,1),getHOutput(0,1,1,1),getIOutput(0,1,1,1),getOutput(0,1,1,1)},
           
           {"1","0","0","0",getEOutput(1,0,0,0),getFOutput(1,0,0,0),getGOutput(1,0,0,0),getHOutput(1,0,0,0),getIOutput(1,0,0,0),getOutput(1,0,0,0)},
           {"1","0","0","1",getEOutput(1,0,0,1),getFOutput(1,0,0,1),getGOutput(1,0,0,1),getHOutput(1,0,0,1),getIOutput(1,0,0,1),getOutput(1,0,0,1)},
           {"1","0","1","0",getEOutput(1,0,1,0),getFOutput(1,0,1,0),getGOutput(1,0,1,0),getHOutput(1,0,1,0),getIOutput(1,0,1,0),getOutput(1,0,1,0)},
           {"1","0","1","1",getEOutput(1,0,1,1),getFOutput(1,0,1,1),getGOutput(1,0,1,1),getHOutput(1,0,1,1),getIOutput(1,0,1,1),getOutput(1,0,1,1)},

           {"1","1","0","0",getEOutput(1,1,0,0),getFOutput(1,1,0,0),getGOutput(1,1,0,0),getHOutput(1,1,0,0),getIOutput(1,1,0,0),getOutput(1,1,0,0)},
           {"1","1","0","1",getEOutput(1,1,0,1),getFOutput(1,1,0,1),getGOutput(1,1,0,1),getHOutput(1,1,0,1),getIOutput(1,1,0,1),getOutput(1,1,0,1)},
           {"1","1","1","0",getEOutput(1,1,1,0),getFOutput(1,1,1,0),getGOutput(1,1,1,0),getHOutput(1,1,1,0),getIOutput(1,1,1,0),getOutput(1,1,1,0)},
           {"1","1","1","1",getEOutput(1,1,1,1),getFOutput(1,1,1,1),getGOutput(1,1,1,1),getHOutput(1,1,1,1),getIOutput(1,1,1,1),getOutput(1,1,1,1)}     
       };       
   }  

   //Method to return correct output for gate E
   private String getEOutput(int aInput,int bInput,int cInput,int dInput){
   
      //Flip values if there are NOT gates before the gates
      if  (notGate1Exists)
         aInput = actualNotGate1.getOutput(aInput);
               
      // aInput and bInput are local copies of the row's bits, so a flip made here never reaches
      // the other column methods; getHOutput has to apply NOT gate 1 to A again by itself.
      if (notGate2Exists)
         bInput = actualNotGate2.getOutput(bInput);      
      
      // Gate 1 combines the possibly inverted A and B. C and D are accepted only so that every
      // column method shares one signature, which lets getTruthTableDetails call each with the
      // row's four bits.
      int output = actualGate1.getOutput(aInput, bInput);       
      
      //Flip the output if NOT gate exists on output side
      if (notGate5Exists)
         output = actualNotGate5.getOutput(output);
   
      // The value is returned as a string so it can go straight into the Object[][] table;
      // getTruthTableDetails evaluates each column method for all 16 combinations of A, B, C and D
      // in binary counting order, with A as the high bit, and getGOutput parses this string back.
      return Integer.toString(output);   
   }
   
   //Method to return correct output for gate F
   private String getFOutput(int aInput,int bInput,int cInput,int dInput){
   
      //Flip values if there are NOT gates before the gates
      if  (notGate3Exists)
         cInput = actualNotGate3.getOutput(cInput);
               
      // Lower-half mirror of getEOutput: NOT slots 3 and 4 on C and D, then gate 2, then NOT slot
      // 6; A and B are ignored.
      if (notGate4Exists)
         dInput = actualNotGate4.getOutput(dInput);      
      
      int output = actualGate2.getOutput(cInput, dInput);       

      //Flip the output if NOT gate exists on output side
      if (notGate6Exists)
         output = actualNotGate6.getOutput(output);

      return Integer.toString(output);   
   }
   
   //Method to return correct output for gate G
   private String getGOutput(int aInput,int bInput,int cInput,int dInput){
   
      //Get outputs of gates E and F   
      String eOutput = getEOutput(aInput,bInput,cInput,dInput);
      // E and F are recomputed from the raw row bits instead of being taken from the row under
      // construction, so each column method stands alone; within one table row getEOutput
      // therefore runs four times, for E, G, H and Output.
      String fOutput = getFOutput(aInput,bInput,cInput,dInput);

      // The round trip is exact because getEOutput and getFOutput build their strings with
      // Integer.toString.
      int eOutputInt = Integer.parseInt(eOutput);   
      int fOutputInt = Integer.parseInt(fOutput);         

      // No NOT slot sits between E or F and gate 3, because slots 5 and 6 are already folded into
      // those columns.
      int output = actualGate3.getOutput(eOutputInt,fOutputInt); 
                  
      //Flip the output if NOT gate exists on output side
      if (notGate7Exists)
         output = actualNotGate7.getOutput(output);
      
      return Integer.toString(output);   
   }
   
   //Method to return correct output for gate H
   private String getHOutput(int aInput,int bInput,int cInput,int dInput){
      
      //Get output of gate G
      String gOutput = getGOutput(aInput,bInput,cInput,dInput);
      
      // G already includes NOT slot 7 when that slot is present.
      int gOutputInt = Integer.parseInt(gOutput);
      
      //Flip value if there are NOT gates before the gate
      if (notGate1Exists)
         aInput = actualNotGate1.getOutput(aInput);
               
      // Gate 4 receives A and G. A is inverted again here when slot 1 is present, because the flip
      // inside getEOutput stayed local. The result is returned without any NOT slot, so column H
      // is gate 4's output as it comes.
      int output = actualGate4.getOutput(aInput, gOutputInt);       
          
      return Integer.toString(output);   
   }

   //Method to return correct output for I gate input 
   private String getIOutput(int aInput,int bInput,int cInput,int dInput){
         
      //Flip value if there are NOT gates before the gate  
      if (notGate4Exists)
         dInput = actualNotGate4.getOutput(dInput);
               
      return Integer.toString(dInput);   
   }
   
   //Method to return correct output for gate 5
   private String getOutput(int aInput,int bInput,int cInput,int dInput){

      //Get outputs of gates H and I 
      String hOutput = getHOutput(aInput,bInput,cInput,dInput);         
      // H is built first; getHOutput in turn pulls in G, E and F, so this one call evaluates the
      // whole upper part of the circuit again.
      String iOutput = getIOutput(aInput,bInput,cInput,dInput);         
              
      int hOutputInt = Integer.parseInt(hOutput);   
      int iOutputInt = Integer.parseInt(iOutput);         
      
      int output = actualGate5.getOutput(hOutputInt,iOutputInt); 
                  
      //Flip the output if NOT gate exists on output side
      if (notGate8Exists)
         output = actualNotGate8.getOutput(output);           
       
      return Integer.toString(output);   
   }   
   
   
   //GETTING-USER INPUT METHODS - Used when the student has to place gates in the circuit
   
   //Method to return student output for gate E
   private String getUserBasedEOutput(int aInput,int bInput,int cInput,int dInput){
      
      int aInputNew;
      int bInputNew;
      int gateOutput;
      int eOutput;
      
      // Each user NOT slot is applied whether or not it holds a NOT gate, so the entry placed
      // there decides through its own getOutput. A null among userNotGate1, userNotGate2,
      // userGate1 or userNotGate5 makes one of these calls throw NullPointerException, and the
      // catch turns the whole column into -1.
      try{ 
         //Flip the values if the user has placed NOT gates
         aInputNew = userNotGate1.getOutput(aInput);
         bInputNew = userNotGate2.getOutput(bInput);
                  
         gateOutput = userGate1.getOutput(aInputNew,bInputNew);
                
         eOutput =  userNotGate5.getOutput(gateOutput);
      }
      catch(NullPointerException e){
      
         //Catch error if placed gate upset null pointers
         eOutput = -1;
      }         
      
      // -1 is the marker getUserTruthTable shows for a column whose own slots are not all filled.
      return Integer.toString(eOutput);   
   }
   
   //Method to return student output for gate F
   private String getUserBasedFOutput(int aInput,int bInput,int cInput,int dInput){

      int cInputNew;
      int dInputNew;
      int gateOutput;
      int fOutput;
      
      // Lower-half counterpart of getUserBasedEOutput: C through user slot 3, D through user slot
      // 4, then userGate2 and user slot 6; an empty slot among those four gives -1.
      try{ 
         //Flip the values if the user has placed NOT gates
         cInputNew = userNotGate3.getOutput(cInput);
         dInputNew = userNotGate4.getOutput(dInput);
                  
         gateOutput = userGate2.getOutput(cInputNew,dInputNew);
                
         fOutput =  userNotGate6.getOutput(gateOutput);
      }
      catch(NullPointerException e){
      
         //Catch error if placed gate upset null pointers
         fOutput = -1;
      }         
      
      return Integer.toString(fOutput);   
   }
   
   //Method to return student output for gate G
   private String getUserBasedGOutput(int aInput,int bInput,int cInput,int dInput){

      int eInputNew;
      int fInputNew;
      int gateOutput;
      int gOutput;
      
      // The E and F helpers catch their own nulls and may return "-1", which parses like any other
      // value and is handed to userGate3 as an input; the catch here therefore covers userGate3
      // and userNotGate7.
      try{ 
         //Get outputs of gates E and F
         String eOutput = getUserBasedEOutput(aInput,bInput,cInput,dInput);         
         String fOutput = getUserBasedFOutput(aInput,bInput,cInput,dInput);         
                 
         eInputNew = Integer.parseInt(eOutput);   
         fInputNew = Integer.parseInt(fOutput);         
                                 
         gateOutput = userGate3.getOutput(eInputNew,fInputNew);
                
         gOutput =  userNotGate7.getOutput(gateOutput);
      }
      catch(NullPointerException e){
      
         //Catch error if placed gate upset null pointers
         gOutput = -1;
      }         
      
      return Integer.toString(gOutput);   
   }
   
   //Method to return student output for gate H
   private String getUserBasedHOutput(int aInput,int bInput,int cInput,int dInput){

      int aInputNew;
      int gInputNew;
      int gateOutput;
      int hOutput;
      
      try{ 
         //Get output of gate G
         String gOutput = getUserBasedGOutput(aInput,bInput,cInput,dInput);         
         
         gInputNew = Integer.parseInt(gOutput);   
         
         //Flip A input
         aInputNew = userNotGate1.getOutput(aInput);
                                 
         gateOutput = userGate4.getOutput(aInputNew,gInputNew);
                
         // No user NOT slot follows gate 4, matching getHOutput.
         hOutput =  gateOutput;
      }
      catch(NullPointerException e){
      
         //Catch error if placed gate upset null pointers
         hOutput = -1;
      }         
      
      return Integer.toString(hOutput);   
   }
   
   //Method to return student output for gate I 
   private String getUserBasedIOutput(int aInput,int bInput,int cInput,int dInput){

      int dInputNew;
      int iOutput;
      
      try{ 
         //Flip D input
         dInputNew = userNotGate4.getOutput(dInput);
                  
         iOutput =  dInputNew;
      }
      catch(NullPointerException e){
      
         //Catch error if placed gate upset null pointers
         iOutput = -1;
      }         
      
      return Integer.toString(iOutput);   
   }
   
   //Method to return student output for final gate
  private String getUserBasedOutput(int aInput,int bInput,int cInput,int dInput){

      int hInputNew;
      int iInputNew;
      int gateOutput;
      int output;
      
      try{ 
         //Get output of gates H and I
         String hOutput = getUserBasedHOutput(aInput,bInput,cInput,dInput);         
         String iOutput = getUserBasedIOutput(aInput,bInput,cInput,dInput);         

         hInputNew = Integer.parseInt(hOutput);   
         iInputNew = Integer.parseInt(iOutput);   
                                 
         // Gate 5 gets H and I, either of which may already be -1, and user slot 8 finishes the
         // column, mirroring getOutput.
         gateOutput = userGate5.getOutput(hInputNew,iInputNew);
                
         output =  userNotGate8.getOutput(gateOutput);
      }
      catch(NullPointerException e){
      
         //Catch error if placed gate upset null pointers
         output = -1;
      }         
      
      return Integer.toString(output);   
   }   
   
   //Method to return required column headings for truth table
   public String[] getTruthTableHeadings(){
   
      // Returns the field's own array, not a copy, so a caller that writes into it changes what
      // later callers receive.
      return truthTableHeaders;
   }
 
   //Method to return the number of fixed columns in the truth table 
   public int getNumberOfFixedColumns(){
   
      // Ten here matches the ten headers and the width of each row in both tables.
      return numberOfFixedColumns;
   }
   
    //Method to return the values displayed in the truth table based on the users gate placements
    //If an error has occured e.g. pointer exception the affected values are given the output -1
    public Object[][] getUserTruthTable(){

        // Same 16 rows and input order as getTruthTableDetails, but each derived column comes from
        // the user fields, so the two tables line up cell by cell. The values are computed from
        // the fields at the moment of the call, and cells whose own slots are still empty hold the
        // string -1.
        return new Object[][]{
        //Input columns               
        {"0","0","0","0",getUserBasedEOutput(0,0,0,0),getUserBasedFOutput(0,0,0,0),getUserBasedGOutput(0,0,0,0),getUserBasedHOutput(0,0,0,0),getUserBasedIOutput(0,0,0,0),getUserBasedOutput(0,0,0,0)},
        {"0","0","0","1",getUserBasedEOutput(0,0,0,1),getUserBasedFOutput(0,0,0,1),getUserBasedGOutput(0,0,0,1),getUserBasedHOutput(0,0,0,1),getUserBasedIOutput(0,0,0,1),getUserBasedOutput(0,0,0,1)},
        {"0","0","1","0",getUserBasedEOutput(0,0,1,0),getUserBasedFOutput(0,0,1,0),getUserBasedGOutput(0,0,1,0),getUserBasedHOutput(0,0,1,0),getUserBasedIOutput(0,0,1,0),getUserBasedOutput(0,0,1,0)},
        {"0","0","1","1",getUserBasedEOutput(0,0,1,1),getUserBasedFOutput(0,0,1,1),getUserBasedGOutput(0,0,1,1),getUserBasedHOutput(0,0,1,1),getUserBasedIOutput(0,0,1,1),getUserBasedOutput(0,0,1,1)},

        {"0","1","0","0",getUserBasedEOutput(0,1,0,0),getUserBasedFOutput(0,1,0,0),getUserBasedGOutput(0,1,0,0),getUserBasedHOutput(0,1,0,0),getUserBasedIOutput(0,1,0,0),getUserBasedOutput(0,1,0,0)},
        {"0","1","0","1",getUserBasedEOutput(0,1,0,1),getUserBasedFOutput(0,1,0,1),getUserBasedGOutput(0,1,0,1),getUserBasedHOutput(0,1,0,1),getUserBasedIOutput(0,1,0,1),getUserBasedOutput(0,1,0,1)},
        {"0","1","1","0",getUserBasedEOutput(0,1,1,0),getUserBasedFOutput(0,1,1,0),getUserBasedGOutput(0,1,1,0),getUserBasedHOutput(0,1,1,0),getUserBasedIOutput(0,1,1,0),getUserBasedOutput(0,1,1,0)},
        {"0","1","1","1",getUserBasedEOutput(0,1,1,1),getUserBasedFOutput(0,1,1,1),getUserBasedGOutput(0,1,1,1),getUserBasedHOutput(0,1,1,1),getUserBasedIOutput(0,1,1,1),getUserBasedOutput(0,1,1,1)},
                                
        {"1","0","0","0",getUserBasedEOutput(1,0,0,0),getUserBasedFOutput(1,0,0,0),getUserBasedGOutput(1,0,0,0),getUserBasedHOutput(1,0,0,0),getUserBasedIOutput(1,0,0,0),getUserBasedOutput(1,0,0,0)},
        {"1","0","0","1",getUserBasedEOutput(1,0,0,1),getUserBasedFOutput(1,0,0,1),getUserBasedGOutput(1,0,0,1),getUserBasedHOutput(1,0,0,1),getUserBasedIOutput(1,0,0,1),getUserBasedOutput(1,0,0,1)},
        {"1","0","1","0",getUserBasedEOutput(1,0,1,0),getUserBasedFOutput(1,0,1,0),getUserBasedGOutput(1,0,1,0),getUserBasedHOutput(1,0,1,0),getUserBasedIOutput(1,0,1,0),getUserBasedOutput(1,0,1,0)},
        {"1","0","1","1",getUserBasedEOutput(1,0,1,1),getUserBasedFOutput(1,0,1,1),getUserBasedGOutput(1,0,1,1),getUserBasedHOutput(1,0,1,1),getUserBasedIOutput(1,0,1,1),getUserBasedOutput(1,0,1,1)},

        {"1","1","0","0",getUserBasedEOutput(1,1,0,0),getUserBasedFOutput(1,1,0,0),getUserBasedGOutput(1,1,0,0),getUserBasedHOutput(1,1,0,0),getUserBasedIOutput(1,1,0,0),getUserBasedOutput(1,1,0,0)},
        {"1","1","0","1",getUserBasedEOutput(1,1,0,1),getUserBasedFOutput(1,1,0,1),getUserBasedGOutput(1,1,0,1),getUserBasedHOutput(1,1,0,1),getUserBasedIOutput(1,1,0,1),getUserBasedOutput(1,1,0,1)},
        {"1","1","1","0",getUserBasedEOutput(1,1,1,0),getUserBasedFOutput(1,1,1,0),getUserBasedGOutput(1,1,1,0),getUserBasedHOutput(1,1,1,0),getUserBasedIOutput(1,1,1,0),getUserBasedOutput(1,1,1,0)},
        {"1","1","1","1",getUserBasedEOutput(1,1,1,1),getUserBasedFOutput(1,1,1,1),getUserBasedGOutput(1,1,1,1),getUserBasedHOutput(1,1,1,1),getUserBasedIOutput(1,1,1,1),getUserBasedOutput(1,1,1,1)}     
        };
    }
   
   //Method to ask the parent to repaint the screen
   public void redrawScreen(){
   
      // Delegates to the QuestionGenerator given to the constructor; this class does not call
      // repaint on the panel itself.
      parent.repaintScreen();        
   }

   //Method to update the appropriate user gate reference when it is dropped onto the panel
    public void dealWithDrop(LogicGate userGate, Point location){
        
        // The drop boxes are rebuilt on every drop from the fixed layout, so they match what is
        // painted only while this layout and the copy in paintComponent agree.
        DropBoxList dropBoxList = getDropBoxLocations();

        // Example: a drop at (160, 70) lies inside the userGate1 box from (150, 53) to (225, 103)
        // and is stored in userGate1; when no box contains the point the result is null and
        // nothing changes.
        DropBox dropBoxContainingPoint = dropBoxList.getDropBoxContainingPoint(location);
        
 		//Check if the gate has been dropped on a drop-box
        if (dropBoxContainingPoint != null){
            
            // The chain below expects toString to give back the name each box received in
            // getDropBoxLocations. Dropping onto a filled slot replaces the earlier gate.
            String boxName = dropBoxContainingPoint.toString();

            // Any kind of gate can land in any slot here; the check that NOT slots hold only a
            // line or NOT gate, and that main slots hold neither, happens later in
            // allUserGatesPlaced.
            if (boxName.equals("userGate1"))
                this.userGate1 = userGate;
            else if (boxName.equals("userGate2"))
                this.userGate2 = userGate;
            else if (boxName.equals("userGate3"))
                this.userGate3 = userGate;
            else if (boxName.equals("userGate4"))
                this.userGate4 = userGate;
            else if (boxName.equals("userGate5"))
                this.userGate5 = userGate;
            else if (boxName.equals("userNotGate1"))
                this.userNotGate1 = userGate;
            else if (boxName.equals("userNotGate2"))
                this.userNotGate2 = userGate;
            else if (boxName.equals("userNotGate3"))
                this.userNotGate3 = userGate;
            else if (boxName.equals("userNotGate4"))
                this.userNotGate4 = userGate;
            else if (boxName.equals("userNotGate5"))
                this.userNotGate5 = userGate;
            else if (boxName.equals("userNotGate6"))
                this.userNotGate6 = userGate;
            else if (boxName.equals("userNotGate7"))
                this.userNotGate7 = userGate;
            else if (boxName.equals("userNotGate8"))
                this.userNotGate8 = userGate;
        }                            
    }
   
   //Method to return whether all of the user gates have been placed or not
   public boolean allUserGatesPlaced(){

      // The null test must come first, because the later checks call toString on every one of the
      // thirteen slots and would throw on an empty one.
      if ((userGate1 == null) || (userGate2 == null) || (userGate3 == null) || (userGate4 == null) || (userGate5 == null) ||
          (userNotGate1 == null) || (userNotGate2 == null) || (userNotGate3 == null) || (userNotGate4 == null) || 
          (userNotGate5 == null) ||(userNotGate6 == null) || (userNotGate7 == null) || (userNotGate8 == null))
         return false;
      else{
  
         // Each of the eight NOT slots must hold an entry whose toString is exactly the line text
         // or the NOT gate text, and then none of the five main slots may hold either of those.
         // Whether the chosen gates are right is not checked here; true only means every slot
         // holds an entry of an allowed kind.
         if (! (((userNotGate1.toString().equals("LINE \"gate\"")) || (userNotGate1.toString().equals("NOT gate"))) && 
             ((userNotGate2.toString().equals("LINE \"gate\"")) || (userNotGate2.toString().equals("NOT gate"))) &&
             ((userNotGate3.toString().equals("LINE \"gate\"")) || (userNotGate3.toString().equals("NOT gate"))) &&
             ((userNotGate4.toString().equals("LINE \"gate\"")) || (userNotGate4.toString().equals("NOT gate"))) &&
             ((userNotGate5.toString().equals("LINE \"gate\"")) || (userNotGate5.toString().equals("NOT gate"))) &&
             ((userNotGate6.toString().equals("LINE \"gate\"")) || (userNotGate6.toString().equals("NOT gate"))) &&
             ((userNotGate7.toString().equals("LINE \"gate\"")) || (userNotGate7.toString().equals("NOT gate"))) &&
             ((userNotGate8.toString().equals("LINE \"gate\"")) || (userNotGate8.toString().equals("NOT gate")))))
            return false;
         else if ((userGate1.toString().equals("LINE \"gate\"")) || (userGate1.toString().equals("NOT gate")) || 
                  (userGate2.toString().equals("LINE \"gate\"")) || (userGate2.toString().equals("NOT gate")) || 
                  (userGate3.toString().equals("LINE \"gate\"")) || (userGate3.toString().equals("NOT gate")) || 
                  (userGate4.toString().equals("LINE \"gate\"")) || (userGate4.toString().equals("NOT gate")) || 
                  (userGate5.toString().equals("LINE \"gate\"")) || (userGate5.toString().equals("NOT gate")))                   
            return false; 
         else
            return true;                   
      }
    }                      
               
   //Method to return the correct points for the drop target areas          
   public DropBoxList getDropBoxLocations(){
      
      DropBoxList dropBoxList = new DropBoxList();

      // The same 75 by 50 size as in paintComponent; each box spans from its top-left corner to
      // that corner plus these sizes.
      int gateWidth = 75;
      int gateHeight = 50;

      //Calculate positions of gates on panel. Assume all gates are the same size   
      int notGate1XPosition = 60;                                         
      // The input NOT slots form a column at x = 60 with 5 pixels between rows: NOT 1 to 4 start
      // at y = 5, 60, 115 and 170.
      int notGate1YPosition = 5;
      int notGate2XPosition = notGate1XPosition;
      int notGate2YPosition = notGate1YPosition + gateHeight + 5;
      int notGate3XPosition = notGate1XPosition;
      int notGate3YPosition = notGate2YPosition + gateHeight + 5;
      int notGate4XPosition = notGate1XPosition;
      int notGate4YPosition = notGate3YPosition + gateHeight + 5;
      // Gates 1 and 2 sit 15 pixels right of that column at x = 150, moved 7 pixels up from NOT 2
      // (y = 53) and 7 down from NOT 3 (y = 122).
      int gate1XPosition = notGate2XPosition + gateWidth + 15;
      int gate1YPosition = notGate2YPosition - 7;
      int gate2XPosition = notGate3XPosition + gateWidth + 15;
      int gate2YPosition = notGate3YPosition + 7;
      // NOT slots 5 and 6 start at the right edge of gates 1 and 2, x = 225, on the same rows.
      int notGate5XPosition = gate1XPosition + gateWidth;
      int notGate5YPosition = gate1YPosition;
      int notGate6XPosition = gate2XPosition + gateWidth;
      int notGate6YPosition = gate2YPosition;
      int gate3XPosition = notGate5XPosition + gateWidth;
      // Integer division: gate 3's y is (53 + 122) / 2 = 87, halfway between the rows it joins,
      // and its x is 300.
      int gate3YPosition = (notGate5YPosition + notGate6YPosition) / 2;
      int notGate7XPosition = gate3XPosition + gateWidth;
      int notGate7YPosition = gate3YPosition;
      int gate4XPosition = notGate7XPosition + gateWidth;
      // Gate 4 at x = 450 is centred between the A row and NOT 7: (5 + 87) / 2 = 46. Gate 5 at x =
      // 525 is then centred between gate 4 and NOT 4: (46 + 170) / 2 = 108, and NOT 8 follows at x
      // = 600.
      int gate4YPosition =  (notGate1YPosition + notGate7YPosition) / 2;
      int gate5XPosition = gate4XPosition + gateWidth;
      int gate5YPosition = (gate4YPosition + notGate4YPosition) / 2;
      int notGate8XPosition = gate5XPosition + gateWidth;
      int notGate8YPosition = gate5YPosition;
      
      //Add drop boxes to list 
      dropBoxList.addDropBoxtoList(new DropBox(new Point(gate1XPosition,gate1YPosition), new Point(gate1XPosition + gateWidth, gate1YPosition + gateHeight), "userGate1"));
      // The name string is the only link from a box to a user field: dealWithDrop compares against
      // exactly these names, so a name changed here must be changed there too.
      dropBoxList.addDropBoxtoList(new DropBox(new Point(gate2XPosition,gate2YPosition), new Point(gate2XPosition + gateWidth, gate2YPosition + gateHeight), "userGate2"));
      dropBoxList.addDropBoxtoList(new DropBox(new Point(gate3XPosition,gate3YPosition), new Point(gate3XPosition + gateWidth, gate3YPosition + gateHeight), "userGate3"));
      dropBoxList.addDropBoxtoList(new DropBox(new Point(gate4XPosition,gate4YPosition), new Point(gate4XPosition + gateWidth, gate4YPosition + gateHeight), "userGate4"));
      dropBoxList.addDropBoxtoList(new DropBox(new Point(gate5XPosition,gate5YPosition), new Point(gate5XPosition + gateWidth, gate5YPosition + gateHeight), "userGate5"));
      dropBoxList.addDropBoxtoList(new DropBox(new Point(notGate1XPosition,notGate1YPosition), new Point(notGate1XPosition + gateWidth, notGate1YPosition + gateHeight), "userNotGate1"));
      dropBoxList.addDropBoxtoList(new DropBox(new Point(notGate2XPosition,notGate2YPosition), new Point(notGate2XPosition + gateWidth, notGate2YPosition + gateHeight), "userNotGate2"));
      dropBoxList.addDropBoxtoList(new DropBox(new Point(notGate3XPosition,notGate3YPosition), new Point(notGate3XPosition + gateWidth, notGate3YPosition + gateHeight), "userNotGate3"));
      dropBoxList.addDropBoxtoList(new DropBox(new Point(notGate4XPosition,notGate4YPosition), new Point(notGate4XPosition + gateWidth, notGate4YPosition + gateHeight), "userNotGate4"));
      dropBoxList.addDropBoxtoList(new DropBox(new Point(notGate5XPosition,notGate5YPosition), new Point(notGate5XPosition + gateWidth, notGate5YPosition + gateHeight), "userNotGate5"));
      dropBoxList.addDropBoxtoList(new DropBox(new Point(notGate6XPosition,notGate6YPosition), new Point(notGate6XPosition + gateWidth, notGate6YPosition + gateHeight), "userNotGate6"));
      dropBoxList.addDropBoxtoList(new DropBox(new Point(notGate7XPosition,notGate7YPosition), new Point(notGate7XPosition + gateWidth, notGate7YPosition + gateHeight), "userNotGate7"));
      dropBoxList.addDropBoxtoList(new DropBox(new Point(notGate8XPosition,notGate8YPosition), new Point(notGate8XPosition + gateWidth, notGate8YPosition + gateHeight), "userNotGate8"));
                              
      // A new list is built on each call; nothing is kept between calls.
      return dropBoxList;      
   }   
   
   //Method to return a JPanel to display the circuit
   public JPanel getCircuitDiagramPanel(final boolean showHints, final boolean circuitCompleteFlag){
   
      // The correct table is computed once per panel, before any painting; because the actual
      // gates never change after construction it stays valid for the panel's whole life.
      final Object[][] tableDetails = getTruthTableDetails();

      Random random = new Random();     
      // The hint row, from 0 to 15, is chosen once here, so every repaint of this panel shows the
      // same row, while a new panel gets a new draw.
      final int randomRow = random.nextInt(tableDetails.length);
      
      //Set flags to values of arguments
      final boolean hintsOnFlag = showHints;
      final boolean completedFlag = circuitCompleteFlag;
      
      // The completed flag is handed to the inherited setRevealedStatus before the panel is built.
      setRevealedStatus(circuitCompleteFlag);
      
      //Return the JPanel containing the full details of the circuit
      JPanel circuitPanel = new JPanel(){
         
         // Repaints the whole diagram on each call: background and border, the five main slots,
         // the wires, the eight NOT slots, junction dots, labels and, with hints on, one row of
         // correct values. The NOT slots come after the wires, so their images cover the wire
         // underneath.
         public void paintComponent(Graphics g){
                             
            super.paintComponent(g);

            int gateWidth = 75;
            int gateHeight = 50;

            //Create placeholder image for drop boxes
            Image placeHolderImage = createImage(gateWidth, gateHeight);
            // Component.createImage returns null for a component that is not displayable; here it
            // runs during painting. The placeholder is rebuilt on each paint and shared by every
            // empty slot.
            Graphics placeHolderG = placeHolderImage.getGraphics();
            
            placeHolderG.setColor(Color.lightGray);
            placeHolderG.fillRect(0,0,placeHolderImage.getWidth(this),placeHolderImage.getHeight(this));
            placeHolderG.setColor(Color.blue);
            // A raised frame 69 wide and 46 high from (1, 1), inside the 75 by 50 slot.
            placeHolderG.draw3DRect(1,1,gateWidth - 6,gateHeight - 4,true);

            placeHolderG.setColor(Color.black);
            // Places the question mark near the middle: ((75 - 6) / 2, (50 + 6) / 2) = (34, 28) in
            // the placeholder's own coordinates.
            placeHolderG.drawString("?",(gateWidth - 6) / 2,(gateHeight + 6) / 2);

            //Calculate positions of gates on panel. Assume all gates are the same size   
            int notGate1XPosition = 60;                                         
            // This block must stay identical to the one in getDropBoxLocations; if the two drift
            // apart, drops are matched to boxes that no longer sit under the drawn slots.
            int notGate1YPosition = 5;
            int notGate2XPosition = notGate1XPosition;
            int notGate2YPosition = notGate1YPosition + gateHeight + 5;
            int notGate3XPosition = notGate1XPosition;
            int notGate3YPosition = notGate2YPosition + gateHeight + 5;
            int notGate4XPosition = notGate1XPosition;
            int notGate4YPosition = notGate3YPosition + gateHeight + 5;
            int gate1XPosition = notGate2XPosition + gateWidth + 15;
            int gate1YPosition = notGate2YPosition - 7;
            int gate2XPosition = notGate3XPosition + gateWidth + 15;
            int gate2YPosition = notGate3YPosition + 7;
            int notGate5XPosition = gate1XPosition + gateWidth;
            int notGate5YPosition = gate1YPosition;
            int notGate6XPosition = gate2XPosition + gateWidth;
            int notGate6YPosition = gate2YPosition;
            int gate3XPosition = notGate5XPosition + gateWidth;
            int gate3YPosition = (notGate5YPosition + notGate6YPosition) / 2;
            int notGate7XPosition = gate3XPosition + gateWidth;
            int notGate7YPosition = gate3YPosition;
            int gate4XPosition = notGate7XPosition + gateWidth;
            int gate4YPosition =  (notGate1YPosition + notGate7YPosition) / 2;
            int gate5XPosition = gate4XPosition + gateWidth;
            int gate5YPosition = (gate4YPosition + notGate4YPosition) / 2;
            int notGate8XPosition = gate5XPosition + gateWidth;
            int notGate8YPosition = gate5YPosition;
                     
            g.setColor(Color.lightGray);
         	g.fillRect(0,0,getWidth(),getHeight());
            g.setColor(Color.black);
         	// The border is drawn here and again after the labels, so it ends up on top.
         	g.drawRect(0,0,getWidth()-2,getHeight()-2);

            //gate 1 position using light gray background                     
            Image tempGate1Image = createImage(gateWidth,gateHeight);
            Graphics tempGate1G = tempGate1Image.getGraphics();
 
            tempGate1G.setColor(Color.lightGray);
            // Each slot paints onto its own scratch image filled with the background colour, which
            // getImageRepresentation receives together with the offsets 10, 10 and the hints flag.
            tempGate1G.fillRect(0,0,tempGate1Image.getWidth(this),tempGate1Image.getHeight(this));          

            // In completed mode the actual gate is shown regardless of what the student placed;
            // otherwise an empty slot shows the question-mark placeholder and a filled one shows
            // the student's gate.
            if (completedFlag)
               //Show the actual gate 1
               g.drawImage(actualGate1.getImageRepresentation(tempGate1Image,10,10,hintsOnFlag),gate1XPosition,gate1YPosition,this);
            else{
               if (userGate1 == null)
                  g.drawImage(placeHolderImage,gate1XPosition,gate1YPosition,this);
               else{
                  Image userGate1Image = userGate1.getImageRepresentation(tempGate1Image,10,10,hintsOnFlag);
                  tempGate1G.setColor(Color.gray);    
                  // The gray frame is drawn on the scratch image after getImageRepresentation has
                  // returned, so it shows only if the returned image is that same scratch image.
                  tempGate1G.draw3DRect(1,1,gateWidth - 6,gateHeight - 3, true);                         
                  g.drawImage(userGate1Image,gate1XPosition,gate1YPosition,this);
               }                     
            }    
     
            //gate 2 position using light gray background                     
            Image tempGate2Image = createImage(gateWidth,gateHeight);
            Graphics tempGate2G = tempGate2Image.getGraphics();
 
            tempGate2G.setColor(Color.lightGray);
            tempGate2G.fillRect(0,0,tempGate2Image.getWidth(this),tempGate2Image.getHeight(this));          

            // Gates 2 to 5 repeat the gate 1 pattern, each at its own position with its own
            // scratch image.
            if (completedFlag)
               //Show the actual gate 2
               g.drawImage(actualGate2.getImageRepresentation(tempGate2Image,10,10,hintsOnFlag),gate2XPosition,gate2YPosition,this);
            else{
               if (userGate2 == null)
                  g.drawImage(placeHolderImage,gate2XPosition,gate2YPosition,this);
               else{
                  Image userGate2Image = userGate2.getImageRepresentation(tempGate2Image,10,10,hintsOnFlag);
                  tempGate2G.setColor(Color.gray);    
                  tempGate2G.draw3DRect(1,1,gateWidth - 6,gateHeight - 3, true);                         
                  g.drawImage(userGate2Image,gate2XPosition,gate2YPosition,this);
               }                     
            }  

            //gate 3 position using light gray background                     
            Image tempGate3Image = createImage(gateWidth,gateHeight);
            Graphics tempGate3G = tempGate3Image.getGraphics();
 
            tempGate3G.setColor(Color.lightGray);
            tempGate3G.fillRect(0,0,tempGate3Image.getWidth(this),tempGate3Image.getHeight(this));          

            if (completedFlag)
               //Show the actual gate 3
               g.drawImage(actualGate3.getImageRepresentation(tempGate3Image,10,10,hintsOnFlag),gate3XPosition,gate3YPosition,this);
            else{
               if (userGate3 == null)
                  g.drawImage(placeHolderImage,gate3XPosition,gate3YPosition,this);
               else{
                  Image userGate3Image = userGate3.getImageRepresentation(tempGate3Image,10,10,hintsOnFlag);
                  tempGate3G.setColor(Color.gray);    
                  tempGate3G.draw3DRect(1,1,gateWidth - 6,gateHeight - 3, true);                         
                  g.drawImage(userGate3Image,gate3XPosition,gate3YPosition,this);
               }                     
            }

            //gate 4 position using light gray background                     
            Image tempGate4Image = createImage(gateWidth,gateHeight);
            Graphics tempGate4G = tempGate4Image.getGraphics();
 
            tempGate4G.setColor(Color.lightGray);
            tempGate4G.fillRect(0,0,tempGate4Image.getWidth(this),tempGate4Image.getHeight(this));          

            if (completedFlag)
               //Show the actual gate 4
               g.drawImage(actualGate4.getImageRepresentation(tempGate4Image,10,10,hintsOnFlag),gate4XPosition,gate4YPosition,this);
            else{
               if (userGate4 == null)
                  g.drawImage(placeHolderImage,gate4XPosition,gate4YPosition,this);
               else{
                  Image userGate4Image = userGate4.getImageRepresentation(tempGate4Image,10,10,hintsOnFlag);
                  tempGate4G.setColor(Color.gray);    
                  tempGate4G.draw3DRect(1,1,gateWidth - 6,gateHeight - 3, true);                         
                  g.drawImage(userGate4Image,gate4XPosition,gate4YPosition,this);
               }                     
            }

            //gate 5 position using light gray background                     
            Image tempGate5Image = createImage(gateWidth,gateHeight);
            Graphics tempGate5G = tempGate5Image.getGraphics();
 
            tempGate5G.setColor(Color.lightGray);
            tempGate5G.fillRect(0,0,tempGate5Image.getWidth(this),tempGate5Image.getHeight(this));          

            if (completedFlag)
               //Show the actual gate 5
               g.drawImage(actualGate5.getImageRepresentation(tempGate5Image,10,10,hintsOnFlag),gate5XPosition,gate5YPosition,this);
            else{
               if (userGate5 == null)
                  g.drawImage(placeHolderImage,gate5XPosition,gate5YPosition,this);
               else{
                  Image userGate5Image = userGate5.getImageRepresentation(tempGate5Image,10,10,hintsOnFlag);
                  tempGate5G.setColor(Color.gray);    
                  tempGate5G.draw3DRect(1,1,gateWidth - 6,gateHeight - 3, true);                         
                  g.drawImage(userGate5Image,gate5XPosition,gate5YPosition,this);
               }                     
            }
   
            //Calculate Pair of line co-ordinates for the 16 required lines
            int notGate1XLineStart = notGate1XPosition - 15;
            // The A wire runs from 15 pixels left of NOT 1 across to gate 4, from (45, 30) to
            // (450, 30); adding 25 puts a wire at the vertical middle of a 50 pixel slot.
            int notGate1YLineStart  = notGate1YPosition + 25;
            int notGate1XLineEnd = gate4XPosition;
            int notGate1YLineEnd = notGate1YPosition + 25;
                     
            int gate1XLineStart = gate1XPosition;
            int gate1YLineStart  = notGate1YPosition + 25;
            // A drops at x = 150 from the A wire (y = 30) to y = 71, 18 pixels below gate 1's top;
            // the matching line at x = 450 ends at y = 64, 18 below gate 4's top.
            int gate1XLineEnd = gate1XPosition;
            int gate1YLineEnd = gate1YPosition + 18;
                     
            int gate4XLineStart = gate4XPosition;
            int gate4YLineStart  = notGate1YPosition + 25;
            int gate4XLineEnd = gate4XPosition;
            int gate4YLineEnd = gate4YPosition + 18;
                     
            int notGate2XLineStart = notGate2XPosition - 15;
            int notGate2YLineStart  = notGate2YPosition + 25;
            // B runs from (45, 85) to gate 1's left edge at x = 150.
            int notGate2XLineEnd = gate1XPosition;
            int notGate2YLineEnd = notGate2YPosition + 25;
                        
            // Gate 1's output row, y = 78, runs from x = 225 through NOT slot 5 to x = 300, then
            // drops at x = 300 to y = 105, 18 pixels below gate 3's top.
            int gate1And2XLineStart  = gate1XPosition + gateWidth;
            int gate1And2YLineStart  = gate1YPosition + 25;
            int gate1And2XLineEnd = gate3XPosition;
            int gate1And2YLineEnd  = gate1YPosition + 25;
                     
            int notGate5XLineStart = notGate5XPosition + gateWidth;
            int notGate5YLineStart = notGate5YPosition + 25;
            int notGate5XLineEnd = notGate5XPosition + gateWidth;
            int notGate5YLineEnd  = gate3YPosition + 18;
                             
            int notGate3XLineStart = notGate3XPosition - 15;
            int notGate3YLineStart  = notGate3YPosition + 25;
            int notGate3XLineEnd =  gate2XPosition;
            int notGate3YLineEnd = notGate3YPosition + 25;

            // Gate 2's output row, y = 147, runs through NOT slot 6 to x = 300 and rises to y =
            // 119, 32 below gate 3's top, so E and F meet gate 3 at different heights.
            int gate2And3XLineStart = gate2XPosition + gateWidth;
            int gate2And3YLineStart  = gate2YPosition + 25;
            int gate2And3XLineEnd = gate3XPosition;
            int gate2And3YLineEnd  = gate2YPosition + 25;
                    
            int gate3And4XLineStart = gate3XPosition;
            int gate3And4YLineStart  = gate2YPosition + 25;
            int gate3And4XLineEnd = gate3XPosition;
            int gate3And4YLineEnd  = gate3YPosition + 32;
                     
            // G leaves at y = 112 through NOT slot 7 to x = 450 and rises to y = 78, 32 below gate
            // 4's top; gate 4's output at x = 525 then runs from y = 71 down to y = 126 on gate 5.
            int gate3And4XLineStart2 = gate3XPosition + gateWidth;
            int gate3And4YLineStart2  = gate3YPosition + 25;
            int gate3And4XLineEnd2 = gate4XPosition;
            int gate3And4YLineEnd2  = gate3YPosition + 25;
                     
            int gate3And4XLineStart3 = gate4XPosition;
            int gate3And4YLineStart3  = gate3YPosition + 25;
            int gate3And4XLineEnd3 = gate4XPosition;
            int gate3And4YLineEnd3  = gate4YPosition + 32;
                     
            int gate3And4XLineStart4 = gate4XPosition + gateWidth;
            int gate3And4YLineStart4  = gate4YPosition + 25;
            int gate3And4XLineEnd4 = gate4XPosition + gateWidth;
            int gate3And4YLineEnd4  = gate5YPosition + 18;
                     
            // The D wire, carrying column I, runs from (45, 195) to gate 5 at x = 525; it is
            // tapped at x = 150 up to y = 155 for gate 2 and at x = 525 up to y = 141 for gate 5.
            int notGate4XLineStart = notGate4XPosition - 15;
            int notGate4YLineStart = notGate4YPosition + 25;
            int notGate4XLineEnd = gate5XPosition;
            int notGate4YLineEnd  = notGate4YPosition + 25;
                     
            int gate2And5XLineStart = gate2XPosition;
            int gate2And5YLineStart = notGate4YPosition + 25;
            int gate2And5XLineEnd = gate2XPosition;
            int gate2And5YLineEnd  = gate2YPosition + 33;
                    
            int gate4And5XLineStart2 = gate5XPosition;
            int gate4And5YLineStart2  = notGate4YPosition + 25;
            int gate4And5XLineEnd2 = gate5XPosition;
            int gate4And5YLineEnd2  = gate5YPosition + 33;
                     
            int gate5And6XLineStart = gate5XPosition + gateWidth;
            // The output wire goes from gate 5's right edge at x = 600 through NOT slot 8 to x =
            // 675, at y = 133.
            int gate5And6YLineStart  = gate5YPosition + 25;
            int gate5And6XLineEnd = notGate8XPosition + gateWidth;
            int gate5And6YLineEnd  = gate5YPosition + 25;

            //Draw the connecting lines
            g.drawLine(notGate1XLineStart,notGate1YLineStart,notGate1XLineEnd,notGate1YLineEnd);
            g.drawLine(gate1XLineStart,gate1YLineStart,gate1XLineEnd,gate1YLineEnd);
            g.drawLine(gate4XLineStart,gate4YLineStart,gate4XLineEnd,gate4YLineEnd);
            g.drawLine(notGate2XLineStart,notGate2YLineStart,notGate2XLineEnd,notGate2YLineEnd);
            g.drawLine(gate1And2XLineStart,gate1And2YLineStart,gate1And2XLineEnd,gate1And2YLineEnd);
            g.drawLine(notGate5XLineStart,notGate5YLineStart,notGate5XLineEnd,notGate5YLineEnd);
            g.drawLine(notGate3XLineStart,notGate3YLineStart,notGate3XLineEnd,notGate3YLineEnd);
            g.drawLine(gate2And3XLineStart,gate2And3YLineStart,gate2And3XLineEnd,gate2And3YLineEnd);
            g.drawLine(gate3And4XLineStart,gate3And4YLineStart,gate3And4XLineEnd,gate3And4YLineEnd);
            g.drawLine(gate3And4XLineStart2,gate3And4YLineStart2,gate3And4XLineEnd2,gate3And4YLineEnd2);
            g.drawLine(gate3And4XLineStart3,gate3And4YLineStart3,gate3And4XLineEnd3,gate3And4YLineEnd3);
            g.drawLine(gate3And4XLineStart4,gate3And4YLineStart4,gate3And4XLineEnd4,gate3And4YLineEnd4);
            g.drawLine(notGate4XLineStart,notGate4YLineStart,notGate4XLineEnd,notGate4YLineEnd);
            g.drawLine(gate2And5XLineStart,gate2And5YLineStart,gate2And5XLineEnd,gate2And5YLineEnd);
            g.drawLine(gate4And5XLineStart2,gate4And5YLineStart2,gate4And5XLineEnd2,gate4And5YLineEnd2);
            g.drawLine(gate5And6XLineStart,gate5And6YLineStart,gate5And6XLineEnd,gate5And6YLineEnd);
                                 
            ////Show NOT gate 1 if circuit is complete
            Image tempNotGate1Image = createImage(gateWidth,gateHeight);
            Graphics tempNotGate1G = tempNotGate1Image.getGraphics();
 
            tempNotGate1G.setColor(Color.lightGray);
            tempNotGate1G.fillRect(0,0,tempNotGate1Image.getWidth(this),tempNotGate1Image.getHeight(this));          
            
            // In completed mode a slot without an actual NOT gate draws nothing, and the flag test
            // keeps the null actualNotGate1 out of use; before completion every empty user slot
            // shows the placeholder, even where the correct circuit has no NOT gate.
            if (completedFlag){
            
               if (notGate1Exists)    
                  //Show the actual NOT gate 1
                  g.drawImage(actualNotGate1.getImageRepresentation(tempNotGate1Image,10,10,hintsOnFlag),notGate1XPosition,notGate1YPosition,this);
            }
            else{
               if (userNotGate1 == null)
                  g.drawImage(placeHolderImage,notGate1XPosition,notGate1YPosition,this);
               else{
                  Image userNotGate1Image = userNotGate1.getImageRepresentation(tempNotGate1Image,10,10,hintsOnFlag);
                  tempNotGate1G.setColor(Color.gray);    
                  tempNotGate1G.draw3DRect(1,1,gateWidth - 6,gateHeight - 3, true);                         
                  g.drawImage(userNotGate1Image,notGate1XPosition,notGate1YPosition,this);
               }                     
            }

            ////Show NOT gate 2 if circuit is complete
            Image tempNotGate2Image = createImage(gateWidth,gateHeight);
            Graphics tempNotGate2G = tempNotGate2Image.getGraphics();
 
            tempNotGate2G.setColor(Color.lightGray);
            tempNotGate2G.fillRect(0,0,tempNotGate2Image.getWidth(this),tempNotGate2Image.getHeight(this));          
            
            // NOT slots 2 to 8 follow the same pattern at their own positions.
            if (completedFlag){
            
               if (notGate2Exists)    
                  //Show the actual NOT gate 2
                  g.drawImage(actualNotGate2.getImageRepresentation(tempNotGate2Image,10,10,hintsOnFlag),notGate2XPosition,notGate2YPosition,this);
            }
            else{
               if (userNotGate2 == null)
                  g.drawImage(placeHolderImage,notGate2XPosition,notGate2YPosition,this);
               else{
                  Image userNotGate2Image = userNotGate2.getImageRepresentation(tempNotGate2Image,10,10,hintsOnFlag);
                  tempNotGate2G.setColor(Color.gray);    
                  tempNotGate2G.draw3DRect(1,1,gateWidth - 6,gateHeight - 3, true);                         
                  g.drawImage(userNotGate2Image,notGate2XPosition,notGate2YPosition,this);
               }                     
            }

            ////Show NOT gate 3 if circuit is complete
            Image tempNotGate3Image = createImage(gateWidth,gateHeight);
            Graphics tempNotGate3G = tempNotGate3Image.getGraphics();
 
            tempNotGate3G.setColor(Color.lightGray);
            tempNotGate3G.fillRect(0,0,tempNotGate3Image.getWidth(this),tempNotGate3Image.getHeight(this));          
            
            if (completedFlag){
            
               if (notGate3Exists)    
                  //Show the actual NOT gate 3
                  g.drawImage(actualNotGate3.getImageRepresentation(tempNotGate3Image,10,10,hintsOnFlag),notGate3XPosition,notGate3YPosition,this);
            }
            else{
               if (userNotGate3 == null)
                  g.drawImage(placeHolderImage,notGate3XPosition,notGate3YPosition,this);
               else{
                  Image userNotGate3Image = userNotGate3.getImageRepresentation(tempNotGate3Image,10,10,hintsOnFlag);
                  tempNotGate3G.setColor(Color.gray);    
                  tempNotGate3G.draw3DRect(1,1,gateWidth - 6,gateHeight - 3, true);                         
                  g.drawImage(userNotGate3Image,notGate3XPosition,notGate3YPosition,this);
               }                     
            }

            ////Show NOT gate 4 if circuit is complete
            Image tempNotGate4Image = createImage(gateWidth,gateHeight);
            Graphics tempNotGate4G = tempNotGate4Image.getGraphics();
 
            tempNotGate4G.setColor(Color.lightGray);
            tempNotGate4G.fillRect(0,0,tempNotGate4Image.getWidth(this),tempNotGate4Image.getHeight(this));          
            
            if (completedFlag){
            
               if (notGate4Exists)    
                  //Show the actual NOT gate 4
                  g.drawImage(actualNotGate4.getImageRepresentation(tempNotGate4Image,10,10,hintsOnFlag),notGate4XPosition,notGate4YPosition,this);
            }
            else{
               if (userNotGate4 == null)
                  g.drawImage(placeHolderImage,notGate4XPosition,notGate4YPosition,this);
               else{
                  Image userNotGate4Image = userNotGate4.getImageRepresentation(tempNotGate4Image,10,10,hintsOnFlag);
                  tempNotGate4G.setColor(Color.gray);    
                  tempNotGate4G.draw3DRect(1,1,gateWidth - 6,gateHeight - 3, true);                         
                  g.drawImage(userNotGate4Image,notGate4XPosition,notGate4YPosition,this);
               }                     
            }

            ////Show NOT gate 5 if circuit is complete
            Image tempNotGate5Image = createImage(gateWidth,gateHeight);
            Graphics tempNotGate5G = tempNotGate5Image.getGraphics();
 
            tempNotGate5G.setColor(Color.lightGray);
            tempNotGate5G.fillRect(0,0,tempNotGate5Image.getWidth(this),tempNotGate5Image.getHeight(this));          
            
            if (completedFlag){
            
               if (notGate5Exists)    
                  //Show the actual NOT gate 5
                  g.drawImage(actualNotGate5.getImageRepresentation(tempNotGate5Image,10,10,hintsOnFlag),notGate5XPosition,notGate5YPosition,this);
            }
            else{
               if (userNotGate5 == null)
                  g.drawImage(placeHolderImage,notGate5XPosition,notGate5YPosition,this);
               else{
                  Image userNotGate5Image = userNotGate5.getImageRepresentation(tempNotGate5Image,10,10,hintsOnFlag);
                  tempNotGate5G.setColor(Color.gray);    
                  tempNotGate5G.draw3DRect(1,1,gateWidth - 6,gateHeight - 3, true);                         
                  g.drawImage(userNotGate5Image,notGate5XPosition,notGate5YPosition,this);
               }                     
            }

            ////Show NOT gate 6 if circuit is complete
            Image tempNotGate6Image = createImage(gateWidth,gateHeight);
            Graphics tempNotGate6G = tempNotGate6Image.getGraphics();
 
            tempNotGate6G.setColor(Color.lightGray);
            tempNotGate6G.fillRect(0,0,tempNotGate6Image.getWidth(this),tempNotGate6Image.getHeight(this));          
            
            if (completedFlag){
            
               if (notGate6Exists)    
                  //Show the actual NOT gate 6
                  g.drawImage(actualNotGate6.getImageRepresentation(tempNotGate6Image,10,10,hintsOnFlag),notGate6XPosition,notGate6YPosition,this);
            }
            else{
               if (userNotGate6 == null)
                  g.drawImage(placeHolderImage,notGate6XPosition,notGate6YPosition,this);
               else{
                  Image userNotGate6Image = userNotGate6.getImageRepresentation(tempNotGate6Image,10,10,hintsOnFlag);
                  tempNotGate6G.setColor(Color.gray);    
                  tempNotGate6G.draw3DRect(1,1,gateWidth - 6,gateHeight - 3, true);                         
                  g.drawImage(userNotGate6Image,notGate6XPosition,notGate6YPosition,this);
               }                     
            }

            ////Show NOT gate 7 if circuit is complete
            Image tempNotGate7Image = createImage(gateWidth,gateHeight);
            Graphics tempNotGate7G = tempNotGate7Image.getGraphics();
 
            tempNotGate7G.setColor(Color.lightGray);
            tempNotGate7G.fillRect(0,0,tempNotGate7Image.getWidth(this),tempNotGate7Image.getHeight(this));          
            
            if (completedFlag){
            
               if (notGate7Exists)    
                  //Show the actual NOT gate 7
                  g.drawImage(actualNotGate7.getImageRepresentation(tempNotGate7Image,10,10,hintsOnFlag),notGate7XPosition,notGate7YPosition,this);
            }
            else{
               if (userNotGate7 == null)
                  g.drawImage(placeHolderImage,notGate7XPosition,notGate7YPosition,this);
               else{
                  Image userNotGate7Image = userNotGate7.getImageRepresentation(tempNotGate7Image,10,10,hintsOnFlag);
                  tempNotGate7G.setColor(Color.gray);    
                  tempNotGate7G.draw3DRect(1,1,gateWidth - 6,gateHeight - 3, true);                         
                  g.drawImage(userNotGate7Image,notGate7XPosition,notGate7YPosition,this);
               }                     
            }

            ////Show NOT gate 8 if circuit is complete
            Image tempNotGate8Image = createImage(gateWidth,gateHeight);
            Graphics tempNotGate8G = tempNotGate8Image.getGraphics();
 
            tempNotGate8G.setColor(Color.lightGray);
            tempNotGate8G.fillRect(0,0,tempNotGate8Image.getWidth(this),tempNotGate8Image.getHeight(this));          
            
            if (completedFlag){
            
               if (notGate8Exists)    
                  //Show the actual NOT gate 8
                  g.drawImage(actualNotGate8.getImageRepresentation(tempNotGate8Image,10,10,hintsOnFlag),notGate8XPosition,notGate8YPosition,this);
            }
            else{
               if (userNotGate8 == null)
                  g.drawImage(placeHolderImage,notGate8XPosition,notGate8YPosition,this);
               else{
                  Image userNotGate8Image = userNotGate8.getImageRepresentation(tempNotGate8Image,10,10,hintsOnFlag);
                  tempNotGate8G.setColor(Color.gray);    
                  tempNotGate8G.draw3DRect(1,1,gateWidth - 6,gateHeight - 3, true);                         
                  g.drawImage(userNotGate8Image,notGate8XPosition,notGate8YPosition,this);
               }                     
            }

            //Draw the junction dots
            g.fillOval(gate1XPosition-4,notGate1YPosition-25+47,8,8);
            g.fillOval(gate2XPosition-4,notGate4YPosition-25+47,8,8);

            //Show variable labels
            g.drawString(aLabel,notGate1XPosition-35,notGate1YPosition-25+53);                              
            g.drawString(bLabel,notGate2XPosition-35,notGate2YPosition-25+53);                              
            g.drawString(cLabel,notGate3XPosition-35,notGate3YPosition-25+53);                              
            g.drawString(dLabel,notGate4XPosition-35,notGate4YPosition-25+53);                              
            g.drawString(eLabel,gate3XPosition+5,gate3YPosition-25+30);                              
            g.drawString(fLabel,gate3XPosition+5,gate3YPosition-25+80);                              
            g.drawString(gLabel,gate4XPosition+5,gate4YPosition-25+80);                              
            g.drawString(hLabel,gate5XPosition+5,gate5YPosition-25+30);                              
            g.drawString(iLabel,gate5XPosition+5,gate5YPosition-25+80);                              
            g.drawString(outLabel,notGate8XPosition+gateWidth-20,notGate8YPosition-25+45);                              
      
            //Sort out outline border rectangle
            g.setColor(Color.black);
         	// Drawn again after the labels so the border stays on top.
         	g.drawRect(0,0,getWidth()-2,getHeight()-2);

            // Hints show one row of the correct table, not values from the student's gates, each
            // drawn 10 pixels left of its label: A's value at x = 15, E's at x = 290, and the
            // output value at (673, 146).
            if (hintsOnFlag){
               
               //show random row on truth table
               g.drawString(tableDetails[randomRow][0].toString(),notGate1XPosition-45,notGate1YPosition-25+53);                              
               g.drawString(tableDetails[randomRow][1].toString(),notGate2XPosition-45,notGate2YPosition-25+53);                              
               g.drawString(tableDetails[randomRow][2].toString(),notGate3XPosition-45,notGate3YPosition-25+53);                              
               g.drawString(tableDetails[randomRow][3].toString(),notGate4XPosition-45,notGate4YPosition-25+53);                              
               g.drawString(tableDetails[randomRow][4].toString(),gate3XPosition-10,gate3YPosition-25+30);                              
               g.drawString(tableDetails[randomRow][5].toString(),gate3XPosition-10,gate3YPosition-25+80);                              
               g.drawString(tableDetails[randomRow][6].toString(),gate4XPosition-10,gate4YPosition-25+80);                              
               g.drawString(tableDetails[randomRow][7].toString(),gate5XPosition-10,gate5YPosition-25+30);                              
               g.drawString(tableDetails[randomRow][8].toString(),gate5XPosition-10,gate5YPosition-25+80);                              
               g.drawString(tableDetails[randomRow][9].toString(),notGate8XPosition+gateWidth-2,notGate8YPosition-25+63);                              

               //show NOT gate info for random row
               if (notGate1Exists)                                 
                  g.drawString(Integer.toString(actualNotGate1.getOutput(Integer.parseInt(tableDetails[randomRow][0].toString()))),notGate1XPosition+gateWidth-15,notGate1YPosition-25+45);                              
               // Each present NOT gate's hint is its getOutput applied to one column of the same
               // row: A to D for slots 1 to 4, drawn at x = 120, right of the slot, with slot 2's
               // value 20 pixels lower relative to its slot than the others.
               if (notGate2Exists)                                 
                  g.drawString(Integer.toString(actualNotGate2.getOutput(Integer.parseInt(tableDetails[randomRow][1].toString()))),notGate2XPosition+gateWidth-15,notGate2YPosition-25+65);                              
               if (notGate3Exists)                                 
                  g.drawString(Integer.toString(actualNotGate3.getOutput(Integer.parseInt(tableDetails[randomRow][2].toString()))),notGate3XPosition+gateWidth-15,notGate3YPosition-25+45);                              
               if (notGate4Exists)                                 
                  g.drawString(Integer.toString(actualNotGate4.getOutput(Integer.parseInt(tableDetails[randomRow][3].toString()))),notGate4XPosition+gateWidth-15,notGate4YPosition-25+45);                              
               // Slots 5, 6, 7 and 8 read columns 4 (E), 5 (F), 6 (G) and 9 (Output), which
               // already include those gates, and draw the result 5 pixels left of the slot.
               if (notGate5Exists)                                 
                  g.drawString(Integer.toString(actualNotGate5.getOutput(Integer.parseInt(tableDetails[randomRow][4].toString()))),notGate5XPosition-5,notGate5YPosition-25+45);                              
               if (notGate6Exists)                                 
                  g.drawString(Integer.toString(actualNotGate6.getOutput(Integer.parseInt(tableDetails[randomRow][5].toString()))),notGate6XPosition-5,notGate6YPosition-25+45);                              
               if (notGate7Exists)                                 
                  g.drawString(Integer.toString(actualNotGate7.getOutput(Integer.parseInt(tableDetails[randomRow][6].toString()))),notGate7XPosition-5,notGate7YPosition-25+45);                              
               if (notGate8Exists)                                 
                  g.drawString(Integer.toString(actualNotGate8.getOutput(Integer.parseInt(tableDetails[randomRow][9].toString()))),notGate8XPosition-5,notGate8YPosition-25+45);                              
            }            
         }    
      };
      
      //Add drop target to JPanel
      dropTarget = new DropTarget(circuitPanel,new DTListener(this));
                      
      // The new DropTarget stored in the inherited dropTarget field makes this panel accept drops
      // and passes them to a DTListener built with this object; each call builds a new panel and
      // replaces that field.
      return circuitPanel;                 
   }         
}
