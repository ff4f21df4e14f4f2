/*
 * Describes the relation-details screen layout as a data-binding class, holding each id'd view in
 * a final field plus a @Bindable RelationDetailsViewModel. Every static factory ends in
 * inflateInternal or bind with R.layout.activity_relation_details. A concrete subclass resolves
 * the views, passes them to the protected constructor in a fixed order, and implements the setter
 * whose value getMRelationDetailsViewModel reads back.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.RelationDetailsViewModel;

/**
 * Abstract: callers obtain an instance through inflate or bind.
 */
public abstract class ActivityRelationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final AppCompatImageView ivInfoBg;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivValueBg;

  @NonNull
  public final AppCompatImageView ivXin;

  @NonNull
  public final MyTextView tvAgain;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final MyTextView tvEdit;

  @NonNull
  public final TextView tvGrand;

  @NonNull
  public final TextView tvGrandkValue;

  @NonNull
  public final ShapeTextView tvManifesto;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ShapeTextView tvRight;

  @NonNull
  public final MyTextView tvSeek;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final MyTextView tvWeekRank;

  @NonNull
  public final TextView tvWeekValue;

  @NonNull
  public final RoundedImageView userBigIconLeft;

  @NonNull
  public final RoundedImageView userBigIconRight;

  /**
   * Typed as plain View, so only generic View calls are available on it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Null until the subclass setter stores a model.
   */
  @Bindable
  protected RelationDetailsViewModel mMRelationDetailsViewModel;

  /**
   * Parameters are matched by position; many share a type, such as tvNameLeft and tvNameRight as
   * TextView or userBigIconLeft and userBigIconRight as RoundedImageView, so a swapped argument
   * would compile but bind the left view to the right field.
   */
  protected ActivityRelationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackActionBar actionBar, AppCompatImageView ivInfoBg,
      AppCompatImageView ivRecord, AppCompatImageView ivValueBg, AppCompatImageView ivXin,
      MyTextView tvAgain, TextView tvDay, MyTextView tvEdit, TextView tvGrand,
      TextView tvGrandkValue, ShapeTextView tvManifesto, TextView tvNameLeft, TextView tvNameRight,
      TextView tvNumber, ShapeTextView tvRight, MyTextView tvSeek, TextView tvTips, TextView tvWeek,
      MyTextView tvWeekRank, TextView tvWeekValue, RoundedImageView userBigIconLeft,
      RoundedImageView userBigIconRight, View viewLine) {
    // The base class records the root and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivInfoBg = ivInfoBg;
    this.ivRecord = ivRecord;
    this.ivValueBg = ivValueBg;
    this.ivXin = ivXin;
    this.tvAgain = tvAgain;
    this.tvDay = tvDay;
    this.tvEdit = tvEdit;
    this.tvGrand = tvGrand;
    this.tvGrandkValue = tvGrandkValue;
    this.tvManifesto = tvManifesto;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvNumber = tvNumber;
    this.tvRight = tvRight;
    this.tvSeek = tvSeek;
    this.tvTips = tvTips;
    this.tvWeek = tvWeek;
    this.tvWeekRank = tvWeekRank;
    this.tvWeekValue = tvWeekValue;
    this.userBigIconLeft = userBigIconLeft;
    this.userBigIconRight = userBigIconRight;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the subclass, which writes mMRelationDetailsViewModel.
   */
  public abstract void setMRelationDetailsViewModel(
      @Nullable RelationDetailsViewModel mRelationDetailsViewModel);

  @Nullable
  public RelationDetailsViewModel getMRelationDetailsViewModel() {
    return mMRelationDetailsViewModel;
  }

  @NonNull
  public static ActivityRelationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the caller only chooses parent and attachment.
    return ViewDataBinding.<ActivityRelationDetailsBinding>inflateInternal(inflater, R.layout.activity_relation_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view tree is returned unattached and the caller adds it, for example with
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRelationDetailsBinding>inflateInternal(inflater, R.layout.activity_relation_details, null, false, component);
  }

  /**
   * Use when the view tree already exists; it must come from activity_relation_details.
   */
  public static ActivityRelationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so a view from a layout mapped to another binding class causes a
    // ClassCastException.
    return (ActivityRelationDetailsBinding)bind(component, view, R.layout.activity_relation_details);
  }
}
