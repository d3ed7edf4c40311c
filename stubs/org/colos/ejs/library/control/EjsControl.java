// Stand-in for the missing runtime library (org.colos.ejs.library.control): a plain version
// written from this project's callers.
package org.colos.ejs.library.control;

import java.lang.reflect.Method;
import java.net.URL;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * Holds a view's variables and elements. Elements bind their properties to the variables; what
 * the user changes in an element is written back, then its listeners and actions run.
 */
public class EjsControl {
  private static final Pattern ACTION = Pattern.compile("\\s*(?:(\\w+)\\.)?(\\w+)\\((.*)\\)\\s*;?\\s*");
  private static int defaultScreen = -1;

  private final Simulation simulation;
  private final String viewName;
  private final Frame frame;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Object> values = new HashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private boolean updateSimulation = true;

  /** With a view name and a frame, the window of that name is built for that frame. */
  public EjsControl(Simulation simulation, String viewName, Frame frame) {
    this.simulation = simulation;
    this.viewName = viewName;
    this.frame = frame;
  }

  /** The screen that windows open on; a number the machine lacks leaves the default one. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static int getDefaultScreen() { return defaultScreen; }

  /** The frame that the window of this name is built for, or null for a window of its own. */
  public Frame getHostFrame(String name) {
    return name.equals(viewName) ? frame : null;
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void setValue(String name, boolean value) { values.put(name, value); }
  public void setValue(String name, int value) { values.put(name, value); }
  public void setValue(String name, double value) { values.put(name, value); }
  public void setValue(String name, String value) { values.put(name, value); }
  public void setValue(String name, Object value) { values.put(name, value); }

  public boolean isVariable(String name) { return values.containsKey(name); }
  public boolean getBoolean(String name) { return (Boolean) values.get(name); }
  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }
  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
  public String getString(String name) { Object v = values.get(name); return v == null ? null : v.toString(); }
  public Object getObject(String name) { return values.get(name); }

  /** Runs the action each time the user changes the variable through an element. */
  public void addListener(String name, String action) {
    listeners.computeIfAbsent(name, k -> new ArrayList<String>()).add(action);
  }

  /** Reads one variable from the view into the model. */
  public void apply(String name) {
    ((View) this).read(name);
  }

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.added(this, name);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public JComponent getComponent(String name) {
    ControlElement element = elements.get(name);
    if (element instanceof ControlFrame) return ((ControlFrame) element).getContentPane();
    return (JComponent) element.getObject();
  }

  /** Nothing to prepare: each element is made ready as it is added. */
  public void initialize() {
  }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Resources are found on the class path, so the codebase is not needed. */
  public void setUserCodebase(URL codebase) {
  }

  /** The elements of this view offer no menu entries of their own. */
  public void addElementsMenuEntries() {
  }

  /** Copies the model into the variables, then every element takes its values and repaints. */
  public void update() {
    if (this instanceof View) ((View) this).propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  /** Shows the windows that waited for the reset and starts the traces anew. */
  public void reset() {
    for (ControlElement element : elements.values()) {
      if (element instanceof ControlFrame) ((ControlFrame) element).release();
      if (element instanceof ControlTrace) ((ControlTrace) element).reset();
    }
  }

  /** Every trace forgets its points. */
  public void resetTraces() {
    for (ControlElement element : elements.values()) {
      if (element instanceof ControlTrace) ((ControlTrace) element).clear();
    }
  }

  /** After the user changed these variables: their listeners run, unless updates are off. */
  void userChanged(List<String> variables) {
    if (!updateSimulation) return;
    for (String variable : variables) {
      for (String action : listeners.getOrDefault(variable, Collections.<String>emptyList())) invoke(action);
    }
  }

  /**
   * Calls an action or expression such as "_model.method()" or "apply(\"x1\")" by reflection. A
   * name without a target is the simulation's, or else this control's.
   */
  public Object invoke(String action) {
    Matcher m = ACTION.matcher(action);
    if (!m.matches()) throw new IllegalArgumentException("Not an action: " + action);
    String arg = m.group(3).trim();
    boolean hasArg = !arg.isEmpty();
    if (hasArg && arg.startsWith("\"") && arg.endsWith("\"")) arg = arg.substring(1, arg.length() - 1);
    Object[] candidates = m.group(1) != null ? new Object[] {targets.get(m.group(1))} : new Object[] {simulation, this};
    for (Object target : candidates) {
      if (target == null) continue;
      try {
        Method method = hasArg ? target.getClass().getMethod(m.group(2), String.class) : target.getClass().getMethod(m.group(2));
        method.setAccessible(true);
        return hasArg ? method.invoke(target, arg) : method.invoke(target);
      } catch (NoSuchMethodException exc) {
        // try the next target
      } catch (ReflectiveOperationException exc) {
        throw new IllegalStateException("Action failed: " + action, exc.getCause() != null ? exc.getCause() : exc);
      }
    }
    throw new IllegalArgumentException("No method for action: " + action);
  }
}
