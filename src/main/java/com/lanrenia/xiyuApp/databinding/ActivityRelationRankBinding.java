/*
 * Describes the relation-rank screen layout as a data-binding class: 19 id'd views are held in
 * final fields and a @Bindable RelationRankViewModel sits in a protected field. Each static
 * factory resolves to inflateInternal or bind with R.layout.activity_relation_rank. A concrete
 * subclass supplies the resolved views through the protected constructor and implements the
 * view-model setter whose stored value the getter returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.RelationRankViewModel;

/**
 * Abstract: instances come from inflate or bind, not from direct construction.
 */
public abstract class ActivityRelationRankBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final RoundedImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRankNumberBg;

  @NonNull
  public final AppCompatImageView ivRankOne;

  @NonNull
  public final AppCompatImageView ivRankWing;

  @NonNull
  public final RoundedImageView ivRight;

  @NonNull
  public final RoundedImageView ivUserLeft;

  @NonNull
  public final RoundedImageView ivUserRight;

  @NonNull
  public final ShapeConstraintLayout layoutBottom;

  @NonNull
  public final ShapeConstraintLayout layoutContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelTop;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOneNumber;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as AppCompatImageView, not TextView, so only image and generic View calls apply to it.
   */
  @NonNull
  public final AppCompatImageView tvTopOne;

  /**
   * Null until the subclass setter runs.
   */
  @Bindable
  protected RelationRankViewModel mMRelationRankViewModel;

  /**
   * Positional: ivLeft, ivRight, ivUserLeft and ivUserRight are all RoundedImageView, and
   * layoutBottom and layoutContent are both ShapeConstraintLayout, so an argument swap compiles
   * yet binds the wrong view.
   */
  protected ActivityRelationRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackActionBar actionBar, AppCompatImageView ivLabel,
      RoundedImageView ivLeft, AppCompatImageView ivRankNumberBg, AppCompatImageView ivRankOne,
      AppCompatImageView ivRankWing, RoundedImageView ivRight, RoundedImageView ivUserLeft,
      RoundedImageView ivUserRight, ShapeConstraintLayout layoutBottom,
      ShapeConstraintLayout layoutContent, RecyclerView rv, TextView tvLabel, TextView tvLabelTop,
      TextView tvNumber, TextView tvOneNumber, TextView tvRank, TextView tvTime,
      AppCompatImageView tvTopOne) {
    // The base class keeps the root and the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivLabel = ivLabel;
    this.ivLeft = ivLeft;
    this.ivRankNumberBg = ivRankNumberBg;
    this.ivRankOne = ivRankOne;
    this.ivRankWing = ivRankWing;
    this.ivRight = ivRight;
    this.ivUserLeft = ivUserLeft;
    this.ivUserRight = ivUserRight;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.rv = rv;
    this.tvLabel = tvLabel;
    this.tvLabelTop = tvLabelTop;
    this.tvNumber = tvNumber;
    this.tvOneNumber = tvOneNumber;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
    this.tvTopOne = tvTopOne;
  }

  /**
   * Declared only; the subclass writes mMRelationRankViewModel.
   */
  public abstract void setMRelationRankViewModel(@Nullable RelationRankViewModel mRelationRankViewModel);

  @Nullable
  public RelationRankViewModel getMRelationRankViewModel() {
    return mMRelationRankViewModel;
  }

  @NonNull
  public static ActivityRelationRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding from here describes activity_relation_rank.
    return ViewDataBinding.<ActivityRelationRankBinding>inflateInternal(inflater, R.layout.activity_relation_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelationRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRelationRankBinding>inflateInternal(inflater, R.layout.activity_relation_rank, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_relation_rank.
   */
  public static ActivityRelationRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view belongs to a layout with a different
    // binding class.
    return (ActivityRelationRankBinding)bind(component, view, R.layout.activity_relation_rank);
  }
}
