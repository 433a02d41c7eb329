/*
 * Binds the registration layout. mapBindings fills an eleven-slot array, putting the root in slot
 * 0 and each view listed in the id table at its index, and the private constructor casts those
 * slots into the superclass fields. No include is present, so no child binding is linked, and with
 * no variables every update method is empty.
 */
package com.cp.royalgroup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cp.royalgroup.R;

@SuppressWarnings("unchecked")
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The null include table means the id table alone drives the lookup, placing ten views in
    // slots 1 to 10.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contactHeader, 1);
    sViewsWithIds.put(R.id.SignupFullName, 2);
    sViewsWithIds.put(R.id.SignupUserName, 3);
    sViewsWithIds.put(R.id.SignupPassword, 4);
    sViewsWithIds.put(R.id.SignupReTypePassword, 5);
    sViewsWithIds.put(R.id.SignupMobileNumber, 6);
    sViewsWithIds.put(R.id.SignupEmail, 7);
    sViewsWithIds.put(R.id.SignupSecurityQuestion, 8);
    sViewsWithIds.put(R.id.SignupSecurityAnswer, 9);
    sViewsWithIds.put(R.id.registerButton, 10);
  }

  public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: SignupEmail, the first argument, comes from slot 7,
    // and registerButton, the last, comes from slot 10.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[9]
        , (android.widget.Spinner) bindings[8]
        , (android.widget.EditText) bindings[3]
        , (android.view.View) bindings[1]
        , (android.widget.Button) bindings[10]
    );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // invalidateAll is empty here, so this call changes nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
