/*
 * Holds non-null references to the ticket-view layout's views: a button, a footer view, four text
 * views, a list and the included top bar's binding. Each is set once by the subclass constructor.
 */
package com.cp.royalgroup.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Provides direct access to the views of the activity_ticket_view layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityTicketViewBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button BackPress;
  @NonNull
  public final View ContactFooter;
  @NonNull
  public final TextView DateOfTicket;
  @NonNull
  public final TextView NameTicket;
  @NonNull
  public final RecyclerView RecycleTicketShow;
  @NonNull
  public final TextView ticketNumber;
  /**
   * The include is exposed as its binding object, so its inner views are reached through this
   * field.
   */
  @NonNull
  public final TopBarLayoutBinding topToolbar;
  @NonNull
  public final TextView totalAmount;

  /**
   * Several parameters share the TextView type, so a swapped argument still compiles; the subclass
   * must follow this exact order.
   */
  protected ActivityTicketViewBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
      @NonNull final Button BackPress, @NonNull final View ContactFooter,
      @NonNull final TextView DateOfTicket, @NonNull final TextView NameTicket,
      @NonNull final RecyclerView RecycleTicketShow, @NonNull final TextView ticketNumber,
      @NonNull final TopBarLayoutBinding topToolbar, @NonNull final TextView totalAmount) {
    // localFieldCount sizes the table of observed fields.
    super(bindingComponent, rootView, localFieldCount);
    this.BackPress = BackPress;
    this.ContactFooter = ContactFooter;
    this.DateOfTicket = DateOfTicket;
    this.NameTicket = NameTicket;
    this.RecycleTicketShow = RecycleTicketShow;
    this.ticketNumber = ticketNumber;
    this.topToolbar = topToolbar;
    this.totalAmount = totalAmount;
  }
}
