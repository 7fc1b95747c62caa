/*
 * Builds a group layer with one styled-line sub-layer that draws every ColoredEdge in
 * Visio.coloredEdges, each in its own current color, one pixel wide. The list of lines is rebuilt
 * on each getLines call, so color changes and added or removed edges show on the next redraw.
 */
package kui.impl.vis;

import cz.agents.alite.vis.element.StyledLine;
import cz.agents.alite.vis.element.aggregation.StyledLineElements;
import cz.agents.alite.vis.layer.AbstractLayer;
import cz.agents.alite.vis.layer.GroupLayer;
import cz.agents.alite.vis.layer.VisLayer;
import cz.agents.alite.vis.layer.terminal.StyledLineLayer;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Point3d;

import kui.impl.Visio;

public class FadingLayer extends AbstractLayer {

	FadingLayer() {
	}

	public static VisLayer create(Color startColor, Color endColor,
			int colorStep, int missTicks) {

		GroupLayer layer = GroupLayer.create();

		layer.addSubLayer(StyledLineLayer.create(new StyledLineElements() {

			@Override
			public Iterable<? extends StyledLine> getLines() {
				List<StyledLine> l = new ArrayList<StyledLine>();
				List<ColoredEdge> edges;
				// Copies the map's values while holding the map's lock, so the loop below walks a
				// snapshot and not the live map, which other code may change while this draws.
				synchronized (Visio.coloredEdges) {
					edges = new ArrayList<ColoredEdge>(Visio.coloredEdges.values());
				}
				for (final ColoredEdge ce : edges) {
					l.add(new StyledLine() {
						@Override
						public Color getColor() {
							// An edge whose color was never set is drawn black rather than failing
							// on null.
							if (ce.getColor() == null) {
								return Color.BLACK;
							}
							return ce.getColor().get();
						}

						@Override
						public int getStrokeWidth() {
							return 1;
						}

						@Override
						public Point3d getFrom() {
							// Each call builds a fresh double-precision point from the stored
							// float point, keeping its z of 1.5.
							return new Point3d(ce.getStart().x, ce.getStart().y,
									ce.getStart().z);
						}

						@Override
						public Point3d getTo() {
							return new Point3d(ce.getEnd().x, ce.getEnd().y,
									ce.getEnd().z);
						}
					});
				}

				return l;
			}
		}));

		return layer;
	}

}
