/*
 * Stand-in for the applet host (a browser's applet plug-in), which no longer runs on Java 17.
 * It does the host's part and no more: a window, an AppletStub whose code base is the folder that
 * holds the compiled classes and resources, then init() and start().
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;

import javax.swing.JFrame;

public class AppletViewer implements AppletStub {

	private final URL codeBase;

	public AppletViewer(URL codeBase)
	{
		this.codeBase = codeBase;
	}

	public static void main(String[] args)
	{
		// the folder this class was loaded from: target/classes/, ending in '/'
		URL codeBase = AppletViewer.class.getProtectionDomain().getCodeSource().getLocation();

		LogicCircuits applet = new LogicCircuits();
		applet.setStub(new AppletViewer(codeBase));

		JFrame frame = new JFrame("Logic Circuits");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add(applet);
		frame.setSize(800, 700);
		// init() draws the gate images with createImage, which needs a displayable applet
		frame.setVisible(true);

		applet.init();
		applet.start();
	}

	public boolean isActive() { return true; }
	public URL getDocumentBase() { return codeBase; }
	public URL getCodeBase() { return codeBase; }
	public String getParameter(String name) { return null; }
	/**
	 * Gives null, unlike a browser host, which supplies a context, so any applet call through it
	 * throws.
	 */
	public AppletContext getAppletContext() { return null; }
	public void appletResize(int width, int height) { }
}
