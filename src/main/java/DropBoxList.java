/*
 * Keeps DropBox objects in insertion order and returns the first one whose rectangle contains a
 * point. It returns null when none does or the list is empty. Where boxes share an edge, the box
 * added earlier wins.
 */
import java.awt.Point;
import java.util.ArrayList;
import java.util.ListIterator;

public class DropBoxList {
    private ArrayList list = null;

    public DropBoxList()
    {
        list = new ArrayList();
    }

    public void addDropBoxtoList(DropBox db)
    {
        list.add(db);
    }

    public DropBox getDropBoxContainingPoint(Point p)
    {
        boolean found = false;
        DropBox boxToReturn = null;
        DropBox currentDropBox = null;

        ListIterator li = list.listIterator();
        while (li.hasNext() && found==false)
        {
            currentDropBox = (DropBox)li.next();
            if (currentDropBox.containsPoint(p)==true)
            {
                boxToReturn = currentDropBox;
                found = true;
            }
        }

        return boxToReturn;
    }
}
