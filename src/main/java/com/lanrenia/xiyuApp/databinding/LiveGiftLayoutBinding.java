/*
 * Exposes the views of live_gift_layout as typed final fields, together with one bindable
 * LiveRoomViewModel. Instances are obtained through the static inflate methods, which inflate this
 * layout, or through bind, which wraps a view already inflated from it. Each factory hands this
 * layout's resource id and a binding component to the ViewDataBinding helpers, using the default
 * component unless a deprecated overload passes one. The constructor only stores the views it is
 * given, and a subclass implements the view model setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel;

/**
 * Abstract so that the view model setter and the binding steps come from a subclass; the
 * constructor is protected and only assigns fields.
 */
public abstract class LiveGiftLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from views found in the inflated tree, and is
   * final so it can't later refer to another view.
   */
  @NonNull
  public final TextView allMai;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ShapeTextView buyBtn;

  @NonNull
  public final FrameLayout frameImg;

  @NonNull
  public final ViewPager2 giftViewPager;

  @NonNull
  public final AppCompatImageView imgBtn;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final AppCompatImageView ivCai;

  @NonNull
  public final ShapeTextView ivCancel;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final AppCompatImageView ivNobility;

  @NonNull
  public final ShapeConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutIndicator;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView receiveUserIcon;

  @NonNull
  public final ConstraintLayout rechareLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeConstraintLayout sendCount;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final MyTextView tvBad;

  @NonNull
  public final MyTextView tvBalance;

  @NonNull
  public final MyTextView tvCaiDetails;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final MyTextView tvSendCount;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvUserName;

  /**
   * Null until a model is set through the subclass setter; the getter returns it as is.
   */
  @Bindable
  protected LiveRoomViewModel mMGiftViewModel;

  /**
   * Parameters follow the field names in alphabetical order, not the layout order.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected LiveGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allMai, ConstraintLayout bottomLayout, ShapeTextView buyBtn, FrameLayout frameImg,
      ViewPager2 giftViewPager, AppCompatImageView imgBtn, TabLayout indicator,
      AppCompatImageView ivCai, ShapeTextView ivCancel, RoundedImageView ivImage,
      AppCompatImageView ivNobility, ShapeConstraintLayout layoutContent,
      ConstraintLayout layoutIndicator, View line, ProgressBar progress, ImageView receiveUserIcon,
      ConstraintLayout rechareLayout, RecyclerView recyclerView, ShapeConstraintLayout sendCount,
      TextView shopName, MyTextView tvBad, MyTextView tvBalance, MyTextView tvCaiDetails,
      TextView tvInfo, MyTextView tvSendCount, TextView tvUpgrade, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMai = allMai;
    this.bottomLayout = bottomLayout;
    this.buyBtn = buyBtn;
    this.frameImg = frameImg;
    this.giftViewPager = giftViewPager;
    this.imgBtn = imgBtn;
    this.indicator = indicator;
    this.ivCai = ivCai;
    this.ivCancel = ivCancel;
    this.ivImage = ivImage;
    this.ivNobility = ivNobility;
    this.layoutContent = layoutContent;
    this.layoutIndicator = layoutIndicator;
    this.line = line;
    this.progress = progress;
    this.receiveUserIcon = receiveUserIcon;
    this.rechareLayout = rechareLayout;
    this.recyclerView = recyclerView;
    this.sendCount = sendCount;
    this.shopName = shopName;
    this.tvBad = tvBad;
    this.tvBalance = tvBalance;
    this.tvCaiDetails = tvCaiDetails;
    this.tvInfo = tvInfo;
    this.tvSendCount = tvSendCount;
    this.tvUpgrade = tvUpgrade;
    this.tvUserName = tvUserName;
  }

  /**
   * Left abstract; what setting the model does depends on the subclass.
   */
  public abstract void setMGiftViewModel(@Nullable LiveRoomViewModel mGiftViewModel);

  @Nullable
  public LiveRoomViewModel getMGiftViewModel() {
    return mMGiftViewModel;
  }

  @NonNull
  public static LiveGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component; root supplies layout params
    // and, when attachToRoot is true, receives the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout; the typed result relies on this layout id being mapped to this binding
    // class.
    return ViewDataBinding.<LiveGiftLayoutBinding>inflateInternal(inflater, R.layout.live_gift_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiveGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leads to an inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<LiveGiftLayoutBinding>inflateInternal(inflater, R.layout.live_gift_layout, null, false, component);
  }

  public static LiveGiftLayoutBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from live_gift_layout; the default component is
    // passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveGiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the ViewDataBinding helper with this layout id and casts the result, which assumes the
    // view came from this layout.
    return (LiveGiftLayoutBinding)bind(component, view, R.layout.live_gift_layout);
  }
}
