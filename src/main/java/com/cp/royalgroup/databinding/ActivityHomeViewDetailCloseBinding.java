/*
 * Holds a screen's views as final public fields: five buttons, a footer view and the included top
 * bar binding. Each field is set once in the constructor. A subclass finds and casts the views and
 * passes them in the constructor's parameter order.
 */
package com.cp.royalgroup.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Provides direct access to the views of the activity_home_view_detail_close layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityHomeViewDetailCloseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final View ContactFooter;
  @NonNull
  public final Button DoublePanna;
  @NonNull
  public final Button FamilyPanna;
  @NonNull
  public final Button SingleDigit;
  @NonNull
  public final Button SinglePanna;
  @NonNull
  public final Button TripplePanna;
  @NonNull
  public final TopBarLayoutBinding topToolbar;

  /**
   * Five parameters share the Button type. A subclass passing them in the wrong order would
   * compile and bind the wrong buttons.
   */
  protected ActivityHomeViewDetailCloseBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView,
      final int localFieldCount, @NonNull final View ContactFooter,
      @NonNull final Button DoublePanna, @NonNull final Button FamilyPanna,
      @NonNull final Button SingleDigit, @NonNull final Button SinglePanna,
      @NonNull final Button TripplePanna, @NonNull final TopBarLayoutBinding topToolbar) {
    // ViewDataBinding keeps rootView as this binding's root; the implementing subclass passes 0
    // for localFieldCount.
    super(bindingComponent, rootView, localFieldCount);
    this.ContactFooter = ContactFooter;
    this.DoublePanna = DoublePanna;
    this.FamilyPanna = FamilyPanna;
    this.SingleDigit = SingleDigit;
    this.SinglePanna = SinglePanna;
    this.TripplePanna = TripplePanna;
    this.topToolbar = topToolbar;
  }
}
