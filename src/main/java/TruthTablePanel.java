import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Shows the editable truth table; by default there are three inputs and one "Out" column.
 */
public class TruthTablePanel extends JPanel 
{
	//table
	private TruthTable truthTable;
    private JScrollPane scroller;
    private String[] columnNames = {	"X",
								  								"Y",
								  								"Z",
								  								"Out" };
										
    /**
     * The eight rows count X,Y,Z through binary 000 to 111; "?" marks outputs not yet answered.
     */
    private Object[][] data = 	{	{"0","0","0","?"},
								 	 		{"0","0","1","?"},
								 	 		{"0","1","0","?"},
								 	 		{"0","1","1","?"},
								 	 		{"1","0","0","?"},
								 	 		{"1","0","1","?"},
								 	 		{"1","1","0","?"},
								 	 		{"1","1","1","?"}	};
								 	 		
    private Object[][] originalData;
	
	public static class CircuitPanel extends JPanel 
	{
    	//attributes
    	private JPanel diagramPanel;
    	private final TruthTablePanel owner;
	
		public CircuitPanel(TruthTablePanel owner) 
		{
			this.owner = owner;
        
			//setup the panel
			setPreferredSize(new Dimension(250, 250));
    	    setBorder(BorderFactory.createTitledBorder("Circuit Diagram"));
    	    setLayout(new BorderLayout());
		}
	
	    public void addDiagram(JPanel diagramPanel) 
		{
	        removePreviousDiagram();

	        this.diagramPanel = diagramPanel;
	
			this.add(this.diagramPanel, BorderLayout.CENTER);
		
			//lay out and repaint the panel
			validate();
            repaint();
		}
	
		private void removePreviousDiagram() 
		{
    	    try {
    	    	remove(diagramPanel);
    	    	repaint();
  	    	}
  	    	catch(NullPointerException e) { }
		}
	}
    
    private int fixedColumns = 3;
	
	public TruthTablePanel()
	{
		//setup the panel
		this.setPreferredSize(new Dimension(200, 200));
		this.setBorder(BorderFactory.createTitledBorder("Try to complete the following Truth Table..."));
		
		//save the original data
		originalData = data;
		
		//set-up the table with the original data
		setUpTruthTable(columnNames, data, fixedColumns);
	}
	
	public void setBorderTitle(String title)
	{
		this.setBorder(BorderFactory.createTitledBorder(title));
	}
    
    	public void setUpTruthTable(String[] columns, Object[][] rawData, int fixedCols)
   	{
   			//store store new data
   			columnNames = columns;
   			data = rawData;
   			// originalData is the same array as data, not a copy, so user edits appear in both.
   			originalData = rawData;
   			fixedColumns = fixedCols;

   			//set all the data in the truth table
   			TruthTableModel myModel = new TruthTableModel(columnNames, data, fixedColumns);
    	// A new table each call, so coloured cells and marking start over.
    	truthTable = new TruthTable(myModel);
    	truthTable.resetToBlank();   		
					
   			//general table parameters
				truthTable.setRowSelectionAllowed(true);		
   	    	truthTable.setColumnSelectionAllowed(true);
   	    	truthTable.getTableHeader().setReorderingAllowed(false);
   	    	truthTable.getTableHeader().setResizingAllowed(false);

			//add listener for when cells become selected
   	    	CellListener cellListener = new CellListener(truthTable);
   	    	truthTable.getSelectionModel().addListSelectionListener(cellListener);
   	    	truthTable.getColumnModel().getSelectionModel().addListSelectionListener(cellListener);


   			int editorStartAmount = 0;
	
   			//set all the cells in the truth table to text field editors
   	    	//and manually set their start click amount
   	    	DefaultCellEditor editor = new DefaultCellEditor(new JTextField());

   	    	// One editor is shared by all columns; a click count of 0 starts editing at once.
   	    	for(int x = 0; x < truthTable.getColumnCount(); x++)
   	    	{
   	    		truthTable.getColumnModel().getColumn(x).setCellEditor(editor);
   	    		editor.setClickCountToStart(editorStartAmount);
   	    	}

   	    	//display the new truth table
   	    	displayTruthTable();
   	 	}	
		
	//displays the current truth table
	private void displayTruthTable()
	{
		// Drops the old scroller; the null scroller on the first call is caught and ignored.
		removePreviousTable();

    	//add the table to the panel
    	scroller = new JScrollPane(truthTable);
    	scroller.setPreferredSize(new Dimension(590, 150));
    	this.add(scroller);
    	validate();
	}
	
	private void removePreviousTable()
	{
		try 
		{
			remove(scroller);
			scroller.remove(truthTable);
		}
		catch(NullPointerException e) { }
	}

	//makes sure that the editing focus is permanently removed
	//so that everything is up to date when the answer is to be checked
	private void removeEditingFocus()
	{
		// Commits a half-typed cell so getUserAnswer sees it; otherwise the data would miss the
		// last entry.
		int selectedRow = truthTable.getSelectedRow();
		int selectedColumn = truthTable.getSelectedColumn();
		if (truthTable.isEditing()) {
			truthTable.getCellEditor(selectedRow,selectedColumn).stopCellEditing();
		}
	}
	
	public Object[][] getUserAnswer()
	{
		removeEditingFocus();
		// Returns the live model array, not a copy.
		return data;
	}
	
    /**
     * Resets the background of all the table cells
     * to their original colour
     */
    public void blankColouredCells()
    {
    	//blank the coloured cells list
    	truthTable.resetToBlank();
	}
	
	/**
	 * Enables cell painting of all cells which are specified to be painted
	 * 
	 * @param enable true to enable, false to disable (it is disabled by default)
	 */
	public void enableIncorrectCellMarking(boolean enable)
    {
    	truthTable.enableCellPainting(enable);
	}
	
	/**
	 * Adds this cell to the 'colouredCellsList' when specified to colour
	 * this cell.
	 * 
	 * @param row row specified for colouring
	 * @param column column specified for colouring
	 */
	public void colourCellAt(int row, int column)
	{
		truthTable.addToColouredCells(row, column);
	}	
}
