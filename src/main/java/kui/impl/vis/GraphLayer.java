/*
 * Draws the undirected edges of a node list as plain lines in one color and stroke width. getLines
 * walks every node and each of its edges and keeps an edge only when its from id is below its to
 * id, so a pair stored in both directions is drawn once. It finds the far node by using the to id
 * as an index into the same list. The list is read again on every getLines call, so changes to it
 * appear on the next redraw.
 */
package kui.impl.vis;

import cz.agents.alite.vis.element.Line;
import cz.agents.alite.vis.element.aggregation.LineElements;
import cz.agents.alite.vis.element.implemetation.LineImpl;
import cz.agents.alite.vis.layer.AbstractLayer;
import cz.agents.alite.vis.layer.GroupLayer;
import cz.agents.alite.vis.layer.VisLayer;
import cz.agents.alite.vis.layer.terminal.LineLayer;

import java.awt.Color;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.vecmath.Point3d;

import kui.ontology.Edge;
import kui.ontology.Node;

public class GraphLayer extends AbstractLayer {

	private interface GraphEntity {
		List<Node> getGraph();
	}

	GraphLayer() {
	}

	static VisLayer create(final GraphEntity graphEntity, final Color edgeColor,
			final Color nodeColor, final int edgeStrokeWidth, final int nodeSize) {

		GroupLayer layer = GroupLayer.create();

		layer.addSubLayer(LineLayer.create(new LineElements() {
			@Override
			public Iterable<Line> getLines() {
				List<Line> l = new LinkedList<Line>();
				List<Point3d> points = new ArrayList<Point3d>();
				for (Node n : graphEntity.getGraph()) {
					// Graph lines sit at z 1.0, while ColoredEdge places its segments at 1.5.
					Point3d p = new Point3d((float) n.getX(), (float) n.getY(), 1.0);
					for (Edge e : n.getEdge()) {
						// draw edge only for lower index of a pair
						if (e.getFromId() < e.getToId()) {
							// Example: edge 2→5 adds two points here, its twin 5→2 is skipped, and
							// an edge from a node to itself is never drawn.
							points.add(p);
							// Requires each node's id to equal its position in the list; otherwise
							// the wrong node is used or get throws IndexOutOfBoundsException.
							Node n2 = graphEntity.getGraph().get(e.getToId());
							points.add(new Point3d((float) n2.getX(), (float) n2.getY(), 1.0));
						}
					}
				}
				// Points are always added in start/end pairs, so the count is even; six points
				// give three lines, (0,1), (2,3) and (4,5).
				int nEdges = points.size() / 2;
				int j = 0;
				for (int i = 0; i < nEdges; i++) {
					l.add(new LineImpl(points.get(j++), points.get(j++)));
				}
				return l;
			}

			@Override
			public int getStrokeWidth() {
				return edgeStrokeWidth;
			}

			@Override
			public Color getColor() {
				return edgeColor;
			}

		}));

		return layer;
	}
	public static VisLayer create(final List<Node> route, final Color edgeColor,
			final Color nodeColor, final int edgeStrokeWidth, final int nodeSize) {
		// Wraps the given list in a GraphEntity that returns the same list reference on every
		// call, not a copy.
		return create(new GraphEntity() {
			@Override
			public List<Node> getGraph() {
				return route;
			}
		}, edgeColor, nodeColor, edgeStrokeWidth, nodeSize);
	}
}
