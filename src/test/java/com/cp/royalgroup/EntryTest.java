/*
 * Fills each betting entry screen with amounts, confirms through the summary dialog, then asks the
 * server whether the user's points and ticket history changed to match. open builds a screen with
 * the extras a game menu would send for market 1's open session; type, confirm and assertTicket
 * then carry the entries through to the server check. The pair screens share pairsMakeATicket,
 * which also covers field errors, a repeated number and removing a row.
 */
package com.cp.royalgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cp.royalgroup.activity.HalfSangamActivity;
import com.cp.royalgroup.activity.JodiDigitActivity;
import com.cp.royalgroup.activity.PannaActivity;
import com.cp.royalgroup.activity.SingleDigitActivity;
import com.cp.royalgroup.adapter.SingleDigitAdapter;
import com.cp.royalgroup.databinding.ActivityHalfSangamBinding;
import com.cp.royalgroup.databinding.ActivityPannaBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {
  @Before
  public void setUp() {
    Host.backend();
  }

  /** Opens an entry screen on market 1 with CatID and Heading, as the game menus do. */
  private static <T extends Activity> T open(Class<T> screen, String catId, String heading, String listType) {
    // ID, type and name fix market 1's open session; CatID, Heading and listType pick the game,
    // its title and, for JodiDigitActivity, the list layout.
    Intent intent = new Intent().putExtra("ID", "1").putExtra("type", "open").putExtra("name", "MORNING STAR")
        .putExtra("CatID", catId).putExtra("Heading", heading).putExtra("listType", listType);
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  /** Types amounts into the numbers' rows (amounts[i] into row i) once the numbers arrived. */
  private static void type(SingleDigitActivity screen, int count, String... amounts) {
    RecyclerView rv = screen.binding.singleDigitRecycle;
    // Rows can only be bound once the number list has loaded, so the helper waits for exactly
    // count rows.
    Host.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
    SingleDigitAdapter adapter = (SingleDigitAdapter) rv.getAdapter();
    for (int i = 0; i < amounts.length; i++) {
      // Each amount goes into a freshly bound holder for row i, so rows that would be off screen
      // need no layout pass.
      SingleDigitAdapter.ViewHolder holder = adapter.createViewHolder(rv, 0);
      adapter.onBindViewHolder(holder, i);
      holder.getAmount().setText(amounts[i]);
    }
  }

  /** Submit, check the confirm dialog's total and rows, confirm, wait for the success dialog. */
  private static void confirm(View submit, String total, int rows) {
    submit.performClick();
    // The summary is taken as the most recent dialog, so it must be the one that submit just
    // showed.
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertEquals(total, ((TextView) dialog.findViewById(R.id.total_popup)).getText().toString());
    assertEquals(rows, ((RecyclerView) dialog.findViewById(R.id.recycleitem)).getAdapter().getItemCount());
    // R.id.Confitrm is the summary's confirm button; the server's Success alert follows it.
    dialog.findViewById(R.id.Confitrm).performClick();
    assertEquals("Success", Host.awaitAlert().getTitleText());
  }

  /** The user's points dropped by total from the 1000 they started with; the ticket is in the history. */
  private static void assertTicket(String user, String category, int total) throws Exception {
    // Each user is expected to start at 1000 points; for example, a 35-point ticket leaves 965.
    assertEquals(1000 - total, Host.post("withoutloginsetting.php", "user_id=" + user)
        .getAsJsonArray("data").get(0).getAsJsonObject().get("point").getAsInt());
    String history = Host.post("view_ticket.php", "user_id=" + user).toString();
    // The raw history text must contain both the category and the total, which is stored as a
    // string.
    assertTrue(history, history.contains("\"category\":\"" + category + "\"") && history.contains("\"amount\":\"" + total + "\""));
  }

  @Test
  public void singleDigitAmountsMakeATicket() throws Exception {
    String user = Host.signIn();
    SingleDigitActivity screen = open(SingleDigitActivity.class, "1", null, null);
    // Zero and empty amounts are left out, so 10 and 25 give a total of 35 and two summary rows.
    type(screen, 10, "10", "0", "", "25");
    assertEquals("Total = 35", screen.binding.totalSingleDigit.getText().toString());
    confirm(screen.binding.SubmitButton, "Total : 35", 2);
    assertTicket(user, "Single digit", 35);
  }

  @Test
  public void jodiDigitMakesATicketAndOnlyTriplePannaIsAColumn() throws Exception {
    String user = Host.signIn();
    JodiDigitActivity jodi = open(JodiDigitActivity.class, "5", "Jodi digit", "0");
    // The eighth of the 100 jodi numbers gets 40; the seven before it stay empty.
    type(jodi, 100, "", "", "", "", "", "", "", "40");
    assertTrue(jodi.binding.singleDigitRecycle.getLayoutManager() instanceof GridLayoutManager);
    assertTrue(jodi.binding.toolbar.toolbarTitle.getText().toString().contains("Jodi digit"));
    confirm(jodi.binding.SubmitButton, "Total : 40", 1);
    assertTicket(user, "Jodi digit", 40);

    // CatID 4 with listType 1 is triple panna, whose 10 numbers must sit in one column.
    JodiDigitActivity triple = open(JodiDigitActivity.class, "4", "Triple panna", "1");
    type(triple, 10);
    RecyclerView.LayoutManager column = triple.binding.singleDigitRecycle.getLayoutManager();
    // GridLayoutManager extends LinearLayoutManager, so both checks are needed to rule out a grid.
    assertTrue(column instanceof LinearLayoutManager && !(column instanceof GridLayoutManager));
  }

  /** Adds a digit/point pair (and close panna on the sangam screens) with the Add button. */
  private static void add(ActivityPannaBinding b, String digit, String close, String point) {
    b.Digit.setText(digit);
    // ActivityHalfSangamBinding is a kind of ActivityPannaBinding, so one helper serves both; only
    // the sangam screens have the close panna field.
    if (b instanceof ActivityHalfSangamBinding) ((ActivityHalfSangamBinding) b).ClosePanna.setText(close);
    b.Point.setText(point);
    b.BtnAdd.performClick();
  }

  /** Pairs on a family or sangam screen: empty fields refused, rows added, one removed, a repeated number
   * booked with both points. */
  private static void pairsMakeATicket(Class<? extends PannaActivity> screen, String heading, String first,
      String close) throws Exception {
    // Signs in again for each screen, relying on the user holding 1000 points once more for
    // assertTicket.
    String user = Host.signIn();
    ActivityPannaBinding b = open(screen, "6", heading, null).binding;
    // Empty fields must be refused with an error and no row, or the totals below would be off.
    add(b, "", close, "10");
    assertEquals("Please Type digit", b.Digit.getError().toString());
    add(b, first, close, "");
    assertEquals("Please Type point", b.Point.getError().toString());
    add(b, first, close, "10");
    // The repeated number stays as two rows, 10 and 20, so together with the 5 the total is 35.
    add(b, first, close, "20");
    add(b, "9", close, "5");
    assertEquals("Total : 35", b.TotalAmountPoint.getText().toString());
    RecyclerView rv = b.PointRecycle;
    // The RecyclerView has child views only after a measure and layout, so it is given a fixed 720
    // by 1280 size.
    rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 720, 1280);
    // Removing the third row, the 5-point one, leaves two rows and a total of 30.
    rv.getChildAt(2).findViewById(R.id.pointDelete).performClick();
    assertEquals(2, rv.getAdapter().getItemCount());
    assertEquals("Total : 30", b.TotalAmountPoint.getText().toString());
    confirm(b.ButtonSubmit, "Total : 30", 2);
    assertTicket(user, heading, 30);
  }

  @Test
  public void familyJodiAndPannaMakeTickets() throws Exception {
    // Family screens get an empty close panna; the sangam screens below pass 123.
    pairsMakeATicket(PannaActivity.class, "Family jodi", "12", "");
    pairsMakeATicket(PannaActivity.class, "Family panna", "123", "");
  }

  @Test
  public void halfAndFullSangamMakeTickets() throws Exception {
    pairsMakeATicket(HalfSangamActivity.class, "Half sangam", "1", "123");
    pairsMakeATicket(HalfSangamActivity.class, "Full sangam", "456", "123");
  }
}
