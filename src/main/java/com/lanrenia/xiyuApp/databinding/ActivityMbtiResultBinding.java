/*
 * Declares the binding for activity_mbti_result, keeping final references to a back action bar, a
 * background image and a confirm button, plus a bindable BaseEmptyViewModel slot. All inflate and
 * bind overloads go through ViewDataBinding's helpers with R.layout.activity_mbti_result, the
 * short ones using DataBindingUtil's default component. A concrete subclass supplies the three
 * views to the protected constructor and implements the abstract setter that the getter reads
 * back.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.base.BaseEmptyViewModel;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

/**
 * mbti结果页面布局
 */
public abstract class ActivityMbtiResultBinding extends ViewDataBinding {
  //标题栏
  @NonNull
  public final BackActionBar actionBar;
  //背景图片
  @NonNull
  public final AppCompatImageView ivBg;
  //确定
  @NonNull
  public final ShapeTextView tvEnter;
  /**
   * Nullable view-model slot written by the subclass setter and returned by getMViewModel.
   */
  @Bindable
  protected BaseEmptyViewModel mMViewModel;

  /**
   * Views are assigned by position, so the subclass must pass them in this order.
   */
  protected ActivityMbtiResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, AppCompatImageView ivBg, ShapeTextView tvEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivBg = ivBg;
    this.tvEnter = tvEnter;
  }

  /**
   * Inflates with an optional parent; with attachToRoot false the parent only provides layout
   * params.
   */
  public static ActivityMbtiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the parented overload above ends in.
   */
  @Deprecated
  public static ActivityMbtiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMbtiResultBinding>inflateInternal(inflater, R.layout.activity_mbti_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  public static ActivityMbtiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMbtiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMbtiResultBinding>inflateInternal(inflater, R.layout.activity_mbti_result, null, false, component);
  }

  /**
   * Wraps an existing activity_mbti_result root rather than inflating one.
   */
  public static ActivityMbtiResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMbtiResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMbtiResultBinding)bind(component, view, R.layout.activity_mbti_result);
  }

  /**
   * Implemented by the subclass; getMViewModel returns what it stores.
   */
  public abstract void setMViewModel(@Nullable BaseEmptyViewModel mViewModel);

  @Nullable
  public BaseEmptyViewModel getMViewModel() {
    return mMViewModel;
  }
}
