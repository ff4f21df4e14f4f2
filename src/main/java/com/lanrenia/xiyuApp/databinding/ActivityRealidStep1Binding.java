/*
 * Exposes typed, non-null references to the views of the activity_realid_step1 layout and holds
 * the RealStepViewModel it is bound to. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. Overloads without a component
 * pass DataBindingUtil's default one. The concrete subclass returned there fills the view fields
 * through the protected constructor.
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

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.RealStepViewModel;

public abstract class ActivityRealidStep1Binding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final EditText edtIdNum;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ShapeTextView startBtn;

  @NonNull
  public final TextView tvNameTips;

  /**
   * Protected so only subclasses write it. The getter returns whatever the last
   * setMRealStepViewModel call stored, or null before any call.
   */
  @Bindable
  protected RealStepViewModel mMRealStepViewModel;

  /**
   * The view arguments arrive already looked up from the inflated layout. _localFieldCount tells
   * the base class how many observable slots the subclass will track.
   */
  protected ActivityRealidStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, EditText edtIdNum, EditText edtName, ShapeTextView startBtn,
      TextView tvNameTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.edtIdNum = edtIdNum;
    this.edtName = edtName;
    this.startBtn = startBtn;
    this.tvNameTips = tvNameTips;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind, so the bound EditTexts
   * follow the new value.
   */
  public abstract void setMRealStepViewModel(@Nullable RealStepViewModel mRealStepViewModel);

  @Nullable
  public RealStepViewModel getMRealStepViewModel() {
    return mMRealStepViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With root null, the root's layout
   * params are not resolved against a parent.
   */
  @NonNull
  public static ActivityRealidStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealidStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealidStep1Binding>inflateInternal(inflater, R.layout.activity_realid_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealidStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealidStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRealidStep1Binding>inflateInternal(inflater, R.layout.activity_realid_step1, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_realid_step1. The cast assumes the view is the
   * root of that layout.
   */
  public static ActivityRealidStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealidStep1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRealidStep1Binding)bind(component, view, R.layout.activity_realid_step1);
  }
}
