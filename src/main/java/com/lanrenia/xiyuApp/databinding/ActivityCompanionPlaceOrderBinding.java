/*
 * Declares the typed handle for the companion order-placement layout: eleven view fields, a
 * bindable slot for the order view model, and static factories that inflate or bind
 * R.layout.activity_companion_place_order. The short inflate and bind calls fill in
 * DataBindingUtil's default component and forward to the overloads that take one, which hand the
 * layout id to ViewDataBinding. The subclass builds the view fields once in its constructor and
 * supplies the view-model setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.NumberPickerView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.game.model.CompanionPlaceOrderViewModel;

public abstract class ActivityCompanionPlaceOrderBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ShapeConstraintLayout layoutInfo;

  @NonNull
  public final ShapeConstraintLayout layoutPrice;

  @NonNull
  public final NumberPickerView numberPicker;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final ShapeTextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RoundedImageView userIcon;

  /**
   * Set by the subclass setter and read by getMCompanionPlaceOrderViewModel; null until a model is
   * set.
   */
  @Bindable
  protected CompanionPlaceOrderViewModel mMCompanionPlaceOrderViewModel;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so the subclass must
   * pass each view in exactly this sequence. The two ShapeConstraintLayout and four TextView
   * parameters share types, so a swap among them still compiles.
   */
  protected ActivityCompanionPlaceOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackActionBar actionBar, EditText etRemark,
      ShapeConstraintLayout layoutInfo, ShapeConstraintLayout layoutPrice,
      NumberPickerView numberPicker, TextView tvAllPrice, TextView tvGameName, ShapeTextView tvPay,
      TextView tvPrice, TextView tvUserName, RoundedImageView userIcon) {
    // _localFieldCount is passed up unchanged; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.etRemark = etRemark;
    this.layoutInfo = layoutInfo;
    this.layoutPrice = layoutPrice;
    this.numberPicker = numberPicker;
    this.tvAllPrice = tvAllPrice;
    this.tvGameName = tvGameName;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvUserName = tvUserName;
    this.userIcon = userIcon;
  }

  public abstract void setMCompanionPlaceOrderViewModel(
      @Nullable CompanionPlaceOrderViewModel mCompanionPlaceOrderViewModel);

  @Nullable
  public CompanionPlaceOrderViewModel getMCompanionPlaceOrderViewModel() {
    return mMCompanionPlaceOrderViewModel;
  }

  @NonNull
  public static ActivityCompanionPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanionPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params, and attachToRoot true also adds the inflated view
    // to it.
    return ViewDataBinding.<ActivityCompanionPlaceOrderBinding>inflateInternal(inflater, R.layout.activity_companion_place_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanionPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanionPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated standalone, without parent layout params.
    return ViewDataBinding.<ActivityCompanionPlaceOrderBinding>inflateInternal(inflater, R.layout.activity_companion_place_order, null, false, component);
  }

  @NonNull
  public static ActivityCompanionPlaceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanionPlaceOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view by layout id and casts the result to this class.
    return (ActivityCompanionPlaceOrderBinding)bind(component, view, R.layout.activity_companion_place_order);
  }
}
