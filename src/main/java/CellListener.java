import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;

/*
* Selection listener for the truth table. When a cell is selected, the first
* character of that cell's editor text field is highlighted, so that a new
* entry typed by the user replaces it.
*/
class CellListener implements ListSelectionListener {

    /**
     * Set once in the constructor; every selection change reads the current selection from this
     * table.
     */
    private TruthTable truthTable;

    public CellListener(TruthTable aTruthTable ) {
        truthTable = aTruthTable;
    }

    public void valueChanged(ListSelectionEvent e) {
        // The row is -1 when nothing is selected, so the editor is only looked up for a real
        // selection.
        int selectedColumn = truthTable.getSelectedColumn();
        int selectedRow = truthTable.getSelectedRow();
        if (selectedRow >= 0) {
            TableCellEditor tce =
                truthTable.getCellEditor(selectedRow,selectedColumn);
            // The cast assumes the cell editor's component is a JTextField.
            JTextField valueText = (JTextField) tce.getTableCellEditorComponent(
                truthTable, truthTable.getValueAt(selectedRow,selectedColumn),
                true, selectedRow,selectedColumn
            );
            // Highlighting the first character lets the next keystroke replace the cell's
            // single-character value.
            valueText.select(0,1);
        }
    }
}
