/*
 * Typed handle for the anchor grade screen, with four final view fields (action bar, banner,
 * indicator image and view pager) and one bindable view-model slot. The static inflate and bind
 * methods resolve R.layout.activity_anchor_grade and return the concrete binding, which fills the
 * fields through the protected constructor. Callers then set the view model through the abstract
 * setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.YiXuanViewPager;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.AnchorGradeViewModel;

public abstract class ActivityAnchorGradeBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final YiXuanViewPager vpContainer;

  /**
   * Read by getMAnchorGradeViewModel and written by the subclass setter. It stays null until a
   * model is set.
   */
  @Bindable
  protected AnchorGradeViewModel mMAnchorGradeViewModel;

  /**
   * View arguments arrive in field order, and the concrete binding passes 0 for _localFieldCount.
   */
  protected ActivityAnchorGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, Banner banner, AppCompatImageView indicator,
      YiXuanViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.banner = banner;
    this.indicator = indicator;
    this.vpContainer = vpContainer;
  }

  /**
   * Abstract so the concrete binding decides what setting the model triggers. A null argument is
   * accepted.
   */
  public abstract void setMAnchorGradeViewModel(@Nullable AnchorGradeViewModel mMAnchorGradeViewModel);

  @Nullable
  public AnchorGradeViewModel getMAnchorGradeViewModel() {
    return mMAnchorGradeViewModel;
  }

  @NonNull
  public static ActivityAnchorGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. With attachToRoot true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_anchor_grade, and the type argument only fixes the return
    // type.
    return ViewDataBinding.<ActivityAnchorGradeBinding>inflateInternal(inflater, R.layout.activity_anchor_grade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnchorGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false for attach, the tree is inflated detached, so the caller places
    // getRoot() itself.
    return ViewDataBinding.<ActivityAnchorGradeBinding>inflateInternal(inflater, R.layout.activity_anchor_grade, null, false, component);
  }

  public static ActivityAnchorGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result, so the view has to come from activity_anchor_grade.
    return (ActivityAnchorGradeBinding)bind(component, view, R.layout.activity_anchor_grade);
  }
}
