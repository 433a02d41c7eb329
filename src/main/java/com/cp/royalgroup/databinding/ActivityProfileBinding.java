/*
 * Holds non-null references to the profile layout's views: four text views, an image, a footer
 * view and the included top bar's binding. The subclass locates each view and passes it in once
 * through the constructor, and the fields never change afterwards.
 */
package com.cp.royalgroup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Provides direct access to the views of the activity_profile layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityProfileBinding extends ViewDataBinding {
  // views
  @NonNull
  public final View ContactFooter;
  @NonNull
  public final TextView Email;
  @NonNull
  public final TextView Mobile;
  @NonNull
  public final TextView Name;
  @NonNull
  public final TextView UserName;
  @NonNull
  public final ImageView profileImage;
  /**
   * An include is exposed as its own binding object, so its inner views are reached through this
   * field rather than by id.
   */
  @NonNull
  public final TopBarLayoutBinding topToolbar;

  protected ActivityProfileBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
      @NonNull final View ContactFooter,
      @NonNull final TextView Email,
      @NonNull final TextView Mobile,
      @NonNull final TextView Name,
      @NonNull final TextView UserName,
      @NonNull final ImageView profileImage,
      @NonNull final TopBarLayoutBinding topToolbar) {
    // localFieldCount sizes the table of observed fields; the subclass shown passes 0.
    super(bindingComponent, rootView, localFieldCount);
    this.ContactFooter = ContactFooter;
    this.Email = Email;
    this.Mobile = Mobile;
    this.Name = Name;
    this.UserName = UserName;
    this.profileImage = profileImage;
    this.topToolbar = topToolbar;
  }
}
