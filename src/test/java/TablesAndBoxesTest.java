/*
 * Tests DropBox hit-testing and DropBoxList lookup, which cells of a TruthTableModel are editable,
 * and which circuit shapes QuestionGenerator picks at each level for both kinds of question, all
 * without a window.
 */
import static org.junit.Assert.*;

import java.awt.Point;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * The rules under the jobs: drop boxes, which cells a user may edit, and which questions a level
 * gives.
 */
public class TablesAndBoxesTest {

	@Test
	public void dropBoxEdgesCountAsInsideAndTheFirstBoxAddedWins()
	{
		// Both corners count as inside, so this box covers x 10 to 85 and y 10 to 60 inclusive.
		DropBox first = new DropBox(new Point(10, 10), new Point(85, 60), "first");
		assertTrue(first.containsPoint(new Point(10, 10)));
		assertTrue(first.containsPoint(new Point(85, 60)));
		assertFalse(first.containsPoint(new Point(86, 30)));
		assertFalse(first.containsPoint(new Point(30, 9)));

		DropBoxList list = new DropBoxList();
		assertNull(list.getDropBoxContainingPoint(new Point(20, 20)));
		list.addDropBoxtoList(first);
		list.addDropBoxtoList(new DropBox(new Point(85, 10), new Point(160, 60), "second"));
		// x = 85 lies on the edge both boxes share, and the box added first is returned.
		assertEquals("first", list.getDropBoxContainingPoint(new Point(85, 30)).toString());
		assertEquals("second", list.getDropBoxContainingPoint(new Point(86, 30)).toString());
		assertNull(list.getDropBoxContainingPoint(new Point(200, 30)));
	}

	@Test
	public void fixedColumnsAreNotEditable()
	{
		Object[][] data = { { "0", "1", "?" } };
		// With 2 fixed columns, only column 2 onward is editable.
		TruthTableModel model = new TruthTableModel(new String[] { "A", "B", "Out" }, data, 2);
		assertFalse(model.isCellEditable(0, 0));
		assertFalse(model.isCellEditable(0, 1));
		assertTrue(model.isCellEditable(0, 2));
		// The model writes into the very array it was given, so data itself changes.
		model.setValueAt("1", 0, 2);
		assertEquals("1", data[0][2]);
	}

	private static Set<Class<?>> shapes(QuestionGenerator generator, int level, boolean dropTarget)
	{
		Set<Class<?>> shapes = new HashSet<Class<?>>();
		// Forty draws are pooled into a set of classes, so each check asks that every listed shape
		// turned up at least once and no other did.
		for (int i = 0; i < 40; i++)
			shapes.add(dropTarget ? generator.getDropTargetQuestion(level).getClass()
					: generator.getQuestion(level).getClass());
		return shapes;
	}

	private static Set<Class<?>> set(Class<?>... classes)
	{
		return new HashSet<Class<?>>(java.util.Arrays.asList(classes));
	}

	@Test
	public void eachLevelGivesItsShapesAndAnUnknownLevelAnEasyOne()
	{
		QuestionGenerator generator = new QuestionGenerator(null);
		assertEquals(set(Circuit2GatesTop.class, Circuit2GatesBottom.class, Circuit3Gates.class), shapes(generator, QuestionGenerator.EASY, false));
		assertEquals(set(Circuit4Gates.class, Circuit3LinearGates.class), shapes(generator, QuestionGenerator.MEDIUM, false));
		assertEquals(set(Circuit5Gates.class), shapes(generator, QuestionGenerator.HARD, false));
		// Level 7 here, and level 0 below, are not known levels and give the easy shapes.
		assertEquals(set(Circuit2GatesTop.class, Circuit2GatesBottom.class, Circuit3Gates.class), shapes(generator, 7, false));

		assertEquals(set(DropCircuit2GatesTop.class, DropCircuit2GatesBottom.class, DropCircuit3Gates.class), shapes(generator, QuestionGenerator.EASY, true));
		assertEquals(set(DropCircuit4Gates.class, DropCircuit3LinearGates.class), shapes(generator, QuestionGenerator.MEDIUM, true));
		assertEquals(set(DropCircuit5Gates.class), shapes(generator, QuestionGenerator.HARD, true));
		assertEquals(set(DropCircuit2GatesTop.class, DropCircuit2GatesBottom.class, DropCircuit3Gates.class), shapes(generator, 0, true));
	}
}
