/*
 * Stand-in for the drawing library cz.agents.alite.vis, which no registry serves: a small working
 * replacement on plain Swing and Java2D with only the members this program uses.
 */
package cz.agents.alite.vis.element.aggregation;

import cz.agents.alite.vis.element.StyledLine;

/**
 * Lines each with its own style; read again on every redraw.
 */
public interface StyledLineElements {

	Iterable<? extends StyledLine> getLines();
}
