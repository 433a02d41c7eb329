/*
 * Checks that the jodi and panel chart lists each show four markets, and that tapping one starts
 * ChartActivity with the market's id and a from flag. The chart must then show as many weeks as
 * the matching server script returns. firstWeek does the whole walk for one list and hands back
 * the first week's row, so the test can compare its Monday cell. It also rebuilds the chart screen
 * with only create and waits for the view model's reply before start, covering replies that arrive
 * while the screen is stopped.
 */
package com.cp.royalgroup;

import static com.cp.royalgroup.HistoryTest.row;
import static com.cp.royalgroup.HistoryTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cp.royalgroup.activity.ChartActivity;
import com.cp.royalgroup.activity.JodiChartActivity;
import com.cp.royalgroup.activity.PannelChartActivity;
import com.cp.royalgroup.adapter.ChartViewAdapter;
import com.cp.royalgroup.adapter.ChartViewAdapter2;
import com.cp.royalgroup.model.BaseModelView;
import com.letresor.network.ApiResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The jodi and panel chart lists and the chart a tap opens. */
@RunWith(RobolectricTestRunner.class)
public class ChartTest {
  @Before
  public void setUp() throws Exception {
    Host.backend();
    Host.signIn();
  }

  /** Opens the list, taps market i, starts the ChartActivity that tap asked for; returns its first week. */
  private static View firstWeek(Class<? extends PannelChartActivity> list, int i, String from,
                                Class<?> adapter) throws Exception {
    PannelChartActivity a = Robolectric.buildActivity(list).setup().get();
    Host.await(() -> a.binding.ChartListRecycle.getAdapter() != null);
    assertEquals(4, a.binding.ChartListRecycle.getAdapter().getItemCount());
    View market = row(a.binding.ChartListRecycle, i);
    market.performClick();
    Intent open = shadowOf(a).getNextStartedActivity();
    assertEquals(ChartActivity.class.getName(), open.getComponent().getClassName());
    // Markets are numbered from 1, so tapping row i must send nameId i + 1; for example, row 0
    // sends "1".
    assertEquals(String.valueOf(i + 1), open.getStringExtra("nameId"));
    assertEquals(from, open.getStringExtra("from"));

    ChartActivity c = Robolectric.buildActivity(ChartActivity.class, open).setup().get();
    RecyclerView rv = c.binding.ChartRecycle;
    Host.await(() -> rv.getAdapter() != null);
    assertEquals(text(market, R.id.Name), c.binding.txtTitle.getText().toString());
    assertTrue(adapter.isInstance(rv.getAdapter()));
    // A from value of "1" marks a jodi chart and any other value a panel chart; for example, row 1
    // of the panel list posts id_name=2 to panelchart.php.
    String path = from.equals("1") ? "jodichart.php" : "panelchart.php";
    assertEquals(Host.post(path, "id_name=" + (i + 1)).getAsJsonArray("data").size(), rv.getAdapter().getItemCount());
    View week = row(rv, 0);
    assertEquals("2026-11-16 to 2026-11-22", text(week, R.id.chartWeek));

    // A reply kept while the screen was stopped (as over a rotation) comes before any progress dialog.
    ActivityController<ChartActivity> kept = Robolectric.buildActivity(ChartActivity.class, open).create();
    // ViewModelProvider on the created activity returns the same model the screen uses, so its
    // LiveData holds the reply the screen will receive.
    BaseModelView model = new ViewModelProvider(kept.get()).get(BaseModelView.class);
    Host.await(() -> model.getChartViewMutableLiveData().getValue().status == ApiResponse.Status.SUCCESS);
    // start comes only after the reply is SUCCESS, so the screen must render a value that was
    // already stored rather than one delivered while it observes.
    kept.start();
    assertEquals(rv.getAdapter().getItemCount(), kept.get().binding.ChartRecycle.getAdapter().getItemCount());
    return week;
  }

  private static String monday(View week) {
    // The first child of the days row is Monday's cell.
    return ((TextView) ((ViewGroup) week.findViewById(R.id.chartDays)).getChildAt(0)).getText().toString();
  }

  @Test
  public void eachChartListOpensItsMarketsChartWeekByWeek() throws Exception {
    assertEquals("55", monday(firstWeek(JodiChartActivity.class, 0, "1", ChartViewAdapter2.class)));
    // A panel chart cell holds three lines, joined by newlines in its text.
    assertEquals("557\n70\n334", monday(firstWeek(PannelChartActivity.class, 1, "2", ChartViewAdapter.class)));
  }
}
