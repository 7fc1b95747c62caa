/*
 * Stand-in for the drawing library cz.agents.alite.vis, which no registry serves: a small working
 * replacement on plain Swing and Java2D with only the members this program uses.
 */
package cz.agents.alite.vis.layer.common;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import cz.agents.alite.vis.VisManager;
import cz.agents.alite.vis.layer.VisLayer;

/**
 * Lists the descriptions of all registered layers in the top left corner.
 */
public class HelpLayer extends CommonLayer {

	HelpLayer() {
	}

	public static VisLayer create() {
		return new HelpLayer();
	}

	@Override
	public void paint(Graphics2D canvas) {
		List<String> lines = new ArrayList<String>();
		for (VisLayer layer : VisManager.getLayers()) {
			String description = layer.getLayerDescription();
			if (!description.isEmpty()) {
				for (String line : description.split("\n")) {
					lines.add(line);
				}
			}
		}
		int lineHeight = canvas.getFontMetrics().getHeight();
		int width = 0;
		for (String line : lines) {
			width = Math.max(width, canvas.getFontMetrics().stringWidth(line));
		}
		canvas.setColor(Color.WHITE);
		canvas.fillRect(5, 5, width + 10, lines.size() * lineHeight + 10);
		canvas.setColor(Color.BLACK);
		for (int i = 0; i < lines.size(); i++) {
			canvas.drawString(lines.get(i), 10, 10 + (i + 1) * lineHeight - canvas.getFontMetrics().getDescent());
		}
	}
}
