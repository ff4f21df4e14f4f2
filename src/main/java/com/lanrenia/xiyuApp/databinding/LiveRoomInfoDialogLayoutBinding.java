/*
 * Declares the typed view fields and static factories for the live_room_info_dialog_layout
 * data-binding layout, whose bindable variable is a LiveRoomViewModel. Subclasses supply
 * setMRoomInfoViewModel, while getMRoomInfoViewModel only returns the model last stored in the
 * protected field. Every inflate and bind overload ends in ViewDataBinding, which creates the
 * concrete binding for this layout ID. The overloads not marked deprecated pass DataBindingUtil's
 * default component.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel;

public abstract class LiveRoomInfoDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText edtSign;

  @NonNull
  public final ShapeConstraintLayout layoutEdit;

  @NonNull
  public final ShapeTextView publicBtn;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing field read by the getter and by the subclass when it evaluates bindings; null until a
   * model is set.
   */
  @Bindable
  protected LiveRoomViewModel mMRoomInfoViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding may register;
   * the view arguments arrive already located by the subclass.
   */
  protected LiveRoomInfoDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editName, EditText edtSign, ShapeConstraintLayout layoutEdit, ShapeTextView publicBtn,
      TextView tvCount, TextView tvTips1, TextView tvTips2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.edtSign = edtSign;
    this.layoutEdit = layoutEdit;
    this.publicBtn = publicBtn;
    this.tvCount = tvCount;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can mark its dirty flags and request a rebind along with
   * storing the model.
   */
  public abstract void setMRoomInfoViewModel(@Nullable LiveRoomViewModel mRoomInfoViewModel);

  @Nullable
  public LiveRoomViewModel getMRoomInfoViewModel() {
    return mMRoomInfoViewModel;
  }

  @NonNull
  public static LiveRoomInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRoomInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout ID and then binds the resulting view, so the returned
    // object is the concrete class that ViewDataBinding maps to live_room_info_dialog_layout.
    return ViewDataBinding.<LiveRoomInfoDialogLayoutBinding>inflateInternal(inflater, R.layout.live_room_info_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiveRoomInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRoomInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveRoomInfoDialogLayoutBinding>inflateInternal(inflater, R.layout.live_room_info_dialog_layout, null, false, component);
  }

  @NonNull
  public static LiveRoomInfoDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRoomInfoDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from live_room_info_dialog_layout, since the
    // superclass bind picks the binding class by that layout ID.
    return (LiveRoomInfoDialogLayoutBinding)bind(component, view, R.layout.live_room_info_dialog_layout);
  }
}
