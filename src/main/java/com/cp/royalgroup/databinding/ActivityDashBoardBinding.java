/*
 * Holds typed, non-null references to the dashboard's views: a DrawerLayout, a title TextView,
 * four ImageViews (toogleButton, topCall, topwhatsApp, topProfile), a SwipeRefreshLayout around a
 * market RecyclerView, header and footer views, and the drawer content's own binding. The fields
 * are final and set once by the constructor after a subclass has found the views.
 */
package com.cp.royalgroup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Provides direct access to the views of the activity_dash_board layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityDashBoardBinding extends ViewDataBinding {
  // views
  @NonNull
  public final View ContactFooter;
  @NonNull
  public final SwipeRefreshLayout SwipeRefresh;
  @NonNull
  public final View contactHeader;
  /**
   * customNav is a nested binding, so the views of its layout are reached through it.
   */
  @NonNull
  public final CustomLayoutBinding customNav;
  /**
   * In the implementing class this is the root view itself, not a child.
   */
  @NonNull
  public final DrawerLayout drawerlayout;
  @NonNull
  public final TextView headrTitledashboard;
  @NonNull
  public final RecyclerView recycleHomeResult;
  @NonNull
  public final ImageView toogleButton;
  @NonNull
  public final ImageView topCall;
  @NonNull
  public final ImageView topProfile;
  @NonNull
  public final ImageView topwhatsApp;

  protected ActivityDashBoardBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView,
      final int localFieldCount, @NonNull final View ContactFooter,
      @NonNull final SwipeRefreshLayout SwipeRefresh, @NonNull final View contactHeader,
      @NonNull final CustomLayoutBinding customNav, @NonNull final DrawerLayout drawerlayout,
      @NonNull final TextView headrTitledashboard, @NonNull final RecyclerView recycleHomeResult,
      @NonNull final ImageView toogleButton, @NonNull final ImageView topCall,
      @NonNull final ImageView topProfile, @NonNull final ImageView topwhatsApp) {
    // localFieldCount is passed up to ViewDataBinding; the implementing class passes 0.
    super(bindingComponent, rootView, localFieldCount);
    this.ContactFooter = ContactFooter;
    this.SwipeRefresh = SwipeRefresh;
    this.contactHeader = contactHeader;
    this.customNav = customNav;
    this.drawerlayout = drawerlayout;
    this.headrTitledashboard = headrTitledashboard;
    this.recycleHomeResult = recycleHomeResult;
    this.toogleButton = toogleButton;
    this.topCall = topCall;
    this.topProfile = topProfile;
    this.topwhatsApp = topwhatsApp;
  }
}
