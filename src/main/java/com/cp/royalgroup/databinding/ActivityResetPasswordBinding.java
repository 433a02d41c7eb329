/*
 * Holds non-null references to the reset-password layout's two password inputs, its header view
 * and its submit button, all set once by the subclass constructor.
 */
package com.cp.royalgroup.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Provides direct access to the views of the activity_reset_password layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  // views
  @NonNull
  public final EditText ConfirmPassword;
  @NonNull
  public final EditText Password;
  @NonNull
  public final View contactHeader;
  @NonNull
  public final Button submitButton;

  /**
   * ConfirmPassword and Password are both EditText, so passing them swapped compiles silently; the
   * subclass must keep this parameter order.
   */
  protected ActivityResetPasswordBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView,
      final int localFieldCount, @NonNull final EditText ConfirmPassword,
      @NonNull final EditText Password, @NonNull final View contactHeader,
      @NonNull final Button submitButton) {
    // localFieldCount sizes the table of observed fields.
    super(bindingComponent, rootView, localFieldCount);
    this.ConfirmPassword = ConfirmPassword;
    this.Password = Password;
    this.contactHeader = contactHeader;
    this.submitButton = submitButton;
  }
}
