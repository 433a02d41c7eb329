/*
 * Finds the dashboard views once and passes them to the parent binding. mapBindings fills an
 * 11-slot array: slot 0 is the root DrawerLayout, slots 1 to 9 the views with ids, and slot 10 the
 * included custom_layout. The private constructor casts each slot into the parent's fields. No
 * expressions are bound, so the update methods are empty.
 */
package com.cp.royalgroup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cp.royalgroup.R;

@SuppressWarnings("unchecked")
public class ActivityDashBoardBindingImpl extends ActivityDashBoardBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(11);
    // The included custom_layout takes slot 10, after every id slot, and sits under the root at
    // slot 0.
    sIncludes.setIncludes(0,
        new String[] {"custom_layout"},
        new int[] {10},
        new int[] {R.layout.custom_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toogleButton, 1);
    // The id headr_titledashboard maps to the field headrTitledashboard.
    sViewsWithIds.put(R.id.headr_titledashboard, 2);
    sViewsWithIds.put(R.id.topCall, 3);
    sViewsWithIds.put(R.id.topwhatsApp, 4);
    sViewsWithIds.put(R.id.topProfile, 5);
    sViewsWithIds.put(R.id.contactHeader, 6);
    sViewsWithIds.put(R.id.SwipeRefresh, 7);
    sViewsWithIds.put(R.id.recycleHomeResult, 8);
    sViewsWithIds.put(R.id.ContactFooter, 9);
  }

  public ActivityDashBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A slot count of 11 covers slots 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityDashBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is cast to DrawerLayout, so the layout's root must be one or the cast
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[9]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
        , (android.view.View) bindings[6]
        , (com.cp.royalgroup.databinding.CustomLayoutBinding) bindings[10]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
    );
    // Registers customNav as contained; the root's tag is then cleared and set to this binding.
    setContainedBinding(this.customNav);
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
