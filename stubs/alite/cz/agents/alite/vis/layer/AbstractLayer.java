/*
 * Stand-in for the drawing library cz.agents.alite.vis, which no registry serves: a small working
 * replacement on plain Swing and Java2D with only the members this program uses.
 */
package cz.agents.alite.vis.layer;

import java.awt.Graphics2D;

import cz.agents.alite.vis.Vis;

/**
 * A layer that draws nothing and has no description until a subclass gives it one.
 */
public abstract class AbstractLayer implements VisLayer {

	@Override
	public void init(Vis vis) {
	}

	@Override
	public void paint(Graphics2D canvas) {
	}

	@Override
	public String getLayerDescription() {
		return "";
	}

	/**
	 * The layer's own description followed by those of its sub-layers; a plain layer has none.
	 */
	protected String buildLayersDescription(String description) {
		return description;
	}
}
