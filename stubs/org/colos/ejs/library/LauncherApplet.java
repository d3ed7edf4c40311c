// Stand-in for the missing runtime library (org.colos.ejs.library): a plain version written from
// this project's callers. The browser's applet host is not rebuilt; this panel takes its place.
package org.colos.ejs.library;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

import org.colos.ejs.library.control.swing.ControlFrame;

/** A panel that plays the applet host: it shows a captured window's content. */
public class LauncherApplet extends JPanel {

  public LauncherApplet() {
    super(new BorderLayout());
  }

  /** Moves the content of the model's window into this panel; the window itself stays hidden. */
  public void captureWindow(Model model, String name) {
    View view = model._getView();
    ((ControlFrame) view.getElement(name)).capture();
    JComponent content = view.getComponent(name);
    add(content, BorderLayout.CENTER);
    revalidate();
  }
}
