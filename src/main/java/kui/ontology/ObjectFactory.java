package kui.ontology;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface
 * in the kui.ontology package; JAXBContext.newInstance finds the package's classes through it.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Each method only calls the no-argument constructor of its class.
	 */
	public Nodes createNodes() {
		return new Nodes();
	}

	public Node createNode() {
		return new Node();
	}

	public Edge createEdge() {
		return new Edge();
	}

}
