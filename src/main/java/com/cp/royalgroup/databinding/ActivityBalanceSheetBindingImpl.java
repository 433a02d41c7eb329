/*
 * Finds the balance-sheet views once and hands them to the parent binding. A 9-slot array is
 * filled by mapBindings: slot 0 is the root, slot 1 the included top bar, and slots 2 to 8 the
 * views listed in sViewsWithIds. The private constructor then casts each slot into the matching
 * parent field. No expressions are bound, so the update methods do nothing.
 */
package com.cp.royalgroup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cp.royalgroup.R;

@SuppressWarnings("unchecked")
public class ActivityBalanceSheetBindingImpl extends ActivityBalanceSheetBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"top_bar_layout"}, new int[] {1}, new int[] {R.layout.top_bar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contactHeader, 2);
    sViewsWithIds.put(R.id.SwipeRefresh, 3);
    sViewsWithIds.put(R.id.ticketHistoryRecycle, 4);
    sViewsWithIds.put(R.id.noticketCancel, 5);
    sViewsWithIds.put(R.id.ticketHistoryRecyclePrevious, 6);
    sViewsWithIds.put(R.id.noticketprevious, 7);
    sViewsWithIds.put(R.id.ContactFooter, 8);
  }

  public ActivityBalanceSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A slot count of 9 covers indices 0 to 8, the ones both tables use.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityBalanceSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, ContactFooter
    // comes first but is slot 8, and 0 is passed as the local field count.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.cp.royalgroup.databinding.TopBarLayoutBinding) bindings[1]
    );
    // Registers the included top bar's binding as contained in this one.
    setContainedBinding(this.topToolbar);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding, after its old tag was cleared, so the binding can be found
    // again from the view.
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
    // Returns false for every id, so no variable is ever accepted.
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
