/*
 * Builds ActivityMpinBinding from an inflated view tree. Six slots hold the root, an included top
 * bar and four id-mapped views. mapBindings collects them, and the private constructor casts them
 * into the superclass fields, registers the top bar as a child and tags the root. There are no
 * variables, so the hooks report nothing to do.
 */
package com.cp.royalgroup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cp.royalgroup.R;

@SuppressWarnings("unchecked")
public class ActivityMpinBindingImpl extends ActivityMpinBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: root 0, top bar include 1, and four ids at 2 through 5.
    sIncludes = new IncludedLayouts(6);
    // The root holds one top_bar_layout include, with its binding in slot 1.
    sIncludes.setIncludes(0,
        new String[] {"top_bar_layout"},
        new int[] {1},
        new int[] {R.layout.top_bar_layout});
    sViewsWithIds = new SparseIntArray();
    // Mpin is put at slot 2 and ConfirmMpin at slot 3; the constructor's casts depend on these
    // numbers.
    sViewsWithIds.put(R.id.Mpin, 2);
    sViewsWithIds.put(R.id.ConfirmMpin, 3);
    sViewsWithIds.put(R.id.submitButton, 4);
    sViewsWithIds.put(R.id.ContactFooter, 5);
  }

  public ActivityMpinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityMpinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first argument is bindings[3] because ConfirmMpin, at slot 3, comes first in the
    // superclass parameters.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.view.View) bindings[5]
        , (android.widget.EditText) bindings[2]
        , (android.widget.Button) bindings[4]
        , (com.cp.royalgroup.databinding.TopBarLayoutBinding) bindings[1]
    );
    // Registers the top bar binding as a child of this binding.
    setContainedBinding(this.topToolbar);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // This does nothing, because invalidateAll is empty.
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
