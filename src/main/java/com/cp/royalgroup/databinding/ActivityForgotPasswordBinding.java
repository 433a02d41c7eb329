/*
 * Holds typed, non-null references to the forgot-password form: the user name and answer fields, a
 * question Spinner, a header view and the submit button. The fields are final and set once by the
 * constructor from views a subclass has already found. No nested binding is involved.
 */
package com.cp.royalgroup.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Provides direct access to the views of the activity_forgot_password layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  // views
  @NonNull
  public final EditText ForgotSecurityAnswer;
  /**
   * This is a Spinner, so the question is picked from its adapter's items rather than typed.
   */
  @NonNull
  public final Spinner ForgotSecurityQuestion;
  @NonNull
  public final EditText ForgotUserName;
  @NonNull
  public final View contactHeader;
  @NonNull
  public final Button submitButton;

  protected ActivityForgotPasswordBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
      @NonNull final EditText ForgotSecurityAnswer, @NonNull final Spinner ForgotSecurityQuestion,
      @NonNull final EditText ForgotUserName, @NonNull final View contactHeader,
      @NonNull final Button submitButton) {
    // localFieldCount is passed to ViewDataBinding; the implementing class passes 0.
    super(bindingComponent, rootView, localFieldCount);
    this.ForgotSecurityAnswer = ForgotSecurityAnswer;
    this.ForgotSecurityQuestion = ForgotSecurityQuestion;
    this.ForgotUserName = ForgotUserName;
    this.contactHeader = contactHeader;
    this.submitButton = submitButton;
  }
}
