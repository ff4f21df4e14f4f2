/*
 * Declares the typed handle for the anchor authentication screen's layout. It has one final field
 * for each view that has an id, plus one bindable view-model slot. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or the inherited bind, both given
 * R.layout.activity_anchor_authentication. That call hands back the concrete binding, which fills
 * these fields through the protected constructor. Callers inflate or bind first, then read the
 * view fields and set the view model through the abstract setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.SelfAdaptionImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.RealAuthAnchorViewModel;

/**
 * Abstract so that the concrete binding supplies the view-model setter and the dirty-tracking
 * methods. Every view field is final and set once in the constructor, so a binding never switches
 * to a different view.
 */
public abstract class ActivityAnchorAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final ShapeTextView createBtn;

  @NonNull
  public final AppCompatImageView imgAnchorTopBg;

  @NonNull
  public final AppCompatImageView imgAuthenticationGo;

  @NonNull
  public final AppCompatImageView imgImagesGo;

  @NonNull
  public final AppCompatImageView imgMicrophone;

  @NonNull
  public final AppCompatImageView imgVoiceGo;

  @NonNull
  public final AppCompatImageView imgVoiceTypeGo;

  @NonNull
  public final SelfAdaptionImageView ivBg;

  @NonNull
  public final AppCompatImageView ivRealIcon;

  @NonNull
  public final ShapeConstraintLayout layoutAuthentication;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ShapeConstraintLayout layoutImages;

  @NonNull
  public final ShapeConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutStatus;

  @NonNull
  public final ShapeConstraintLayout layoutVoice;

  @NonNull
  public final ShapeConstraintLayout layoutVoiceType;

  @NonNull
  public final MyTextView tvAuthentication;

  @NonNull
  public final TextView tvAuthenticationStatus;

  @NonNull
  public final MyTextView tvImages;

  @NonNull
  public final TextView tvImagesStatus;

  @NonNull
  public final TextView tvRealTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final MyTextView tvVoice;

  @NonNull
  public final TextView tvVoiceStatus;

  @NonNull
  public final MyTextView tvVoiceType;

  @NonNull
  public final TextView tvVoiceTypeStatus;

  /**
   * Written by the subclass setter and returned as is by getMRealAuthAnchorViewModel. It stays
   * null until a view model is set.
   */
  @Bindable
  protected RealAuthAnchorViewModel mMRealAuthAnchorViewModel;

  /**
   * Takes the views in the same order as the field list. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields the binding watches, and the concrete
   * binding passes 0.
   */
  protected ActivityAnchorAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackActionBar actionBar, ShapeTextView createBtn,
      AppCompatImageView imgAnchorTopBg, AppCompatImageView imgAuthenticationGo,
      AppCompatImageView imgImagesGo, AppCompatImageView imgMicrophone,
      AppCompatImageView imgVoiceGo, AppCompatImageView imgVoiceTypeGo,
      SelfAdaptionImageView ivBg, AppCompatImageView ivRealIcon,
      ShapeConstraintLayout layoutAuthentication, ConstraintLayout layoutContent,
      ShapeConstraintLayout layoutImages, ShapeConstraintLayout layoutRoot,
      ConstraintLayout layoutStatus, ShapeConstraintLayout layoutVoice,
      ShapeConstraintLayout layoutVoiceType, MyTextView tvAuthentication,
      TextView tvAuthenticationStatus, MyTextView tvImages, TextView tvImagesStatus,
      TextView tvRealTips, TextView tvTips, MyTextView tvVoice, TextView tvVoiceStatus,
      MyTextView tvVoiceType, TextView tvVoiceTypeStatus) {
    // The base constructor must run first. After it, each final view field is assigned exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.createBtn = createBtn;
    this.imgAnchorTopBg = imgAnchorTopBg;
    this.imgAuthenticationGo = imgAuthenticationGo;
    this.imgImagesGo = imgImagesGo;
    this.imgMicrophone = imgMicrophone;
    this.imgVoiceGo = imgVoiceGo;
    this.imgVoiceTypeGo = imgVoiceTypeGo;
    this.ivBg = ivBg;
    this.ivRealIcon = ivRealIcon;
    this.layoutAuthentication = layoutAuthentication;
    this.layoutContent = layoutContent;
    this.layoutImages = layoutImages;
    this.layoutRoot = layoutRoot;
    this.layoutStatus = layoutStatus;
    this.layoutVoice = layoutVoice;
    this.layoutVoiceType = layoutVoiceType;
    this.tvAuthentication = tvAuthentication;
    this.tvAuthenticationStatus = tvAuthenticationStatus;
    this.tvImages = tvImages;
    this.tvImagesStatus = tvImagesStatus;
    this.tvRealTips = tvRealTips;
    this.tvTips = tvTips;
    this.tvVoice = tvVoice;
    this.tvVoiceStatus = tvVoiceStatus;
    this.tvVoiceType = tvVoiceType;
    this.tvVoiceTypeStatus = tvVoiceTypeStatus;
  }

  /**
   * Abstract so the concrete binding decides what setting the model triggers. A null argument is
   * accepted and leaves the stored model null.
   */
  public abstract void setMRealAuthAnchorViewModel(@Nullable RealAuthAnchorViewModel mMRealAuthAnchorViewModel);

  @Nullable
  public RealAuthAnchorViewModel getMRealAuthAnchorViewModel() {
    return mMRealAuthAnchorViewModel;
  }

  @NonNull
  public static ActivityAnchorAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so the caller need not supply one. With
    // attachToRoot true, the inflated tree is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_anchor_authentication and returns the binding
    // built for it. The type argument only fixes the return type, so this layout has to map to
    // this class.
    return ViewDataBinding.<ActivityAnchorAuthenticationBinding>inflateInternal(inflater, R.layout.activity_anchor_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnchorAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is filled in, and the overload below inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false for attach, the tree is inflated detached, and the caller adds
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActivityAnchorAuthenticationBinding>inflateInternal(inflater, R.layout.activity_anchor_authentication, null, false, component);
  }

  public static ActivityAnchorAuthenticationBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component as inflate
    // does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind resolves the binding by layout id, and the cast narrows the
    // ViewDataBinding result to this type. The view therefore has to come from
    // activity_anchor_authentication.
    return (ActivityAnchorAuthenticationBinding)bind(component, view, R.layout.activity_anchor_authentication);
  }
}
