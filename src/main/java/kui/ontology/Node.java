package kui.ontology;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type: one graph node, its position and its outgoing edges.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;sequence>
 *     &lt;element name="Edge" type="{}Edge" maxOccurs="unbounded" minOccurs="0"/>
 *   &lt;/sequence>
 *   &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *   &lt;attribute name="x" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *   &lt;attribute name="y" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "edge" })
@XmlRootElement(name = "Node")
public class Node {

	// Read the list through getEdge, which never returns null, rather than through this field.
	@XmlElement(name = "Edge")
	protected List<Edge> edge;
	@XmlAttribute(name = "id", required = true)
	protected int id;
	@XmlAttribute(name = "x", required = true)
	protected double x;
	@XmlAttribute(name = "y", required = true)
	protected double y;

	/**
	 * Gets the value of the edge property: a reference to the live list, not a snapshot.
	 */
	public List<Edge> getEdge() {
		// The list is created on first use, so a node without Edge elements still gives an empty
		// list. Anything added to the returned list is added to the node.
		if (edge == null) {
			edge = new ArrayList<Edge>();
		}
		return this.edge;
	}

	public int getId() {
		return id;
	}

	public double getX() {
		return x;
	}

	public void setX(double value) {
		this.x = value;
	}

	// After Context.loadGraphFromFile the coordinates are scaled: y="0.2" in the file reads back
	// as 200, as ContextTest checks.
	public double getY() {
		return y;
	}

	public void setY(double value) {
		this.y = value;
	}

}
