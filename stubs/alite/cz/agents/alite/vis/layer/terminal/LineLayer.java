/*
 * Stand-in for the drawing library cz.agents.alite.vis, which no registry serves: a small working
 * replacement on plain Swing and Java2D with only the members this program uses.
 */
package cz.agents.alite.vis.layer.terminal;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

import cz.agents.alite.vis.Vis;
import cz.agents.alite.vis.element.Line;
import cz.agents.alite.vis.element.aggregation.LineElements;
import cz.agents.alite.vis.layer.AbstractLayer;
import cz.agents.alite.vis.layer.VisLayer;

/**
 * Draws lines of one color and width.
 */
public class LineLayer extends AbstractLayer {

	private final LineElements lineElements;

	LineLayer(LineElements lineElements) {
		this.lineElements = lineElements;
	}

	public static VisLayer create(LineElements lineElements) {
		return new LineLayer(lineElements);
	}

	@Override
	public void paint(Graphics2D canvas) {
		canvas.setColor(lineElements.getColor());
		canvas.setStroke(new BasicStroke(lineElements.getStrokeWidth()));
		for (Line line : lineElements.getLines()) {
			drawLine(canvas, line);
		}
	}

	static void drawLine(Graphics2D canvas, Line line) {
		canvas.drawLine(Vis.transX(line.getFrom().x), Vis.transY(line.getFrom().y), Vis.transX(line.getTo().x), Vis
				.transY(line.getTo().y));
	}
}
