// Stand-in for the missing runtime library (org.colos.ejs.library.control.displayejs): a plain
// version written from this project's callers.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

/** A particle; dragging an enabled one sets its bound x and y and runs its drag action. */
public class ControlParticle extends ControlElement {
  private final InteractiveParticle particle = new InteractiveParticle();

  public ControlParticle() {
    particle.dragTo = (x, y) -> userAction("dragaction", "x", x, "y", y);
  }

  @Override
  public Object getObject() { return particle; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "x": particle.x = toDouble(value); break;
      case "y": particle.y = toDouble(value); break;
      case "sizex": particle.sizeX = toDouble(value); break;
      case "sizey": particle.sizeY = toDouble(value); break;
      case "color": particle.color = toColor(value); break;
      case "enabled": particle.enabled = toBoolean(value); break;
      case "style": particle.rectangle = "RECTANGLE".equalsIgnoreCase(value.toString()); break;
      case "elementposition": particle.anchor = value.toString().toUpperCase(); break;
      default: // no other property changes a particle
    }
  }
}
