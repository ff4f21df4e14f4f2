/*
 * Holds typed references to the nine views of the activity_companion layout, including a
 * SmartRefreshLayout and a RecyclerView, plus one CompanionViewModel slot. Instances come only
 * from the static inflate and bind methods, which pass R.layout.activity_companion to
 * ViewDataBinding. A subclass fills every view field through the protected constructor and
 * implements the view-model setter. The view fields never change after construction; the view
 * model is the only mutable state.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.game.model.CompanionViewModel;

public abstract class ActivityCompanionBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final ImageView imgMan;

  @NonNull
  public final ImageView imgWoman;

  @NonNull
  public final LinearLayout layoutMan;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final LinearLayout layoutWoman;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyTextView tvOrder;

  /**
   * Written by the subclass setter and read by getMCompanionViewModel. It is null until set.
   */
  @Bindable
  protected CompanionViewModel mMCompanionViewModel;

  /**
   * Parameters follow alphabetical field order. The subclass must match it, because swapping two
   * same-typed arguments, such as imgMan and imgWoman or two LinearLayouts, still compiles but
   * binds each field to the wrong view.
   */
  protected ActivityCompanionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, ImageView imgMan, ImageView imgWoman, LinearLayout layoutMan,
      LinearLayout layoutSex, LinearLayout layoutWoman, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, MyTextView tvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.imgMan = imgMan;
    this.imgWoman = imgWoman;
    this.layoutMan = layoutMan;
    this.layoutSex = layoutSex;
    this.layoutWoman = layoutWoman;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvOrder = tvOrder;
  }

  public abstract void setMCompanionViewModel(@Nullable CompanionViewModel mCompanionViewModel);

  @Nullable
  public CompanionViewModel getMCompanionViewModel() {
    // Returns the last stored model, or null if none was set.
    return mMCompanionViewModel;
  }

  @NonNull
  public static ActivityCompanionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a true attachToRoot adds the tree to root; false uses root only for
    // layout parameters.
    return ViewDataBinding.<ActivityCompanionBinding>inflateInternal(inflater, R.layout.activity_companion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned tree detached for the caller to attach.
    return ViewDataBinding.<ActivityCompanionBinding>inflateInternal(inflater, R.layout.activity_companion, null, false, component);
  }

  public static ActivityCompanionBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_companion tree.
    return (ActivityCompanionBinding)bind(component, view, R.layout.activity_companion);
  }
}
