/*
 * Runs the whole program for each test through ProgramWindow and checks what a user sees after
 * clicking buttons, typing into the truth table and dragging gates. A new program is started
 * before each test and every window is disposed after it, so no test depends on another's question
 * or score. The current question is read from the applet's private fields by reflection. The score
 * label counts right answers out of questions asked. A dialog opened by a click stays open until
 * dialog() or choose() reads and closes it.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * One test a job of the running program, started and worked as a user does.
 */
public class LogicCircuitsTest {
	private ProgramWindow program;

	@Before
	public void start() throws Exception
	{
		program = new ProgramWindow();
	}

	@After
	public void stop() throws Exception
	{
		program.close();
	}

	/**
	 * Reads the private field questionCircuit, so renaming that field on the applet breaks these
	 * tests.
	 */
	private Circuit question() throws Exception
	{
		return (Circuit) ProgramWindow.field(program.applet, "questionCircuit");
	}

	private TruthTable table()
	{
		return ProgramWindow.find(program.frame, TruthTable.class);
	}

	/**
	 * Only the columns after the fixed ones are typed, cell by cell, each as its own edit ended
	 * through the table's cell editor.
	 */
	private void typeAnswer(Object[][] answer, int fixedColumns) throws Exception
	{
		for (int row = 0; row < answer.length; row++)
			for (int column = fixedColumns; column < answer[row].length; column++)
				program.type(row, column, answer[row][column].toString());
	}

	/** Blue is the colour of the gate names, which only a hinted diagram prints. */
	private int hintPixels() throws Exception
	{
		// Takes the diagram as the first child of the showing CircuitPanel and counts pixels
		// exactly equal to Color.blue anywhere in its painted image.
		CircuitPanel panel = ProgramWindow.find(program.frame, CircuitPanel.class);
		JPanel diagram = (JPanel) panel.getComponent(0);
		BufferedImage image = ProgramWindow.picture(diagram);
		return ProgramWindow.countColour(image, Color.blue, 0, 0, image.getWidth(), image.getHeight());
	}

	/**
	 * Counts pixels of the colour in a 72 by 48 area centred on the point. countColour clips the
	 * area to the image.
	 */
	private static int slotPixels(JPanel board, Point centre, Color colour) throws Exception
	{
		BufferedImage image = ProgramWindow.picture(board);
		return ProgramWindow.countColour(image, colour, centre.x - 36, centre.y - 24, centre.x + 36, centre.y + 24);
	}

	@Test
	public void startsWithACircuitQuestion() throws Exception
	{
		assertNotNull(ProgramWindow.find(program.frame, CircuitPanel.class));
		// Column 3 is the first output column. It starts as ? and is editable, while input column
		// 2 is fixed.
		assertEquals("?", table().getValueAt(0, 3));
		assertTrue(table().isCellEditable(0, 3));
		assertFalse(table().isCellEditable(0, 2));
		// Nine buttons show, and the first question already counts as asked.
		assertEquals(9, ProgramWindow.all(program.frame, javax.swing.JButton.class).length);
		assertEquals("0 correct out of 1", program.score());
	}

	@Test
	public void whatIsAddedToAShowingPanelIsLaidOutAtOnce() throws Exception
	{
		CircuitPanel circuitPanel = ProgramWindow.find(program.frame, CircuitPanel.class);
		TruthTablePanel tablePanel = ProgramWindow.find(program.frame, TruthTablePanel.class);
		TruthTablePanel.CircuitPanel tableCircuitPanel = new TruthTablePanel.CircuitPanel(tablePanel);
		Circuit question = question();
		JPanel hinted = question.getRandomHintedCircuitDiagram();
		JPanel plain = question.getCircuitDiagram();
		// All four steps run together in one event-thread task, so the widths checked after it
		// show layout done by the adds themselves. The frame is validated once so that the new
		// table-side panel has a size before a diagram goes in.
		SwingUtilities.invokeAndWait(() -> {
			tablePanel.add(tableCircuitPanel);
			program.frame.validate();
			circuitPanel.addDiagram(hinted);
			tableCircuitPanel.addDiagram(plain);
		});
		assertTrue(hinted.getWidth() > 0);
		assertTrue(plain.getWidth() > 0);

		SwingUtilities.invokeAndWait(() -> tablePanel.setUpTruthTable(question.getTruthTableHeadings(),
				question.getCorrectAnswer(), question.getNumberOfFixedColumns()));
		// Setting up a table on the showing panel also lays out its scroll pane straight away.
		assertTrue(ProgramWindow.find(tablePanel, JScrollPane.class).getWidth() > 0);
	}

	@Test
	public void answeringACircuitQuestion() throws Exception
	{
		// A non-binary entry is refused with a dialog titled Invalid Input, and the cell keeps its
		// ?.
		program.type(0, 3, "x");
		assertEquals("Invalid Input: You must enter either a 0 or a 1", program.dialog());
		assertEquals("?", table().getValueAt(0, 3));

		// Putting ? back leaves the answer unfinished, so Submit reports it wrong.
		program.type(0, 3, "?");
		program.click("Submit");
		assertTrue(program.dialog().startsWith("Sorry, that was wrong..."));

		// Typing the circuit's own correct outputs earns Well Done and raises the right count to 1
		// of 1.
		typeAnswer(question().getCorrectAnswer(), question().getNumberOfFixedColumns());
		program.click("Submit");
		assertTrue(program.dialog().startsWith("Well Done"));
		assertEquals("1 correct out of 1", program.score());

		// A second submit of the same answer is refused, and the score stays.
		program.click("Submit");
		assertTrue(program.dialog().contains("You can't submit an answer twice!"));
		assertEquals("1 correct out of 1", program.score());
	}

	@Test
	public void hintMarksWrongCellsAndHintsTheDiagram() throws Exception
	{
		Object[][] answer = question().getCorrectAnswer();
		// Only cell (0, 3) is answered, so row 0 still holds ? in column 4 and is wrong there once
		// Hint is pressed.
		program.type(0, 3, answer[0][3].toString());
		assertEquals(0, hintPixels());

		program.click("Hint");
		// Hint prints blue gate names on the diagram and gives the wrong cell the red renderer.
		// Right answers and fixed input cells keep their usual renderer.
		assertTrue(hintPixels() > 0);
		assertTrue(table().getCellRenderer(0, 4) instanceof RedCellRenderer);
		assertFalse(table().getCellRenderer(0, 3) instanceof RedCellRenderer);
		assertFalse(table().getCellRenderer(0, 0) instanceof RedCellRenderer);
	}

	@Test
	public void revealGivesTheAnswerWhichCannotBeSubmitted() throws Exception
	{
		// Reveal fills every cell, inputs included, with the correct table.
		program.click("Reveal");
		Object[][] answer = question().getCorrectAnswer();
		for (int row = 0; row < answer.length; row++)
			for (int column = 0; column < answer[row].length; column++)
				assertEquals(answer[row][column], table().getValueAt(row, column));

		// An answer given by Reveal is refused, so the right count stays 0.
		program.click("Submit");
		assertTrue(program.dialog().contains("You can't submit an answer I gave you!"));
		assertEquals("0 correct out of 1", program.score());
	}

	@Test
	public void resetTakesTheHintsAway() throws Exception
	{
		program.click("Hint");
		program.click("Reset");
		// Reset takes both kinds of hint away: no blue names remain, and cell (0, 4) loses its red
		// renderer.
		assertEquals(0, hintPixels());
		assertFalse(table().getCellRenderer(0, 4) instanceof RedCellRenderer);
	}

	@Test
	public void newAsksAnotherQuestion() throws Exception
	{
		Circuit first = question();
		program.click("New");
		// assertNotSame checks for a different question object, not a different shape. The asked
		// count goes up to 2.
		assertNotSame(first, question());
		assertEquals("0 correct out of 2", program.score());
	}

	@Test
	public void levelSetsTheDifficulty() throws Exception
	{
		program.click("Level");
		// Confirming HARD asks a new five-gate question with four inputs, so 16 rows, and counts
		// it as asked.
		program.choose("HARD", "OK");
		assertTrue(question() instanceof Circuit5Gates);
		assertEquals(16, table().getRowCount());
		assertEquals("0 correct out of 2", program.score());

		Circuit hard = question();
		program.click("Level");
		// Cancelling the level dialog keeps the same question object and leaves the score alone.
		program.choose("EASY", "Cancel");
		assertSame(hard, question());
		assertEquals("0 correct out of 2", program.score());
	}

	@Test
	public void changeSwitchesModesBothWays() throws Exception
	{
		// In drop mode the circuit panel is gone and seven gates are offered to drag. The table's
		// last column is not editable, since the table is given and the circuit is built.
		program.click("Change");
		assertNull(ProgramWindow.find(program.frame, CircuitPanel.class));
		assertEquals(7, ProgramWindow.all(ProgramWindow.find(program.frame, GateSourcePanel.class), TransferableImage.class).length);
		assertNotNull(ProgramWindow.find(program.frame, TargetCircuitPanel.class));
		assertFalse(table().isCellEditable(0, table().getColumnCount() - 1));

		// Changing back restores the editable circuit-to-table mode. Each change asks a new
		// question, so three have been asked.
		program.click("Change");
		assertNotNull(ProgramWindow.find(program.frame, CircuitPanel.class));
		assertNull(ProgramWindow.find(program.frame, GateSourcePanel.class));
		assertTrue(table().isCellEditable(0, table().getColumnCount() - 1));
		assertEquals("0 correct out of 3", program.score());
	}

	@Test
	public void buildingACircuitByDraggingGates() throws Exception
	{
		program.click("Change");
		// New until the question is the two-gate circuit with gate 1 on top
		for (int tries = 0; tries < 30 && !(ProgramWindow.field(program.applet, "dropQuestionCircuit") instanceof DropCircuit2GatesTop); tries++)
			program.click("New");
		// If thirty clicks of New never give that shape, the next assertion fails.
		DropTargetCircuit circuit = (DropTargetCircuit) ProgramWindow.field(program.applet, "dropQuestionCircuit");
		assertTrue(circuit instanceof DropCircuit2GatesTop);

		// Submitting with empty slots is refused.
		program.click("Submit");
		assertTrue(program.dialog().contains("You haven't placed all of the gates properly yet!"));

		TargetCircuitPanel target = ProgramWindow.find(program.frame, TargetCircuitPanel.class);
		TransferableImage[] palette = ProgramWindow.all(program.frame, TransferableImage.class);
		// Each slot gets the palette gate of the same type as the circuit's actual gate, with a
		// plain line where the actual NOT gate is absent. If several palette entries match, the
		// last one wins.
		for (Map.Entry<String, Point> slot : DropCircuitsTest.slotCentres(circuit).entrySet()) {
			LogicGate actual = DropCircuitsTest.actualGate(circuit, slot.getKey());
			TransferableImage source = null;
			for (TransferableImage gate : palette)
				if (gate.gate.getTypeOfGate() == actual.getTypeOfGate())
					source = gate;
			JPanel board = (JPanel) target.getComponent(0);
			// Before the drag, an empty slot shows blue in the 72 by 48 area around its centre.
			assertTrue(slot.getKey(), slotPixels(board, slot.getValue(), Color.blue) > 0);
			// The drag moves the real mouse, so the test needs a screen with the window uncovered.
			program.drag(source, board, slot.getValue());

			assertEquals(actual.toString(), String.valueOf(ProgramWindow.field(circuit, slot.getKey())));
			// the gate is drawn in its slot, over the blue frame of the empty slot
			assertEquals(slot.getKey(), 0, slotPixels((JPanel) target.getComponent(0), slot.getValue(), Color.blue));
		}

		// The total of the score depends on how many New clicks were needed, so only the right
		// count is checked.
		program.click("Submit");
		assertTrue(program.dialog().startsWith("Well Done"));
		assertTrue(program.score().startsWith("1 correct out of"));
	}

	@Test
	public void helpShowsThePageFromTheCodeBase() throws Exception
	{
		program.click("Help");
		JEditorPane page = ProgramWindow.find(ProgramWindow.window("Help"), JEditorPane.class);
		// The page loads in the background, so its text is polled up to 50 times, 100 ms apart.
		for (int tries = 0; tries < 50 && !page.getText().contains("Circuit to truth table"); tries++)
			Thread.sleep(100);
		assertTrue(page.getText().contains("Circuit to truth table"));
		// Opening help leaves the main window showing.
		assertTrue(program.frame.isShowing());
	}

	@Test
	public void paletteTooltipsGiveEachGatesTruthTable() throws Exception
	{
		program.click("Change");
		// Outputs are listed per gate in palette order, with inputs counting up from 00. The
		// one-input NOT and line give two rows each.
		String[] expected = { "0001", "1110", "0111", "0110", "1000", "10", "01" };
		TransferableImage[] palette = ProgramWindow.all(program.frame, TransferableImage.class);
		for (int i = 0; i < palette.length; i++) {
			String tip = palette[i].getToolTipText();
			String outputs = "";
			// Each piece after a <tr> is one table row, and only pieces beginning with a <td> cell
			// are kept as data rows. The greedy pattern keeps the digit of the last cell before
			// </tr>, which is the output.
			for (String row : tip.split("<tr>"))
				if (row.startsWith("<td>"))
					outputs += row.replaceAll(".*<td>(\\d)</td></tr>.*", "$1");
			assertEquals(palette[i].gate.toString(), expected[i], outputs);
		}
	}
}
