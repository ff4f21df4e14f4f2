/*
 * Typed handle to the activity_apply_rescind_contract layout, holding five final view references
 * and a bindable ApplyRescindContractViewModel slot. The static factories produce an instance.
 * Every overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * matching deprecated overload, which hands the layout id to ViewDataBinding and returns the
 * concrete subclass registered for that layout. The setter is abstract, so the view model can only
 * be stored through that subclass.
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
import com.lanrenia.xiyuApp.mine.model.ApplyRescindContractViewModel;

public abstract class ActivityApplyRescindContractBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText edtSign;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitleTips;

  /**
   * Protected so the subclass setter can write it. It stays null until
   * setMApplyRescindContractViewModel is called, and the getter returns whatever was last stored.
   */
  @Bindable
  protected ApplyRescindContractViewModel mMApplyRescindContractViewModel;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. Each reference is
   * assigned once here and never changed, so it stays valid for the life of the binding.
   */
  protected ActivityApplyRescindContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackActionBar actionBar, ShapeTextView btnSubmit, EditText edtSign,
      TextView tvNumber, TextView tvTitleTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnSubmit = btnSubmit;
    this.edtSign = edtSign;
    this.tvNumber = tvNumber;
    this.tvTitleTips = tvTitleTips;
  }

  public abstract void setMApplyRescindContractViewModel(
      @Nullable ApplyRescindContractViewModel mApplyRescindContractViewModel);

  @Nullable
  public ApplyRescindContractViewModel getMApplyRescindContractViewModel() {
    return mMApplyRescindContractViewModel;
  }

  @NonNull
  public static ActivityApplyRescindContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyRescindContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyRescindContractBinding>inflateInternal(inflater, R.layout.activity_apply_rescind_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyRescindContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyRescindContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a root with no parent, which is what
    // setContentView(binding.getRoot()) expects.
    return ViewDataBinding.<ActivityApplyRescindContractBinding>inflateInternal(inflater, R.layout.activity_apply_rescind_contract, null, false, component);
  }

  public static ActivityApplyRescindContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyRescindContractBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_apply_rescind_contract. bind
    // looks the layout up from the view itself.
    return (ActivityApplyRescindContractBinding)bind(component, view, R.layout.activity_apply_rescind_contract);
  }
}
