/*
 * Holds non-null references to the single-digit layout's views: a list, a total text view, a
 * submit button, a progress bar, a footer view and the binding of the included toolbar2 layout.
 * The subclass passes each one in once through the constructor.
 */
package com.cp.royalgroup.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Provides direct access to the views of the activity_single_digit layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySingleDigitBinding extends ViewDataBinding {
  // views
  @NonNull
  public final View ContactFooter;
  /**
   * The field shares its type's name. Java separates the two by context, so the declaration
   * compiles, but inside this class a bare ProgressBar used in an expression means the field.
   */
  @NonNull
  public final ProgressBar ProgressBar;
  @NonNull
  public final RecyclerView singleDigitRecycle;
  @NonNull
  public final Button SubmitButton;
  @NonNull
  public final Toolbar2Binding toolbar;
  @NonNull
  public final TextView totalSingleDigit;

  protected ActivitySingleDigitBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
      @NonNull final View ContactFooter, @NonNull final ProgressBar ProgressBar,
      @NonNull final RecyclerView singleDigitRecycle, @NonNull final Button SubmitButton,
      @NonNull final Toolbar2Binding toolbar, @NonNull final TextView totalSingleDigit) {
    super(bindingComponent, rootView, localFieldCount);
    this.ContactFooter = ContactFooter;
    this.ProgressBar = ProgressBar;
    this.singleDigitRecycle = singleDigitRecycle;
    this.SubmitButton = SubmitButton;
    this.toolbar = toolbar;
    this.totalSingleDigit = totalSingleDigit;
  }
}
