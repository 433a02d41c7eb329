/*
 * Holds typed, non-null references to the balance-sheet screen's views: a SwipeRefreshLayout, two
 * ticket RecyclerViews, two TextViews, header and footer views, and the top bar's own binding. The
 * fields are final and set once by the constructor, which a subclass calls after it has found the
 * views. Nothing here reads or changes a view.
 */
package com.cp.royalgroup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Provides direct access to the views of the activity_balance_sheet layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityBalanceSheetBinding extends ViewDataBinding {
  // views
  @NonNull
  public final View ContactFooter;
  @NonNull
  public final View contactHeader;
  @NonNull
  public final TextView noticketCancel;
  @NonNull
  public final TextView noticketprevious;
  @NonNull
  public final SwipeRefreshLayout SwipeRefresh;
  @NonNull
  public final RecyclerView ticketHistoryRecycle;
  @NonNull
  public final RecyclerView ticketHistoryRecyclePrevious;
  /**
   * This is a nested binding rather than a view, so the top bar's own views are reached through
   * it.
   */
  @NonNull
  public final TopBarLayoutBinding topToolbar;

  protected ActivityBalanceSheetBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
      @NonNull final View ContactFooter, @NonNull final View contactHeader,
      @NonNull final TextView noticketCancel, @NonNull final TextView noticketprevious,
      @NonNull final SwipeRefreshLayout SwipeRefresh,
      @NonNull final RecyclerView ticketHistoryRecycle,
      @NonNull final RecyclerView ticketHistoryRecyclePrevious,
      @NonNull final TopBarLayoutBinding topToolbar) {
    // localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields with
    // it; the implementing class passes 0.
    super(bindingComponent, rootView, localFieldCount);
    this.ContactFooter = ContactFooter;
    this.contactHeader = contactHeader;
    this.noticketCancel = noticketCancel;
    this.noticketprevious = noticketprevious;
    this.SwipeRefresh = SwipeRefresh;
    this.ticketHistoryRecycle = ticketHistoryRecycle;
    this.ticketHistoryRecyclePrevious = ticketHistoryRecyclePrevious;
    this.topToolbar = topToolbar;
  }
}
