/*
 * Holds final, non-null references to fifteen views of the custom_layout layout, so screens reach
 * them as typed fields instead of looking each one up. The protected constructor sets every field
 * once. CustomLayoutBindingImpl calls it after finding each view in the inflated tree, and
 * ViewDataBinding keeps the root view and the binding component.
 */
package com.cp.royalgroup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Provides direct access to the views of the custom_layout layout.
 */
@SuppressWarnings("unchecked")
public abstract class CustomLayoutBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ImgCall;
  @NonNull
  public final TextView JodiChart;
  @NonNull
  public final TextView Logout;
  @NonNull
  public final TextView Mpin;
  @NonNull
  public final TextView MyTransaction;
  @NonNull
  public final TextView Myhistory;
  @NonNull
  public final TextView Notifaction;
  @NonNull
  public final TextView PannelChart;
  @NonNull
  public final TextView home;
  @NonNull
  public final ImageView imgWhatsapp;
  @NonNull
  public final LinearLayout llContact;
  @NonNull
  public final LinearLayout llMyTransaction;
  @NonNull
  public final LinearLayout llMyhistory;
  @NonNull
  public final ImageView menuIcon;
  @NonNull
  public final TextView profile;

  /**
   * Parameters follow the ASCII order of the field names, capitals first (ImgCall … PannelChart,
   * then home … profile), not layout order. A subclass must pass each view in exactly this
   * position: nine are TextViews, so a swapped pair still compiles but wires the wrong view.
   */
  protected CustomLayoutBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView,
      final int localFieldCount, @NonNull final ImageView ImgCall,
      @NonNull final TextView JodiChart, @NonNull final TextView Logout,
      @NonNull final TextView Mpin, @NonNull final TextView MyTransaction,
      @NonNull final TextView Myhistory, @NonNull final TextView Notifaction,
      @NonNull final TextView PannelChart, @NonNull final TextView home,
      @NonNull final ImageView imgWhatsapp, @NonNull final LinearLayout llContact,
      @NonNull final LinearLayout llMyTransaction, @NonNull final LinearLayout llMyhistory,
      @NonNull final ImageView menuIcon, @NonNull final TextView profile) {
    // CustomLayoutBindingImpl passes 0 for localFieldCount, so the base class tracks no observable
    // fields here.
    super(bindingComponent, rootView, localFieldCount);
    this.ImgCall = ImgCall;
    this.JodiChart = JodiChart;
    this.Logout = Logout;
    this.Mpin = Mpin;
    this.MyTransaction = MyTransaction;
    this.Myhistory = Myhistory;
    this.Notifaction = Notifaction;
    this.PannelChart = PannelChart;
    this.home = home;
    this.imgWhatsapp = imgWhatsapp;
    this.llContact = llContact;
    this.llMyTransaction = llMyTransaction;
    this.llMyhistory = llMyhistory;
    this.menuIcon = menuIcon;
    this.profile = profile;
  }
}
