/*
 * Declares the typed view holder for the activity_game_home_page layout: 24 final fields expose
 * its views with ids, and one bindable field holds a GameHomePageViewModel. The static inflate and
 * bind methods hand the work to the data binding library, which creates the concrete subclass and
 * passes every view into the protected constructor. Callers reach the views through the public
 * fields, read the view model through the getter and set it through the subclass's setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.GameHomePageViewModel;

public abstract class ActivityGameHomePageBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivLevel;

  /**
   * The layout* fields use two container types, ConstraintLayout and ShapeConstraintLayout, and
   * code that touches them must use the declared type of each.
   */
  @NonNull
  public final ConstraintLayout layoutGrad;

  @NonNull
  public final ShapeConstraintLayout layoutInfo;

  @NonNull
  public final ShapeConstraintLayout layoutLetter;

  @NonNull
  public final ShapeConstraintLayout layoutMatching;

  @NonNull
  public final ShapeConstraintLayout layoutRanking;

  @NonNull
  public final ConstraintLayout layoutRate;

  @NonNull
  public final ConstraintLayout layoutSession;

  @NonNull
  public final ConstraintLayout layoutWin;

  /**
   * recyclerView and rv are two different RecyclerView instances with separate ids, so pick them
   * by name, not by type.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The page's refresh container, which comes from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvGradNum;

  @NonNull
  public final TextView tvGradTips;

  @NonNull
  public final TextView tvRateNum;

  @NonNull
  public final TextView tvRateTips;

  @NonNull
  public final TextView tvSessionNum;

  @NonNull
  public final TextView tvSessionTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWinNum;

  @NonNull
  public final TextView tvWinTips;

  /**
   * A RoundedImageView from the makeramen library, unlike the other image fields, which are
   * AppCompatImageView.
   */
  @NonNull
  public final RoundedImageView userIcon;

  /**
   * Kept in the base class so that getMGameHomePageViewModel works for any subclass, while only
   * the subclass setter writes it.
   */
  @Bindable
  protected GameHomePageViewModel mMGameHomePageViewModel;

  /**
   * The parameters follow the fields' alphabetical order, not the order of views in the layout.
   * The subclass must pass its slots in exactly this order, because swapping two arguments of the
   * same type, such as two TextViews, still compiles but binds the wrong view.
   */
  protected ActivityGameHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackActionBar actionBar, AppCompatImageView ivBg,
      AppCompatImageView ivLevel, ConstraintLayout layoutGrad, ShapeConstraintLayout layoutInfo,
      ShapeConstraintLayout layoutLetter, ShapeConstraintLayout layoutMatching,
      ShapeConstraintLayout layoutRanking, ConstraintLayout layoutRate,
      ConstraintLayout layoutSession, ConstraintLayout layoutWin, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RecyclerView rv, TextView tvGradNum, TextView tvGradTips,
      TextView tvRateNum, TextView tvRateTips, TextView tvSessionNum, TextView tvSessionTips,
      TextView tvTips, TextView tvWinNum, TextView tvWinTips, RoundedImageView userIcon) {
    // The first three arguments go to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivBg = ivBg;
    this.ivLevel = ivLevel;
    this.layoutGrad = layoutGrad;
    this.layoutInfo = layoutInfo;
    this.layoutLetter = layoutLetter;
    this.layoutMatching = layoutMatching;
    this.layoutRanking = layoutRanking;
    this.layoutRate = layoutRate;
    this.layoutSession = layoutSession;
    this.layoutWin = layoutWin;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvGradNum = tvGradNum;
    this.tvGradTips = tvGradTips;
    this.tvRateNum = tvRateNum;
    this.tvRateTips = tvRateTips;
    this.tvSessionNum = tvSessionNum;
    this.tvSessionTips = tvSessionTips;
    this.tvTips = tvTips;
    this.tvWinNum = tvWinNum;
    this.tvWinTips = tvWinTips;
    this.userIcon = userIcon;
  }

  /**
   * Abstract so the concrete binding controls what storing the view model does.
   */
  public abstract void setMGameHomePageViewModel(
      @Nullable GameHomePageViewModel mGameHomePageViewModel);

  @Nullable
  public GameHomePageViewModel getMGameHomePageViewModel() {
    // Returns whatever the setter last stored, or null if nothing was set.
    return mMGameHomePageViewModel;
  }

  @NonNull
  public static ActivityGameHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_game_home_page into root, attaching it only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<ActivityGameHomePageBinding>inflateInternal(inflater, R.layout.activity_game_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the new tree is created detached.
    return ViewDataBinding.<ActivityGameHomePageBinding>inflateInternal(inflater, R.layout.activity_game_home_page, null, false, component);
  }

  public static ActivityGameHomePageBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from activity_game_home_page instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from this layout.
    return (ActivityGameHomePageBinding)bind(component, view, R.layout.activity_game_home_page);
  }
}
