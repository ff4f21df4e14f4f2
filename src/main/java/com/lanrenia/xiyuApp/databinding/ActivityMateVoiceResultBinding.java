/*
 * Gives typed access to the voice result screen's ten views and holds a slot for its view model.
 * inflate builds R.layout.activity_mate_voice_result, and bind wraps a view tree that already
 * exists. The overloads without a component pass DataBindingUtil's default component into the
 * deprecated overloads. A concrete subclass reads the views out of the tree and passes them to the
 * constructor, after which each view field is fixed. The view model can still be replaced through
 * the abstract setter.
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
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mate.model.MateVoiceResultViewModel;

public abstract class ActivityMateVoiceResultBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, and is set once from the constructor argument of the
   * same name.
   */
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final AppCompatImageView ivInvite;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivText;

  @NonNull
  public final TextView tvInvite;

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

  /**
   * Null until a view model is passed to the setter; the getter hands back this reference.
   */
  @Bindable
  protected MateVoiceResultViewModel mMMateVoiceResultViewModel;

  /**
   * Arguments follow the alphabetical order of the field names rather than layout order, so a
   * subclass must place each view in its matching position. Several arguments share a type, so a
   * swap would still compile.
   */
  protected ActivityMateVoiceResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackActionBar actionBar, AppCompatImageView ivInvite,
      AppCompatImageView ivLike, AppCompatImageView ivText, TextView tvInvite,
      ShapeTextView tvTips, TextView tvUserMatchName, TextView tvUserName,
      RoundedImageView userHead, RoundedImageView userMatchHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivInvite = ivInvite;
    this.ivLike = ivLike;
    this.ivText = ivText;
    this.tvInvite = tvInvite;
    this.tvTips = tvTips;
    this.tvUserMatchName = tvUserMatchName;
    this.tvUserName = tvUserName;
    this.userHead = userHead;
    this.userMatchHead = userMatchHead;
  }

  public abstract void setMMateVoiceResultViewModel(
      @Nullable MateVoiceResultViewModel mMateVoiceResultViewModel);

  @Nullable
  public MateVoiceResultViewModel getMMateVoiceResultViewModel() {
    return mMMateVoiceResultViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static ActivityMateVoiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMateVoiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMateVoiceResultBinding>inflateInternal(inflater, R.layout.activity_mate_voice_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityMateVoiceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMateVoiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMateVoiceResultBinding>inflateInternal(inflater, R.layout.activity_mate_voice_result, null, false, component);
  }

  /**
   * Meant for a view inflated from activity_mate_voice_result; the cast in the other overload
   * relies on that.
   */
  public static ActivityMateVoiceResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMateVoiceResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMateVoiceResultBinding)bind(component, view, R.layout.activity_mate_voice_result);
  }
}
