/*
 * Exposes ten views with ids in activity_login_code as typed final fields, among them a
 * BackActionBar, the agree CheckBox and the phone EditText, along with one LoginCodeViewModel
 * variable. Static inflate methods create a new view tree with its binding, and bind wraps a tree
 * that is already inflated. The short overloads supply DataBindingUtil's default component and
 * defer to deprecated overloads that call ViewDataBinding. An implementing class maps the views,
 * passes them to the constructor and implements the view-model setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.R;

/** Binding for layout activity_login_code, as the data-binding compiler writes it. */
public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final com.lanrenia.baselib.widget.BackActionBar actionBar;

  /**
   * The field type must match the view type in the layout, because the implementing class casts
   * the mapped view to it.
   */
  @NonNull
  public final android.widget.CheckBox agree;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat agreeLayout;

  @NonNull
  public final android.widget.EditText edtPhone;

  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout phoneLayout;

  @NonNull
  public final android.widget.TextView tvAgreeTips;

  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvLogin;

  @NonNull
  public final android.widget.TextView tvPhoneCode;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.view.View viewLine;

  @Bindable
  protected com.lanrenia.xiyuApp.login.model.LoginCodeViewModel mMLoginCodeViewModel;

  /**
   * The views must arrive in the order of the parameters and already cast; the constructor only
   * stores them, so each field stays fixed for the life of the binding.
   */
  protected ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrenia.baselib.widget.BackActionBar actionBar,
      android.widget.CheckBox agree,
      androidx.appcompat.widget.LinearLayoutCompat agreeLayout,
      android.widget.EditText edtPhone,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout phoneLayout,
      android.widget.TextView tvAgreeTips,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvLogin,
      android.widget.TextView tvPhoneCode,
      android.widget.TextView tvTips,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.agree = agree;
    this.agreeLayout = agreeLayout;
    this.edtPhone = edtPhone;
    this.phoneLayout = phoneLayout;
    this.tvAgreeTips = tvAgreeTips;
    this.tvLogin = tvLogin;
    this.tvPhoneCode = tvPhoneCode;
    this.tvTips = tvTips;
    this.viewLine = viewLine;
  }

  /**
   * The implementing class decides whether setting this value schedules a rebind.
   */
  public abstract void setMLoginCodeViewModel(@Nullable com.lanrenia.xiyuApp.login.model.LoginCodeViewModel mLoginCodeViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.login.model.LoginCodeViewModel getMLoginCodeViewModel() {
    return mMLoginCodeViewModel;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, null, false, component);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_login_code; the cast expects the view to
    // come from that layout.
    return (ActivityLoginCodeBinding)bind(component, view, R.layout.activity_login_code);
  }
}
