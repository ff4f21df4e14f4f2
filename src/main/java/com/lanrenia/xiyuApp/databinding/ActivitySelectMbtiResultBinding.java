/*
 * Declares the view fields and the view-model slot for the MBTI-result layout, along with its
 * inflate and bind factories. It holds the back action bar, sixteen image views named by
 * four-letter codes, and a text view. The generated subclass fills all eighteen final fields once
 * through the protected constructor from its slot array. The factories hand DataBindingUtil's
 * default component to their deprecated twins, which name the activity_select_mbti_result layout.
 * The subclass setter is the only writer of the view-model field that the getter returns.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.R;

/** Binding for layout activity_select_mbti_result, as the data-binding compiler writes it. */
public abstract class ActivitySelectMbtiResultBinding extends ViewDataBinding {
  @NonNull
  public final com.lanrenia.baselib.widget.BackActionBar actionBar;

  /**
   * The sixteen image fields follow in alphabetical order, ivEnfj to ivIstp. That order, not the
   * layout's slot order, is the order in which the constructor receives them.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEnfj;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEnfp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEntj;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEntp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEsfj;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEsfp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEstj;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEstp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivInfj;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivInfp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIntj;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIntp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIsfj;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIsfp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIstj;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIstp;

  @NonNull
  public final android.widget.TextView tvEnter;

  /**
   * The getter reads this field; only the abstract setter's implementation writes it.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.login.model.SelectMbtiResultViewModel mMSelectMbtiResultViewModel;

  /**
   * The subclass passes its casted slots in exactly this parameter order, so adding, removing or
   * reordering a view here needs a matching change there.
   */
  protected ActivitySelectMbtiResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrenia.baselib.widget.BackActionBar actionBar,
      androidx.appcompat.widget.AppCompatImageView ivEnfj,
      androidx.appcompat.widget.AppCompatImageView ivEnfp,
      androidx.appcompat.widget.AppCompatImageView ivEntj,
      androidx.appcompat.widget.AppCompatImageView ivEntp,
      androidx.appcompat.widget.AppCompatImageView ivEsfj,
      androidx.appcompat.widget.AppCompatImageView ivEsfp,
      androidx.appcompat.widget.AppCompatImageView ivEstj,
      androidx.appcompat.widget.AppCompatImageView ivEstp,
      androidx.appcompat.widget.AppCompatImageView ivInfj,
      androidx.appcompat.widget.AppCompatImageView ivInfp,
      androidx.appcompat.widget.AppCompatImageView ivIntj,
      androidx.appcompat.widget.AppCompatImageView ivIntp,
      androidx.appcompat.widget.AppCompatImageView ivIsfj,
      androidx.appcompat.widget.AppCompatImageView ivIsfp,
      androidx.appcompat.widget.AppCompatImageView ivIstj,
      androidx.appcompat.widget.AppCompatImageView ivIstp,
      android.widget.TextView tvEnter) {
    // The parent receives the component, root and observed-field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivEnfj = ivEnfj;
    this.ivEnfp = ivEnfp;
    this.ivEntj = ivEntj;
    this.ivEntp = ivEntp;
    this.ivEsfj = ivEsfj;
    this.ivEsfp = ivEsfp;
    this.ivEstj = ivEstj;
    this.ivEstp = ivEstp;
    this.ivInfj = ivInfj;
    this.ivInfp = ivInfp;
    this.ivIntj = ivIntj;
    this.ivIntp = ivIntp;
    this.ivIsfj = ivIsfj;
    this.ivIsfp = ivIsfp;
    this.ivIstj = ivIstj;
    this.ivIstp = ivIstp;
    this.tvEnter = tvEnter;
  }

  /**
   * The subclass implements this and decides whether storing a model also triggers a rebind.
   */
  public abstract void setMSelectMbtiResultViewModel(@Nullable com.lanrenia.xiyuApp.login.model.SelectMbtiResultViewModel mSelectMbtiResultViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.login.model.SelectMbtiResultViewModel getMSelectMbtiResultViewModel() {
    return mMSelectMbtiResultViewModel;
  }

  @NonNull
  public static ActivitySelectMbtiResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMbtiResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, root supplies layout parameters, and the view is attached to it only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivitySelectMbtiResultBinding>inflateInternal(inflater, R.layout.activity_select_mbti_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectMbtiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMbtiResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ActivitySelectMbtiResultBinding>inflateInternal(inflater, R.layout.activity_select_mbti_result, null, false, component);
  }

  @NonNull
  public static ActivitySelectMbtiResultBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectMbtiResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_select_mbti_result layout, since that is the layout
    // id given to the lookup whose result is cast.
    return (ActivitySelectMbtiResultBinding)bind(component, view, R.layout.activity_select_mbti_result);
  }
}
