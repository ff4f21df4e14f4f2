/*
 * Holds typed references to the views of activity_notice_detail and one bindable
 * NoticeDetailViewModel slot. The views are an action bar, a top container, two ShapeTextView
 * labels, title, time and user-name texts, and a large image. Static factories inflate that layout
 * or wrap an existing root, each routing through ViewDataBinding, which builds a concrete subclass
 * that passes the found views to the constructor. The model setter is abstract, so its effect
 * belongs to that subclass, while the getter returns the stored field.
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

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.NoticeDetailViewModel;

public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {

  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final ShapeConstraintLayout topLayout;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvMTitle;

  @NonNull
  public final ShapeTextView tvManager;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final AppCompatImageView userBigIcon;

  @Bindable
  protected NoticeDetailViewModel mMNoticeDetailViewModel;

  /**
   * Views are matched by position. tvDelete and tvManager are both ShapeTextView, so passing them
   * in the wrong order would compile but bind each field to the other view.
   */
  protected ActivityNoticeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackActionBar actionBar, ShapeConstraintLayout topLayout,
      ShapeTextView tvDelete, TextView tvMTitle, ShapeTextView tvManager, TextView tvTime,
      TextView tvUserName, AppCompatImageView userBigIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.topLayout = topLayout;
    this.tvDelete = tvDelete;
    this.tvMTitle = tvMTitle;
    this.tvManager = tvManager;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.userBigIcon = userBigIcon;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setMNoticeDetailViewModel(
      @Nullable NoticeDetailViewModel mNoticeDetailViewModel);

  @Nullable
  public NoticeDetailViewModel getMNoticeDetailViewModel() {
    return mMNoticeDetailViewModel;
  }

  /**
   * Uses the default component; with attachToParent false, parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_notice_detail through inflateInternal, which returns the concrete binding
   * for that layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root has no container layout parameters until it is attached.
   */
  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, null, false, component);
  }

  public static ActivityNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a root of activity_notice_detail, since the result of the base bind is cast
   * to this type.
   */
  @Deprecated
  public static ActivityNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoticeDetailBinding)bind(component, view, R.layout.activity_notice_detail);
  }
}
