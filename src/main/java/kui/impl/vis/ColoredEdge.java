/*
 * Holds one drawable segment between the positions of two nodes, both placed at height 1.5, plus a
 * color that stays null until set.
 */
package kui.impl.vis;

import javax.vecmath.Color4f;
import javax.vecmath.Point3f;

import kui.ontology.Node;

public class ColoredEdge {

	private final Point3f start;
	private final Point3f end;
	/**
	 * Mutable and initially null; FadingLayer draws an edge whose color is still null in black.
	 */
	private Color4f color;

	public ColoredEdge(Node node1, Node node2) {
		this.start = new Point3f((float) node1.getX(), (float) node1.getY(),
				1.5F);
		this.end = new Point3f((float) node2.getX(), (float) node2.getY(),
				1.5F);
	}

	public Color4f getColor() {
		return color;
	}

	public void setColor(Color4f color) {
		this.color = color;
	}

	public Point3f getStart() {
		return start;
	}

	public Point3f getEnd() {
		return end;
	}
}
