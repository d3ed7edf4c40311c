/*
 * Checks the program's first state: the main window's title, size and start read-outs, the slider
 * titles and medium colours. It also checks that the second graph draws its numbers with a decimal
 * point, by painting the panel into an image and searching for the exact pixels of the label 0.5
 * drawn in the panel's font.
 */
package EP.EP_chapter24.Refract_time_Snell_v2_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** The start: the main window and what it shows. */
class StartTest {

  @AfterEach
  void close() {
    Driver.closeAll();
  }

  @Test
  void startShowsTheMainWindowWithTheStartReadOuts() {
    Refract_time_Snell_v2View view = Driver.start()._view;
    JFrame main = (JFrame) view.MainWindow;
    assertTrue(main.isVisible());
    assertEquals("Refraction - minimizing time and Snell's Law", main.getTitle());
    assertEquals(new Dimension(837, 523), main.getSize());
    // Points 1 and 3 start 3 above and below point 2 at the origin, so the legs take 1 * 3 / 0.3 =
    // 10 ns and 1.5 * 3 / 0.3 ns, shown as 14.999.
    assertEquals("Travel time (in nanoseconds) from point 1 (red) to point 2 (green) = 10", view.timedisplay1.getText());
    assertEquals("Travel time (in nanoseconds) from point 2 (green) to point 3 (purple) = 14.999", view.timedisplay2.getText());
    assertEquals("Total travel time (in nanoseconds) from point 1 to point 3 = 24.999", view.timedisplay.getText());
    assertEquals("n1 sin(theta1) = 0", view.leftside.getText());
    assertEquals("n2 sin(theta2) = 0", view.rightside.getText());
    assertEquals("n1 = 1", ((TitledBorder) view.n1.getBorder()).getTitle());
    assertEquals("n2 = 1.5", ((TitledBorder) view.n2.getBorder()).getTitle());
    assertEquals(Color.WHITE, view.medium1.color);
    assertEquals(new Color(176, 176, 255), view.medium2.color);
    assertEquals(3.0, view.point1.y);
    assertEquals(-3.0, view.point3.y);
    assertEquals(8, view.drawingPanel.drawables.size());
    assertEquals("Show Help", view.instructions.getText());
    assertEquals("Travel time for light", view.plottingPanel.title);
    assertEquals("n sin(theta)", view.plottingPanel2.titleY);
  }

  @Test
  void graphNumbersUseAPointOnACommaLocale() {
    PlottingPanel2D panel = Driver.start()._view.plottingPanel2;
    BufferedImage[] shown = new BufferedImage[1];
    // Painting runs on the event dispatch thread; the one-element array carries the image out of
    // the lambda.
    Driver.edt(() -> {
      shown[0] = image(panel.getWidth(), panel.getHeight());
      Graphics2D g = shown[0].createGraphics();
      panel.paint(g);
      g.dispose();
    });
    assertTrue(contains(shown[0], label("0.5", panel)));
    assertFalse(contains(shown[0], label("0,5", panel)));
  }

  /** A text as the panel draws it: black on white, in its font. */
  private static BufferedImage label(String text, PlottingPanel2D panel) {
    // The image is one line high, with the baseline at the ascent, so the glyphs sit as they do
    // when drawn in the panel.
    FontMetrics fm = panel.getFontMetrics(panel.getFont());
    BufferedImage label = image(fm.stringWidth(text), fm.getAscent() + fm.getDescent());
    Graphics2D g = label.createGraphics();
    // The rendering hint decides the edge pixels, so it must match the panel's drawing for the
    // exact comparison to succeed.
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setFont(panel.getFont());
    g.setColor(Color.BLACK);
    g.drawString(text, 0, fm.getAscent());
    g.dispose();
    return label;
  }

  /**
   * White is the background that a label is drawn on and that the panel image starts from before
   * painting.
   */
  private static BufferedImage image(int width, int height) {
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, width, height);
    g.dispose();
    return image;
  }

  /**
   * Slides the part over every offset where it fits whole; a part larger than the image has no
   * such offset and gives false.
   */
  private static boolean contains(BufferedImage image, BufferedImage part) {
    for (int x = 0; x + part.getWidth() <= image.getWidth(); x++) {
      for (int y = 0; y + part.getHeight() <= image.getHeight(); y++) {
        if (at(image, part, x, y)) return true;
      }
    }
    return false;
  }

  /**
   * Compares the RGB of every pixel exactly and stops at the first difference.
   */
  private static boolean at(BufferedImage image, BufferedImage part, int x, int y) {
    for (int i = 0; i < part.getWidth(); i++) {
      for (int j = 0; j < part.getHeight(); j++) {
        if (image.getRGB(x + i, y + j) != part.getRGB(i, j)) return false;
      }
    }
    return true;
  }
}
