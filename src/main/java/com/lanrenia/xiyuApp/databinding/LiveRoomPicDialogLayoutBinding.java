/*
 * Declares the typed RecyclerView field and the factories for the live_room_pic_dialog_layout
 * data-binding layout, whose bindable variable is a LiveRoomViewModel. The concrete subclass
 * implements setMPicViewModel, and the getter just returns the stored model. All inflate and bind
 * paths delegate to ViewDataBinding with this layout's ID, and the overloads not marked deprecated
 * use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel;

public abstract class LiveRoomPicDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setMPicViewModel is called; getMPicViewModel reads it back.
   */
  @Bindable
  protected LiveRoomViewModel mMPicViewModel;

  protected LiveRoomPicDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setMPicViewModel(@Nullable LiveRoomViewModel mPicViewModel);

  @Nullable
  public LiveRoomViewModel getMPicViewModel() {
    return mMPicViewModel;
  }

  @NonNull
  public static LiveRoomPicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRoomPicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; the binding
    // still wraps the layout's own top view.
    return ViewDataBinding.<LiveRoomPicDialogLayoutBinding>inflateInternal(inflater, R.layout.live_room_pic_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiveRoomPicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRoomPicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveRoomPicDialogLayoutBinding>inflateInternal(inflater, R.layout.live_room_pic_dialog_layout, null, false, component);
  }

  @NonNull
  public static LiveRoomPicDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRoomPicDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from live_room_pic_dialog_layout, since the
    // superclass bind chooses the binding class by layout ID.
    return (LiveRoomPicDialogLayoutBinding)bind(component, view, R.layout.live_room_pic_dialog_layout);
  }
}
