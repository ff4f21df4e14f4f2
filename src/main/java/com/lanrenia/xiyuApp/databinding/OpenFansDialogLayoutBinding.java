/*
 * Declares the button, the two text views and the model slot of the open-fans dialog layout, plus
 * the static entry points that inflate it or bind an existing root. The concrete subclass
 * implements setMOpenFansViewModel. The overloads without a component fall back to
 * DataBindingUtil's default component, and every path resolves through
 * R.layout.open_fans_dialog_layout and casts the result to this type.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel;

public abstract class OpenFansDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView openBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores the model most recently passed to the setter; getMOpenFansViewModel returns it
   * unchanged, or null before any set.
   */
  @Bindable
  protected LiveRoomViewModel mMOpenFansViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected OpenFansDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView openBtn, TextView tvContent, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openBtn = openBtn;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
  }

  /**
   * Implementations record the model and request a rebind, so views update on a later pass.
   */
  public abstract void setMOpenFansViewModel(@Nullable LiveRoomViewModel mMOpenFansViewModel);

  @Nullable
  public LiveRoomViewModel getMOpenFansViewModel() {
    return mMOpenFansViewModel;
  }

  @NonNull
  public static OpenFansDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenFansDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflated layout take root's layout params; whether it is added follows
    // attachToRoot.
    return ViewDataBinding.<OpenFansDialogLayoutBinding>inflateInternal(inflater, R.layout.open_fans_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OpenFansDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenFansDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root has no container layout params.
    return ViewDataBinding.<OpenFansDialogLayoutBinding>inflateInternal(inflater, R.layout.open_fans_dialog_layout, null, false, component);
  }

  public static OpenFansDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenFansDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, because the base bind's result is cast to this type.
    return (OpenFansDialogLayoutBinding)bind(component, view, R.layout.open_fans_dialog_layout);
  }
}
