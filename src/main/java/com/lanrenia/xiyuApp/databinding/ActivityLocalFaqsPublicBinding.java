/*
 * Gives typed access to the activity_local_faqs_public layout and to its one view-model variable.
 * The static inflate methods build a new view tree with its binding. The bind methods wrap a view
 * tree that is already inflated. Each short overload fills in DataBindingUtil's default component
 * and defers to the deprecated overload that takes one, which calls into ViewDataBinding. The
 * implementing class supplies the setter and the rebinding logic.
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
import com.lanrenia.xiyuApp.R;

/** Binding for layout activity_local_faqs_public, as the data-binding compiler writes it. */
public abstract class ActivityLocalFaqsPublicBinding extends ViewDataBinding {
  @Bindable
  protected com.lanrenia.baselib.base.BaseEmptyViewModel mMViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding listens to; the implementing
   * class passes 0.
   */
  protected ActivityLocalFaqsPublicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMViewModel(@Nullable com.lanrenia.baselib.base.BaseEmptyViewModel mViewModel);

  @Nullable
  public com.lanrenia.baselib.base.BaseEmptyViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static ActivityLocalFaqsPublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalFaqsPublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalFaqsPublicBinding>inflateInternal(inflater, R.layout.activity_local_faqs_public, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalFaqsPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalFaqsPublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller has to place the returned root view
    // itself.
    return ViewDataBinding.<ActivityLocalFaqsPublicBinding>inflateInternal(inflater, R.layout.activity_local_faqs_public, null, false, component);
  }

  @NonNull
  public static ActivityLocalFaqsPublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalFaqsPublicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_local_faqs_public instead of inflating a
    // new one; the cast expects the view to come from that layout.
    return (ActivityLocalFaqsPublicBinding)bind(component, view, R.layout.activity_local_faqs_public);
  }
}
