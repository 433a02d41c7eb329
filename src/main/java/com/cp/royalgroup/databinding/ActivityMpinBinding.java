/*
 * Holds a screen's views as final public fields: two text inputs, a footer, a submit button and
 * the included top bar binding. The constructor stores what a subclass hands over after the
 * ViewDataBinding constructor runs. Callers read the fields directly.
 */
package com.cp.royalgroup.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Provides direct access to the views of the activity_mpin layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMpinBinding extends ViewDataBinding {
  // views
  @NonNull
  public final EditText ConfirmMpin;
  @NonNull
  public final View ContactFooter;
  @NonNull
  public final EditText Mpin;
  @NonNull
  public final Button submitButton;
  @NonNull
  public final TopBarLayoutBinding topToolbar;

  /**
   * ConfirmMpin comes before Mpin, and both are EditText. A subclass swapping them would compile
   * but cross the two inputs.
   */
  protected ActivityMpinBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
      @NonNull final EditText ConfirmMpin,
      @NonNull final View ContactFooter,
      @NonNull final EditText Mpin,
      @NonNull final Button submitButton,
      @NonNull final TopBarLayoutBinding topToolbar) {
    // The implementing subclass passes 0 as localFieldCount, since no observable fields exist.
    super(bindingComponent, rootView, localFieldCount);
    this.ConfirmMpin = ConfirmMpin;
    this.ContactFooter = ContactFooter;
    this.Mpin = Mpin;
    this.submitButton = submitButton;
    this.topToolbar = topToolbar;
  }
}
