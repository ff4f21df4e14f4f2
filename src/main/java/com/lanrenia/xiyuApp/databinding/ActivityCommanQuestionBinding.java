/*
 * Holds typed references to the action bar and list of the activity_comman_question layout, plus
 * one CommanQuestionViewModel slot. Instances come only from the static inflate and bind methods,
 * which pass the layout id to ViewDataBinding. A subclass fills both view fields through the
 * protected constructor and implements the setter that writes the view model.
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

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.CommanQuestionViewModel;

public abstract class ActivityCommanQuestionBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through the subclass setter or setVariable. It stays null until one of them runs.
   */
  @Bindable
  protected CommanQuestionViewModel mMCommanQuestionViewModel;

  /**
   * A subclass must pass the views in this order: action bar first, then the list.
   */
  protected ActivityCommanQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackActionBar actionBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass, which stores the value for the getter below.
   */
  public abstract void setMCommanQuestionViewModel(
      @Nullable CommanQuestionViewModel mCommanQuestionViewModel);

  @Nullable
  public CommanQuestionViewModel getMCommanQuestionViewModel() {
    return mMCommanQuestionViewModel;
  }

  @NonNull
  public static ActivityCommanQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommanQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Binds this class to R.layout.activity_comman_question. A true attachToRoot adds the tree to
    // root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityCommanQuestionBinding>inflateInternal(inflater, R.layout.activity_comman_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommanQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommanQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the caller must attach getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityCommanQuestionBinding>inflateInternal(inflater, R.layout.activity_comman_question, null, false, component);
  }

  public static ActivityCommanQuestionBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommanQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_comman_question tree.
    return (ActivityCommanQuestionBinding)bind(component, view, R.layout.activity_comman_question);
  }
}
