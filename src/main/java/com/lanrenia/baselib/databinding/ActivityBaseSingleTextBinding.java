/*
 * Declares the data-binding class for the activity_base_single_text layout, exposing the action
 * bar, the input field and its shaped container, the confirm text and the count text as fields,
 * plus one bindable BaseEmptyViewModel variable. The inflate and bind overloads all delegate to
 * ViewDataBinding with this layout id, which resolves and builds the concrete subclass. Overloads
 * without a component argument use DataBindingUtil's default component. The setter is abstract, so
 * the subclass defines its effect.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.base.BaseEmptyViewModel;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

public abstract class ActivityBaseSingleTextBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final AppCompatEditText editInput;

  @NonNull
  public final ShapeConstraintLayout layoutInput;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  /**
   * Written by the subclass setter and read by getMBaseEmptyViewModel; stays null until a model is
   * set.
   */
  @Bindable
  protected BaseEmptyViewModel mMBaseEmptyViewModel;

  /**
   * _localFieldCount is the number of observable fields tracked; the concrete subclass passes 0.
   */
  protected ActivityBaseSingleTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackActionBar actionBar, AppCompatEditText editInput,
      ShapeConstraintLayout layoutInput, ShapeTextView tvConfirm, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.editInput = editInput;
    this.layoutInput = layoutInput;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
  }

  public abstract void setMBaseEmptyViewModel(@Nullable BaseEmptyViewModel mBaseEmptyViewModel);

  @Nullable
  public BaseEmptyViewModel getMBaseEmptyViewModel() {
    return mMBaseEmptyViewModel;
  }

  @NonNull
  public static ActivityBaseSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, adding the view to root when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityBaseSingleTextBinding>inflateInternal(inflater, R.layout.activity_base_single_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent-derived layout params.
    return ViewDataBinding.<ActivityBaseSingleTextBinding>inflateInternal(inflater, R.layout.activity_base_single_text, null, false, component);
  }

  public static ActivityBaseSingleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseSingleTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the concrete class is
    // chosen from the layout id.
    return (ActivityBaseSingleTextBinding)bind(component, view, R.layout.activity_base_single_text);
  }
}
