/*
 * Holds the login screen's views as final public fields: two text inputs, a header view, two text
 * links and a button. The constructor stores what a subclass passes after calling the
 * ViewDataBinding constructor. No included layouts are referenced, so there is no child binding
 * field.
 */
package com.cp.royalgroup.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Provides direct access to the views of the activity_login layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityLoginBinding extends ViewDataBinding {
  // views
  @NonNull
  public final EditText LoginPassword;
  @NonNull
  public final EditText LoginUserName;
  /**
   * Typed only as View, so any kind of view at this id is accepted.
   */
  @NonNull
  public final View contactHeader;
  @NonNull
  public final TextView createAccount;
  @NonNull
  public final TextView forgotPassword;
  @NonNull
  public final Button loginButton;

  /**
   * LoginPassword comes before LoginUserName and both are EditText. A subclass that swaps them
   * compiles but puts the password field in the user-name slot.
   */
  protected ActivityLoginBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
      @NonNull final EditText LoginPassword, @NonNull final EditText LoginUserName,
      @NonNull final View contactHeader, @NonNull final TextView createAccount,
      @NonNull final TextView forgotPassword, @NonNull final Button loginButton) {
    super(bindingComponent, rootView, localFieldCount);
    this.LoginPassword = LoginPassword;
    this.LoginUserName = LoginUserName;
    this.contactHeader = contactHeader;
    this.createAccount = createAccount;
    this.forgotPassword = forgotPassword;
    this.loginButton = loginButton;
  }
}
