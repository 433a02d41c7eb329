package com.cp.royalgroup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanleria.chomp.session.SessionManager;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubs.Backend;

/** What the tests and the start share: the backend's stand-in, a signed-in user, waiting, pictures. */
public final class Host {
  private static int users;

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

  /** POSTs a form to the stand-in and returns the reply. */
  public static JsonObject post(String path, String form) throws IOException {
    HttpURLConnection http = (HttpURLConnection) new URL(backend() + path).openConnection();
    http.setRequestMethod("POST");
    http.setDoOutput(true);
    http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    try (OutputStream out = http.getOutputStream()) {
      out.write(form.getBytes(StandardCharsets.UTF_8));
    }
    try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
      return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
  }

  /** Registers a new user (password "secret", answer "blue" to the first question); returns the name. */
  public static synchronized String register() throws IOException {
    String name = "user" + (++users) + "x" + System.nanoTime() % 100000;
    post("register.php", "user_name=" + name + "&password=secret&name=Full+" + name
        + "&mob_phone=98765&email=" + name + "%40mail.test&answer=blue"
        + "&question=What+is+the+name+of+your+first+school%3F");
    return name;
  }

  /** Registers and signs in a new user as LoginActivity would, with the settings on; returns the user id. */
  public static String signIn() throws IOException {
    String name = register();
    JsonObject data = post("login.php", "user_name=" + name + "&password=secret").getAsJsonObject("data");
    SessionManager session = SessionManager.getInstance();
    session.setValuesSession(SessionManager.KEY_USERID, data.get("id").getAsString());
    session.setValuesSession(SessionManager.KEY_TOKEN, data.get("token").getAsString());
    session.setValuesSession(SessionManager.KEY_Full_Name, data.get("name").getAsString());
    session.setValuesSession(SessionManager.KEY_point, "1000");
    session.setValuesSession(SessionManager.KEY_Option, "on");
    session.setValuesSession(SessionManager.KEY_sidebar, "on");
    session.setValuesSession(SessionManager.KEY_PHONENUMBER, "919800000002");
    session.setValuesSession(SessionManager.KEY_WHATSAPPNUMBER, "919800000001");
    return data.get("id").getAsString();
  }

  /** Runs the main looper until done holds (replies arrive on OkHttp's threads); fails after 10 s. */
  public static void await(BooleanSupplier done) {
    long end = System.currentTimeMillis() + 10_000;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Waits for a SweetAlertDialog (success, error or question) and returns it. */
  public static SweetAlertDialog awaitAlert() {
    await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
        && ShadowDialog.getLatestDialog().isShowing());
    return (SweetAlertDialog) ShadowDialog.getLatestDialog();
  }

  /** Lays out the activity's window at a phone's size and writes it to target/NAME.png. */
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

  private Host() {
  }
}
