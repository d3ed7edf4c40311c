// Stand-in for the missing runtime library (org.colos.ejs.library.control.swing): a plain version
// written from this project's callers.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/** A text field showing a constant value, or a variable through its format pattern. */
public class ControlTextField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format;
  private Object value;

  @Override
  public Object getObject() { return field; }

  @Override
  protected void set(String property, Object v) {
    switch (property) {
      case "value":
      case "variable": value = v; break;
      case "format": format = toFormat(v); break;
      case "editable": field.setEditable(toBoolean(v)); return;
      default: setLook(field, property, v); return;
    }
    if (value == null) return;
    String text = format != null && value instanceof Number ? format.format(value) : String.valueOf(value);
    if (!text.equals(field.getText())) field.setText(text);
  }
}
