/*
 * Holds one search run: the loaded graph, the chosen start and end ids, and an optional Visio. It
 * hands out NodeImpl objects for the start and target nodes. NodeImpl calls back into it to look
 * up neighbours by id, to test for the target and to reach the Visio. The static loadGraphFromFile
 * reads the graph XML with JAXB and scales its coordinates to world size.
 */
package kui.impl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import kui.ontology.Node;
import kui.ontology.Nodes;

public class Context {

	final Nodes nodes;
	private final NodeImpl startNode;
	private final NodeImpl endNode;

	private final int startNodeId;
	private final int endNodeId;

	final Visio visio;

	public Context(Visio visio, Nodes nodes, int startNodeId, int endNodeId) {
		this.visio = visio;
		this.nodes = nodes;
		this.startNodeId = startNodeId;
		this.endNodeId = endNodeId;
		this.startNode = new NodeImpl(startNodeId, this);
		this.endNode = new NodeImpl(endNodeId, this);
	}

	public NodeImpl getStartNode() {
		return startNode;
	}

	public NodeImpl getTargetNode() {
		return endNode;
	}

	/**
	 * The id is used directly as an index into the node list.
	 */
	Node getNode(int id) {
		return nodes.getNode().get(id);
	}

	/**
	 * The target test compares ids only, so any NodeImpl wrapping the end node counts as the
	 * target.
	 */
	boolean isFinal(int nodeId) {
		return nodeId == endNodeId;
	}

	private static double worldSizeX = 1000;
	private static double worldSizeY = 1000;

	/**
	 * Returns null when the file cannot be opened or parsing fails. The stream is closed both
	 * after a successful parse and after a failed one.
	 */
	public static Nodes loadGraphFromFile(File f) {

		/* File to input stream */
		FileInputStream nodesFile;
		try {
			nodesFile = new FileInputStream(f);
		} catch (FileNotFoundException ex) {
			System.out.println("Error: " + ex.toString());
			return null;
		}

		// the ontology package is used to get JAXBContext (used later)
		Class ns = Node.class;
		Nodes nodes = null;

		/* Retrieve JAXBContext and parse input stream into object */
		try {
			JAXBContext jaxbCont = JAXBContext.newInstance(ns.getPackage().getName(), ns.getClassLoader());
			Unmarshaller um = jaxbCont.createUnmarshaller();
			nodes = (Nodes) um.unmarshal(nodesFile);

		} catch (JAXBException ex) {
			System.out.println("Error: Parsing file " + f + " failed! " + ex);
		}

		try {
			nodesFile.close();
		} catch (IOException ex) {
			System.out.println("Error: Can not close input file!");
		}
		if (nodes == null) {
			return null;
		}

		/* scale up the nodes to world size */
		for (Node n : nodes.getNode()) {
			// Coordinates in the file are multiplied by the world size, so x 0.25 becomes 250.
			n.setX(n.getX() * worldSizeX);
			n.setY(n.getY() * worldSizeY);
		}
		return nodes;
	}
}
