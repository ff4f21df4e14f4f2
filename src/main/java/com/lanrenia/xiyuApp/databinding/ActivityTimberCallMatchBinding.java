/*
 * Holds typed references to the fourteen views of the activity_timber_call_match layout and one
 * bindable TimberCallMatchViewModel slot, and offers static inflate and bind entry points for that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * in ViewDataBinding.bind, always with the same layout id, and each result is cast to this type.
 * The view fields are filled once by the protected constructor, which a subclass calls after it
 * has mapped the view tree. How the view model is set is left to that subclass.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.home.model.TimberCallMatchViewModel;

public abstract class ActivityTimberCallMatchBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgFromHead;

  @NonNull
  public final RoundedImageView imgFromHeadBg;

  @NonNull
  public final RoundedImageView imgToHead;

  @NonNull
  public final RoundedImageView imgToHeadBg;

  @NonNull
  public final ConstraintLayout layoutFromHead;

  @NonNull
  public final ConstraintLayout layoutToHead;

  @NonNull
  public final ShapeTextView tvClear;

  @NonNull
  public final TextView tvFromAddress;

  @NonNull
  public final ShapeTextView tvFromConstellation;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvToAddress;

  @NonNull
  public final ShapeTextView tvToConstellation;

  @NonNull
  public final TextView tvToName;

  @Bindable
  protected TimberCallMatchViewModel mMTimberCallMatchViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. Each view argument
   * arrives already cast by the caller, and the fields are final, so the views cannot be swapped
   * after construction.
   */
  protected ActivityTimberCallMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgFromHead, RoundedImageView imgFromHeadBg,
      RoundedImageView imgToHead, RoundedImageView imgToHeadBg, ConstraintLayout layoutFromHead,
      ConstraintLayout layoutToHead, ShapeTextView tvClear, TextView tvFromAddress,
      ShapeTextView tvFromConstellation, TextView tvFromName, TextView tvTips, TextView tvToAddress,
      ShapeTextView tvToConstellation, TextView tvToName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFromHead = imgFromHead;
    this.imgFromHeadBg = imgFromHeadBg;
    this.imgToHead = imgToHead;
    this.imgToHeadBg = imgToHeadBg;
    this.layoutFromHead = layoutFromHead;
    this.layoutToHead = layoutToHead;
    this.tvClear = tvClear;
    this.tvFromAddress = tvFromAddress;
    this.tvFromConstellation = tvFromConstellation;
    this.tvFromName = tvFromName;
    this.tvTips = tvTips;
    this.tvToAddress = tvToAddress;
    this.tvToConstellation = tvToConstellation;
    this.tvToName = tvToName;
  }

  /**
   * Abstract so the subclass decides whether storing a new view model also marks the binding dirty
   * and requests a rebind.
   */
  public abstract void setMTimberCallMatchViewModel(
      @Nullable TimberCallMatchViewModel mTimberCallMatchViewModel);

  /**
   * Returns null until a view model has been set, and after null has been set.
   */
  @Nullable
  public TimberCallMatchViewModel getMTimberCallMatchViewModel() {
    return mMTimberCallMatchViewModel;
  }

  /**
   * Supplies the default component so callers need not pass one. With attachToRoot false, root
   * only lends layout parameters and the new tree is not added to it.
   */
  @NonNull
  public static ActivityTimberCallMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight through to inflateInternal, and the annotation allows it to
   * be null.
   */
  @NonNull
  @Deprecated
  public static ActivityTimberCallMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimberCallMatchBinding>inflateInternal(inflater, R.layout.activity_timber_call_match, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until
   * someone attaches it.
   */
  @NonNull
  public static ActivityTimberCallMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimberCallMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTimberCallMatchBinding>inflateInternal(inflater, R.layout.activity_timber_call_match, null, false, component);
  }

  /**
   * The view is expected to be the root of an already inflated activity_timber_call_match tree.
   */
  @NonNull
  public static ActivityTimberCallMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimberCallMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityTimberCallMatchBinding)bind(component, view, R.layout.activity_timber_call_match);
  }
}
