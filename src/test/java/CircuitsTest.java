/*
 * Builds each of the six circuit questions with chosen gates and checks the truth table its
 * getCorrectAnswer gives, column by column, against values worked out by hand. Gates are set
 * straight on the circuit's fields, and a NOT gate object is given only to slots whose Exists flag
 * is set true. The last test copies those fields onto each drop circuit by reflection and checks
 * that both kinds give the same table. For three inputs the rows run A = 00001111, B = 00110011, C
 * = 01010101, so row 5 is A=1, B=0, C=1.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * The six circuit-to-table questions give the truth table of the circuit they draw.
 */
public class CircuitsTest {

	private static LogicGate gate(int type)
	{
		return new LogicGate(type);
	}

	/**
	 * Joins one column top to bottom into a string. For three inputs a column reads as eight
	 * characters; column 2 gives 01010101.
	 */
	private static String column(Object[][] table, int column)
	{
		String values = "";
		for (Object[] row : table)
			values += row[column];
		return values;
	}

	@Test
	public void twoGatesTop()
	{
		Circuit2GatesTop circuit = new Circuit2GatesTop(new LogicGates());
		circuit.gate1 = gate(LogicGate.AND);
		circuit.gate2 = gate(LogicGate.OR);
		circuit.notGate1 = gate(LogicGate.NOT);
		circuit.notGate1Exists = true;
		circuit.notGate2Exists = circuit.notGate3Exists = circuit.notGate4Exists = false;
		Object[][] answer = circuit.getCorrectAnswer();
		assertEquals("00001111", column(answer, 0));
		assertEquals("00110011", column(answer, 1));
		assertEquals("01010101", column(answer, 2));
		// NOT A is 11110000, and ANDed with B 00110011 it leaves 00110000.
		assertEquals("00110000", column(answer, 3));   // D = AND(NOT A, B)
		// ORing 00110000 with C 01010101 gives 01110101.
		assertEquals("01110101", column(answer, 4));   // OR(D, C)
	}

	@Test
	public void twoGatesBottom()
	{
		Circuit2GatesBottom circuit = new Circuit2GatesBottom(new LogicGates());
		circuit.gate1 = gate(LogicGate.XOR);
		circuit.gate2 = gate(LogicGate.AND);
		circuit.notGate3 = gate(LogicGate.NOT);
		circuit.notGate4 = gate(LogicGate.NOT);
		circuit.notGate1Exists = circuit.notGate2Exists = false;
		circuit.notGate3Exists = circuit.notGate4Exists = true;
		Object[][] answer = circuit.getCorrectAnswer();
		// NOT C is 10101010. XOR with B 00110011 gives 10011001, which the NOT in slot 4 turns
		// into 01100110.
		assertEquals("01100110", column(answer, 3));   // D = NOT XOR(B, NOT C)
		assertEquals("00000110", column(answer, 4));   // AND(A, D)
	}

	@Test
	public void threeGates()
	{
		Circuit3Gates circuit = new Circuit3Gates(new LogicGates());
		circuit.gate1 = gate(LogicGate.NAND);
		circuit.gate2 = gate(LogicGate.OR);
		circuit.gate3 = gate(LogicGate.XOR);
		circuit.notGate2 = gate(LogicGate.NOT);
		circuit.notGate6 = gate(LogicGate.NOT);
		circuit.notGate1Exists = circuit.notGate3Exists = circuit.notGate4Exists = circuit.notGate5Exists = false;
		circuit.notGate2Exists = circuit.notGate6Exists = true;
		Object[][] answer = circuit.getCorrectAnswer();
		// NOT B is 11001100 and A AND NOT B is 00001100, so NAND gives 11110011.
		assertEquals("11110011", column(answer, 3));   // D = NAND(A, NOT B)
		assertEquals("10001000", column(answer, 4));   // E = NOT OR(B, C)
		// 11110011 XOR 10001000 gives 01111011.
		assertEquals("01111011", column(answer, 5));   // XOR(D, E)
	}

	@Test
	public void threeLinearGates()
	{
		Circuit3LinearGates circuit = new Circuit3LinearGates(new LogicGates());
		circuit.gate1 = gate(LogicGate.AND);
		circuit.gate2 = gate(LogicGate.NOR);
		circuit.gate3 = gate(LogicGate.OR);
		circuit.notGate3 = gate(LogicGate.NOT);
		circuit.notGate4 = gate(LogicGate.NOT);
		circuit.notGate1Exists = circuit.notGate2Exists = circuit.notGate5Exists = circuit.notGate6Exists = false;
		circuit.notGate3Exists = circuit.notGate4Exists = true;
		Object[][] answer = circuit.getCorrectAnswer();
		assertEquals("00000011", column(answer, 3));   // D = AND(A, B)
		// NOT C is 10101010. ORed with D 00000011 that is 10101011, so the NOR gives 01010100.
		assertEquals("01010100", column(answer, 4));   // E = NOR(D, NOT C)
		assertEquals("11011100", column(answer, 5));   // OR(E, NOT B)
	}

	@Test
	public void fourGates()
	{
		Circuit4Gates circuit = new Circuit4Gates(new LogicGates());
		circuit.gate1 = gate(LogicGate.OR);
		circuit.gate2 = gate(LogicGate.AND);
		circuit.gate3 = gate(LogicGate.XOR);
		circuit.gate4 = gate(LogicGate.NAND);
		circuit.notGate3 = gate(LogicGate.NOT);
		circuit.notGate5 = gate(LogicGate.NOT);
		circuit.notGate8 = gate(LogicGate.NOT);
		circuit.notGate1Exists = circuit.notGate2Exists = circuit.notGate4Exists = false;
		circuit.notGate6Exists = circuit.notGate7Exists = false;
		circuit.notGate3Exists = circuit.notGate5Exists = circuit.notGate8Exists = true;
		Object[][] answer = circuit.getCorrectAnswer();
		assertEquals("00111111", column(answer, 3));   // D = OR(A, B)
		assertEquals("01010000", column(answer, 4));   // E = AND(NOT A, C)
		// D XOR E is 00111111 XOR 01010000 = 01101111, and the NOT gives 10010000.
		assertEquals("10010000", column(answer, 5));   // F = NOT XOR(D, E)
		// F AND NOT C is 10010000 AND 10101010 = 10000000, so NAND gives 01111111.
		assertEquals("01111111", column(answer, 6));   // NAND(F, NOT C)
	}

	@Test
	public void fiveGates()
	{
		Circuit5Gates circuit = new Circuit5Gates(new LogicGates());
		circuit.gate1 = gate(LogicGate.AND);
		circuit.gate2 = gate(LogicGate.OR);
		circuit.gate3 = gate(LogicGate.XOR);
		circuit.gate4 = gate(LogicGate.NOR);
		circuit.gate5 = gate(LogicGate.AND);
		circuit.notGate1 = gate(LogicGate.NOT);
		circuit.notGate4 = gate(LogicGate.NOT);
		circuit.notGate7 = gate(LogicGate.NOT);
		circuit.notGate8 = gate(LogicGate.NOT);
		circuit.notGate2Exists = circuit.notGate3Exists = circuit.notGate5Exists = circuit.notGate6Exists = false;
		circuit.notGate1Exists = circuit.notGate4Exists = circuit.notGate7Exists = circuit.notGate8Exists = true;
		Object[][] answer = circuit.getCorrectAnswer();
		// Four inputs give 2^4 = 16 rows, and column 3 is the fourth input D, alternating 0 and 1.
		assertEquals(16, answer.length);
		assertEquals("0101010101010101", column(answer, 3));
		assertEquals("0000111100000000", column(answer, 4));   // E = AND(NOT A, B)
		assertEquals("1011101110111011", column(answer, 5));   // F = OR(C, NOT D)
		assertEquals("0100101101000100", column(answer, 6));   // G = NOT XOR(E, F)
		// NOT A 1111111100000000 OR G 0100101101000100 is 1111111101000100, and the NOR's
		// inversion gives 0000000010111011.
		assertEquals("0000000010111011", column(answer, 7));   // H = NOR(NOT A, G)
		assertEquals("1010101010101010", column(answer, 8));   // I = NOT D
		assertEquals("1111111101010101", column(answer, 9));   // NOT AND(H, I)
	}

	/** Gives a drop circuit the gates of its circuit twin: gateN is actualGateN, and so on. */
	private static void copyGates(Circuit from, DropTargetCircuit to) throws Exception
	{
		// Only fields declared on the circuit's own class are read. A name such as gate1 or
		// notGate2 becomes actualGate1 or actualNotGate2 on the drop circuit, while notGate2Exists
		// keeps its name.
		for (Field field : from.getClass().getDeclaredFields()) {
			String name = field.getName();
			if (name.matches("(not)?[gG]ate\\d(Exists)?")) {
				String target = name.endsWith("Exists") ? name
						: "actual" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
				// The derived name must be declared on the drop circuit's class, or
				// getDeclaredField throws NoSuchFieldException and the test fails.
				to.getClass().getDeclaredField(target).set(to, field.get(from));
			}
		}
	}

	@Test
	public void eachDropCircuitGivesTheTableOfItsCircuitTwin() throws Exception
	{
		LogicGates gates = new LogicGates();
		Circuit[] circuits = { new Circuit2GatesTop(gates), new Circuit2GatesBottom(gates),
				new Circuit3Gates(gates), new Circuit3LinearGates(gates), new Circuit4Gates(gates),
				new Circuit5Gates(gates) };
		// Twins must sit at the same index in both arrays, which allCircuits keeps by listing them
		// in this same order.
		DropTargetCircuit[] twins = DropCircuitsTest.allCircuits();
		for (int i = 0; i < circuits.length; i++) {
			copyGates(circuits[i], twins[i]);
			// assertArrayEquals compares the nested rows element by element, so every cell of the
			// two tables must match.
			assertArrayEquals(twins[i].getClass().getName(), circuits[i].getCorrectAnswer(), twins[i].getTruthTableDetails());
			// Every column of a drop circuit's table is fixed, since its count of fixed columns
			// must equal the circuit's count of headings.
			assertEquals(circuits[i].getTruthTableHeadings().length, twins[i].getNumberOfFixedColumns());
		}
	}
}
