/*
 * Adds no fields of its own. It forwards the footer, progress bar, list, submit button, included
 * toolbar and total text view to ActivitySingleDigitBinding. As a result, code written against
 * that class also accepts this binding.
 */
package com.cp.royalgroup.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Provides direct access to the views of the activity_jodi_digit layout, which holds the views of
 * activity_single_digit (JodiDigitActivity extends SingleDigitActivity).
 */
@SuppressWarnings("unchecked")
public abstract class ActivityJodiDigitBinding extends ActivitySingleDigitBinding {

  /**
   * The parameter order must match ActivitySingleDigitBinding's constructor, because every
   * argument is forwarded positionally and unchanged.
   */
  protected ActivityJodiDigitBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
      @NonNull final View ContactFooter, @NonNull final ProgressBar ProgressBar,
      @NonNull final RecyclerView singleDigitRecycle, @NonNull final Button SubmitButton,
      @NonNull final Toolbar2Binding toolbar, @NonNull final TextView totalSingleDigit) {
    super(bindingComponent, rootView, localFieldCount, ContactFooter, ProgressBar,
        singleDigitRecycle, SubmitButton, toolbar, totalSingleDigit);
  }
}
