import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;

/**
 * Wraps the given array directly, so edits write into the caller's data array.
 */
public class TruthTableModel extends AbstractTableModel
{
	private String[] columnNames;
    private Object[][] data;
	private int fixedColumns;

    public TruthTableModel(String[] names, Object[][] values, int numFixed)
    {
		columnNames = names;
		data = values;
		fixedColumns = numFixed;
    }

    public int getColumnCount()
    {
		return columnNames.length;
    }

    public int getRowCount()
    {
	    return data.length;
    }

    public String getColumnName(int col)
    {
		return columnNames[col];
    }

    public Object getValueAt(int row, int col)
    {
		return data[row][col];
    }

    //the class of a column is taken from the value in its first row
    public Class getColumnClass(int c) 
	{
		// Needs at least one row; an empty table throws here.
		return getValueAt(0, c).getClass();
    }
    

	public boolean isCellEditable(int row, int col)
    {
		// The first fixedColumns columns are the inputs and cannot be edited; with fixedColumns 3,
		// columns 0 to 2 are locked.
		if(col <= fixedColumns - 1)
			    return false;
			else
	    		return true;
    }
    
    /**
     * Sets the value of the cell to the object passed in
     * 
     * @param value object value
     * @param row row location of the cell
     * @param col column location of the cell
     */
    public void setValueAt(Object value, int row, int col)						
  	{   	
 		//load the table model with what was entered in the cell
 		if (value.toString().equals("0") | value.toString().equals("1") | value.toString().equals("?"))
 		{
 			//store the value for further use
 			data[row][col] = value;
 			
 			//tells the table model to notify all listeners that a cell's value has been updated.
 			fireTableCellUpdated(row, col);
 		}
 		else
 		{
 			// A rejected entry leaves the cell unchanged; "?" is also accepted, although the
 			// message names only 0 and 1.
 			JOptionPane.showMessageDialog((JFrame)null, "You must enter either a 0 or a 1", "Invalid Input", JOptionPane.INFORMATION_MESSAGE);
 		}
	}
}
