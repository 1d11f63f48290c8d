/*
 * Builds a randomised puzzle circuit with inputs A, B and C: gate1 combines B and C into D, and
 * gate2 combines A with D into the output. The constructor takes both gates from the supplied
 * LogicGates and flips a coin for each of four optional NOT gates, placed on A, on B, on C and
 * after gate1; these choices stay fixed for the object's life. getCorrectAnswer runs every input
 * row through getDOutput and getOutput. getCircuitDiagramPanel paints the same wiring and can
 * label one random row's values as hints.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Random;

import javax.swing.JPanel;

public class Circuit2GatesBottom extends Circuit {
    String aLabel = "A";
    String bLabel = "B";
    String cLabel = "C";
    String dLabel = "D";
    String outLabel = "OUTPUT";
    /**
     * Column order here is the index order used everywhere else: 0 to 2 are A, B and C, 3 is D and
     * 4 is Output.
     */
    private String[] truthTableHeaders = {"A", "B", "C", "D", "Output"};
    /**
     * Rows count A, B and C upward from 000 to 111, the same order getCorrectAnswer uses, so the
     * two tables can be compared row by row. The "?" cells in columns D and Output are left for
     * the user to fill.
     */
    private Object[][] defaultTableDetails =
        {
            {"0", "0", "0", "?", "?"},
            {"0", "0", "1", "?", "?"},
            {"0", "1", "0", "?", "?"},
            {"0", "1", "1", "?", "?"},
            {"1", "0", "0", "?", "?"},
            {"1", "0", "1", "?", "?"},
            {"1", "1", "0", "?", "?"},
            {"1", "1", "1", "?", "?"}
        };
    /**
     * The first three columns, A, B and C, are already given in every row of the table.
     */
    private int numberOfFixedColumns = 3;

    private LogicGates logicGates;

    /**
     * gate1 produces D from B and C, and gate2 produces the output from A and D.
     */
    LogicGate gate1;
    LogicGate gate2;

    /**
     * notGate1 sits on A, notGate2 on B, notGate3 on C, and notGate4 on gate1's result. A gate is
     * only assigned when its flag below is true, so every use checks that flag first.
     */
    LogicGate notGate1;
    LogicGate notGate2;
    LogicGate notGate3;
    LogicGate notGate4;

    boolean notGate1Exists = false;
    boolean notGate2Exists = false;
    boolean notGate3Exists = false;
    boolean notGate4Exists = false;

    public Circuit2GatesBottom( LogicGates logicGates ) {
        this.logicGates = logicGates;

        gate1 = this.logicGates.getRandomLogicGate();
        gate2 = this.logicGates.getRandomLogicGate();

        // One Random drives four independent coin flips, so any of the 16 NOT-gate placements can
        // occur.
        Random theRandom = new Random();

        if ( theRandom.nextBoolean() == true ) {
            notGate1 = this.logicGates.getNotGate();
            notGate1Exists = true;
        } else {
            notGate1Exists = false;
        }

        if ( theRandom.nextBoolean() == true ) {
            notGate2 = this.logicGates.getNotGate();
            notGate2Exists = true;
        } else {
            notGate2Exists = false;
        }

        if ( theRandom.nextBoolean() == true ) {
            notGate3 = this.logicGates.getNotGate();
            notGate3Exists = true;
        } else {
            notGate3Exists = false;
        }

        if ( theRandom.nextBoolean() == true ) {
            notGate4 = this.logicGates.getNotGate();
            notGate4Exists = true;
        } else {
            notGate4Exists = false;
        }
    }

    public Object[][] getTruthTableDetails() {
        return defaultTableDetails;
    }

    public String[] getTruthTableHeadings() {
        return truthTableHeaders;
    }

    public int getNumberOfFixedColumns() {
        return numberOfFixedColumns;
    }

    /**
     * B and C each pass through their NOT gate if it exists and then enter gate1, and notGate4 is
     * applied to the result if it exists. For B=1, C=0 with only notGate3 present, the result is
     * gate1.getOutput(1, notGate3.getOutput(0)). The value is returned as a String so that it fits
     * straight into a table cell.
     */
    private String getDOutput( int a, int b, int c ) {
        int theOutput;
        int theBInput;
        int theCInput;

        if ( notGate2Exists == true ) {
            theBInput = notGate2.getOutput( b );
        } else {
            theBInput = b;
        }

        if ( notGate3Exists == true ) {
            theCInput = notGate3.getOutput( c );
        } else {
            theCInput = c;
        }

        theOutput = gate1.getOutput( theBInput, theCInput );

        if ( notGate4Exists == true ) {
            return Integer.toString( notGate4.getOutput( theOutput ) );
        } else {
            return Integer.toString( theOutput );
        }
    }

    private String getOutput( int a, int b, int c ) {
        int theAInput;
        // D is computed first and parsed back to an int, so Output is built on exactly the value
        // that appears in the D column of the same row.
        int theDOutput = Integer.parseInt( getDOutput( a, b, c ) );

        if ( notGate1Exists == true ) {
            theAInput = notGate1.getOutput( a );
        } else {
            theAInput = a;
        }

        // gate2 takes the possibly inverted A as its first input and D as its second.
        return Integer.toString( gate2.getOutput( theAInput, theDOutput ) );
    }

    /**
     * A new array is built on each call. It uses the same row order as defaultTableDetails, with D
     * in column 3 and Output in column 4.
     */
    public Object[][] getCorrectAnswer() {
        return new Object[][]
            {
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

    public JPanel getCircuitDiagramPanel( final boolean hintsOn ) {
        // The answers and the hint row, a value from 0 to 7, are fixed once per panel, so every
        // repaint shows the same hinted row. Asking for a new panel picks a new row.
        final Object[][] correctAnswer = getCorrectAnswer();
        final int hintRow = new Random().nextInt( correctAnswer.length );

        return new JPanel() {
            public void paintComponent( Graphics g ) {
                super.paintComponent( g );
                // Tracing the layout: xGate1 = 120+75+20 = 215 and yGate1 = 20+50+20+35 = 125.
                // gate2 is drawn at xOut = 290+75 = 365 and yOut = 125-50-10 = 65. The input rows
                // are 70 pixels apart, at y 20, 90 and 160.
                int width = 75;
                int height = 50;
                int initX = 120;
                int initY = 20;
                int curX = initX;
                int curY = initY;

                /* Initial logic gate pos */
                int xGate1;
                int yGate1;
                int xGate2;
                int yGate2;
                int xOut;
                int yOut;

                int offsetX = 20;
                int offsetY = 20;

                Graphics gate1Graphics;
                Graphics gate2Graphics;

                xGate1 = curX + width + offsetX;
                yGate1 = curY + height+ offsetY +35;

                xGate2 = xGate1 + width;
                yGate2 = yGate1;

                xOut = xGate2 + width;
                yOut = yGate2 - height - 10;

                // The background is filled first. The border is pulled in by 2 pixels so that its
                // right and bottom edges stay inside the panel.
                g.setColor( Color.lightGray );
                g.fillRect( 0, 0, this.getWidth(), this.getHeight() );

                g.setColor( Color.black );
                g.drawRect( 0, 0, this.getWidth() - 2, this.getHeight() - 2 );

                // The input labels sit 15 pixels left of each input row, at x=105.
                g.drawString( aLabel, curX - 15, curY+28 );
                g.drawString( bLabel, curX - 15, curY+height+offsetY+28 );
                g.drawString( cLabel, curX - 15, curY+height+offsetY+
                    height+offsetY+28 );

                g.drawString( dLabel, xGate2+width+5, yGate2+20 );
                g.drawString( outLabel, xOut+width, yOut+30 );

                Image gate1Image;
                // Each gate is painted onto its own width by height image, pre-filled with the
                // background colour, and then drawn onto the panel at its slot.
                gate1Image = createImage( width, height );
                gate1Graphics = gate1Image.getGraphics();
                gate1Graphics.setColor( Color.lightGray );
                gate1Graphics.fillRect(0, 0, gate1Image.getWidth(this), gate1Image.getHeight(this));

                g.drawImage(
                    gate1.getImageRepresentation(gate1Image, 10, 10, hintsOn), xGate1, yGate1, this
                );

                Image gate2Image;
                gate2Image = createImage( width, height );
                gate2Graphics = gate2Image.getGraphics();
                gate2Graphics.setColor( Color.lightGray );
                gate2Graphics.fillRect(0, 0, gate2Image.getWidth(this), gate2Image.getHeight(this));

                g.drawImage(
                    gate2.getImageRepresentation(gate2Image, 10, 10, hintsOn), xOut, yOut, this
                );

                // The A wire runs along y=45 from x=120 to x=365 and then drops to gate2's upper
                // input at y=83.
                g.drawLine( curX + width, curY + 10 + 15, xGate2 + width,
                    curY + 10 + 15 );
                g.drawLine( xGate2 + width, curY + 10 + 15, xGate2 + width,
                    yOut + 10 + 8 );

                g.drawLine( curX, curY + 10 + 15, curX + width, curY + 10 + 15 );
                // The B wire runs along y=115 to x=215 and then goes down to gate1's upper input
                // at y=143.
                g.drawLine( xGate1, curY + height + offsetY + 10 + 15, xGate1,
                    yGate1 + 10 + 8 );

                g.drawLine(curX+width, curY+height+offsetY+10+15,
                    xGate1, curY+height+offsetY+10+15);

                g.drawLine(curX, curY+height+offsetY+10+15, curX+width,
                        curY+height+offsetY+10+15);

                // The C wire runs along y=185 to x=215 and then rises to gate1's lower input at
                // y=157.
                g.drawLine(curX, curY+height+offsetY+height+offsetY+10+15,
                    xGate1, curY+height+offsetY+height+offsetY+10+15);

                g.drawLine( xGate1, curY + height + offsetY + height + offsetY + 10 + 15, xGate1, yGate1 + 10 + 22 );

                // The D wire goes from x=290 to x=365 along y=150 and then rises to gate2's lower
                // input at y=97.
                g.drawLine( xGate2 + width, yGate2 + 10 + 15, xGate2 + width, yOut + 10 + 22 );
                g.drawLine(xGate2, yGate2+10+15, xGate2+width, yGate2+10+15);

                // The NOT gates are painted after the wires, so when one exists, its grey-filled
                // image covers the wire segment beneath it. When it is absent, the straight wire
                // shows through. For example, notGate1 covers x 120 to 195 at y 20 to 70, which
                // hides the A wire at y=45.
                if ( notGate1Exists == true ) {
                    Image notGate1Image;
                    notGate1Image = createImage( width, height );
                    Graphics notGate1Graphics = notGate1Image.getGraphics();
                    notGate1Graphics.setColor( Color.lightGray );
                    notGate1Graphics.fillRect(
                        0, 0, notGate1Image.getWidth(this), notGate1Image.getHeight(this)
                    );

                    g.drawImage(
                        notGate1.getImageRepresentation(notGate1Image, 10, 10, hintsOn),
                        curX, curY, this
                    );
                }

                if ( notGate2Exists == true ) {
                    Image notGate2Image;
                    notGate2Image = createImage( width, height );
                    Graphics notGate2Graphics = notGate2Image.getGraphics();
                    notGate2Graphics.setColor( Color.lightGray );
                    notGate2Graphics.fillRect(
                        0, 0, notGate2Image.getWidth(this), notGate2Image.getHeight(this)
                    );

                    g.drawImage(
                        notGate2.getImageRepresentation(notGate2Image, 10, 10, hintsOn),
                        curX, curY+height+offsetY, this
                    );
                }

                if ( notGate3Exists == true ) {
                    Image notGate3Image;
                    notGate3Image = createImage( width, height );
                    Graphics notGate3Graphics = notGate3Image.getGraphics();
                    notGate3Graphics.setColor( Color.lightGray );
                    notGate3Graphics.fillRect(
                        0, 0, notGate3Image.getWidth(this), notGate3Image.getHeight(this)
                    );

                    g.drawImage(
                        notGate3.getImageRepresentation(notGate3Image, 10, 10, hintsOn),
                        curX, curY+height+offsetY+height+offsetY, this
                    );
                }

                if ( notGate4Exists == true ) {
                    Image notGate4Image;
                    notGate4Image = createImage( width, height );
                    Graphics notGate4Graphics = notGate4Image.getGraphics();
                    notGate4Graphics.setColor( Color.lightGray );
                    notGate4Graphics.fillRect(
                        0, 0, notGate4Image.getWidth(this), notGate4Image.getHeight(this)
                    );
                    // notGate4's image at (290,125) covers the D wire segment from x=290 to x=365.
                    g.drawImage(
                        notGate4.getImageRepresentation(notGate4Image, 10, 10, hintsOn),
                        xGate2, yGate2, this
                    );
                }

                // The hint row's inputs are printed at x=85, left of their labels. D is printed at
                // (350,145) and Output at (505,95), past the OUTPUT label.
                if ( hintsOn == true ) {
                    g.drawString(
                        correctAnswer[hintRow][0].toString(), curX - 35, curY + 28
                    );
                    g.drawString(
                        correctAnswer[hintRow][1].toString(), curX - 35, curY + height + offsetY + 28
                    );
                    g.drawString(
                        correctAnswer[hintRow][2].toString(), curX - 35, curY + height + offsetY + height + offsetY + 28
                    );
                    g.drawString(
                        correctAnswer[hintRow][3].toString(), xGate2 + width - 15, yGate2 + 20
                    );

                    g.drawString(
                        correctAnswer[hintRow][4].toString(), xOut + width + 65, yOut + 30
                    );

                    // Each input NOT gate's hint is that row's input passed through the same gate,
                    // printed just past the gate at x=200.
                    if ( notGate1Exists == true ) {
                        g.drawString(Integer.toString(
                            notGate1.getOutput(
                                Integer.parseInt(
                                    correctAnswer[hintRow][0].toString()
                                )
                            )
                            ),
                            curX + width + 5, curY + 20
                        );
                    }

                    if ( notGate2Exists == true ) {
                        g.drawString(Integer.toString(
                            notGate2.getOutput(
                                Integer.parseInt( correctAnswer[hintRow][1].toString() )
                            )
                            ),
                            curX + width + 5, curY + height + offsetY + 20
                        );
                    }

                    if ( notGate3Exists == true ) {
                        g.drawString(
                            Integer.toString( notGate3.getOutput(
                                Integer.parseInt( correctAnswer[hintRow][2].toString() )
                            )),
                            curX + width + 5, curY + height + offsetY + height + offsetY + 20
                        );
                    }

                    // The row's D value (column 3) is passed through notGate4 and printed at
                    // (285,145), just left of that gate.
                    if ( notGate4Exists == true ) {
                        g.drawString(
                            Integer.toString( notGate4.getOutput(
                                Integer.parseInt( correctAnswer[hintRow][3].toString()
                            ))),
                            xGate2 - 5, yGate2 + 20
                        );
                    }
                }
            }
        };
    }
}
