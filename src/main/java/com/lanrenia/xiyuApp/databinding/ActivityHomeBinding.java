/*
 * Declares the typed handle for the single view of the activity_home layout, a slot for a
 * BaseEmptyViewModel, and static factories that build the binding. The component-less inflate and
 * bind overloads supply DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads pass R.layout.activity_home to ViewDataBinding.inflateInternal, or to
 * bind when the view is already inflated.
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

/** Binding for layout activity_home, as the data-binding compiler writes it. */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Typed as a TextView; the subclass fills it from slot 1 of its bindings array.
   */
  @NonNull
  public final android.widget.TextView fragmentHome;

  /**
   * Null until setMViewModel or setVariable stores a value, and the getter returns it unchanged.
   */
  @Bindable
  protected com.lanrenia.baselib.base.BaseEmptyViewModel mMViewModel;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView fragmentHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHome = fragmentHome;
  }

  public abstract void setMViewModel(@Nullable com.lanrenia.baselib.base.BaseEmptyViewModel mViewModel);

  @Nullable
  public com.lanrenia.baselib.base.BaseEmptyViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both entry points
    // share one inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view instead of inflating; the view should be the root of
    // activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
