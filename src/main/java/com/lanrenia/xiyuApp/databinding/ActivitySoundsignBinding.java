/*
 * Gives typed access to twenty-two views of the activity_soundsign layout and to one
 * SoundSignViewModel variable. Instances come only from the static inflate and bind methods, which
 * pass R.layout.activity_soundsign to ViewDataBinding. The concrete subclass resolves the views,
 * hands them to the constructor and implements setMSoundSignViewModel. Every view field is final,
 * so a reference set at construction never changes.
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

/** Binding for layout activity_soundsign, as the data-binding compiler writes it. */
public abstract class ActivitySoundsignBinding extends ViewDataBinding {
  @NonNull
  public final com.lanrenia.baselib.widget.BackActionBar actionBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView confimVoice;

  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView createBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView deleteVoice;

  /**
   * A plain ImageView, while the other image fields here are AppCompatImageView.
   */
  @NonNull
  public final android.widget.ImageView imFinish;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivStartVoice;

  @NonNull
  public final android.widget.TextView tvConfimVoiceTips;

  @NonNull
  public final android.widget.TextView tvDeleteVoiceTips;

  /**
   * Typed as EditText despite the tv prefix, so it takes text input; the other tv fields are plain
   * TextViews.
   */
  @NonNull
  public final android.widget.EditText tvEdit;

  @NonNull
  public final android.widget.TextView tvRight;

  @NonNull
  public final android.widget.TextView tvStartVoiceTime;

  @NonNull
  public final android.widget.TextView tvStartVoiceTips;

  @NonNull
  public final android.widget.TextView tvStartVoiceTips2;

  @NonNull
  public final android.widget.TextView tvStartVoiceTips3;

  @NonNull
  public final android.widget.TextView tvStartVoiceTips4;

  @NonNull
  public final android.widget.TextView tvStartVoiceTips5;

  @NonNull
  public final android.widget.TextView tvStartVoiceTips6;

  @NonNull
  public final android.widget.TextView tvTipContent;

  /**
   * A TextView, not a container or tool widget, whatever its name suggests.
   */
  @NonNull
  public final android.widget.TextView viTool;

  /**
   * The only ShapeConstraintLayout in this layout; the other shape widget is createBtn.
   */
  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout voiceLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView voiceLeft;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView voiceRight;

  /**
   * Backing field for getMSoundSignViewModel. This class never writes it, so it is null until the
   * subclass setter stores a value.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.mine.model.SoundSignViewModel mMSoundSignViewModel;

  /**
   * The parameter order must match the argument order the subclass passes. Fifteen of these
   * parameters are TextView, so swapping two of them would still compile but point the fields at
   * the wrong views.
   */
  protected ActivitySoundsignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrenia.baselib.widget.BackActionBar actionBar,
      androidx.appcompat.widget.AppCompatImageView confimVoice,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView createBtn,
      androidx.appcompat.widget.AppCompatImageView deleteVoice,
      android.widget.ImageView imFinish,
      androidx.appcompat.widget.AppCompatImageView ivStartVoice,
      android.widget.TextView tvConfimVoiceTips,
      android.widget.TextView tvDeleteVoiceTips,
      android.widget.EditText tvEdit,
      android.widget.TextView tvRight,
      android.widget.TextView tvStartVoiceTime,
      android.widget.TextView tvStartVoiceTips,
      android.widget.TextView tvStartVoiceTips2,
      android.widget.TextView tvStartVoiceTips3,
      android.widget.TextView tvStartVoiceTips4,
      android.widget.TextView tvStartVoiceTips5,
      android.widget.TextView tvStartVoiceTips6,
      android.widget.TextView tvTipContent,
      android.widget.TextView viTool,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout voiceLayout,
      androidx.appcompat.widget.AppCompatImageView voiceLeft,
      androidx.appcompat.widget.AppCompatImageView voiceRight) {
    // Base setup comes first; the assignments below then fill the fields in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.confimVoice = confimVoice;
    this.createBtn = createBtn;
    this.deleteVoice = deleteVoice;
    this.imFinish = imFinish;
    this.ivStartVoice = ivStartVoice;
    this.tvConfimVoiceTips = tvConfimVoiceTips;
    this.tvDeleteVoiceTips = tvDeleteVoiceTips;
    this.tvEdit = tvEdit;
    this.tvRight = tvRight;
    this.tvStartVoiceTime = tvStartVoiceTime;
    this.tvStartVoiceTips = tvStartVoiceTips;
    this.tvStartVoiceTips2 = tvStartVoiceTips2;
    this.tvStartVoiceTips3 = tvStartVoiceTips3;
    this.tvStartVoiceTips4 = tvStartVoiceTips4;
    this.tvStartVoiceTips5 = tvStartVoiceTips5;
    this.tvStartVoiceTips6 = tvStartVoiceTips6;
    this.tvTipContent = tvTipContent;
    this.viTool = viTool;
    this.voiceLayout = voiceLayout;
    this.voiceLeft = voiceLeft;
    this.voiceRight = voiceRight;
  }

  /**
   * Abstract so that the concrete binding decides what storing the view model does, for example
   * whether it requests a rebind.
   */
  public abstract void setMSoundSignViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.SoundSignViewModel mSoundSignViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.mine.model.SoundSignViewModel getMSoundSignViewModel() {
    return mMSoundSignViewModel;
  }

  @NonNull
  public static ActivitySoundsignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called. With attachToRoot true, the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundsignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding run in one step, keyed by R.layout.activity_soundsign.
    return ViewDataBinding.<ActivitySoundsignBinding>inflateInternal(inflater, R.layout.activity_soundsign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySoundsignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundsignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySoundsignBinding>inflateInternal(inflater, R.layout.activity_soundsign, null, false, component);
  }

  @NonNull
  public static ActivitySoundsignBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_soundsign, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundsignBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding found by layout id; the cast narrows it to this
    // type.
    return (ActivitySoundsignBinding)bind(component, view, R.layout.activity_soundsign);
  }
}
