import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Starts the program as a user does, through the stand-in applet host, and works its window:
 * buttons clicked by label, cells typed into, modal dialogs read and closed.
 */
class ProgramWindow {
	final JFrame frame;
	final LogicCircuits applet;

	ProgramWindow() throws Exception
	{
		// Starts the program the way a user does, then finds its frame by title.
		AppletViewer.main(new String[0]);
		frame = (JFrame) window("Logic Circuits");
		applet = find(frame, LogicCircuits.class);
		// Lets start-up work queued on the event thread finish before a test reads the window.
		sync();
	}

	void close() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
		});
	}

	/** Clicks the button; a dialog it opens stays open for dialog() to read. */
	void click(String label) throws Exception
	{
		JButton button = null;
		for (JButton b : all(frame, JButton.class))
			if (b.getText().equals(label))
				button = b;
		// invokeLater and not invokeAndWait: a modal dialog opened by the click holds the event
		// task until it closes, and waiting on it would hang.
		SwingUtilities.invokeLater(button::doClick);
		sync();
	}

	/** Types text into a cell through the table's cell editor, as a user's typing ends. */
	void type(int row, int column, String text) throws Exception
	{
		TruthTable table = find(frame, TruthTable.class);
		// Run later for the same reason as click: invalid input opens a modal dialog.
		SwingUtilities.invokeLater(() -> {
			table.editCellAt(row, column);
			((JTextField) table.getEditorComponent()).setText(text);
			table.getCellEditor().stopCellEditing();
		});
		sync();
	}

	/** Reads the open message dialog as "title: message" and closes it with its first button. */
	String dialog() throws Exception
	{
		JDialog dialog = openDialog();
		JOptionPane pane = find(dialog, JOptionPane.class);
		String text = dialog.getTitle() + ": " + pane.getMessage();
		press(dialog, all(dialog, JButton.class)[0].getText());
		return text;
	}

	/** Picks a value in the open input dialog's list, then presses the named button. */
	void choose(Object value, String button) throws Exception
	{
		JDialog dialog = openDialog();
		SwingUtilities.invokeAndWait(() -> find(dialog, JComboBox.class).setSelectedItem(value));
		press(dialog, button);
	}

	String score()
	{
		for (JLabel label : all(frame, JLabel.class))
			if (label.getText().contains("correct out of"))
				return label.getText().trim();
		return null;
	}

	/** Drags from the middle of one component to a point on another with the real mouse. */
	void drag(Component from, Component onto, Point at) throws Exception
	{
		Robot robot = new Robot();
		robot.setAutoDelay(10);
		Point start = from.getLocationOnScreen();
		start.translate(from.getWidth() / 2, from.getHeight() / 2);
		Point end = onto.getLocationOnScreen();
		end.translate(at.x, at.y);
		robot.mouseMove(start.x, start.y);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		for (int step = 1; step <= 25; step++)
			robot.mouseMove(start.x + (end.x - start.x) * step / 25, start.y + (end.y - start.y) * step / 25);
		robot.mouseMove(end.x, end.y);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		robot.waitForIdle();
		// After the robot is idle, the drop still needs a moment to be handled.
		Thread.sleep(300);
		sync();
	}

	/** What the component shows, painted off screen. */
	static BufferedImage picture(JComponent component) throws Exception
	{
		// A component with zero width or height makes this constructor throw
		// IllegalArgumentException.
		BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> component.paint(image.getGraphics()));
		return image;
	}

	static int countColour(BufferedImage image, java.awt.Color colour, int x0, int y0, int x1, int y1)
	{
		int count = 0;
		// The bounds are clipped to the image. x1 and y1 are exclusive.
		for (int x = Math.max(0, x0); x < Math.min(image.getWidth(), x1); x++)
			for (int y = Math.max(0, y0); y < Math.min(image.getHeight(), y1); y++)
				if (image.getRGB(x, y) == colour.getRGB())
					count++;
		return count;
	}

	static Object field(Object owner, String name) throws Exception
	{
		Field field = owner.getClass().getDeclaredField(name);
		// setAccessible lets the tests read private fields.
		field.setAccessible(true);
		return field.get(owner);
	}

	static <T> T find(Container root, Class<T> type)
	{
		T[] found = all(root, type);
		return found.length == 0 ? null : found[0];
	}

	@SuppressWarnings("unchecked")
	static <T> T[] all(Container root, Class<T> type)
	{
		java.util.List<T> found = new java.util.ArrayList<T>();
		collect(root, type, found);
		return found.toArray((T[]) java.lang.reflect.Array.newInstance(type, 0));
	}

	private static <T> void collect(Container root, Class<T> type, java.util.List<T> found)
	{
		// Only showing components count, so a panel that has been removed is not found. The root
		// comes before its children, depth first.
		if (type.isInstance(root) && root.isShowing())
			found.add(type.cast(root));
		for (Component child : root.getComponents())
			if (child instanceof Container)
				collect((Container) child, type, found);
	}

	static Window window(String title) throws Exception
	{
		return showing(w -> w instanceof Frame && title.equals(((Frame) w).getTitle()), "no window " + title);
	}

	private JDialog openDialog() throws Exception
	{
		return (JDialog) showing(w -> w instanceof JDialog, "no dialog opened");
	}

	private static Window showing(java.util.function.Predicate<Window> wanted, String failure) throws Exception
	{
		// Polls up to 100 × 100 ms = 10 s, then fails with the given message.
		for (int tries = 0; tries < 100; tries++) {
			sync();
			for (Window w : Window.getWindows())
				if (w.isShowing() && wanted.test(w))
					return w;
			Thread.sleep(100);
		}
		throw new AssertionError(failure);
	}

	private void press(JDialog dialog, String label) throws Exception
	{
		for (JButton b : all(dialog, JButton.class))
			if (b.getText().equals(label))
				SwingUtilities.invokeLater(b::doClick);
		// Waits up to 100 × 50 ms = 5 s for the dialog to close.
		for (int tries = 0; tries < 100 && dialog.isShowing(); tries++)
			Thread.sleep(50);
		sync();
	}

	static void sync() throws Exception
	{
		// An empty task: it returns once everything queued before it has run.
		SwingUtilities.invokeAndWait(() -> { });
	}
}
