/*
 * Stand-in for the drawing library cz.agents.alite.vis, which no registry serves: a small working
 * replacement on plain Swing and Java2D with only the members this program uses.
 */
package cz.agents.alite.vis.layer.common;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import cz.agents.alite.vis.Vis;
import cz.agents.alite.vis.layer.VisLayer;
import cz.agents.alite.vis.layer.terminal.ImageLayer;

/**
 * An image in the bottom right corner of the window, whatever part of the world is shown.
 */
public class LogoLayer extends CommonLayer {

	private static final int MARGIN = 10;

	private final BufferedImage image;
	private Vis vis;

	LogoLayer(BufferedImage image) {
		this.image = image;
	}

	public static VisLayer create(File file) {
		return new LogoLayer(ImageLayer.loadImage(file));
	}

	@Override
	public void init(Vis vis) {
		this.vis = vis;
	}

	@Override
	public void paint(Graphics2D canvas) {
		canvas.drawImage(image, vis.getWidth() - image.getWidth() - MARGIN, vis.getHeight() - image.getHeight()
				- MARGIN, null);
	}
}
