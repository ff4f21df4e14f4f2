/*
 * Exposes the views of the activity_danmaku layout as typed final fields and holds a
 * DanMakuPageViewModel layout variable. The static inflate and bind overloads all reach
 * ViewDataBinding's inflateInternal or bind with the activity_danmaku resource id. A concrete
 * subclass then supplies the located views through the protected constructor. The view model is
 * written only by the subclass's setter, so getMViewModel returns null before that setter has been
 * called.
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

import com.google.android.material.tabs.TabLayout;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.YiXuanViewPager;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.game.model.DanMakuPageViewModel;

/**
 * Abstract so that a subclass supplies the setter and the dirty-state tracking. The six view
 * fields are assigned exactly once, in the constructor.
 */
public abstract class ActivityDanmakuBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgSendBg;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ShapeConstraintLayout layoutContent;

  @NonNull
  public final YiXuanViewPager viewPager;

  @Bindable
  protected DanMakuPageViewModel mMViewModel;

  protected ActivityDanmakuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, AppCompatImageView imgBg, AppCompatImageView imgSendBg,
      TabLayout indicator, ShapeConstraintLayout layoutContent, YiXuanViewPager viewPager) {
    // Has to come first in the constructor. It passes the component, the root view and the
    // observed-field count up to ViewDataBinding before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.imgBg = imgBg;
    this.imgSendBg = imgSendBg;
    this.indicator = indicator;
    this.layoutContent = layoutContent;
    this.viewPager = viewPager;
  }

  /**
   * A subclass implements this by assigning mMViewModel, which is the value getMViewModel returns.
   */
  public abstract void setMViewModel(@Nullable DanMakuPageViewModel mMViewModel);

  @Nullable
  public DanMakuPageViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static ActivityDanmakuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers do not need the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDanmakuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the top view gets layout params from it even if attachToRoot is false.
    // With attachToRoot true, it is added to root as well.
    return ViewDataBinding.<ActivityDanmakuBinding>inflateInternal(inflater, R.layout.activity_danmaku, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDanmakuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which always inflates without a parent and never attaches
    // the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDanmakuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDanmakuBinding>inflateInternal(inflater, R.layout.activity_danmaku, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_danmaku, instead of inflating a new one.
   */
  public static ActivityDanmakuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDanmakuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library chooses the binding class from the activity_danmaku
    // layout id.
    return (ActivityDanmakuBinding)bind(component, view, R.layout.activity_danmaku);
  }
}
