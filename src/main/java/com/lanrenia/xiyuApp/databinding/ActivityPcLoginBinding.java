/*
 * Declares the typed view holder for the activity_pc_login layout. It has four final view fields
 * filled once through the constructor, a bindable PcLoginViewModel slot, and static inflate and
 * bind entry points. The shorter inflate and bind forms fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads cast the result of
 * ViewDataBinding's inflateInternal or bind for this layout. A subclass supplies
 * setMPcLoginViewModel.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.home.model.PcLoginViewModel;

public abstract class ActivityPcLoginBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected PcLoginViewModel mMPcLoginViewModel;

  @NonNull
  public final BackActionBar actionBar;
  @NonNull
  public final RoundedImageView imgLogo;
  @NonNull
  public final ShapeTextView tvLogin;
  @NonNull
  public final TextView tvTips;

  /**
   * The views arrive already found in the inflated tree, and this constructor only stores them.
   * sceneRoot is handed to ViewDataBinding unchanged.
   */
  protected ActivityPcLoginBinding(Object bindingComponent, View root0, int sceneRoot,
      BackActionBar actionBar, RoundedImageView imgLogo, ShapeTextView tvLogin, TextView tvTips) {
    super(bindingComponent, root0, sceneRoot);
    this.actionBar = actionBar;
    this.imgLogo = imgLogo;
    this.tvLogin = tvLogin;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityPcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToParent false. No parent layout params are applied, and
    // the caller must add the returned root to a container itself.
    return (ActivityPcLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pc_login, null, false, bindingComponent);
  }

  @Nullable
  public PcLoginViewModel getMPcLoginViewModel() {
    return mMPcLoginViewModel;
  }

  @NonNull
  @Deprecated
  public static ActivityPcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true, LayoutInflater adds the inflated tree to parent during
    // inflation. Otherwise parent only supplies layout params.
    return (ActivityPcLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pc_login, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityPcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityPcLoginBinding bind(@NonNull View arg0, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from activity_pc_login. The layout id tells the library which
    // binding to build, and the result is cast to this type.
    return (ActivityPcLoginBinding)bind(bindingComponent, arg0, R.layout.activity_pc_login);
  }

  @Nullable
  public static ActivityPcLoginBinding bind(@NonNull View arg0) {
    return bind(arg0, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass implements this. Callers set the model here rather than through the protected
   * field.
   */
  public abstract void setMPcLoginViewModel(@Nullable PcLoginViewModel MPcLoginViewModel);
}
