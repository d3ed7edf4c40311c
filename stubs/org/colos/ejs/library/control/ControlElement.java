// Stand-in for the missing runtime library (org.colos.ejs.library.control): a plain version
// written from this project's callers.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JComponent;

/**
 * One element of a view. A property value is bound to a variable (its name, or %name%), computed
 * by a model method at each update (%_model.method()%), or a constant (quotes removed).
 */
public abstract class ControlElement {
  private static final List<String> ACTIONS = Arrays.asList("action", "dragaction", "onClosing", "onExit", "_ejs_SecondAction_");

  protected EjsControl control;
  private final Map<String, String> bound = new LinkedHashMap<String, String>();
  private final Map<String, String> expressions = new LinkedHashMap<String, String>();
  private final Map<String, String> actions = new HashMap<String, String>();
  private ControlElement parent;
  private String position;

  /** The Swing object or drawable of this element. */
  public abstract Object getObject();

  /** Takes one property's value: a constant text or a variable's current value. */
  protected abstract void set(String property, Object value);

  protected void added(EjsControl control, String name) { this.control = control; }

  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) {
      actions.put(property, value);
      return this;
    }
    String v = value.trim();
    if ("parent".equals(property)) {
      parent = control.getElement(v);
      parent.addChild(this);
      return this;
    }
    if ("position".equals(property)) {
      position = v;
      if (parent != null) parent.addChild(this);
      return this;
    }
    bound.remove(property);
    expressions.remove(property);
    if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
      v = v.substring(1, v.length() - 1);
    } else if (v.length() > 2 && v.startsWith("%") && v.endsWith("%")) {
      v = v.substring(1, v.length() - 1);
      if (v.contains("(")) expressions.put(property, v);
      else bound.put(property, v);
    } else if (control.isVariable(v)) {
      bound.put(property, v);
    }
    if (bound.containsKey(property)) {
      set(property, control.getObject(v));
    } else if (expressions.containsKey(property)) {
      set(property, control.invoke(v));
    } else {
      set(property, v);
    }
    return this;
  }

  /** At each update: bound values and expressions are taken again, then the element is done. */
  protected void refresh() {
    for (Map.Entry<String, String> e : bound.entrySet()) set(e.getKey(), control.getObject(e.getValue()));
    for (Map.Entry<String, String> e : expressions.entrySet()) set(e.getKey(), control.invoke(e.getValue()));
    updated();
  }

  protected void updated() {
  }

  /** The container that children of this element go into. */
  protected Container getContainer() { return null; }

  protected void addChild(ControlElement child) {
    Container container = getContainer();
    Component component = (Component) child.getObject();
    if (container.getLayout() instanceof BorderLayout) {
      String where = child.position == null ? "center" : child.position.toLowerCase();
      container.add(component, Character.toUpperCase(where.charAt(0)) + where.substring(1));
    } else {
      container.add(component);
    }
    container.revalidate();
  }

  /**
   * The user changed this element: the bound variables of the given property and value pairs are
   * set, their listeners run, then the element's action and its second action.
   */
  protected void userAction(String action, Object... propertyValues) {
    List<String> changed = new ArrayList<String>();
    for (int i = 0; i < propertyValues.length; i += 2) {
      String variable = bound.get((String) propertyValues[i]);
      if (variable == null) continue;
      control.setValue(variable, propertyValues[i + 1]);
      changed.add(variable);
    }
    control.userChanged(changed);
    runAction(action);
    runAction("_ejs_SecondAction_");
  }

  protected void runAction(String action) {
    String call = actions.get(action);
    if (call != null) control.invoke(call);
  }

  // Conversions of property values

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : "true".equalsIgnoreCase(value.toString().trim());
  }

  protected static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] ints = new int[parts.length];
    for (int i = 0; i < parts.length; i++) ints[i] = Integer.parseInt(parts[i].trim());
    return ints;
  }

  /** A Color, a colour name such as RED, or "r,g,b". */
  protected static Color toColor(Object value) {
    if (value == null || value instanceof Color) return (Color) value;
    String text = value.toString().trim();
    if (text.contains(",")) {
      int[] c = toInts(text);
      return new Color(c[0], c[1], c[2]);
    }
    try {
      return (Color) Color.class.getField(text.toUpperCase()).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Not a colour: " + text);
    }
  }

  /** "name,STYLE,size", such as Dialog,BOLD,16. */
  protected static Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    int style = parts[1].toUpperCase().contains("BOLD") ? Font.BOLD : Font.PLAIN;
    if (parts[1].toUpperCase().contains("ITALIC")) style |= Font.ITALIC;
    return new Font(parts[0].trim(), style, Integer.parseInt(parts[2].trim()));
  }

  /** "border", or "grid:rows,columns,hgap,vgap", in any case. */
  protected static LayoutManager toLayout(Object value) {
    String text = value.toString().trim().toLowerCase();
    if (text.startsWith("grid")) {
      int[] g = text.contains(":") ? toInts(text.substring(text.indexOf(':') + 1)) : new int[] {0, 1, 0, 0};
      return new GridLayout(g[0], g[1], g[2], g[3]);
    }
    return new BorderLayout();
  }

  /** A DecimalFormat pattern with its label; a minus sign goes after the label. */
  protected static DecimalFormat toFormat(Object pattern) {
    DecimalFormat format = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
    format.setNegativePrefix(format.getPositivePrefix() + "-");
    return format;
  }

  /** The look of a Swing component: colours, font, preferred size and layout. */
  protected static boolean setLook(JComponent component, String property, Object value) {
    switch (property) {
      case "background": component.setBackground(toColor(value)); return true;
      case "foreground": component.setForeground(toColor(value)); return true;
      case "font": component.setFont(toFont(value)); return true;
      case "layout": component.setLayout(toLayout(value)); return true;
      case "size":
        int[] size = toInts(value);
        component.setPreferredSize(new Dimension(size[0], size[1]));
        return true;
      default: return false;
    }
  }
}
