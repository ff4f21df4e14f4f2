/*
 * Declares typed handles for two image views and a ShapeTextView, plus a BaseEmptyViewModel slot,
 * for the activity_dress_up_store_preview layout. Static inflate overloads create the views
 * through ViewDataBinding.inflateInternal with that layout resource. The bind overloads wrap a
 * view that is already inflated. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views and implements
 * setMViewModel.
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

public abstract class ActivityDressUpStorePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivtop;

  @NonNull
  public final AppCompatImageView roomBg;

  @NonNull
  public final ShapeTextView tvClear;

  /**
   * Returned by getMViewModel and assigned only through the subclass's setMViewModel.
   */
  @Bindable
  protected BaseEmptyViewModel mMViewModel;

  /**
   * The subclass passes views it has already located. The count tells the parent how many
   * observable fields to watch.
   */
  protected ActivityDressUpStorePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivtop, AppCompatImageView roomBg,
      ShapeTextView tvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivtop = ivtop;
    this.roomBg = roomBg;
    this.tvClear = tvClear;
  }

  public abstract void setMViewModel(@Nullable BaseEmptyViewModel mViewModel);

  @Nullable
  public BaseEmptyViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static ActivityDressUpStorePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and otherwise forwards the arguments unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDressUpStorePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent. The return value is the
    // binding either way.
    return ViewDataBinding.<ActivityDressUpStorePreviewBinding>inflateInternal(inflater, R.layout.activity_dress_up_store_preview, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDressUpStorePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDressUpStorePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view tree stands alone.
    return ViewDataBinding.<ActivityDressUpStorePreviewBinding>inflateInternal(inflater, R.layout.activity_dress_up_store_preview, null, false, component);
  }

  public static ActivityDressUpStorePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDressUpStorePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_dress_up_store_preview.
    return (ActivityDressUpStorePreviewBinding)bind(component, view, R.layout.activity_dress_up_store_preview);
  }
}
