// Stand-in for the missing runtime library (org.colos.ejs.library.control.swing): a plain version
// written from this project's callers.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window. With waitForReset it shows only once the view is reset. Built for a host frame
 * (getModelPane), it opens no window: its content pane is for the host to show.
 */
public class ControlFrame extends ControlElement {
  private final JPanel content = new JPanel(new BorderLayout());
  private JFrame frame;
  private boolean hosted, captured, waitForReset, released, visible, exit;

  @Override
  protected void added(EjsControl control, String name) {
    super.added(control, name);
    frame = (JFrame) control.getHostFrame(name);
    hosted = frame != null;
    if (hosted) return;
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    frame = screen >= 0 && screen < screens.length ? new JFrame(screens[screen].getDefaultConfiguration()) : new JFrame();
    frame.setContentPane(content);
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        if (exit) {
          runAction("onExit");
          System.exit(0);
        }
        visible = false;
        show();
        userAction("onClosing");
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  public JComponent getContentPane() { return content; }

  @Override
  protected Container getContainer() { return content; }

  /** The view was reset: a window that waited for it may show now. */
  public void release() {
    released = true;
    show();
  }

  /** The content went to an applet host: the window stays hidden. */
  public void capture() {
    captured = true;
    show();
  }

  private void show() {
    boolean shown = visible && !captured && (released || !waitForReset);
    if (!hosted && frame.isVisible() != shown) frame.setVisible(shown);
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "visible": visible = toBoolean(value); show(); break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "exit": exit = toBoolean(value); break;
      case "title": if (!hosted) frame.setTitle(value.toString()); break;
      case "location":
        if (hosted) break;
        int[] at = toInts(value);
        Rectangle screen = frame.getGraphicsConfiguration().getBounds();
        frame.setLocation(screen.x + at[0], screen.y + at[1]);
        break;
      case "size":
        if (!hosted) frame.setSize(toInts(value)[0], toInts(value)[1]);
        else setLook(content, property, value);
        break;
      default: setLook(content, property, value);
    }
  }
}
