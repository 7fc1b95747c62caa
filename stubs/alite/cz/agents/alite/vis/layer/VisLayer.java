/*
 * Stand-in for the drawing library cz.agents.alite.vis, which no registry serves: a small working
 * replacement on plain Swing and Java2D with only the members this program uses.
 */
package cz.agents.alite.vis.layer;

import java.awt.Graphics2D;

import cz.agents.alite.vis.Vis;

/**
 * One layer of the picture.
 */
public interface VisLayer {

	void init(Vis vis);

	void paint(Graphics2D canvas);

	/**
	 * What the layer shows or which input it takes, for the help; empty when there is nothing to say.
	 */
	String getLayerDescription();
}
