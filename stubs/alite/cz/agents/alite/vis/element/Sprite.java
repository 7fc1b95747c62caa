/*
 * Stand-in for the drawing library cz.agents.alite.vis, which no registry serves: a small working
 * replacement on plain Swing and Java2D with only the members this program uses.
 */
package cz.agents.alite.vis.element;

import java.awt.image.BufferedImage;

import javax.vecmath.Point3d;

/**
 * An image at a world point.
 */
public interface Sprite {

	Point3d getPosition();

	BufferedImage getImage();
}
