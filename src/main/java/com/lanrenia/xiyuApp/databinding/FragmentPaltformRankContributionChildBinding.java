/*
 * Declares typed, final references to twenty views of the
 * fragment_paltform_rank_contribution_child layout and a bindable
 * PlatfromRankChildContributionViewModel slot. The static inflate and bind factories pass that
 * layout id to ViewDataBinding, which builds the concrete binding; its constructor then fills
 * every view field in a single call. Numbered views come in parallel sets with suffixes 1 to 3:
 * head images, pillar images, ranking-head images and name labels. The view model is held
 * separately, read through the getter and written only through the abstract setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.live.model.PlatfromRankChildContributionViewModel;

public abstract class FragmentPaltformRankContributionChildBinding extends ViewDataBinding {
  /**
   * The three head images are RoundedImageView, while the pillar and ranking-head images in the
   * matching sets are plain ImageView.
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

  /**
   * Typed as the base library's ShapeConstraintLayout, so members of that class are reachable
   * directly without a cast.
   */
  @NonNull
  public final ShapeConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvTimeTips;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userBigIcon;

  /**
   * Null until the subclass setter stores a model; the getter hands back whatever is stored,
   * including null.
   */
  @Bindable
  protected PlatfromRankChildContributionViewModel mMPlatfromRankChildContributionViewModel;

  /**
   * Every view is passed by position and many share a type. A subclass that swapped two TextView
   * arguments would silently put, for example, tvName2 into tvName1, so the order here and in any
   * caller must match.
   */
  protected FragmentPaltformRankContributionChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgHead1, RoundedImageView imgHead2,
      RoundedImageView imgHead3, ImageView imgPillar1, ImageView imgPillar2, ImageView imgPillar3,
      ImageView imgRankingHead1, ImageView imgRankingHead2, ImageView imgRankingHead3,
      ShapeConstraintLayout layoutBottom, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvHotNum, TextView tvName1, TextView tvName2,
      TextView tvName3, TextView tvRankNum, TextView tvTimeTips, TextView tvUserName,
      ImageView userBigIcon) {
    // _localFieldCount tells ViewDataBinding how many observable fields the concrete binding will
    // track.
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
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvHotNum = tvHotNum;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvRankNum = tvRankNum;
    this.tvTimeTips = tvTimeTips;
    this.tvUserName = tvUserName;
    this.userBigIcon = userBigIcon;
  }

  public abstract void setMPlatfromRankChildContributionViewModel(@Nullable PlatfromRankChildContributionViewModel mPlatfromRankChildContributionViewModel);

  @Nullable
  public PlatfromRankChildContributionViewModel getMPlatfromRankChildContributionViewModel() {
    return mMPlatfromRankChildContributionViewModel;
  }

  @NonNull
  public static FragmentPaltformRankContributionChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaltformRankContributionChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component provides the binding adapters used for this one inflation instead of the
    // default.
    return ViewDataBinding.<FragmentPaltformRankContributionChildBinding>inflateInternal(inflater, R.layout.fragment_paltform_rank_contribution_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaltformRankContributionChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaltformRankContributionChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no parent-derived layout parameters until attached.
    return ViewDataBinding.<FragmentPaltformRankContributionChildBinding>inflateInternal(inflater, R.layout.fragment_paltform_rank_contribution_child, null, false, component);
  }

  @NonNull
  public static FragmentPaltformRankContributionChildBinding bind(@NonNull View view) {
    // Does not inflate: view must already be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaltformRankContributionChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding the framework builds for view, and the cast expects the
    // root of fragment_paltform_rank_contribution_child.
    return (FragmentPaltformRankContributionChildBinding)bind(component, view, R.layout.fragment_paltform_rank_contribution_child);
  }
}
