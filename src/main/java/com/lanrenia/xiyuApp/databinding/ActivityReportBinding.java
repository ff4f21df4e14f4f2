/*
 * Exposes six views with ids in activity_report as typed final fields, among them an EditText, a
 * ShapeTextView and two FlowLayouts, along with one ReportViewModel variable. The inflate methods
 * create a new view tree and its binding, and bind wraps one that is already inflated. The short
 * overloads hand DataBindingUtil's default component to deprecated overloads that call
 * ViewDataBinding.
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

/** Binding for layout activity_report, as the data-binding compiler writes it. */
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final com.lanrenia.baselib.widget.BackActionBar actionBar;

  @NonNull
  public final com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView createBtn;

  @NonNull
  public final android.widget.EditText edtInfo;

  /**
   * Two different FlowLayout classes appear in this binding: this one is from
   * com.lanrenia.xiyuApp.widget, and picOtherLayout is from com.zhy.view.flowlayout, so their APIs
   * differ.
   */
  @NonNull
  public final com.lanrenia.xiyuApp.widget.FlowLayout flLableLayout;

  @NonNull
  public final com.zhy.view.flowlayout.FlowLayout picOtherLayout;

  @NonNull
  public final android.widget.TextView tvPhotoTitle;

  @Bindable
  protected com.lanrenia.xiyuApp.live.model.ReportViewModel mMReportViewModel;

  /**
   * The views must arrive in field order and already cast; the constructor only stores them, and
   * the fields cannot change afterwards.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrenia.baselib.widget.BackActionBar actionBar,
      com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView createBtn,
      android.widget.EditText edtInfo,
      com.lanrenia.xiyuApp.widget.FlowLayout flLableLayout,
      com.zhy.view.flowlayout.FlowLayout picOtherLayout,
      android.widget.TextView tvPhotoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.createBtn = createBtn;
    this.edtInfo = edtInfo;
    this.flLableLayout = flLableLayout;
    this.picOtherLayout = picOtherLayout;
    this.tvPhotoTitle = tvPhotoTitle;
  }

  /**
   * The implementing class decides whether storing a new view model triggers a rebind.
   */
  public abstract void setMReportViewModel(@Nullable com.lanrenia.xiyuApp.live.model.ReportViewModel mReportViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.live.model.ReportViewModel getMReportViewModel() {
    return mMReportViewModel;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller has to place the root view.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_report; the cast expects the view to come
    // from that layout.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
