/*
 * Declares the typed binding for activity_update_version: a bindable view-model field with a
 * getter, an abstract setter, and static factories. The inflate overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() to the overloads that do. Those inflate
 * R.layout.activity_update_version through inflateInternal. bind follows the same pattern for a
 * view that is already inflated. No view fields are exposed, so the root is reached only through
 * the base class.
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

/** Binding for layout activity_update_version, as the data-binding compiler writes it. */
public abstract class ActivityUpdateVersionBinding extends ViewDataBinding {
  /**
   * Holds the layout variable. The subclass setter writes it and the getter reads it, with null
   * allowed.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.main.model.UpdateVersionViewModel mMUpdateVersionViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete subclass
   * passes 0.
   */
  protected ActivityUpdateVersionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMUpdateVersionViewModel(@Nullable com.lanrenia.xiyuApp.main.model.UpdateVersionViewModel mUpdateVersionViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.main.model.UpdateVersionViewModel getMUpdateVersionViewModel() {
    return mMUpdateVersionViewModel;
  }

  @NonNull
  public static ActivityUpdateVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the app-wide default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateVersionBinding>inflateInternal(inflater, R.layout.activity_update_version, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityUpdateVersionBinding>inflateInternal(inflater, R.layout.activity_update_version, null, false, component);
  }

  @NonNull
  public static ActivityUpdateVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_update_version.
    return (ActivityUpdateVersionBinding)bind(component, view, R.layout.activity_update_version);
  }
}
