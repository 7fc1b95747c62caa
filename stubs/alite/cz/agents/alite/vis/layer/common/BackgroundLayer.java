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
 * An image stretched over the whole world.
 */
public class BackgroundLayer extends CommonLayer {

	private final BufferedImage image;
	private Vis vis;

	BackgroundLayer(BufferedImage image) {
		this.image = image;
	}

	public static VisLayer create(File file) {
		return new BackgroundLayer(ImageLayer.loadImage(file));
	}

	@Override
	public void init(Vis vis) {
		this.vis = vis;
	}

	@Override
	public void paint(Graphics2D canvas) {
		canvas.drawImage(image, 0, 0, vis.getWidth(), vis.getHeight(), null);
	}
}
