package com.cp.royalgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cp.royalgroup.R;

/**
 * Provides direct access to the views of the top_bar_layout layout.
 * <p>
 * This is useful for saving time from performing a {@code findViewById} call,
 * while preserving compile time checking.
 * </p>
 */
@SuppressWarnings("unchecked")
public abstract class TopBarLayoutBinding extends ViewDataBinding {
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
   * This constructor is called when extending class.
   *
   * @param bindingComponent    the Data binding component reference
   * @param rootView            the root view of the xml
   * @param localFieldCount     the number of local fields observed by this binding
   * @param contactCall         the ImageView we need to bind
   * @param contactWhatApp      the ImageView we need to bind
   * @param headerProfile       the ImageView we need to bind
   * @param toolbarTitle        the TextView we need to bind
   * @param topBarBack          the ImageView we need to bind
   */
  protected TopBarLayoutBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
      @NonNull final ImageView contactCall, @NonNull final ImageView contactWhatApp,
      @NonNull final ImageView headerProfile, @NonNull final TextView toolbarTitle,
      @NonNull final ImageView topBarBack) {
    // Same superclass contract as other bindings: localFieldCount must equal the observable fields
    // the generated subclass watches.
    super(bindingComponent, rootView, localFieldCount);

    // All five views are final and non-null, so every variant of top_bar_layout must contain each
    // id, or binding fails.
    this.contactCall = contactCall;
    this.contactWhatApp = contactWhatApp;
    this.headerProfile = headerProfile;
    this.toolbarTitle = toolbarTitle;
    this.topBarBack = topBarBack;

  }

  /**
   * Inflates the layout without a parent using the default binding component.
   *
   * @param inflater    the inflater we need to pass from activity context
   * @return the TopBarLayoutBinding class for the top_bar_layout.xml
   */
  public static TopBarLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with the default component, which is null unless the app registered one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent.
   *
   * @param inflater    the inflater we need to pass from activity context
   * @param bindingComponent the Data binding component reference
   * @return the TopBarLayoutBinding class for the top_bar_layout.xml
   */
  @Deprecated
  public static TopBarLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {

    // No parent is given, so layout params from the XML root are not resolved; the caller attaches
    // the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.top_bar_layout,
        null, false, bindingComponent);
  }

  /**
   * Inflates the layout using the default binding component.
   *
   * @param inflater    the inflater we need to pass from activity context
   * @param root        the parent view group
   * @param attachToRoot should we attach to root layout
   * @return the TopBarLayoutBinding class for the top_bar_layout.xml
   */
  public static TopBarLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Supply the real parent even with attachToRoot false so width and height from the XML take
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout.
   *
   * @param inflater    the inflater we need to pass from activity context
   * @param root        the parent view group
   * @param attachToRoot should we attach to root layout
   * @param bindingComponent the Data binding component reference
   * @return the TopBarLayoutBinding class for the top_bar_layout.xml
   */
  @Deprecated
  public static TopBarLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {

    // With attachToRoot true the view is already added to root when this returns; adding it again
    // throws.
    return ViewDataBinding.inflateInternal(inflater, R.layout.top_bar_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view using the default binding component.
   *
   * @param view the root view of the top_bar_layout layout
   * @return the TopBarLayoutBinding class for the top_bar_layout.xml
   */
  public static TopBarLayoutBinding bind(@NonNull final View view) {
    // Use only on a view inflated from top_bar_layout, such as the root of an included toolbar.
    return bind(view,DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view.
   *
   * @param view the root view of the top_bar_layout layout
   * @param bindingComponent the Data binding component reference
   * @return the TopBarLayoutBinding class for the top_bar_layout.xml
   */
  @Deprecated
  public static TopBarLayoutBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The cast is valid because the layout id picks the matching generated implementation.
    return (TopBarLayoutBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.top_bar_layout);
  }
}
