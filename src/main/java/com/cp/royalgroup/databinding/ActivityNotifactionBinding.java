/*
 * Holds a notification screen's views as final public fields: a footer, a list, a text view and
 * the included top bar binding. The constructor only stores what a subclass passes after the
 * ViewDataBinding constructor. No logic runs here.
 */
package com.cp.royalgroup.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Provides direct access to the views of the activity_notifaction layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityNotifactionBinding extends ViewDataBinding {
  // views
  @NonNull
  public final View ContactFooter;
  @NonNull
  public final ListView NotifactionList;
  /**
   * A separate TextView kept alongside the list; its use is left to the code holding this binding.
   */
  @NonNull
  public final TextView noNotification;
  @NonNull
  public final TopBarLayoutBinding topToolbar;

  /**
   * Parameters after the first three are in field-name order, and a subclass must pass them the
   * same way.
   */
  protected ActivityNotifactionBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
      @NonNull final View ContactFooter,
      @NonNull final ListView NotifactionList,
      @NonNull final TextView noNotification,
      @NonNull final TopBarLayoutBinding topToolbar) {
    super(bindingComponent, rootView, localFieldCount);
    this.ContactFooter = ContactFooter;
    this.NotifactionList = NotifactionList;
    this.noNotification = noNotification;
    this.topToolbar = topToolbar;
  }
}
