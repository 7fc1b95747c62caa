/*
 * Stand-in for the drawing library cz.agents.alite.vis, which no registry serves: a small working
 * replacement on plain Swing and Java2D with only the members this program uses.
 */
package cz.agents.alite.vis.layer.terminal;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import cz.agents.alite.vis.Vis;
import cz.agents.alite.vis.element.Sprite;
import cz.agents.alite.vis.element.aggregation.SpriteElements;
import cz.agents.alite.vis.layer.AbstractLayer;
import cz.agents.alite.vis.layer.VisLayer;

/**
 * Draws each sprite's image centred on its position.
 */
public class SpriteLayer extends AbstractLayer {

	private final SpriteElements spriteElements;

	SpriteLayer(SpriteElements spriteElements) {
		this.spriteElements = spriteElements;
	}

	public static VisLayer create(SpriteElements spriteElements) {
		return new SpriteLayer(spriteElements);
	}

	@Override
	public void paint(Graphics2D canvas) {
		for (Sprite sprite : spriteElements.getSprites()) {
			BufferedImage image = sprite.getImage();
			canvas.drawImage(image, Vis.transX(sprite.getPosition().x) - image.getWidth() / 2, Vis.transY(sprite
					.getPosition().y)
					- image.getHeight() / 2, null);
		}
	}
}
