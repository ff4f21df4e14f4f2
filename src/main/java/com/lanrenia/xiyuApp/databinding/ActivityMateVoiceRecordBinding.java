/*
 * Gives typed access to the voice record screen's action bar, tab indicator and ViewPager2, and
 * holds a slot for its view model. Instances come from inflate, which builds
 * R.layout.activity_mate_voice_record, or from bind, which wraps an existing view tree. The
 * overloads without a component pass DataBindingUtil's default component. A subclass supplies the
 * three views to the constructor, and after that they stay fixed.
 */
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

import com.google.android.material.tabs.TabLayout;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mate.model.MateVoiceRecordViewModel;

public abstract class ActivityMateVoiceRecordBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the view model last passed to the setter; it is null before then.
   */
  @Bindable
  protected MateVoiceRecordViewModel mMMateVoiceRecordViewModel;

  /**
   * The parameter order fixes which view lands in each field, so a subclass must keep this order
   * when it passes the cast views.
   */
  protected ActivityMateVoiceRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackActionBar actionBar, TabLayout indicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  public abstract void setMMateVoiceRecordViewModel(
      @Nullable MateVoiceRecordViewModel mMateVoiceRecordViewModel);

  @Nullable
  public MateVoiceRecordViewModel getMMateVoiceRecordViewModel() {
    return mMMateVoiceRecordViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller then adds getRoot()
   * to a parent.
   */
  @NonNull
  public static ActivityMateVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMateVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMateVoiceRecordBinding>inflateInternal(inflater, R.layout.activity_mate_voice_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMateVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMateVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityMateVoiceRecordBinding>inflateInternal(inflater, R.layout.activity_mate_voice_record, null, false, component);
  }

  /**
   * Expects a view inflated from activity_mate_voice_record, because the component overload casts
   * the result to this type.
   */
  public static ActivityMateVoiceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMateVoiceRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMateVoiceRecordBinding)bind(component, view, R.layout.activity_mate_voice_record);
  }
}
