/*
 * Drives each drop circuit the way a drag and drop does, by calling dealWithDrop with a gate and a
 * point, with no window. Slot points come from scanning the circuit's drop boxes. The gate for
 * each slot is read from the matching actual field, so a correct build is known without working it
 * out. The tests check three things: filling every slot with its actual gate completes the circuit
 * and reproduces its table, a gate of the wrong kind undoes completion, and drops outside every
 * box change nothing.
 */
import static org.junit.Assert.*;

import java.awt.Point;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The six table-to-circuit questions: the gates a user drops decide the table their circuit gives.
 */
public class DropCircuitsTest {

	/** The middle of each named drop box, found by asking the circuit's own box list. */
	static Map<String, Point> slotCentres(DropTargetCircuit circuit) throws Exception
	{
		// getDropBoxLocations is called by reflection, so it must be public. Boxes are then found
		// only by hit-testing points, not by reading their corners.
		DropBoxList boxes = (DropBoxList) circuit.getClass().getMethod("getDropBoxLocations").invoke(circuit);
		Map<String, int[]> sums = new LinkedHashMap<String, int[]>();
		// Every point of an 800 by 310 area, starting at y = -10, is tested, so a box outside it
		// is never found. Each box's name keys a running x sum, y sum and point count.
		for (int x = 0; x < 800; x++)
			for (int y = -10; y < 300; y++) {
				DropBox box = boxes.getDropBoxContainingPoint(new Point(x, y));
				if (box != null) {
					int[] sum = sums.computeIfAbsent(box.toString(), name -> new int[3]);
					sum[0] += x;
					sum[1] += y;
					sum[2]++;
				}
			}
		// Boxes stay in the order the scan first meets them, which is by their leftmost column.
		Map<String, Point> centres = new LinkedHashMap<String, Point>();
		for (Map.Entry<String, int[]> sum : sums.entrySet())
			centres.put(sum.getKey(), new Point(sum.getValue()[0] / sum.getValue()[2], sum.getValue()[1] / sum.getValue()[2]));
		return centres;
	}

	/** The gate of the actual circuit for a user slot: a missing NOT gate is the plain line. */
	static LogicGate actualGate(DropTargetCircuit circuit, String slot) throws Exception
	{
		// Box names double as field names, so userNotGate1 is read from actualNotGate1.
		LogicGate gate = (LogicGate) ProgramWindow.field(circuit, slot.replace("user", "actual"));
		return gate != null ? gate : new LogicGate(LogicGate.LINE);
	}

	/** The six drop circuits, in the order of their Circuit twins. */
	static DropTargetCircuit[] allCircuits()
	{
		QuestionGenerator generator = new QuestionGenerator(null);
		LogicGates gates = new LogicGates();
		return new DropTargetCircuit[] { new DropCircuit2GatesTop(gates, generator),
				new DropCircuit2GatesBottom(gates, generator), new DropCircuit3Gates(gates, generator),
				new DropCircuit3LinearGates(gates, generator), new DropCircuit4Gates(gates, generator),
				new DropCircuit5Gates(gates, generator) };
	}

	@Test
	public void theActualGatesPlacedGiveTheGivenTable() throws Exception
	{
		for (DropTargetCircuit circuit : allCircuits()) {
			String name = circuit.getClass().getName();
			Map<String, Point> slots = slotCentres(circuit);
			// A fresh circuit has nothing placed, and the first row of its user table still holds
			// -1 where outputs are not yet known.
			assertFalse(name, circuit.allUserGatesPlaced());
			assertTrue(name, Arrays.asList(circuit.getUserTruthTable()[0]).contains("-1"));
			for (Map.Entry<String, Point> slot : slots.entrySet())
				circuit.dealWithDrop(actualGate(circuit, slot.getKey()), slot.getValue());
			assertTrue(name, circuit.allUserGatesPlaced());
			assertArrayEquals(name, circuit.getTruthTableDetails(), circuit.getUserTruthTable());
		}
	}

	@Test
	public void aGateOfTheWrongKindIsNotPlaced() throws Exception
	{
		for (DropTargetCircuit circuit : allCircuits()) {
			String name = circuit.getClass().getName();
			Map<String, Point> slots = slotCentres(circuit);
			for (Map.Entry<String, Point> slot : slots.entrySet())
				circuit.dealWithDrop(actualGate(circuit, slot.getKey()), slot.getValue());

			// After a full correct build, an AND dropped on a NOT slot undoes completion until a
			// NOT is dropped there again. Every drop circuit must have boxes named userNotGate1
			// and userGate2 for this.
			circuit.dealWithDrop(new LogicGate(LogicGate.AND), slots.get("userNotGate1"));
			assertFalse(name, circuit.allUserGatesPlaced());
			circuit.dealWithDrop(new LogicGate(LogicGate.NOT), slots.get("userNotGate1"));
			assertTrue(name, circuit.allUserGatesPlaced());

			circuit.dealWithDrop(new LogicGate(LogicGate.NOT), slots.get("userGate2"));
			assertFalse(name, circuit.allUserGatesPlaced());
			// Neither a NOT nor a plain line counts as the gate in this two-input slot.
			circuit.dealWithDrop(new LogicGate(LogicGate.LINE), slots.get("userGate2"));
			assertFalse(name, circuit.allUserGatesPlaced());
		}
	}

	@Test
	public void aDropOutsideEveryBoxChangesNothing() throws Exception
	{
		for (DropTargetCircuit circuit : allCircuits()) {
			Object[][] before = circuit.getUserTruthTable();
			// Both points are expected to lie outside every box, at opposite corners of the
			// scanned area.
			circuit.dealWithDrop(new LogicGate(LogicGate.AND), new Point(5, 290));
			circuit.dealWithDrop(new LogicGate(LogicGate.AND), new Point(790, 5));
			assertArrayEquals(circuit.getClass().getName(), before, circuit.getUserTruthTable());
			// Every user slot field is still null, so a stray drop places nothing.
			for (String slot : slotCentres(circuit).keySet())
				assertNull(slot, ProgramWindow.field(circuit, slot));
		}
	}
}
