// Stand-in for the missing runtime library (org.colos.ejs.library.utils): a plain version written
// from this project's callers. Video capture is not rebuilt.
package org.colos.ejs.library.utils;

/** Holder for a simulation's video capture; nothing is called on it. */
public class VideoUtilClass {
}
