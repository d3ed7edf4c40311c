/*
 * Builds the Swing window of a refraction simulation and keeps the model's fields in step with the
 * on-screen controls. The constructor links the view and the model, builds every element in
 * createControl on the event dispatch thread, and then registers one listener for each shared
 * variable. When a control changes, read(String) copies that variable into the model.
 * propagateValues writes model fields back to the controls, skipping any name that blockVariable
 * has switched off. reset restores each element's fixed properties and re-enables every variable
 * before the library's own reset runs.
 */
package EP.EP_chapter24.Refract_time_Snell_v2_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Extending EjsControl supplies addElement, getElement, setValue, the typed getters and the
 * listener machinery. Implementing View gives the simulation read, propagateValues, blockVariable
 * and reset as entry points. Model fields are read and written directly by name, so the model's
 * field names and types must match the getters and setters used here.
 */
class Refract_time_Snell_v2View extends EjsControl implements View {

  /**
   * Owning simulation. It is queried for its play and pause state, and it translates every
   * user-visible string, falling back to the default given with each key.
   */
  private Refract_time_Snell_v2Simulation    _simulation;
  /**
   * Model whose public fields this view reads and writes; the constructor also stores this view in
   * the model's _view field.
   */
  private Refract_time_Snell_v2              _model;

  /**
   * Handles to the built components. createControl fills each one by casting the underlying object
   * of its element, and they stay null until createControl has run.
   */
  public Component MainWindow;
  public JPanel RightPanel;
  public JPanel ButtonsPanel;
  public JButton clear;
  public JSliderDouble n1;
  public JSliderDouble n2;
  public JButton reset;
  public JButton instructions;
  public DrawingPanel2D drawingPanel;
  public InteractiveParticle medium1;
  public InteractiveParticle medium2;
  public InteractiveArrow normal;
  public InteractiveArrow ray1;
  public InteractiveArrow ray2;
  public InteractiveParticle point1;
  public InteractiveParticle point2;
  public InteractiveParticle point3;
  public JPanel output;
  public JTextField timedisplay1;
  public JTextField timedisplay2;
  public JTextField timedisplay;
  public JTextField leftside;
  public JTextField rightside;
  public JPanel graphPanel;
  public PlottingPanel2D plottingPanel;
  public InteractiveTrace plot;
  public InteractiveParticle current;
  public PlottingPanel2D plottingPanel2;
  public InteractiveTrace plotmedium1;
  public InteractiveTrace plotmedium2;
  public InteractiveParticle current1;
  public InteractiveParticle current2;
  public Component helpBox;
  public JTextField line1;
  public JTextField line2;
  public JTextField line3;
  public JTextField line4;
  public JTextField line5;
  public JTextField line6;
  public JTextField line8;
  public JTextField line9;
  public JTextField line10;
  public JTextField line11;

  /**
   * One flag per shared variable, all starting true. blockVariable clears a flag so that
   * propagateValues stops writing that model field to its control. read(String) and reset set the
   * flag back to true.
   */
  private boolean __helpFlag_canBeChanged__=true;
  private boolean __helpLabel_canBeChanged__=true;
  private boolean __x1_canBeChanged__=true;
  private boolean __x2_canBeChanged__=true;
  private boolean __y1_canBeChanged__=true;
  private boolean __y2_canBeChanged__=true;
  private boolean __x3_canBeChanged__=true;
  private boolean __y3_canBeChanged__=true;
  private boolean __zeroval_canBeChanged__=true;
  private boolean __c_canBeChanged__=true;
  private boolean __t_canBeChanged__=true;
  private boolean __t1_canBeChanged__=true;
  private boolean __t2_canBeChanged__=true;
  private boolean __n1_canBeChanged__=true;
  private boolean __n2_canBeChanged__=true;
  private boolean __d1_canBeChanged__=true;
  private boolean __d2_canBeChanged__=true;
  private boolean __val1_canBeChanged__=true;
  private boolean __val2_canBeChanged__=true;
  private boolean __redness_canBeChanged__=true;
  private boolean __greenness_canBeChanged__=true;
  private boolean __blueness_canBeChanged__=true;
  private boolean __colorMedium1_canBeChanged__=true;
  private boolean __colorMedium2_canBeChanged__=true;

  /**
   * The order of steps matters here. The model is reset and the library initialised before any
   * element exists. Updates to the simulation are switched off while elements are built, and
   * switched back on only after the second update(). Listeners are added last, once every element
   * they refer to is in place.
   */
  public Refract_time_Snell_v2View(Refract_time_Snell_v2Simulation simulation, String _interface, Frame _frame) {
    super(simulation,_interface,_frame);
    _simulation  = simulation;
    // The cast assumes the simulation was built around a Refract_time_Snell_v2 model; any other
    // model type fails here with a ClassCastException.
    _model = (Refract_time_Snell_v2) simulation.getModel();
    // Gives the model its back-reference to this view before initialisation continues.
    _model._view = this;
    // These target names are the prefixes used in the action and property strings in
    // createControl, such as _model._method_for_clear_action(). Renaming a target here without
    // changing those strings breaks the calls they name.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // initialize all the elements defined in the Ejs interface and put them on the panel 
    _model._resetModel();
    initialize();
    setUpdateSimulation(false);
    // Uses the jnlp.codebase system property as the user codebase. When the property is absent,
    // new URL(null) throws MalformedURLException, and the empty catch leaves the codebase as it
    // was.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) {}
    // Create the view elements on the event dispatch thread and add their menu entries
    update();
    // invokeAndWait blocks the constructor until createControl has finished on the dispatch
    // thread. Because of that, the element fields are set before addElementsMenuEntries and the
    // second update() run.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
              Refract_time_Snell_v2View.this.createControl(); 
            }
        });
      } catch (InvocationTargetException ie)  { ie.printStackTrace();
      } catch (InterruptedException ie) { ie.printStackTrace();
      }
    }
    // Runs only after createControl, so every named element already exists when its menu entry is
    // added.
    addElementsMenuEntries();
    update();
    // Simulation updates come back on only after the second update() has run with all elements in
    // place.
    setUpdateSimulation(true);
 
    // set up the listeners
    addListener("helpFlag","apply(\"helpFlag\")");
    addListener("helpLabel","apply(\"helpLabel\")");
    addListener("x1","apply(\"x1\")");
    addListener("x2","apply(\"x2\")");
    addListener("y1","apply(\"y1\")");
    addListener("y2","apply(\"y2\")");
    addListener("x3","apply(\"x3\")");
    addListener("y3","apply(\"y3\")");
    addListener("zeroval","apply(\"zeroval\")");
    addListener("c","apply(\"c\")");
    addListener("t","apply(\"t\")");
    addListener("t1","apply(\"t1\")");
    addListener("t2","apply(\"t2\")");
    addListener("n1","apply(\"n1\")");
    addListener("n2","apply(\"n2\")");
    addListener("d1","apply(\"d1\")");
    addListener("d2","apply(\"d2\")");
    addListener("val1","apply(\"val1\")");
    addListener("val2","apply(\"val2\")");
    addListener("redness","apply(\"redness\")");
    addListener("greenness","apply(\"greenness\")");
    addListener("blueness","apply(\"blueness\")");
    addListener("colorMedium1","apply(\"colorMedium1\")");
    addListener("colorMedium2","apply(\"colorMedium2\")");
  }

  /**
   * The no-argument read does nothing; variables are copied one at a time through read(String).
   */
  public void read() {
  }

  /**
   * Copies one named variable from the control layer into the matching model field, using the
   * getter for that field's type, and sets its flag back to true so later propagation is not
   * blocked. Each name is tested in a separate if, so a name that matches nothing, including null,
   * changes no state. For example, read("n1") while the control holds 1.3 sets _model.n1 to 1.3
   * and __n1_canBeChanged__ to true.
   */
  public void read(String _name) {
    if ("helpFlag".equals(_name)) {
      // helpFlag is read as a boolean and helpLabel as a string, while every field from x1 through
      // val2 is read as a double.
      _model.helpFlag = getBoolean("helpFlag");
      __helpFlag_canBeChanged__ = true;
    }
    if ("helpLabel".equals(_name)) {
      _model.helpLabel = getString("helpLabel");
      __helpLabel_canBeChanged__ = true;
    }
    if ("x1".equals(_name)) {
      _model.x1 = getDouble("x1");
      __x1_canBeChanged__ = true;
    }
    if ("x2".equals(_name)) {
      _model.x2 = getDouble("x2");
      __x2_canBeChanged__ = true;
    }
    if ("y1".equals(_name)) {
      _model.y1 = getDouble("y1");
      __y1_canBeChanged__ = true;
    }
    if ("y2".equals(_name)) {
      _model.y2 = getDouble("y2");
      __y2_canBeChanged__ = true;
    }
    if ("x3".equals(_name)) {
      _model.x3 = getDouble("x3");
      __x3_canBeChanged__ = true;
    }
    if ("y3".equals(_name)) {
      _model.y3 = getDouble("y3");
      __y3_canBeChanged__ = true;
    }
    if ("zeroval".equals(_name)) {
      _model.zeroval = getDouble("zeroval");
      __zeroval_canBeChanged__ = true;
    }
    if ("c".equals(_name)) {
      _model.c = getDouble("c");
      __c_canBeChanged__ = true;
    }
    if ("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("t1".equals(_name)) {
      _model.t1 = getDouble("t1");
      __t1_canBeChanged__ = true;
    }
    if ("t2".equals(_name)) {
      _model.t2 = getDouble("t2");
      __t2_canBeChanged__ = true;
    }
    if ("n1".equals(_name)) {
      _model.n1 = getDouble("n1");
      __n1_canBeChanged__ = true;
    }
    if ("n2".equals(_name)) {
      _model.n2 = getDouble("n2");
      __n2_canBeChanged__ = true;
    }
    if ("d1".equals(_name)) {
      _model.d1 = getDouble("d1");
      __d1_canBeChanged__ = true;
    }
    if ("d2".equals(_name)) {
      _model.d2 = getDouble("d2");
      __d2_canBeChanged__ = true;
    }
    if ("val1".equals(_name)) {
      _model.val1 = getDouble("val1");
      __val1_canBeChanged__ = true;
    }
    if ("val2".equals(_name)) {
      _model.val2 = getDouble("val2");
      __val2_canBeChanged__ = true;
    }
    if ("redness".equals(_name)) {
      // redness, greenness and blueness are read as ints. The two medium colours come back from
      // getObject and are stored as returned.
      _model.redness = getInt("redness");
      __redness_canBeChanged__ = true;
    }
    if ("greenness".equals(_name)) {
      _model.greenness = getInt("greenness");
      __greenness_canBeChanged__ = true;
    }
    if ("blueness".equals(_name)) {
      _model.blueness = getInt("blueness");
      __blueness_canBeChanged__ = true;
    }
    if ("colorMedium1".equals(_name)) {
      _model.colorMedium1 = getObject("colorMedium1");
      __colorMedium1_canBeChanged__ = true;
    }
    if ("colorMedium2".equals(_name)) {
      _model.colorMedium2 = getObject("colorMedium2");
      __colorMedium2_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state out to the controls. The simulation's play and pause state is sent on every
   * call. Then each model field is sent under its own name unless blockVariable has cleared its
   * flag. A blocked variable keeps whatever value its control holds until read(String) or reset
   * sets the flag again.
   */
  public void propagateValues() {
    // _isPlaying and _isPaused have no flag, so these two values are never held back.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if (__helpFlag_canBeChanged__) {
      setValue("helpFlag",_model.helpFlag);
    }
    if (__helpLabel_canBeChanged__) {
      setValue("helpLabel",_model.helpLabel);
    }
    if (__x1_canBeChanged__) {
      setValue("x1",_model.x1);
    }
    if (__x2_canBeChanged__) {
      setValue("x2",_model.x2);
    }
    if (__y1_canBeChanged__) {
      setValue("y1",_model.y1);
    }
    if (__y2_canBeChanged__) {
      setValue("y2",_model.y2);
    }
    if (__x3_canBeChanged__) {
      setValue("x3",_model.x3);
    }
    if (__y3_canBeChanged__) {
      setValue("y3",_model.y3);
    }
    if (__zeroval_canBeChanged__) {
      setValue("zeroval",_model.zeroval);
    }
    if (__c_canBeChanged__) {
      setValue("c",_model.c);
    }
    if (__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if (__t1_canBeChanged__) {
      setValue("t1",_model.t1);
    }
    if (__t2_canBeChanged__) {
      setValue("t2",_model.t2);
    }
    if (__n1_canBeChanged__) {
      setValue("n1",_model.n1);
    }
    if (__n2_canBeChanged__) {
      setValue("n2",_model.n2);
    }
    if (__d1_canBeChanged__) {
      setValue("d1",_model.d1);
    }
    if (__d2_canBeChanged__) {
      setValue("d2",_model.d2);
    }
    if (__val1_canBeChanged__) {
      setValue("val1",_model.val1);
    }
    if (__val2_canBeChanged__) {
      setValue("val2",_model.val2);
    }
    if (__redness_canBeChanged__) {
      setValue("redness",_model.redness);
    }
    if (__greenness_canBeChanged__) {
      setValue("greenness",_model.greenness);
    }
    if (__blueness_canBeChanged__) {
      setValue("blueness",_model.blueness);
    }
    if (__colorMedium1_canBeChanged__) {
      setValue("colorMedium1",_model.colorMedium1);
    }
    if (__colorMedium2_canBeChanged__) {
      setValue("colorMedium2",_model.colorMedium2);
    }
  }

  /**
   * Clears the flag for one variable so that later propagateValues calls do not overwrite its
   * control with the model value. A name that matches nothing is ignored, and blocking the same
   * name twice has the same effect as blocking it once.
   */
  public void blockVariable(String _name) {
    if ("helpFlag".equals(_name)) {
      __helpFlag_canBeChanged__ = false;
    }
    if ("helpLabel".equals(_name)) {
      __helpLabel_canBeChanged__ = false;
    }
    if ("x1".equals(_name)) {
      __x1_canBeChanged__ = false;
    }
    if ("x2".equals(_name)) {
      __x2_canBeChanged__ = false;
    }
    if ("y1".equals(_name)) {
      __y1_canBeChanged__ = false;
    }
    if ("y2".equals(_name)) {
      __y2_canBeChanged__ = false;
    }
    if ("x3".equals(_name)) {
      __x3_canBeChanged__ = false;
    }
    if ("y3".equals(_name)) {
      __y3_canBeChanged__ = false;
    }
    if ("zeroval".equals(_name)) {
      __zeroval_canBeChanged__ = false;
    }
    if ("c".equals(_name)) {
      __c_canBeChanged__ = false;
    }
    if ("t".equals(_name)) {
      __t_canBeChanged__ = false;
    }
    if ("t1".equals(_name)) {
      __t1_canBeChanged__ = false;
    }
    if ("t2".equals(_name)) {
      __t2_canBeChanged__ = false;
    }
    if ("n1".equals(_name)) {
      __n1_canBeChanged__ = false;
    }
    if ("n2".equals(_name)) {
      __n2_canBeChanged__ = false;
    }
    if ("d1".equals(_name)) {
      __d1_canBeChanged__ = false;
    }
    if ("d2".equals(_name)) {
      __d2_canBeChanged__ = false;
    }
    if ("val1".equals(_name)) {
      __val1_canBeChanged__ = false;
    }
    if ("val2".equals(_name)) {
      __val2_canBeChanged__ = false;
    }
    if ("redness".equals(_name)) {
      __redness_canBeChanged__ = false;
    }
    if ("greenness".equals(_name)) {
      __greenness_canBeChanged__ = false;
    }
    if ("blueness".equals(_name)) {
      __blueness_canBeChanged__ = false;
    }
    if ("colorMedium1".equals(_name)) {
      __colorMedium1_canBeChanged__ = false;
    }
    if ("colorMedium2".equals(_name)) {
      __colorMedium2_canBeChanged__ = false;
    }
  }

  /**
   * Creates every view element and registers it under the name passed to addElement. Parent
   * properties refer to those names, so each parent is added before its children, and reset later
   * looks the elements up by the same names. Property values that are bare model names, such as x2
   * or colorMedium1, tie the property to that variable. Values such as 0.0 or RED are fixed. Every
   * element gets updateAfterModelAction() as its second action.
   */
  private void createControl() {
    // An invisible 100 by 100 frame with waitForReset set; nothing in this view is added to it as
    // a child.
    addElement(new ControlFrame(),"_TOP_SECRET_")
    	.setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Main window, set to exit on close and to call _model._onExit(). Its border layout holds
    // drawingPanel in the west, graphPanel in the centre, RightPanel in the east and output in the
    // south. Both title and size go through translateString, so a translation can change the
    // default 837,523 size as well as the text.
    MainWindow = (Component) addElement(new ControlFrame(),"MainWindow")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("exit","true").setProperty("onExit","_model._onExit()")
    	.setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.MainWindow.title","\"Refraction - minimizing time and Snell's Law\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","0,2")
      .setProperty("size",_simulation.translateString("View.MainWindow.size","\"837,523\""))
      .getObject();
    // Right-hand column of the main window; its north slot receives the button and slider stack.
    RightPanel = (JPanel) addElement(new ControlPanel(),"RightPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","MainWindow")
      .setProperty("layout","border")
      .getObject();
    // grid:0,1,0,0 stacks its children in one column, in the order they are added: clear, n1, n2,
    // reset, instructions.
    ButtonsPanel = (JPanel) addElement(new ControlPanel(),"ButtonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","RightPanel")
      .setProperty("layout","grid:0,1,0,0")
      .setProperty("size",_simulation.translateString("View.ButtonsPanel.size","\"170,380\""))
      .getObject();
    // Orange button labelled Clear Graphs; clicking it calls _model._method_for_clear_action().
    clear = (JButton) addElement(new ControlButton(),"clear")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("text",_simulation.translateString("View.clear.text","\"Clear Graphs\""))
      .setProperty("action","_model._method_for_clear_action()")
      .setProperty("background","ORANGE")
      .setProperty("foreground","BLUE")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    // Slider bound to model variable n1, ranging from 1.0 to 2.5. With 16 ticks the range splits
    // into 15 gaps of (2.5 - 1.0) / 15 = 0.1, so ticks fall at 1.0, 1.1, and so on up to 2.5.
    // Dragging also calls _model._method_for_n1_dragaction(). The pattern 0.# shows one decimal,
    // so 1.3 appears as n1 = 1.3.
    n1 = (JSliderDouble) addElement(new ControlSlider(),"n1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("variable","n1")
      .setProperty("minimum","1.0")
      .setProperty("maximum","2.5")
      .setProperty("format",_simulation.translateString("View.n1.format","\"n1 = 0.#\""))
      .setProperty("ticks","16")
    .setProperty("closest","true")
    .setProperty("dragaction","_model._method_for_n1_dragaction()")
      .getObject();
    // Same range, tick count and format as n1, plus a starting value of 1.49995. Rounded to the
    // one-decimal pattern, that value displays as n2 = 1.5. Dragging calls
    // _model._method_for_n2_dragaction().
    n2 = (JSliderDouble) addElement(new ControlSlider(),"n2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("variable","n2")
      .setProperty("value","1.49995")
      .setProperty("minimum","1.0")
      .setProperty("maximum","2.5")
      .setProperty("format",_simulation.translateString("View.n2.format","\"n2 = 0.#\""))
      .setProperty("ticks","16")
    .setProperty("closest","true")
    .setProperty("dragaction","_model._method_for_n2_dragaction()")
      .getObject();
    // Clicking calls _model._method_for_reset_action().
    reset = (JButton) addElement(new ControlButton(),"reset")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation"))
      .setProperty("action","_model._method_for_reset_action()")
      .setProperty("background","BLACK")
      .setProperty("foreground","RED")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    // The text is %helpLabel%, which ties the button label to the model variable helpLabel rather
    // than to a fixed string. Clicking calls _model._method_for_instructions_action().
    instructions = (JButton) addElement(new ControlButton(),"instructions")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","ButtonsPanel")
      .setProperty("text",_simulation.translateString("View.instructions.text","%helpLabel%"))
      .setProperty("action","_model._method_for_instructions_action()")
      .setProperty("background","BLUE")
      .setProperty("foreground","YELLOW")
    .setProperty("font","Dialog,BOLD,16")
      .getObject();
    // Scene panel with autoscaling off and both axes fixed from -5 to 5. Points and rays are
    // therefore drawn in the same 10 by 10 world region wherever they are dragged.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","MainWindow")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","false")
    .setProperty("minimumX","-5.0")
    .setProperty("maximumX","5.0")
    .setProperty("minimumY","-5.0")
    .setProperty("maximumY","5.0")
      .setProperty("size",_simulation.translateString("View.drawingPanel.size","\"350,380\""))
      .getObject();
    // Medium 1 background: a 10 by 5 rectangle anchored at the origin by its south edge. It covers
    // x from -5 to 5 and y from 0 to 5, the upper half of the panel. Its colour follows
    // colorMedium1, and enabled false keeps it from responding to the mouse.
    medium1 = (InteractiveParticle) addElement(new ControlParticle(),"medium1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0.0")
      .setProperty("y","0.0")
      .setProperty("sizex","10.0")
      .setProperty("sizey","5.0")
    .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH")
      .setProperty("color","colorMedium1")
      .getObject();
    // Mirror of medium1, anchored by its north edge so it covers y from -5 to 0, the lower half,
    // and coloured by colorMedium2. The two rectangles meet along y = 0.
    medium2 = (InteractiveParticle) addElement(new ControlParticle(),"medium2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0.0")
      .setProperty("y","0.0")
      .setProperty("sizex","10.0")
      .setProperty("sizey","5.0")
    .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","NORTH")
      .setProperty("color","colorMedium2")
      .getObject();
    // Vertical segment starting at (x2, -4) with size (0, 8). It runs from y = -4 to y = 4 at the
    // interface point's x and moves with x2.
    normal = (InteractiveArrow) addElement(new ControlArrow(),"normal")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x2")
      .setProperty("y","-4.0")
      .setProperty("sizex","0.0")
      .setProperty("sizey","8.0")
      .setProperty("enabledSecondary","false")
    .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("color","BLACK")
    .setProperty("stroke","1")
      .getObject();
    // Red arrow starting at (x1, y1). Its width and height are the values returned by two model
    // methods, so the arrow's length and direction are computed entirely in the model.
    ray1 = (InteractiveArrow) addElement(new ControlArrow(),"ray1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x1")
      .setProperty("y","y1")
      .setProperty("sizex","%_model._method_for_ray1_sizex()%")
      .setProperty("sizey","%_model._method_for_ray1_sizey()%")
      .setProperty("enabledSecondary","false")
    .setProperty("enabled","false")
      .setProperty("style","ARROW")
      .setProperty("color","RED")
      .setProperty("secondaryColor","RED")
    .setProperty("stroke","2")
      .getObject();
    // Red arrow starting at (x2, y2), sized by the model's ray2 methods in the same way as ray1.
    ray2 = (InteractiveArrow) addElement(new ControlArrow(),"ray2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x2")
      .setProperty("y","y2")
      .setProperty("sizex","%_model._method_for_ray2_sizex()%")
    .setProperty("sizey","%_model._method_for_ray2_sizey()%")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","ARROW")
      .setProperty("color","RED")
      .setProperty("secondaryColor","RED")
      .setProperty("stroke","2")
      .getObject();
    // Red draggable marker at (x1, y1). A drag calls _model._method_for_point1_dragaction(), and
    // this view places no limit of its own on where the point goes.
    point1 = (InteractiveParticle) addElement(new ControlParticle(),"point1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x1")
      .setProperty("y","y1")
      .setProperty("sizex","0.3")
      .setProperty("sizey","0.2")
    .setProperty("enabled","true")
      .setProperty("dragaction","_model._method_for_point1_dragaction()")
      .setProperty("color","RED")
      .getObject();
    // Green draggable marker at (x2, y2) with its own drag method. x2 also places the normal, the
    // start of ray2, and the horizontal position of every marker and trace on both graphs.
    point2 = (InteractiveParticle) addElement(new ControlParticle(),"point2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x2")
      .setProperty("y","y2")
      .setProperty("sizex","0.3")
      .setProperty("sizey","0.2")
    .setProperty("enabled","true")
      .setProperty("dragaction","_model._method_for_point2_dragaction()")
      .setProperty("color","GREEN")
      .getObject();
    // Magenta draggable marker at (x3, y3); drags are handled by
    // _model._method_for_point3_dragaction().
    point3 = (InteractiveParticle) addElement(new ControlParticle(),"point3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x3")
      .setProperty("y","y3")
      .setProperty("sizex","0.3")
      .setProperty("sizey","0.2")
    .setProperty("enabled","true")
      .setProperty("dragaction","_model._method_for_point3_dragaction()")
      .setProperty("color","MAGENTA")
      .getObject();
    // Bottom strip of the main window: a one-column grid of read-only number fields.
    output = (JPanel) addElement(new ControlPanel(),"output")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","MainWindow")
      .setProperty("layout","GRID:0,1,0,0")
      .getObject();
    // Shows model variable t1 using the format ending in 0.###, which gives up to three decimals,
    // so 2.3456 appears as 2.346. editable false stops a typed value from being entered into t1.
    timedisplay1 = (JTextField) addElement(new ControlParsedNumberField(),"timedisplay1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","output")
      .setProperty("variable","t1")
      .setProperty("format",_simulation.translateString("View.timedisplay1.format","\"Travel time (in nanoseconds) from point 1 (red) to point 2 (green) = 0.###\""))
      .setProperty("editable","false")
      .setProperty("font","Arial,BOLD,14")
      .getObject();
    // Same layout as timedisplay1, showing t2 with three decimals.
    timedisplay2 = (JTextField) addElement(new ControlParsedNumberField(),"timedisplay2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","output")
      .setProperty("variable","t2")
      .setProperty("format",_simulation.translateString("View.timedisplay2.format","\"Travel time (in nanoseconds) from point 2 (green) to point 3 (purple) = 0.###\""))
      .setProperty("editable","false")
      .setProperty("font","Arial,BOLD,14")
      .getObject();
    // Shows the total t with three decimals.
    timedisplay = (JTextField) addElement(new ControlParsedNumberField(),"timedisplay")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","output")
      .setProperty("variable","t")
      .setProperty("format",_simulation.translateString("View.timedisplay.format","\"Total travel time (in nanoseconds) from point 1 to point 3 = 0.###\""))
      .setProperty("editable","false")
      .setProperty("font","Arial,BOLD,14")
      .getObject();
    // Shows val1 with the two-decimal pattern 0.##, so 0.707 appears as 0.71. rightside shows val2
    // the same way, so the two can be compared next to each other.
    leftside = (JTextField) addElement(new ControlParsedNumberField(),"leftside")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","output")
      .setProperty("variable","val1")
      .setProperty("format",_simulation.translateString("View.leftside.format","\"n1 sin(theta1) = 0.##\""))
      .setProperty("editable","false")
      .setProperty("font","Arial,BOLD,14")
      .getObject();
    rightside = (JTextField) addElement(new ControlParsedNumberField(),"rightside")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","output")
      .setProperty("variable","val2")
      .setProperty("format",_simulation.translateString("View.rightside.format","\"n2 sin(theta2) = 0.##\""))
      .setProperty("editable","false")
      .setProperty("font","Arial,BOLD,14")
      .getObject();
    // Centre of the main window: a one-column grid with a 2-pixel cyan matte border. It holds the
    // time graph above the n sin(theta) graph.
    graphPanel = (JPanel) addElement(new ControlPanel(),"graphPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","MainWindow")
      .setProperty("layout","GRID:0,1,0,0")
      .setProperty("border","2,2,2,2")
      .setProperty("borderType","MATTE")
      .setProperty("borderColor","CYAN")
      .getObject();
    // Travel-time graph with autoscaling on for both axes; the -5 to 5 and 20 to 40 limits are
    // passed in alongside.
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","graphPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumX","-5.0")
      .setProperty("maximumX","5.0")
      .setProperty("minimumY","20.0")
      .setProperty("maximumY","40.0")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Travel time for light\""))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"position (m)\""))
      .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"time (ns)\""))
      .getObject();
    // Trace of (x2, t) drawn as a connected line, pairing the interface position with the total
    // time; norepeat is set on it.
    plot = (InteractiveTrace) addElement(new ControlTrace(),"plot")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x2")
      .setProperty("y","t")
    .setProperty("norepeat","true")
      .setProperty("connected","true")
      .getObject();
    // Red marker at the current (x2, t), not mouse-enabled, sitting on the newest point of the
    // time trace.
    current = (InteractiveParticle) addElement(new ControlParticle(),"current")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x2")
      .setProperty("y","t")
      .setProperty("sizex","0.3")
      .setProperty("sizey","1.0")
    .setProperty("enabled","false")
      .setProperty("color","RED")
      .getObject();
    // Second graph, for val1 and val2 against x2, with autoscaling on and -1.5 to 1.5 passed as
    // the y limits.
    plottingPanel2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","graphPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumX","-5.0")
      .setProperty("maximumX","5.0")
      .setProperty("minimumY","-1.5")
      .setProperty("maximumY","1.5")
      .setProperty("title",_simulation.translateString("View.plottingPanel2.title","\"Snell's Law\""))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel2.titleX","\"position (m)\""))
      .setProperty("titleY",_simulation.translateString("View.plottingPanel2.titleY","\"n sin(theta)\""))
      .getObject();
    // plotmedium1 and plotmedium2 share x2 as their horizontal value but plot val1 and val2. Both
    // curves therefore sit on the same axis, and at any crossing the two values are equal.
    plotmedium1 = (InteractiveTrace) addElement(new ControlTrace(),"plotmedium1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","x2")
      .setProperty("y","val1")
    .setProperty("norepeat","true")
      .setProperty("connected","true")
      .getObject();
    plotmedium2 = (InteractiveTrace) addElement(new ControlTrace(),"plotmedium2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","x2")
      .setProperty("y","val2")
    .setProperty("norepeat","true")
      .setProperty("connected","true")
      .getObject();
    // current1 and current2 mark the latest val1 and val2 points in red and magenta, the same
    // colours as point1 and point3.
    current1 = (InteractiveParticle) addElement(new ControlParticle(),"current1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","x2")
      .setProperty("y","val1")
      .setProperty("sizex","0.2")
      .setProperty("sizey","0.1")
    .setProperty("enabled","false")
      .setProperty("color","RED")
      .getObject();
    current2 = (InteractiveParticle) addElement(new ControlParticle(),"current2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","x2")
      .setProperty("y","val2")
      .setProperty("sizex","0.2")
      .setProperty("sizey","0.1")
    .setProperty("enabled","false")
      .setProperty("color","MAGENTA")
      .getObject();
    // Help window whose visibility follows model variable helpFlag; its closing handler calls
    // _model._method_for_helpBox_onClosing(). The one-column grid stacks the line fields in the
    // order they are added.
    helpBox = (Component) addElement(new ControlFrame(),"helpBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.helpBox.title","Help"))
      .setProperty("layout","grid:0,1,0,0")
      .setProperty("visible","helpFlag")
    .setProperty("onClosing","_model._method_for_helpBox_onClosing()")
      .setProperty("location","0,0")
      .setProperty("size",_simulation.translateString("View.helpBox.size","\"705,343\""))
      .getObject();
    // Each help line is a read-only text field whose default text can be replaced through its
    // translation key.
    line1 = (JTextField) addElement(new ControlTextField(),"line1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line1.value","\"Use the sliders to set the index of refraction of each medium.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line2 = (JTextField) addElement(new ControlTextField(),"line2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line2.value","\"Light travels from the red point in medium 1 to the purple point in medium 2.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line3 = (JTextField) addElement(new ControlTextField(),"line3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line3.value","\"The light travels via the green point on the interface (the boundary) between the media.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line4 = (JTextField) addElement(new ControlTextField(),"line4")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line4.value","\"You can click-and-drag any of the three points to move them around.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line5 = (JTextField) addElement(new ControlTextField(),"line5")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line5.value","\"The red point stays in medium 1 (at top), the purple point stays in medium 2 (on the bottom).\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line6 = (JTextField) addElement(new ControlTextField(),"line6")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line6.value","\"The table at the bottom shows the travel time for the light, and the values of n sin(theta).\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line8 = (JTextField) addElement(new ControlTextField(),"line8")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line8.value","\"The time graph shows light travel time as a function of the green point's position.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line9 = (JTextField) addElement(new ControlTextField(),"line9")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line9.value","\"The Snell's Law graph shows the corresponding values of n sin(theta) in each medium.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line10 = (JTextField) addElement(new ControlTextField(),"line10")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line10.value","\"Use the Clear Graphs button to clear the traces from the graphs.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
    line11 = (JTextField) addElement(new ControlTextField(),"line11")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","helpBox")
      .setProperty("value",_simulation.translateString("View.line11.value","\"You can completely reset the simulation, if necessary, with the Reset Simulation button.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16")
      .getObject();
  }

  /**
   * Restores the fixed properties each element was created with, translating the same string keys
   * again. It then re-enables propagation for every variable and finally calls the library's
   * reset. Variable bindings such as x2 or n1, actions and drag actions are not repeated here.
   */
  public void reset() {
    
    // MainWindow is made visible again and gets its translated title back.
    getElement("MainWindow")
      .setProperty("title",_simulation.translateString("View.MainWindow.title","\"Refraction - minimizing time and Snell's Law\""))
      .setProperty("visible","true");
    getElement("RightPanel");
    getElement("ButtonsPanel")
      .setProperty("size",_simulation.translateString("View.ButtonsPanel.size","\"170,380\""));
    getElement("clear")
      .setProperty("text",_simulation.translateString("View.clear.text","\"Clear Graphs\""))
      .setProperty("background","ORANGE")
      .setProperty("foreground","BLUE")
      .setProperty("font","Dialog,BOLD,16");
    getElement("n1")
      .setProperty("minimum","1.0")
      .setProperty("maximum","2.5")
      .setProperty("format",_simulation.translateString("View.n1.format","\"n1 = 0.#\""))
      .setProperty("ticks","16")
      .setProperty("closest","true");
    // n2 gets its starting value of 1.49995 back. n1 is given no value here, just as in
    // createControl.
    getElement("n2")
      .setProperty("value","1.49995")
      .setProperty("minimum","1.0")
      .setProperty("maximum","2.5")
      .setProperty("format",_simulation.translateString("View.n2.format","\"n2 = 0.#\""))
      .setProperty("ticks","16")
      .setProperty("closest","true");
    getElement("reset")
      .setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation"))
      .setProperty("background","BLACK")
      .setProperty("foreground","RED")
      .setProperty("font","Dialog,BOLD,16");
    // Only colours and font are restored; the helpLabel-based text is not set again.
    getElement("instructions")
      .setProperty("background","BLUE")
      .setProperty("foreground","YELLOW")
      .setProperty("font","Dialog,BOLD,16");
    getElement("drawingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-5.0")
      .setProperty("maximumX","5.0")
      .setProperty("minimumY","-5.0")
      .setProperty("maximumY","5.0")
      .setProperty("size",_simulation.translateString("View.drawingPanel.size","\"350,380\""));
    getElement("medium1")
      .setProperty("x","0.0")
      .setProperty("y","0.0")
      .setProperty("sizex","10.0")
      .setProperty("sizey","5.0")
    .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH");
    getElement("medium2")
      .setProperty("x","0.0")
      .setProperty("y","0.0")
      .setProperty("sizex","10.0")
      .setProperty("sizey","5.0")
    .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","NORTH");
    // The normal's y, size and style are restored, but its x is not repeated.
    getElement("normal")
      .setProperty("y","-4.0")
      .setProperty("sizex","0.0")
        .setProperty("sizey","8.0")
        .setProperty("enabledSecondary","false")
    .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","BLACK")
    .setProperty("stroke","1");
    // ray1 and ray2 keep their positions and method-driven sizes; only their style properties are
    // restored.
    getElement("ray1")
      .setProperty("enabledSecondary","false")
    .setProperty("enabled","false")
      .setProperty("style","ARROW")
      .setProperty("color","RED")
      .setProperty("secondaryColor","RED")
    .setProperty("stroke","2");
    getElement("ray2")
      .setProperty("enabledSecondary","false")
    .setProperty("enabled","false")
      .setProperty("style","ARROW")
      .setProperty("color","RED")
      .setProperty("secondaryColor","RED")
    .setProperty("stroke","2");
    getElement("point1")
      .setProperty("sizex","0.3")
      .setProperty("sizey","0.2")
    .setProperty("enabled","true")
      .setProperty("color","RED");
    getElement("point2")
      .setProperty("sizex","0.3")
      .setProperty("sizey","0.2")
    .setProperty("enabled","true")
      .setProperty("color","GREEN");
    getElement("point3")
      .setProperty("sizex","0.3")
      .setProperty("sizey","0.2")
    .setProperty("enabled","true")
      .setProperty("color","MAGENTA");
    getElement("output");
    getElement("timedisplay1")
      .setProperty("format",_simulation.translateString("View.timedisplay1.format","\"Travel time (in nanoseconds) from point 1 (red) to point 2 (green) = 0.###\""))
      .setProperty("editable","false")
      .setProperty("font","Arial,BOLD,14");
    getElement("timedisplay2")
      .setProperty("format",_simulation.translateString("View.timedisplay2.format","\"Travel time (in nanoseconds) from point 2 (green) to point 3 (purple) = 0.###\""))
      .setProperty("editable","false")
      .setProperty("font","Arial,BOLD,14");
    getElement("timedisplay")
      .setProperty("format",_simulation.translateString("View.timedisplay.format","\"Total travel time (in nanoseconds) from point 1 to point 3 = 0.###\""))
      .setProperty("editable","false")
      .setProperty("font","Arial,BOLD,14");
    getElement("leftside")
      .setProperty("format",_simulation.translateString("View.leftside.format","\"n1 sin(theta1) = 0.##\""))
      .setProperty("editable","false")
      .setProperty("font","Arial,BOLD,14");
    getElement("rightside")
      .setProperty("format",_simulation.translateString("View.rightside.format","\"n2 sin(theta2) = 0.##\""))
      .setProperty("editable","false")
      .setProperty("font","Arial,BOLD,14");
    getElement("graphPanel")
      .setProperty("border","2,2,2,2")
      .setProperty("borderType","MATTE")
      .setProperty("borderColor","CYAN");
    // Both graphs get back their autoscale settings, axis limits and translated titles.
    getElement("plottingPanel")
    	.setProperty("autoscaleX","true")
    	.setProperty("autoscaleY","true")
      .setProperty("minimumX","-5.0")
      .setProperty("maximumX","5.0")
      .setProperty("minimumY","20.0")
    	.setProperty("maximumY","40.0")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Travel time for light\""))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"position (m)\""))
      .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"time (ns)\""));
    getElement("plot")
        .setProperty("norepeat","true")
        .setProperty("connected","true");
    getElement("current")
      .setProperty("sizex","0.3")
      .setProperty("sizey","1.0")
    .setProperty("enabled","false")
      .setProperty("color","RED");
    getElement("plottingPanel2")
    	.setProperty("autoscaleX","true")
    	.setProperty("autoscaleY","true")
      .setProperty("minimumX","-5.0")
      .setProperty("maximumX","5.0")
      .setProperty("minimumY","-1.5")
    	.setProperty("maximumY","1.5")
      .setProperty("title",_simulation.translateString("View.plottingPanel2.title","\"Snell's Law\""))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel2.titleX","\"position (m)\""))
      .setProperty("titleY",_simulation.translateString("View.plottingPanel2.titleY","\"n sin(theta)\""));
    getElement("plotmedium1")
        .setProperty("norepeat","true")
        .setProperty("connected","true");
    getElement("plotmedium2")
    	.setProperty("norepeat","true")
    	.setProperty("connected","true");
    getElement("current1")
      .setProperty("sizex","0.2")
      .setProperty("sizey","0.1")
    .setProperty("enabled","false")
      .setProperty("color","RED");
    getElement("current2")
      .setProperty("sizex","0.2")
      .setProperty("sizey","0.1")
    .setProperty("enabled","false")
    .setProperty("color","MAGENTA");
    // Only the help window's title is restored; its visible and location properties are not
    // repeated, unlike MainWindow's visibility.
    getElement("helpBox")
      .setProperty("title",_simulation.translateString("View.helpBox.title","Help"));
    getElement("line1")
      .setProperty("value",_simulation.translateString("View.line1.value","\"Use the sliders to set the index of refraction of each medium.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    getElement("line2")
      .setProperty("value",_simulation.translateString("View.line2.value","\"Light travels from the red point in medium 1 to the purple point in medium 2.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    getElement("line3")
      .setProperty("value",_simulation.translateString("View.line3.value","\"The light travels via the green point on the interface (the boundary) between the media.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    getElement("line4")
      .setProperty("value",_simulation.translateString("View.line4.value","\"You can click-and-drag any of the three points to move them around.\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    getElement("line5")
      .setProperty("value",_simulation.translateString("View.line5.value","\"The red point stays in medium 1 (at top), the purple point stays in medium 2 (on the bottom).\""))
      .setProperty("editable","false")
      .setProperty("font","Dialog,BOLD,16");
    getElement("line6")
      .setProperty("value",_simulation.translateString("View.line6.value","\"The table at the bottom shows the travel time for the light, and the values of n sin(theta).\""))
      .setProperty("editable","false")
        .setProperty("font","Dialog,BOLD,16");
    getElement("line8")
      .setProperty("value",_simulation.translateString("View.line8.value","\"The time graph shows light travel time as a function of the green point's position.\""))
      .setProperty("editable","false")
        .setProperty("font","Dialog,BOLD,16");
    getElement("line9")
      .setProperty("value",_simulation.translateString("View.line9.value","\"The Snell's Law graph shows the corresponding values of n sin(theta) in each medium.\""))
      .setProperty("editable","false")
        .setProperty("font","Dialog,BOLD,16");
    getElement("line10")
      .setProperty("value",_simulation.translateString("View.line10.value","\"Use the Clear Graphs button to clear the traces from the graphs.\""))
      .setProperty("editable","false")
        .setProperty("font","Dialog,BOLD,16");
    getElement("line11")
      .setProperty("value",_simulation.translateString("View.line11.value","\"You can completely reset the simulation, if necessary, with the Reset Simulation button.\""))
      .setProperty("editable","false")
        .setProperty("font","Dialog,BOLD,16");
    // All flags return to true before super.reset(), so no variable blocked before the reset stays
    // blocked after it.
    __helpFlag_canBeChanged__ = true;
    __helpLabel_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __x3_canBeChanged__ = true;
    __y3_canBeChanged__ = true;
    __zeroval_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __t1_canBeChanged__ = true;
    __t2_canBeChanged__ = true;
    __n1_canBeChanged__ = true;
    __n2_canBeChanged__ = true;
    __d1_canBeChanged__ = true;
    __d2_canBeChanged__ = true;
    __val1_canBeChanged__ = true;
    __val2_canBeChanged__ = true;
    __redness_canBeChanged__ = true;
    __greenness_canBeChanged__ = true;
    __blueness_canBeChanged__ = true;
    __colorMedium1_canBeChanged__ = true;
    __colorMedium2_canBeChanged__ = true;
    // The library's reset runs last, after every property and flag above is already in place.
    super.reset();
  }

}
