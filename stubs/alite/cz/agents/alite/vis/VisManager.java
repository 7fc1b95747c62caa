/*
 * Stand-in for the drawing library cz.agents.alite.vis, which no registry serves: a small working
 * replacement on plain Swing and Java2D with only the members this program uses.
 */
package cz.agents.alite.vis;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JFrame;

import cz.agents.alite.vis.layer.VisLayer;

/**
 * Opens the window holding the Vis component and keeps the registered layers in drawing order.
 */
public final class VisManager {

	private static String title;
	private static int windowWidth;
	private static int windowHeight;
	private static int worldWidth;
	private static int worldHeight;

	private static Vis vis;
	private static final List<VisLayer> layers = new CopyOnWriteArrayList<VisLayer>();

	private VisManager() {
	}

	public static void setInitParam(String title, int windowWidth, int windowHeight, int worldWidth, int worldHeight) {
		VisManager.title = title;
		VisManager.windowWidth = windowWidth;
		VisManager.windowHeight = windowHeight;
		VisManager.worldWidth = worldWidth;
		VisManager.worldHeight = worldHeight;
	}

	/**
	 * Opens the window; closing it ends the program.
	 */
	public static void init() {
		vis = new Vis(worldWidth, worldHeight);
		JFrame frame = new JFrame(title);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(vis);
		frame.setSize(windowWidth, windowHeight);
		frame.setVisible(true);
		vis.requestFocusInWindow();
	}

	/**
	 * Initialises the layer on the Vis; it is drawn above the layers registered before it.
	 */
	public static void registerLayer(VisLayer layer) {
		layer.init(vis);
		layers.add(layer);
	}

	public static List<VisLayer> getLayers() {
		return layers;
	}
}
