// Stand-in for the missing runtime library (org.colos.ejs.library.control.displayejs): a plain
// version written from this project's callers.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** A trace that adds its point (x, y) at each update. */
public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();

  @Override
  public Object getObject() { return trace; }

  @Override
  protected void updated() {
    trace.addPoint(trace.x, trace.y);
  }

  /** Forgets the points; the last point is still known, so it is not added again. */
  public void clear() { trace.clear(); }

  /** Forgets the points and the last point. */
  public void reset() { trace.reset(); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "x": trace.x = toDouble(value); break;
      case "y": trace.y = toDouble(value); break;
      case "norepeat": trace.norepeat = toBoolean(value); break;
      case "connected": trace.connected = toBoolean(value); break;
      default: // no other property changes a trace
    }
  }
}
