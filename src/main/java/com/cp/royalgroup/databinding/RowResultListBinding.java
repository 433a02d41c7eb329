/*
 * Holds five final TextView references for a row_result_list row. It also offers inflate, which
 * creates the view tree and its binding in one call, while RowResultListBindingImpl fills the
 * protected constructor once it has found each view.
 */
package com.cp.royalgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cp.royalgroup.R;

/**
 * Provides direct access to the views of the row_result_list layout.
 */
@SuppressWarnings("unchecked")
public abstract class RowResultListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView closeTime;
  @NonNull
  public final TextView marketName;
  @NonNull
  public final TextView marketResult;
  @NonNull
  public final TextView openTime;
  @NonNull
  public final TextView playMarket;

  /**
   * Parameters are alphabetical (closeTime first, playMarket last), not in layout order. All five
   * are TextViews, so a swap compiles and puts data in the wrong view.
   */
  protected RowResultListBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
      @NonNull final TextView closeTime, @NonNull final TextView marketName,
      @NonNull final TextView marketResult, @NonNull final TextView openTime,
      @NonNull final TextView playMarket) {
    super(bindingComponent, rootView, localFieldCount);
    this.closeTime = closeTime;
    this.marketName = marketName;
    this.marketResult = marketResult;
    this.openTime = openTime;
    this.playMarket = playMarket;
  }

  /**
   * Inflates the layout using the default binding component.
   */
  public static RowResultListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // root supplies layout parameters even when attachToRoot is false; the binding component is
    // DataBindingUtil's default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_result_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
