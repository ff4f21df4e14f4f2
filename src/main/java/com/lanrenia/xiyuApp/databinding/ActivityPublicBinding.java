/*
 * Holds typed references for the activity_public layout: three AppCompatImageViews (camera, clear,
 * voice), two ShapeConstraintLayout containers for text and voice, and a description TextView for
 * each. There is also a bindable BaseEmptyViewModel. Instances come from the static inflate
 * methods, which build the views from the layout resource, or from bind, which wraps an existing
 * tree. The forms without a component use DataBindingUtil's default component.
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

import com.lanrenia.baselib.base.BaseEmptyViewModel;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public abstract class ActivityPublicBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected BaseEmptyViewModel mMViewModel;

  @NonNull
  public final AppCompatImageView ivCamera;
  @NonNull
  public final AppCompatImageView ivClear;
  @NonNull
  public final AppCompatImageView ivVoice;
  @NonNull
  public final ShapeConstraintLayout layoutText;
  @NonNull
  public final ShapeConstraintLayout layoutVoice;
  @NonNull
  public final TextView tvTextDesc;
  @NonNull
  public final TextView tvVoiceDesc;

  /**
   * Parameters are the image views first, then the two containers, then the two texts. Whatever
   * creates this binding must pass its views in exactly this order.
   */
  protected ActivityPublicBinding(Object bindingComponent, View root0, int sceneRoot,
      AppCompatImageView ivCamera, AppCompatImageView ivClear, AppCompatImageView ivVoice,
      ShapeConstraintLayout layoutText, ShapeConstraintLayout layoutVoice, TextView tvTextDesc,
      TextView tvVoiceDesc) {
    super(bindingComponent, root0, sceneRoot);
    this.ivCamera = ivCamera;
    this.ivClear = ivClear;
    this.ivVoice = ivVoice;
    this.layoutText = layoutText;
    this.layoutVoice = layoutVoice;
    this.tvTextDesc = tvTextDesc;
    this.tvVoiceDesc = tvVoiceDesc;
  }

  @NonNull
  public static ActivityPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in an inflation with a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the root view receives no parent layout params, and the caller is
    // responsible for adding it to a container.
    return (ActivityPublicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_public, null, false, bindingComponent);
  }

  @Nullable
  public BaseEmptyViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  @Deprecated
  public static ActivityPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true, the tree is added to parent during inflation. With false, parent
    // only provides layout params.
    return (ActivityPublicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_public, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and forwards to the deprecated overload that does the
    // inflating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityPublicBinding bind(@NonNull View arg0, @Nullable Object bindingComponent) {
    // Expects a view inflated from activity_public. The library's binding for it is cast to this
    // type, and the result is nullable per the annotation.
    return (ActivityPublicBinding)bind(bindingComponent, arg0, R.layout.activity_public);
  }

  @Nullable
  public static ActivityPublicBinding bind(@NonNull View arg0) {
    return bind(arg0, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Left to a subclass, which decides how the model is stored and whether that triggers a rebind.
   */
  public abstract void setMViewModel(@Nullable BaseEmptyViewModel MViewModel);
}
