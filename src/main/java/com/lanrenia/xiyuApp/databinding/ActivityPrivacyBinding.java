/*
 * Holds typed references for the activity_privacy layout: a back action bar and four item rows.
 * Each row is a ConstraintLayout paired with a status TextView, and tvNameTips belongs to the
 * first row's area by slot order in the subclass. The fields are final and set once by the
 * constructor. The static inflate and bind methods produce instances from
 * R.layout.activity_privacy, with DataBindingUtil's default component filled in when none is
 * given.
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

import com.lanrenia.baselib.base.BaseEmptyViewModel;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.xiyuApp.R;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected BaseEmptyViewModel mMViewModel;

  @NonNull
  public final BackActionBar actionBar;
  @NonNull
  public final ConstraintLayout item1Layout;
  @NonNull
  public final ConstraintLayout item2Layout;
  @NonNull
  public final ConstraintLayout item3Layout;
  @NonNull
  public final ConstraintLayout item4Layout;
  @NonNull
  public final TextView tvNameTips;
  @NonNull
  public final TextView tvStatus1;
  @NonNull
  public final TextView tvStatus2;
  @NonNull
  public final TextView tvStatus3;
  @NonNull
  public final TextView tvStatus4;

  /**
   * Rows and status texts are passed as separate parameters in index order. item1Layout through
   * item4Layout come before tvNameTips, and tvStatus1 through tvStatus4 follow it.
   */
  protected ActivityPrivacyBinding(Object bindingComponent, View root0, int sceneRoot,
      BackActionBar actionBar, ConstraintLayout item1Layout, ConstraintLayout item2Layout,
      ConstraintLayout item3Layout, ConstraintLayout item4Layout, TextView tvNameTips,
      TextView tvStatus1, TextView tvStatus2, TextView tvStatus3, TextView tvStatus4) {
    super(bindingComponent, root0, sceneRoot);
    this.actionBar = actionBar;
    this.item1Layout = item1Layout;
    this.item2Layout = item2Layout;
    this.item3Layout = item3Layout;
    this.item4Layout = item4Layout;
    this.tvNameTips = tvNameTips;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvStatus4 = tvStatus4;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false gives a detached tree whose root has no parent
    // layout params.
    return (ActivityPrivacyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy, null, false, bindingComponent);
  }

  @Nullable
  public BaseEmptyViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast relies on the library returning the binding that matches activity_privacy.
    return (ActivityPrivacyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component, then defers to the deprecated four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ActivityPrivacyBinding bind(@NonNull View arg0, @Nullable Object bindingComponent) {
    // Wraps a view tree that must already come from activity_privacy. The annotation marks the
    // result as nullable.
    return (ActivityPrivacyBinding)bind(bindingComponent, arg0, R.layout.activity_privacy);
  }

  @Nullable
  public static ActivityPrivacyBinding bind(@NonNull View arg0) {
    return bind(arg0, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The abstract setter keeps the storage rule in the subclass; this class only reads the field.
   */
  public abstract void setMViewModel(@Nullable BaseEmptyViewModel MViewModel);
}
