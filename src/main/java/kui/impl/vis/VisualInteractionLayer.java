/*
 * Turns mouse clicks in the Vis window into coordinates and passes them to a listener. init
 * registers the mouse handler, and mouseClicked converts the click's pixel position back through
 * Vis's inverse transform before calling interact. create wraps the layer in a group layer.
 * Deciding which node a click selects is left to the listener.
 */
package kui.impl.vis;

import cz.agents.alite.vis.Vis;
import cz.agents.alite.vis.layer.GroupLayer;
import cz.agents.alite.vis.layer.VisLayer;
import cz.agents.alite.vis.layer.common.CommonLayer;

import java.awt.event.MouseEvent;

import javax.swing.event.MouseInputAdapter;

public class VisualInteractionLayer extends CommonLayer {

	private VisualInteractionListener interactionListener;

	VisualInteractionLayer(VisualInteractionListener interactionListener) {
		this.interactionListener = interactionListener;
	}

	@Override
	public void init(Vis vis) {
		super.init(vis);
		vis.addMouseListener(new MouseInputAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				super.mouseClicked(e);
				// The pixel position is converted here, so the listener receives drawing
				// coordinates rather than window pixels.
				double x = Vis.transInvX(e.getX());
				double y = Vis.transInvY(e.getY());
				// A null listener passed to create throws NullPointerException on the first click.
				interactionListener.interact(x, y);
			}
		});
	}

	public static VisLayer create(VisualInteractionListener interactionListener) {
		GroupLayer layer = GroupLayer.create();
		layer.addSubLayer(new VisualInteractionLayer(interactionListener));
		return layer;
	}

	@Override
	public String getLayerDescription() {
		return "Click to select start and end nodes.";
	}

	// =========================================================================================================================
	// =====> PUBLIC INNER INTERFACES ==========================================================================================
	// =========================================================================================================================

	public interface VisualInteractionListener {
		/**
		 * Called once for each click, with the converted x and y.
		 */
		void interact(double x, double y);
	}

}
