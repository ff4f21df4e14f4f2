/*
 * Declares the skill approve screen's view fields and its view model slot, plus static factories
 * that build a binding. Each inflate overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands
 * R.layout.activity_skill_approve to inflateInternal, and bind does the same for a view that is
 * already inflated. The constructor only stores the views it is given, so a subclass must resolve
 * them from the layout first. The model goes in through the abstract setter and comes back out
 * through the getter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivitySkillApproveBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final EditText etSkillDesc;

  @NonNull
  public final ShapeConstraintLayout layoutGame;

  @NonNull
  public final ShapeConstraintLayout layoutGameTips;

  @NonNull
  public final ShapeConstraintLayout layoutInfo;

  @NonNull
  public final ShapeConstraintLayout layoutPrice;

  @NonNull
  public final ShapeConstraintLayout layoutSkillDesc;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final ShapeTextView tvGo;

  @NonNull
  public final MyTextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSinglePrice;

  @NonNull
  public final TextView tvSkillDesc;

  @NonNull
  public final TextView tvSkillInfo;

  @NonNull
  public final TextView tvSkillTips;

  @NonNull
  public final TextView tvUploadHint;

  /**
   * Stays null until setMSkillApproveViewModel stores a model, and getMSkillApproveViewModel
   * returns whatever is stored.
   */
  @Bindable
  protected SkillApproveViewModel mMSkillApproveViewModel;

  /**
   * Each argument goes into the field of the same name. Two views of the same type swapped at the
   * call site would still compile but would land in the wrong fields.
   */
  protected ActivitySkillApproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, EditText editPrice, EditText etSkillDesc,
      ShapeConstraintLayout layoutGame, ShapeConstraintLayout layoutGameTips,
      ShapeConstraintLayout layoutInfo, ShapeConstraintLayout layoutPrice,
      ShapeConstraintLayout layoutSkillDesc, RecyclerView rvGame, RecyclerView rvPhoto,
      ShapeTextView tvGo, MyTextView tvPrice, TextView tvPriceTitle, TextView tvSinglePrice,
      TextView tvSkillDesc, TextView tvSkillInfo, TextView tvSkillTips, TextView tvUploadHint) {
    // Hands the component, root and observable field count to ViewDataBinding before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.editPrice = editPrice;
    this.etSkillDesc = etSkillDesc;
    this.layoutGame = layoutGame;
    this.layoutGameTips = layoutGameTips;
    this.layoutInfo = layoutInfo;
    this.layoutPrice = layoutPrice;
    this.layoutSkillDesc = layoutSkillDesc;
    this.rvGame = rvGame;
    this.rvPhoto = rvPhoto;
    this.tvGo = tvGo;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSinglePrice = tvSinglePrice;
    this.tvSkillDesc = tvSkillDesc;
    this.tvSkillInfo = tvSkillInfo;
    this.tvSkillTips = tvSkillTips;
    this.tvUploadHint = tvUploadHint;
  }

  /**
   * The subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setMSkillApproveViewModel(@Nullable SkillApproveViewModel mSkillApproveViewModel);

  @Nullable
  public SkillApproveViewModel getMSkillApproveViewModel() {
    return mMSkillApproveViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the returned binding's
   * root is not added to it.
   */
  @NonNull
  public static ActivitySkillApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkillApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySkillApproveBinding>inflateInternal(inflater, R.layout.activity_skill_approve, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no parent layout parameters are
   * applied.
   */
  @NonNull
  public static ActivitySkillApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkillApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySkillApproveBinding>inflateInternal(inflater, R.layout.activity_skill_approve, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_skill_approve layout, because the result is
   * cast to this type.
   */
  public static ActivitySkillApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkillApproveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySkillApproveBinding)bind(component, view, R.layout.activity_skill_approve);
  }
}
