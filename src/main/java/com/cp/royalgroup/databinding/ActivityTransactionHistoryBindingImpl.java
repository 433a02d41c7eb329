/*
 * Binds the transaction-history layout. mapBindings walks the root's tree and fills a fifteen-slot
 * array, using the include table for the top bar at slot 1 and the id table for thirteen views at
 * slots 2 to 14. The private constructor casts each slot into the superclass field in parameter
 * order and links the top bar binding. No variables or expressions exist, so every update method
 * is a no-op.
 */
package com.cp.royalgroup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cp.royalgroup.R;

@SuppressWarnings("unchecked")
public class ActivityTransactionHistoryBindingImpl extends ActivityTransactionHistoryBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 15 is the root plus one include plus thirteen ids, one more than the highest id-table index,
    // 14.
    sIncludes = new IncludedLayouts(15);
    sIncludes.setIncludes(0, new String[] {"top_bar_layout"}, new int[] {1}, new int[] {R.layout.top_bar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.StartDate, 2);
    sViewsWithIds.put(R.id.EndDate, 3);
    sViewsWithIds.put(R.id.ButtonSubmit, 4);
    sViewsWithIds.put(R.id.deposite, 5);
    sViewsWithIds.put(R.id.withdrawal, 6);
    sViewsWithIds.put(R.id.booking, 7);
    sViewsWithIds.put(R.id.winning, 8);
    sViewsWithIds.put(R.id.balanceValue, 9);
    sViewsWithIds.put(R.id.dateto, 10);
    sViewsWithIds.put(R.id.SwipeRefresh, 11);
    sViewsWithIds.put(R.id.noFound, 12);
    sViewsWithIds.put(R.id.transactionHistoryRecycle, 13);
    sViewsWithIds.put(R.id.ContactFooter, 14);
  }

  public ActivityTransactionHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityTransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are picked by the id table, not by argument position: balanceValue, the first
    // argument, is slot 9, and StartDate, the ninth argument, is slot 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.Button) bindings[4]
        , (android.view.View) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.EditText) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
        , (com.cp.royalgroup.databinding.TopBarLayoutBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
    );
    // Links the top bar binding as a child of this one.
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

  /**
   * Empty because the layout has no binding expressions to evaluate.
   */
  @Override
  protected void executeBindings() {
  }
}
