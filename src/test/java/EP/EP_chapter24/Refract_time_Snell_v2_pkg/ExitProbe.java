package EP.EP_chapter24.Refract_time_Snell_v2_pkg;

import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

/** Run in a JVM of its own by ExitTest: starts the program, then presses the close box. */
public class ExitProbe {
  public static void main(String[] args) throws Exception {
    Refract_time_Snell_v2.main(args);
    SwingUtilities.invokeAndWait(() -> {
      for (Frame frame : Frame.getFrames()) {
        if (frame.isVisible()) frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
      }
    });
    Thread.sleep(20000);
    System.exit(3);
  }
}
