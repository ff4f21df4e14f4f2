/*
 * Declares the typed binding for activity_h5, exposing a BackActionBar and a WebView as final
 * fields plus one bindable H5ViewModel reference. The concrete subclass resolves both views and
 * hands them to the protected constructor, which assigns each once. Static factories inflate
 * activity_h5 or attach to an existing view through ViewDataBinding helpers. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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

/** Binding for layout activity_h5, as the data-binding compiler writes it. */
public abstract class ActivityH5Binding extends ViewDataBinding {
  @NonNull
  public final com.lanrenia.baselib.widget.BackActionBar actionBar;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Null until setMH5ViewModel is called on the concrete subclass.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.main.model.H5ViewModel mMH5ViewModel;

  /**
   * Arguments come in field order; the subclass passes slot 2 as actionBar and slot 1 as webView.
   */
  protected ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrenia.baselib.widget.BackActionBar actionBar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.webView = webView;
  }

  /**
   * Implemented by the subclass, where it only stores the value; null is accepted.
   */
  public abstract void setMH5ViewModel(@Nullable com.lanrenia.xiyuApp.main.model.H5ViewModel mH5ViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.main.model.H5ViewModel getMH5ViewModel() {
    return mMH5ViewModel;
  }

  /**
   * If attachToRoot is false, root only lends layout parameters and the caller attaches the
   * returned view.
   */
  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false through the overload below, so the result has no
   * parent.
   */
  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_h5 instead of inflating a new tree.
   */
  @NonNull
  public static ActivityH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5Binding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for this view is of another type.
    return (ActivityH5Binding)bind(component, view, R.layout.activity_h5);
  }
}
