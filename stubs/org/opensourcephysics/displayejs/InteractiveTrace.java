// Stand-in for the missing runtime library (org.opensourcephysics.displayejs): a plain version
// written from this project's callers.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A list of points; with norepeat a point equal to the last one added is skipped. */
public class InteractiveTrace {
  public double x, y;
  public boolean norepeat, connected;
  public Color color = Color.BLACK;
  public final List<double[]> points = new ArrayList<double[]>();
  private double lastX = Double.NaN, lastY = Double.NaN;

  public void addPoint(double px, double py) {
    if (norepeat && px == lastX && py == lastY) return;
    points.add(new double[] {px, py});
    lastX = px;
    lastY = py;
  }

  /** Empties the trace; the last point is remembered, so an unchanged point is not added again. */
  public void clear() { points.clear(); }

  /** Empties the trace and forgets the last point. */
  public void reset() {
    clear();
    lastX = lastY = Double.NaN;
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    double[] previous = null;
    for (double[] p : points) {
      double px = panel.toPixX(p[0]), py = panel.toPixY(p[1]);
      g.fill(new Ellipse2D.Double(px - 1.5, py - 1.5, 3, 3));
      if (connected && previous != null) g.draw(new Line2D.Double(previous[0], previous[1], px, py));
      previous = new double[] {px, py};
    }
  }
}
