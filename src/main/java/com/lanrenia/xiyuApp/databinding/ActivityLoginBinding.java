/*
 * Exposes twelve views with ids in the activity_login layout as typed final fields, from the agree
 * CheckBox to the VideoView, along with one LoginViewModel variable. The inflate methods create a
 * new view tree and its binding, and bind wraps one that is already inflated. Each short overload
 * passes DataBindingUtil's default component to a deprecated overload that calls ViewDataBinding.
 * The view fields are set once in the constructor from the views the implementing class maps, and
 * they cannot be reassigned afterwards.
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

/** Binding for layout activity_login, as the data-binding compiler writes it. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Changes to this box's checked state reach the view model through the listener that the
   * implementation installs in executeBindings.
   */
  @NonNull
  public final android.widget.CheckBox agree;

  @NonNull
  public final android.widget.ImageView imgQQ;

  @NonNull
  public final android.widget.ImageView imgWx;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLogo;

  @NonNull
  public final android.widget.FrameLayout layoutPhoneLogin;

  @NonNull
  public final android.widget.TextView tvAgreeTips;

  @NonNull
  public final android.widget.TextView tvCurrentPhone;

  @NonNull
  public final android.widget.TextView tvCurrentPhoneTips;

  @NonNull
  public final com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView tvOtherLogin;

  @NonNull
  public final com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView tvPhoneLogin;

  @NonNull
  public final android.widget.TextView tvRegister;

  @NonNull
  public final android.widget.VideoView videoView;

  @Bindable
  protected com.lanrenia.xiyuApp.login.model.LoginViewModel mMLoginViewModel;

  /**
   * The views arrive in the order of the fields, already cast by the caller from its bindings
   * array; this constructor only stores them.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox agree,
      android.widget.ImageView imgQQ,
      android.widget.ImageView imgWx,
      androidx.appcompat.widget.AppCompatImageView ivLogo,
      android.widget.FrameLayout layoutPhoneLogin,
      android.widget.TextView tvAgreeTips,
      android.widget.TextView tvCurrentPhone,
      android.widget.TextView tvCurrentPhoneTips,
      com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView tvOtherLogin,
      com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView tvPhoneLogin,
      android.widget.TextView tvRegister,
      android.widget.VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.imgQQ = imgQQ;
    this.imgWx = imgWx;
    this.ivLogo = ivLogo;
    this.layoutPhoneLogin = layoutPhoneLogin;
    this.tvAgreeTips = tvAgreeTips;
    this.tvCurrentPhone = tvCurrentPhone;
    this.tvCurrentPhoneTips = tvCurrentPhoneTips;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvRegister = tvRegister;
    this.videoView = videoView;
  }

  /**
   * The implementation only stores the value and does not schedule a rebind.
   */
  public abstract void setMLoginViewModel(@Nullable com.lanrenia.xiyuApp.login.model.LoginViewModel mLoginViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.login.model.LoginViewModel getMLoginViewModel() {
    return mMLoginViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds the root view itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_login; the cast expects the view to come
    // from that layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
