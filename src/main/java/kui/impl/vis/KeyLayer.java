/*
 * Calls a listener each time a chosen key is pressed in the Vis window. The key is given either as
 * text, compared case-insensitively with KeyEvent.getKeyText of the pressed key, or as a key code,
 * compared exactly. Each constructor sets one of the two fields and leaves the other null, and
 * that null decides which test runs. The key listener is added only in init, so nothing fires
 * before init is called.
 */
package kui.impl.vis;

import cz.agents.alite.vis.Vis;
import cz.agents.alite.vis.layer.AbstractLayer;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.KeyStroke;

public class KeyLayer extends AbstractLayer {

	public interface KeyPressedListener {
		void keyPressed();
	}

	private final String toggleKey;

	private final Integer toggleKeyCode;

	private final KeyPressedListener keyPressedListener;

	protected KeyLayer(String toggleKey, KeyPressedListener keyPressedListener) {
		this.toggleKey = toggleKey;
		this.toggleKeyCode = null;
		this.keyPressedListener = keyPressedListener;
	}

	protected KeyLayer(int toggleKeyCode, KeyPressedListener keyPressedListener) {
		this.toggleKey = null;
		this.toggleKeyCode = toggleKeyCode;
		this.keyPressedListener = keyPressedListener;
	}

	@Override
	public void init(Vis vis) {
		super.init(vis);
		vis.addKeyListener(new KeyListener() {
			@Override
			public void keyTyped(KeyEvent e) {
			}

			@Override
			public void keyReleased(KeyEvent e) {
			}

			@Override
			public void keyPressed(KeyEvent e) {
				// The null check must come first, because comparing with the Integer unboxes it
				// and would throw NullPointerException when the layer was built from text.
				if (toggleKeyCode != null && e.getKeyCode() == toggleKeyCode) {
					keyPressedListener.keyPressed();
				}
				// Example: a toggle key of "r" matches the R key, since getKeyText returns "R" for
				// it.
				if (toggleKey != null && KeyEvent.getKeyText(e.getKeyCode()).equalsIgnoreCase(toggleKey)) {
					keyPressedListener.keyPressed();
				}
			}
		});
	}

	@Override
	public String getLayerDescription() {
		String shortDescr;
		if (toggleKey != null) {
			shortDescr = "Press '" + toggleKey + "': to reset";
		} else if (toggleKeyCode != null) {
			// Shows the key code in KeyStroke's text form, built with no modifiers.
			shortDescr = "Press '" + KeyStroke.getKeyStroke(toggleKeyCode, 0) + "': to reset";
		} else {
			// Reached only when the layer was created with a null text key.
			shortDescr = "All sub-layers are always shown:";
		}
		return buildLayersDescription(shortDescr);
	}

	public String getToggleKey() {
		return toggleKey;
	}

	public Integer getToggleKeyCode() {
		return toggleKeyCode;
	}

	public static KeyLayer create(int toggleKeyCode, KeyPressedListener keyPressedListener) {
		return new KeyLayer(toggleKeyCode, keyPressedListener);
	}

	public static KeyLayer create(String toggleKey, KeyPressedListener keyPressedListener) {
		return new KeyLayer(toggleKey, keyPressedListener);
	}

}
