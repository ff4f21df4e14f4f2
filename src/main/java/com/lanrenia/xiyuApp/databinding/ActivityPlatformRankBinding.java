/*
 * Exposes the activity_platform_rank layout as typed fields: a back action bar, a background
 * image, a MagicIndicator and a ViewPager2, plus a bindable BaseEmptyViewModel. Callers get an
 * instance through inflate, which builds the views from the layout resource, or through bind,
 * which wraps a tree already inflated from that layout. In both cases, the overloads without a
 * component pass DataBindingUtil's default component on to the deprecated forms that do the work.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lanrenia.baselib.base.BaseEmptyViewModel;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.xiyuApp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityPlatformRankBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected BaseEmptyViewModel mMViewModel;

  @NonNull
  public final BackActionBar actionBar;
  @NonNull
  public final AppCompatImageView imgBg;
  @NonNull
  public final MagicIndicator indicator;
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This parameter order fixes the order in which a subclass must pass its views: actionBar,
   * imgBg, indicator, viewPager.
   */
  protected ActivityPlatformRankBinding(Object bindingComponent, View root0, int sceneRoot,
      BackActionBar actionBar, AppCompatImageView imgBg, MagicIndicator indicator,
      ViewPager2 viewPager) {
    super(bindingComponent, root0, sceneRoot);
    this.actionBar = actionBar;
    this.imgBg = imgBg;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPlatformRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which calls inflateInternal with a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlatformRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityPlatformRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_platform_rank, null, false, bindingComponent);
  }

  @Nullable
  public BaseEmptyViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  @Deprecated
  public static ActivityPlatformRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When a parent is given, it supplies layout params even if attachToParent is false. The cast
    // assumes the library returns the binding for activity_platform_rank.
    return (ActivityPlatformRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_platform_rank, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityPlatformRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityPlatformRankBinding bind(@NonNull View arg0,
      @Nullable Object bindingComponent) {
    // Nullable per its annotation. The library binding for the given view is cast to this type.
    return (ActivityPlatformRankBinding)bind(bindingComponent, arg0, R.layout.activity_platform_rank);
  }

  @Nullable
  public static ActivityPlatformRankBinding bind(@NonNull View arg0) {
    return bind(arg0, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only declared here; the subclass decides what storing the model does.
   */
  public abstract void setMViewModel(@Nullable BaseEmptyViewModel MViewModel);
}
