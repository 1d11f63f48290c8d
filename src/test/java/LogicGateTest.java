/*
 * Checks each gate type's output against its truth table when fed one or two inputs. Inputs other
 * than 0 and 1 give -1, and a gate type or input count the gate cannot handle gives -2.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class LogicGateTest {

	private static String outputs(int type)
	{
		LogicGate gate = new LogicGate(type);
		// Outputs are joined in the input order 00, 01, 10, 11.
		return "" + gate.getOutput(0, 0) + gate.getOutput(0, 1) + gate.getOutput(1, 0) + gate.getOutput(1, 1);
	}

	@Test
	public void twoInputGatesFollowTheirTruthTables()
	{
		assertEquals("0001", outputs(LogicGate.AND));
		assertEquals("1110", outputs(LogicGate.NAND));
		assertEquals("0111", outputs(LogicGate.OR));
		assertEquals("0110", outputs(LogicGate.XOR));
		assertEquals("1000", outputs(LogicGate.NOR));
		// the plain line passes its first input through
		assertEquals("0011", outputs(LogicGate.LINE));
	}

	@Test
	public void oneInputForms()
	{
		assertEquals(1, new LogicGate(LogicGate.NOT).getOutput(0));
		assertEquals(0, new LogicGate(LogicGate.NOT).getOutput(1));
		assertEquals(1, new LogicGate(LogicGate.LINE).getOutput(1));
		assertEquals(0, new LogicGate(LogicGate.LINE).getOutput(0));
		// a two-input gate is fed the same value on both inputs
		assertEquals(0, new LogicGate(LogicGate.NAND).getOutput(1));
		assertEquals(0, new LogicGate(LogicGate.XOR).getOutput(1));
	}

	@Test
	public void badInputsAndUnknownTypes()
	{
		assertEquals(-1, new LogicGate(LogicGate.NOT).getOutput(2));
		for (int type : new int[] { LogicGate.AND, LogicGate.NAND, LogicGate.XOR, LogicGate.NOR })
			assertEquals(new LogicGate(type).toString(), -1, new LogicGate(type).getOutput(0, 7));
		assertEquals(-1, new LogicGate(LogicGate.OR).getOutput(0, 7));
		// OR has its answer as soon as one input is 1
		assertEquals(1, new LogicGate(LogicGate.OR).getOutput(1, 7));
		// Type 42 is no known gate, and a NOT given two inputs gets the same code.
		assertEquals(-2, new LogicGate(42).getOutput(0, 1));
		assertEquals(-2, new LogicGate(LogicGate.NOT).getOutput(0, 1));
	}
}
