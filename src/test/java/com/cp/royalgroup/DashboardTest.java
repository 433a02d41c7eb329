/*
 * Exercises the dashboard after sign-in, with the clock fixed by the stub.now property at 16:00,
 * so each market row's Play button reflects a known open, close or closed state. setUp seeds the
 * session and waits for the four market rows. Tests then bind rows by hand through row and click
 * their buttons. The game-menu checks walk each button to the entry screen it opens and compare
 * the extras it forwards.
 */
package com.cp.royalgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cp.royalgroup.activity.DashBoardActivity;
import com.cp.royalgroup.activity.HomeViewDetailActivity;
import com.cp.royalgroup.activity.HomeViewDetailCloseActivity;
import com.cp.royalgroup.adapter.HomeResultAdapter;
import com.cp.royalgroup.databinding.RowResultListBinding;
import com.google.gson.JsonArray;
import com.lanleria.chomp.session.SessionManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
  /**
   * Kept so a test can drive the lifecycle through stop and restart.
   */
  private ActivityController<DashBoardActivity> controller;
  private DashBoardActivity dash;

  @Before
  public void setUp() throws Exception {
    Host.backend();
    // 16:00: MORNING STAR (10-11) closed, MILAN DAY (15-17) in its close session, NIGHT STAR open.
    System.setProperty("stub.now", "2026-11-18T16:00");
    Host.signIn();
    // Seeds stale values so the test can tell that the header's point 1000 came from the server
    // and not from the stored 5.
    SessionManager.getInstance().setValuesSession(SessionManager.KEY_Option, "off");
    SessionManager.getInstance().setValuesSession(SessionManager.KEY_point, "5");
    controller = Robolectric.buildActivity(DashBoardActivity.class).setup();
    dash = controller.get();
    Host.await(() -> dash.adapter.getItemCount() == 4);
  }

  @After
  public void tearDown() {
    // Cleared so the fixed time does not carry into other tests running in the same JVM.
    System.clearProperty("stub.now");
  }

  private RowResultListBinding row(int position) {
    RecyclerView rv = dash.binding.recycleHomeResult;
    // Creating and binding a holder directly gives a row's views without a layout pass; view type
    // 0 is used for every row.
    HomeResultAdapter.ViewHolder holder = dash.adapter.createViewHolder(rv, 0);
    dash.adapter.onBindViewHolder(holder, position);
    return holder.getBinding();
  }

  @Test
  public void marketsHeaderAndContactsFollowTheReplies() throws Exception {
    JsonArray home = Host.post("home.php", "").getAsJsonArray("data");
    RowResultListBinding first = row(0);
    assertEquals("MORNING STAR", first.marketName.getText().toString());
    assertEquals(home.get(0).getAsJsonObject().get("result").getAsString(), first.marketResult.getText().toString());
    // Market 0 closes at 11, so at 16:00 its button reads Closed, while rows 2 and 3 still offer
    // Play.
    assertEquals("Closed", first.playMarket.getText().toString());
    assertEquals("Play", row(2).playMarket.getText().toString());
    assertEquals("Play", row(3).playMarket.getText().toString());

    String name = SessionManager.getInstance().getValuesSession(SessionManager.KEY_Full_Name);
    // Layout requests hold plain posts (the broadcast) behind a frame; Host pauses the frames.
    Host.await(() -> {
      // 17 ms is just over one 60 Hz frame, so each poll lets one frame through, and with it the
      // held broadcast.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
      return dash.binding.headrTitledashboard.getText().toString().endsWith("1000");
    });
    assertEquals("Welcome : " + name + " \n Point :1000", dash.binding.headrTitledashboard.getText().toString());
    assertEquals(View.GONE, dash.binding.contactHeader.getVisibility());
    controller.pause().stop();
    // Stopping the screen must leave no pending message or callback on its handler, which ends the
    // periodic refresh.
    assertFalse("the 3 s polling ends with the screen", dash.getHandler().hasMessagesOrCallbacks());
    // After the restart both contact bars are visible, unlike the hidden header of the first
    // start.
    controller.restart().start().resume();
    assertEquals(View.VISIBLE, dash.binding.contactHeader.getVisibility());
    assertEquals(View.VISIBLE, dash.binding.ContactFooter.getVisibility());
  }

  @Test
  public void theToggleOpensAndClosesTheDrawer() {
    dash.binding.toogleButton.performClick();
    assertTrue(dash.binding.drawerlayout.isDrawerOpen(GravityCompat.START));
    dash.binding.toogleButton.performClick();
    assertFalse(dash.binding.drawerlayout.isDrawerOpen(GravityCompat.START));
  }

  @Test
  public void playOpensTheOpenOrCloseMenuByMarketTime() {
    RowResultListBinding closed = row(0);
    closed.playMarket.performClick();
    // A closed market's Play button starts nothing.
    assertNull(shadowOf(dash).getNextStartedActivity());

    row(3).playMarket.performClick();
    Intent open = shadowOf(dash).getNextStartedActivity();
    assertEquals(HomeViewDetailActivity.class.getName(), open.getComponent().getClassName());
    assertEquals("open", open.getStringExtra("type"));
    // Row 3 is the fourth market, so its ID extra is "4"; because it is open, it goes to the open
    // menu.
    assertEquals("4", open.getStringExtra("ID"));
    row(2).playMarket.performClick();
    Intent close = shadowOf(dash).getNextStartedActivity();
    assertEquals(HomeViewDetailCloseActivity.class.getName(), close.getComponent().getClassName());
    assertEquals("close", close.getStringExtra("type"));

    // The open menu is checked for ten game buttons and the close menu below for five.
    check(Robolectric.buildActivity(HomeViewDetailActivity.class, open).setup().get(),
        "SingleDigit SingleDigit 1 -", "JodiDigit JodiDigit 5 Jodi_digit",
        "SinglePanna JodiDigit 2 Single_panna", "DoublePanna JodiDigit 3 Double_panna",
        "TripplePanna JodiDigit 4 Triple_panna", "JodiFamily Panna 6 Family_jodi",
        "FamilyPanna Panna 6 Family_panna", "RedBracket JodiDigit 6 Red_bracket",
        "HalfSangam HalfSangam 6 Half_sangam", "FullSangam HalfSangam 6 Full_sangam");
    check(Robolectric.buildActivity(HomeViewDetailCloseActivity.class, close).setup().get(),
        "SingleDigit SingleDigit 1 -", "SinglePanna JodiDigit 2 Single_panna",
        "DoublePanna JodiDigit 3 Double_panna", "TripplePanna JodiDigit 4 Triple_panna",
        "FamilyPanna Panna 6 Family_panna");
  }

  /** Each "button screen CatID Heading" row: the button opens the screen with the market's extras. */
  private static void check(Activity menu, String... rows) {
    for (String row : rows) {
      // Each row splits on spaces: "JodiFamily Panna 6 Family_jodi" means the button with id
      // JodiFamily must start PannaActivity with CatID 6 and Heading "Family jodi".
      String[] f = row.split(" ");
      // getIdentifier turns the button name into its view id in the app's package.
      menu.findViewById(menu.getResources().getIdentifier(f[0], "id", menu.getPackageName())).performClick();
      Intent next = shadowOf(menu).getNextStartedActivity();
      assertEquals(row, "com.cp.royalgroup.activity." + f[1] + "Activity", next.getComponent().getClassName());
      assertEquals(row, f[2], next.getStringExtra("CatID"));
      // A dash stands for a missing Heading extra, as with SingleDigit.
      assertEquals(row, f[3].equals("-") ? null : f[3].replace('_', ' '), next.getStringExtra("Heading"));
      // Every screen must receive the market ID and the session type that the menu itself was
      // started with.
      assertEquals(menu.getIntent().getStringExtra("ID"), next.getStringExtra("ID"));
      assertEquals(menu.getIntent().getStringExtra("type"), next.getStringExtra("type"));
    }
  }
}
