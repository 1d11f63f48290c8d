/*
 * Models one gate by an int type code. It offers the gate's truth function on 0/1 ints, a drawing
 * of it on a given image, a cursor picture, and a text name. Inputs other than 0 and 1 give -1,
 * and an unknown type gives -2 or fallback drawing and text, never an exception. The only state is
 * the type and a fixed scale of 30 used by every drawing helper. NAND, NOR and XOR are drawn by
 * reusing drawAndGate or drawOrGate and adding drawInverterCircle or an extra arc.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.Serializable;
import java.net.URL;
import java.util.Vector;

public class LogicGate implements Serializable {
  // this class represents a logic gate.  It is stateless, but can do
  // lots of things :)

  public static final int AND = 1;
  public static final int NAND = 2;
  public static final int OR = 3;
  public static final int XOR = 4;
  public static final int NOR = 5;
  public static final int NOT = 50;   // Not really a gate but hey-ho
  public static final int LINE = 100;  // Ditto

  private int logicGateType = AND;    // To ensure its valid
  /**
   * The side of the gate body in pixels. A 30-pixel body fits inside the 75x50 tiles.
   */
  private int scale = 30;

  public LogicGate() {
    logicGateType = AND; // By default
  }

  public LogicGate(int aLogicGateType) {
    logicGateType = aLogicGateType;
  }

  // This is so user can have it back
  public int getTypeOfGate() {
    return logicGateType;
  }


  // Tool to return the output of a logic-gate given its inputs
  public int getOutput(int inputA, int inputB) {
    if (logicGateType == AND) {
      return andGateOutput(inputA, inputB);
    }
    else if (logicGateType == NAND) {
      return nandGateOutput(inputA, inputB);
    }
    else if (logicGateType == OR) {
      return orGateOutput(inputA, inputB);
    }
    else if (logicGateType == XOR) {
      return xorGateOutput(inputA, inputB);
    }
    else if (logicGateType == NOR) {
      return norGateOutput(inputA, inputB);
    }
    else if (logicGateType == LINE) {  // only one input
      // For LINE, inputB is ignored.
      return inputA;
    }
    else {
      return -2;  // Funny gate
    }
  }

  /**
   * For two-input types the single input feeds both pins, so NAND of 1 is NAND(1,1) = 0. An
   * unknown type still gives -2 through the two-argument form.
   */
  public int getOutput(int input) {
    if (logicGateType == NOT) {
      if (input == 1) {
	return 0;
      }
      else if (input == 0) {
	return 1;
      }
      else {
	return -1;  // funny input
      }
    }
    else if (logicGateType == LINE) {
      return input;
    }
    else {
      return getOutput(input,input);
    }
  }

  /**
   * Builds new instances on every call, and the result does not depend on this gate's own type.
   */
  public Vector all2InputGates() {
    Vector allTypes;
    allTypes = new Vector(5);
    allTypes.addElement(new LogicGate(AND));
    allTypes.addElement(new LogicGate(NAND));
    allTypes.addElement(new LogicGate(OR));
    allTypes.addElement(new LogicGate(XOR));
    allTypes.addElement(new LogicGate(NOR));
    return allTypes;
  }


  /**
   * Any input other than 0 or 1 gives -1; for example, AND(0,7) is -1.
   */
  private int andGateOutput(int inputA, int inputB) {
    if ((inputA==1)&&(inputB==1)) {
      return 1;
    }
    else if (((inputA==1)&&(inputB==0))||((inputA==0)&&(inputB==1))||((inputA==0)&&(inputB==0))) {
      return 0;
    }
    else {
      return -1; // Funny input
    }
  }

  /**
   * Inverts AND while passing -1 through unchanged, so NAND(1,7) is -1.
   */
  private int nandGateOutput(int inputA, int inputB) {

    int result = andGateOutput(inputA, inputB);

    if (result != -1) { // input OK so far
      if ((result==0)) {
	return 1;
      }
      else if ((result==1)) {
	return 0;
      }
      else {
	return -1;  // funny result
      }
    }
    else return -1;
  }

  /**
   * Returns 1 as soon as either input is 1, even when the other is invalid: OR(1,7) is 1, while
   * OR(0,7) is -1.
   */
  private int orGateOutput(int inputA, int inputB) {
    if ((inputA==1)||(inputB==1)) {
      return 1;
    }
    else if ((inputA==0)&&(inputB==0)) {
      return 0;
    }
    else {
      return -1; // funny input
    }
  }

  /**
   * Equal valid inputs give 0 and differing valid inputs give 1. Anything else gives -1.
   */
  private int xorGateOutput(int inputA, int inputB) {

    if (((inputA==0)&&(inputB==0))||((inputA==1)&&(inputB==1))) {
      return 0;
    }
    else if ((inputA==1)&&(inputB==0)) {
      return 1;
    }
    else if ((inputA==0)&&(inputB==1)) {
      return 1;
    }
    else {
      return -1; // Funny input
    }
  }

  /**
   * Inverts OR, so the same leniency carries over: NOR(1,7) is 0.
   */
  private int norGateOutput(int inputA, int inputB) {

    int result = orGateOutput(inputA, inputB);

    if (result != -1) { // input OK so far
      if ((result==0)) {
	return 1;
      }
      else if ((result==1)) {
	return 0;
      }
      else {
	return -1;  // funny result
      }
    }
    else return -1;
  }



  /* Returns an Image representation of the LogicGate in its current state*/
  public Image getImageRepresentation(Image image, int xLoc, int yLoc, boolean printLabel) {

    Graphics imageGraphics = image.getGraphics();
    imageGraphics.setColor(Color.black);
    Color gateNameColor = Color.blue;

    /* Drawing box shapes */


    if (logicGateType ==AND) {
      imageGraphics = drawAndGate(imageGraphics, xLoc, yLoc);

      // Draw name of gate on
       if (printLabel) {
	       imageGraphics.setColor(gateNameColor);
         imageGraphics.drawString("AND",xLoc+8,yLoc+19);
	       imageGraphics.setColor(Color.black);
       }
    }

    else if (logicGateType == NAND) {
      imageGraphics = drawNandGate(imageGraphics, xLoc, yLoc);

      // Draw name of gate on
       if (printLabel) {
	       imageGraphics.setColor(gateNameColor);
         imageGraphics.drawString("NAND",xLoc+5,yLoc+19);
	       imageGraphics.setColor(Color.black);
       }
    }

    else if (logicGateType == OR) {
      imageGraphics = drawOrGate(imageGraphics, xLoc, yLoc);

      // Draw name of gate on
       if (printLabel) {
	       imageGraphics.setColor(gateNameColor);
         imageGraphics.drawString("OR",xLoc+7,yLoc+19);
	       imageGraphics.setColor(Color.black);
       }
    }

    else if (logicGateType == XOR) {
      imageGraphics = drawXorGate(imageGraphics, xLoc, yLoc);
      // Draw name of gate on
       if (printLabel) {
	       imageGraphics.setColor(gateNameColor);
         imageGraphics.drawString("XOR",xLoc+9,yLoc+19);
	       imageGraphics.setColor(Color.black);
       }
    }

    else if (logicGateType == NOR) {
      // The NOR body is shifted 2 pixels right, but its label is not.
      imageGraphics = drawNorGate(imageGraphics, xLoc+2, yLoc);
      // Draw name of gate on
       if (printLabel) {
	       imageGraphics.setColor(gateNameColor);
         imageGraphics.drawString("NOR",xLoc+8,yLoc+19);
	       imageGraphics.setColor(Color.black);
       }
    }

    else if (logicGateType == NOT) {
      // Draw a not gate here
      imageGraphics = drawNotGate(imageGraphics,xLoc,yLoc);
       if (printLabel) {
	       imageGraphics.setColor(gateNameColor);
	       imageGraphics.drawString("NOT",xLoc+2, yLoc+19);
	       imageGraphics.setColor(Color.black);
       }
    }

    else if (logicGateType == LINE) {
      // Draw line here
      imageGraphics.drawLine(0,25,75,25);
    }

    else {
      imageGraphics.drawString("Invalid Gate Type",xLoc,yLoc);
      imageGraphics.drawString("Gate requested is type :"+logicGateType,xLoc,yLoc+15);
    }

    return image;
  }


  /**
   * The wires are drawn first: inputs at y+8 and y+22 from the left edge, and the output from
   * xLoc+scale to x 150. The white fill then hides the wire ends inside the body. The body is a
   * square plus a circle offset by scale/2; with xLoc 20 the square spans 20 to 50 and the circle
   * 35 to 65. Only the circle's right half is outlined, and the square's right side is left open.
   */
  private Graphics drawAndGate(Graphics imageGraphics, int xLoc, int yLoc) {

    imageGraphics.setColor(Color.black);
    imageGraphics.drawLine(0,yLoc+8,xLoc,yLoc+8);
    imageGraphics.drawLine(0,yLoc+22,xLoc,yLoc+22);
    imageGraphics.drawLine(xLoc+scale,yLoc+15,150,yLoc+15);
    imageGraphics.setColor(Color.white);
    imageGraphics.fillRect(xLoc,yLoc,scale,scale);
    imageGraphics.fillArc(xLoc+scale/2,yLoc,scale,scale,0,360);
    imageGraphics.setColor(Color.black);
    imageGraphics.drawArc(xLoc+scale/2,yLoc,scale,scale,0,90);
    imageGraphics.drawArc(xLoc+scale/2,yLoc,scale,scale,0,-90);
    imageGraphics.drawLine(xLoc,yLoc,xLoc+scale,yLoc);
    imageGraphics.drawLine(xLoc,yLoc,xLoc,yLoc+scale);
    imageGraphics.drawLine(xLoc,yLoc+scale,xLoc+scale,yLoc+scale);

    return imageGraphics;

  }

  /**
   * The AND body ends at xLoc+45, which is exactly where drawInverterCircle places the bubble when
   * given the unshifted xLoc.
   */
  private Graphics drawNandGate(Graphics imageGraphics, int xLoc, int yLoc) {

    imageGraphics = drawAndGate(imageGraphics, xLoc, yLoc);

    imageGraphics = drawInverterCircle(imageGraphics, xLoc, yLoc);

    return imageGraphics;

  }

  /**
   * The 19 points trace a curved front from (xLoc, yLoc) to the tip at (xLoc+30, yLoc+15), back to
   * (xLoc, yLoc+30), and then a concave back that reaches xLoc+5 in the middle. The input leads
   * stop at xLoc+5, the deepest point of that back curve.
   */
  private Graphics drawOrGate(Graphics imageGraphics, int xLoc, int yLoc) {

    int[] shapeX = { xLoc,xLoc+5,xLoc+10,xLoc+15,xLoc+20,xLoc+25,xLoc+30,
                   xLoc+25,xLoc+20,xLoc+15,xLoc+10,xLoc+5 ,xLoc,xLoc+2,
                   xLoc+4,xLoc+5,xLoc+4,xLoc+2,xLoc};
    int[] shapeY = { yLoc, yLoc, yLoc+1, yLoc+3, yLoc+6,yLoc+10, yLoc+15,
                   yLoc+20,yLoc+24,yLoc+27,yLoc+29,yLoc+30,yLoc+30,yLoc+25,
                   yLoc+20,yLoc+15,yLoc+10,yLoc+5, yLoc};
    int howManyPoints =19;

    imageGraphics.setColor(Color.black);
    imageGraphics.drawLine(0,yLoc+8,xLoc+5,yLoc+8);
    imageGraphics.drawLine(0,yLoc+22,xLoc+5,yLoc+22);
    imageGraphics.drawLine(xLoc+scale,yLoc+15,150,yLoc+15);
    imageGraphics.setColor(Color.white);
    imageGraphics.fillPolygon(shapeX,shapeY,howManyPoints);
    imageGraphics.setColor(Color.black);
    imageGraphics.drawPolygon(shapeX,shapeY,howManyPoints);

    return imageGraphics;

  }

  /**
   * The OR body is shifted 3 pixels right. The lightGray lines, matching the tile background from
   * setBackground, cut the input leads just before the body. The extra back curve comes from a
   * circle whose box ends at realXLoc, drawn through 60 degrees (2*scale) above and below 0.
   */
  private Graphics drawXorGate(Graphics imageGraphics, int xLoc, int yLoc) {

    imageGraphics = drawOrGate(imageGraphics, xLoc+3, yLoc);

    int realXLoc = xLoc+3;
    imageGraphics.setColor(Color.lightGray);
    imageGraphics.drawLine(realXLoc-2,yLoc+8,realXLoc+3,yLoc+8);
    imageGraphics.drawLine(realXLoc-2,yLoc+22,realXLoc+3,yLoc+22);

    xLoc = realXLoc-scale;
    imageGraphics.setColor(Color.black);
    imageGraphics.drawArc(xLoc,yLoc,scale,scale,0,2*scale);
    imageGraphics.drawArc(xLoc,yLoc,scale,scale,0,-2*scale);

    return imageGraphics;

  }

  /**
   * The triangle's tip is at xLoc+scale. Passing xLoc-15 puts the bubble at xLoc+30, against the
   * tip, and the output wire starts at xLoc+40, the bubble's right edge.
   */
  private Graphics drawNotGate(Graphics imageGraphics, int xLoc, int yLoc) {

    int[] shapeX = { xLoc,xLoc,xLoc+scale};
    int[] shapeY = { yLoc,yLoc+scale,yLoc+scale/2};
    int howManyPoints=3;

    imageGraphics.setColor(Color.white);
    imageGraphics.fillPolygon(shapeX,shapeY,howManyPoints);
    imageGraphics.setColor(Color.black);
    imageGraphics.drawLine(xLoc,yLoc,xLoc,yLoc+scale);
    imageGraphics.drawLine(xLoc,yLoc+scale,xLoc+scale,yLoc+scale/2);
    imageGraphics.drawLine(xLoc+scale,yLoc+scale/2,xLoc,yLoc);

    imageGraphics = drawInverterCircle(imageGraphics, xLoc-15,yLoc);
    imageGraphics.drawLine(0,yLoc+15,xLoc,yLoc+15);
    imageGraphics.drawLine(xLoc+scale+10,yLoc+15,150,yLoc+15);

    return imageGraphics;
  }

  /**
   * The OR tip is at xLoc+30, so the bubble is placed with xLoc-15, just as for NOT, to land
   * there.
   */
  private Graphics drawNorGate(Graphics imageGraphics, int xLoc, int yLoc){

    imageGraphics = drawOrGate(imageGraphics, xLoc,yLoc);
    imageGraphics = drawInverterCircle(imageGraphics,xLoc-15,yLoc);

    return imageGraphics;
  }

  /**
   * The bubble's left edge is at xLoc+45, and it is centred vertically on yLoc+15. It is filled
   * white first so that the output wire under it is hidden.
   */
  private Graphics drawInverterCircle(Graphics imageGraphics, int xLoc, int yLoc) {

    int size = 10;

    imageGraphics.setColor(Color.white);
    imageGraphics.fillOval(xLoc+scale+scale/2,yLoc+scale/2-size/2, size,size);
    imageGraphics.setColor(Color.black);
    imageGraphics.drawOval(xLoc+scale+scale/2,yLoc+scale/2-size/2, size,size);

    return imageGraphics;
  }


  /* Returns a cursor showing this gate, loaded from an image next to the code base */
  public Cursor getCursorRepresentation(Toolkit toolkit, URL codeBase) {

    String name = "Default";
    Object observer = null;
    Image image;

    // Get the correct image file name
    try {
      String filename ="";
      if (logicGateType == AND) {
	      filename = "andCursor.gif";
      }
      else if (logicGateType == NAND) {
	      filename = "nandCursor.gif";
      }
      else if (logicGateType == OR) {
	      filename = "orCursor.gif";
      }
      else if (logicGateType == XOR) {
	      filename = "xorCursor.gif";
      }
      else if (logicGateType == NOR) {
	      filename = "norCursor.gif";
      }
      else if (logicGateType == NOT) {
	      filename = "notCursor.gif";
      }
      else if (logicGateType == LINE) {
	      filename = "lineCursor.gif";
      }
      else {
	      return new Cursor(Cursor.CROSSHAIR_CURSOR);
      }
      image = toolkit.createImage(new URL(codeBase,filename));
    }
    catch (Exception e) {
      e.printStackTrace();
      return new Cursor(Cursor.CROSSHAIR_CURSOR);
    }
    return toolkit.createCustomCursor(image,new Point(0,0),name);

  }

  /**
   * Gives a readable name for each known type, and a fixed warning string for any other code.
   */
  public String toString() {
    if (logicGateType == AND) {
      return "AND gate";
    }
    else if (logicGateType == NAND) {
      return "NAND gate";
    }
    else if (logicGateType == OR) {
      return "OR gate";
    }
    else if (logicGateType == XOR) {
      return "XOR gate";
    }
    else if (logicGateType == NOR) {
      return"NOR gate";
    }
    else if (logicGateType == NOT) {
      return "NOT gate";
    }
    else if (logicGateType == LINE) {
      return "LINE \"gate\"";
    }
    else {
      return "UNKNOWN LOGIC GATE TYPE!!!";
    }
  }
}
