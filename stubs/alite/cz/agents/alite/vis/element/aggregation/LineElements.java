/*
 * Stand-in for the drawing library cz.agents.alite.vis, which no registry serves: a small working
 * replacement on plain Swing and Java2D with only the members this program uses.
 */
package cz.agents.alite.vis.element.aggregation;

import java.awt.Color;

import cz.agents.alite.vis.element.Line;

/**
 * Lines drawn in one color and width; read again on every redraw.
 */
public interface LineElements {

	Iterable<? extends Line> getLines();

	Color getColor();

	int getStrokeWidth();
}
