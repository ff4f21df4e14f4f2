/*
 * Declares the typed view holder for the activity_anchor_task layout: one final field for each
 * view that has an id, plus a bindable AnchorTaskViewModel slot. Instances are obtained through
 * the static inflate and bind factories, which pass the layout id to ViewDataBinding.
 * ActivityAnchorTaskBindingImpl then maps view ids to array slots and passes the views into the
 * protected constructor. Callers reach views through the public fields and attach the model with
 * setMAnchorTask, whose effect is defined by that subclass.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.AnchorTaskViewModel;

/**
 * Abstract so that the per-layout wiring, the setter and the rebinding logic live in the subclass;
 * this type exposes only the view references and the factories.
 */
public abstract class ActivityAnchorTaskBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final AppCompatImageView imgAnchorGrade;

  @NonNull
  public final AppCompatImageView imgAnchorGradeBg;

  @NonNull
  public final AppCompatImageView imgAnchorGradeGo;

  @NonNull
  public final AppCompatImageView imgAnchorMedal;

  @NonNull
  public final AppCompatImageView imgGrowthTask;

  /**
   * The two head views are typed as RoundedImageView rather than AppCompatImageView, so that
   * class's own API is available on them.
   */
  @NonNull
  public final RoundedImageView imgHead;

  @NonNull
  public final RoundedImageView imgHeadBg;

  @NonNull
  public final AppCompatImageView imgWeekTask;

  /**
   * Unlike the other layout fields this one is a plain ConstraintLayout, so members specific to
   * ShapeConstraintLayout are not available on it.
   */
  @NonNull
  public final ConstraintLayout layoutStatus;

  @NonNull
  public final ShapeConstraintLayout layoutUserData;

  @NonNull
  public final ShapeConstraintLayout layoutUserGame;

  @NonNull
  public final ShapeConstraintLayout layoutUserGameBg;

  @NonNull
  public final ShapeConstraintLayout layoutUserSign;

  @NonNull
  public final ShapeConstraintLayout layoutUserSignBg;

  @NonNull
  public final ShapeConstraintLayout layoutUserTab;

  @NonNull
  public final ShapeConstraintLayout layoutUserTask;

  @NonNull
  public final ShapeConstraintLayout layoutUserTimber;

  @NonNull
  public final ShapeConstraintLayout layoutUserTimberBg;

  @NonNull
  public final ProgressBar progress;

  /**
   * Neither RecyclerView gets an adapter or layout manager in this binding; the activity must
   * supply both before any items appear.
   */
  @NonNull
  public final RecyclerView rvGrowth;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final ShapeTextView tvAnchorData;

  @NonNull
  public final ShapeTextView tvAnchorGame;

  @NonNull
  public final MyTextView tvAnchorGameTitle;

  @NonNull
  public final MyTextView tvAnchorGrade;

  @NonNull
  public final MyTextView tvAnchorSign;

  @NonNull
  public final ShapeTextView tvAnchorTimber;

  @NonNull
  public final MyTextView tvAnchorTimberTitle;

  /**
   * Despite the tv prefix this field, like tvEndLabel, is an AppCompatImageView, so TextView
   * setters do not apply to it.
   */
  @NonNull
  public final AppCompatImageView tvCenterLabel;

  @NonNull
  public final ShapeTextView tvCenterRounded;

  @NonNull
  public final TextView tvCenterText;

  @NonNull
  public final TextView tvColoured;

  @NonNull
  public final TextView tvColouredTips;

  @NonNull
  public final MyTextView tvDataTips;

  @NonNull
  public final TextView tvDrill;

  @NonNull
  public final TextView tvDrillTips;

  @NonNull
  public final AppCompatImageView tvEndLabel;

  @NonNull
  public final ShapeTextView tvEndRounded;

  @NonNull
  public final TextView tvEndText;

  @NonNull
  public final ShapeTextView tvGameStatus;

  @NonNull
  public final TextView tvGameTips;

  @NonNull
  public final ShapeTextView tvMyIntegral;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPersonTips;

  @NonNull
  public final ShapeTextView tvSignStatus;

  @NonNull
  public final TextView tvSignTips;

  @NonNull
  public final MyTextView tvTaskRule;

  @NonNull
  public final ShapeTextView tvTimberStatus;

  @NonNull
  public final TextView tvTimberTips;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ShapeTextView tvTips;

  @NonNull
  public final TextView tvUserDay;

  @NonNull
  public final TextView tvUserDayNum;

  @NonNull
  public final TextView tvUserIntegral;

  @NonNull
  public final TextView tvUserIntegralNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Written by setMAnchorTask in the subclass and read by getMAnchorTask; null until the setter
   * runs.
   */
  @Bindable
  protected AnchorTaskViewModel mMAnchorTask;

  /**
   * View parameters arrive positionally in the same order as the fields are declared. The subclass
   * passes its cast array slots in exactly this order, so inserting or reordering a parameter here
   * requires changing that call too, or views land in the wrong fields.
   */
  protected ActivityAnchorTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, AppCompatImageView imgAnchorGrade, AppCompatImageView imgAnchorGradeBg,
      AppCompatImageView imgAnchorGradeGo, AppCompatImageView imgAnchorMedal,
      AppCompatImageView imgGrowthTask, RoundedImageView imgHead, RoundedImageView imgHeadBg,
      AppCompatImageView imgWeekTask, ConstraintLayout layoutStatus,
      ShapeConstraintLayout layoutUserData, ShapeConstraintLayout layoutUserGame,
      ShapeConstraintLayout layoutUserGameBg, ShapeConstraintLayout layoutUserSign,
      ShapeConstraintLayout layoutUserSignBg, ShapeConstraintLayout layoutUserTab,
      ShapeConstraintLayout layoutUserTask, ShapeConstraintLayout layoutUserTimber,
      ShapeConstraintLayout layoutUserTimberBg, ProgressBar progress, RecyclerView rvGrowth,
      RecyclerView rvWeek, ShapeTextView tvAnchorData, ShapeTextView tvAnchorGame,
      MyTextView tvAnchorGameTitle, MyTextView tvAnchorGrade, MyTextView tvAnchorSign,
      ShapeTextView tvAnchorTimber, MyTextView tvAnchorTimberTitle,
      AppCompatImageView tvCenterLabel, ShapeTextView tvCenterRounded, TextView tvCenterText,
      TextView tvColoured, TextView tvColouredTips, MyTextView tvDataTips, TextView tvDrill,
      TextView tvDrillTips, AppCompatImageView tvEndLabel, ShapeTextView tvEndRounded,
      TextView tvEndText, ShapeTextView tvGameStatus, TextView tvGameTips,
      ShapeTextView tvMyIntegral, TextView tvPerson, TextView tvPersonTips,
      ShapeTextView tvSignStatus, TextView tvSignTips, MyTextView tvTaskRule,
      ShapeTextView tvTimberStatus, TextView tvTimberTips, TextView tvTime, ShapeTextView tvTips,
      TextView tvUserDay, TextView tvUserDayNum, TextView tvUserIntegral,
      TextView tvUserIntegralNum, TextView tvUserName) {
    // The base class receives the binding component, the root view and the count of observed local
    // fields; the subclass passes 0 for that count, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.imgAnchorGrade = imgAnchorGrade;
    this.imgAnchorGradeBg = imgAnchorGradeBg;
    this.imgAnchorGradeGo = imgAnchorGradeGo;
    this.imgAnchorMedal = imgAnchorMedal;
    this.imgGrowthTask = imgGrowthTask;
    this.imgHead = imgHead;
    this.imgHeadBg = imgHeadBg;
    this.imgWeekTask = imgWeekTask;
    this.layoutStatus = layoutStatus;
    this.layoutUserData = layoutUserData;
    this.layoutUserGame = layoutUserGame;
    this.layoutUserGameBg = layoutUserGameBg;
    this.layoutUserSign = layoutUserSign;
    this.layoutUserSignBg = layoutUserSignBg;
    this.layoutUserTab = layoutUserTab;
    this.layoutUserTask = layoutUserTask;
    this.layoutUserTimber = layoutUserTimber;
    this.layoutUserTimberBg = layoutUserTimberBg;
    this.progress = progress;
    this.rvGrowth = rvGrowth;
    this.rvWeek = rvWeek;
    this.tvAnchorData = tvAnchorData;
    this.tvAnchorGame = tvAnchorGame;
    this.tvAnchorGameTitle = tvAnchorGameTitle;
    this.tvAnchorGrade = tvAnchorGrade;
    this.tvAnchorSign = tvAnchorSign;
    this.tvAnchorTimber = tvAnchorTimber;
    this.tvAnchorTimberTitle = tvAnchorTimberTitle;
    this.tvCenterLabel = tvCenterLabel;
    this.tvCenterRounded = tvCenterRounded;
    this.tvCenterText = tvCenterText;
    this.tvColoured = tvColoured;
    this.tvColouredTips = tvColouredTips;
    this.tvDataTips = tvDataTips;
    this.tvDrill = tvDrill;
    this.tvDrillTips = tvDrillTips;
    this.tvEndLabel = tvEndLabel;
    this.tvEndRounded = tvEndRounded;
    this.tvEndText = tvEndText;
    this.tvGameStatus = tvGameStatus;
    this.tvGameTips = tvGameTips;
    this.tvMyIntegral = tvMyIntegral;
    this.tvPerson = tvPerson;
    this.tvPersonTips = tvPersonTips;
    this.tvSignStatus = tvSignStatus;
    this.tvSignTips = tvSignTips;
    this.tvTaskRule = tvTaskRule;
    this.tvTimberStatus = tvTimberStatus;
    this.tvTimberTips = tvTimberTips;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvUserDay = tvUserDay;
    this.tvUserDayNum = tvUserDayNum;
    this.tvUserIntegral = tvUserIntegral;
    this.tvUserIntegralNum = tvUserIntegralNum;
    this.tvUserName = tvUserName;
  }

  /**
   * Implemented by the subclass; accepts null, and the subclass's setVariable routes variable id 5
   * here.
   */
  public abstract void setMAnchorTask(@Nullable AnchorTaskViewModel mAnchorTask);

  @Nullable
  public AnchorTaskViewModel getMAnchorTask() {
    return mMAnchorTask;
  }

  @NonNull
  public static ActivityAnchorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent; root supplies layout params and, when
    // attachToRoot is true, becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; every inflate variant ends in
   * ViewDataBinding.inflateInternal with the activity_anchor_task layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityAnchorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnchorTaskBinding>inflateInternal(inflater, R.layout.activity_anchor_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnchorTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container until it
    // is attached elsewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false here, so the caller must add getRoot() to a view
    // hierarchy or set it as content.
    return ViewDataBinding.<ActivityAnchorTaskBinding>inflateInternal(inflater, R.layout.activity_anchor_task, null, false, component);
  }

  public static ActivityAnchorTaskBinding bind(@NonNull View view) {
    // Wraps an already inflated view, such as one passed to setContentView, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by the layout id, so the view must be the root of an
    // inflated activity_anchor_task layout for this cast to hold.
    return (ActivityAnchorTaskBinding)bind(component, view, R.layout.activity_anchor_task);
  }
}
