// Stand-in for the missing runtime library (org.colos.ejs.library.external): a plain version
// written from this project's callers. Outside calculation programs are not rebuilt.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

/** Links a model to outside calculation programs; a model without any has nothing to reset. */
public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) {
  }

  /** Resets the initial conditions of the linked programs: there are none in this stand-in. */
  public void resetIC() {
  }
}
