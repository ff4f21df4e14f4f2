/*
 * Declares the binding for the activity_mbti layout: it keeps final references to eleven views of
 * that layout and one bindable MbtiViewModel slot. The static inflate and bind methods all end in
 * the ViewDataBinding helpers with R.layout.activity_mbti, and the short overloads fill in
 * DataBindingUtil's default component. A concrete subclass passes the located views to the
 * protected constructor and implements the abstract view-model setter, while the getter reads the
 * shared protected field.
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

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.login.model.MbtiViewModel;

/**
 * mbti页面DataBinding
 */
public abstract class ActivityMbtiBinding extends ViewDataBinding {
  //标题栏
  @NonNull
  public final BackActionBar actionBar;
  /**
   * Shape-styled container view from the layout; like the other view fields it is final and
   * assigned once in the constructor.
   */
  @NonNull
  public final ShapeConstraintLayout fourLayout;
  //头像
  @NonNull
  public final AppCompatImageView iconHead;
  /**
   * Second shape-styled container view; it is set only through the constructor, never reassigned.
   */
  @NonNull
  public final ShapeConstraintLayout ninetyThreeLayout;
  //副标题
  @NonNull
  public final TextView tvDesc;
  @NonNull
  public final ShapeTextView tvEnter;
  @NonNull
  public final TextView tvFour;
  //前往
  @NonNull
  public final TextView tvGo;
  @NonNull
  public final TextView tvNinetyThree;
  //提示文本
  @NonNull
  public final TextView tvTips;
  //主标题
  @NonNull
  public final TextView tvTitle;
  /**
   * Bindable view-model slot, nullable; only the subclass's setter writes it and getMMbtiViewModel
   * reads it back.
   */
  @Bindable
  protected MbtiViewModel mMMbtiViewModel;

  /**
   * Each view is assigned by parameter position, so the subclass must pass the views in exactly
   * this order or fields of the same type, such as the TextViews, get swapped silently.
   */
  protected ActivityMbtiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, ShapeConstraintLayout fourLayout, AppCompatImageView iconHead,
      ShapeConstraintLayout ninetyThreeLayout, TextView tvDesc, ShapeTextView tvEnter,
      TextView tvFour, TextView tvGo, TextView tvNinetyThree, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.fourLayout = fourLayout;
    this.iconHead = iconHead;
    this.ninetyThreeLayout = ninetyThreeLayout;
    this.tvDesc = tvDesc;
    this.tvEnter = tvEnter;
    this.tvFour = tvFour;
    this.tvGo = tvGo;
    this.tvNinetyThree = tvNinetyThree;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates activity_mbti with an optional parent; when attachToRoot is false the parent only
   * supplies layout params.
   */
  public static ActivityMbtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component; the parented inflate overloads end here.
   */
  @Deprecated
  public static ActivityMbtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMbtiBinding>inflateInternal(inflater, R.layout.activity_mbti, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  public static ActivityMbtiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMbtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMbtiBinding>inflateInternal(inflater, R.layout.activity_mbti, null, false, component);
  }

  /**
   * Wraps an already-inflated activity_mbti root instead of inflating a new tree.
   */
  public static ActivityMbtiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMbtiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMbtiBinding)bind(component, view, R.layout.activity_mbti);
  }

  /**
   * The subclass implements this; the getter below only returns what that implementation stored in
   * mMMbtiViewModel.
   */
  public abstract void setMMbtiViewModel(@Nullable MbtiViewModel mMbtiViewModel);

  @Nullable
  public MbtiViewModel getMMbtiViewModel() {
    return mMMbtiViewModel;
  }
}
