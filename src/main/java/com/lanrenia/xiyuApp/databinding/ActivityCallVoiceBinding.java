/*
 * Declares the typed binding for the activity_call_voice layout. It holds one bindable
 * CallVoiceViewModel reference and no view fields. Every static factory ends in a ViewDataBinding
 * helper, inflateInternal or bind, with the activity_call_voice layout. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The concrete subclass
 * implements the abstract setter, and the getter only reads the protected field that subclass
 * writes.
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

/** Binding for layout activity_call_voice, as the data-binding compiler writes it. */
public abstract class ActivityCallVoiceBinding extends ViewDataBinding {
  /**
   * Null until a view model is passed to the subclass's setter, so getMCallVoiceViewModel() may
   * return null.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.mate.model.CallVoiceViewModel mMCallVoiceViewModel;

  protected ActivityCallVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass's setVariable routes the matching variable id here; a null argument is accepted.
   */
  public abstract void setMCallVoiceViewModel(@Nullable com.lanrenia.xiyuApp.mate.model.CallVoiceViewModel mCallVoiceViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.mate.model.CallVoiceViewModel getMCallVoiceViewModel() {
    return mMCallVoiceViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityCallVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallVoiceBinding>inflateInternal(inflater, R.layout.activity_call_voice, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the overload it calls passes a null root and attachToRoot false, so
   * the caller must add the returned root view to a hierarchy.
   */
  @NonNull
  public static ActivityCallVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallVoiceBinding>inflateInternal(inflater, R.layout.activity_call_voice, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_call_voice instead of inflating a new one.
   */
  @NonNull
  public static ActivityCallVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this view and layout is of this type; any other
    // type fails with ClassCastException.
    return (ActivityCallVoiceBinding)bind(component, view, R.layout.activity_call_voice);
  }
}
