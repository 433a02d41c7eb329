/*
 * Holds typed, non-null references to the chart screen's views: a title, a RecyclerView, a
 * NestedScrollView, two buttons named top and bottom, header and footer views, and the top bar's
 * binding. The fields are final and set once by the constructor from views a subclass has already
 * found.
 */
package com.cp.royalgroup.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Provides direct access to the views of the activity_chart layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityChartBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button bottom;
  @NonNull
  public final RecyclerView ChartRecycle;
  @NonNull
  public final View ContactFooter;
  @NonNull
  public final View contactHeader;
  @NonNull
  public final NestedScrollView nestScroll;
  @NonNull
  public final Button top;
  /**
   * This is a nested binding, so the top bar's views are reached through it rather than directly.
   */
  @NonNull
  public final TopBarLayoutBinding topToolbar;
  @NonNull
  public final TextView txtTitle;

  protected ActivityChartBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
      @NonNull final Button bottom, @NonNull final RecyclerView ChartRecycle,
      @NonNull final View ContactFooter, @NonNull final View contactHeader,
      @NonNull final NestedScrollView nestScroll, @NonNull final Button top,
      @NonNull final TopBarLayoutBinding topToolbar, @NonNull final TextView txtTitle) {
    // localFieldCount is passed up to ViewDataBinding unchanged.
    super(bindingComponent, rootView, localFieldCount);
    this.bottom = bottom;
    this.ChartRecycle = ChartRecycle;
    this.ContactFooter = ContactFooter;
    this.contactHeader = contactHeader;
    this.nestScroll = nestScroll;
    this.top = top;
    this.topToolbar = topToolbar;
    this.txtTitle = txtTitle;
  }
}
