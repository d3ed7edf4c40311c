// Stand-in for the missing runtime library (org.colos.ejs.library): a plain version written from
// this project's callers.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.GraphicsConfiguration;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Joins a model to its view: resets both, and runs the model's fixed relations after each user
 * action. This model does not step in time, so no play loop is kept.
 */
public abstract class Simulation {
  public TranslatorUtilClass translatorUtil;
  public VideoUtilClass videoUtil;

  private Model model;
  private View view;

  // The library's folder, the authoring tool, the codebase and the play settings: this stand-in
  // finds its resources on the class path and runs no play loop, so it needs none of them.
  public static void setPathToLibrary(String path) {
  }

  public void setUnderEjs(boolean underEjs) {
  }

  public void setCodebase(URL codebase) {
  }

  public void setFPS(int fps) {
  }

  public void setStepsPerDisplay(int steps) {
  }

  public void setAutoplay(boolean autoplay) {
  }

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  /** Never true: this stand-in runs no play loop. */
  public boolean isPlaying() { return false; }
  public boolean isPaused() { return !isPlaying(); }

  /** The simulation's own start arguments: this stand-in knows none, the model reads its own. */
  public void processArguments(String[] args) {
  }

  /** No translation ships, so the default text is the text. */
  public String translateString(String key, String defaultValue) { return defaultValue; }

  /** Sets the view's texts in the current language; with no translation there is nothing more. */
  protected void setViewLocale() {
  }

  public abstract List<String> getWindowsList();
  public abstract String getMainWindow();

  /** Resets the model and then the view to their start, on the event dispatch thread. */
  public void reset() {
    onSwingThread(() -> {
      model._resetModel();
      model._initializeModel();
      model._resetSolvers();
      model._updateModel();
      view.reset();
      view.update();
    });
  }

  /** Runs after the user acts on an element: the fixed relations, then the view. */
  public void updateAfterModelAction() {
    onSwingThread(() -> {
      model._updateModel();
      view.update();
    });
  }

  /** Makes an HTML page openable from the main window's "Description" menu. */
  public void addDescriptionPage(String title, String path, int width, int height) {
    URL url = ResourceLoader.getResource(path);
    if (url == null) {
      System.err.println("Description page not found: " + path);
      return;
    }
    onSwingThread(() -> {
      JFrame main = (JFrame) view.getElement(getMainWindow()).getObject();
      JMenuBar bar = main.getJMenuBar();
      if (bar == null) {
        bar = new JMenuBar();
        bar.add(new JMenu("Description"));
        main.setJMenuBar(bar);
      }
      JMenuItem item = new JMenuItem(title);
      item.addActionListener(e -> showPage(title, url, width, height, main.getGraphicsConfiguration()));
      bar.getMenu(0).add(item);
      main.validate();
    });
  }

  private static void showPage(String title, URL url, int width, int height, GraphicsConfiguration screen) {
    JEditorPane pane = new JEditorPane();
    pane.setEditable(false);
    pane.setContentType("text/html");
    try (InputStream in = url.openStream()) {
      pane.setText(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    } catch (IOException exc) {
      pane.setText("Cannot read " + url + ": " + exc);
    }
    pane.setCaretPosition(0);
    JFrame window = new JFrame(title, screen);
    window.getContentPane().add(new JScrollPane(pane), BorderLayout.CENTER);
    window.setSize(width, height);
    window.setVisible(true);
  }

  private static void onSwingThread(Runnable job) {
    if (SwingUtilities.isEventDispatchThread()) {
      job.run();
      return;
    }
    try {
      SwingUtilities.invokeAndWait(job);
    } catch (InvocationTargetException exc) {
      throw new IllegalStateException(exc.getCause());
    } catch (InterruptedException exc) {
      Thread.currentThread().interrupt();
    }
  }
}
