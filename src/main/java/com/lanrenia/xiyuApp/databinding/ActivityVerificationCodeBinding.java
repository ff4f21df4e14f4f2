/*
 * Exposes the six views with ids in activity_verification_code as final fields and holds a
 * nullable LoginVerificationCodeViewModel. Its static factories inflate or bind that layout
 * through ViewDataBinding. The concrete subclass passes the found views to the protected
 * constructor in a fixed order and implements the view-model setter.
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

import com.wynsbin.vciv.VerificationCodeInputView;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.login.model.LoginVerificationCodeViewModel;

public abstract class ActivityVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final TextView tvCodeTime;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final VerificationCodeInputView verifyView;

  /**
   * Null until set through the subclass setter; the getter returns it as is.
   */
  @Bindable
  protected LoginVerificationCodeViewModel mMLoginVerificationCodeViewModel;

  /**
   * Views are matched to fields by argument position. Four parameters are TextView, so a reordered
   * call would compile yet store the wrong view.
   */
  protected ActivityVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackActionBar actionBar, TextView tvCodeTime, TextView tvErrorTips,
      TextView tvPhone, TextView tvTips, VerificationCodeInputView verifyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tvCodeTime = tvCodeTime;
    this.tvErrorTips = tvErrorTips;
    this.tvPhone = tvPhone;
    this.tvTips = tvTips;
    this.verifyView = verifyView;
  }

  /**
   * Implemented by the subclass; null clears the stored model.
   */
  public abstract void setMLoginVerificationCodeViewModel(
      @Nullable LoginVerificationCodeViewModel mMLoginVerificationCodeViewModel);

  @Nullable
  public LoginVerificationCodeViewModel getMLoginVerificationCodeViewModel() {
    return mMLoginVerificationCodeViewModel;
  }

  /**
   * Inflates unattached with the default component; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the tree is added to root, as LayoutInflater does;
   * with root null, attachToRoot is ignored.
   */
  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or below, in inflateInternal with
   * R.layout.activity_verification_code.
   */
  @NonNull
  @Deprecated
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_verification_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_verification_code, null, false, component);
  }

  /**
   * Wraps an existing view tree; the view should be the root of this layout.
   */
  public static ActivityVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVerificationCodeBinding)bind(component, view, R.layout.activity_verification_code);
  }
}
