package EP.EP_chapter24.Refract_time_Snell_v2_pkg;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Starts the program and acts on its window as a user would, on the event dispatch thread. */
final class Driver {
  private Driver() {
  }

  /** What main() does. */
  static Refract_time_Snell_v2 start(String... args) {
    Refract_time_Snell_v2._common_initialization(args);
    return new Refract_time_Snell_v2(args);
  }

  static void edt(Runnable job) {
    try {
      SwingUtilities.invokeAndWait(job);
    } catch (Exception exc) {
      throw new AssertionError(exc);
    }
  }

  /** Presses the mouse at a world point of the panel, drags it to another and releases it. */
  static void drag(DrawingPanel2D panel, double fromX, double fromY, double toX, double toY) {
    edt(() -> {
      mouse(panel, MouseEvent.MOUSE_PRESSED, fromX, fromY);
      mouse(panel, MouseEvent.MOUSE_DRAGGED, (fromX + toX) / 2, (fromY + toY) / 2);
      mouse(panel, MouseEvent.MOUSE_DRAGGED, toX, toY);
      mouse(panel, MouseEvent.MOUSE_RELEASED, toX, toY);
    });
  }

  private static void mouse(DrawingPanel2D panel, int id, double x, double y) {
    int px = (int) Math.round(panel.toPixX(x)), py = (int) Math.round(panel.toPixY(y));
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK, px, py, 1, false, MouseEvent.BUTTON1));
  }

  /** The number at the end of a read-out, after its label. */
  static double number(JTextField field) {
    String text = field.getText();
    return Double.parseDouble(text.substring(text.lastIndexOf("= ") + 2));
  }

  /** Every component of a type inside a container, in the order laid out. */
  static <T> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<T>();
    for (Component c : container.getComponents()) {
      if (type.isInstance(c)) found.add(type.cast(c));
      if (c instanceof Container) found.addAll(find((Container) c, type));
    }
    return found;
  }

  static void closeAll() {
    edt(() -> {
      for (Frame frame : Frame.getFrames()) frame.dispose();
    });
  }
}
