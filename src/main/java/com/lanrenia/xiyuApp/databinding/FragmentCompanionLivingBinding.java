/*
 * Declares typed references to the views of the fragment_companion_living layout, plus a nullable
 * view model slot. Among the views are three numbered sets of head, pillar, ranking head, name and
 * session views, ranking and bottom panels, a refresh layout, a RecyclerView and user summary
 * views. The protected constructor stores each view it is given. The static inflate and bind
 * factories all resolve through ViewDataBinding with R.layout.fragment_companion_living, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.game.model.CompanionLivingViewModel;

public abstract class FragmentCompanionLivingBinding extends ViewDataBinding {
  /**
   * Fields ending in 1, 2 or 3 come in matching triples (imgHead, imgPillar, imgRankingHead,
   * tvName, tvSession); the subclass fills each one from its own id.
   */
  @NonNull
  public final RoundedImageView imgHead1;

  @NonNull
  public final RoundedImageView imgHead2;

  @NonNull
  public final RoundedImageView imgHead3;

  @NonNull
  public final ImageView imgPillar1;

  @NonNull
  public final ImageView imgPillar2;

  @NonNull
  public final ImageView imgPillar3;

  @NonNull
  public final ImageView imgRankingHead1;

  @NonNull
  public final ImageView imgRankingHead2;

  @NonNull
  public final ImageView imgRankingHead3;

  @NonNull
  public final AppCompatImageView ivSession;

  @NonNull
  public final AppCompatImageView ivWin;

  @NonNull
  public final ShapeConstraintLayout layoutBottom;

  @NonNull
  public final ShapeConstraintLayout layoutRank;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeTextView tvDay;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvHotNumTip;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final ShapeTextView tvRule;

  @NonNull
  public final ShapeTextView tvSession;

  @NonNull
  public final TextView tvSession1;

  @NonNull
  public final TextView tvSession2;

  @NonNull
  public final TextView tvSession3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ShapeTextView tvWeek;

  @NonNull
  public final ShapeTextView tvWin;

  @NonNull
  public final RoundedImageView userBigIcon;

  /**
   * Holds the model passed to the abstract setter; the getter returns it as is, and it is null
   * until a model is stored.
   */
  @Bindable
  protected CompanionLivingViewModel mMCompanionLivingViewModel;

  protected FragmentCompanionLivingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgHead1, RoundedImageView imgHead2,
      RoundedImageView imgHead3, ImageView imgPillar1, ImageView imgPillar2, ImageView imgPillar3,
      ImageView imgRankingHead1, ImageView imgRankingHead2, ImageView imgRankingHead3,
      AppCompatImageView ivSession, AppCompatImageView ivWin,
      ShapeConstraintLayout layoutBottom, ShapeConstraintLayout layoutRank, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ShapeTextView tvDay, TextView tvHotNum,
      TextView tvHotNumTip, TextView tvName1, TextView tvName2, TextView tvName3,
      TextView tvRankNum, ShapeTextView tvRule, ShapeTextView tvSession, TextView tvSession1,
      TextView tvSession2, TextView tvSession3, TextView tvTime, TextView tvTimeTips,
      TextView tvTips, TextView tvUserName, ShapeTextView tvWeek, ShapeTextView tvWin,
      RoundedImageView userBigIcon) {
    // The thirty-four views arrive in alphabetical order of field name, not layout order, so a
    // subclass must pass them in exactly this sequence. Swapping two arguments of the same type,
    // such as tvName1 and tvName2, would still compile but bind the wrong view to each field.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead1 = imgHead1;
    this.imgHead2 = imgHead2;
    this.imgHead3 = imgHead3;
    this.imgPillar1 = imgPillar1;
    this.imgPillar2 = imgPillar2;
    this.imgPillar3 = imgPillar3;
    this.imgRankingHead1 = imgRankingHead1;
    this.imgRankingHead2 = imgRankingHead2;
    this.imgRankingHead3 = imgRankingHead3;
    this.ivSession = ivSession;
    this.ivWin = ivWin;
    this.layoutBottom = layoutBottom;
    this.layoutRank = layoutRank;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDay = tvDay;
    this.tvHotNum = tvHotNum;
    this.tvHotNumTip = tvHotNumTip;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvRankNum = tvRankNum;
    this.tvRule = tvRule;
    this.tvSession = tvSession;
    this.tvSession1 = tvSession1;
    this.tvSession2 = tvSession2;
    this.tvSession3 = tvSession3;
    this.tvTime = tvTime;
    this.tvTimeTips = tvTimeTips;
    this.tvTips = tvTips;
    this.tvUserName = tvUserName;
    this.tvWeek = tvWeek;
    this.tvWin = tvWin;
    this.userBigIcon = userBigIcon;
  }

  public abstract void setMCompanionLivingViewModel(
      @Nullable CompanionLivingViewModel mMCompanionLivingViewModel);

  @Nullable
  public CompanionLivingViewModel getMCompanionLivingViewModel() {
    return mMCompanionLivingViewModel;
  }

  @NonNull
  public static FragmentCompanionLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the root's layout parameters be resolved against it; with
    // attachToRoot true the root view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanionLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompanionLivingBinding>inflateInternal(inflater, R.layout.fragment_companion_living, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanionLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller has to add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanionLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent no container is available to resolve the root's layout parameters, and
    // attachToRoot is fixed to false.
    return ViewDataBinding.<FragmentCompanionLivingBinding>inflateInternal(inflater, R.layout.fragment_companion_living, null, false, component);
  }

  public static FragmentCompanionLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanionLivingBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated instead of creating one; the layout id tells ViewDataBinding
    // which binding to build, and the cast assumes the view came from this layout.
    return (FragmentCompanionLivingBinding)bind(component, view, R.layout.fragment_companion_living);
  }
}
