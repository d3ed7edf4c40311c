// Stand-in for the missing runtime library (org.opensourcephysics.tools): a plain version written
// from this project's callers. The data-analysis program itself is not rebuilt.
package org.opensourcephysics.tools;

/** Holder for the tool that analyses a graph's data. */
public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData newTool) { tool = newTool; }
}
