/*
 * Declares the typed binding for activity_video_live. It exposes one drawee view, roomBg, and a
 * bindable voice-room view-model field with a getter and an abstract setter. The static inflate
 * and bind factories without a component fall back to DataBindingUtil.getDefaultComponent(). They
 * then inflate or bind R.layout.activity_video_live through the base class helpers. The view field
 * is fixed at construction and never reassigned.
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

/** Binding for layout activity_video_live, as the data-binding compiler writes it. */
public abstract class ActivityVideoLiveBinding extends ViewDataBinding {
  /**
   * Non-null, final reference to the layout view with id roomBg; the subclass supplies it from its
   * slot 1.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView roomBg;

  /**
   * The layout variable. It is written by the subclass setter and may be null.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.live.model.VoiceRoomViewModel mMVoiceRoomViewModel;

  protected ActivityVideoLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.drawee.view.SimpleDraweeView roomBg) {
    // The base class is set up before the view field is assigned, with the subclass choosing the
    // field count (0 here).
    super(_bindingComponent, _root, _localFieldCount);
    this.roomBg = roomBg;
  }

  public abstract void setMVoiceRoomViewModel(@Nullable com.lanrenia.xiyuApp.live.model.VoiceRoomViewModel mVoiceRoomViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.live.model.VoiceRoomViewModel getMVoiceRoomViewModel() {
    return mMVoiceRoomViewModel;
  }

  @NonNull
  public static ActivityVideoLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_video_live and returns the binding created for it. attachToRoot
    // decides whether the root is added to the given parent.
    return ViewDataBinding.<ActivityVideoLiveBinding>inflateInternal(inflater, R.layout.activity_video_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityVideoLiveBinding>inflateInternal(inflater, R.layout.activity_video_live, null, false, component);
  }

  @NonNull
  public static ActivityVideoLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_video_live.
    return (ActivityVideoLiveBinding)bind(component, view, R.layout.activity_video_live);
  }
}
