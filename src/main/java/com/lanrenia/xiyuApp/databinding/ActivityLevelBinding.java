package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrenia.baselib.base.BaseEmptyViewModel;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.xiyuApp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the actionBar, indicator and viewPager views of the activity_level layout plus a
 * BaseEmptyViewModel variable. Nothing here links the indicator to the pager, so pairing them is
 * up to the caller.
 */
public abstract class ActivityLevelBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected BaseEmptyViewModel mMViewModel;

  /**
   * Views must be passed in the order actionBar, indicator, viewPager.
   */
  protected ActivityLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, MagicIndicator indicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  public abstract void setMViewModel(@Nullable BaseEmptyViewModel mMViewModel);

  @Nullable
  public BaseEmptyViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * attachToRoot true adds the layout to root. With false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Users should pass in an instance of DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_level, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Users should pass in an instance of DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLevelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_level, null, false, component);
  }

  /**
   * The view must be the root of an activity_level layout.
   */
  public static ActivityLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Users should pass in an instance of DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup uses R.layout.activity_level.
    return (ActivityLevelBinding)bind(component, view, R.layout.activity_level);
  }
}
