// Stand-in for the missing runtime library (org.colos.ejs.library): a plain version written from
// this project's callers.
package org.colos.ejs.library;

import javax.swing.JComponent;

import org.colos.ejs.library.control.ControlElement;

/** What the simulation and the control ask of a generated view. */
public interface View {
  /** The content pane of a window element, or the component of any other element. */
  JComponent getComponent(String name);
  ControlElement getElement(String name);
  void read();
  void read(String name);
  void propagateValues();
  void blockVariable(String name);
  void reset();
  /** Copies the model into the view and refreshes every element. */
  void update();
}
