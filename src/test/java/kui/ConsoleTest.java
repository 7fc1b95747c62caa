/*
 * Runs kui.Application as a separate JVM, with this JVM's java binary and class path, writes a
 * whole input script to its stdin, then reads its merged stdout and stderr and its exit code. Each
 * test checks the printed route, the prompts or the error messages against that script. The field
 * exitCode carries the exit value from run to the assertions that follow it, so it must be read
 * only after run returns.
 */
package kui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import kui.impl.Context;
import kui.ontology.Edge;
import kui.ontology.Nodes;

/**
 * The console mode, run as a user runs it: kui.Application in a child JVM from the project root.
 */
public class ConsoleTest {

	/** A user's own informed algorithm: the route it returns is just the two nodes it is handed. */
	public static class StartAndTarget extends InformedSearchingAlgorithm {
		/**
		 * Returns a fixed-size list of exactly the two given nodes, so the printed route shows
		 * which start and target the program passed in.
		 */
		public List<kui.Node> findWay(kui.Node startNode, kui.Node targetNode) {
			return Arrays.asList(startNode, targetNode);
		}
	}

	/**
	 * Written by each call to run; it holds the exit value of the last child process that ended in
	 * time.
	 */
	private int exitCode;

	/**
	 * The child gets this JVM's class path, so it can load test classes such as StartAndTarget by
	 * name. Closing stdin after the script is written lets the program see the end of its input.
	 */
	private String run(String input, String... args) throws Exception {
		List<String> command = new ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java")
				.getPath(), "-cp", System.getProperty("java.class.path"), "kui.Application"));
		command.addAll(Arrays.asList(args));
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		try (OutputStream stdin = process.getOutputStream()) {
			stdin.write(input.getBytes(StandardCharsets.UTF_8));
		}
		// the program must end by itself on the given input; the outputs here fit in the pipe
		if (!process.waitFor(30, TimeUnit.SECONDS)) {
			// The process is killed before failing, so a hung child does not outlive the test.
			process.destroyForcibly();
			fail("still running after 30 s");
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		process.getInputStream().transferTo(out);
		exitCode = process.exitValue();
		return out.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Reads the text after the first "FINAL ROUTE:" up to the end of that line. For example,
	 * "FINAL ROUTE:  0 5 9\n" gives "0 5 9". If the marker is absent, substring(-1) throws and the
	 * test errors.
	 */
	private static String finalRoute(String output) {
		return new Scanner(output.substring(output.indexOf("FINAL ROUTE:"))).skip("FINAL ROUTE:\\s*").nextLine().trim();
	}

	@Test
	public void bfsPrintsAFewestHopRouteOfTheGraphFile() throws Exception {
		Nodes nodes = Context.loadGraphFromFile(new File("data/nodes.xml"));
		int last = nodes.getNode().size() - 1;
		// The script gives start 0, then the last id as the target, and then "konec" as the answer
		// to the next start prompt.
		String output = run("0\n" + last + "\nkonec\n", "kui.example.BFS", "-noVisio");

		assertTrue(output, output.contains("Expand from 0 to "));
		String[] route = finalRoute(output).split(" ");
		assertEquals("0", route[0]);
		assertEquals(String.valueOf(last), route[route.length - 1]);
		// Each pair of neighbours in the route must match an outgoing edge of the earlier node in
		// the graph file.
		for (int i = 1; i < route.length; i++) {
			boolean isEdge = false;
			for (Edge e : nodes.getNode().get(Integer.parseInt(route[i - 1])).getEdge()) {
				isEdge |= e.getToId() == Integer.parseInt(route[i]);
			}
			assertTrue("no edge " + route[i - 1] + "-" + route[i], isEdge);
		}
		// hop distances from node 0, counted here independently of kui.example.BFS; ids are list indices
		Map<Integer, Integer> hops = new HashMap<Integer, Integer>();
		hops.put(0, 0);
		ArrayDeque<Integer> queue = new ArrayDeque<Integer>(List.of(0));
		while (!queue.isEmpty()) {
			int id = queue.poll();
			for (Edge e : nodes.getNode().get(id).getEdge()) {
				// putIfAbsent returns null only on a node's first visit, so each node is queued
				// once and keeps its smallest hop count.
				if (hops.putIfAbsent(e.getToId(), hops.get(id) + 1) == null) {
					queue.add(e.getToId());
				}
			}
		}
		assertTrue("the graph file should need several hops", hops.get(last) > 2);
		// A route of n nodes has n - 1 hops, so this asserts that BFS found a route with the
		// fewest hops.
		assertEquals((int) hops.get(last), route.length - 1);
		assertEquals(0, exitCode);
	}

	@Test
	public void informedAlgorithmGetsStartAndTargetAfterBadInputIsAskedAgain() throws Exception {
		// Trace: start prompts reject "x", "-1" and "30", then accept 3. End prompts reject "abc"
		// and "99", then accept 17. The arguments come in the opposite order to the BFS test.
		String output = run("x\n-1\n30\n3\nabc\n99\n17\nkonec\n", "-noVisio", StartAndTarget.class.getName());

		assertEquals("3 17", finalRoute(output));
		// four start prompts for the first search and one after it; three end prompts
		assertEquals(5, output.split("Enter start node id", -1).length - 1);
		assertEquals(3, output.split("Enter end node id", -1).length - 1);
	}

	@Test
	public void defaultAlgExpandsTheStartAndReportsNoRouteAndTheEndOfInputEndsTheProgram() throws Exception {
		// Without "konec", the program must stop because stdin ends, and it must still exit with
		// 0.
		String output = run("3\n4\n", "-noVisio", "kui.example.DefaultAlg");

		assertTrue(output, output.contains("Expand from 3 to 4"));
		assertTrue(output, output.contains("Final route is : null/empty"));
		// An empty route is reported only in this other form.
		assertFalse(output, output.contains("FINAL ROUTE:"));
		assertEquals(0, exitCode);
	}

	@Test
	public void badArgumentsAreReported() throws Exception {
		// No arguments, or two algorithm classes without -noVisio, print only this message.
		assertEquals("Wrong program parameter!", run("").trim());
		assertEquals("Wrong program parameter!", run("", "kui.example.BFS", "kui.example.DefaultAlg").trim());
		assertTrue(run("", "-noVisio", "kui.NoSuchSearch").startsWith(
				"Searching algorithm class was not found: kui.NoSuchSearch."));

		// java.lang.Object implements neither search interface, so no search runs and the exit
		// code is non-zero.
		String output = run("3\n4\nkonec\n", "-noVisio", "java.lang.Object");
		assertTrue(output, output.contains("You must implement BlindSearchAlgorithm or InformedSearchingAlgorithm"));
		assertFalse(output, output.contains("Final route is"));
		assertNotEquals(0, exitCode);
	}
}
