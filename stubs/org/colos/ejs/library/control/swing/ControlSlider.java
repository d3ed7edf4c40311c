// Stand-in for the missing runtime library (org.colos.ejs.library.control.swing): a plain version
// written from this project's callers.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/** A slider bound to a double variable; every change the user makes runs its drag action. */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (!slider.isSettingValue()) userAction("dragaction", "variable", slider.getDoubleValue());
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "value":
      case "variable": if (toDouble(value) != slider.getDoubleValue()) slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.setMinimumValue(toDouble(value)); break;
      case "maximum": slider.setMaximumValue(toDouble(value)); break;
      case "ticks": slider.setTicks((int) toDouble(value)); break;
      case "format": slider.setFormat(toFormat(value)); break;
      case "closest": slider.setSnapToTicks(toBoolean(value)); break;
      default: setLook(slider, property, value);
    }
  }
}
