/*
 * Stand-in for the drawing library cz.agents.alite.vis, which no registry serves: a small working
 * replacement on plain Swing and Java2D with only the members this program uses.
 */
package cz.agents.alite.vis.layer.terminal;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

import cz.agents.alite.vis.element.StyledLine;
import cz.agents.alite.vis.element.aggregation.StyledLineElements;
import cz.agents.alite.vis.layer.AbstractLayer;
import cz.agents.alite.vis.layer.VisLayer;

/**
 * Draws lines each in its own color and width.
 */
public class StyledLineLayer extends AbstractLayer {

	private final StyledLineElements lineElements;

	StyledLineLayer(StyledLineElements lineElements) {
		this.lineElements = lineElements;
	}

	public static VisLayer create(StyledLineElements lineElements) {
		return new StyledLineLayer(lineElements);
	}

	@Override
	public void paint(Graphics2D canvas) {
		for (StyledLine line : lineElements.getLines()) {
			canvas.setColor(line.getColor());
			canvas.setStroke(new BasicStroke(line.getStrokeWidth()));
			LineLayer.drawLine(canvas, line);
		}
	}
}
