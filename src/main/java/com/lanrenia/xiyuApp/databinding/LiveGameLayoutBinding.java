/*
 * Exposes the views of live_game_layout as typed final fields, with one bindable
 * LiveRoomViewModel. Instances come from the static inflate or bind methods, which pass this
 * layout's resource id and a binding component (the default unless a deprecated overload supplies
 * one) to the ViewDataBinding helpers. The subclass supplies the views to the protected
 * constructor and implements the setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel;

/**
 * Unlike the user info binding, this has no field for the root view; the subclass keeps its own
 * reference to it.
 */
public abstract class LiveGameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ShapeTextView buyBtn;

  @NonNull
  public final ShapeConstraintLayout layoutUser;

  @NonNull
  public final ConstraintLayout rechareLayout;

  /**
   * Two separate lists, recyclerView and rvGame; each needs its own adapter and layout manager set
   * by the hosting code.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final MyTextView tvBalance;

  @NonNull
  public final MyTextView tvIntroduce;

  /**
   * Null until set through the setter or setVariable; returned as is by the getter.
   */
  @Bindable
  protected LiveRoomViewModel mMGameViewModel;

  /**
   * Parameters follow field-name order; the subclass passes 0 for _localFieldCount, so no
   * observable fields are tracked.
   */
  protected LiveGameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ShapeTextView buyBtn, ShapeConstraintLayout layoutUser,
      ConstraintLayout rechareLayout, RecyclerView recyclerView, RecyclerView rvGame,
      TextView shopName, MyTextView tvBalance, MyTextView tvIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.buyBtn = buyBtn;
    this.layoutUser = layoutUser;
    this.rechareLayout = rechareLayout;
    this.recyclerView = recyclerView;
    this.rvGame = rvGame;
    this.shopName = shopName;
    this.tvBalance = tvBalance;
    this.tvIntroduce = tvIntroduce;
  }

  /**
   * The subclass implementation only stores the reference.
   */
  public abstract void setMGameViewModel(@Nullable LiveRoomViewModel mGameViewModel);

  @Nullable
  public LiveRoomViewModel getMGameViewModel() {
    return mMGameViewModel;
  }

  @NonNull
  public static LiveGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout params and, when attachToRoot is
    // true, receives the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveGameLayoutBinding>inflateInternal(inflater, R.layout.live_game_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiveGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same helper with a null parent and attachToRoot false.
    return ViewDataBinding.<LiveGameLayoutBinding>inflateInternal(inflater, R.layout.live_game_layout, null, false, component);
  }

  public static LiveGameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveGameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a tree inflated from live_game_layout; the cast relies on the
    // helper returning this layout's binding.
    return (LiveGameLayoutBinding)bind(component, view, R.layout.live_game_layout);
  }
}
