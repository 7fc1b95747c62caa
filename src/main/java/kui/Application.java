/*
 * Runs a path-search demo: the command line names a search class, which is loaded by reflection
 * and run on the graph in data/nodes.xml. With -noVisio, the program asks on the console for start
 * and end node ids, runs the search through a listener and prints the route ids. Otherwise the
 * constructor builds a Visio window, whose node clicks call the same kind of listener and draw the
 * returned route. Both modes wrap the graph in a fresh Context for each search and dispatch on
 * whether the algorithm extends BlindSearchingAlgorithm or InformedSearchingAlgorithm.
 */
package kui;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import javax.swing.JFrame;

import kui.impl.Context;
import kui.impl.NodeImpl;
import kui.impl.Visio;
import kui.ontology.Nodes;

public class Application extends JFrame {

	final Visio visio;

	private final static String filepath = "data/nodes.xml";

	public static void main(String[] args) {
		// Accepts either one argument (the class name) or two (the class name and -noVisio, in
		// either order); anything else exits.
		if (args.length < 1 || args.length > 2) {
			System.out.println("Wrong program parameter!");
			System.exit(0);

		}

		// Value 0 selects the window and 1 selects the console loop.
		int mode = 0;
		String algName = null;
		Object obj = null;
		if (args.length == 2) {
			if (args[0].equals("-noVisio")) {
				mode = 1;
				algName = args[1];
			} else if (args[1].equals("-noVisio")) {
				mode = 1;
				algName = args[0];
			} else {
				System.out.println("Wrong program parameter!");
				System.exit(0);
			}
		} else {
			algName = args[0];
		}
		
		try {
			// The class needs an accessible no-argument constructor; each reflection failure
			// prints a message and ends main before either mode starts.
			obj = Class.forName(algName).newInstance();
		} catch (ClassNotFoundException e) {
			System.out.println("Searching algorithm class was not found: " + algName + ". Exception: " + e);
			return;
		} catch (InstantiationException e) {
			System.out
					.println("Can not instantiate searching algorithm class: " + algName + ". Exception: " + e);
			return;
		} catch (IllegalAccessException e) {
			System.out.println("No acces rights for searching algorithm class: " + algName + ". Exception: " + e);
			return;
		}

		if (mode != 0) {
			final Object alg = obj;
			File fileName = new File(filepath);
			if (!fileName.exists()) {
				throw new RuntimeException("Error: File " + filepath + " not found!");
			}
			// The loader returns null when the file cannot be opened or parsed, and that case
			// becomes an exception here.
			final Nodes nodes = Context.loadGraphFromFile(fileName);
			if (nodes == null) {
				System.out.println("Problem with loadGraphFromFile");
				throw new RuntimeException("Problem with loadGraphFromFile");
			}

			final Visio.VisioListener visioListener = new Visio.VisioListener() {
				public void selectedNodes(int startNodeId, int endNodeId) {
					// A null Visio makes NodeImpl.expand print each expansion to standard output
					// instead of highlighting edges.
					final Context context = new Context(null, nodes, startNodeId, endNodeId);

					final List<Node> route;
					// Blind algorithms receive only the start node; informed ones also receive the
					// target node.
					if (alg instanceof BlindSearchingAlgorithm) {
						route = ((BlindSearchingAlgorithm) alg).findWay(context.getStartNode());
					} else if (alg instanceof InformedSearchingAlgorithm) {
						route = ((InformedSearchingAlgorithm) alg).findWay(context.getStartNode(), context
								.getTargetNode());
					} else {
						throw new RuntimeException(
								"You must implement BlindSearchAlgorithm or InformedSearchingAlgorithm interface!");
					}

					if (route == null)
						System.err.println("Final route is : null/empty");
					else {
						System.out.println();
						System.out.println("FINAL ROUTE:");
						for (Node nd : route) {
							System.out.print(((NodeImpl) nd).getId() + " ");
						}
						System.out.println();
						System.out.println();
					}
				}
			};

			BufferedReader buff = new BufferedReader(new InputStreamReader(System.in));

			// Ids are list positions, so 50 loaded nodes allow ids 0 to 49.
			int maxNodeId = nodes.getNode().size() - 1;
			String num = null;
			while (true) {
				int start = -1;
				// The loop repeats until a valid id is read: a number above maxNodeId or
				// unparsable text resets start to -1, and a negative number stays below zero, so
				// each one prompts again.
				while (start < 0) {
					System.out.print("Enter start node id (0 - " + maxNodeId + "): ");
					try {
						num = buff.readLine();
						// Typing "konec" at either prompt, or the end of input, ends the program.
						if (num == null || "konec".equals(num))
							System.exit(0);
						try {
							start = Integer.parseInt(num);
							if (start > maxNodeId)
								start = -1;
						} catch (NumberFormatException e) {
							start = -1;
						}
					} catch (IOException ex) {
						ex.printStackTrace();
					}
				}
				int end = -1;
				while (end < 0) {
					System.out.print("Enter end node id (0 - " + maxNodeId + "): ");
					try {
						num = buff.readLine();
						if (num == null || "konec".equals(num))
							System.exit(0);
						try {
							end = Integer.parseInt(num);
							if (end > maxNodeId)
								end = -1;
						} catch (NumberFormatException e) {
							end = -1;
						}
					} catch (IOException ex) {
						ex.printStackTrace();
					}
				}
				// The search runs synchronously, and then the outer loop asks for the next pair.
				visioListener.selectedNodes(start, end);
			}
		} else {
			new Application(obj);
		}

	}

	public Application(Object obj) {
		super("AStar Visualization");

		final Object alg = obj;
		File fileName = new File(filepath);
		if (!fileName.exists()) {
			throw new RuntimeException("Error: File " + filepath + " not found!");
		}
		final Nodes nodes = Context.loadGraphFromFile(fileName);
		if (nodes == null) {
			System.out.println("Problem with loadGraphFromFile");
			throw new RuntimeException("Problem with loadGraphFromFile");
		}

		final Visio.VisioListener visioListener = new Visio.VisioListener() {
			public void selectedNodes(int startNodeId, int endNodeId) {
				// The visio field is read when a search runs, which is after the constructor has
				// assigned it at its end; a call made before that would pass null.
				final Context context = new Context(visio, nodes, startNodeId, endNodeId);

				final List<Node> route;
				if (alg instanceof BlindSearchingAlgorithm) {
					route = ((BlindSearchingAlgorithm) alg).findWay(context.getStartNode());
				} else if (alg instanceof InformedSearchingAlgorithm) {
					route = ((InformedSearchingAlgorithm) alg).findWay(context.getStartNode(), context
							.getTargetNode());
				} else {
					throw new RuntimeException(
							"You must implement SearchingAlgorithm or InformedSearchingAlgorithm interface!");
				}

				if (route == null)
					System.err.println("Final route is : null/empty");
				else {
					// Draws the route nodes as connected line segments.
					visio.visualiseRoute(route);
				}
			}
		};

		visio = new Visio(nodes.getNode(), visioListener);

	}
}
