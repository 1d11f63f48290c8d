/*
 * Hands out gates: a random pick from the five two-input gates built once in the constructor, or a
 * new NOT gate. Random picks share instances, so repeated calls can return the same object.
 */
import java.util.Random;
import java.util.Vector;

public class LogicGates {

  private LogicGate gate;
  private Vector all2InputGates;
  private Random randNum;

  public LogicGates() {
    randNum = new Random();
    gate = new LogicGate();
    all2InputGates = gate.all2InputGates();
  }

  public LogicGate getRandomLogicGate() {
    int rand = randNum.nextInt(all2InputGates.size());
    return (LogicGate) all2InputGates.elementAt(rand);
  }

  public LogicGate getNotGate() {
    return new LogicGate(LogicGate.NOT);
  }



}
