// Stand-in for the missing runtime library (org.opensourcephysics.drawing2d): a plain version
// written from this project's callers.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** A drawing panel with a title, axes with numbered ticks, and the axes' titles. */
public class PlottingPanel2D extends DrawingPanel2D {
  private static final DecimalFormat TICK = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));
  public String title = "", titleX = "", titleY = "";

  public PlottingPanel2D() {
    left = 55;
    top = 22;
    right = 12;
    bottom = 38;
  }

  @Override
  protected void paintFrame(Graphics2D g) {
    double[] range = getRange();
    int w = getWidth() - left - right, h = getHeight() - top - bottom;
    FontMetrics fm = g.getFontMetrics();
    g.setColor(Color.BLACK);
    g.drawRect(left, top, w, h);
    for (double v : ticks(range[0], range[1])) {
      int px = (int) Math.round(toPixX(v));
      g.drawLine(px, top + h, px, top + h - 4);
      String label = TICK.format(v + 0.0);
      g.drawString(label, px - fm.stringWidth(label) / 2, top + h + fm.getAscent() + 2);
    }
    for (double v : ticks(range[2], range[3])) {
      int py = (int) Math.round(toPixY(v));
      g.drawLine(left, py, left + 4, py);
      String label = TICK.format(v + 0.0);
      g.drawString(label, left - fm.stringWidth(label) - 3, py + fm.getAscent() / 2);
    }
    g.drawString(title, left + (w - fm.stringWidth(title)) / 2, top - 6);
    g.drawString(titleX, left + (w - fm.stringWidth(titleX)) / 2, getHeight() - 4);
    Graphics2D rotated = (Graphics2D) g.create();
    rotated.rotate(-Math.PI / 2);
    rotated.drawString(titleY, -(top + (h + fm.stringWidth(titleY)) / 2), fm.getAscent());
    rotated.dispose();
  }

  /** About five round values between min and max. */
  private static double[] ticks(double min, double max) {
    double raw = (max - min) / 5, unit = Math.pow(10, Math.floor(Math.log10(raw))), f = raw / unit;
    double step = (f < 1.5 ? 1 : f < 3.5 ? 2 : f < 7.5 ? 5 : 10) * unit;
    double first = Math.ceil(min / step) * step;
    int n = (int) Math.floor((max - first) / step + 1e-9) + 1;
    double[] values = new double[Math.max(n, 0)];
    for (int i = 0; i < values.length; i++) values[i] = first + i * step;
    return values;
  }
}
