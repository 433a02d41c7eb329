/*
 * Adds the ClosePanna field to the views the parent binding already holds. The constructor takes
 * every view in one parameter list, passes all but ClosePanna up to ActivityPannaBinding and
 * stores ClosePanna itself, so a caller must give each view to the right parameter.
 */
package com.cp.royalgroup.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Provides direct access to the views of the activity_half_sangam layout: the views of
 * activity_panna (HalfSangamActivity extends PannaActivity) and the close panna field.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityHalfSangamBinding extends ActivityPannaBinding {
  // views
  @NonNull
  public final EditText ClosePanna;

  protected ActivityHalfSangamBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
      @NonNull final Button BtnAdd, @NonNull final Button ButtonSubmit,
      @NonNull final EditText ClosePanna, @NonNull final View ContactFooter,
      @NonNull final EditText Digit, @NonNull final EditText Point,
      @NonNull final RecyclerView PointRecycle, @NonNull final TextView title,
      @NonNull final Toolbar2Binding toolbar, @NonNull final TextView TotalAmountPoint) {
    // super must run first, so ClosePanna is assigned only after the parent has stored the shared
    // views.
    super(bindingComponent, rootView, localFieldCount, BtnAdd, ButtonSubmit, ContactFooter, Digit,
        Point, PointRecycle, title, toolbar, TotalAmountPoint);
    this.ClosePanna = ClosePanna;
  }
}
