// Stand-in for the missing runtime library (org.opensourcephysics.tools): a plain version written
// from this project's callers. The data-analysis program itself is not rebuilt.
package org.opensourcephysics.tools;

/** The full data tool: a holder only. */
public class ToolForDataFull extends ToolForData {
}
