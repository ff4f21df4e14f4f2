/*
 * Gives typed access to five views of the activity_submit_success layout and to one
 * BaseEmptyViewModel variable. The static inflate and bind methods create instances through
 * ViewDataBinding using R.layout.activity_submit_success. The concrete subclass passes the
 * resolved views to the constructor and implements the view model setter. The view fields are
 * final, so they stay fixed for the life of the binding.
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

/** Binding for layout activity_submit_success, as the data-binding compiler writes it. */
public abstract class ActivitySubmitSuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.lanrenia.baselib.widget.BackActionBar actionBar;

  /**
   * A plain TextView here, unlike the ShapeTextView used for createBtn in the sound sign layout.
   */
  @NonNull
  public final android.widget.TextView createBtn;

  /**
   * Comes from the app's own widget.shapeview package, not from baselib like the shape widgets in
   * the other layouts, so the two types do not convert into each other.
   */
  @NonNull
  public final com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView payBtn;

  @NonNull
  public final android.widget.TextView tvRealTips;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTips;

  /**
   * Read by getMBaseEmptyViewModel; it stays null until the subclass setter writes it.
   */
  @Bindable
  protected com.lanrenia.baselib.base.BaseEmptyViewModel mMBaseEmptyViewModel;

  /**
   * The subclass must pass views in this exact order; three of these parameters are TextView or a
   * subtype of it, so a swap may still compile.
   */
  protected ActivitySubmitSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrenia.baselib.widget.BackActionBar actionBar,
      android.widget.TextView createBtn,
      com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView payBtn,
      android.widget.TextView tvRealTips,
      androidx.appcompat.widget.AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.createBtn = createBtn;
    this.payBtn = payBtn;
    this.tvRealTips = tvRealTips;
    this.tvTips = tvTips;
  }

  /**
   * Abstract; the concrete binding decides whether storing the model triggers a rebind.
   */
  public abstract void setMBaseEmptyViewModel(@Nullable com.lanrenia.baselib.base.BaseEmptyViewModel mBaseEmptyViewModel);

  @Nullable
  public com.lanrenia.baselib.base.BaseEmptyViewModel getMBaseEmptyViewModel() {
    return mMBaseEmptyViewModel;
  }

  @NonNull
  public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    // attachToRoot decides whether root gains the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitSuccessBinding>inflateInternal(inflater, R.layout.activity_submit_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitSuccessBinding>inflateInternal(inflater, R.layout.activity_submit_success, null, false, component);
  }

  @NonNull
  public static ActivitySubmitSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_submit_success; the cast narrows the general
    // binding to this type.
    return (ActivitySubmitSuccessBinding)bind(component, view, R.layout.activity_submit_success);
  }
}
