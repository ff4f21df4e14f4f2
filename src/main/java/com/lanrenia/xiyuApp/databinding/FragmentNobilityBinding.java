/*
 * Declares typed references to five views of fragment_nobility: three AppCompatImageViews, a
 * RecyclerView and a TextView. It also keeps a bindable NobilityFragViewModel slot. The static
 * inflate and bind factories pass fragment_nobility to ViewDataBinding, whose concrete subclass
 * locates each view and implements the setter. The view references are final and fixed at
 * construction. The view model can change at any time through the setter and is read back through
 * the getter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.NobilityFragViewModel;

/**
 * Callers obtain instances only through inflate or bind, never by direct construction.
 */
public abstract class FragmentNobilityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEffect;

  @NonNull
  public final AppCompatImageView ivMedal;

  @NonNull
  public final AppCompatImageView ivMedalTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNumber;

  /**
   * Holds whatever the setter last stored and is null before any call, so
   * getMNobilityFragViewModel may return null.
   */
  @Bindable
  protected NobilityFragViewModel mMNobilityFragViewModel;

  /**
   * The views are positional: the three image views share a type, so passing them in a different
   * order would swap ivEffect, ivMedal and ivMedalTips with no error.
   */
  protected FragmentNobilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEffect, AppCompatImageView ivMedal, AppCompatImageView ivMedalTips,
      RecyclerView recyclerView, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEffect = ivEffect;
    this.ivMedal = ivMedal;
    this.ivMedalTips = ivMedalTips;
    this.recyclerView = recyclerView;
    this.tvNumber = tvNumber;
  }

  public abstract void setMNobilityFragViewModel(@Nullable NobilityFragViewModel mNobilityFragViewModel);

  @Nullable
  public NobilityFragViewModel getMNobilityFragViewModel() {
    return mMNobilityFragViewModel;
  }

  @NonNull
  public static FragmentNobilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNobilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component supplies the binding adapters for this inflation instead of the default one.
    return ViewDataBinding.<FragmentNobilityBinding>inflateInternal(inflater, R.layout.fragment_nobility, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNobilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNobilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, leaving the root without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentNobilityBinding>inflateInternal(inflater, R.layout.fragment_nobility, null, false, component);
  }

  @NonNull
  public static FragmentNobilityBinding bind(@NonNull View view) {
    // view must already be the root of an inflated fragment_nobility tree; nothing is inflated
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNobilityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to create; the cast expects this layout's root.
    return (FragmentNobilityBinding)bind(component, view, R.layout.fragment_nobility);
  }
}
