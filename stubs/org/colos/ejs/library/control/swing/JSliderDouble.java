// Stand-in for the missing runtime library (org.colos.ejs.library.control.swing): a plain version
// written from this project's callers.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * A slider over a range of doubles. Each tick interval has 100 positions; with snapping on, a
 * released knob goes to the closest tick. Its title shows the value through the format pattern.
 */
public class JSliderDouble extends JSlider {
  private static final int STEPS_PER_TICK = 100;

  private double minimum = 0.0, maximum = 1.0, value = 0.0;
  private int intervals = 10;
  private DecimalFormat format;
  private boolean settingValue;

  public JSliderDouble() {
    setPaintTicks(true);
    setMajorTickSpacing(STEPS_PER_TICK);
    setBorder(BorderFactory.createTitledBorder(""));
    rescale();
  }

  /** True while the program, not the user, moves the knob. */
  public boolean isSettingValue() { return settingValue; }

  public double getDoubleValue() { return value; }

  public void setDoubleValue(double v) {
    value = v;
    rescale();
  }

  public void setMinimumValue(double min) {
    minimum = min;
    rescale();
  }

  public void setMaximumValue(double max) {
    maximum = max;
    rescale();
  }

  /** The number of tick marks, both ends included. */
  public void setTicks(int ticks) {
    intervals = Math.max(1, ticks - 1);
    rescale();
  }

  public void setFormat(DecimalFormat format) {
    this.format = format;
    relabel();
  }

  @Override
  protected void fireStateChanged() {
    if (!settingValue) value = minimum + getValue() * (maximum - minimum) / getMaximum();
    relabel();
    super.fireStateChanged();
  }

  private void rescale() {
    settingValue = true;
    try {
      setMinimum(0);
      setMaximum(intervals * STEPS_PER_TICK);
      setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum()));
    } finally {
      settingValue = false;
    }
    relabel();
  }

  private void relabel() {
    if (format == null) return;
    ((TitledBorder) getBorder()).setTitle(format.format(value));
    repaint();
  }
}
