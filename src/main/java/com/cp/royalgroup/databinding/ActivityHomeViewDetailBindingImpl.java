/*
 * Fills ActivityHomeViewDetailBinding from an inflated view tree. A static table assigns the root,
 * the included top bar and eleven id-mapped views to thirteen slots. The public constructor has
 * mapBindings collect those slots into an array. The private constructor casts each slot, hands
 * them to the superclass, registers the top bar as a child binding and tags the root. With no
 * variables or expressions, the remaining overrides do nothing.
 */
package com.cp.royalgroup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cp.royalgroup.R;

@SuppressWarnings("unchecked")
public class ActivityHomeViewDetailBindingImpl extends ActivityHomeViewDetailBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen slots: root at 0, top bar include at 1, and ids at 2 through 12. The same 13 is
    // given to mapBindings.
    sIncludes = new IncludedLayouts(13);
    // The root at slot 0 holds one include tagged top_bar_layout. Its binding fills slot 1.
    sIncludes.setIncludes(0,
        new String[] {"top_bar_layout"},
        new int[] {1},
        new int[] {R.layout.top_bar_layout});
    sViewsWithIds = new SparseIntArray();
    // The private constructor reads these slot numbers back. Renumbering an id here means changing
    // its matching cast.
    sViewsWithIds.put(R.id.SingleDigit, 2);
    sViewsWithIds.put(R.id.JodiDigit, 3);
    sViewsWithIds.put(R.id.SinglePanna, 4);
    sViewsWithIds.put(R.id.DoublePanna, 5);
    sViewsWithIds.put(R.id.TripplePanna, 6);
    sViewsWithIds.put(R.id.JodiFamily, 7);
    sViewsWithIds.put(R.id.FamilyPanna, 8);
    sViewsWithIds.put(R.id.RedBracket, 9);
    sViewsWithIds.put(R.id.HalfSangam, 10);
    sViewsWithIds.put(R.id.FullSangam, 11);
    sViewsWithIds.put(R.id.ContactFooter, 12);
  }

  public ActivityHomeViewDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and returns a 13-element array, with each index
    // holding the view or included binding for that slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityHomeViewDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: R.id.DoublePanna was put at slot 5, and bindings[5] is the second view argument,
    // which the superclass stores as DoublePanna. A layout missing one of these ids leaves its
    // slot null, so the @NonNull field gets null.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[12]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[6]
        , (com.cp.royalgroup.databinding.TopBarLayoutBinding) bindings[1]
    );
    // Makes the top bar binding a child of this one so it is managed alongside it.
    setContainedBinding(this.topToolbar);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // invalidateAll is empty in this class, so this call changes no view.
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
   * There is nothing to write into views, because no variable or expression exists to evaluate.
   */
  @Override
  protected void executeBindings() {
  }
}
