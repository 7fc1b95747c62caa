/*
 * Stand-in for the drawing library cz.agents.alite.vis, which no registry serves: a small working
 * replacement on plain Swing and Java2D with only the members this program uses.
 */
package cz.agents.alite.vis;

import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.Timer;

import cz.agents.alite.vis.layer.VisLayer;

/**
 * The component drawn on. The world, from (0, 0) to its width and height, fills the component;
 * it is redrawn every 40 ms so that changes to the drawn elements show by themselves.
 */
public class Vis extends JComponent {

	private static Vis instance;
	private static double worldWidth;
	private static double worldHeight;

	Vis(int worldWidth, int worldHeight) {
		instance = this;
		Vis.worldWidth = worldWidth;
		Vis.worldHeight = worldHeight;
		setFocusable(true);
		new Timer(40, e -> repaint()).start();
	}

	@Override
	protected void paintComponent(Graphics g) {
		for (VisLayer layer : VisManager.getLayers()) {
			layer.paint((Graphics2D) g);
		}
	}

	public static int transX(double x) {
		return (int) Math.round(x * instance.getWidth() / worldWidth);
	}

	public static int transY(double y) {
		return (int) Math.round(y * instance.getHeight() / worldHeight);
	}

	public static double transInvX(int x) {
		return x * worldWidth / instance.getWidth();
	}

	public static double transInvY(int y) {
		return y * worldHeight / instance.getHeight();
	}
}
