/*
 * Stand-in for the drawing library cz.agents.alite.vis, which no registry serves: a small working
 * replacement on plain Swing and Java2D with only the members this program uses.
 */
package cz.agents.alite.vis.layer;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import cz.agents.alite.vis.Vis;

/**
 * Draws its sub-layers in the order they were added.
 */
public class GroupLayer extends AbstractLayer {

	private final List<VisLayer> subLayers = new ArrayList<VisLayer>();

	protected GroupLayer() {
	}

	public static GroupLayer create() {
		return new GroupLayer();
	}

	public void addSubLayer(VisLayer layer) {
		subLayers.add(layer);
	}

	@Override
	public void init(Vis vis) {
		for (VisLayer layer : subLayers) {
			layer.init(vis);
		}
	}

	@Override
	public void paint(Graphics2D canvas) {
		for (VisLayer layer : subLayers) {
			layer.paint(canvas);
		}
	}

	@Override
	public String getLayerDescription() {
		StringBuilder description = new StringBuilder();
		for (VisLayer layer : subLayers) {
			String sub = layer.getLayerDescription();
			if (!sub.isEmpty()) {
				description.append(description.length() == 0 ? "" : "\n").append(sub);
			}
		}
		return buildLayersDescription(description.toString());
	}
}
