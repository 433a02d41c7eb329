/*
 * Abstract base for the second profile layout's binding; it exposes no view fields, only the root
 * and ViewDataBinding's inherited methods.
 */
package com.cp.royalgroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Provides direct access to the views of the activity_profile2 layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityProfile2Binding extends ViewDataBinding {
  protected ActivityProfile2Binding(
      @Nullable final Object bindingComponent, @NonNull final View rootView,
      final int localFieldCount) {
    // localFieldCount sizes the superclass's table of observed fields.
    super(bindingComponent, rootView, localFieldCount);
  }
}
