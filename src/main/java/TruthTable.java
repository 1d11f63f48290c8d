import java.util.Iterator;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * Marks chosen cells red when marking is on; cells are kept as row-column pairs.
 */
public class TruthTable extends JTable
{	
	private Vector colouredCellsList = new Vector();
	private Vector cell;
	
	//if false, cell marking is turned off
	private boolean cellMarkingOn = false;
	
	public TruthTable(TableModel myModel)
	{
		super(myModel);
	}
	
	/**
	 * Adds this cell to the 'colouredCellsList' when specified to colour
	 * this cell.
	 * 
	 * @param row row specified for colouring
	 * @param column column specified for colouring
	 */
	public void addToColouredCells(int row, int column)
	{
		// A new pair each time; duplicates are allowed and harmless for lookup.
		cell = new Vector();
		cell.add(new Integer(row));
		cell.add(new Integer(column));
		colouredCellsList.add(cell);
	}
	
	/**
	 * Resets "colouredCellsList" to blank so that new filled cells can be specified
	 * in the next run
	 */
	public void resetToBlank()
	{
		colouredCellsList.clear();
	}

	/**
	 * Checks if this cell has been specified for colouring
	 * 
	 * @param row row to check
	 * @param column column to check
	 * @return true if it has been specified, false otherwise
	 */
	public boolean isCellColoured(int row, int column)
	{
		// Linear scan over the pairs; on an empty list the answer is false.
		if(!colouredCellsList.isEmpty())
		{
			//iterate over the whole list
			Iterator iter = colouredCellsList.iterator();
			int tableRow = -1;
			int tableColumn = -1;
			while (iter.hasNext()){
				Vector listCell = (Vector) iter.next();
				//each entry holds a row-column pair
				tableRow = ((Integer)listCell.elementAt(0)).intValue();
				tableColumn = ((Integer)listCell.elementAt(1)).intValue();
				if (tableRow == row && tableColumn == column) {
					return true;
				}
			}	
		}
		return false;
	}
	
	public void enableCellPainting(boolean enable)
	{
		cellMarkingOn = enable;
	}
	
	//override this JTable method to return our custom CellRenderer objects
	//so that we may provide customized rendering.
	public TableCellRenderer getCellRenderer(int row, int column)
	{
		// A new renderer is made for every cell paint, and marked cells turn red only after
		// enableCellPainting(true).
		if (isCellColoured(row, column) && cellMarkingOn) {
			return new RedCellRenderer();   			// custom renderer for a specific cell
		}
		else return new CellRenderer();
	}
}
