/*
 * Binds the activity_guide layout, which has three id-tagged views: a MagicIndicator, an
 * AppCompatImageView held in the tvStart field, and an androidx.viewpager ViewPager rather than a
 * ViewPager2. The static inflate and bind methods pass R.layout.activity_guide to ViewDataBinding,
 * which builds the concrete subclass. That subclass supplies the views through the protected
 * constructor and implements the GuideViewModel setter.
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
import androidx.viewpager.widget.ViewPager;

import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.main.model.GuideViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageView tvStart;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass setter; null until then.
   */
  @Bindable
  protected GuideViewModel mMGuideViewModel;

  /**
   * Views are assigned in parameter order to final fields, so they cannot be swapped after
   * construction.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, AppCompatImageView tvStart, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tvStart = tvStart;
    this.viewPager = viewPager;
  }

  /**
   * Abstract here; the concrete binding provides the storage logic.
   */
  public abstract void setMGuideViewModel(@Nullable GuideViewModel mGuideViewModel);

  @Nullable
  public GuideViewModel getMGuideViewModel() {
    return mMGuideViewModel;
  }

  /**
   * Both non-deprecated inflate forms supply DataBindingUtil.getDefaultComponent() and delegate to
   * the deprecated ones.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  /**
   * Wraps an existing view of this layout, casting the ViewDataBinding result to this type.
   */
  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
