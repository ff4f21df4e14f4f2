/*
 * Typed handle to the activity_apply_sign layout, holding twenty-three final view references and a
 * bindable ApplySignViewModel slot. The static factories produce an instance. Every overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that takes one. That overload passes R.layout.activity_apply_sign to ViewDataBinding,
 * which builds the registered subclass, locates the views and fills these fields through the
 * protected constructor. The view model can only be stored through the abstract setter that
 * subclass implements, and the getter then returns it.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.ApplySignViewModel;

public abstract class ActivityApplySignBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final RoundedImageView imgUserHead;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final FrameLayout layoutBottom;

  /**
   * Five fields share ShapeConstraintLayout, so they can only be told apart by their position in
   * the constructor.
   */
  @NonNull
  public final ShapeConstraintLayout layoutSearch;

  @NonNull
  public final ShapeConstraintLayout layoutSex;

  @NonNull
  public final ShapeConstraintLayout layoutSignTime;

  @NonNull
  public final ShapeConstraintLayout layoutUserData;

  @NonNull
  public final ShapeConstraintLayout layoutUserInfo;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayoutCompat llProtocollayout;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final ShapeTextView payBtn;

  @NonNull
  public final CheckBox rechargeProco;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final ShapeTextView tvSearch;

  @NonNull
  public final TextView tvSpan;

  @NonNull
  public final MyTextView tvTime;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Protected so the subclass setter can write it. It stays null until setMApplySignViewModel
   * runs.
   */
  @Bindable
  protected ApplySignViewModel mMApplySignViewModel;

  /**
   * Parameters follow field-name order, not layout order. The subclass must pass views in exactly
   * this sequence. Swapping two of the same type, such as two ShapeConstraintLayout or two
   * TextView arguments, still compiles but points the fields at the wrong views.
   */
  protected ActivityApplySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, EditText editInput, ImageView imgSex, RoundedImageView imgUserHead,
      ImageView ivNoData, FrameLayout layoutBottom, ShapeConstraintLayout layoutSearch,
      ShapeConstraintLayout layoutSex, ShapeConstraintLayout layoutSignTime,
      ShapeConstraintLayout layoutUserData, ShapeConstraintLayout layoutUserInfo,
      LinearLayout llNoData, LinearLayoutCompat llProtocollayout, RecyclerView mRv,
      ShapeTextView payBtn, CheckBox rechargeProco, TextView tvAge, TextView tvNoData,
      ShapeTextView tvSearch, TextView tvSpan, MyTextView tvTime, TextView tvUserId,
      TextView tvUserName) {
    // Registers the component, root and watched-field count with ViewDataBinding before any field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.editInput = editInput;
    this.imgSex = imgSex;
    this.imgUserHead = imgUserHead;
    this.ivNoData = ivNoData;
    this.layoutBottom = layoutBottom;
    this.layoutSearch = layoutSearch;
    this.layoutSex = layoutSex;
    this.layoutSignTime = layoutSignTime;
    this.layoutUserData = layoutUserData;
    this.layoutUserInfo = layoutUserInfo;
    this.llNoData = llNoData;
    this.llProtocollayout = llProtocollayout;
    this.mRv = mRv;
    this.payBtn = payBtn;
    this.rechargeProco = rechargeProco;
    this.tvAge = tvAge;
    this.tvNoData = tvNoData;
    this.tvSearch = tvSearch;
    this.tvSpan = tvSpan;
    this.tvTime = tvTime;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract so the concrete binding decides whether storing a model also schedules a rebind.
   */
  public abstract void setMApplySignViewModel(@Nullable ApplySignViewModel mApplySignViewModel);

  @Nullable
  public ApplySignViewModel getMApplySignViewModel() {
    // Returns the last value passed to the setter, or null if it was never called.
    return mMApplySignViewModel;
  }

  @NonNull
  public static ActivityApplySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. The caller must attach
    // getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.activity_apply_sign is what selects this binding type. The generic call
    // returns it already cast.
    return ViewDataBinding.<ActivityApplySignBinding>inflateInternal(inflater, R.layout.activity_apply_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a binding whose root has no parent, suited to setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean no layout parameters from a parent are applied to
    // the root.
    return ViewDataBinding.<ActivityApplySignBinding>inflateInternal(inflater, R.layout.activity_apply_sign, null, false, component);
  }

  public static ActivityApplySignBinding bind(@NonNull View view) {
    // Use when the view tree already exists, for example after inflation by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplySignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout resolves to activity_apply_sign. bind looks the layout up
    // from the view.
    return (ActivityApplySignBinding)bind(component, view, R.layout.activity_apply_sign);
  }
}
