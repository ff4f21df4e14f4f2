/*
 * Gives typed access to the views of the wealth level layout and to a bindable WealthViewModel,
 * plus static factories that inflate or bind that layout. Each public view field is assigned once
 * in the constructor from the subclass that located the views. The inflate and bind overloads
 * without a component pass the default binding component to the deprecated overloads. Those
 * overloads do the work through ViewDataBinding with R.layout.fragment_wealth_level_layout.
 * Subclasses decide how setting the model affects the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.WealthViewModel;

public abstract class FragmentWealthLevelLayoutBinding extends ViewDataBinding {
  public final AppCompatImageView ivArc;

  public final AppCompatImageView ivLevel;

  public final RoundedImageView ivLevelBg;

  public final AppCompatImageView ivWing;

  public final ShapeConstraintLayout layoutBg;

  public final AppCompatImageView novelIcon;

  public final ProgressBar progress;

  public final TextView tvLevel;

  public final TextView tvLevelLv;

  public final TextView tvLevelText;

  public final TextView tvTips;

  public final TextView tvTitle;

  public final TextView tvUpdateDesc;

  public final TextView tvUpdateTitle;

  public final TextView tvUpgrade;

  public final View viewLine;

  /**
   * Holds the model last stored by the subclass's setter. It may be null, and getMWealthViewModel
   * returns it as is.
   */
  @Bindable
  protected WealthViewModel mMWealthViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The view arguments arrive in the same order as the fields above.
   */
  protected FragmentWealthLevelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArc, AppCompatImageView ivLevel, RoundedImageView ivLevelBg,
      AppCompatImageView ivWing, ShapeConstraintLayout layoutBg, AppCompatImageView novelIcon,
      ProgressBar progress, TextView tvLevel, TextView tvLevelLv, TextView tvLevelText,
      TextView tvTips, TextView tvTitle, TextView tvUpdateDesc, TextView tvUpdateTitle,
      TextView tvUpgrade, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArc = ivArc;
    this.ivLevel = ivLevel;
    this.ivLevelBg = ivLevelBg;
    this.ivWing = ivWing;
    this.layoutBg = layoutBg;
    this.novelIcon = novelIcon;
    this.progress = progress;
    this.tvLevel = tvLevel;
    this.tvLevelLv = tvLevelLv;
    this.tvLevelText = tvLevelText;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUpdateDesc = tvUpdateDesc;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvUpgrade = tvUpgrade;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the model; whether any view is refreshed is up to them.
   */
  public abstract void setMWealthViewModel(@Nullable WealthViewModel MWealthViewModel);

  @Nullable
  public WealthViewModel getMWealthViewModel() {
    return mMWealthViewModel;
  }

  @NonNull
  public static FragmentWealthLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWealthLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWealthLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for it, passing
    // component along for binding adapters.
    return ViewDataBinding.<FragmentWealthLevelLayoutBinding>inflateInternal(inflater, R.layout.fragment_wealth_level_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWealthLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWealthLevelLayoutBinding>inflateInternal(inflater, R.layout.fragment_wealth_level_layout, null, false, component);
  }

  @NonNull
  public static FragmentWealthLevelLayoutBinding bind(@NonNull View view) {
    // Attaches a binding to a view of this layout that is already inflated, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWealthLevelLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from fragment_wealth_level_layout; the layout id selects which
    // binding class is built.
    return (FragmentWealthLevelLayoutBinding)bind(component, view, R.layout.fragment_wealth_level_layout);
  }
}
