package kui.example;

import java.util.List;

import kui.BlindSearchingAlgorithm;
import kui.Node;

/**
 * Default search algorithm
 */
public class DefaultAlg extends BlindSearchingAlgorithm {
	/**
	 * Placeholder that expands the start once, waits five seconds and returns null, which callers
	 * report as no route.
	 */
	public List<Node> findWay(Node startNode) {
		// expand start node
		startNode.expand();
		try {
			Thread.sleep(5000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// return non-existent route
		return null;
	}
}
