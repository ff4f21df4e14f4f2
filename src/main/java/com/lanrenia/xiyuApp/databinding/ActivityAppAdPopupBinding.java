/*
 * Typed view holder for the activity_app_ad_popup layout, exposing its image view and two
 * ShapeTextViews as final fields, plus a bindable BaseEmptyViewModel slot. The static inflate and
 * bind factories pass the layout id to ViewDataBinding, and ActivityAppAdPopupBindingImpl maps the
 * views and implements the setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.base.BaseEmptyViewModel;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public abstract class ActivityAppAdPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ShapeTextView tvGo;

  @NonNull
  public final ShapeTextView tvSkip;

  /**
   * Written only through setMEmptyViewModel and returned by getMEmptyViewModel; null until set.
   */
  @Bindable
  protected BaseEmptyViewModel mMEmptyViewModel;

  /**
   * View arguments follow field order; the subclass passes slots 1, 2 and 3 in that order.
   */
  protected ActivityAppAdPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, ShapeTextView tvGo, ShapeTextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvGo = tvGo;
    this.tvSkip = tvSkip;
  }

  public abstract void setMEmptyViewModel(@Nullable BaseEmptyViewModel mEmptyViewModel);

  @Nullable
  public BaseEmptyViewModel getMEmptyViewModel() {
    return mMEmptyViewModel;
  }

  @NonNull
  public static ActivityAppAdPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppAdPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here or in the overload below with the activity_app_ad_popup
    // layout id; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityAppAdPopupBinding>inflateInternal(inflater, R.layout.activity_app_ad_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppAdPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppAdPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityAppAdPopupBinding>inflateInternal(inflater, R.layout.activity_app_ad_popup, null, false, component);
  }

  public static ActivityAppAdPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppAdPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view that is the root of an inflated activity_app_ad_popup layout for the cast to
    // hold.
    return (ActivityAppAdPopupBinding)bind(component, view, R.layout.activity_app_ad_popup);
  }
}
