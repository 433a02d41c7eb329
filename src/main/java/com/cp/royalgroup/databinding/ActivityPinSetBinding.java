/*
 * Abstract base for the pin-set layout binding; it declares no view fields, so callers get only
 * the root view and the methods inherited from ViewDataBinding.
 */
package com.cp.royalgroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Provides direct access to the views of the activity_pin_set layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPinSetBinding extends ViewDataBinding {
  protected ActivityPinSetBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView,
      final int localFieldCount) {
    super(bindingComponent, rootView, localFieldCount);
  }
}
