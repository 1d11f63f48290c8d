import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;

//
// A renderer that paints the background of certain cells red
//
class RedCellRenderer extends CellRenderer
{
    public Component   getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// The background is set before the superclass call, so the superclass may still change it.
		setBackground(Color.red);

		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		return this;
    }
}
