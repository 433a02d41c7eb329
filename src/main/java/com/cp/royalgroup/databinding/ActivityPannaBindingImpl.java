/*
 * Builds ActivityPannaBinding from an inflated view tree using ten slots: the root, an included
 * toolbar and eight id-mapped views. mapBindings fills the array from the static tables. The
 * private constructor casts each slot into the superclass fields, registers the toolbar as a child
 * and tags the root. No variables exist, so the binding hooks do nothing.
 */
package com.cp.royalgroup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cp.royalgroup.R;

@SuppressWarnings("unchecked")
public class ActivityPannaBindingImpl extends ActivityPannaBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: root 0, toolbar2 include 1, and eight ids at 2 through 9.
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"toolbar2"}, new int[] {1}, new int[] {R.layout.toolbar2});
    sViewsWithIds = new SparseIntArray();
    // Unlike ActivityHalfSangamBindingImpl there is no ClosePanna entry, so each later id sits one
    // slot lower; for example, Point is at 4, not 5.
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.Digit, 3);
    sViewsWithIds.put(R.id.Point, 4);
    sViewsWithIds.put(R.id.BtnAdd, 5);
    sViewsWithIds.put(R.id.PointRecycle, 6);
    sViewsWithIds.put(R.id.TotalAmountPoint, 7);
    sViewsWithIds.put(R.id.ButtonSubmit, 8);
    sViewsWithIds.put(R.id.ContactFooter, 9);
  }

  public ActivityPannaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityPannaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 comes first as BtnAdd and slot 9 third as the footer; order follows the superclass
    // parameters, not slot numbers.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (com.cp.royalgroup.databinding.Toolbar2Binding) bindings[1]
        , (android.widget.TextView) bindings[7]
    );
    // Registers the toolbar binding as a child of this one.
    setContainedBinding(this.toolbar);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // This call has no effect here, because invalidateAll is empty.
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
