// Stand-in for the missing runtime library (org.colos.ejs.library.utils): a plain version written
// from this project's callers.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/** Holder for a simulation's translations; none ship, so nothing is called on it. */
public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) {
  }
}
