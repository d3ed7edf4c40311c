// Stand-in for the missing runtime library (org.opensourcephysics.tools): a plain version written
// from this project's callers.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Finds resources on the class path by relative name, in the folders added as search paths. */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The resource of this name in the first search path that has it, or at the top, or null. */
  public static URL getResource(String name) {
    String relative = name.startsWith("./") ? name.substring(2) : name;
    ClassLoader loader = ResourceLoader.class.getClassLoader();
    for (String path : searchPaths) {
      URL url = loader.getResource(path.endsWith("/") ? path + relative : path + "/" + relative);
      if (url != null) return url;
    }
    return loader.getResource(relative);
  }
}
