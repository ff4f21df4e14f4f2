/*
 * Declares the typed view holder for the activity_game_join_room layout: three final fields expose
 * its views with ids, and one bindable field holds a GameJoinRoomViewModel. The static inflate and
 * bind methods let the data binding library create the concrete subclass, which fills the fields
 * through the protected constructor. The view model is read through the getter and written through
 * the subclass's setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.game.model.GameJoinRoomViewModel;

public abstract class ActivityGameJoinRoomBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final EditText etRoomId;

  @NonNull
  public final ShapeTextView tvJoin;

  /**
   * Kept in the base class so the getter works for any subclass; only the subclass setter assigns
   * it.
   */
  @Bindable
  protected GameJoinRoomViewModel mMGameJoinRoomViewModel;

  /**
   * Only subclasses call this constructor, passing the three views already cast from the mapped
   * tree.
   */
  protected ActivityGameJoinRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, EditText etRoomId, ShapeTextView tvJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.etRoomId = etRoomId;
    this.tvJoin = tvJoin;
  }

  /**
   * The concrete binding decides what storing the view model does.
   */
  public abstract void setMGameJoinRoomViewModel(
      @Nullable GameJoinRoomViewModel mGameJoinRoomViewModel);

  @Nullable
  public GameJoinRoomViewModel getMGameJoinRoomViewModel() {
    return mMGameJoinRoomViewModel;
  }

  @NonNull
  public static ActivityGameJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_game_join_room into root, attaching it only when
    // attachToRoot is true, and returns the new binding.
    return ViewDataBinding.<ActivityGameJoinRoomBinding>inflateInternal(inflater, R.layout.activity_game_join_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameJoinRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameJoinRoomBinding>inflateInternal(inflater, R.layout.activity_game_join_room, null, false, component);
  }

  public static ActivityGameJoinRoomBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from activity_game_join_room instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameJoinRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from this layout.
    return (ActivityGameJoinRoomBinding)bind(component, view, R.layout.activity_game_join_room);
  }
}
