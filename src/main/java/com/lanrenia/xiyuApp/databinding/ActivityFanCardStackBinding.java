/*
 * Declares the views of the fan card stack screen and its entry points: ten views from
 * R.layout.activity_fan_card_stack, among them the FanCardStack widget and a plain status-bar
 * placeholder View, are held as public final fields beside a bindable FanCardStackViewModel.
 * Static inflate and bind overloads build an instance from a LayoutInflater or an existing view.
 * Each overload without a component forwards DataBindingUtil's default component to its deprecated
 * twin, which calls ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.cp.ui.FanCardStack;
import com.lanrenia.xiyuApp.game.model.FanCardStackViewModel;

public abstract class ActivityFanCardStackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final FanCardStack cardStack;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RelativeLayout rlActionbar;

  @NonNull
  public final MyTextView tvActionbarCenter;

  @NonNull
  public final MyTextView tvCall;

  @NonNull
  public final ShapeTextView tvHistory;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeTextView tvTrade;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View viewStatusBarPlaceholder;

  /**
   * Marked bindable; it stays null until a subclass setter stores a model.
   */
  @Bindable
  protected FanCardStackViewModel mMFanCardStackViewModel;

  /**
   * Views must arrive in this parameter order. The two MyTextView and two ShapeTextView pairs
   * share types, so a swap within a pair compiles but puts the wrong view in each field.
   */
  protected ActivityFanCardStackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, FanCardStack cardStack, ConstraintLayout layoutBottom,
      RelativeLayout rlActionbar, MyTextView tvActionbarCenter, MyTextView tvCall,
      ShapeTextView tvHistory, TextView tvPrice, ShapeTextView tvTrade,
      View viewStatusBarPlaceholder) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.cardStack = cardStack;
    this.layoutBottom = layoutBottom;
    this.rlActionbar = rlActionbar;
    this.tvActionbarCenter = tvActionbarCenter;
    this.tvCall = tvCall;
    this.tvHistory = tvHistory;
    this.tvPrice = tvPrice;
    this.tvTrade = tvTrade;
    this.viewStatusBarPlaceholder = viewStatusBarPlaceholder;
  }

  /**
   * Abstract so the subclass decides how storing the model relates to rebinding.
   */
  public abstract void setMFanCardStackViewModel(
      @Nullable FanCardStackViewModel mFanCardStackViewModel);

  @Nullable
  public FanCardStackViewModel getMFanCardStackViewModel() {
    // Returns the last stored model, or null.
    return mMFanCardStackViewModel;
  }

  @NonNull
  public static ActivityFanCardStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
   */
  @NonNull
  
  @Deprecated
  public static ActivityFanCardStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_fan_card_stack and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityFanCardStackBinding>inflateInternal(inflater, R.layout.activity_fan_card_stack, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFanCardStackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is standalone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(@NonNull LayoutInflater inflater)
   */
  @NonNull
  
  @Deprecated
  public static ActivityFanCardStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false applies no parent layout parameters.
    return ViewDataBinding.<ActivityFanCardStackBinding>inflateInternal(inflater, R.layout.activity_fan_card_stack, null, false, component);
  }

  @NonNull
  public static ActivityFanCardStackBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(@NonNull View view)
   */
  @NonNull
  
  @Deprecated
  public static ActivityFanCardStackBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding by layout id; the cast relies on that id mapping to a subclass of
    // this type.
    return (ActivityFanCardStackBinding)bind(component, view, R.layout.activity_fan_card_stack);
  }
}
