/*
 * Declares the typed handle for the activity_account_security layout. It exposes an action bar,
 * four ShapeConstraintLayout rows, four TextView tips and one image, plus a bindable
 * AccountSecurityViewModel. A concrete subclass supplies the views through the constructor and
 * implements the setter. The inflate and bind factories either create the view tree or wrap an
 * existing one. The overloads without a component pass DataBindingUtil's default component to the
 * overloads marked deprecated, which do the work.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.AccountSecurityViewModel;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final AppCompatImageView imgTips1;

  @NonNull
  public final ShapeConstraintLayout itemLayout1;

  @NonNull
  public final ShapeConstraintLayout itemLayout2;

  @NonNull
  public final ShapeConstraintLayout itemLayout3;

  @NonNull
  public final ShapeConstraintLayout itemLayout4;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips4;

  /**
   * Holds whatever setMAccountSecurityViewModel last stored, possibly null.
   * getMAccountSecurityViewModel returns it unchanged.
   */
  @Bindable
  protected AccountSecurityViewModel mMAccountSecurityViewModel;

  /**
   * Assigns every view parameter to its matching field. The four ShapeConstraintLayout parameters
   * share one type, as do the four TextView parameters, so a caller that swaps two of them
   * compiles but binds the wrong rows or tips.
   */
  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackActionBar actionBar, AppCompatImageView imgTips1,
      ShapeConstraintLayout itemLayout1, ShapeConstraintLayout itemLayout2,
      ShapeConstraintLayout itemLayout3, ShapeConstraintLayout itemLayout4, TextView tvTips1,
      TextView tvTips2, TextView tvTips3, TextView tvTips4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.imgTips1 = imgTips1;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.itemLayout4 = itemLayout4;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTips4 = tvTips4;
  }

  /**
   * The concrete subclass implements this, and a null argument is accepted and stored.
   */
  public abstract void setMAccountSecurityViewModel(
      @Nullable AccountSecurityViewModel mAccountSecurityViewModel);

  @Nullable
  public AccountSecurityViewModel getMAccountSecurityViewModel() {
    return mMAccountSecurityViewModel;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_account_security. It adds the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the inflated tree is created detached from any container.
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from activity_account_security, the generic result of
    // ViewDataBinding.bind is cast to this type.
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}
