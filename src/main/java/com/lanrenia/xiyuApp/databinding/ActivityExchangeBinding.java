/*
 * Declares the views of the exchange layout and the ways to obtain them: ten views from
 * R.layout.activity_exchange are held as public final fields, beside a bindable ExchangeViewModel
 * reference. Static inflate and bind overloads build an instance from a LayoutInflater or an
 * already inflated view. The overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins, which call ViewDataBinding.inflateInternal or bind with
 * this layout id.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.ExchangeViewModel;

public abstract class ActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final AppCompatEditText edtMoney;

  @NonNull
  public final ShapeConstraintLayout layoutTips;

  @NonNull
  public final TextView tvAllDiamond;

  @NonNull
  public final TextView tvCurrentDiamond;

  @NonNull
  public final TextView tvExchangeCount;

  @NonNull
  public final TextView tvExchangeTips;

  @NonNull
  public final AppCompatTextView tvNumTips;

  @NonNull
  public final TextView tvRoomCount;

  @NonNull
  public final ShapeTextView withDrawBtn;

  @Bindable
  protected ExchangeViewModel mMExchangeViewModel;

  /**
   * The subclass must pass views in exactly this parameter order. Six parameters are plain
   * TextView, so swapping two of them still compiles but puts the wrong view in each field.
   */
  protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, AppCompatEditText edtMoney, ShapeConstraintLayout layoutTips,
      TextView tvAllDiamond, TextView tvCurrentDiamond, TextView tvExchangeCount,
      TextView tvExchangeTips, AppCompatTextView tvNumTips, TextView tvRoomCount,
      ShapeTextView withDrawBtn) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.edtMoney = edtMoney;
    this.layoutTips = layoutTips;
    this.tvAllDiamond = tvAllDiamond;
    this.tvCurrentDiamond = tvCurrentDiamond;
    this.tvExchangeCount = tvExchangeCount;
    this.tvExchangeTips = tvExchangeTips;
    this.tvNumTips = tvNumTips;
    this.tvRoomCount = tvRoomCount;
    this.withDrawBtn = withDrawBtn;
  }

  /**
   * Abstract so the concrete subclass decides what storing a new model does to rebinding.
   */
  public abstract void setMExchangeViewModel(@Nullable ExchangeViewModel mExchangeViewModel);

  @Nullable
  public ExchangeViewModel getMExchangeViewModel() {
    // Null until a setter has stored a model.
    return mMExchangeViewModel;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
   */
  @NonNull
  
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_exchange and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the result is a standalone view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(@NonNull LayoutInflater inflater)
   */
  @NonNull
  
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout parameters are applied.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(@NonNull View view)
   */
  @NonNull
  
  @Deprecated
  public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding by layout id; the cast relies on activity_exchange mapping to a
    // subclass of this type.
    return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
  }
}
