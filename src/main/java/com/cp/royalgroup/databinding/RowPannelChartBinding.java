package com.cp.royalgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cp.royalgroup.R;

/**
 * Provides direct access to the views of the row_pannel_chart layout.
 * <p>
 * This is useful for saving time from performing a {@code findViewById} call,
 * while preserving compile time checking.
 * </p>
 */
@SuppressWarnings("unchecked")
public abstract class RowPannelChartBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView Name;
  @NonNull
  public final ImageView chartImg;

  /**
   * This constructor is called when extending class.
   *
   * @param bindingComponent    the Data binding component reference
   * @param rootView            the root view of the xml
   * @param localFieldCount     the number of local fields observed by this binding
   * @param Name                the TextView we need to bind
   * @param chartImg            the ImageView we need to bind
   */
  protected RowPannelChartBinding(
      @Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
      @NonNull final TextView Name, @NonNull final ImageView chartImg) {
    // The superclass keeps the root view and binding component; localFieldCount must match the
    // number of observable fields the generated subclass tracks.
    super(bindingComponent, rootView, localFieldCount);

    // Views are assigned once here and never change, so a caller may cache them for the life of
    // this binding.
    this.Name = Name;
    this.chartImg = chartImg;

  }

  /**
   * Inflates the layout without a parent using the default binding component.
   *
   * @param inflater    the inflater we need to pass from activity context
   * @return the RowPannelChartBinding class for the row_pannel_chart.xml
   */
  public static RowPannelChartBinding inflate(@NonNull final LayoutInflater inflater) {
    // Uses the process-wide default component, which stays null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent.
   *
   * @param inflater    the inflater we need to pass from activity context
   * @param bindingComponent the Data binding component reference
   * @return the RowPannelChartBinding class for the row_pannel_chart.xml
   */
  @Deprecated
  public static RowPannelChartBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {

    // A null parent and attachToRoot false mean the root's layout params from the XML are not
    // resolved against a parent; the caller must add the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_pannel_chart,
        null, false, bindingComponent);
  }

  /**
   * Inflates the layout using the default binding component.
   *
   * @param inflater    the inflater we need to pass from activity context
   * @param root        the parent view group
   * @param attachToRoot should we attach to root layout
   * @return the RowPannelChartBinding class for the row_pannel_chart.xml
   */
  public static RowPannelChartBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Passing a parent lets the layout params resolve even when attachToRoot is false, as a
    // RecyclerView adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout.
   *
   * @param inflater    the inflater we need to pass from activity context
   * @param root        the parent view group
   * @param attachToRoot should we attach to root layout
   * @param bindingComponent the Data binding component reference
   * @return the RowPannelChartBinding class for the row_pannel_chart.xml
   */
  @Deprecated
  public static RowPannelChartBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {

    // When attachToRoot is true the inflated view is added to root here, so the caller must not
    // add it again.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_pannel_chart, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view using the default binding component.
   *
   * @param view the root view of the row_pannel_chart layout
   * @return the RowPannelChartBinding class for the row_pannel_chart.xml
   */
  public static RowPannelChartBinding bind(@NonNull final View view) {
    // The view must come from row_pannel_chart; a view from another layout fails in the superclass
    // lookup.
    return bind(view,DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view.
   *
   * @param view the root view of the row_pannel_chart layout
   * @param bindingComponent the Data binding component reference
   * @return the RowPannelChartBinding class for the row_pannel_chart.xml
   */
  @Deprecated
  public static RowPannelChartBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The cast holds only because the layout id passed here selects this binding's implementation
    // class.
    return (RowPannelChartBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.row_pannel_chart);
  }
}
