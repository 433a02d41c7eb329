/*
 * Finds the chart screen's views once and passes them to the parent binding. mapBindings fills a
 * 9-slot array: slot 0 is the root, slot 1 the included top bar, and slots 2 to 8 the views in
 * sViewsWithIds. The private constructor casts each slot to its parent field. With no bound
 * expressions, the update methods do nothing and report nothing pending.
 */
package com.cp.royalgroup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cp.royalgroup.R;

@SuppressWarnings("unchecked")
public class ActivityChartBindingImpl extends ActivityChartBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"top_bar_layout"}, new int[] {1}, new int[] {R.layout.top_bar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contactHeader, 2);
    sViewsWithIds.put(R.id.txtTitle, 3);
    sViewsWithIds.put(R.id.nestScroll, 4);
    // For example, R.id.bottom goes to slot 5, which the constructor casts to Button for the
    // bottom field; top is slot 7.
    sViewsWithIds.put(R.id.bottom, 5);
    sViewsWithIds.put(R.id.ChartRecycle, 6);
    sViewsWithIds.put(R.id.top, 7);
    sViewsWithIds.put(R.id.ContactFooter, 8);
  }

  public ActivityChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameter order differs from slot order, so each cast must stay paired with its
    // own slot index.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.Button) bindings[7]
        , (com.cp.royalgroup.databinding.TopBarLayoutBinding) bindings[1]
        , (android.widget.TextView) bindings[3]
    );
    // Ties the included top bar's binding to this one; the root's tag is then cleared and replaced
    // by this binding.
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
