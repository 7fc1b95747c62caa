/*
 * Base type for searches that are given only a start node.
 */
package kui;

import java.util.List;

public abstract class BlindSearchingAlgorithm {
	public abstract List<Node> findWay(Node startNode);
}
