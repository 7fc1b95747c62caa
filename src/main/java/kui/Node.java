package kui;

import java.util.List;

/**
 * This is the interface used by the algorithm.
 */
public interface Node {

	/**
	 * Returns X coordinate of this node
	 */
	public double getX();

	/**
	 * Returns Y coordinate of this node
	 */
	public double getY();

	/**
	 * Expands node, and return list of transitions ending in adjacent nodes
	 */
	public List<Node> expand();

	/**
	 * Tests if this node is a target node
	 */
	public boolean isTarget();

	/**
	 * Tests if this node is identical to o
	 */
	public boolean equals(Object o);
	
}
