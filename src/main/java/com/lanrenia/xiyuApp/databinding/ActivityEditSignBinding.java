/*
 * Declares the view fields and entry points for the sign-editing layout: four views from
 * R.layout.activity_edit_sign are held as public final fields, next to a bindable view-model
 * reference that subclasses set. Static inflate and bind overloads turn a LayoutInflater or an
 * existing view into an instance. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component, and those end in
 * ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.base.BaseEmptyViewModel;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public abstract class ActivityEditSignBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final EditText edtSign;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @Bindable
  protected BaseEmptyViewModel mMEditSignViewModel;

  /**
   * Each view field is set once, from views the subclass has already found. _localFieldCount goes
   * to ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected ActivityEditSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, EditText edtSign, ShapeTextView tvConfirm, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.edtSign = edtSign;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
  }

  /**
   * Left abstract so the concrete subclass decides whether storing a model also triggers a rebind.
   */
  public abstract void setMEditSignViewModel(@Nullable BaseEmptyViewModel mEditSignViewModel);

  @Nullable
  public BaseEmptyViewModel getMEditSignViewModel() {
    // Returns whatever was last stored; this is null until a setter runs.
    return mMEditSignViewModel;
  }

  @NonNull
  public static ActivityEditSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
   */
  @NonNull
  
  @Deprecated
  public static ActivityEditSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityEditSignBinding>inflateInternal(inflater, R.layout.activity_edit_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(@NonNull LayoutInflater inflater)
   */
  @NonNull
  
  @Deprecated
  public static ActivityEditSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a standalone view that takes no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityEditSignBinding>inflateInternal(inflater, R.layout.activity_edit_sign, null, false, component);
  }

  @NonNull
  public static ActivityEditSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(@NonNull View view)
   */
  @NonNull
  
  @Deprecated
  public static ActivityEditSignBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by layout id; the cast relies on activity_edit_sign mapping to a
    // subclass of this type.
    return (ActivityEditSignBinding)bind(component, view, R.layout.activity_edit_sign);
  }
}
