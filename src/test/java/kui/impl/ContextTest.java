/*
 * Loads small XML graphs written to temporary files through Context.loadGraphFromFile. It then
 * runs BFS from the start node of a Context built on that graph, and checks the load failures.
 */
package kui.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import kui.example.BFS;
import kui.ontology.Nodes;

public class ContextTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The temporary folder rule gives each test a fresh folder and deletes it afterwards.
	 */
	private File write(String xml) throws Exception {
		File file = folder.newFile();
		Files.writeString(file.toPath(), xml);
		return file;
	}

	@Test
	public void bfsReturnsAnEmptyRouteToATargetItCannotReach() throws Exception {
		Nodes nodes = Context.loadGraphFromFile(write("<Nodes><Node id=\"0\" x=\"0.1\" y=\"0.2\">"
				+ "<Edge fromId=\"0\" toId=\"1\"/></Node><Node id=\"1\" x=\"0.5\" y=\"0.5\">"
				+ "<Edge fromId=\"1\" toId=\"0\"/></Node><Node id=\"2\" x=\"0.9\" y=\"0.9\"/></Nodes>"));

		// A file y of 0.2 is read back as 200, so loading scales coordinates by 1000.
		assertEquals(200, nodes.getNode().get(0).getY(), 1e-9);
		// Node 2 has no incoming edge, so BFS returns an empty list rather than null.
		assertTrue(new BFS().findWay(new Context(null, nodes, 0, 2).getStartNode()).isEmpty());
		assertEquals(2, new BFS().findWay(new Context(null, nodes, 0, 1).getStartNode()).size());
	}

	@Test
	public void aMissingOrMalformedGraphFileGivesNull() throws Exception {
		assertNull(Context.loadGraphFromFile(new File(folder.getRoot(), "absent.xml")));
		// A truncated document gives null, just as a missing file does, and no exception.
		assertNull(Context.loadGraphFromFile(write("<Nodes><Node id=\"0\"")));
	}
}
