/*
 * Gives typed access to the view_lottie_avatar layout's ImageView and LottieAnimationView through
 * the data binding library rather than plain view lookups. The class is abstract and declares only
 * the two view fields. Every inflate and bind overload funnels into ViewDataBinding's
 * inflateInternal or bind with the layout id, and that call supplies the concrete subclass
 * instance. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrenia.baselib.R;

public abstract class ViewLottieAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  /**
   * Subclasses pass in views they have already found. The first three arguments go straight to the
   * ViewDataBinding constructor.
   */
  protected ViewLottieAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivAvatar, @NonNull LottieAnimationView lottieAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.lottieAnimation = lottieAnimation;
  }

  @NonNull
  public static ViewLottieAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLottieAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view bindings, attaching is left to inflateInternal, which receives
    // attachToRoot unchanged.
    return ViewDataBinding.<ViewLottieAvatarBinding>inflateInternal(inflater, R.layout.view_lottie_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLottieAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLottieAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLottieAvatarBinding>inflateInternal(inflater, R.layout.view_lottie_avatar, null, false, component);
  }

  @NonNull
  public static ViewLottieAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLottieAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding built for R.layout.view_lottie_avatar.
    return (ViewLottieAvatarBinding)bind(component, view, R.layout.view_lottie_avatar);
  }
}
