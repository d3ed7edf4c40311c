// Stand-in for the missing runtime library (org.opensourcephysics.drawing2d): a plain version
// written from this project's callers.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * Maps the world rectangle minimumX..maximumX by minimumY..maximumY onto its pixels (within the
 * margins) and draws its drawables in the order added. With autoscale on, a range grows to take
 * in the points of the traces and particles. An enabled particle can be dragged with the mouse.
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean autoscaleX, autoscaleY;
  public final List<Object> drawables = new ArrayList<Object>();
  protected int left, top, right, bottom;
  private double x0, x1, y0, y1;
  private InteractiveParticle grabbed;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) {
        grabbed = particleAt(e.getX(), e.getY());
      }

      @Override
      public void mouseDragged(MouseEvent e) {
        if (grabbed == null) return;
        grabbed.x = toWorldX(e.getX());
        grabbed.y = toWorldY(e.getY());
        if (grabbed.dragTo != null) grabbed.dragTo.accept(grabbed.x, grabbed.y);
        repaint();
      }

      @Override
      public void mouseReleased(MouseEvent e) {
        grabbed = null;
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addDrawable(Object drawable) {
    drawables.add(drawable);
    repaint();
  }

  /** The topmost enabled particle within 3 pixels of the point, or null. */
  public InteractiveParticle particleAt(int px, int py) {
    scale();
    for (int i = drawables.size() - 1; i >= 0; i--) {
      if (!(drawables.get(i) instanceof InteractiveParticle)) continue;
      InteractiveParticle p = (InteractiveParticle) drawables.get(i);
      if (p.enabled && p.shape(this).getBounds2D().intersects(px - 3, py - 3, 6, 6)) return p;
    }
    return null;
  }

  public double toPixX(double x) { return left + (x - x0) / (x1 - x0) * (getWidth() - left - right); }
  public double toPixY(double y) { return top + (y1 - y) / (y1 - y0) * (getHeight() - top - bottom); }
  public double toWorldX(int px) { return x0 + (px - left) * (x1 - x0) / (getWidth() - left - right); }
  public double toWorldY(int py) { return y1 - (py - top) * (y1 - y0) / (getHeight() - top - bottom); }

  /** The ranges in use: the preferred ones, widened to the data where autoscale is on. */
  public double[] getRange() {
    scale();
    return new double[] {x0, x1, y0, y1};
  }

  private void scale() {
    double[] box = {Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY};
    for (Object d : drawables) {
      if (d instanceof InteractiveParticle) include(box, ((InteractiveParticle) d).x, ((InteractiveParticle) d).y);
      if (d instanceof InteractiveTrace) for (double[] p : ((InteractiveTrace) d).points) include(box, p[0], p[1]);
    }
    x0 = autoscaleX ? Math.min(minimumX, box[0]) : minimumX;
    x1 = autoscaleX ? Math.max(maximumX, box[1]) : maximumX;
    y0 = autoscaleY ? Math.min(minimumY, box[2]) : minimumY;
    y1 = autoscaleY ? Math.max(maximumY, box[3]) : maximumY;
  }

  private static void include(double[] box, double x, double y) {
    if (Double.isNaN(x) || Double.isNaN(y)) return;
    box[0] = Math.min(box[0], x);
    box[1] = Math.max(box[1], x);
    box[2] = Math.min(box[2], y);
    box[3] = Math.max(box[3], y);
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    scale();
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    paintFrame(g);
    g.clipRect(left, top, getWidth() - left - right, getHeight() - top - bottom);
    for (Object d : drawables) {
      if (d instanceof InteractiveParticle) ((InteractiveParticle) d).draw(this, g);
      if (d instanceof InteractiveArrow) ((InteractiveArrow) d).draw(this, g);
      if (d instanceof InteractiveTrace) ((InteractiveTrace) d).draw(this, g);
    }
    g.dispose();
  }

  /** What is drawn under the drawables: nothing here, the axes in a plotting panel. */
  protected void paintFrame(Graphics2D g) {
  }
}
