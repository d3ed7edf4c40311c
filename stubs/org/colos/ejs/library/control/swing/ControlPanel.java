// Stand-in for the missing runtime library (org.colos.ejs.library.control.swing): a plain version
// written from this project's callers.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.Container;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/** A panel; its border is "top,left,bottom,right" of the borderType (MATTE) in borderColor. */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();
  private int[] border;
  private String borderType = "EMPTY";
  private Color borderColor = Color.BLACK;

  @Override
  public Object getObject() { return panel; }

  @Override
  protected Container getContainer() { return panel; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "border": border = toInts(value); break;
      case "borderType": borderType = value.toString().toUpperCase(); break;
      case "borderColor": borderColor = toColor(value); break;
      default: setLook(panel, property, value); return;
    }
    if (border == null) return;
    panel.setBorder("MATTE".equals(borderType)
        ? BorderFactory.createMatteBorder(border[0], border[1], border[2], border[3], borderColor)
        : BorderFactory.createEmptyBorder(border[0], border[1], border[2], border[3]));
  }
}
