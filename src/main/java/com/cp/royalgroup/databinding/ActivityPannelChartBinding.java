/*
 * Holds a chart screen's views as final public fields: a list, a footer, the included top bar
 * binding and a title text view. The constructor stores what a subclass passes after the
 * ViewDataBinding constructor. Nothing else happens here.
 */
package com.cp.royalgroup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Provides direct access to the views of the activity_pannel_chart layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPannelChartBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView ChartListRecycle;
  @NonNull
  public final View ContactFooter;
  @NonNull
  public final TopBarLayoutBinding topToolbar;
  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters after the first three follow field-name order, which any subclass must match.
   */
  protected ActivityPannelChartBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
      @NonNull final RecyclerView ChartListRecycle,
      @NonNull final View ContactFooter,
      @NonNull final TopBarLayoutBinding topToolbar,
      @NonNull final TextView txtTitle) {
    // localFieldCount sets how many observable fields ViewDataBinding tracks for this binding.
    super(bindingComponent, rootView, localFieldCount);
    this.ChartListRecycle = ChartListRecycle;
    this.ContactFooter = ContactFooter;
    this.topToolbar = topToolbar;
    this.txtTitle = txtTitle;
  }
}
