/*
 * Declares the typed binding for activity_h5_call_java_popup. It has no view fields and a single
 * bindable BaseEmptyViewModel reference. Its static factories inflate the layout or attach to an
 * already-inflated view. Each factory ends in a ViewDataBinding helper with the
 * activity_h5_call_java_popup layout, and overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements the abstract setter, and
 * the getter reads the field that setter writes.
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

/** Binding for layout activity_h5_call_java_popup, as the data-binding compiler writes it. */
public abstract class ActivityH5CallJavaPopupBinding extends ViewDataBinding {
  /**
   * Null until setMEmptyViewModel is called on the concrete subclass.
   */
  @Bindable
  protected com.lanrenia.baselib.base.BaseEmptyViewModel mMEmptyViewModel;

  /**
   * Takes no views, since the subclass resolves only the root, which it keeps privately.
   */
  protected ActivityH5CallJavaPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass's setVariable forwards the matching id here; a null argument is accepted.
   */
  public abstract void setMEmptyViewModel(@Nullable com.lanrenia.baselib.base.BaseEmptyViewModel mEmptyViewModel);

  @Nullable
  public com.lanrenia.baselib.base.BaseEmptyViewModel getMEmptyViewModel() {
    return mMEmptyViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * returned view.
   */
  @NonNull
  public static ActivityH5CallJavaPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5CallJavaPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityH5CallJavaPopupBinding>inflateInternal(inflater, R.layout.activity_h5_call_java_popup, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false through the overload below.
   */
  @NonNull
  public static ActivityH5CallJavaPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5CallJavaPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityH5CallJavaPopupBinding>inflateInternal(inflater, R.layout.activity_h5_call_java_popup, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_h5_call_java_popup without inflating again.
   */
  @NonNull
  public static ActivityH5CallJavaPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5CallJavaPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another type for this view fails the cast with ClassCastException.
    return (ActivityH5CallJavaPopupBinding)bind(component, view, R.layout.activity_h5_call_java_popup);
  }
}
