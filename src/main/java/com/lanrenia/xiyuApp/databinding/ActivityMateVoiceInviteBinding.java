/*
 * Gives typed access to the views of the voice invite screen's layout and holds a slot for its
 * view model. Callers get an instance from one of the inflate methods, which build the view tree
 * from R.layout.activity_mate_voice_invite, or from bind, which wraps a view tree that already
 * exists. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads. A concrete subclass reads each view out of the inflated tree and hands it
 * to the constructor, which fixes all sixteen view fields for the binding's lifetime. The view
 * model is held separately and can be replaced later through the abstract setter.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mate.model.MateVoiceInviteViewModel;

public abstract class ActivityMateVoiceInviteBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, and is assigned once in the constructor from
   * the argument of the same name.
   */
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivStop;

  @NonNull
  public final AppCompatImageView ivText;

  @NonNull
  public final ShapeConstraintLayout layoutLoudspeaker;

  @NonNull
  public final ShapeConstraintLayout layoutMicrophone;

  @NonNull
  public final AppCompatImageView loudBtn;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ShapeTextView tvTips;

  @NonNull
  public final TextView tvUserMatchName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RoundedImageView userHead;

  @NonNull
  public final RoundedImageView userMatchHead;

  @NonNull
  public final AppCompatImageView voiceBtn;

  /**
   * Backing field for the view model; it is null until the setter stores one, and the getter
   * returns this same reference.
   */
  @Bindable
  protected MateVoiceInviteViewModel mMMateVoiceInviteViewModel;

  /**
   * The view arguments come in alphabetical order of their names, not layout order, so a subclass
   * must pass each cast view in exactly this position. Several arguments share a type, so a swap
   * would still compile but would bind the wrong view.
   */
  protected ActivityMateVoiceInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, AppCompatImageView ivBg, AppCompatImageView ivLike,
      AppCompatImageView ivStop, AppCompatImageView ivText,
      ShapeConstraintLayout layoutLoudspeaker, ShapeConstraintLayout layoutMicrophone,
      AppCompatImageView loudBtn, TextView tvStop, TextView tvTime, ShapeTextView tvTips,
      TextView tvUserMatchName, TextView tvUserName, RoundedImageView userHead,
      RoundedImageView userMatchHead, AppCompatImageView voiceBtn) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass shown passes
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivBg = ivBg;
    this.ivLike = ivLike;
    this.ivStop = ivStop;
    this.ivText = ivText;
    this.layoutLoudspeaker = layoutLoudspeaker;
    this.layoutMicrophone = layoutMicrophone;
    this.loudBtn = loudBtn;
    this.tvStop = tvStop;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvUserMatchName = tvUserMatchName;
    this.tvUserName = tvUserName;
    this.userHead = userHead;
    this.userMatchHead = userMatchHead;
    this.voiceBtn = voiceBtn;
  }

  public abstract void setMMateVoiceInviteViewModel(
      @Nullable MateVoiceInviteViewModel mMateVoiceInviteViewModel);

  @Nullable
  public MateVoiceInviteViewModel getMMateVoiceInviteViewModel() {
    return mMMateVoiceInviteViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityMateVoiceInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMateVoiceInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMateVoiceInviteBinding>inflateInternal(inflater, R.layout.activity_mate_voice_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMateVoiceInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMateVoiceInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root has no parent and takes no
    // layout parameters from a container.
    return ViewDataBinding.<ActivityMateVoiceInviteBinding>inflateInternal(inflater, R.layout.activity_mate_voice_invite, null, false, component);
  }

  /**
   * Meant for a view inflated from activity_mate_voice_invite; the cast in the component overload
   * relies on the view's layout matching.
   */
  public static ActivityMateVoiceInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMateVoiceInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMateVoiceInviteBinding)bind(component, view, R.layout.activity_mate_voice_invite);
  }
}
