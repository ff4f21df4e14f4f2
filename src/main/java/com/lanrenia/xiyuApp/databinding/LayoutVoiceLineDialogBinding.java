/*
 * Binds the voice line dialog layout, which has a title text, a tag list and a save button, and
 * offers one optional UpdateUserInfoViewModel variable. Inflate overloads without a component, and
 * bind(View), forward to their deprecated twins with DataBindingUtil's default component. Those
 * twins pass this class's layout id to the base class. A concrete subclass fills the final view
 * fields and implements the model setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.UpdateUserInfoViewModel;

public abstract class LayoutVoiceLineDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryTag;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing field for getMUpdateUserInfoViewModel; stays null until the subclass's setter stores a
   * model.
   */
  @Bindable
  protected UpdateUserInfoViewModel mMUpdateUserInfoViewModel;

  /**
   * The caller passes views it has already resolved, and _localFieldCount tells the base class how
   * many observable fields it will watch.
   */
  protected LayoutVoiceLineDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ryTag, ShapeTextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryTag = ryTag;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so what happens when the model is set depends on the concrete binding.
   */
  public abstract void setMUpdateUserInfoViewModel(@Nullable UpdateUserInfoViewModel mUpdateUserInfoViewModel);

  @Nullable
  public UpdateUserInfoViewModel getMUpdateUserInfoViewModel() {
    return mMUpdateUserInfoViewModel;
  }

  @NonNull
  public static LayoutVoiceLineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies the parent layout params. If it is true, the
    // new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceLineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here, layout_voice_line_dialog, is the one that makes the returned
    // binding this type.
    return ViewDataBinding.<LayoutVoiceLineDialogBinding>inflateInternal(inflater, R.layout.layout_voice_line_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoiceLineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceLineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<LayoutVoiceLineDialogBinding>inflateInternal(inflater, R.layout.layout_voice_line_dialog, null, false, component);
  }

  public static LayoutVoiceLineDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVoiceLineDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or builds the binding tied to this layout id for the view, so the
    // downcast matches.
    return (LayoutVoiceLineDialogBinding)bind(component, view, R.layout.layout_voice_line_dialog);
  }
}
