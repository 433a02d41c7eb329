/*
 * Binds a layout with no id-mapped views and no includes, so it exposes no fields and only passes
 * its arguments on to ViewDataBinding.
 */
package com.cp.royalgroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Provides direct access to the views of the activity_jodi_panna layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityJodiPannaBinding extends ViewDataBinding {
  protected ActivityJodiPannaBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView,
      final int localFieldCount) {
    super(bindingComponent, rootView, localFieldCount);
  }
}
