/*
 * Checks what the model offers besides its own window: the description pages in the main window's
 * menu, a model pane placed in another frame, a LauncherApplet host that takes over the main
 * window's content, switching a page of the model off, and the start options for look and feel,
 * decoration and screen. Each test closes every frame afterwards.
 */
package EP.EP_chapter24.Refract_time_Snell_v2_pkg;

import static EP.EP_chapter24.Refract_time_Snell_v2_pkg.Driver.drag;
import static EP.EP_chapter24.Refract_time_Snell_v2_pkg.Driver.edt;
import static EP.EP_chapter24.Refract_time_Snell_v2_pkg.Driver.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import org.colos.ejs.library.LauncherApplet;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * What the model offers beyond the main window: description pages, embedding, the applet host,
 * page switches and the start options.
 */
class LauncherTest {
  /**
   * Point 2 at (2,1), held on the interface, with points 1 and 3 at their start gives (1 + 1.5) *
   * sqrt(13) / 0.3 = 30.046 ns.
   */
  private static final String TOTAL_AT_2 = "Total travel time (in nanoseconds) from point 1 to point 3 = 30.046";

  @AfterEach
  void close() {
    Driver.closeAll();
  }

  @Test
  void menuEntriesOpenBothDescriptionPagesFromTheModelDirectory() throws Exception {
    Refract_time_Snell_v2View view = Driver.start()._view;
    // The first menu of the bar holds the description pages in the order the model added them.
    JMenu menu = ((JFrame) view.MainWindow).getJMenuBar().getMenu(0);
    String[][] pages = {{"Refraction - minimizing time and Snell's Law", "least"}, {"Activities", "Clear Graphs"}};
    for (int i = 0; i < pages.length; i++) {
      assertEquals(pages[i][0], menu.getItem(i).getText());
      int item = i;
      edt(() -> menu.getItem(item).doClick());
      JFrame page = null;
      // The page is found by title among visible frames; the main window shares the first title,
      // so it is excluded.
      for (Frame frame : Frame.getFrames()) {
        if (frame.isVisible() && pages[i][0].equals(frame.getTitle()) && frame != view.MainWindow) page = (JFrame) frame;
      }
      // addDescriptionPage sizes each page window to the width and height the model passes.
      assertEquals(new Dimension(558, 355), page.getSize());
      JEditorPane text = find(page.getContentPane(), JEditorPane.class).get(0);
      assertTrue(text.getDocument().getText(0, text.getDocument().getLength()).contains(pages[i][1]));
      // The HTML files sit under the model directory, numbered from 1 in menu order.
      String file = Refract_time_Snell_v2._getModelDirectory() + "Refract_time_Snell_v2_Intro " + (i + 1) + ".html";
      assertTrue(getClass().getClassLoader().getResource(file) != null);
    }
  }

  @Test
  void modelPaneWorksInsideAnotherProgramsFrame() {
    JFrame host = new JFrame("Host");
    // getModelPane builds the view for the host frame, whose title must stay its own.
    JComponent pane = Refract_time_Snell_v2.getModelPane(new String[0], host);
    edt(() -> {
      host.setContentPane(pane);
      host.pack();
      host.setVisible(true);
    });
    drag(find(pane, DrawingPanel2D.class).get(0), 0, 0, 2, 1);
    assertEquals(TOTAL_AT_2, find(pane, JTextField.class).get(2).getText());
    assertEquals("Host", host.getTitle());
  }

  @Test
  void appletHostShowsTheMainWindowsContent() {
    LauncherApplet applet = new LauncherApplet();
    // Static initialisation must run before the constructor, as Driver.start does; with the applet
    // given, the main window stays hidden and its content is shown in the applet.
    Refract_time_Snell_v2._common_initialization(new String[0]);
    Refract_time_Snell_v2 model = new Refract_time_Snell_v2(null, null, null, applet, new String[0], true);
    assertFalse(model._view.MainWindow.isVisible());
    assertSame(model._view.getComponent("MainWindow"), applet.getComponent(0));
    JFrame browser = new JFrame();
    edt(() -> {
      applet.setPreferredSize(Refract_time_Snell_v2._getEjsAppletDimension());
      browser.add(applet);
      browser.pack();
      browser.setVisible(true);
    });
    drag(model._view.drawingPanel, 0, 0, 2, 1);
    assertEquals(TOTAL_AT_2, model._view.timedisplay.getText());
  }

  @Test
  void setPageEnabledSwitchesThePagesUntilTheNextReset() {
    Refract_time_Snell_v2 model = Driver.start();
    Refract_time_Snell_v2View view = model._view;
    // With the FixRel page off, the drag moves point 2 but the total time stays at its start value
    // of 24.9995 ns.
    model._setPageEnabled("FixRel Page", false);
    drag(view.drawingPanel, 0, 0, 2, 1);
    assertEquals(2.0, model.x2);
    assertEquals(24.9995, model.t, 1e-9);
    // System.out is swapped to catch the notice for an unknown page name and put back in finally,
    // so later output is not lost.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      model._setPageEnabled("Some Page", false);
    } finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("Page not found: Some Page"));
    // Reset turns the page back on, after which the same drag updates the total again.
    edt(() -> view.reset.doClick());
    drag(view.drawingPanel, 0, 0, 2, 1);
    assertEquals(TOTAL_AT_2, view.timedisplay.getText());
  }

  @Test
  void startOptionsSetTheLookAndFeelAndTheScreen() throws Exception {
    LookAndFeel before = UIManager.getLookAndFeel();
    // The screen system property picks a device by index; the last one is used.
    int last = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices().length - 1;
    System.setProperty("screen", String.valueOf(last));
    try {
      Refract_time_Snell_v2View view = Driver.start("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows")._view;
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(view.clear.getUI().getClass().getName().contains("Synth"));
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      assertSame(GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[last],
          view.MainWindow.getGraphicsConfiguration().getDevice());
      // An unknown look-and-feel name leaves the current one in place.
      Refract_time_Snell_v2._common_initialization(new String[] {"-_lookAndFeel", "NoSuchLook"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      // A full class name is also accepted, and without -_doNotDecorateWindows frames are
      // decorated by the look and feel.
      Refract_time_Snell_v2._common_initialization(new String[] {"-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel"});
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      // Look and feel, decoration and the screen property are JVM-wide, so they are restored for
      // the tests that follow.
      System.clearProperty("screen");
      UIManager.setLookAndFeel(before);
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }
}
