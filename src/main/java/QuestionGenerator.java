import java.util.Random;

/**
 * Builds circuits at random for a difficulty level; the Random is seeded with 0, so the question
 * order repeats on every run.
 */
public class QuestionGenerator{

	//variables
		private Random randNum;
		private LogicCircuits parent;
		
	//difficulty levels
		public static final int EASY = 1;
		public static final int MEDIUM = 2;
		public static final int HARD = 3;

	public QuestionGenerator(LogicCircuits parent)
	{
		this.parent	= parent;
		this.randNum = new Random(0);
	}
	
	
	/**
	 * Generates a question (circuit) for the specified difficulty
	 * level
	 * 
	 * @param difficultyLevel level of the question: 1 is easy, 2 is medium, 3 is hard
	 * @return a new Circuit of specific difficulty
	 * @see Circuit
	 */
	public Circuit getQuestion(int difficultyLevel)
	{
		// EASY picks one of three circuits, MEDIUM one of two, HARD always the five-gate one.
		if(difficultyLevel == EASY)
		{
			//get a random easy question
			int questionNum = randNum.nextInt(3);
			
			//if it's question one
			if (questionNum == 0) 
				return new Circuit2GatesTop(new LogicGates());
			
			//or it's question two
			else if (questionNum == 1)
				return new Circuit2GatesBottom(new LogicGates());
				
			//or it's question three (3 gates)
			else if (questionNum == 2)
				return new Circuit3Gates(new LogicGates());
		}
		else if (difficultyLevel == MEDIUM)
		{
			//get a random medium question
			int questionNum = randNum.nextInt(2);
			
			//if it's question one (4 gates)
			if (questionNum == 0) 
				return new Circuit4Gates(new LogicGates());
			
			//or it's question two (3 linear gates)
			else if (questionNum == 1)
			{
				return new Circuit3LinearGates(new LogicGates());
			}
		}
		else if (difficultyLevel == HARD)
			return new Circuit5Gates(new LogicGates());
		
		//otherwise
		// Any level other than 1, 2 or 3 falls through to an easy question; the recursion
		// ends because EASY always returns.
		return getQuestion(EASY);
	}
	
	/**
	 * Same selection as getQuestion, but each drop circuit is given this generator so it can call
	 * repaintScreen.
	 */
	public DropTargetCircuit getDropTargetQuestion(int difficultyLevel)
	{
		if(difficultyLevel == EASY)
		{
			//get a random easy question
			int questionNum = randNum.nextInt(3);
			
			//if it's question one
			if (questionNum == 0) 
				return new DropCircuit2GatesTop(new LogicGates(), this);
			
			//or it's question two
			else if (questionNum == 1)
				return new DropCircuit2GatesBottom(new LogicGates(), this);
				
			//or it's question three (3 gates)
			else if (questionNum == 2)
				return new DropCircuit3Gates(new LogicGates(), this);
		}
		else if (difficultyLevel == MEDIUM)
		{
			//get a random medium question
			int questionNum = randNum.nextInt(2);
			
			//if it's question one (4 gates)
			if (questionNum == 0) 
				return new DropCircuit4Gates(new LogicGates(), this);
			
			//or it's question two (3 linear gates)
			else if (questionNum == 1)
				return new DropCircuit3LinearGates(new LogicGates(), this);
		}
		else if (difficultyLevel == HARD)
			return new DropCircuit5Gates(new LogicGates(), this);
		
		//otherwise
		return getDropTargetQuestion(EASY);
	}
	
	/**
	 * Lets drop circuits relayout and repaint the whole applet after a gate is dropped.
	 */
	public void repaintScreen()
	{
		parent.validate();
		parent.repaint();
	}
}
