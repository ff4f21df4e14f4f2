/*
 * Holds typed references to the views of the activity_nobility layout and one bindable
 * NobilityViewModel slot. Its static factories either inflate that layout or wrap a view already
 * inflated from it, and all of them hand the work to ViewDataBinding, which builds the concrete
 * subclass. That subclass finds the views and passes them to the constructor here, which only
 * stores them. The model setter is abstract, so the subclass decides what a new model does, while
 * the getter returns the protected field.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.tabs.TabLayout;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.YiXuanViewPager;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.NobilityViewModel;

public abstract class ActivityNobilityBinding extends ViewDataBinding {

  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final CheckBox agree;

  @NonNull
  public final LinearLayoutCompat agreeLayout;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final AppCompatImageView ivLight;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView tvAgreeTips;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final ShapeTextView tvOpen;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeTextView tvRenewal;

  @NonNull
  public final YiXuanViewPager viewPager;

  /**
   * Holds a proxy around the vs_result ViewStub rather than a view, because the stub is swapped
   * out of the hierarchy when it inflates; the inflated view and its binding are reached through
   * this proxy.
   */
  @NonNull
  public final ViewStubProxy vsResult;

  @Bindable
  protected NobilityViewModel mMNobilityViewModel;

  /**
   * Views arrive by position, so the subclass must pass them in exactly this order. Swapping
   * tvPrice and tvDiscountPrice, which share a type, would still compile but bind the wrong
   * widget.
   */
  protected ActivityNobilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, CheckBox agree, LinearLayoutCompat agreeLayout, TabLayout indicator,
      AppCompatImageView ivLight, ConstraintLayout layoutBottom, TextView tvAgreeTips,
      TextView tvBottomTips, TextView tvDiscountPrice, ShapeTextView tvOpen, TextView tvPrice,
      ShapeTextView tvRenewal, YiXuanViewPager viewPager, ViewStubProxy vsResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.agree = agree;
    this.agreeLayout = agreeLayout;
    this.indicator = indicator;
    this.ivLight = ivLight;
    this.layoutBottom = layoutBottom;
    this.tvAgreeTips = tvAgreeTips;
    this.tvBottomTips = tvBottomTips;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOpen = tvOpen;
    this.tvPrice = tvPrice;
    this.tvRenewal = tvRenewal;
    this.viewPager = viewPager;
    this.vsResult = vsResult;
  }

  /**
   * The subclass stores the given model, and null is accepted.
   */
  public abstract void setMNobilityViewModel(@Nullable NobilityViewModel mNobilityViewModel);

  @Nullable
  public NobilityViewModel getMNobilityViewModel() {
    return mMNobilityViewModel;
  }

  /**
   * Uses the default component; with attachToParent false, parent only supplies layout parameters
   * for the root.
   */
  @NonNull
  public static ActivityNobilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_nobility through inflateInternal, which returns the concrete binding for
   * that layout id; component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityNobilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNobilityBinding>inflateInternal(inflater, R.layout.activity_nobility, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is added to
   * one.
   */
  @NonNull
  public static ActivityNobilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNobilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNobilityBinding>inflateInternal(inflater, R.layout.activity_nobility, null, false, component);
  }

  public static ActivityNobilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_nobility layout, because the base bind resolves the
   * binding for that layout id and the result is cast to this type.
   */
  @Deprecated
  public static ActivityNobilityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNobilityBinding)bind(component, view, R.layout.activity_nobility);
  }
}
