/*
 * Declares the typed view holder for the fragment_live_room_popularity_child layout: twenty final
 * view fields plus one bindable LiveRoomChildPopularityViewModel slot. The static inflate and bind
 * methods pass the layout resource id to the ViewDataBinding base. The base builds the concrete
 * subclass, which hands the views to the protected constructor in a fixed parameter order. Callers
 * then reach views through the fields and set the view model through an abstract setter that the
 * subclass implements. The getter only reads back the stored reference.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.live.model.LiveRoomChildPopularityViewModel;

public abstract class FragmentLiveRoomPopularityChildBinding extends ViewDataBinding {
  /**
   * Head, pillar, ranking-head and name fields come in sets numbered 1 to 3, and the subclass
   * fills each set from consecutive slots of its map: set 1 from slots 6 to 9, set 2 from 2 to 5,
   * set 3 from 10 to 13.
   */
  @NonNull
  public final RoundedImageView imgHead1;

  @NonNull
  public final RoundedImageView imgHead2;

  @NonNull
  public final RoundedImageView imgHead3;

  @NonNull
  public final ImageView imgPillar1;

  @NonNull
  public final ImageView imgPillar2;

  @NonNull
  public final ImageView imgPillar3;

  @NonNull
  public final ImageView imgRankingHead1;

  @NonNull
  public final ImageView imgRankingHead2;

  @NonNull
  public final ImageView imgRankingHead3;

  /**
   * The subclass fills layoutBottom from slot 16, and userBigIcon, tvUserName, tvHotNum and
   * tvRankNum from slots 17 to 20.
   */
  @NonNull
  public final ShapeConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * smartLayout comes from slot 14 and recyclerView from slot 15 of the subclass's map.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvRankNum;

  /**
   * Slot 1, the first id in the subclass's table.
   */
  @NonNull
  public final TextView tvTimeTips;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userBigIcon;

  /**
   * Stays null until the subclass setter stores a value. It is declared here so the getter below
   * can return it without knowing the subclass.
   */
  @Bindable
  protected LiveRoomChildPopularityViewModel mMLiveRoomChildPopularityViewModel;

  /**
   * Views arrive already cast, in parameter order. Swapping two arguments of the same type, such
   * as tvName1 and tvName2, would still compile but show data in the wrong view.
   */
  protected FragmentLiveRoomPopularityChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgHead1, RoundedImageView imgHead2,
      RoundedImageView imgHead3, ImageView imgPillar1, ImageView imgPillar2, ImageView imgPillar3,
      ImageView imgRankingHead1, ImageView imgRankingHead2, ImageView imgRankingHead3,
      ShapeConstraintLayout layoutBottom, RecyclerView recyclerView, SmartRefreshLayout smartLayout,
      TextView tvHotNum, TextView tvName1, TextView tvName2, TextView tvName3, TextView tvRankNum,
      TextView tvTimeTips, TextView tvUserName, ImageView userBigIcon) {
    // The subclass passes 0 for _localFieldCount, so the base tracks no observable fields for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead1 = imgHead1;
    this.imgHead2 = imgHead2;
    this.imgHead3 = imgHead3;
    this.imgPillar1 = imgPillar1;
    this.imgPillar2 = imgPillar2;
    this.imgPillar3 = imgPillar3;
    this.imgRankingHead1 = imgRankingHead1;
    this.imgRankingHead2 = imgRankingHead2;
    this.imgRankingHead3 = imgRankingHead3;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.tvHotNum = tvHotNum;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvRankNum = tvRankNum;
    this.tvTimeTips = tvTimeTips;
    this.tvUserName = tvUserName;
    this.userBigIcon = userBigIcon;
  }

  /**
   * Accepts null. setVariable in the subclass routes here when it receives its matching variable
   * id.
   */
  public abstract void setMLiveRoomChildPopularityViewModel(
      @Nullable LiveRoomChildPopularityViewModel mLiveRoomChildPopularityViewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public LiveRoomChildPopularityViewModel getMLiveRoomChildPopularityViewModel() {
    return mMLiveRoomChildPopularityViewModel;
  }

  /**
   * Uses the default binding component. By LayoutInflater rules, root only supplies layout params
   * unless attachToRoot is true, in which case the inflated view is also added to root.
   */
  @NonNull
  public static FragmentLiveRoomPopularityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRoomPopularityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id ties this call to fragment_live_room_popularity_child. The base
    // inflates that layout and returns the binding built for it.
    return ViewDataBinding.<FragmentLiveRoomPopularityChildBinding>inflateInternal(inflater, R.layout.fragment_live_room_popularity_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result is detached and gets no parent
   * layout params.
   */
  @NonNull
  public static FragmentLiveRoomPopularityChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRoomPopularityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRoomPopularityChildBinding>inflateInternal(inflater, R.layout.fragment_live_room_popularity_child, null, false, component);
  }

  /**
   * For a view already inflated from this layout. It delegates with the default binding component.
   */
  public static FragmentLiveRoomPopularityChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRoomPopularityChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base finds or builds the binding for the view under this layout id, and the result is
    // cast to this type.
    return (FragmentLiveRoomPopularityChildBinding)bind(component, view, R.layout.fragment_live_room_popularity_child);
  }
}
