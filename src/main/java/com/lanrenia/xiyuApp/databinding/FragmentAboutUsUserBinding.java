/*
 * Exposes the fragment_about_us_user layout as seven typed view fields plus one bindable
 * UserAboutUsViewModel slot. Callers get an instance through the static inflate or bind factories,
 * which pass the layout ID to ViewDataBinding. ViewDataBinding then builds the subclass registered
 * for that layout, and that subclass feeds the found views into the protected constructor. After
 * construction the view fields never change, while the view model can be replaced through the
 * abstract setter and read back through the getter.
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

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.UserAboutUsViewModel;

public abstract class FragmentAboutUsUserBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgHead;

  @NonNull
  public final ShapeConstraintLayout layoutHouse;

  @NonNull
  public final LottieAnimationView lodingLive;

  @NonNull
  public final ShapeConstraintLayout publishBtn;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTips;

  /**
   * Backing field for the bindable view model; it stays null until the subclass setter stores a
   * value.
   */
  @Bindable
  protected UserAboutUsViewModel mMUserAboutUsViewModel;

  /**
   * Each view argument is copied unchanged into its final field, and _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected FragmentAboutUsUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgHead, ShapeConstraintLayout layoutHouse,
      LottieAnimationView lodingLive, ShapeConstraintLayout publishBtn, TextView tvHouseName,
      TextView tvSign, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.layoutHouse = layoutHouse;
    this.lodingLive = lodingLive;
    this.publishBtn = publishBtn;
    this.tvHouseName = tvHouseName;
    this.tvSign = tvSign;
    this.tvTips = tvTips;
  }

  /**
   * The subclass implements this and writes mMUserAboutUsViewModel, which the getter below
   * returns; null is accepted.
   */
  public abstract void setMUserAboutUsViewModel(@Nullable UserAboutUsViewModel mMUserAboutUsViewModel);

  @Nullable
  public UserAboutUsViewModel getMUserAboutUsViewModel() {
    return mMUserAboutUsViewModel;
  }

  /**
   * Parent-aware inflate: root supplies layout params and, when attachToRoot is true, also
   * receives the inflated view; the default binding component is used.
   */
  @NonNull
  public static FragmentAboutUsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsUserBinding>inflateInternal(inflater, R.layout.fragment_about_us_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentAboutUsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsUserBinding>inflateInternal(inflater, R.layout.fragment_about_us_user, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the component overload assumes the view
   * came from fragment_about_us_user.
   */
  public static FragmentAboutUsUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutUsUserBinding)bind(component, view, R.layout.fragment_about_us_user);
  }
}
