/*
 * Declares the data-binding class for layout_show_house_info: thirteen view fields plus one
 * bindable LiveRoomViewModel variable. The class is abstract. The static inflate and bind methods
 * delegate to ViewDataBinding, and LayoutShowHouseInfoBindingImpl is the subclass that fills the
 * constructor's view arguments. The model is written through the abstract setMLiveRoomViewModel
 * and read back with getMLiveRoomViewModel.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel;

public abstract class LayoutShowHouseInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAnchorMore;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final RecyclerView rvAnchor;

  @NonNull
  public final MyTextView tvAit;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvBanned;

  @NonNull
  public final TextView tvHouseAnchor;

  @NonNull
  public final TextView tvHouseId;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSignInfo;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected LiveRoomViewModel mMLiveRoomViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; LayoutShowHouseInfoBindingImpl passes 0.
   */
  protected LayoutShowHouseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAnchorMore, AppCompatImageView ivMore, RoundedImageView rivImg,
      RecyclerView rvAnchor, MyTextView tvAit, TextView tvAttention, TextView tvBanned,
      TextView tvHouseAnchor, TextView tvHouseId, TextView tvInfo, TextView tvMsg,
      TextView tvSignInfo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnchorMore = ivAnchorMore;
    this.ivMore = ivMore;
    this.rivImg = rivImg;
    this.rvAnchor = rvAnchor;
    this.tvAit = tvAit;
    this.tvAttention = tvAttention;
    this.tvBanned = tvBanned;
    this.tvHouseAnchor = tvHouseAnchor;
    this.tvHouseId = tvHouseId;
    this.tvInfo = tvInfo;
    this.tvMsg = tvMsg;
    this.tvSignInfo = tvSignInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model triggers any rebind.
   */
  public abstract void setMLiveRoomViewModel(@Nullable LiveRoomViewModel MLiveRoomViewModel);

  @Nullable
  public LiveRoomViewModel getMLiveRoomViewModel() {
    return mMLiveRoomViewModel;
  }

  @NonNull
  public static LayoutShowHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShowHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike a plain view binding, attachToRoot is handed to the library's inflateInternal, so
    // attaching is done there and not by a separate addView.
    return ViewDataBinding.<LayoutShowHouseInfoBinding>inflateInternal(inflater, R.layout.layout_show_house_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShowHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShowHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller must add the root to a view
    // hierarchy.
    return ViewDataBinding.<LayoutShowHouseInfoBinding>inflateInternal(inflater, R.layout.layout_show_house_info, null, false, component);
  }

  public static LayoutShowHouseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShowHouseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument bind resolves to ViewDataBinding's static bind(Object, View, int), not
    // to this class's overloads. The layout id tells the library which binding to produce, and the
    // result is cast to this type.
    return (LayoutShowHouseInfoBinding)bind(component, view, R.layout.layout_show_house_info);
  }
}
