package kui.ontology;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Edge complex type: an edge from one node id to another.
 * 
 * <pre>
 * &lt;complexType name="Edge">
 *   &lt;attribute name="fromId" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *   &lt;attribute name="toId" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Edge")
public class Edge {

	/**
	 * The class has no setters; with FIELD access JAXB fills these fields directly, so the ids
	 * change only through the fields.
	 */
	@XmlAttribute(name = "fromId", required = true)
	protected int fromId;
	@XmlAttribute(name = "toId", required = true)
	protected int toId;

	public int getFromId() {
		return fromId;
	}

	public int getToId() {
		return toId;
	}

}
