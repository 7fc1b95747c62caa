/*
 * Stand-in for the drawing library cz.agents.alite.vis, which no registry serves: a small working
 * replacement on plain Swing and Java2D with only the members this program uses.
 */
package cz.agents.alite.vis.element;

import javax.vecmath.Point3d;

/**
 * A segment between two world points.
 */
public interface Line {

	Point3d getFrom();

	Point3d getTo();
}
