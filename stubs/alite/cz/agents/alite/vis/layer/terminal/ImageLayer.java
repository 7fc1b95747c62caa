/*
 * Stand-in for the drawing library cz.agents.alite.vis, which no registry serves: a small working
 * replacement on plain Swing and Java2D with only the members this program uses.
 */
package cz.agents.alite.vis.layer.terminal;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Loads the images that the other layers draw.
 */
public class ImageLayer {

	private ImageLayer() {
	}

	public static BufferedImage loadImage(File file) {
		try {
			BufferedImage image = ImageIO.read(file);
			if (image == null) {
				throw new IOException("not an image");
			}
			return image;
		} catch (IOException e) {
			throw new RuntimeException("Can not load image " + file + ": " + e.getMessage(), e);
		}
	}
}
