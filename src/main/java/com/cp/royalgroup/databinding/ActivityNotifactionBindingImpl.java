/*
 * Fills ActivityNotifactionBinding from an inflated view tree. Five slots hold the root, an
 * included top bar and three id-mapped views. mapBindings builds the array, the private
 * constructor casts and forwards each slot, then registers the top bar and tags the root. With no
 * variables, the binding overrides are empty.
 */
package com.cp.royalgroup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cp.royalgroup.R;

@SuppressWarnings("unchecked")
public class ActivityNotifactionBindingImpl extends ActivityNotifactionBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: root at 0, top bar include at 1, and three ids at 2 through 4.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"top_bar_layout"},
        new int[] {1},
        new int[] {R.layout.top_bar_layout});
    sViewsWithIds = new SparseIntArray();
    // A view missing from the layout leaves its slot null, which then reaches a @NonNull field.
    sViewsWithIds.put(R.id.NotifactionList, 2);
    sViewsWithIds.put(R.id.noNotification, 3);
    sViewsWithIds.put(R.id.ContactFooter, 4);
  }

  public ActivityNotifactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityNotifactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4, the footer, is passed first; slot 2 is cast to ListView and slot 3 to TextView to
    // match the superclass.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.ListView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.cp.royalgroup.databinding.TopBarLayoutBinding) bindings[1]
    );
    // Registers the top bar binding so it is handled with this binding.
    setContainedBinding(this.topToolbar);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
