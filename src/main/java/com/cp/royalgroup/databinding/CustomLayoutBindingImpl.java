/*
 * Builds the custom_layout binding from an already inflated view tree. A static table gives each
 * of the fifteen view ids a slot from 1 to 15, and mapBindings walks the tree and fills a
 * 16-element array by those slots. The private constructor then casts every slot to its view type
 * and passes it to CustomLayoutBinding. Nothing is bound, so the binding-cycle overrides do no
 * work.
 */
package com.cp.royalgroup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cp.royalgroup.R;

@SuppressWarnings("unchecked")
public class CustomLayoutBindingImpl extends CustomLayoutBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot numbers here are the indexes the private constructor reads; moving an id to another
    // slot without changing the matching cast breaks the lookup, often with a ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menu_icon, 1);
    sViewsWithIds.put(R.id.home, 2);
    sViewsWithIds.put(R.id.profile, 3);
    sViewsWithIds.put(R.id.Mpin, 4);
    sViewsWithIds.put(R.id.llMyTransaction, 5);
    sViewsWithIds.put(R.id.MyTransaction, 6);
    sViewsWithIds.put(R.id.llMyhistory, 7);
    sViewsWithIds.put(R.id.Myhistory, 8);
    sViewsWithIds.put(R.id.Notifaction, 9);
    sViewsWithIds.put(R.id.JodiChart, 10);
    sViewsWithIds.put(R.id.PannelChart, 11);
    sViewsWithIds.put(R.id.Logout, 12);
    sViewsWithIds.put(R.id.llContact, 13);
    sViewsWithIds.put(R.id.ImgCall, 14);
    sViewsWithIds.put(R.id.imgWhatsapp, 15);
  }

  public CustomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the fifteen ids above plus slot 0, which holds the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private CustomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot the table gave that id, in the parent's parameter order: ImgCall
    // was put at 14, so bindings[14] comes first.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
    );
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
    // Returns false for every id, so no variable is accepted.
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
