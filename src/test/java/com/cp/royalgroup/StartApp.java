package com.cp.royalgroup;

import android.app.Activity;

import com.cp.royalgroup.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

/**
 * The app's start here, where Robolectric is the Android host: starts the backend's stand-in,
 * points the app at it, opens the launcher activity and writes a picture of its screen to
 * target/start.png. Run with `mvn -q test -Dtest=StartApp`; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @Test
  public void start() throws IOException {
    System.out.println("Backend stand-in at " + Host.backend());
    Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    System.out.println("Launcher screen written to " + Host.snapshot(login, "start").getAbsolutePath());
  }
}
