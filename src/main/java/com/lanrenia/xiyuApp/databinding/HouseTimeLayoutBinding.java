/*
 * Exposes the title text, the dialog container frame and the ShapeTextView of the house time
 * layout as final fields, with no bindable variables. The static inflate and bind overloads fall
 * through to the deprecated ones. Those use ViewDataBinding with R.layout.house_time_layout, and
 * the default binding component when none is given.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public abstract class HouseTimeLayoutBinding extends ViewDataBinding {
  public final FrameLayout flDialogContainer;

  public final ShapeTextView tvCannle;

  public final TextView tvTitle;

  /**
   * Stores the view arguments once; they are never reassigned.
   */
  protected HouseTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDialogContainer, ShapeTextView tvCannle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDialogContainer = flDialogContainer;
    this.tvCannle = tvCannle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HouseTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is not attached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HouseTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding class built for this layout. root acts as the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<HouseTimeLayoutBinding>inflateInternal(inflater, R.layout.house_time_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HouseTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HouseTimeLayoutBinding>inflateInternal(inflater, R.layout.house_time_layout, null, false, component);
  }

  @NonNull
  public static HouseTimeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseTimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from house_time_layout.
    return (HouseTimeLayoutBinding)bind(component, view, R.layout.house_time_layout);
  }
}
