/*
 * Exposes the four id-bearing views of the fragment_sigle_picker layout and holds a
 * TingDataCentreViewModel. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, which builds or wraps the view tree and returns the concrete subclass. That
 * subclass's constructor hands the located views to the constructor here, which stores each one in
 * a final field.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.TingDataCentreViewModel;

/**
 * Instances come from the static factories; a subclass supplies the views and the model setter.
 */
public abstract class FragmentSiglePickerBinding extends ViewDataBinding {
  /**
   * Set once from the constructor arguments and not reassigned.
   */
  @NonNull
  public final FrameLayout flDialogContainer;

  @NonNull
  public final ShapeTextView payBtn;

  @NonNull
  public final TextView tvSubTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last model passed to the subclass's setter, or null until one is set.
   */
  @Bindable
  protected TingDataCentreViewModel mMTingDataCentreholerViewModel;

  /**
   * Views arrive in field-name order, flDialogContainer first, and the subclass must cast its
   * slots in that same order.
   */
  protected FragmentSiglePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDialogContainer, ShapeTextView payBtn, TextView tvSubTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDialogContainer = flDialogContainer;
    this.payBtn = payBtn;
    this.tvSubTips = tvSubTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses define what setting the model does; the getter below only reads the field they
   * assign.
   */
  public abstract void setMTingDataCentreholerViewModel(
      @Nullable TingDataCentreViewModel mTingDataCentreholerViewModel);

  @Nullable
  public TingDataCentreViewModel getMTingDataCentreholerViewModel() {
    return mMTingDataCentreholerViewModel;
  }

  @NonNull
  public static FragmentSiglePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiglePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_sigle_picker and attaches it to root when attachToRoot is true;
    // otherwise a non-null root only supplies layout parameters.
    return ViewDataBinding.<FragmentSiglePickerBinding>inflateInternal(inflater, R.layout.fragment_sigle_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiglePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiglePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentSiglePickerBinding>inflateInternal(inflater, R.layout.fragment_sigle_picker, null, false, component);
  }

  public static FragmentSiglePickerBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiglePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast depends on this layout id resolving to this binding type.
    return (FragmentSiglePickerBinding)bind(component, view, R.layout.fragment_sigle_picker);
  }
}
