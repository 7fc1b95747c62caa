/*
 * Shows the graph in a VisManager window and turns mouse clicks into a start node and an end node
 * for the search listener. The constructor registers the drawing layers and starts a thread that
 * applies queued edge recolourings. highlightEdge records each expanded edge in a shared map and
 * queues a task that recolours all recorded edges along a colour gradient. visualiseRoute adds the
 * found route as line segments, and the r key calls reset to clear the selections, route, markers
 * and highlighted edges.
 */
package kui.impl;

import cz.agents.alite.vis.VisManager;
import cz.agents.alite.vis.element.Line;
import cz.agents.alite.vis.element.Sprite;
import cz.agents.alite.vis.element.aggregation.LineElements;
import cz.agents.alite.vis.element.aggregation.SpriteElements;
import cz.agents.alite.vis.layer.common.BackgroundLayer;
import cz.agents.alite.vis.layer.common.HelpLayer;
import cz.agents.alite.vis.layer.common.LogoLayer;
import cz.agents.alite.vis.layer.terminal.ImageLayer;
import cz.agents.alite.vis.layer.terminal.LineLayer;
import cz.agents.alite.vis.layer.terminal.SpriteLayer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.vecmath.Color4f;
import javax.vecmath.Point3d;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3d;

import kui.impl.vis.ColoredEdge;
import kui.impl.vis.FadingLayer;
import kui.impl.vis.GraphLayer;
import kui.impl.vis.KeyLayer;
import kui.impl.vis.VisualInteractionLayer;
import kui.ontology.Node;

public class Visio {
	/**
	 * These are five gradient stops; interpolateColor blends between neighbouring pairs of them.
	 */
	private final Color4f[] interpolatedColors = { new Color4f(0.56f, 1, 0, 1), new Color4f(0, 0.314f, 1f, 1), new Color4f(1f, 0, 1f, 1), new Color4f(1f, 0f, 0f, 1), new Color4f(1f, 1f, 0f, 1) };
	private final List<Node> nodes;
	private int startNode = -1;
	private int endNode = -1;

	/**
	 * Copy-on-write lists let the render layers iterate while clicks and searches change the
	 * contents.
	 */
	private List<Line> path = new CopyOnWriteArrayList<Line>();
	private Color pathColor = Color.GREEN;
	private int pathWidth = 1;

	/**
	 * Each edge is keyed by the unordered pair of its ids, and insertion order sets the edge's
	 * place in the gradient. The map is static, so every Visio shares it, and access is guarded by
	 * synchronizing on the map itself.
	 */
	public static final Map<Long, ColoredEdge> coloredEdges = new LinkedHashMap<Long, ColoredEdge>();

	private final Queue<Runnable> coloredLineQueue = new ConcurrentLinkedQueue<Runnable>();

	private final VisioListener listener;
	private final List<Sprite> sprites = new CopyOnWriteArrayList<Sprite>();
	private final BufferedImage sprite = ImageLayer.loadImage(new File("data/node.png"));

	public Visio(List<Node> nodes, VisioListener listener) {
		this.nodes = nodes;
		this.listener = listener;

		VisManager.setInitParam("AStar Operator", 728, 728, 1000, 1000);
		VisManager.init();
		VisManager.registerLayer(BackgroundLayer.create(new File("data/island_texture.png")));
		VisManager.registerLayer(GraphLayer.create(nodes, Color.BLACK, Color.yellow, 1, 2));

		VisManager.registerLayer(FadingLayer.create(Color.BLACK, Color.yellow, 1, 2));

		VisManager.registerLayer(LineLayer.create(new LineElements() {
			public Iterable<? extends Line> getLines() {
				return path;
			}

			public Color getColor() {
				return pathColor;
			}

			public int getStrokeWidth() {
				return pathWidth;
			}
		}));

		VisManager.registerLayer(LogoLayer.create(new File("data/atg_blue.png")));
		VisManager.registerLayer(KeyLayer.create("r", new KeyLayer.KeyPressedListener() {
			public void keyPressed() {
				reset();
			}
		}));
		VisManager.registerLayer(VisualInteractionLayer.create(new VisualInteractionLayer.VisualInteractionListener() {
			public void interact(double x, double y) {
				clicked(x, y);
			}
		}));

		VisManager.registerLayer(SpriteLayer.create(new SpriteElements() {
			public Iterable<? extends Sprite> getSprites() {
				return sprites;
			}
		}));
		VisManager.registerLayer(HelpLayer.create());

		// runs only the most recent recolouring task, dropping older ones
		new Thread(new Runnable() {
			public void run() {
				while (true) {
					if (!coloredLineQueue.isEmpty()) {
						final Runnable r = coloredLineQueue.poll();
						coloredLineQueue.clear();
						r.run();
					}
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {
					}
				}
			}
		}).start();
	}

	private void clicked(double x, double y) {
		// The first successful click picks the start and the second picks the end and starts the
		// search; later clicks are ignored until reset.
		if (startNode == -1) {
			startNode = getNearestNode(x, y);
			if (startNode != -1){
				sprites.add(getSprite(nodes.get(startNode)));
			}
		} else if (endNode == -1) {
			endNode = getNearestNode(x, y);
			if(endNode != -1) {
				sprites.add(getSprite(nodes.get(endNode)));
				listener.selectedNodes(startNode, endNode);
			}
		}
	}

	private int getNearestNode(double x, double y) {
		double d = Double.POSITIVE_INFINITY;
		int n = -1;
		for (Node node : nodes) {
			double dx = node.getX() - x;
			double dy = node.getY() - y;
			double nd = dx * dx + dy * dy;
			if (nd < d) {
				d = nd;
				n = node.getId();
			}
		}
		// d is a squared distance, so only clicks within 10 world units of a node count; otherwise
		// -1 leaves the selection unchanged. The returned id is later used as an index into nodes.
		return (d < 100) ? n : -1;
	}

	public void reset() {
		startNode = -1;
		endNode = -1;
		path.clear();
		sprites.clear();
		synchronized (coloredEdges) {
			coloredEdges.clear();
		}
	}

	/**
	 * x has to lie in [0, 1) so that positionIndex + 1 stays within the five stops. For example, x
	 * = 0.3 gives positionIndex 1, an interval of 0.25 and referentialPos (0.3 - 0.25) * 4 = 0.2,
	 * which is 20 percent of the way from the second stop to the third. Alpha is always 1.
	 */
	private Color4f interpolateColor(float x) {
		int positionIndex = (int) ((interpolatedColors.length - 1) * x);
		Color4f startColor = interpolatedColors[positionIndex];
		Color4f endColor = interpolatedColors[positionIndex + 1];
		float posIntervalSize = 1f / (interpolatedColors.length - 1);
		float referentialPos = x - (positionIndex * posIntervalSize);
		referentialPos *= (interpolatedColors.length - 1);
		return new Color4f(startColor.x + (endColor.x - startColor.x) * referentialPos, startColor.y
				+ (endColor.y - startColor.y) * referentialPos,
				startColor.z + (endColor.z - startColor.z) * referentialPos, 1);
	}

	public void highlightEdge(final int id1, final int id2, Color4f c) {
		Long iKey;
		synchronized (coloredEdges) {
			// Ordering the ids makes (3, 7) and (7, 3) share the key 3 * Integer.MAX_VALUE + 7, so
			// an edge reached from either end is stored only once.
			if(id1 < id2)
				iKey = (long) id1 * Integer.MAX_VALUE + id2;
			else
				iKey = (long) id2 * Integer.MAX_VALUE + id1;
			ColoredEdge edge = coloredEdges.get(iKey);
			if (edge == null) {
				edge = new ColoredEdge(nodes.get(id1), nodes.get(id2));
				coloredEdges.put(iKey, edge);
			}
			edge.setColor(c);
		}
		// Each task recomputes the colours for the whole map, so running only the newest queued
		// task loses nothing.
		coloredLineQueue.add(new Runnable() {
			public void run() {
				synchronized (coloredEdges) {
					Point3f[][] line = new Point3f[coloredEdges.size()][2];
					Color4f[][] color = new Color4f[coloredEdges.size()][2];
					int pos = 0;	
					for (ColoredEdge edge : coloredEdges.values()) {
						line[pos][0] = edge.getStart();
						line[pos][1] = edge.getEnd();
						// Dividing by size + 1 keeps both arguments below 1, as interpolateColor
						// requires, and places earlier-inserted edges nearer the start of the
						// gradient.
						color[pos][0] = interpolateColor((float)pos / (coloredEdges.size() + 1));
						color[pos][1] = interpolateColor((((float)pos + 0.5f) / (coloredEdges.size() + 1)));
						pos++;
					}
					pos = 0;	
					for (ColoredEdge edge : coloredEdges.values()) {
						edge.setColor(color[pos][0]);
						pos++;
					}
				}
			}
		});
	}

	public interface VisioListener {
		void selectedNodes(int startNodeId, int endNodeId);
	}

	class PathLine implements Line {

		final Point3d from;
		final Point3d to;

		public PathLine(kui.Node n1, kui.Node n2) {
			from = new Point3d(n1.getX(), n1.getY(), 1);
			to = new Point3d(n2.getX(), n2.getY(), 1);
		}

		@Override
		public Point3d getFrom() {
			return from;
		}

		@Override
		public Point3d getTo() {
			return to;
		}
	}

	public void visualiseRoute(List<kui.Node> route) {
		
		// A null route, or one with fewer than two nodes, clears the drawn path. A longer route
		// appends one segment per consecutive pair to any segments already present.
		if(route == null) {
			System.out.println("Route is null.");
			path.clear();
			return;
		}
		
		if(route.size() < 2) {
			System.out.println("Route size: " + route.size());
			path.clear();
			return;
		}
		
		kui.Node last = null;
		for (kui.Node node : route) {
			if (last == null) {
				last = node;
				continue;
			}
			path.add(new PathLine(last, node));
			last = node;
		}
	}

	/**
	 * The position is read from the node on every call.
	 */
	private Sprite getSprite(final Node n) {
		return new Sprite() {
			public Point3d getPosition() {
				return new Point3d(n.getX(), n.getY(), 1);
			}

			public Vector3d getDirection() {
				return new Vector3d(1, 0, 0);
			}

			public BufferedImage getImage() {
				return sprite;
			}
		};
	}
}
