/*
 * Maps each data-bound layout resource to the binding class that wraps an inflated view of that
 * layout, and maps the same layouts' root tags back to their resource ids. A layout resource id is
 * first translated through a sparse table into a small local number from 1 to 28. A switch on that
 * number then checks the view's tag before constructing the matching binding. Two lazily loaded
 * nested tables answer the reverse tag-to-id query and the binding-id-to-name query. Adding a
 * layout means updating the constant, the sparse table, the switch case and the tag map together.
 */
package com.cp.royalgroup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cp.royalgroup.databinding.ActivityBalanceSheetBindingImpl;
import com.cp.royalgroup.databinding.ActivityChartBindingImpl;
import com.cp.royalgroup.databinding.ActivityDashBoardBindingImpl;
import com.cp.royalgroup.databinding.ActivityForgotPasswordBindingImpl;
import com.cp.royalgroup.databinding.ActivityHalfSangamBindingImpl;
import com.cp.royalgroup.databinding.ActivityHomeViewDetailBindingImpl;
import com.cp.royalgroup.databinding.ActivityHomeViewDetailCloseBindingImpl;
import com.cp.royalgroup.databinding.ActivityJodiDigitBindingImpl;
import com.cp.royalgroup.databinding.ActivityJodiPannaBindingImpl;
import com.cp.royalgroup.databinding.ActivityLoginBindingImpl;
import com.cp.royalgroup.databinding.ActivityMpinBindingImpl;
import com.cp.royalgroup.databinding.ActivityNotifactionBindingImpl;
import com.cp.royalgroup.databinding.ActivityPannaBindingImpl;
import com.cp.royalgroup.databinding.ActivityPannelChartBindingImpl;
import com.cp.royalgroup.databinding.ActivityPinSetBindingImpl;
import com.cp.royalgroup.databinding.ActivityPinViewBindingImpl;
import com.cp.royalgroup.databinding.ActivityProfile2BindingImpl;
import com.cp.royalgroup.databinding.ActivityProfileBindingImpl;
import com.cp.royalgroup.databinding.ActivityRegisterBindingImpl;
import com.cp.royalgroup.databinding.ActivityResetPasswordBindingImpl;
import com.cp.royalgroup.databinding.ActivitySingleDigitBindingImpl;
import com.cp.royalgroup.databinding.ActivityTicketViewBindingImpl;
import com.cp.royalgroup.databinding.ActivityTransactionHistoryBindingImpl;
import com.cp.royalgroup.databinding.CustomLayoutBindingImpl;
import com.cp.royalgroup.databinding.RowPannelChartBindingImpl;
import com.cp.royalgroup.databinding.RowResultListBindingImpl;
import com.cp.royalgroup.databinding.Toolbar2BindingImpl;
import com.cp.royalgroup.databinding.TopBarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers binding requests for this module's layouts only and returns null for any other layout,
 * handing the base adapters mapper back as its one dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 28 and are never 0, because the sparse table below
   * returns 0 for a missing key and the binder treats 0 as not handled.
   */
  private static final int LAYOUT_ACTIVITYBALANCESHEET = 1;

  private static final int LAYOUT_ACTIVITYCHART = 2;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 3;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYHALFSANGAM = 5;

  private static final int LAYOUT_ACTIVITYHOMEVIEWDETAIL = 6;

  private static final int LAYOUT_ACTIVITYHOMEVIEWDETAILCLOSE = 7;

  private static final int LAYOUT_ACTIVITYJODIDIGIT = 8;

  private static final int LAYOUT_ACTIVITYJODIPANNA = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMPIN = 11;

  private static final int LAYOUT_ACTIVITYNOTIFACTION = 12;

  private static final int LAYOUT_ACTIVITYPANNA = 13;

  private static final int LAYOUT_ACTIVITYPANNELCHART = 14;

  private static final int LAYOUT_ACTIVITYPINSET = 15;

  private static final int LAYOUT_ACTIVITYPINVIEW = 16;

  private static final int LAYOUT_ACTIVITYPROFILE = 17;

  private static final int LAYOUT_ACTIVITYPROFILE2 = 18;

  private static final int LAYOUT_ACTIVITYREGISTER = 19;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 20;

  private static final int LAYOUT_ACTIVITYSINGLEDIGIT = 21;

  private static final int LAYOUT_ACTIVITYTICKETVIEW = 22;

  private static final int LAYOUT_ACTIVITYTRANSACTIONHISTORY = 23;

  private static final int LAYOUT_CUSTOMLAYOUT = 24;

  private static final int LAYOUT_ROWPANNELCHART = 25;

  private static final int LAYOUT_ROWRESULTLIST = 26;

  private static final int LAYOUT_TOOLBAR2 = 27;

  private static final int LAYOUT_TOPBARLAYOUT = 28;

  /**
   * Keyed by resource id with the local number as value; the initial capacity of 28 matches the
   * count of layouts registered in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each layout handled by the switch must be registered here; a layout left out yields 0 from
    // the lookup, so the binder returns null instead of constructing its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_sheet, LAYOUT_ACTIVITYBALANCESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chart, LAYOUT_ACTIVITYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dash_board, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_half_sangam, LAYOUT_ACTIVITYHALFSANGAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_view_detail, LAYOUT_ACTIVITYHOMEVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_view_detail_close, LAYOUT_ACTIVITYHOMEVIEWDETAILCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jodi_digit, LAYOUT_ACTIVITYJODIDIGIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jodi_panna, LAYOUT_ACTIVITYJODIPANNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mpin, LAYOUT_ACTIVITYMPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifaction, LAYOUT_ACTIVITYNOTIFACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_panna, LAYOUT_ACTIVITYPANNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pannel_chart, LAYOUT_ACTIVITYPANNELCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_set, LAYOUT_ACTIVITYPINSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_view, LAYOUT_ACTIVITYPINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile2, LAYOUT_ACTIVITYPROFILE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_digit, LAYOUT_ACTIVITYSINGLEDIGIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_view, LAYOUT_ACTIVITYTICKETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_history, LAYOUT_ACTIVITYTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_layout, LAYOUT_CUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pannel_chart, LAYOUT_ROWPANNELCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_result_list, LAYOUT_ROWRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar2, LAYOUT_TOOLBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_bar_layout, LAYOUT_TOPBARLAYOUT);
  }

  /**
   * Validates that the view carries the expected root tag for its layout, then builds the binding,
   * throwing if the layout is known but the tag is absent or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unregistered resource id, which fails the positive check
    // below and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read after the layout is known to be handled, so views from unrelated
      // layouts never need a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a binding, so this fails
        // immediately rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag by exact string equality, so a tag of another type, or the tag
      // of a different layout, reaches that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBALANCESHEET: {
          // Example: a view inflated from activity_balance_sheet looks up as local number 1, and
          // its tag must equal this string exactly; any other value, including a tag from a
          // different layout, throws below.
          if ("layout/activity_balance_sheet_0".equals(tag)) {
            return new ActivityBalanceSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHART: {
          if ("layout/activity_chart_0".equals(tag)) {
            return new ActivityChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dash_board_0".equals(tag)) {
            return new ActivityDashBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dash_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHALFSANGAM: {
          if ("layout/activity_half_sangam_0".equals(tag)) {
            return new ActivityHalfSangamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_half_sangam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEVIEWDETAIL: {
          if ("layout/activity_home_view_detail_0".equals(tag)) {
            return new ActivityHomeViewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_view_detail is invalid. Received: " + tag);
        }
        // This layout's tag shares a prefix with activity_home_view_detail's, but equals compares
        // the whole string, so each of the two tags matches only its own case.
        case  LAYOUT_ACTIVITYHOMEVIEWDETAILCLOSE: {
          if ("layout/activity_home_view_detail_close_0".equals(tag)) {
            return new ActivityHomeViewDetailCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_view_detail_close is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJODIDIGIT: {
          if ("layout/activity_jodi_digit_0".equals(tag)) {
            return new ActivityJodiDigitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jodi_digit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJODIPANNA: {
          if ("layout/activity_jodi_panna_0".equals(tag)) {
            return new ActivityJodiPannaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jodi_panna is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMPIN: {
          if ("layout/activity_mpin_0".equals(tag)) {
            return new ActivityMpinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mpin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFACTION: {
          if ("layout/activity_notifaction_0".equals(tag)) {
            return new ActivityNotifactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPANNA: {
          if ("layout/activity_panna_0".equals(tag)) {
            return new ActivityPannaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_panna is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPANNELCHART: {
          if ("layout/activity_pannel_chart_0".equals(tag)) {
            return new ActivityPannelChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pannel_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINSET: {
          if ("layout/activity_pin_set_0".equals(tag)) {
            return new ActivityPinSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINVIEW: {
          if ("layout/activity_pin_view_0".equals(tag)) {
            return new ActivityPinViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        // activity_profile and activity_profile2 are distinct layouts with distinct local numbers,
        // 17 and 18, and each case accepts only its own tag.
        case  LAYOUT_ACTIVITYPROFILE2: {
          if ("layout/activity_profile2_0".equals(tag)) {
            return new ActivityProfile2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEDIGIT: {
          if ("layout/activity_single_digit_0".equals(tag)) {
            return new ActivitySingleDigitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_digit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETVIEW: {
          if ("layout/activity_ticket_view_0".equals(tag)) {
            return new ActivityTicketViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONHISTORY: {
          if ("layout/activity_transaction_history_0".equals(tag)) {
            return new ActivityTransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_history is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMLAYOUT: {
          if ("layout/custom_layout_0".equals(tag)) {
            return new CustomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPANNELCHART: {
          if ("layout/row_pannel_chart_0".equals(tag)) {
            return new RowPannelChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_pannel_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRESULTLIST: {
          if ("layout/row_result_list_0".equals(tag)) {
            return new RowResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_result_list is invalid. Received: " + tag);
        }
        // Like every case, this one either returns a new binding or throws, so control never falls
        // from one case into the next.
        case  LAYOUT_TOOLBAR2: {
          if ("layout/toolbar2_0".equals(tag)) {
            return new Toolbar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBARLAYOUT: {
          if ("layout/top_bar_layout_0".equals(tag)) {
            return new TopBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_bar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not in the sparse table; null tells the caller this mapper
    // does not handle the layout.
    return null;
  }

  /**
   * Variant for a layout whose content spans several root views; only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, this only enforces that the first root view has a tag; no case
    // constructs a binding from multiple views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this variant returns null for registered and
    // unregistered layouts alike.
    return null;
  }

  /**
   * Reverse of the tag check in the binder: converts a root tag string into its layout resource
   * id, with 0 meaning no layout is known.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_login_0" yields R.layout.activity_login, while any string not in
    // the map gives null and therefore 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id to its name; only id 0 is registered, so every other id
   * returns null from the sparse array.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding a new instance of the base adapters mapper, which is why
   * the initial capacity is 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose static table is built only when this class is first used, on the first
   * call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is bound to the name "_all"; no other variable ids are registered in this table.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Nested holder for the tag-to-resource-id map, built on first use by getLayoutId; its 28
   * entries mirror the sparse table and the switch cases.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Keys here must be identical to the strings compared in the binder's switch, or getLayoutId
      // and getDataBinder would disagree about which tag belongs to which layout.
      sKeys.put("layout/activity_balance_sheet_0", R.layout.activity_balance_sheet);
      sKeys.put("layout/activity_chart_0", R.layout.activity_chart);
      sKeys.put("layout/activity_dash_board_0", R.layout.activity_dash_board);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_half_sangam_0", R.layout.activity_half_sangam);
      sKeys.put("layout/activity_home_view_detail_0", R.layout.activity_home_view_detail);
      sKeys.put("layout/activity_home_view_detail_close_0", R.layout.activity_home_view_detail_close);
      sKeys.put("layout/activity_jodi_digit_0", R.layout.activity_jodi_digit);
      sKeys.put("layout/activity_jodi_panna_0", R.layout.activity_jodi_panna);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_mpin_0", R.layout.activity_mpin);
      sKeys.put("layout/activity_notifaction_0", R.layout.activity_notifaction);
      sKeys.put("layout/activity_panna_0", R.layout.activity_panna);
      sKeys.put("layout/activity_pannel_chart_0", R.layout.activity_pannel_chart);
      sKeys.put("layout/activity_pin_set_0", R.layout.activity_pin_set);
      sKeys.put("layout/activity_pin_view_0", R.layout.activity_pin_view);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_profile2_0", R.layout.activity_profile2);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_single_digit_0", R.layout.activity_single_digit);
      sKeys.put("layout/activity_ticket_view_0", R.layout.activity_ticket_view);
      sKeys.put("layout/activity_transaction_history_0", R.layout.activity_transaction_history);
      sKeys.put("layout/custom_layout_0", R.layout.custom_layout);
      sKeys.put("layout/row_pannel_chart_0", R.layout.row_pannel_chart);
      sKeys.put("layout/row_result_list_0", R.layout.row_result_list);
      sKeys.put("layout/toolbar2_0", R.layout.toolbar2);
      // Last of the 28 entries; a layout added to the sparse table and switch also needs a key
      // here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/top_bar_layout_0", R.layout.top_bar_layout);
    }
  }
}
