/*
 * Declares the typed view handles and the view-model slot for fragment_live_room_contribution, and
 * leaves the concrete wiring to a generated subclass that passes each view into the protected
 * constructor. Callers get an instance by inflating the layout through the inflate overloads, or
 * by wrapping an already inflated root with bind. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call into
 * ViewDataBinding. The view model sits in a protected @Bindable field that the subclass's setter
 * writes and the getter reads.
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

/** Binding for layout fragment_live_room_contribution, as the data-binding compiler writes it. */
public abstract class FragmentLiveRoomContributionBinding extends ViewDataBinding {
  /**
   * Each public view field is final and set once in the constructor, so a binding always refers to
   * the views of the tree it was built from.
   */
  @NonNull
  public final android.widget.ImageView imgHead1;

  @NonNull
  public final android.widget.ImageView imgHead2;

  @NonNull
  public final android.widget.ImageView imgHead3;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout layoutBottom;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout;

  @NonNull
  public final android.widget.TextView tvHotNum;

  @NonNull
  public final android.widget.TextView tvName1;

  @NonNull
  public final android.widget.TextView tvName2;

  @NonNull
  public final android.widget.TextView tvName3;

  @NonNull
  public final android.widget.TextView tvRankNum;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView userBigIcon;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @Bindable
  protected com.lanrenia.xiyuApp.live.model.LiveRoomContributionViewModel mMLiveRoomContributionViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views must
   * arrive in exactly this parameter order, which here is alphabetical by id rather than by layout
   * position.
   */
  protected FragmentLiveRoomContributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgHead1,
      android.widget.ImageView imgHead2,
      android.widget.ImageView imgHead3,
      net.lucode.hackware.magicindicator.MagicIndicator indicator,
      com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout layoutBottom,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout,
      android.widget.TextView tvHotNum,
      android.widget.TextView tvName1,
      android.widget.TextView tvName2,
      android.widget.TextView tvName3,
      android.widget.TextView tvRankNum,
      android.widget.TextView tvUserName,
      com.makeramen.roundedimageview.RoundedImageView userBigIcon,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead1 = imgHead1;
    this.imgHead2 = imgHead2;
    this.imgHead3 = imgHead3;
    this.indicator = indicator;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.tvHotNum = tvHotNum;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvRankNum = tvRankNum;
    this.tvUserName = tvUserName;
    this.userBigIcon = userBigIcon;
    this.viewPager = viewPager;
  }

  public abstract void setMLiveRoomContributionViewModel(@Nullable com.lanrenia.xiyuApp.live.model.LiveRoomContributionViewModel mLiveRoomContributionViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.live.model.LiveRoomContributionViewModel getMLiveRoomContributionViewModel() {
    return mMLiveRoomContributionViewModel;
  }

  @NonNull
  public static FragmentLiveRoomContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root. With attachToRoot false, root only supplies layout params and the new
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRoomContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRoomContributionBinding>inflateInternal(inflater, R.layout.fragment_live_room_contribution, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveRoomContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRoomContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the root view gets no parent layout params.
    return ViewDataBinding.<FragmentLiveRoomContributionBinding>inflateInternal(inflater, R.layout.fragment_live_room_contribution, null, false, component);
  }

  @NonNull
  public static FragmentLiveRoomContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRoomContributionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and builds it over view; the cast assumes the layout
    // resolves to this class.
    return (FragmentLiveRoomContributionBinding)bind(component, view, R.layout.fragment_live_room_contribution);
  }
}
