package EP.EP_chapter24.Refract_time_Snell_v2_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Job 1: the start. */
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
}
