// Stand-in for the missing runtime library (org.opensourcephysics.displayejs): a plain version
// written from this project's callers.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;
import java.util.function.BiConsumer;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * An ellipse or rectangle of sizeX by sizeY world units at (x, y): centred there, or with the
 * middle of its bottom (anchor SOUTH) or top (NORTH) edge there.
 */
public class InteractiveParticle {
  public double x, y, sizeX = 0.1, sizeY = 0.1;
  public Color color = Color.BLUE;
  public boolean enabled = true, rectangle;
  public String anchor = "CENTERED";
  /** Called with the world position that the user drags the particle to. */
  public BiConsumer<Double, Double> dragTo;

  /** The particle's shape in the panel's pixels. */
  public RectangularShape shape(DrawingPanel2D panel) {
    double top = "SOUTH".equals(anchor) ? y + sizeY : "NORTH".equals(anchor) ? y : y + sizeY / 2;
    double left = panel.toPixX(x - sizeX / 2), right = panel.toPixX(x + sizeX / 2);
    double upper = panel.toPixY(top), lower = panel.toPixY(top - sizeY);
    RectangularShape shape = rectangle ? new Rectangle2D.Double() : new Ellipse2D.Double();
    shape.setFrameFromDiagonal(left, upper, right, lower);
    return shape;
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (color == null) return;
    g.setColor(color);
    g.fill(shape(panel));
  }
}
