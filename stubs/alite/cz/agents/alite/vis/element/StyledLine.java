/*
 * Stand-in for the drawing library cz.agents.alite.vis, which no registry serves: a small working
 * replacement on plain Swing and Java2D with only the members this program uses.
 */
package cz.agents.alite.vis.element;

import java.awt.Color;

/**
 * A segment with its own color and width in pixels.
 */
public interface StyledLine extends Line {

	Color getColor();

	int getStrokeWidth();
}
