/*
 * Holds a screen's views as final public fields: two buttons, a footer, two text inputs, a list,
 * two text views and the included toolbar binding. The constructor stores what a subclass provides
 * after the ViewDataBinding constructor. Callers use the fields directly.
 */
package com.cp.royalgroup.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Provides direct access to the views of the activity_panna layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPannaBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button BtnAdd;
  @NonNull
  public final Button ButtonSubmit;
  @NonNull
  public final View ContactFooter;
  @NonNull
  public final EditText Digit;
  @NonNull
  public final EditText Point;
  @NonNull
  public final RecyclerView PointRecycle;
  @NonNull
  public final TextView title;
  /**
   * This is the binding of the included toolbar, typed Toolbar2Binding rather than View.
   */
  @NonNull
  public final Toolbar2Binding toolbar;
  @NonNull
  public final TextView TotalAmountPoint;

  /**
   * Parameters follow field-name order. Several share a type (two Button, two EditText, two
   * TextView), so a swap in a subclass would compile and bind the wrong view.
   */
  protected ActivityPannaBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
      @NonNull final Button BtnAdd, @NonNull final Button ButtonSubmit,
      @NonNull final View ContactFooter, @NonNull final EditText Digit,
      @NonNull final EditText Point, @NonNull final RecyclerView PointRecycle,
      @NonNull final TextView title, @NonNull final Toolbar2Binding toolbar,
      @NonNull final TextView TotalAmountPoint) {
    // ViewDataBinding records rootView; the implementing subclass passes 0 for localFieldCount.
    super(bindingComponent, rootView, localFieldCount);
    this.BtnAdd = BtnAdd;
    this.ButtonSubmit = ButtonSubmit;
    this.ContactFooter = ContactFooter;
    this.Digit = Digit;
    this.Point = Point;
    this.PointRecycle = PointRecycle;
    this.title = title;
    this.toolbar = toolbar;
    this.TotalAmountPoint = TotalAmountPoint;
  }
}
