import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;

/*
* Cell renderer that works together with the CellListener class.
* When a cell gains focus, editing of that cell is started and the first
* character of the selected cell's editor text field is highlighted.
*/
class CellRenderer extends DefaultTableCellRenderer {

    /**
     * Swing calls this on every repaint of every cell, so the focused cell is re-edited and
     * re-highlighted each time it is painted.
     */
    public Component getTableCellRendererComponent(
        JTable table,
        Object value,
        boolean isSelected,
        boolean hasFocus,
        int row,
        int column
    ) {
        if (hasFocus) {
            // Editing must start before the editor is fetched, so the highlighted text field is
            // the one being edited.
            table.editCellAt(row, column);  // starts editing the cell
            int selectedColumn = table.getSelectedColumn();
            int selectedRow = table.getSelectedRow();
            // The row is -1 when there is no selection, which would make the lookups below
            // invalid.
            if (selectedRow >= 0) {
                TableCellEditor tce =
                    table.getCellEditor(selectedRow,selectedColumn);
                JTextField valueText = (JTextField)
                    tce.getTableCellEditorComponent(
                        table, table.getValueAt(selectedRow,selectedColumn),
                        true, selectedRow,selectedColumn
                    );
                valueText.select(0,1);
            }
        }

        // The superclass configures this renderer as a label, so returning this draws the value
        // normally.
        super.getTableCellRendererComponent(
            table, value, isSelected, hasFocus, row, column
        );
        return this;
    }
}
