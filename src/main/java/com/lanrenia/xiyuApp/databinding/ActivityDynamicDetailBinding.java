/*
 * Holds typed references to every view with an id in the dynamic detail screen's layout, plus a
 * nullable slot for a DyanimicDetailtViewModel marked @Bindable. Every inflate and bind overload
 * passes R.layout.activity_dynamic_detail to ViewDataBinding, which returns an
 * ActivityDynamicDetailBindingImpl. That subclass's constructor resolves each view and passes it
 * up to the constructor here. Callers keep the returned instance and read the final view fields
 * directly instead of looking views up by id. The view model is attached afterwards through the
 * abstract setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.MoreTextView;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.commounity.model.DyanimicDetailtViewModel;
import com.zhy.view.flowlayout.FlowLayout;

public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a reference cannot be
   * swapped for the binding's whole life.
   */
  @NonNull
  public final AppCompatImageView CommentBtn;

  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final ShapeConstraintLayout commentListLayout;

  @NonNull
  public final FlowLayout flPicLayout;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final AppCompatImageView ivCaiFu;

  @NonNull
  public final AppCompatImageView ivPing;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final ConstraintLayout layoutComment;

  @NonNull
  public final ShapeConstraintLayout layoutFollow;

  @NonNull
  public final ShapeConstraintLayout layoutInput;

  @NonNull
  public final ConstraintLayout layoutLike;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final AppCompatImageView likeBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final MyTextView tvFollow;

  @NonNull
  public final MyTextView tvFollowClear;

  @NonNull
  public final TextView tvIPAddress;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MoreTextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoLength;

  @NonNull
  public final RoundedImageView userHead;

  @NonNull
  public final AppCompatImageView userIcon;

  /**
   * Typed as a plain View, so only generic View operations such as visibility or background are
   * available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ShapeConstraintLayout voiceLayout;

  /**
   * Null until a caller sets it, since the constructor never assigns it; it is protected so the
   * subclass setter can write it.
   */
  @Bindable
  protected DyanimicDetailtViewModel mMDyanimicDetailtViewModel;

  /**
   * Stores the views in the order the subclass passes them. _localFieldCount tells ViewDataBinding
   * how many observable fields to track, and the subclass passes 0.
   */
  protected ActivityDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView CommentBtn, BackActionBar actionBar,
      ShapeConstraintLayout commentListLayout, FlowLayout flPicLayout, ImageView imgSex,
      AppCompatImageView ivCaiFu, AppCompatImageView ivPing, AppCompatImageView ivPlay,
      ConstraintLayout layoutComment, ShapeConstraintLayout layoutFollow,
      ShapeConstraintLayout layoutInput, ConstraintLayout layoutLike, LinearLayout layoutSex,
      AppCompatImageView likeBtn, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvAge, TextView tvCommentNum, TextView tvCommentTitle, MyTextView tvFollow,
      MyTextView tvFollowClear, TextView tvIPAddress, TextView tvLikeNum, TextView tvTime,
      MoreTextView tvTitle, TextView tvUserName, TextView tvVideoLength, RoundedImageView userHead,
      AppCompatImageView userIcon, View viewLine, ShapeConstraintLayout voiceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CommentBtn = CommentBtn;
    this.actionBar = actionBar;
    this.commentListLayout = commentListLayout;
    this.flPicLayout = flPicLayout;
    this.imgSex = imgSex;
    this.ivCaiFu = ivCaiFu;
    this.ivPing = ivPing;
    this.ivPlay = ivPlay;
    this.layoutComment = layoutComment;
    this.layoutFollow = layoutFollow;
    this.layoutInput = layoutInput;
    this.layoutLike = layoutLike;
    this.layoutSex = layoutSex;
    this.likeBtn = likeBtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAge = tvAge;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentTitle = tvCommentTitle;
    this.tvFollow = tvFollow;
    this.tvFollowClear = tvFollowClear;
    this.tvIPAddress = tvIPAddress;
    this.tvLikeNum = tvLikeNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVideoLength = tvVideoLength;
    this.userHead = userHead;
    this.userIcon = userIcon;
    this.viewLine = viewLine;
    this.voiceLayout = voiceLayout;
  }

  /**
   * Abstract so the subclass defines what setting the view model does; the getter below only reads
   * the stored field.
   */
  public abstract void setMDyanimicDetailtViewModel(@Nullable DyanimicDetailtViewModel aMDyanimicDetailtViewModel);

  @Nullable
  public DyanimicDetailtViewModel getMDyanimicDetailtViewModel() {
    return mMDyanimicDetailtViewModel;
  }

  /**
   * Uses the default DataBindingComponent. Following LayoutInflater rules, attachToRoot true adds
   * the inflated tree to root, while false uses root only to build layout params.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout id and returns the binding typed by the generic argument, so the layout
   * and this class must describe the same views.
   */
  @NonNull
  @Deprecated
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, which suits passing getRoot() straight to an
   * Activity's setContentView.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false, so the root view gets no
   * parent layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must be the root of activity_dynamic_detail.
   */
  public static ActivityDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and narrows the returned
   * ViewDataBinding to this type.
   */
  @Deprecated
  public static ActivityDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDynamicDetailBinding)bind(component, view, R.layout.activity_dynamic_detail);
  }
}
