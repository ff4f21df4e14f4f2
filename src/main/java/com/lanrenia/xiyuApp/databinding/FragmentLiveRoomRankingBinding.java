/*
 * Declares the typed view holder for the fragment_live_room_ranking layout: twenty-one final view
 * fields plus one bindable LiveRankingFragmentViewModel slot. The static inflate and bind
 * overloads pass this layout's resource id to the ViewDataBinding base. The base builds the
 * concrete subclass, which supplies the views to the protected constructor in parameter order.
 * Views are reached through the public fields, and the view model goes through an abstract setter
 * while the getter returns the stored reference.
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
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.live.model.LiveRankingFragmentViewModel;

public abstract class FragmentLiveRoomRankingBinding extends ViewDataBinding {
  /**
   * The three numbered sets of head, pillar, ranking-head and name views are filled from
   * consecutive slots of the subclass's map: set 1 from 6 to 9, set 2 from 2 to 5, set 3 from 10
   * to 13.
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
   * layoutBottom is slot 16. userBigIcon, tvUserName, tvHotNum and tvRankNum follow at slots 17 to
   * 20.
   */
  @NonNull
  public final ShapeConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * refreshLayout is slot 14 and recyclerView slot 15 of the subclass's map.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * tvGo is the highest slot, 21, and it is the one view this layout has beyond the popularity
   * child layout's set. Its type is ShapeTextView rather than TextView.
   */
  @NonNull
  public final ShapeTextView tvGo;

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
   * Slot 1, the first entry in the subclass's id table.
   */
  @NonNull
  public final TextView tvTimeTips;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userBigIcon;

  /**
   * Null until the subclass setter runs. Kept here so the non-abstract getter can return it.
   */
  @Bindable
  protected LiveRankingFragmentViewModel mMLiveRankingFragmentViewModel;

  /**
   * The subclass supplies already-cast views in parameter order. Because many parameters share a
   * type, a swapped argument compiles but puts data in the wrong view.
   */
  protected FragmentLiveRoomRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imgHead1, RoundedImageView imgHead2,
      RoundedImageView imgHead3, ImageView imgPillar1, ImageView imgPillar2, ImageView imgPillar3,
      ImageView imgRankingHead1, ImageView imgRankingHead2, ImageView imgRankingHead3,
      ShapeConstraintLayout layoutBottom, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ShapeTextView tvGo, TextView tvHotNum, TextView tvName1, TextView tvName2, TextView tvName3,
      TextView tvRankNum, TextView tvTimeTips, TextView tvUserName, ImageView userBigIcon) {
    // The subclass passes 0, so the base registers no observable fields for this layout.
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
    this.refreshLayout = refreshLayout;
    this.tvGo = tvGo;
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
   * Implemented by the subclass and accepts null. setVariable there calls it for its matching
   * variable id.
   */
  public abstract void setMLiveRankingFragmentViewModel(
      @Nullable LiveRankingFragmentViewModel mLiveRankingFragmentViewModel);

  /**
   * Returns null when no view model has been set.
   */
  @Nullable
  public LiveRankingFragmentViewModel getMLiveRankingFragmentViewModel() {
    return mMLiveRankingFragmentViewModel;
  }

  /**
   * Delegates with the default binding component. The inflated view is added to root only when
   * attachToRoot is true; otherwise root just supplies layout params.
   */
  @NonNull
  public static FragmentLiveRoomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRoomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base inflates fragment_live_room_ranking and returns the binding it builds for that
    // layout id.
    return ViewDataBinding.<FragmentLiveRoomRankingBinding>inflateInternal(inflater, R.layout.fragment_live_room_ranking, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentLiveRoomRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRoomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRoomRankingBinding>inflateInternal(inflater, R.layout.fragment_live_room_ranking, null, false, component);
  }

  /**
   * For a view already inflated from this layout. It uses the default binding component.
   */
  public static FragmentLiveRoomRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRoomRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base finds or builds the binding for the view under this layout id, and the result is
    // cast to this type.
    return (FragmentLiveRoomRankingBinding)bind(component, view, R.layout.fragment_live_room_ranking);
  }
}
