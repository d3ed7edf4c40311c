// Stand-in for the missing runtime library (org.colos.ejs.library.external): a plain version
// written from this project's callers. Outside calculation programs are not rebuilt.
package org.colos.ejs.library.external;

/** An outside calculation program linked to a model (type only: this model links none). */
public interface ExternalApp {
}
