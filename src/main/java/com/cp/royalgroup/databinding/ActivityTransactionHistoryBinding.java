/*
 * Holds non-null references to the transaction-history layout's views: two date inputs, a submit
 * button, seven text views, a swipe-refresh container, a list, a footer view and the included top
 * bar's binding. The subclass passes every view in once through the constructor, and the fields
 * never change afterwards.
 */
package com.cp.royalgroup.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Provides direct access to the views of the activity_transaction_history layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityTransactionHistoryBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView balanceValue;
  @NonNull
  public final TextView booking;
  @NonNull
  public final Button ButtonSubmit;
  @NonNull
  public final View ContactFooter;
  @NonNull
  public final TextView dateto;
  @NonNull
  public final TextView deposite;
  /**
   * EndDate and StartDate are the only editable inputs; every other text field here is a TextView.
   */
  @NonNull
  public final EditText EndDate;
  @NonNull
  public final TextView noFound;
  @NonNull
  public final EditText StartDate;
  /**
   * Typed as SwipeRefreshLayout, so refresh listeners and the refreshing flag are set through this
   * field.
   */
  @NonNull
  public final SwipeRefreshLayout SwipeRefresh;
  /**
   * The include is exposed as its own binding, so its inner views are reached through it.
   */
  @NonNull
  public final TopBarLayoutBinding topToolbar;
  @NonNull
  public final RecyclerView transactionHistoryRecycle;
  @NonNull
  public final TextView winning;
  @NonNull
  public final TextView withdrawal;

  /**
   * Seven parameters share the TextView type, so a swapped argument compiles silently; the
   * subclass must keep this exact order.
   */
  protected ActivityTransactionHistoryBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
      @NonNull final TextView balanceValue, @NonNull final TextView booking,
      @NonNull final Button ButtonSubmit, @NonNull final View ContactFooter,
      @NonNull final TextView dateto, @NonNull final TextView deposite,
      @NonNull final EditText EndDate, @NonNull final TextView noFound,
      @NonNull final EditText StartDate, @NonNull final SwipeRefreshLayout SwipeRefresh,
      @NonNull final TopBarLayoutBinding topToolbar,
      @NonNull final RecyclerView transactionHistoryRecycle, @NonNull final TextView winning,
      @NonNull final TextView withdrawal) {
    // localFieldCount sizes the table of observed fields.
    super(bindingComponent, rootView, localFieldCount);
    this.balanceValue = balanceValue;
    this.booking = booking;
    this.ButtonSubmit = ButtonSubmit;
    this.ContactFooter = ContactFooter;
    this.dateto = dateto;
    this.deposite = deposite;
    this.EndDate = EndDate;
    this.noFound = noFound;
    this.StartDate = StartDate;
    this.SwipeRefresh = SwipeRefresh;
    this.topToolbar = topToolbar;
    this.transactionHistoryRecycle = transactionHistoryRecycle;
    this.winning = winning;
    this.withdrawal = withdrawal;
  }
}
