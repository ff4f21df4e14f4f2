/*
 * Declares the game approval screen's action bar, confirm button and two lists, plus its
 * SkillGameApproveViewModel slot. The inflate and bind factories all end at
 * R.layout.activity_skill_approve_game. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor stores only views resolved by a subclass,
 * and the model moves through the abstract setter and the getter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.SkillGameApproveViewModel;

public abstract class ActivitySkillApproveGameBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final ShapeTextView btnOk;

  /**
   * rvCategory and rvGame share a type, so the constructor's argument order is what keeps them
   * apart.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvGame;

  /**
   * Null until a subclass setter stores a model.
   */
  @Bindable
  protected SkillGameApproveViewModel mMSkillGameApproveViewModel;

  protected ActivitySkillApproveGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackActionBar actionBar, ShapeTextView btnOk, RecyclerView rvCategory,
      RecyclerView rvGame) {
    // Passes the observable field count to ViewDataBinding before the four views are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnOk = btnOk;
    this.rvCategory = rvCategory;
    this.rvGame = rvGame;
  }

  /**
   * Abstract, so any rebind on change is left to the subclass.
   */
  public abstract void setMSkillGameApproveViewModel(
      @Nullable SkillGameApproveViewModel mSkillGameApproveViewModel);

  @Nullable
  public SkillGameApproveViewModel getMSkillGameApproveViewModel() {
    return mMSkillGameApproveViewModel;
  }

  @NonNull
  public static ActivitySkillApproveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkillApproveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the inflated binding; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySkillApproveGameBinding>inflateInternal(inflater, R.layout.activity_skill_approve_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkillApproveGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkillApproveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a parent are not applied.
    return ViewDataBinding.<ActivitySkillApproveGameBinding>inflateInternal(inflater, R.layout.activity_skill_approve_game, null, false, component);
  }

  public static ActivitySkillApproveGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkillApproveGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for view belongs to a different layout.
    return (ActivitySkillApproveGameBinding)bind(component, view, R.layout.activity_skill_approve_game);
  }
}
