/*
 * Holds non-null references to the registration form's views: seven text inputs, a spinner, a
 * header view and the register button, filled once by the subclass constructor and fixed
 * thereafter. The layout includes no other layouts, so every field is a plain view rather than a
 * nested binding.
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
 * Provides direct access to the views of the activity_register layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  // views
  @NonNull
  public final EditText SignupEmail;
  @NonNull
  public final EditText SignupFullName;
  @NonNull
  public final EditText SignupMobileNumber;
  @NonNull
  public final EditText SignupPassword;
  @NonNull
  public final EditText SignupReTypePassword;
  @NonNull
  public final EditText SignupSecurityAnswer;
  /**
   * The only input typed as a Spinner rather than an EditText, so its value comes from a
   * selection, not typed text.
   */
  @NonNull
  public final Spinner SignupSecurityQuestion;
  @NonNull
  public final EditText SignupUserName;
  @NonNull
  public final View contactHeader;
  @NonNull
  public final Button registerButton;

  /**
   * Parameter order is not the layout's order: SignupEmail comes first here but is the sixth
   * id-mapped view. Adjacent EditText parameters would accept a swapped view without a compile
   * error, so a subclass must pass them in exactly this order.
   */
  protected ActivityRegisterBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView,
      final int localFieldCount, @NonNull final EditText SignupEmail,
      @NonNull final EditText SignupFullName, @NonNull final EditText SignupMobileNumber,
      @NonNull final EditText SignupPassword, @NonNull final EditText SignupReTypePassword,
      @NonNull final EditText SignupSecurityAnswer, @NonNull final Spinner SignupSecurityQuestion,
      @NonNull final EditText SignupUserName, @NonNull final View contactHeader,
      @NonNull final Button registerButton) {
    // localFieldCount sizes the table of observed fields.
    super(bindingComponent, rootView, localFieldCount);
    this.SignupEmail = SignupEmail;
    this.SignupFullName = SignupFullName;
    this.SignupMobileNumber = SignupMobileNumber;
    this.SignupPassword = SignupPassword;
    this.SignupReTypePassword = SignupReTypePassword;
    this.SignupSecurityAnswer = SignupSecurityAnswer;
    this.SignupSecurityQuestion = SignupSecurityQuestion;
    this.SignupUserName = SignupUserName;
    this.contactHeader = contactHeader;
    this.registerButton = registerButton;
  }
}
