package com.cp.royalgroup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cp.royalgroup.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubs.Backend;

/**
 * The app's start here, where Robolectric is the Android host: starts the backend's stand-in,
 * points the app at it, opens the launcher activity and writes a picture of its screen to
 * target/start.png. Run with `mvn -q test -Dtest=StartApp`; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  /** Starts the stand-in once per run and points ApiClient at it; returns its base URL. */
  public static synchronized String backend() {
    if (System.getProperty("api.base.url") == null) {
      Backend backend = Backend.start(0);
      System.setProperty("api.base.url", "http://127.0.0.1:" + backend.port() + "/api/");
    }
    // SpotsDialog animates forever; a running Choreographer would never let the activity settle.
    ShadowChoreographer.setPaused(true);
    return System.getProperty("api.base.url");
  }

  /** Lays out the activity's window at a phone's size and writes it as a PNG. */
  public static File snapshot(Activity activity, String name) throws IOException {
    View root = activity.getWindow().getDecorView();
    root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 720, 1280);
    Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File file = new File("target", name + ".png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }

  @Test
  public void start() throws IOException {
    System.out.println("Backend stand-in at " + backend());
    Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    System.out.println("Launcher screen written to " + snapshot(login, "start").getAbsolutePath());
  }
}
