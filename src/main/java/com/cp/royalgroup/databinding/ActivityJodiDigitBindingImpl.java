/*
 * Fills ActivityJodiDigitBinding, and through it ActivitySingleDigitBinding, from an inflated view
 * tree. Seven slots cover the root, an included toolbar and five id-mapped views. mapBindings
 * gathers them into an array. The private constructor casts each slot, passes it up the chain,
 * then registers the toolbar and tags the root. The layout has no variables, so the binding hooks
 * are empty.
 */
package com.cp.royalgroup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cp.royalgroup.R;

@SuppressWarnings("unchecked")
public class ActivityJodiDigitBindingImpl extends ActivityJodiDigitBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: root at 0, toolbar2 include at 1, and five id-mapped views at 2 through 6.
    sIncludes = new IncludedLayouts(7);
    // The root holds one include tagged toolbar2, inflated from R.layout.toolbar2, with its
    // binding at slot 1.
    sIncludes.setIncludes(0, new String[] {"toolbar2"}, new int[] {1}, new int[] {R.layout.toolbar2});
    sViewsWithIds = new SparseIntArray();
    // Each id must appear once in the inflated layout. A missing id leaves its slot null, and the
    // @NonNull field then receives null.
    sViewsWithIds.put(R.id.singleDigitRecycle, 2);
    sViewsWithIds.put(R.id.totalSingleDigit, 3);
    sViewsWithIds.put(R.id.SubmitButton, 4);
    sViewsWithIds.put(R.id.ProgressBar, 5);
    sViewsWithIds.put(R.id.ContactFooter, 6);
  }

  public ActivityJodiDigitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityJodiDigitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6, the footer, is passed first. Slots 2 through 5 are reordered to fit the superclass
    // parameters; for example, the ProgressBar at slot 5 is second.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.Button) bindings[4]
        , (com.cp.royalgroup.databinding.Toolbar2Binding) bindings[1]
        , (android.widget.TextView) bindings[3]
    );
    // toolbar is an inherited field assigned by the super call above, so this call must follow
    // that call.
    setContainedBinding(this.toolbar);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // This has no effect because invalidateAll is empty.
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
