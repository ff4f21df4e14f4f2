/*
 * Declares the typed holder for the activity_inviter_code layout. It keeps four view references
 * and a bindable BaseEmptyViewModel slot. Static inflate and bind helpers pass the layout id, with
 * the default component or a given one, to the base class and return the typed result. A subclass
 * implements the view model setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.base.BaseEmptyViewModel;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public abstract class ActivityInviterCodeBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final EditText etKeyWord;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeConstraintLayout layoutEdit;

  /**
   * Exposed through getMViewModel; only the subclass setter assigns it.
   */
  @Bindable
  protected BaseEmptyViewModel mMViewModel;

  protected ActivityInviterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, EditText etKeyWord, ImageView ivDelete,
      ShapeConstraintLayout layoutEdit) {
    // _localFieldCount sizes the observed-field table; ActivityInviterCodeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.etKeyWord = etKeyWord;
    this.ivDelete = ivDelete;
    this.layoutEdit = layoutEdit;
  }

  /**
   * The implementation decides whether assigning the model causes a rebind.
   */
  public abstract void setMViewModel(@Nullable BaseEmptyViewModel mViewModel);

  @Nullable
  public BaseEmptyViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static ActivityInviterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_inviter_code and returns the binding for its root view.
    return ViewDataBinding.<ActivityInviterCodeBinding>inflateInternal(inflater, R.layout.activity_inviter_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached anywhere.
    return ViewDataBinding.<ActivityInviterCodeBinding>inflateInternal(inflater, R.layout.activity_inviter_code, null, false, component);
  }

  @NonNull
  public static ActivityInviterCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviterCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_inviter_code.
    return (ActivityInviterCodeBinding)bind(component, view, R.layout.activity_inviter_code);
  }
}
