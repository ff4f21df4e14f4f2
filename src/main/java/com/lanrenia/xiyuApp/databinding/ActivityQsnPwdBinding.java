/*
 * Gives typed handles to the four views of activity_qsn_pwd that carry ids: the action bar, two
 * text views and a VerificationCodeInputView. It also holds one bindable QSNViewModel under the
 * name mMQsnPwdViewModel. An instance comes from the inflate or bind methods, which pass
 * R.layout.activity_qsn_pwd to ViewDataBinding, and the concrete binding fills the final fields
 * through the protected constructor. The model is read through the getter, while the setter is
 * left to the subclass.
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
import com.lanrenia.xiyuApp.mine.model.QSNViewModel;

public abstract class ActivityQsnPwdBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvTips;

  /**
   * Code-entry view from the com.wynsbin.vciv library, mapped from the layout id verify_view.
   */
  @NonNull
  public final VerificationCodeInputView verifyView;

  /**
   * Model variable for this layout. It uses the same QSNViewModel type as activity_qsn under a
   * different name, and it stays null until the setter runs.
   */
  @Bindable
  protected QSNViewModel mMQsnPwdViewModel;

  /**
   * Constructor parameters follow field order, not slot order. The subclass must therefore pass
   * tvCall before tvTips even though tvTips sits in the earlier slot.
   */
  protected ActivityQsnPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, TextView tvCall, TextView tvTips,
      VerificationCodeInputView verifyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tvCall = tvCall;
    this.tvTips = tvTips;
    this.verifyView = verifyView;
  }

  /**
   * Abstract, so the concrete binding decides what storing the model does beyond setting the
   * field.
   */
  public abstract void setMQsnPwdViewModel(@Nullable QSNViewModel mQsnPwdViewModel);

  @Nullable
  public QSNViewModel getMQsnPwdViewModel() {
    return mMQsnPwdViewModel;
  }

  /**
   * Applies the default component and delegates to the four-argument overload, with attachToRoot
   * following LayoutInflater rules.
   */
  @NonNull
  public static ActivityQsnPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQsnPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQsnPwdBinding>inflateInternal(inflater, R.layout.activity_qsn_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the caller installs getRoot() itself.
   */
  @NonNull
  public static ActivityQsnPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQsnPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQsnPwdBinding>inflateInternal(inflater, R.layout.activity_qsn_pwd, null, false, component);
  }

  /**
   * Wraps an existing activity_qsn_pwd root using the default component.
   */
  public static ActivityQsnPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQsnPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding that matches this layout id on view and narrows the result
    // to this type.
    return (ActivityQsnPwdBinding)bind(component, view, R.layout.activity_qsn_pwd);
  }
}
