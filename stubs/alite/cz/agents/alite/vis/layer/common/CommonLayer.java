/*
 * Stand-in for the drawing library cz.agents.alite.vis, which no registry serves: a small working
 * replacement on plain Swing and Java2D with only the members this program uses.
 */
package cz.agents.alite.vis.layer.common;

import cz.agents.alite.vis.layer.AbstractLayer;

/**
 * Base of the ready-made layers.
 */
public abstract class CommonLayer extends AbstractLayer {
}
