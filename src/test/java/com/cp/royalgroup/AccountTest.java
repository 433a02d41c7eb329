/*
 * Drives the registration, login and password-recovery screens under Robolectric against the
 * backend that Host sets up. It checks both where the screens navigate and what the server stores,
 * through direct posts. Tests that need an existing account get it from Host.register; the
 * assertions expect that account's password to be "secret" and its answer to spinner entry 1 to be
 * "blue". Success alerts are confirmed through confirm, which also consumes the next started
 * intent, so each navigation is read once.
 */
package com.cp.royalgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.cp.royalgroup.activity.ForgotPasswordActivity;
import com.cp.royalgroup.activity.LoginActivity;
import com.cp.royalgroup.activity.RegisterActivity;
import com.cp.royalgroup.activity.ResetPasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
  @Before
  public void setUp() {
    Host.backend();
  }

  /** Presses Ok on the success alert and returns the screen it opens. */
  private static String confirm(Activity screen) {
    SweetAlertDialog alert = Host.awaitAlert();
    // The alert's confirm button is what starts the next screen; getNextStartedActivity then
    // removes that intent from the queue.
    alert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
  }

  private static int logIn(String name, String password) throws Exception {
    // Posts the form to login.php and returns its status; the tests expect 1 for a matching
    // password and 0 for a wrong one.
    return Host.post("login.php", "user_name=" + name + "&password=" + password).get("status").getAsInt();
  }

  /** Fills the form's text fields with user name NAME and answer "rice"; returns NAME. */
  private static String fill(RegisterActivity reg) {
    // Builds a name from the clock: a nanoTime ending in 4812345 gives "reg12345", so
    // registrations in one run rarely reuse a name.
    String name = "reg" + System.nanoTime() % 100000;
    reg.binding.SignupFullName.setText("Ravi Kumar");
    reg.binding.SignupUserName.setText(name);
    reg.binding.SignupPassword.setText("pw1");
    reg.binding.SignupReTypePassword.setText("pw1");
    reg.binding.SignupMobileNumber.setText("9000");
    reg.binding.SignupSecurityAnswer.setText("rice");
    return name;
  }

  @Test
  public void registerLeadsToLoginAndTheUserCanLogIn() throws Exception {
    RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    // Selecting before the four questions load would fall outside the spinner's range, so the test
    // waits for them.
    Host.await(() -> reg.binding.SignupSecurityQuestion.getCount() == 4);
    String name = fill(reg);
    reg.binding.SignupSecurityQuestion.setSelection(2);
    reg.binding.registerButton.performClick();

    assertTrue(Host.awaitAlert().getContentText().startsWith("Registered " + name));
    assertEquals(LoginActivity.class.getName(), confirm(reg));
    assertEquals(1, logIn(name, "pw1"));
    // Asks the server whether entry 2 was stored as the food question with the answer rice; the
    // question is URL-encoded, with + for spaces and %3F for the question mark.
    assertEquals(1, Host.post("checkforget.php", "user_name=" + name
        + "&question=What+is+your+favourite+food%3F&answer=rice").get("status").getAsInt());
  }

  @Test
  public void aFormSentBeforeTheQuestionsArriveStillRegisters() {
    // Only create runs, so the click happens before the screen starts and before the questions can
    // arrive; the later start and resume must still let the queued registration finish with its
    // alert.
    ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class).create();
    String name = fill(controller.get());
    controller.get().binding.registerButton.performClick();
    controller.start().resume();
    assertTrue(Host.awaitAlert().getContentText().startsWith("Registered " + name));
  }

  @Test
  public void formChecksShowTheirToasts() {
    RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    // The checks run in order, user name first, so each click fixes one field and expects the next
    // message.
    reg.binding.registerButton.performClick();
    assertEquals("Please enter user name", ShadowToast.getTextOfLatestToast());
    reg.binding.SignupUserName.setText("someone");
    reg.binding.registerButton.performClick();
    assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
    reg.binding.SignupPassword.setText("a");
    reg.binding.SignupReTypePassword.setText("b");
    reg.binding.registerButton.performClick();
    assertEquals("Password and confirm password not match", ShadowToast.getTextOfLatestToast());

    // The reset screen applies the same mismatch check to its own two fields.
    ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
    reset.binding.Password.setText("a");
    reset.binding.ConfirmPassword.setText("b");
    reset.binding.submitButton.performClick();
    assertEquals("Password and confirm password not match", ShadowToast.getTextOfLatestToast());
  }

  private static ForgotPasswordActivity forgot(String name, String answer) {
    ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
    // Waits for the four questions, then picks entry 1, the one the Host.register account answers
    // with "blue".
    Host.await(() -> forgot.binding.ForgotSecurityQuestion.getCount() == 4);
    forgot.binding.ForgotUserName.setText(name);
    forgot.binding.ForgotSecurityQuestion.setSelection(1);
    forgot.binding.ForgotSecurityAnswer.setText(answer);
    forgot.binding.submitButton.performClick();
    return forgot;
  }

  @Test
  public void theRightAnswerLetsTheUserSetANewPassword() throws Exception {
    String name = Host.register();
    ForgotPasswordActivity forgot = forgot(name, "blue");
    // The server checks the answer asynchronously, so the test waits; peek leaves the intent in
    // place for the getNextStartedActivity call below.
    Host.await(() -> shadowOf(forgot).peekNextStartedActivity() != null);
    Intent next = shadowOf(forgot).getNextStartedActivity();
    assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());

    // Starting the reset screen with the very intent the forgot screen sent passes along whatever
    // extras that screen set.
    ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();
    reset.binding.Password.setText("fresh");
    reset.binding.ConfirmPassword.setText("fresh");
    reset.binding.submitButton.performClick();
    assertEquals(LoginActivity.class.getName(), confirm(reset));
    assertEquals(1, logIn(name, "fresh"));
    // The old password "secret" from Host.register must now fail.
    assertEquals(0, logIn(name, "secret"));
  }

  @Test
  public void aWrongAnswerShowsTheServersMessage() throws Exception {
    String name = Host.register();
    ForgotPasswordActivity forgot = forgot(name, "green");
    assertEquals("The user name, question and answer do not match", Host.awaitAlert().getContentText());
    // After a wrong answer only the alert appears and no screen is started.
    assertEquals(null, shadowOf(forgot).getNextStartedActivity());
  }
}
