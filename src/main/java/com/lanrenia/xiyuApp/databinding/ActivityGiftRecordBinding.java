/*
 * Gives typed access to the seven id-tagged views of the activity_gift_record layout. These are an
 * action bar, a SmartRefreshLayout and a RecyclerView, plus a ConstraintLayout, a LinearLayout, a
 * MyTextView and a TextView. Static factories either inflate the layout or wrap an existing view
 * through ViewDataBinding. The concrete subclass created there fills these fields through the
 * protected constructor. One nullable GiftRecordViewModel reference is kept for the subclass
 * setter and the public getter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.GiftRecordViewModel;

public abstract class ActivityGiftRecordBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final ConstraintLayout layoutTimePrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final MyTextView tvTime;

  /**
   * Shared with the subclass, whose setter writes it; stays null if no view model is ever set.
   */
  @Bindable
  protected GiftRecordViewModel mMGiftRecordViewModel;

  /**
   * Each view is supplied already cast, and the root and binding component go on to
   * ViewDataBinding.
   */
  protected ActivityGiftRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, LinearLayout layoutTime, ConstraintLayout layoutTimePrice,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvAllPrice,
      MyTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.layoutTime = layoutTime;
    this.layoutTimePrice = layoutTimePrice;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAllPrice = tvAllPrice;
    this.tvTime = tvTime;
  }

  /**
   * Declared abstract so the concrete binding decides how the value is stored.
   */
  public abstract void setMGiftRecordViewModel(@Nullable GiftRecordViewModel mGiftRecordViewModel);

  @Nullable
  public GiftRecordViewModel getMGiftRecordViewModel() {
    return mMGiftRecordViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters; when true, the inflated
   * views are added to it.
   */
  @NonNull
  public static ActivityGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the two-argument form inflates with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftRecordBinding>inflateInternal(inflater, R.layout.activity_gift_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftRecordBinding>inflateInternal(inflater, R.layout.activity_gift_record, null, false, component);
  }

  /**
   * Use on a view inflated from this layout; no new views are created.
   */
  public static ActivityGiftRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGiftRecordBinding)bind(component, view, R.layout.activity_gift_record);
  }
}
