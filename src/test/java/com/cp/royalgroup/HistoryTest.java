package com.cp.royalgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.cp.royalgroup.activity.BalanceSheetActivity;
import com.cp.royalgroup.activity.TicketViewActivity;
import com.cp.royalgroup.activity.TransactionHistory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** The ticket history (BalanceSheetActivity), one ticket's view and the balance sheet (TransactionHistory). */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
  @Before
  public void setUp() {
    Host.backend();
  }

  /** Books 5 = points and 7 = 50 on MORNING STAR for date (empty: today; a future day stays available). */
  private static void book(String user, String date, int points) throws Exception {
    Host.post("ticket_created.php", "user_id=" + user + "&name_id[]=1&date=" + date
        + "&text[1][5]=" + points + "&text[1][7]=50");
  }

  static View row(RecyclerView rv, int i) {
    rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 720, 1280);
    return rv.getChildAt(i);
  }

  static String text(View view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  private static void confirm(SweetAlertDialog dialog) {
    dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
  }

  @Test
  public void cancellingAnAvailableTicketRefundsItAndMovesItToPrevious() throws Exception {
    String user = Host.signIn();
    book(user, "2020-01-01", 30);
    book(user, "2099-01-01", 100);
    BalanceSheetActivity a = Robolectric.buildActivity(BalanceSheetActivity.class).setup().get();
    RecyclerView available = a.binding.ticketHistoryRecycle, previous = a.binding.ticketHistoryRecyclePrevious;
    Host.await(() -> previous.getAdapter() != null);
    assertEquals(1, available.getAdapter().getItemCount());
    assertEquals(1, previous.getAdapter().getItemCount());
    assertEquals(View.GONE, row(previous, 0).findViewById(R.id.ticketCancelRow).getVisibility());

    row(available, 0).findViewById(R.id.ticketCancelRow).performClick();
    SweetAlertDialog ask = Host.awaitAlert();
    confirm(ask);
    Host.await(() -> ShadowDialog.getLatestDialog() != ask);
    SweetAlertDialog done = Host.awaitAlert();
    assertTrue(done.getContentText(), done.getContentText().endsWith("cancelled, 150 points refunded"));
    confirm(done);
    Host.await(() -> a.binding.noticketCancel.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, available.getVisibility());
    assertEquals(2, previous.getAdapter().getItemCount());
    assertEquals("MORNING STAR Single digit (cancelled)", text(row(previous, 0), R.id.ticketNameRow));
    assertEquals("920", Host.post("withoutloginsetting.php", "user_id=" + user).getAsJsonArray("data")
        .get(0).getAsJsonObject().get("point").getAsString());
  }

  @Test
  public void aHistoryRowOpensItsTicketWithRowsAndTotal() throws Exception {
    book(Host.signIn(), "2099-01-01", 100);
    BalanceSheetActivity a = Robolectric.buildActivity(BalanceSheetActivity.class).setup().get();
    Host.await(() -> a.binding.ticketHistoryRecycle.getAdapter() != null);
    View tapped = row(a.binding.ticketHistoryRecycle, 0);
    tapped.performClick();
    Intent open = shadowOf(a).getNextStartedActivity();
    assertEquals(TicketViewActivity.class.getName(), open.getComponent().getClassName());

    TicketViewActivity v = Robolectric.buildActivity(TicketViewActivity.class, open).setup().get();
    Host.await(() -> v.binding.totalAmount.length() > 0);
    assertEquals("Total  150", v.binding.totalAmount.getText().toString());
    assertEquals(text(tapped, R.id.ticketNumberRow), v.binding.ticketNumber.getText().toString());
    assertEquals("2099-01-01", v.binding.DateOfTicket.getText().toString());
    assertEquals("MORNING STAR Single digit", v.binding.NameTicket.getText().toString());
    assertEquals(2, v.binding.RecycleTicketShow.getAdapter().getItemCount());
    View first = row(v.binding.RecycleTicketShow, 0);
    assertEquals("5 100", text(first, R.id.itemNumber) + " " + text(first, R.id.itemAmount));
  }

  @Test
  public void noTicketsShowsBothEmptyViews() throws Exception {
    Host.signIn();
    BalanceSheetActivity a = Robolectric.buildActivity(BalanceSheetActivity.class).setup().get();
    Host.await(() -> a.binding.noticketprevious.getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, a.binding.noticketCancel.getVisibility());
    assertEquals(View.GONE, a.binding.ticketHistoryRecycle.getVisibility());
    assertEquals(View.GONE, a.binding.ticketHistoryRecyclePrevious.getVisibility());
  }

  @Test
  public void theBalanceSheetFromAPickedDateWithAnOpenEnd() throws Exception {
    book(Host.signIn(), "", 100);
    TransactionHistory t = Robolectric.buildActivity(TransactionHistory.class).setup().get();
    RecyclerView rv = t.binding.transactionHistoryRecycle;
    Host.await(() -> rv.getAdapter() != null);
    RecyclerView.Adapter<?> unfiltered = rv.getAdapter();
    LocalDate from = LocalDate.now().minusDays(1);
    t.onDateSet(null, from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
    t.binding.ButtonSubmit.performClick();
    Host.await(() -> rv.getAdapter() != unfiltered);

    String picked = from.getDayOfMonth() + "/" + from.getMonthValue() + "/" + from.getYear();
    assertEquals(picked, t.binding.StartDate.getText().toString());
    assertTrue(t.binding.dateto.getText().toString().startsWith(picked + " - "));
    assertEquals("1000 150 850", t.binding.deposite.getText() + " " + t.binding.booking.getText()
        + " " + t.binding.balanceValue.getText());
    assertEquals(2, rv.getAdapter().getItemCount());
    View booking = row(rv, 1);
    assertEquals("-150 850", text(booking, R.id.transactionAmount) + " " + text(booking, R.id.transactionBalance));
  }

  @Test
  public void aRangeWithoutEntriesShowsNoFound() throws Exception {
    Host.signIn();
    TransactionHistory t = Robolectric.buildActivity(TransactionHistory.class).setup().get();
    Host.await(() -> t.binding.transactionHistoryRecycle.getAdapter() != null);
    t.onDateSet(null, 2020, 0, 1);
    t.binding.EndDate.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    t.onDateSet(null, 2020, 0, 2);
    t.binding.ButtonSubmit.performClick();
    Host.await(() -> t.binding.noFound.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, t.binding.transactionHistoryRecycle.getVisibility());
    assertEquals("1/1/2020 - 2/1/2020", t.binding.dateto.getText().toString());
    assertEquals("0", t.binding.balanceValue.getText().toString());
  }
}
