/*
 * Declares the skill approval info screen's view fields and a SkillApproveViewModel slot, the same
 * model type used by the skill approve screen's binding. Its inflate and bind factories all lead
 * to R.layout.activity_skill_approve_info. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent(). The constructor only stores views handed in by a
 * subclass, and the model is read back through getMSkillApproveViewModel once the abstract setter
 * has stored it.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.SkillApproveViewModel;

public abstract class ActivitySkillApproveInfoBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final ShapeConstraintLayout layoutGame;

  @NonNull
  public final ShapeConstraintLayout layoutGameInfo;

  @NonNull
  public final ShapeConstraintLayout layoutPrice;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * tvEdit and tvGo share the ShapeTextView type, so swapping them at the call site would compile
   * and mix up the two buttons.
   */
  @NonNull
  public final ShapeTextView tvEdit;

  @NonNull
  public final ShapeTextView tvGo;

  @NonNull
  public final MyTextView tvPrice;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSinglePrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setMSkillApproveViewModel stores a model.
   */
  @Bindable
  protected SkillApproveViewModel mMSkillApproveViewModel;

  protected ActivitySkillApproveInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackActionBar actionBar, ShapeConstraintLayout layoutGame,
      ShapeConstraintLayout layoutGameInfo, ShapeConstraintLayout layoutPrice,
      RecyclerView rvGame, RecyclerView rvPhoto, ShapeTextView tvEdit,
      ShapeTextView tvGo, MyTextView tvPrice, TextView tvSign, TextView tvSinglePrice,
      TextView tvTitle) {
    // The base class gets the component, root and observable field count before any view is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.layoutGame = layoutGame;
    this.layoutGameInfo = layoutGameInfo;
    this.layoutPrice = layoutPrice;
    this.rvGame = rvGame;
    this.rvPhoto = rvPhoto;
    this.tvEdit = tvEdit;
    this.tvGo = tvGo;
    this.tvPrice = tvPrice;
    this.tvSign = tvSign;
    this.tvSinglePrice = tvSinglePrice;
    this.tvTitle = tvTitle;
  }

  /**
   * A subclass implements this and chooses whether a new model triggers a rebind.
   */
  public abstract void setMSkillApproveViewModel(@Nullable SkillApproveViewModel mSkillApproveViewModel);

  @Nullable
  public SkillApproveViewModel getMSkillApproveViewModel() {
    return mMSkillApproveViewModel;
  }

  @NonNull
  public static ActivitySkillApproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chooses the default component so callers need not pass one to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkillApproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySkillApproveInfoBinding>inflateInternal(inflater, R.layout.activity_skill_approve_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkillApproveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkillApproveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ActivitySkillApproveInfoBinding>inflateInternal(inflater, R.layout.activity_skill_approve_info, null, false, component);
  }

  public static ActivitySkillApproveInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkillApproveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_skill_approve_info layout, or the cast to this type
    // throws.
    return (ActivitySkillApproveInfoBinding)bind(component, view, R.layout.activity_skill_approve_info);
  }
}
