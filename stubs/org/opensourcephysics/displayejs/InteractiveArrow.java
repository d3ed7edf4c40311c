// Stand-in for the missing runtime library (org.opensourcephysics.displayejs): a plain version
// written from this project's callers.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A segment from (x, y) by (sizeX, sizeY) world units, with an arrow head if head is set. */
public class InteractiveArrow {
  public double x, y, sizeX, sizeY;
  public Color color = Color.BLACK;
  public float stroke = 1;
  public boolean head = true;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double x0 = panel.toPixX(x), y0 = panel.toPixY(y);
    double x1 = panel.toPixX(x + sizeX), y1 = panel.toPixY(y + sizeY);
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    g.draw(new Line2D.Double(x0, y0, x1, y1));
    double length = Math.hypot(x1 - x0, y1 - y0);
    if (!head || length == 0) return;
    double ux = (x1 - x0) / length, uy = (y1 - y0) / length, back = 10, side = 4;
    Path2D.Double tip = new Path2D.Double();
    tip.moveTo(x1, y1);
    tip.lineTo(x1 - back * ux - side * uy, y1 - back * uy + side * ux);
    tip.lineTo(x1 - back * ux + side * uy, y1 - back * uy - side * ux);
    tip.closePath();
    g.fill(tip);
  }
}
