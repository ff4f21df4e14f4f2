/*
 * Exposes the views of the activity_customer_service_center layout as typed final fields and holds
 * the CustomerServiceCenterViewModel variable that the layout declares. Callers get an instance
 * through one of the static inflate or bind methods. All of them end in ViewDataBinding's
 * inflateInternal or bind, called with this layout's resource id. A concrete subclass receives the
 * located views and passes them to the protected constructor. The view-model field is written only
 * by the subclass's setter, so the getter returns null until that setter has run.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.CustomerServiceCenterViewModel;

/**
 * Abstract so that a subclass decides how the view model is stored and how pending rebinds are
 * tracked. The seven view fields are set once in the constructor and cannot be reassigned.
 */
public abstract class ActivityCustomerServiceCenterBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final AppCompatImageView ivKeFuIcon;

  @NonNull
  public final ShapeConstraintLayout layoutBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView tvKefu;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected CustomerServiceCenterViewModel mMCustomerServiceCenterViewModel;

  protected ActivityCustomerServiceCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackActionBar actionBar, TabLayout indicator,
      AppCompatImageView ivKeFuIcon, ShapeConstraintLayout layoutBg, RecyclerView rv,
      ShapeTextView tvKefu, TextView tvTips) {
    // Java requires the ViewDataBinding constructor to run before the fields are assigned. It
    // receives the binding component, the root view and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.indicator = indicator;
    this.ivKeFuIcon = ivKeFuIcon;
    this.layoutBg = layoutBg;
    this.rv = rv;
    this.tvKefu = tvKefu;
    this.tvTips = tvTips;
  }

  /**
   * A subclass implements this by storing the argument in mMCustomerServiceCenterViewModel, which
   * is the field the getter below returns.
   */
  public abstract void setMCustomerServiceCenterViewModel(
      @Nullable CustomerServiceCenterViewModel mMCustomerServiceCenterViewModel);

  @Nullable
  public CustomerServiceCenterViewModel getMCustomerServiceCenterViewModel() {
    return mMCustomerServiceCenterViewModel;
  }

  @NonNull
  public static ActivityCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers that never set one get the same
    // result as the deprecated overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater give the layout's top view layout params from root even when
    // attachToRoot is false. With attachToRoot true, the view is also added to root.
    return ViewDataBinding.<ActivityCustomerServiceCenterBinding>inflateInternal(inflater, R.layout.activity_customer_service_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which inflates with a null parent and attachToRoot false.
    // The result is therefore never attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerServiceCenterBinding>inflateInternal(inflater, R.layout.activity_customer_service_center, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_customer_service_center, rather than
   * inflating a new one.
   */
  public static ActivityCustomerServiceCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerServiceCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind picks the binding class for the given layout id. The cast holds only
    // because that id is this class's own layout.
    return (ActivityCustomerServiceCenterBinding)bind(component, view, R.layout.activity_customer_service_center);
  }
}
