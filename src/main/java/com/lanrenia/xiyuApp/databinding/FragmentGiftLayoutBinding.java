/*
 * Holds typed references to the fourteen id-bearing views of the fragment_gift_layout screen and
 * one UserGiftViewModel variable, and offers static inflate and bind entry points for that layout.
 * The inflate overloads build the view tree from R.layout.fragment_gift_layout, while the bind
 * overloads wrap a tree that already exists. Every overload without a component argument forwards
 * to a deprecated one, passing DataBindingUtil.getDefaultComponent(), and that overload calls
 * ViewDataBinding's shared helpers. The view fields are final and set once by the constructor; the
 * view model is read through the getter and written through the abstract setter.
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

/** Binding for layout fragment_gift_layout, as the data-binding compiler writes it. */
public abstract class FragmentGiftLayoutBinding extends ViewDataBinding {
  /**
   * flApprove and flLayout are flow layouts of two different classes (the com.zhy one and the
   * app's own widget), so code cannot use one in place of the other.
   */
  @NonNull
  public final com.zhy.view.flowlayout.FlowLayout flApprove;

  @NonNull
  public final com.lanrenia.xiyuApp.widget.FlowLayout flLayout;

  @NonNull
  public final android.widget.TextView giftCount;

  @NonNull
  public final android.widget.TextView giftName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView giftView;

  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout itemLayout;

  @NonNull
  public final android.widget.ImageView ivExplain;

  @NonNull
  public final android.widget.TextView tvApprove;

  @NonNull
  public final android.widget.TextView tvCurrentCount;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvShou;

  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvSong;

  @NonNull
  public final android.widget.TextView tvSort;

  @NonNull
  public final android.widget.TextView tvTotalCount;

  @Bindable
  protected com.lanrenia.xiyuApp.mine.model.UserGiftViewModel mMUserGiftViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; each view argument
   * must already be the view found for its id, because the final fields are assigned only here.
   */
  protected FragmentGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zhy.view.flowlayout.FlowLayout flApprove,
      com.lanrenia.xiyuApp.widget.FlowLayout flLayout,
      android.widget.TextView giftCount,
      android.widget.TextView giftName,
      androidx.appcompat.widget.AppCompatImageView giftView,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout itemLayout,
      android.widget.ImageView ivExplain,
      android.widget.TextView tvApprove,
      android.widget.TextView tvCurrentCount,
      android.widget.TextView tvNum,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvShou,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvSong,
      android.widget.TextView tvSort,
      android.widget.TextView tvTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flApprove = flApprove;
    this.flLayout = flLayout;
    this.giftCount = giftCount;
    this.giftName = giftName;
    this.giftView = giftView;
    this.itemLayout = itemLayout;
    this.ivExplain = ivExplain;
    this.tvApprove = tvApprove;
    this.tvCurrentCount = tvCurrentCount;
    this.tvNum = tvNum;
    this.tvShou = tvShou;
    this.tvSong = tvSong;
    this.tvSort = tvSort;
    this.tvTotalCount = tvTotalCount;
  }

  /**
   * Implemented by the subclass; callers can also reach it by id through setVariable.
   */
  public abstract void setMUserGiftViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.UserGiftViewModel mUserGiftViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.mine.model.UserGiftViewModel getMUserGiftViewModel() {
    return mMUserGiftViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass an explicit component; the three-argument inflate ends here.
   */
  @NonNull
  @Deprecated
  public static FragmentGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftLayoutBinding>inflateInternal(inflater, R.layout.fragment_gift_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no parent-derived layout
   * parameters.
   */
  @NonNull
  public static FragmentGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so nothing is attached; the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentGiftLayoutBinding>inflateInternal(inflater, R.layout.fragment_gift_layout, null, false, component);
  }

  /**
   * Wraps a view tree that already exists, using the default component.
   */
  @NonNull
  public static FragmentGiftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_gift_layout; the layout id is passed
    // so ViewDataBinding can match the binding to the layout.
    return (FragmentGiftLayoutBinding)bind(component, view, R.layout.fragment_gift_layout);
  }
}
