/*
 * Exposes ten views of the activity_topic_detail layout as final fields, including the action bar,
 * the topic header views, the scroll view, the refresh layout and the RecyclerView, plus a
 * bindable TopicDetailViewModel slot. All the static inflate overloads pass that one layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads go through ViewDataBinding.bind. Each
 * result is cast to this type. A subclass maps the tree, passes the views through the protected
 * constructor in its parameter order and implements the view model setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.commounity.model.TopicDetailViewModel;

public abstract class ActivityTopicDetailBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final ShapeConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivBigBg;

  @NonNull
  public final AppCompatImageView publicDynamic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RoundedImageView topicIcon;

  @NonNull
  public final TextView tvTopicDesc;

  @NonNull
  public final TextView tvTopicTitle;

  @Bindable
  protected TopicDetailViewModel mMTopicDetailViewModel;

  /**
   * The ten views must be passed in this exact order, from actionBar to tvTopicTitle. Each is
   * stored once in a final field, so a view cannot be replaced after construction.
   */
  protected ActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, ShapeConstraintLayout itemLayout, AppCompatImageView ivBigBg,
      AppCompatImageView publicDynamic, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      NestedScrollView scrollView, RoundedImageView topicIcon, TextView tvTopicDesc,
      TextView tvTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.itemLayout = itemLayout;
    this.ivBigBg = ivBigBg;
    this.publicDynamic = publicDynamic;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.topicIcon = topicIcon;
    this.tvTopicDesc = tvTopicDesc;
    this.tvTopicTitle = tvTopicTitle;
  }

  /**
   * Abstract so the implementing class decides whether setting the view model marks the binding
   * dirty or requests a rebind.
   */
  public abstract void setMTopicDetailViewModel(@Nullable TopicDetailViewModel mTopicDetailViewModel);

  /**
   * Returns null until a view model has been set, and after null has been set.
   */
  @Nullable
  public TopicDetailViewModel getMTopicDetailViewModel() {
    return mMTopicDetailViewModel;
  }

  /**
   * Supplies the default component. With attachToRoot false, root only lends layout parameters and
   * the inflated tree is not added to it.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged, and the annotation allows null.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument overload with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_topic_detail tree, and fills in the
   * default component.
   */
  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityTopicDetailBinding)bind(component, view, R.layout.activity_topic_detail);
  }
}
