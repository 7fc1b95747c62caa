/*
 * Base type for searches that are given both the start and target nodes.
 */
package kui;

import java.util.List;

public abstract class InformedSearchingAlgorithm {
	public abstract List<Node> findWay(Node startNode,  Node targetNode);
}
