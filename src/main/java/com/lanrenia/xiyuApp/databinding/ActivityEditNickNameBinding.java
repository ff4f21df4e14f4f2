/*
 * Binding for the nickname editing layout. It holds final references to the action bar, a text
 * input with its clear icon and container, a confirm control and a count label. It also has a
 * nullable @Bindable slot typed as BaseEmptyViewModel. Every inflate and bind overload routes
 * R.layout.activity_edit_nick_name through ViewDataBinding and returns the result as this type.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.base.BaseEmptyViewModel;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public abstract class ActivityEditNickNameBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final AppCompatEditText editInput;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ShapeConstraintLayout layoutInput;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  /**
   * Typed as BaseEmptyViewModel, so any instance of that type or its subclasses can be stored; it
   * stays null until set.
   */
  @Bindable
  protected BaseEmptyViewModel mMEditNickNameViewModel;

  /**
   * Assigns the six views once; they stay fixed for the binding's life.
   */
  protected ActivityEditNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, AppCompatEditText editInput, ImageView imgClear,
      ShapeConstraintLayout layoutInput, ShapeTextView tvConfirm, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.editInput = editInput;
    this.imgClear = imgClear;
    this.layoutInput = layoutInput;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
  }

  /**
   * Abstract; the getter below reads the protected field directly.
   */
  public abstract void setMEditNickNameViewModel(@Nullable BaseEmptyViewModel aMEditNickNameViewModel);

  @Nullable
  public BaseEmptyViewModel getMEditNickNameViewModel() {
    return mMEditNickNameViewModel;
  }

  /**
   * Uses the default component. attachToRoot true adds the tree to root, while false uses root
   * only for layout params.
   */
  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditNickNameBinding>inflateInternal(inflater, R.layout.activity_edit_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes root to null and attachToRoot to false, so no parent layout params apply to the root
   * view.
   */
  @NonNull
  @Deprecated
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditNickNameBinding>inflateInternal(inflater, R.layout.activity_edit_nick_name, null, false, component);
  }

  public static ActivityEditNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_edit_nick_name; the returned ViewDataBinding is narrowed
   * to this type.
   */
  @Deprecated
  public static ActivityEditNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditNickNameBinding)bind(component, view, R.layout.activity_edit_nick_name);
  }
}
