/*
 * Typed handle to the activity_attention_list2 layout, exposing its RecyclerView and
 * SmartRefreshLayout and a bindable YaoQingViewModel slot. The static factories all end in
 * ViewDataBinding with that layout id. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). The registered concrete subclass fills the two view
 * fields through the protected constructor and implements the abstract view-model setter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.live.model.YaoQingViewModel;

public abstract class ActivityAttentionList2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Protected so the subclass setter can assign it. It remains null until setMYaoQingViewModel is
   * called.
   */
  @Bindable
  protected YaoQingViewModel mMYaoQingViewModel;

  /**
   * The two views arrive in field-name order, recyclerView before refreshLayout, not in layout
   * order.
   */
  protected ActivityAttentionList2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract so the concrete binding controls what storing the model triggers.
   */
  public abstract void setMYaoQingViewModel(@Nullable YaoQingViewModel mYaoQingViewModel);

  @Nullable
  public YaoQingViewModel getMYaoQingViewModel() {
    // Returns the last stored model, or null.
    return mMYaoQingViewModel;
  }

  @NonNull
  public static ActivityAttentionList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves attaching getRoot() to the caller. root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_attention_list2 selects this binding class, and the generic call returns
    // it typed.
    return ViewDataBinding.<ActivityAttentionList2Binding>inflateInternal(inflater, R.layout.activity_attention_list2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttentionList2Binding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root has no parent, matching setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false applies no parent layout parameters.
    return ViewDataBinding.<ActivityAttentionList2Binding>inflateInternal(inflater, R.layout.activity_attention_list2, null, false, component);
  }

  public static ActivityAttentionList2Binding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttentionList2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout resolves to activity_attention_list2.
    return (ActivityAttentionList2Binding)bind(component, view, R.layout.activity_attention_list2);
  }
}
