package com.cp.royalgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cp.royalgroup.activity.DashBoardActivity;
import com.cp.royalgroup.activity.LoginActivity;
import com.lanleria.chomp.session.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
  private LoginActivity login;

  @Before
  public void setUp() {
    Host.backend();
    login = Robolectric.buildActivity(LoginActivity.class).setup().get();
  }

  @Test
  public void logInKeepsTheUserAndOpensTheDashboard() throws Exception {
    String name = Host.register();
    login.binding.LoginUserName.setText(name);
    login.binding.LoginPassword.setText("secret");
    login.binding.loginButton.performClick();
    Host.await(() -> shadowOf(login).peekNextStartedActivity() != null);

    Intent next = shadowOf(login).getNextStartedActivity();
    assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
    SessionManager session = SessionManager.getInstance();
    assertEquals("Full " + name, session.getValuesSession(SessionManager.KEY_Full_Name));
    assertNotNull(session.getValuesSession(SessionManager.KEY_TOKEN));
  }

  @Test
  public void theSettingsFetchedAtLoginShowTheFirstDashboardsContactsAndDrawer() throws Exception {
    Host.await(() -> login.binding.contactHeader.getVisibility() == View.VISIBLE);
    String name = Host.register();
    login.binding.LoginUserName.setText(name);
    login.binding.LoginPassword.setText("secret");
    login.binding.loginButton.performClick();
    Host.await(() -> shadowOf(login).peekNextStartedActivity() != null);

    DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class,
        shadowOf(login).getNextStartedActivity()).setup().get();
    assertEquals(View.VISIBLE, dashboard.binding.contactHeader.getVisibility());
    assertEquals("919800000003",
        ((TextView) dashboard.binding.contactHeader.findViewById(R.id.PhoneNumberTop2)).getText().toString());
    assertEquals(View.VISIBLE, dashboard.binding.customNav.llMyhistory.getVisibility());
    assertEquals(View.VISIBLE, dashboard.binding.customNav.llMyTransaction.getVisibility());
  }

  @Test
  public void aWrongPasswordShowsTheServersMessage() throws Exception {
    String name = Host.register();
    login.binding.LoginUserName.setText(name);
    login.binding.LoginPassword.setText("wrong");
    login.binding.loginButton.performClick();

    String message = Host.post("login.php", "user_name=" + name + "&password=wrong")
        .get("status_message").getAsString();
    assertEquals(message, Host.awaitAlert().getContentText());
    assertNull(SessionManager.getInstance().getValuesSession(SessionManager.KEY_USERID));
    assertNull(shadowOf(login).getNextStartedActivity());
  }

  @Test
  public void anEmptyPasswordIsRefusedBeforeAnyRequest() {
    login.binding.LoginUserName.setText("someone");
    login.binding.loginButton.performClick();
    assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
  }
}
