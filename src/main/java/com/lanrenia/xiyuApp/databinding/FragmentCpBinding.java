/*
 * Declares typed references for the fragment_cp layout (a FanCardStack, a MagicIndicator, a
 * ViewPager2 and a status bar view) plus a nullable view model. Static inflate and bind factories
 * resolve through ViewDataBinding with R.layout.fragment_cp, using the default component when none
 * is given.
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

import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.commounity.model.CpViewModel;
import com.lanrenia.xiyuApp.cp.ui.FanCardStack;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentCpBinding extends ViewDataBinding {
  @NonNull
  public final FanCardStack cardStack;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewStatusBar;

  /**
   * Null until setMCpViewModel stores a model; the getter returns it unchanged.
   */
  @Bindable
  protected CpViewModel mMCpViewModel;

  protected FragmentCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FanCardStack cardStack, MagicIndicator indicator, ViewPager2 viewPager, View viewStatusBar) {
    // Stores the four views handed in by the subclass; they are final, so a binding never switches
    // to other views after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStack = cardStack;
    this.indicator = indicator;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setMCpViewModel(@Nullable CpViewModel mMCpViewModel);

  @Nullable
  public CpViewModel getMCpViewModel() {
    return mMCpViewModel;
  }

  @NonNull
  public static FragmentCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the root's layout parameters be resolved against it; with
    // attachToRoot true the root view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCpBinding>inflateInternal(inflater, R.layout.fragment_cp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout parameters are not resolved against a container, and
    // the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCpBinding>inflateInternal(inflater, R.layout.fragment_cp, null, false, component);
  }

  public static FragmentCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCpBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view; the cast requires that the view came from
    // fragment_cp.
    return (FragmentCpBinding)bind(component, view, R.layout.fragment_cp);
  }
}
