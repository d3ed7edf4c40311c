/*
 * Runs ExitProbe in its own JVM, with this JVM's java binary and class path, so that a System.exit
 * there cannot end the test runner.
 */
package EP.EP_chapter24.Refract_time_Snell_v2_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** Closing the main window ends the program. */
class ExitTest {

  @Test
  void closingTheMainWindowEndsTheProgram() throws Exception {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), ExitProbe.class.getName())
        .inheritIO().start();
    assertTrue(process.waitFor(60, TimeUnit.SECONDS));
    // ExitProbe falls back to exit status 3 after 20 seconds, so 0 shows the program ended the
    // process first.
    assertEquals(0, process.exitValue());
  }
}
