/*
 * Holds final references to the nineteen views of the fragment_data_centre_ting layout and a slot
 * for a TingDataCentreViewModel. These include a pull-to-refresh container, a tab strip, a view
 * pager and several count and tip text views. Static factories inflate the layout or attach to an
 * existing view of it. The overloads without a component forward to those using
 * DataBindingUtil.getDefaultComponent(), and those pass the layout id on to ViewDataBinding. The
 * view fields are fixed at construction, and the view model is stored only by the subclass setter.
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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.YiXuanViewPager;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.TingDataCentreViewModel;

public abstract class FragmentDataCentreTingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout attentionLayout;

  @NonNull
  public final ConstraintLayout fansLayout;

  /**
   * Tab strip exposed on its own. Nothing in this class links it to viewPager, so any code that
   * needs tabs to follow pages must connect the two itself.
   */
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final LinearLayout layoutNum;

  @NonNull
  public final ShapeConstraintLayout layoutWithdrawInfo;

  /**
   * SmartRefreshLayout holding the refreshable content. Refresh and load callbacks are not set
   * here, so screens attach their own listeners to it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final ShapeTextView tvAttentionReadNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final ShapeTextView tvFansReadNum;

  @NonNull
  public final TextView tvInviteTips;

  /**
   * Typed as the library's MyTextView rather than a plain TextView, so callers can use that
   * subclass's own methods without a cast.
   */
  @NonNull
  public final MyTextView tvRatio;

  @NonNull
  public final TextView tvRatioTime;

  @NonNull
  public final TextView tvRatioTip;

  @NonNull
  public final ShapeTextView tvRedNum;

  @NonNull
  public final TextView tvVisitorNum;

  @NonNull
  public final TextView tvWithdrawTips;

  /**
   * Declared as YiXuanViewPager instead of a framework pager; its behaviour comes from that class,
   * not from this binding.
   */
  @NonNull
  public final YiXuanViewPager viewPager;

  @NonNull
  public final ConstraintLayout visitorLayout;

  /**
   * Backing store for the bound view model; it stays null until the subclass setter is called, and
   * the getter returns it as is.
   */
  @Bindable
  protected TingDataCentreViewModel mMTingDataCentreViewModel;

  /**
   * Parameters follow field-name order, from attentionLayout to visitorLayout. They do not follow
   * the slot numbers the concrete binding uses, so the subclass must reorder its slots to fit this
   * list.
   */
  protected FragmentDataCentreTingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout attentionLayout, ConstraintLayout fansLayout, TabLayout indicator,
      LinearLayout layoutNum, ShapeConstraintLayout layoutWithdrawInfo,
      SmartRefreshLayout refreshLayout, TextView tvAttentionNum,
      ShapeTextView tvAttentionReadNum, TextView tvFansNum, ShapeTextView tvFansReadNum,
      TextView tvInviteTips, MyTextView tvRatio, TextView tvRatioTime, TextView tvRatioTip,
      ShapeTextView tvRedNum, TextView tvVisitorNum, TextView tvWithdrawTips,
      YiXuanViewPager viewPager, ConstraintLayout visitorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionLayout = attentionLayout;
    this.fansLayout = fansLayout;
    this.indicator = indicator;
    this.layoutNum = layoutNum;
    this.layoutWithdrawInfo = layoutWithdrawInfo;
    this.refreshLayout = refreshLayout;
    this.tvAttentionNum = tvAttentionNum;
    this.tvAttentionReadNum = tvAttentionReadNum;
    this.tvFansNum = tvFansNum;
    this.tvFansReadNum = tvFansReadNum;
    this.tvInviteTips = tvInviteTips;
    this.tvRatio = tvRatio;
    this.tvRatioTime = tvRatioTime;
    this.tvRatioTip = tvRatioTip;
    this.tvRedNum = tvRedNum;
    this.tvVisitorNum = tvVisitorNum;
    this.tvWithdrawTips = tvWithdrawTips;
    this.viewPager = viewPager;
    this.visitorLayout = visitorLayout;
  }

  /**
   * Behaviour on set is left to the subclass; this class reads the stored value only through the
   * getter.
   */
  public abstract void setMTingDataCentreViewModel(@Nullable TingDataCentreViewModel mTingDataCentreViewModel);

  @Nullable
  public TingDataCentreViewModel getMTingDataCentreViewModel() {
    return mMTingDataCentreViewModel;
  }

  /**
   * Parent and attach flag behave as in LayoutInflater.inflate, so attaching needs a non-null
   * root.
   */
  @NonNull
  public static FragmentDataCentreTingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataCentreTingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id is what makes the returned object match fragment_data_centre_ting.
    return ViewDataBinding.<FragmentDataCentreTingBinding>inflateInternal(inflater, R.layout.fragment_data_centre_ting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataCentreTingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataCentreTingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned root is detached, and no parent layout params are
    // applied to it.
    return ViewDataBinding.<FragmentDataCentreTingBinding>inflateInternal(inflater, R.layout.fragment_data_centre_ting, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_data_centre_ting instead of inflating a new one.
   */
  public static FragmentDataCentreTingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataCentreTingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type; a view from another layout
    // fails at this point.
    return (FragmentDataCentreTingBinding)bind(component, view, R.layout.fragment_data_centre_ting);
  }
}
