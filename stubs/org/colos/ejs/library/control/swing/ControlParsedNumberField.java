// Stand-in for the missing runtime library (org.colos.ejs.library.control.swing): a plain version
// written from this project's callers.
package org.colos.ejs.library.control.swing;

/** A number field: a text field whose variable is a number shown through its format. */
public class ControlParsedNumberField extends ControlTextField {
}
