// Stand-in for the missing runtime library (org.colos.ejs.library.control.displayejs): a plain
// version written from this project's callers.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveArrow;

/** An arrow or segment from (x, y) by (sizex, sizey). */
public class ControlArrow extends ControlElement {
  private final InteractiveArrow arrow = new InteractiveArrow();

  @Override
  public Object getObject() { return arrow; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "x": arrow.x = toDouble(value); break;
      case "y": arrow.y = toDouble(value); break;
      case "sizex": arrow.sizeX = toDouble(value); break;
      case "sizey": arrow.sizeY = toDouble(value); break;
      case "color": arrow.color = toColor(value); break;
      case "stroke": arrow.stroke = (float) toDouble(value); break;
      case "style": arrow.head = "ARROW".equalsIgnoreCase(value.toString()); break;
      default: // no other property changes an arrow
    }
  }
}
