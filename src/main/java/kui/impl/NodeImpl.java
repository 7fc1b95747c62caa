/*
 * Adapts a JAXB ontology node to the kui.Node interface that search algorithms use, resolving
 * edges and target tests through its Context. expand turns each outgoing edge into a new wrapper
 * and reports it either to the Visio as a highlighted edge or to standard output.
 */
package kui.impl;

import java.util.ArrayList;
import java.util.List;

import kui.Node;
import kui.ontology.Edge;

public final class NodeImpl implements Node {

	final kui.ontology.Node node;

	private final Context context;

	NodeImpl(kui.ontology.Node node, Context context) {
		this.context = context;
		assert node != null;
		this.node = node;
	}

	/**
	 * The id is used as a list index into the loaded nodes.
	 */
	NodeImpl(int nodeId, Context context) {
		this.context = context;
		kui.ontology.Node node = context.nodes.getNode().get(nodeId);
		assert node != null;
		this.node = node;
	}

	public double getX() {
		return node.getX();
	}

	public double getY() {
		return node.getY();
	}

	/**
	 * Each call builds new NodeImpl objects, so algorithms have to compare nodes with equals,
	 * which goes by id, rather than by identity.
	 */
	public List<Node> expand() {
		List<Edge> edgeList = node.getEdge();
		List<Node> res = new ArrayList<Node>();

		for (Edge e : edgeList) {
			int toId = e.getToId();
			kui.ontology.Node toNode = context.getNode(toId);
			if (toNode == null) {
				System.err.println("Node with id " + toId + " is not in node list!");
				continue;
			}
			if(context.visio != null) {
				context.visio.highlightEdge(this.node.getId(), toNode.getId(), null);
			} else {
				System.out.println("Expand from " + this.node.getId() + " to " + toNode.getId());
			}
			res.add(new NodeImpl(toNode, context));
		}
		
		try {
			Thread.sleep(0l);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		return res;
	}

	public boolean equals(Object o) {
		if (!(o instanceof NodeImpl))
			return false;
		NodeImpl nd = (NodeImpl) o;
		if (this.node.getId() != nd.node.getId())
			return false;
		return true;

	}

	public int hashCode() {
		// The hash is built from the coordinates rather than the id. Equal ids mean the same
		// ontology node and therefore equal coordinates, which keeps the hash consistent with
		// equals. For example, x 123.7 and y 45.2 give 123045.
		return ((int) getX()) * 1000 + (int) getY();
	}

	public boolean isTarget() {
		return context.isFinal(node.getId());
	}

	public int getId() {
		return node.getId();
	}
}
