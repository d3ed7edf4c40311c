// Stand-in for the missing runtime library (org.opensourcephysics.display): a plain version
// written from this project's callers.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Runtime settings of the program. */
public class OSPRuntime {

  /**
   * Sets the look and feel, by the name of an installed one (Metal, Nimbus...) or by class name,
   * and whether it decorates the windows. An unknown name leaves the default one.
   */
  public static boolean setLookAndFeel(boolean decorateWindows, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: " + name);
      return false;
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    return true;
  }

  /** True when a launcher runs the program; no launcher is part of this stand-in. */
  public static boolean isLauncherMode() {
    return false;
  }
}
