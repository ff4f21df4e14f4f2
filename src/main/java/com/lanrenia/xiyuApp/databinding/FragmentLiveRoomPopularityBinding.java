/*
 * Declares the typed view handles and the view-model slot for fragment_live_room_popularity, with
 * a generated subclass supplying the views through the protected constructor. Instances come from
 * the inflate overloads, which inflate the layout, or from bind, which wraps an existing root.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call ViewDataBinding directly. Unlike the contribution bindings, userBigIcon is a plain
 * ImageView, and there are no imgHead or layoutBottom views.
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

/** Binding for layout fragment_live_room_popularity, as the data-binding compiler writes it. */
public abstract class FragmentLiveRoomPopularityBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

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

  /**
   * Typed as a plain ImageView here, so code written against the contribution bindings'
   * RoundedImageView methods does not apply.
   */
  @NonNull
  public final android.widget.ImageView userBigIcon;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Null until set; written by the subclass's setter and read through
   * getMLiveRoomPopularityViewModel.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.live.model.LiveRoomPopularityViewModel mMLiveRoomPopularityViewModel;

  /**
   * Eleven views follow _localFieldCount in alphabetical order of their ids, and the subclass must
   * keep that order.
   */
  protected FragmentLiveRoomPopularityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator indicator,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout,
      android.widget.TextView tvHotNum,
      android.widget.TextView tvName1,
      android.widget.TextView tvName2,
      android.widget.TextView tvName3,
      android.widget.TextView tvRankNum,
      android.widget.TextView tvUserName,
      android.widget.ImageView userBigIcon,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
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

  public abstract void setMLiveRoomPopularityViewModel(@Nullable com.lanrenia.xiyuApp.live.model.LiveRoomPopularityViewModel mLiveRoomPopularityViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.live.model.LiveRoomPopularityViewModel getMLiveRoomPopularityViewModel() {
    return mMLiveRoomPopularityViewModel;
  }

  @NonNull
  public static FragmentLiveRoomPopularityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRoomPopularityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_live_room_popularity and returns the binding ViewDataBinding
    // creates for it.
    return ViewDataBinding.<FragmentLiveRoomPopularityBinding>inflateInternal(inflater, R.layout.fragment_live_room_popularity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveRoomPopularityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRoomPopularityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach, so the view comes back detached.
    return ViewDataBinding.<FragmentLiveRoomPopularityBinding>inflateInternal(inflater, R.layout.fragment_live_room_popularity, null, false, component);
  }

  @NonNull
  public static FragmentLiveRoomPopularityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRoomPopularityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing root of this layout; the cast assumes the layout id
    // resolves to this class.
    return (FragmentLiveRoomPopularityBinding)bind(component, view, R.layout.fragment_live_room_popularity);
  }
}
