/*
 * Exposes the fragment_anchor_grade layout as four typed views plus a bindable BaseEmptyViewModel.
 * The static inflate and bind factories hand the layout ID to ViewDataBinding, which builds the
 * matching subclass. That subclass passes the located views up through the protected constructor.
 * The view references are final once set, while the view model can be swapped at any time through
 * the abstract setter and read through getMViewModel.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.base.BaseEmptyViewModel;
import com.lanrenia.xiyuApp.R;

public abstract class FragmentAnchorGradeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgGradeBg;

  @NonNull
  public final AppCompatImageView imgGradeTitle;

  @NonNull
  public final ConstraintLayout layoutGradeBg;

  @NonNull
  public final RecyclerView rvInterests;

  /**
   * Holds the bound view model; it is null until setMViewModel is called.
   */
  @Bindable
  protected BaseEmptyViewModel mMViewModel;

  /**
   * Stores each located view into its final field; _localFieldCount is forwarded so the base class
   * knows how many observable fields to watch.
   */
  protected FragmentAnchorGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgGradeBg, AppCompatImageView imgGradeTitle,
      ConstraintLayout layoutGradeBg, RecyclerView rvInterests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGradeBg = imgGradeBg;
    this.imgGradeTitle = imgGradeTitle;
    this.layoutGradeBg = layoutGradeBg;
    this.rvInterests = rvInterests;
  }

  /**
   * The subclass writes mMViewModel here; passing null clears it.
   */
  public abstract void setMViewModel(@Nullable BaseEmptyViewModel mMViewModel);

  @Nullable
  public BaseEmptyViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * Inflates under root using the default component; with attachToRoot false, root only provides
   * layout params.
   */
  @NonNull
  public static FragmentAnchorGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component, which is handed straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentAnchorGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnchorGradeBinding>inflateInternal(inflater, R.layout.fragment_anchor_grade, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller is responsible for placing the root
   * view.
   */
  @NonNull
  public static FragmentAnchorGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnchorGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnchorGradeBinding>inflateInternal(inflater, R.layout.fragment_anchor_grade, null, false, component);
  }

  public static FragmentAnchorGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view; the cast relies on the view being an inflated fragment_anchor_grade.
   */
  @Deprecated
  public static FragmentAnchorGradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAnchorGradeBinding)bind(component, view, R.layout.fragment_anchor_grade);
  }
}
