/*
 * Starts the application in window mode inside this JVM, finds its frame by title, and drives it
 * with synthetic mouse and key events on the drawing component. Route drawing is measured by
 * painting that component into an image and counting pure green pixels. Because it is the same
 * JVM, the test can read and lock the static Visio.coloredEdges map that the search fills.
 */
package kui.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

import kui.Application;
import kui.ontology.Node;

/**
 * The window mode under a display (Xvfb in CI): two clicks on nodes run the search and draw its
 * route, and 'r' clears it.
 */
public class VisioTest {

	/**
	 * Set to the first component of the frame titled "AStar Operator".
	 */
	private Component vis;

	private void click(Node node) throws Exception {
		// Node coordinates lie in a world 1000 units across, so they are scaled to pixels. For
		// example, x = 500 on an 800-pixel-wide component gives 400.
		int x = (int) Math.round(node.getX() * vis.getWidth() / 1000);
		int y = (int) Math.round(node.getY() * vis.getHeight() / 1000);
		SwingUtilities.invokeAndWait(() -> vis.dispatchEvent(new MouseEvent(vis, MouseEvent.MOUSE_CLICKED, 0, 0, x, y,
				1, false, MouseEvent.BUTTON1)));
	}

	private int routePixels() throws Exception {
		// The pause lets work running off the event thread progress before the picture is taken.
		// Painting itself runs on the event thread.
		Thread.sleep(300);
		BufferedImage image = new BufferedImage(vis.getWidth(), vis.getHeight(), BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> vis.paint(image.getGraphics()));
		int count = 0;
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				count += image.getRGB(x, y) == Color.GREEN.getRGB() ? 1 : 0;
			}
		}
		return count;
	}

	@Test
	public void clickingTwoNodesDrawsTheSearchAndRClearsIt() throws Exception {
		// main returns with the window open, and "-noVisio" is left out to get the window.
		Application.main(new String[] { "kui.example.BFS" });
		for (Frame frame : Frame.getFrames()) {
			if (frame.isShowing() && "AStar Operator".equals(frame.getTitle())) {
				vis = ((JFrame) frame).getContentPane().getComponent(0);
			}
		}
		List<Node> nodes = Context.loadGraphFromFile(new File("data/nodes.xml")).getNode();
		// No green shows before any node is clicked.
		assertEquals(0, routePixels());

		click(nodes.get(0));
		click(nodes.get(nodes.size() - 1));
		assertFalse(Visio.coloredEdges.isEmpty());
		assertTrue(routePixels() > 200);

		// 'r' while the edge map is held, as the recolouring task holds it: the reset waits for it
		Thread reset = new Thread(() -> vis.dispatchEvent(new KeyEvent(vis, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_R,
				'r')));
		synchronized (Visio.coloredEdges) {
			reset.start();
			// The bounded join times out because the reset blocks on the locked map, so the map
			// still being non-empty shows that the reset waited.
			reset.join(500);
			assertFalse(Visio.coloredEdges.isEmpty());
		}
		// Once the lock is released, the reset finishes, and the map and the green pixels are
		// gone.
		reset.join();
		assertTrue(Visio.coloredEdges.isEmpty());
		assertEquals(0, routePixels());
	}
}
