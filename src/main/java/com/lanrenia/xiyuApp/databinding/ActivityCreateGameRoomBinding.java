/*
 * Declares the typed handle for the game-room creation layout: a back action bar, two image views,
 * a ShapeTextView, a bindable view-model slot and static factories for
 * R.layout.activity_create_game_room. The short factories insert DataBindingUtil's default
 * component and forward to the overloads that take one. Those reach ViewDataBinding's
 * inflateInternal or bind with that layout id.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.game.model.CreateGameRoomViewModel;

public abstract class ActivityCreateGameRoomBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final AppCompatImageView ivGobang;

  @NonNull
  public final AppCompatImageView ivSnooker;

  @NonNull
  public final ShapeTextView tvCreate;

  /**
   * Null until the subclass setter assigns it; getMCreateGameRoomViewModel returns it as it is.
   */
  @Bindable
  protected CreateGameRoomViewModel mMCreateGameRoomViewModel;

  /**
   * ivGobang comes before ivSnooker here, and both are AppCompatImageView, so swapping them at the
   * call site compiles but exchanges the two views.
   */
  protected ActivityCreateGameRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackActionBar actionBar, AppCompatImageView ivGobang,
      AppCompatImageView ivSnooker, ShapeTextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivGobang = ivGobang;
    this.ivSnooker = ivSnooker;
    this.tvCreate = tvCreate;
  }

  public abstract void setMCreateGameRoomViewModel(
      @Nullable CreateGameRoomViewModel mCreateGameRoomViewModel);

  @Nullable
  public CreateGameRoomViewModel getMCreateGameRoomViewModel() {
    return mMCreateGameRoomViewModel;
  }

  @NonNull
  public static ActivityCreateGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root, if any, for layout
    // params.
    return ViewDataBinding.<ActivityCreateGameRoomBinding>inflateInternal(inflater, R.layout.activity_create_game_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateGameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityCreateGameRoomBinding>inflateInternal(inflater, R.layout.activity_create_game_room, null, false, component);
  }

  @NonNull
  public static ActivityCreateGameRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateGameRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this class.
    return (ActivityCreateGameRoomBinding)bind(component, view, R.layout.activity_create_game_room);
  }
}
