// Stand-in for the missing runtime library (org.colos.ejs.library): a plain version written from
// this project's callers.
package org.colos.ejs.library;

/**
 * Base of a generated model: holds the start arguments and the applet host, and declares the
 * steps that the simulation runs.
 */
public abstract class Model {
  public String[] __theArguments = null;
  public LauncherApplet __theApplet = null;

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  /** Resets the whole simulation to its start. */
  public void _reset() { _getSimulation().reset(); }

  /** Runs when the main window closes, before the program ends; this model adds nothing to it. */
  public void _onExit() {
  }

  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _resetSolvers();
  public abstract void _updateModel();
}
