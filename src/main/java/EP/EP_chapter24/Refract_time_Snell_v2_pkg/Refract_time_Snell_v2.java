package EP.EP_chapter24.Refract_time_Snell_v2_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * Model for light refracting at the line y = 0. Point 1 sits in medium 1 above it, point 3 in
 * medium 2 below it, and point 2 on it.
 */
public class Refract_time_Snell_v2 extends Model { //GEN-BEGIN:class

  public Refract_time_Snell_v2Simulation _simulation = null;
  public Refract_time_Snell_v2View _view = null;
  public Refract_time_Snell_v2 _model = this;

/**
 * Returns the name of the XML file associated with this model
 * @return
 */
public static String _getEjsModel() {
  return "/EP/EP_chapter24/Refract_time_Snell_v2.xml";
}

/**
 * Returns the directory containing the model
 * @return
 */
public static String _getModelDirectory() {
  return "EP/EP_chapter24/";
}

/**
 * Returns the preferred dimension for the applet containing this model
 * @return
 */
public static Dimension _getEjsAppletDimension() {
  return new Dimension(837,546);
}
/**
 * Returns the set of resources used by this model
 * @return
 */
public static Set<String> _getEjsResources() {
     return new HashSet<String>();
}
/**
 * Called by main() and by the corresponding launcher to prepare the model for running
 * @param _arguments
 * @return
 */
public static boolean _common_initialization(String _arguments[]) {
  String _lookAndFeel=null;
  boolean _decorateWindows = true;
  if (_arguments!=null) {
    for (int _i=0; _i<_arguments.length; _i++) {
      if (_arguments[_i].equals("-_lookAndFeel")) {
        // This flag takes the next argument as its value, so it must not be the last argument.
        _lookAndFeel = _arguments[++_i];
      } else if (_arguments[_i].equals("-_decorateWindows"))    {
        _decorateWindows = true;
      } else if (_arguments[_i].equals("-_doNotDecorateWindows")) {
        _decorateWindows = false;
      }
    }
  }
  if (_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeel);
  ResourceLoader.addSearchPath(_getModelDirectory());
  
  boolean _libraryConfigured = false;
  try {
    // Any non-null osp_ejs value counts here. If reading the property throws, the fallback below
    // still sets the same library path.
    if (System.getProperty("osp_ejs")!=null) {
      _libraryConfigured = true;
      Simulation.setPathToLibrary("C:/Documents and Settings/user/Desktop/Desktop Docs/EJS_4.2.7/bin/config/");
    }
  } catch(Exception _exc) {
    _libraryConfigured = false;
  }
  try {
  		EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
  } catch(Exception _exc) {
          // you can safely ignore this exception
  }
  if (!_libraryConfigured) Simulation.setPathToLibrary("C:/Documents and Settings/user/Desktop/Desktop Docs/EJS_4.2.7/bin/config/");
  return true;
}
/**
 * Main method to run the model
 * @param _arguments
 */
public static void main(String[] _arguments) {
  if (!_common_initialization(_arguments)) {  
    if (OSPRuntime.isLauncherMode()) return;
    System.exit(-1);
  }
  new Refract_time_Snell_v2(_arguments);
}
/**
 * Returns a JComponent containing the model view
 * @param _arguments
 * @param _frame
 * @return
 */
public static JComponent getModelPane(String _arguments[], final JFrame _frame) { 
  if (!_common_initialization(_arguments)) return null;
  Refract_time_Snell_v2 _appMainClass = new Refract_time_Snell_v2("MainWindow",_frame,null, null, _arguments, true);
  return (JComponent) _appMainClass._getView().getComponent("MainWindow");
}
/** Constructor Refract_time_Snell_v2 instantiated by the Java Runtime */
public Refract_time_Snell_v2() {
  this(null,null,null, null, null, false);
}

public Refract_time_Snell_v2(String[] _arguments) {
  this(null,null,null, null, _arguments, true);
}

public Refract_time_Snell_v2(String _viewName, Frame _parentFrame, URL _codebase,
               LauncherApplet _applet, String[] _arguments, boolean _paramsAsArgs) {
                     __theArguments = _arguments; __theApplet = _applet;
	// _paramsAsArgs: main and getModelPane pass true, the no-argument constructor false. It only
	// decides whether autoplay is switched off before or after the first reset.

  // set the NumberFormat locale to have a point as decimal separator
  NumberFormat _numberFormat = NumberFormat.getInstance();
  if (_numberFormat instanceof DecimalFormat) {
    DecimalFormat _decF = (DecimalFormat) _numberFormat;
    DecimalFormatSymbols _decFSymbols = _decF.getDecimalFormatSymbols();
    _decFSymbols.setDecimalSeparator('.');
    _decF.setDecimalFormatSymbols(_decFSymbols);
  }
  
  // The simulation constructor builds the view and stores it in _view itself, so the view exists
  // before the arguments are processed.
  _simulation = new Refract_time_Snell_v2Simulation(this,_viewName,_parentFrame,_codebase, _paramsAsArgs);
	_view = (Refract_time_Snell_v2View) _simulation.getView();
	_simulation.processArguments(_arguments); // Here it checks its own arguments
}

public View _getView() {return _view;}
public Simulation _getSimulation() {return _simulation;}
/**
 * Returns the preferred number of steps per display
 */
public int _getPreferredStepsPerDisplay() {
	return 1;
}
/** Resets the model variables to their initial values */
public void _resetModel() {
   // Both pages are re-enabled on every reset, which undoes earlier _setPageEnabled calls.
   _isEnabled_initialization1 = true;
   _isEnabled_constraints1 = true;
  helpFlag = false; //GEN-BEGIN:methodReset
  helpLabel = "Show Help";
  x1 = 0.0;
  x2 = 0.0;
  y1 = 3.0;
  y2 = 0.0;
  x3 = 0.0;
  y3 = -3.0;
  zeroval = 0.0;
  c = 0.3;
  t = 0.0;
  t1 = 0.0;
  t2 = 0.0;
  n1 = 1.0;
  n2 = 1.49995;
  d1 = 0.0;
  d2 = 0.0;
  val1 = 0.0;
  val2 = 0.0;
  redness = 255;
  greenness = 255;
  blueness = 255; //GEN-END:methodReset
}
/** Initializes the solvers */
public void _initializeSolvers() {
}
/** Initializes the model by running the initializations */
public void _initializeModel() {
	if (_isEnabled_initialization1) _initialization1();
	_initializeSolvers(); // In case some initializations depend on the constraints
}
/** Resets the solvers to its initial state. Depending on when they are reset, maybe they must be re-initialized. */
public void _resetSolvers() {
  _external.resetIC();
}
/** Performs the update for each and every single step of a simulation run */
public void _stepModel() {
}
/**
 * Updates the model after step by evaluating the fixed relations
 */
public void _updateModel() {
	if (_isEnabled_constraints1) _constraints1();
}
/**
 * Frees references to allocated memory (if needed)
 */
public void _freeMemory() {
	System.gc();
}
/**
 * Custom methods
 */

  public void _initialization1() { //GEN-BEGIN:initialization1
    // Medium 1 starts white whatever n1 is, which matches the shade formula only at the reset
    // value n1 = 1.0.
    redness = 255;
    greenness = 255;
    blueness = 255;
    colorMedium1 = new Color(redness,greenness,blueness);
    // Blue stays 255 while red and green drop 160 per unit of index above 1, truncated: n2 =
    // 1.49995 gives 255 - 79 = 176. Color rejects channels outside 0..255, so the index must stay
    // between 1.0 and about 2.59.
    redness = 255 - (int) (160*(n2-1.0)); // higher index gives a darker shade
    // redness and greenness are scratch fields shared by both media, so after this they hold
    // medium 2's shade.
    greenness = redness;
    colorMedium2 = new Color(redness,greenness,blueness);
    _view.resetTraces();
  } //GEN-END:initialization1

  public void _constraints1() { //GEN-BEGIN:constraints1
    // If point 1 is dragged onto point 2, d1 is 0 and val1 becomes NaN. The same holds for d2 and
    // val2.
    d1 = Math.sqrt((x2-x1)*(x2-x1)+(y2-y1)*(y2-y1));
    d2 = Math.sqrt((x3-x2)*(x3-x2)+(y3-y2)*(y3-y2));
    // (x2-x1)/d1 is the sine of the angle from the vertical normal, so val1 = n1 sin(theta1). With
    // point 1 at (0,3) and point 2 at (4,0), d1 = 5 and val1 = 0.8 for n1 = 1.
    val1 = n1*(x2-x1)/d1;
    val2 = n2*(x3-x2)/d2;
    // c = 0.3 is light speed in metres per nanosecond. So d1 = 5 with n1 = 1 gives t1 of about
    // 16.67 ns.
    t1 = n1*d1/c;
    t2 = n2*d2/c;
    // The total is smallest where val1 equals val2, the relation the two graphs compare.
    t = t1+t2;
  } //GEN-END:constraints1

  public void _method_for_clear_action() { //GEN-BEGIN:before_clear
    _view.resetTraces();
  } //GEN-END:before_clear

  public void _method_for_n1_dragaction() { //GEN-BEGIN:before_n1
    _view.resetTraces();
    // This uses the same shading and the same index range as medium 2 in _initialization1.
    redness = 255 - (int) (160*(n1-1.0)); // higher index gives a darker shade
    greenness = redness;
    colorMedium1 = new Color(redness,greenness,blueness);
  } //GEN-END:before_n1

  public void _method_for_n2_dragaction() { //GEN-BEGIN:before_n2
    _view.resetTraces();
    redness = 255 - (int) (160*(n2-1.0)); // higher index gives a darker shade
    greenness = redness;
    colorMedium2 = new Color(redness,greenness,blueness);
  } //GEN-END:before_n2

  public void _method_for_reset_action() { //GEN-BEGIN:before_reset
    this._reset(); // reset to the start the simulation
  } //GEN-END:before_reset

  public void _method_for_instructions_action() { //GEN-BEGIN:before_instructions
    if(helpFlag) {
       helpFlag = false;
       helpLabel = "Show Help";
    } else {
       helpFlag = true;
       helpLabel = "Hide Help";
    }
  } //GEN-END:before_instructions

  /**
   * Ray sizes are displacement vectors: ray 1 runs from point 1 to point 2, and ray 2 from point 2
   * to point 3.
   */
  public double _method_for_ray1_sizex() { //GEN-BEGIN:after_ray1_sizex
    return x2-x1;
  } //GEN-END:after_ray1_sizex

  public double _method_for_ray1_sizey() { //GEN-BEGIN:after_ray1_sizey
    return y2-y1;
  } //GEN-END:after_ray1_sizey

  public double _method_for_ray2_sizex() { //GEN-BEGIN:after_ray2_sizex
    return x3-x2;
  } //GEN-END:after_ray2_sizex

  public double _method_for_ray2_sizey() { //GEN-BEGIN:after_ray2_sizey
    return y3-y2;
  } //GEN-END:after_ray2_sizey

  public void _method_for_point1_dragaction() { //GEN-BEGIN:before_point1
    // Keeps point 1 in medium 1. The traces are cleared because the plotted curves belong to the
    // old endpoints.
    if (y1 < 0.0) y1 = 0.0;
    _view.resetTraces();
  } //GEN-END:before_point1

  public void _method_for_point2_dragaction() { //GEN-BEGIN:before_point2
    // Point 2 is pinned to the interface. Traces are kept here, so dragging it sweeps out the time
    // and n sin(theta) curves.
    y2 = zeroval;
  } //GEN-END:before_point2

  public void _method_for_point3_dragaction() { //GEN-BEGIN:before_point3
    // Keeps point 3 in medium 2.
    if (y3 > 0.0) y3 = 0.0;
    _view.resetTraces();
  } //GEN-END:before_point3

  public void _method_for_helpBox_onClosing() { //GEN-BEGIN:before_helpBox
    helpFlag = false;
    helpLabel = "Show Help";
  } //GEN-END:before_helpBox

  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

  /** Returns the initialization command for an external application */
  public String _externalInitCommand(String _key) { // GEN-BEGIN:ExternalsInit
    return null;
  } // GEN-END:ExternalsInit
  /** Sets values to the external application at the start of the application */
  public void _externalSetValues(boolean refresh, ExternalApp _ejsExternal_) { // GEN-BEGIN:ExternalsSet
  } // GEN-END:ExternalsSet
  /** Gets values from the external application at the end of an application step (may not be the end of a running action) */
  public void _externalGetValues(boolean refresh, ExternalApp _ejsExternal_) { // GEN-BEGIN:ExternalsGet
  } // GEN-END:ExternalsGet

  // Start of variable declaration
  // Model variables
  public boolean helpFlag = false;
  public String helpLabel = "Show Help";
  public double x1 = 0.0;
  public double x2 = 0.0;
  public double y1 = 3.0;
  public double y2 = 0.0;
  public double x3 = 0.0;
  public double y3 = -3.0;
  public double zeroval = 0.0;
  public double c = 0.3;
  public double t = 0.0;
  public double t1 = 0.0;
  public double t2 = 0.0;
  public double n1 = 1.0;
  public double n2 = 1.49995;
  public double d1 = 0.0;
  public double d2 = 0.0;
  public double val1 = 0.0;
  public double val2 = 0.0;
  public int redness = 255;
  public int greenness = 255;
  public int blueness = 255;
  public Object colorMedium1 = null;
  public Object colorMedium2 = null;
  // End of variable declaration //GEN-END:variables

  /** Disables some initialization pages for the EjsControl */
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_constraints1 = true;
  /**
   * Names must match exactly. An unknown name only prints a warning.
   */
  public void _setPageEnabled(String _name, boolean _enable) {
    boolean _fullName = false;
    if("Init Page".equals(_name)) {_fullName=true; _isEnabled_initialization1=_enable;}
    if("FixRel Page".equals(_name)) {_fullName=true; _isEnabled_constraints1=_enable;}
    if(!_fullName) System.out.println("_setPageEnabled() warning. Page not found: "+_name);
  }
  static {
    ToolForData.setTool(new ToolForDataFull());
  }
} //GEN-END:class
