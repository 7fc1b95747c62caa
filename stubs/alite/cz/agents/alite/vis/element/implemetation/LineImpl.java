/*
 * Stand-in for the drawing library cz.agents.alite.vis, which no registry serves: a small working
 * replacement on plain Swing and Java2D with only the members this program uses.
 */
package cz.agents.alite.vis.element.implemetation;

import javax.vecmath.Point3d;

import cz.agents.alite.vis.element.Line;

public class LineImpl implements Line {

	private final Point3d from;
	private final Point3d to;

	public LineImpl(Point3d from, Point3d to) {
		this.from = from;
		this.to = to;
	}

	@Override
	public Point3d getFrom() {
		return from;
	}

	@Override
	public Point3d getTo() {
		return to;
	}
}
