/*
 * Declares the typed view handles and the view-model slot for the activity_h5_java_script layout,
 * plus the static factories that create the binding. The inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads hand R.layout.activity_h5_java_script to ViewDataBinding, either to inflate it or to
 * wrap a view that is already inflated. The constructor receives each view after a subclass has
 * looked it up by id and stores it in a final field, so the handles are fixed for the binding's
 * lifetime.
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

/** Binding for layout activity_h5_java_script, as the data-binding compiler writes it. */
public abstract class ActivityH5JavaScriptBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backIcon;

  @NonNull
  public final android.widget.FrameLayout rlActionbar;

  @NonNull
  public final android.widget.TextView tvActionbarCenter;

  @NonNull
  public final android.view.View viewStatusBarPlaceholder;

  /**
   * Typed as the dsbridge DWebView rather than a plain WebView, so callers reach that class's own
   * API through this field without a cast.
   */
  @NonNull
  public final wendu.dsbridge.DWebView webView;

  /**
   * Stays null until setMH5CallJavaScriptViewModel or setVariable stores a value; the getter below
   * returns whatever was stored last, including null.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.main.model.H5CallJavaScriptViewModel mMH5CallJavaScriptViewModel;

  /**
   * Views arrive in alphabetical order of field name, not layout order, so a subclass must pass
   * them in exactly this sequence.
   */
  protected ActivityH5JavaScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView backIcon,
      android.widget.FrameLayout rlActionbar,
      android.widget.TextView tvActionbarCenter,
      android.view.View viewStatusBarPlaceholder,
      wendu.dsbridge.DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.rlActionbar = rlActionbar;
    this.tvActionbarCenter = tvActionbarCenter;
    this.viewStatusBarPlaceholder = viewStatusBarPlaceholder;
    this.webView = webView;
  }

  public abstract void setMH5CallJavaScriptViewModel(@Nullable com.lanrenia.xiyuApp.main.model.H5CallJavaScriptViewModel mH5CallJavaScriptViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.main.model.H5CallJavaScriptViewModel getMH5CallJavaScriptViewModel() {
    return mMH5CallJavaScriptViewModel;
  }

  @NonNull
  public static ActivityH5JavaScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5JavaScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityH5JavaScriptBinding>inflateInternal(inflater, R.layout.activity_h5_java_script, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityH5JavaScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5JavaScriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated hierarchy is attached nowhere
    // and the caller must place getRoot() itself, for example as an activity's content view.
    return ViewDataBinding.<ActivityH5JavaScriptBinding>inflateInternal(inflater, R.layout.activity_h5_java_script, null, false, component);
  }

  @NonNull
  public static ActivityH5JavaScriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5JavaScriptBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate; it wraps a view already inflated from this layout, so the view passed in
    // should be that layout's root.
    return (ActivityH5JavaScriptBinding)bind(component, view, R.layout.activity_h5_java_script);
  }
}
