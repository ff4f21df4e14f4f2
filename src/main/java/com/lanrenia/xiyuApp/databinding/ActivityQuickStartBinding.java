/*
 * Holds typed references to the fifteen views of activity_quick_start that carry ids, together
 * with one bindable QuickStartViewModel. The root ConstraintLayout is itself exposed as
 * llContentLayout. The other fields cover a FrameLayout game container, a status bar placeholder
 * View, chat input and send controls, a SceneRoomChatView, and several ShapeConstraintLayout
 * panels. The static inflate and bind methods pass R.layout.activity_quick_start to
 * ViewDataBinding, which builds the concrete binding. That binding fills every final field once
 * through the protected constructor and supplies the model setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.game.model.QuickStartViewModel;
import com.lanrenia.xiyuApp.game.widget.SceneRoomChatView;

public abstract class ActivityQuickStartBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatMessageInput;

  /**
   * FrameLayout mapped from game_container, the first slot after the root.
   */
  @NonNull
  public final FrameLayout gameContainer;

  @NonNull
  public final ShapeConstraintLayout layoutBottom;

  @NonNull
  public final ShapeConstraintLayout layoutInput;

  /**
   * The layout's root view, which the subclass also passes up as the binding root.
   */
  @NonNull
  public final ConstraintLayout llContentLayout;

  @NonNull
  public final FrameLayout llOnlineLayout;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final ShapeConstraintLayout onLineLayout;

  /**
   * Custom SceneRoomChatView from the game widget package, mapped from room_chat_view.
   */
  @NonNull
  public final SceneRoomChatView roomChatView;

  @NonNull
  public final ShapeConstraintLayout roomUserInfoLayout;

  @NonNull
  public final ShapeTextView sendBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods. It is mapped from
   * view_status_bar_placeholder.
   */
  @NonNull
  public final View viewStatusBarPlaceholder;

  @NonNull
  public final AppCompatImageView voiceBtn;

  /**
   * Model variable for this screen. It stays null until the subclass setter stores one, and the
   * getter returns it as it is.
   */
  @Bindable
  protected QuickStartViewModel mMQuickStartViewModel;

  /**
   * Parameters follow alphabetical field order, not slot order. chatMessageInput comes first
   * although it sits in slot 13, so the subclass must pass its casts in this exact sequence.
   */
  protected ActivityQuickStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatMessageInput, FrameLayout gameContainer, ShapeConstraintLayout layoutBottom,
      ShapeConstraintLayout layoutInput, ConstraintLayout llContentLayout,
      FrameLayout llOnlineLayout, AppCompatImageView moreIcon, ShapeConstraintLayout onLineLayout,
      SceneRoomChatView roomChatView, ShapeConstraintLayout roomUserInfoLayout,
      ShapeTextView sendBtn, TextView tvDesc, TextView tvTitle, View viewStatusBarPlaceholder,
      AppCompatImageView voiceBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageInput = chatMessageInput;
    this.gameContainer = gameContainer;
    this.layoutBottom = layoutBottom;
    this.layoutInput = layoutInput;
    this.llContentLayout = llContentLayout;
    this.llOnlineLayout = llOnlineLayout;
    this.moreIcon = moreIcon;
    this.onLineLayout = onLineLayout;
    this.roomChatView = roomChatView;
    this.roomUserInfoLayout = roomUserInfoLayout;
    this.sendBtn = sendBtn;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewStatusBarPlaceholder = viewStatusBarPlaceholder;
    this.voiceBtn = voiceBtn;
  }

  /**
   * Abstract, so the concrete binding decides whether storing the model affects pending rebinds.
   */
  public abstract void setMQuickStartViewModel(@Nullable QuickStartViewModel mQuickStartViewModel);

  @Nullable
  public QuickStartViewModel getMQuickStartViewModel() {
    return mMQuickStartViewModel;
  }

  /**
   * Uses the default component and delegates to the four-argument form. With attachToRoot true the
   * root ConstraintLayout is added to root; with false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityQuickStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickStartBinding>inflateInternal(inflater, R.layout.activity_quick_start, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must install getRoot(), which is the same view as
   * llContentLayout.
   */
  @NonNull
  public static ActivityQuickStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same detached inflation, but with an explicit component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityQuickStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickStartBinding>inflateInternal(inflater, R.layout.activity_quick_start, null, false, component);
  }

  /**
   * Wraps an already inflated activity_quick_start root using the default component.
   */
  public static ActivityQuickStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the matching binding for view, then narrows the
    // result to this type.
    return (ActivityQuickStartBinding)bind(component, view, R.layout.activity_quick_start);
  }
}
