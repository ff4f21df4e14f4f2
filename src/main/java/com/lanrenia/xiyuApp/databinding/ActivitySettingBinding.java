/*
 * Declares typed references to the settings layout's rows, switches, tip texts and divider lines,
 * along with the static factories that create them. Each inflate or bind overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and forwards it to the
 * deprecated Object-taking overload. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_setting. A concrete subclass supplies the views
 * through the protected constructor and implements setMSettingViewModel, which fills the protected
 * bindable model field that getMSettingViewModel returns.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, set once by the constructor from the views
   * found in the inflated layout.
   */
  @NonNull
  public final ShapeConstraintLayout aboutLayout;

  @NonNull
  public final ShapeConstraintLayout accountLayout;

  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final ShapeConstraintLayout anchorLayout;

  @NonNull
  public final ShapeConstraintLayout blackLayout;

  @NonNull
  public final ShapeConstraintLayout cacheLayout;

  @NonNull
  public final ShapeConstraintLayout gongLayout;

  @NonNull
  public final ShapeConstraintLayout helpLayout;

  /**
   * lockSwitch and senderSwitch are the only SwitchCompat fields; the binding exposes the widgets
   * themselves, and callers read or change their checked state through these references.
   */
  @NonNull
  public final SwitchCompat lockSwitch;

  @NonNull
  public final ShapeConstraintLayout privacyLayout;

  @NonNull
  public final ShapeTextView quitBtn;

  @NonNull
  public final ShapeConstraintLayout recomLayout;

  @NonNull
  public final ShapeConstraintLayout safeLayout;

  @NonNull
  public final ShapeConstraintLayout senderLayout;

  @NonNull
  public final SwitchCompat senderSwitch;

  @NonNull
  public final ShapeConstraintLayout specialPermissions;

  @NonNull
  public final TextView tvAccountTips;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvOtherTips;

  @NonNull
  public final TextView tvPrivacyTips;

  /**
   * The divider fields are plain View objects, so only View methods such as setVisibility apply to
   * them without a cast.
   */
  @NonNull
  public final View viewGongLine;

  @NonNull
  public final View viewLineBlack;

  @NonNull
  public final View viewLineCache;

  @NonNull
  public final View viewLineOther;

  @NonNull
  public final View viewLineRecom;

  @NonNull
  public final View viewLineSafe;

  @NonNull
  public final View viewLineSender;

  @NonNull
  public final ShapeConstraintLayout writeLayout;

  @Bindable
  protected SettingViewModel mMSettingViewModel;

  /**
   * _localFieldCount goes to the ViewDataBinding constructor unchanged. The parameters are in
   * alphabetical field order and each is stored as given with no null check, so a caller must pass
   * the views in exactly this order.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout aboutLayout, ShapeConstraintLayout accountLayout,
      BackActionBar actionBar, ShapeConstraintLayout anchorLayout,
      ShapeConstraintLayout blackLayout, ShapeConstraintLayout cacheLayout,
      ShapeConstraintLayout gongLayout, ShapeConstraintLayout helpLayout,
      SwitchCompat lockSwitch, ShapeConstraintLayout privacyLayout, ShapeTextView quitBtn,
      ShapeConstraintLayout recomLayout, ShapeConstraintLayout safeLayout,
      ShapeConstraintLayout senderLayout, SwitchCompat senderSwitch,
      ShapeConstraintLayout specialPermissions, TextView tvAccountTips, TextView tvCacheSize,
      TextView tvOtherTips, TextView tvPrivacyTips, View viewGongLine, View viewLineBlack,
      View viewLineCache, View viewLineOther, View viewLineRecom, View viewLineSafe,
      View viewLineSender, ShapeConstraintLayout writeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLayout = aboutLayout;
    this.accountLayout = accountLayout;
    this.actionBar = actionBar;
    this.anchorLayout = anchorLayout;
    this.blackLayout = blackLayout;
    this.cacheLayout = cacheLayout;
    this.gongLayout = gongLayout;
    this.helpLayout = helpLayout;
    this.lockSwitch = lockSwitch;
    this.privacyLayout = privacyLayout;
    this.quitBtn = quitBtn;
    this.recomLayout = recomLayout;
    this.safeLayout = safeLayout;
    this.senderLayout = senderLayout;
    this.senderSwitch = senderSwitch;
    this.specialPermissions = specialPermissions;
    this.tvAccountTips = tvAccountTips;
    this.tvCacheSize = tvCacheSize;
    this.tvOtherTips = tvOtherTips;
    this.tvPrivacyTips = tvPrivacyTips;
    this.viewGongLine = viewGongLine;
    this.viewLineBlack = viewLineBlack;
    this.viewLineCache = viewLineCache;
    this.viewLineOther = viewLineOther;
    this.viewLineRecom = viewLineRecom;
    this.viewLineSafe = viewLineSafe;
    this.viewLineSender = viewLineSender;
    this.writeLayout = writeLayout;
  }

  /**
   * The base class only declares the field; each subclass decides what storing a new model
   * triggers.
   */
  public abstract void setMSettingViewModel(@Nullable SettingViewModel MSettingViewModel);

  @Nullable
  public SettingViewModel getMSettingViewModel() {
    // Returns null when no model has been set.
    return mMSettingViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With a null root, the layout's
    // root parameters are not resolved against a parent.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, so the caller must add binding.getRoot() to a view
    // hierarchy itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the result is never attached, whatever the component.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // The view is bound as the activity_setting layout, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting a null result gives null, while a binding of another type throws ClassCastException.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
