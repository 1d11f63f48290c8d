/*
 * Holds a named rectangle given by its top-left and bottom-right corners and tests points against
 * it with edges included. For example, box (215,125)-(290,175) contains (290,175). toString
 * returns the name so callers can tell boxes apart.
 */
import java.awt.Point;

public class DropBox {
    private Point topLeft = new Point(0,0);
    private Point bottomRight = new Point(0,0);
    private String named = "";

    public DropBox(Point tL, Point bR, String name)
    {
        topLeft=tL;
        bottomRight=bR;
        named=name;
    }
    public boolean containsPoint(Point p)
    {
        boolean result = false;
        int tLX,tLY,bRX,bRY,pX,pY;

        tLX = (int)(topLeft.getX());
        tLY = (int)(topLeft.getY());
        bRX = (int)(bottomRight.getX());
        bRY = (int)(bottomRight.getY());
        pX = (int)(p.getX());
        pY = (int)(p.getY());

        if ((tLX<=pX && pX<=bRX) && (tLY<=pY && pY<=bRY))
            result = true;

        return result;
    }
    public String toString()
    {
        return named;
    }
}
