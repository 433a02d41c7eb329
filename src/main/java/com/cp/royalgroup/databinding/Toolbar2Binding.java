/*
 * Holds final references to the toolbar2 views, four ImageViews and the title TextView, set once
 * by the protected constructor that Toolbar2BindingImpl calls.
 */
package com.cp.royalgroup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Provides direct access to the views of the toolbar2 layout.
 */
@SuppressWarnings("unchecked")
public abstract class Toolbar2Binding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView contactCall;
  @NonNull
  public final ImageView contactWhatApp;
  @NonNull
  public final ImageView headerProfile;
  @NonNull
  public final TextView toolbarTitle;
  @NonNull
  public final ImageView topBarBack;

  /**
   * Parameters are alphabetical by field name, with topBarBack last. Four of the five are
   * ImageViews, so swapping two of them compiles but wires the wrong icon.
   */
  protected Toolbar2Binding(
      @Nullable final Object bindingComponent, @NonNull final View rootView,
      final int localFieldCount, @NonNull final ImageView contactCall,
      @NonNull final ImageView contactWhatApp, @NonNull final ImageView headerProfile,
      @NonNull final TextView toolbarTitle, @NonNull final ImageView topBarBack) {
    super(bindingComponent, rootView, localFieldCount);
    this.contactCall = contactCall;
    this.contactWhatApp = contactWhatApp;
    this.headerProfile = headerProfile;
    this.toolbarTitle = toolbarTitle;
    this.topBarBack = topBarBack;
  }
}
