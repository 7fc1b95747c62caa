/*
 * Breadth-first search over kui.Node. A FIFO queue of wrappers is explored level by level, a set
 * mirrors the queue for fast membership tests, and a processed set prevents revisits. Each wrapper
 * keeps the wrapper it was reached from, so once a target is dequeued the route is rebuilt by
 * walking those links back to the start.
 */
package kui.example;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import kui.BlindSearchingAlgorithm;
import kui.Node;

/**
 * Blind search algorithm example
 */
public class BFS extends BlindSearchingAlgorithm {
	public List<Node> findWay(Node startNode) {
		Set<NodeWrapper> frontierSet = new HashSet<NodeWrapper>();
		LinkedList<NodeWrapper> frontierQueue = new LinkedList<NodeWrapper>();
		Set<NodeWrapper> processedSet = new HashSet<NodeWrapper>();

		NodeWrapper current = null;

		NodeWrapper startNodeWrapper = new NodeWrapper(startNode, null);
		frontierSet.add(startNodeWrapper);
		frontierQueue.addLast(startNodeWrapper);

		// exploring phase
		while (!frontierSet.isEmpty()) {
			
			current = frontierQueue.removeFirst();
			frontierSet.remove(current);
			
			// target encountered
			if (current.node.isTarget())
				break;
			
			for (Node n : current.node.expand()) {
				final NodeWrapper nw = new NodeWrapper(n, current);
				// Wrappers compare by the node they wrap, so a node that is already queued or
				// expanded is skipped even though a new wrapper was built for it.
				if (!processedSet.contains(nw)) {
					if (!frontierSet.contains(nw)) {
						// new node encountered
						frontierQueue.addLast(nw);
						frontierSet.add(nw);
					}
				}
			}
			processedSet.add(current);
		}
		// end of exploring phase


		// construction phase
		LinkedList<Node> result = new LinkedList<Node>();

		// If the queue runs dry without reaching a target, the last expanded node is not a target,
		// and an empty list is returned.
		if (current.node.isTarget()) {

			// This compares by reference: the start wrapper holds startNode itself and has a null
			// prev, so the walk stops there. A start that is already the target yields just
			// [startNode].
			while (current.node != startNode) {
				result.addFirst(current.node);
				current = current.prev;
			}

			result.addFirst(startNode);

		}
		// end of construction phase

		return result;
	}

	public class NodeWrapper {
		Node node;
		NodeWrapper prev = null;

		public NodeWrapper(Node node, NodeWrapper prev) {
			this.node = node;
			this.prev = prev;
		}

		public boolean equals(Object o) {
			if (!(o instanceof NodeWrapper))
				return false;
			NodeWrapper nw = (NodeWrapper) o;
			return this.node.equals(nw.node);

		}

		public int hashCode() {
			return node.hashCode();
		}
	}
}
