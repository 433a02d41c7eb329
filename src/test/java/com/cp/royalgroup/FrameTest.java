/*
 * Checks the parts every screen shares, using a signed-in user: the profile screen's fields and
 * image upload, the MPIN form, the notification list fed by a broadcast, the toolbar popup's
 * logout, and the call and WhatsApp buttons. Each test builds the screen it needs with
 * Robolectric. It reads results from toasts, alerts, started intents or the stored session.
 */
package com.cp.royalgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.cp.royalgroup.activity.ChartActivity;
import com.cp.royalgroup.activity.LoginActivity;
import com.cp.royalgroup.activity.MpinActivity;
import com.cp.royalgroup.activity.NotifactionActivity;
import com.cp.royalgroup.activity.ProfileActivity;
import com.lanleria.chomp.session.SessionManager;
import com.lanleria.chomp.util.AppGlobal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.Duration;

/** The screens of the shared frame: profile, MPIN, notifications, the popup and the contact buttons. */
@RunWith(RobolectricTestRunner.class)
public class FrameTest {
  private SessionManager session;

  @Before
  public void setUp() throws Exception {
    Host.backend();
    Host.signIn();
    // Held for reading what the screens store in the session.
    session = SessionManager.getInstance();
  }

  @Test
  public void profileShowsTheUserAndUploadsThePickedImage() throws Exception {
    ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
    // The profile fields fill once the server's reply arrives, so the test waits for the user
    // name.
    Host.await(() -> profile.binding.UserName.length() > 0);
    String fullName = session.getValuesSession(SessionManager.KEY_Full_Name);
    assertEquals(fullName, profile.binding.Name.getText().toString());
    // The user name shown is the full name without its first five characters.
    assertEquals(fullName.substring(5), profile.binding.UserName.getText().toString());
    assertEquals("98765", profile.binding.Mobile.getText().toString());

    profile.binding.profileImage.performClick();
    ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
    // A resource Uri: ImageView can show it without the file descriptors JDK 17 keeps closed here.
    Uri image = Uri.parse("android.resource://com.cp.royalgroup/" + R.drawable.ic_profile);
    // Robolectric's content resolver serves these five bytes for the picked Uri.
    shadowOf(profile.getContentResolver()).registerInputStreamSupplier(image,
        () -> new ByteArrayInputStream(new byte[] {1, 2, 3, 4, 5}));
    shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
    Host.await(() -> ShadowToast.getTextOfLatestToast() != null);
    // The toast's count matches the five bytes registered above.
    assertEquals("Image received: 5 bytes", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void mpinIsKeptOnlyWhenBothFieldsMatch() {
    MpinActivity mpin = Robolectric.buildActivity(MpinActivity.class).setup().get();
    mpin.binding.Mpin.setText("1234");
    mpin.binding.ConfirmMpin.setText("4321");
    mpin.binding.submitButton.performClick();
    assertEquals("MPIN and confirm MPIN not match", ShadowToast.getTextOfLatestToast());
    // A mismatch must leave no MPIN stored.
    assertNull(session.getValuesSession(SessionManager.KEY_MPIN));

    mpin.binding.ConfirmMpin.setText("1234");
    mpin.binding.submitButton.performClick();
    assertEquals("MPIN set successfully", Host.awaitAlert().getContentText());
    assertEquals("1234", session.getValuesSession(SessionManager.KEY_MPIN));
  }

  @Test
  public void aPushNotificationJoinsTheListElseTheEmptyLineShows() {
    NotifactionActivity screen = Robolectric.buildActivity(NotifactionActivity.class).setup().get();
    assertEquals(View.VISIBLE, screen.binding.noNotification.getVisibility());

    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AppGlobal.PUSH_NOTIFICATION)
        .putExtra(AppGlobal.Notifaction_payload, "Result declared"));
    // The paused Choreographer holds posted work behind the layout barrier until its frame comes.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // The broadcast's payload becomes the list's only entry and hides the empty line.
    assertEquals(1, screen.binding.NotifactionList.getCount());
    assertEquals("Result declared", screen.binding.NotifactionList.getItemAtPosition(0));
    assertEquals(View.GONE, screen.binding.noNotification.getVisibility());
  }

  @Test
  public void logoutFromThePopupForgetsTheUserAndOpensLogin() {
    // Built without extras, the chart screen serves only as a screen carrying the shared toolbar.
    ChartActivity screen = Robolectric.buildActivity(ChartActivity.class).setup().get();
    screen.binding.topToolbar.headerProfile.performClick();
    assertTrue(screen.mypopupWindow.isShowing());
    screen.mypopupWindow.getContentView().findViewById(R.id.menu_logout).performClick();
    // Logout first asks for confirmation in an alert.
    Host.awaitAlert().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();

    // User id and token must be gone after logout; both are among the keys SessionManager.logout
    // removes.
    assertNull(session.getValuesSession(SessionManager.KEY_USERID));
    assertNull(session.getValuesSession(SessionManager.KEY_TOKEN));
    assertEquals(LoginActivity.class.getName(),
        shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    // The screen finishes, so going back does not return to it.
    assertTrue(screen.isFinishing());
  }

  @Test
  public void callAndWhatsAppButtonsSendTheirIntents() {
    MpinActivity screen = Robolectric.buildActivity(MpinActivity.class).setup().get();
    screen.binding.topToolbar.contactCall.performClick();
    Intent dial = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
    assertEquals("tel:919800000002", dial.getDataString());

    screen.binding.topToolbar.contactWhatApp.performClick();
    Intent chat = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, chat.getAction());
    // WhatsApp is reached through its public send link, with the number as the phone parameter.
    assertEquals("https://api.whatsapp.com/send?phone=919800000001", chat.getDataString());
  }
}
