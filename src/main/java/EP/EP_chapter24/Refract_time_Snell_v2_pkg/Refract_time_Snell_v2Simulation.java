/*
 * Connects the model to its view and sets up the run: the constructor creates the translation and
 * video helpers, registers the codebase and model, builds the view and stores it in the model,
 * then sets the frame rate and steps per display, resets, and switches autoplay off.
 * getWindowsList and getMainWindow report the window element names. setViewLocale pushes
 * translated titles, sizes, texts and number formats onto named view elements, each paired with a
 * key and a default string, before handing over to the superclass.
 */
package EP.EP_chapter24.Refract_time_Snell_v2_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class Refract_time_Snell_v2Simulation extends Simulation {

public Refract_time_Snell_v2Simulation(Refract_time_Snell_v2 _model, String _viewName, Frame _frame, URL _codebase, boolean _paramsAsArgs) { // GEN-HEADER-START
  translatorUtil = new TranslatorUtilClass(this);
  videoUtil = new VideoUtilClass();
  try {
    // "true".equals(...) gives false when the osp_ejs property is unset, so only the literal value
    // true turns EJS mode on; an exception while reading the property also falls back to false.
    setUnderEjs (("true".equals(System.getProperty("osp_ejs"))));
  }
  catch (Exception _exc) {
    setUnderEjs (false);
  }
  setCodebase (_codebase);
  setModel (_model);
  // Both model fields are set here, before reset() further down. The model's initialization and
  // drag handlers call _view.resetTraces(), so _view must already point at the new view.
  _model._simulation = this;
  setView (_model._view = new Refract_time_Snell_v2View (this, _viewName, _frame));
  // Only in applet mode: the applet takes over the MainWindow window.
  if (_model._isApplet()) _model._getApplet().captureWindow(_model,"MainWindow"); // GEN-HEADER-END
	setFPS(25); // Sets the default FPS for this simulation // GEN-BEGIN:constructor
 // The model's preference is 1, so the view is refreshed after every step.
 setStepsPerDisplay (_model._getPreferredStepsPerDisplay());
  // main and getModelPane pass true, so autoplay is off before the first reset. The no-argument
  // model constructor passes false, so it is switched off only after that reset.
  if (_paramsAsArgs) {
    setAutoplay(false);
    reset(); // resets the simulation at startup
  }
  else {
    reset(); // resets the simulation at startup
    setAutoplay(false);
  } // GEN-END:constructor
 // Both intro pages are opened at 558 by 355; the file names contain spaces and must match the
 // resources exactly.
 addDescriptionPage("Refraction - minimizing time and Snell's Law","./Refract_time_Snell_v2_Intro 1.html",558,355 ); // GEN-BEGIN:constructor2
 addDescriptionPage("Activities","./Refract_time_Snell_v2_Intro 2.html",558,355 ); // GEN-END:constructor2
} // GEN-HEADER-FINAL

/**
 * These names must match view element names; MainWindow and helpBox are also looked up in
 * setViewLocale.
 */
public List<String> getWindowsList() { // GEN-HEADER-START
List<String> ret = new ArrayList<String>();
  ret.add("MainWindow");
  ret.add("helpBox"); // GEN-HEADER-END
return ret; } 
public String getMainWindow() {return "MainWindow";}

// Locale-related methods

//GEN-BEGIN:locale
protected void setViewLocale() {
  // Lookups with no setProperty call only fetch the element, and each call returns the element so
  // setProperty can be chained.
  getView().getElement ("MainWindow").setProperty("title",translateString("View.MainWindow.title","\"Refraction - minimizing time and Snell's Law\"")).setProperty("size",translateString("View.MainWindow.size","\"837,523\""));
  getView().getElement ("RightPanel");
  getView().getElement ("ButtonsPanel").setProperty("size",translateString("View.ButtonsPanel.size","\"170,380\""));
  getView().getElement ("clear").setProperty("text",translateString("View.clear.text","\"Clear Graphs\""));
  getView().getElement ("n1").setProperty("format",translateString("View.n1.format","\"n1 = 0.#\""));
  getView().getElement ("n2").setProperty("format",translateString("View.n2.format","\"n2 = 0.#\""));
  getView().getElement ("reset").setProperty("text",translateString("View.reset.text","Reset Simulation"));
  getView().getElement ("instructions");
  getView().getElement ("drawingPanel").setProperty("size",translateString("View.drawingPanel.size","\"350,380\""));
  getView().getElement ("medium1");
  getView().getElement ("medium2");
  getView().getElement ("normal");
  getView().getElement ("ray1");
  getView().getElement ("ray2");
  getView().getElement ("point1");
  getView().getElement ("point2");
  getView().getElement ("point3");
  getView().getElement ("output");
  // The 0.### patterns show up to three decimals. The model computes times as n*d/c with c = 0.3
  // (metres per nanosecond). Example: point 1 at (0,3), point 2 at (0,0), n1 = 1 gives d1 = 3 and
  // t1 = 3/0.3 = 10 ns.
  getView().getElement ("timedisplay1").setProperty("format",translateString("View.timedisplay1.format","\"Travel time (in nanoseconds) from point 1 (red) to point 2 (green) = 0.###\""));
  getView().getElement ("timedisplay2").setProperty("format",translateString("View.timedisplay2.format","\"Travel time (in nanoseconds) from point 2 (green) to point 3 (purple) = 0.###\""));
  getView().getElement ("timedisplay").setProperty("format",translateString("View.timedisplay.format","\"Total travel time (in nanoseconds) from point 1 to point 3 = 0.###\""));
  // The model's val1 and val2 are n times horizontal offset over segment length, which is n
  // sin(theta) measured from the vertical normal. Example: x1 = -3, y1 = 3, x2 = 0 gives d1 ≈
  // 4.243 and val1 ≈ 0.707, displayed as 0.71.
  getView().getElement ("leftside").setProperty("format",translateString("View.leftside.format","\"n1 sin(theta1) = 0.##\""));
  getView().getElement ("rightside").setProperty("format",translateString("View.rightside.format","\"n2 sin(theta2) = 0.##\""));
  getView().getElement ("graphPanel");
  // Both plots put the green point's position on x. The first plots travel time in ns, the second
  // n sin(theta).
  getView().getElement ("plottingPanel").setProperty("title",translateString("View.plottingPanel.title","\"Travel time for light\"")).setProperty("titleX",translateString("View.plottingPanel.titleX","\"position (m)\"")).setProperty("titleY",translateString("View.plottingPanel.titleY","\"time (ns)\""));
  getView().getElement ("plot");
  getView().getElement ("current");
  getView().getElement ("plottingPanel2").setProperty("title",translateString("View.plottingPanel2.title","\"Snell's Law\"")).setProperty("titleX",translateString("View.plottingPanel2.titleX","\"position (m)\"")).setProperty("titleY",translateString("View.plottingPanel2.titleY","\"n sin(theta)\""));
  getView().getElement ("plotmedium1");
  getView().getElement ("plotmedium2");
  getView().getElement ("current1");
  getView().getElement ("current2");
  getView().getElement ("helpBox").setProperty("title",translateString("View.helpBox.title","Help")).setProperty("size",translateString("View.helpBox.size","\"705,343\""));
  getView().getElement ("line1").setProperty("value",translateString("View.line1.value","\"Use the sliders to set the index of refraction of each medium.\""));
  getView().getElement ("line2").setProperty("value",translateString("View.line2.value","\"Light travels from the red point in medium 1 to the purple point in medium 2.\""));
  getView().getElement ("line3").setProperty("value",translateString("View.line3.value","\"The light travels via the green point on the interface (the boundary) between the media.\""));
  getView().getElement ("line4").setProperty("value",translateString("View.line4.value","\"You can click-and-drag any of the three points to move them around.\""));
  getView().getElement ("line5").setProperty("value",translateString("View.line5.value","\"The red point stays in medium 1 (at top), the purple point stays in medium 2 (on the bottom).\""));
  getView().getElement ("line6").setProperty("value",translateString("View.line6.value","\"The table at the bottom shows the travel time for the light, and the values of n sin(theta).\""));
  getView().getElement ("line8").setProperty("value",translateString("View.line8.value","\"The time graph shows light travel time as a function of the green point's position.\""));
  getView().getElement ("line9").setProperty("value",translateString("View.line9.value","\"The Snell's Law graph shows the corresponding values of n sin(theta) in each medium.\""));
  getView().getElement ("line10").setProperty("value",translateString("View.line10.value","\"Use the Clear Graphs button to clear the traces from the graphs.\""));
  getView().getElement ("line11").setProperty("value",translateString("View.line11.value","\"You can completely reset the simulation, if necessary, with the Reset Simulation button.\""));
  // Runs after every element above has its properties set.
  super.setViewLocale();
}
//GEN-END:locale
} // GEN-BEGIN:Model
