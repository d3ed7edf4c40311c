/*
 * Checks how the main window answers user input. Each test starts the program afresh through
 * Driver.start, drives the drawing panel, sliders and buttons on the event dispatch thread, then
 * reads the model's fields and the view's read-outs, colours and trace point counts. Every frame
 * is disposed after each test, so the next one starts from a fresh window.
 */
package EP.EP_chapter24.Refract_time_Snell_v2_pkg;

import static EP.EP_chapter24.Refract_time_Snell_v2_pkg.Driver.drag;
import static EP.EP_chapter24.Refract_time_Snell_v2_pkg.Driver.edt;
import static EP.EP_chapter24.Refract_time_Snell_v2_pkg.Driver.number;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicSliderUI;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The user acts on the main window: the points, the sliders and the buttons. */
class InteractionTest {
  private Refract_time_Snell_v2 model;
  private Refract_time_Snell_v2View view;

  @BeforeEach
  void start() {
    model = Driver.start();
    view = model._view;
  }

  @AfterEach
  void close() {
    Driver.closeAll();
  }

  @Test
  void draggingPoint2KeepsItOnTheInterfaceAndTracesBothGraphs() {
    // The start read-outs put points 1 and 3 at (0,3) and (0,-3), with point 2 at the origin.
    // Dragged to (2,1), point 2 stays on y = 0, so the first leg is sqrt(13) = 3.606 and takes
    // 3.606 / 0.3 = 12.019 ns at n1 = 1.
    drag(view.drawingPanel, 0, 0, 2, 1);
    assertEquals(0.0, model.y2);
    assertEquals("Travel time (in nanoseconds) from point 1 (red) to point 2 (green) = 12.019", view.timedisplay1.getText());
    assertEquals("Travel time (in nanoseconds) from point 2 (green) to point 3 (purple) = 18.027", view.timedisplay2.getText());
    assertEquals("Total travel time (in nanoseconds) from point 1 to point 3 = 30.046", view.timedisplay.getText());
    assertEquals("n1 sin(theta1) = 0.55", view.leftside.getText());
    assertEquals("n2 sin(theta2) = -0.83", view.rightside.getText());
    int traced = view.plot.points.size();
    assertTrue(traced >= 2);
    // With point 2 at (-1,0) both legs are sqrt(10) = 3.162, so the total is (1 + 1.5) * 3.162 /
    // 0.3 = 26.352 ns.
    drag(view.drawingPanel, 2, 0, -1, 0);
    assertEquals(26.352, number(view.timedisplay));
    assertTrue(view.plot.points.size() > traced);
    assertTrue(view.plotmedium1.points.size() > traced && view.plotmedium2.points.size() > traced);
    // The newest medium 2 trace point pairs point 2's x with model.val2.
    double[] last = view.plotmedium2.points.get(view.plotmedium2.points.size() - 1);
    assertEquals(-1.0, last[0]);
    assertEquals(model.val2, last[1]);
    assertEquals(model.t, view.current.y);
    drag(view.drawingPanel, -1, 0, 4, 0);
    // At x2 = 4 each leg is 5, giving (5 + 7.5) / 0.3 = 41.7 ns, so the fourth range entry of the
    // graph must have grown to include it.
    assertTrue(model.t > 40 && view.plottingPanel.getRange()[3] >= model.t);
  }

  @Test
  void draggingPoint1KeepsItInMedium1AndClearsTheGraphs() {
    // After these two drags, point 3 sits at (3,-3) and point 2 at (1,0), and the traces hold
    // points.
    drag(view.drawingPanel, 0, -3, 3, -3);
    drag(view.drawingPanel, 0, 0, 1, 0);
    assertTrue(view.plot.points.size() >= 2);
    drag(view.drawingPanel, 0, 3, -3, 3);
    // Point 1 at (-3,3) gives a first leg of 5, so 5 / 0.3 = 16.667 ns and sin(theta1) = 4 / 5;
    // the second leg, 2 across and 3 down, gives 1.5 * 2 / sqrt(13) = 0.83.
    assertEquals(16.667, number(view.timedisplay1), 0.05);
    assertEquals(0.8, number(view.leftside), 0.011);
    assertEquals(0.83, number(view.rightside), 0.011);
    assertTrue(view.plot.points.size() <= 1);
    // The press uses model.y1 so it lands on point 1; dragged below the interface, it is held at y
    // = 0.
    drag(view.drawingPanel, -3, model.y1, -3, -2);
    assertEquals(0.0, model.y1);
    assertEquals(0.0, view.point1.y);
  }

  @Test
  void draggingPoint3KeepsItInMedium2AndClearsTheGraphs() {
    drag(view.drawingPanel, 0, 0, 1, 0);
    // Point 2 is moved first so the traces hold points to clear; point 3 dragged up to (2,2) is
    // held at y = 0.
    drag(view.drawingPanel, 0, -3, 2, 2);
    assertEquals(0.0, model.y3);
    assertEquals(2.0, model.x3);
    assertTrue(view.plot.points.size() <= 1);
  }

  @Test
  void sliderN1SetsTheIndexAndDarkensMedium1() {
    drag(view.drawingPanel, 0, 0, 1, 0);
    edt(() -> view.n1.setValue(1000));
    assertEquals(2.0, model.n1);
    assertEquals(new Color(95, 95, 255), view.medium1.color);
    assertEquals("n1 = 2", ((TitledBorder) view.n1.getBorder()).getTitle());
    // With point 2 at (1,0), t1 = n1 * sqrt(1 + 9) / 0.3 = 2 * 3.162 / 0.3 = 21.08 ns.
    assertEquals(2 * Math.sqrt(10) / 0.3, model.t1, 1e-9);
    assertTrue(view.plot.points.size() <= 1);
  }

  @Test
  void sliderN2SnapsToTheClosestTickOnReleaseAndShadesMedium2() {
    BasicSliderUI ui = (BasicSliderUI) view.n2.getUI();
    // The drag runs at mid-height from the pixel of value 500 to that of 320; on release the value
    // snaps to the nearest tick, which the model reads as n2 = 1.3.
    int y = view.n2.getHeight() / 2, from = pixelFor(ui, 500), to = pixelFor(ui, 320);
    edt(() -> {
      sliderMouse(MouseEvent.MOUSE_PRESSED, from, y);
      sliderMouse(MouseEvent.MOUSE_DRAGGED, to, y);
      sliderMouse(MouseEvent.MOUSE_RELEASED, to, y);
    });
    assertEquals(1.3, model.n2, 1e-12);
    assertEquals("n2 = 1.3", ((TitledBorder) view.n2.getBorder()).getTitle());
    assertEquals(new Color(207, 207, 255), view.medium2.color);
    assertEquals(Color.WHITE, view.medium1.color);
  }

  /**
   * Scans right from pixel 0 to the first pixel whose value reaches the target, so the target must
   * lie within the slider's range for the scan to stop.
   */
  private int pixelFor(BasicSliderUI ui, int value) {
    int px = 0;
    while (ui.valueForXPosition(px) < value) px++;
    return px;
  }

  /**
   * Dispatches straight to the slider so its UI listeners take it as a left-button drag; callers
   * wrap it in edt.
   */
  private void sliderMouse(int id, int x, int y) {
    view.n2.dispatchEvent(new MouseEvent(view.n2, id, System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
  }

  @Test
  void clearGraphsEmptiesTheThreeTraces() {
    drag(view.drawingPanel, 0, 0, 2, 0);
    edt(() -> view.clear.doClick());
    assertEquals(0, view.plot.points.size());
    assertEquals(0, view.plotmedium1.points.size());
    assertEquals(0, view.plotmedium2.points.size());
  }

  @Test
  void resetBringsBackTheStart() {
    // The start already traces points, so reset is checked against these counts rather than
    // against zero.
    int[] traced = {view.plot.points.size(), view.plotmedium1.points.size()};
    drag(view.drawingPanel, 0, 0, 2, 0);
    drag(view.drawingPanel, 0, 3, -2, 4);
    drag(view.drawingPanel, 0, -3, 1, -2);
    edt(() -> view.n1.setValue(1000));
    edt(() -> view.n2.setValue(300));
    edt(() -> view.reset.doClick());
    assertEquals("Total travel time (in nanoseconds) from point 1 to point 3 = 24.999", view.timedisplay.getText());
    assertEquals("n1 sin(theta1) = 0", view.leftside.getText());
    assertEquals(Color.WHITE, view.medium1.color);
    assertEquals(new Color(176, 176, 255), view.medium2.color);
    assertEquals("n1 = 1", ((TitledBorder) view.n1.getBorder()).getTitle());
    assertEquals("n2 = 1.5", ((TitledBorder) view.n2.getBorder()).getTitle());
    assertEquals(3.0, view.point1.y);
    assertEquals(traced[0], view.plot.points.size());
    assertEquals(traced[1], view.plotmedium1.points.size());
  }

  @Test
  void helpButtonAndCloseBoxShowAndHideTheHelp() {
    JFrame help = (JFrame) view.helpBox;
    assertFalse(help.isVisible());
    edt(() -> view.instructions.doClick());
    assertTrue(help.isVisible());
    assertEquals(10, help.getContentPane().getComponentCount());
    assertEquals("Hide Help", view.instructions.getText());
    edt(() -> view.instructions.doClick());
    assertFalse(help.isVisible());
    assertEquals("Show Help", view.instructions.getText());
    edt(() -> view.instructions.doClick());
    // Closing the help window through its close box must also clear the model's helpFlag and
    // restore the button text.
    edt(() -> help.dispatchEvent(new WindowEvent(help, WindowEvent.WINDOW_CLOSING)));
    assertFalse(help.isVisible());
    assertFalse(model.helpFlag);
    assertEquals("Show Help", view.instructions.getText());
  }
}
