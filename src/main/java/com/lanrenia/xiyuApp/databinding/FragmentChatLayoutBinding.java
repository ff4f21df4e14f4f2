/*
 * Exposes the fragment_chat_layout layout as seventeen typed views plus a bindable ChatViewModel.
 * The views fall into several RelativeLayout rows, each paired with TextView and
 * UnreadCountTextView labels. Alongside the rows are two RecyclerViews, one of them held in a
 * SmartRefreshLayout, a ShapeTextView and a MyTextView. The static inflate and bind factories hand
 * the layout ID to ViewDataBinding. ViewDataBinding builds the matching subclass, which passes
 * every located view into the protected constructor. The view fields are final once assigned,
 * while the view model is written through the abstract setter and read through getMChatViewModel.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.UnreadCountTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.msg.model.ChatViewModel;

public abstract class FragmentChatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout huodongLayout;

  @NonNull
  public final RelativeLayout kefuLayout;

  @NonNull
  public final RelativeLayout layoutFollow;

  @NonNull
  public final ShapeTextView layoutTheme;

  @NonNull
  public final RelativeLayout noticeMsgLayout;

  /**
   * One of two RecyclerView fields in this binding; the other is rv, and each is tied to its own
   * view ID.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout sysMsgLayout;

  @NonNull
  public final TextView tvActivityMsg;

  @NonNull
  public final MyTextView tvAll;

  /**
   * Four fields use UnreadCountTextView: this one and tvHuoDongNum, tvKeFuNum and tvSysRedNum.
   */
  @NonNull
  public final UnreadCountTextView tvAnnouncementNum;

  @NonNull
  public final UnreadCountTextView tvHuoDongNum;

  @NonNull
  public final UnreadCountTextView tvKeFuNum;

  @NonNull
  public final TextView tvMessageMsg;

  @NonNull
  public final TextView tvNoticeMsg;

  @NonNull
  public final UnreadCountTextView tvSysRedNum;

  /**
   * Bound chat view model; it stays null until the subclass setter stores one.
   */
  @Bindable
  protected ChatViewModel mMChatViewModel;

  /**
   * The seventeen views arrive in the same order as the field declarations, and each is stored
   * into the final field of the same name. The argument types must match the views the subclass
   * casts from its bindings array, or that cast fails. _localFieldCount is forwarded so the base
   * class knows how many observable fields to watch.
   */
  protected FragmentChatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout huodongLayout, RelativeLayout kefuLayout, RelativeLayout layoutFollow,
      ShapeTextView layoutTheme, RelativeLayout noticeMsgLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RecyclerView rv, RelativeLayout sysMsgLayout,
      TextView tvActivityMsg, MyTextView tvAll, UnreadCountTextView tvAnnouncementNum,
      UnreadCountTextView tvHuoDongNum, UnreadCountTextView tvKeFuNum, TextView tvMessageMsg,
      TextView tvNoticeMsg, UnreadCountTextView tvSysRedNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.huodongLayout = huodongLayout;
    this.kefuLayout = kefuLayout;
    this.layoutFollow = layoutFollow;
    this.layoutTheme = layoutTheme;
    this.noticeMsgLayout = noticeMsgLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.sysMsgLayout = sysMsgLayout;
    this.tvActivityMsg = tvActivityMsg;
    this.tvAll = tvAll;
    this.tvAnnouncementNum = tvAnnouncementNum;
    this.tvHuoDongNum = tvHuoDongNum;
    this.tvKeFuNum = tvKeFuNum;
    this.tvMessageMsg = tvMessageMsg;
    this.tvNoticeMsg = tvNoticeMsg;
    this.tvSysRedNum = tvSysRedNum;
  }

  /**
   * The subclass implements this and assigns mMChatViewModel, which getMChatViewModel returns;
   * null clears it.
   */
  public abstract void setMChatViewModel(@Nullable ChatViewModel mMChatViewModel);

  @Nullable
  public ChatViewModel getMChatViewModel() {
    return mMChatViewModel;
  }

  /**
   * Inflates fragment_chat_layout with the default component; root provides layout params, and
   * attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the component and all other arguments go unchanged to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatLayoutBinding>inflateInternal(inflater, R.layout.fragment_chat_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view to a container
   * itself.
   */
  @NonNull
  public static FragmentChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatLayoutBinding>inflateInternal(inflater, R.layout.fragment_chat_layout, null, false, component);
  }

  /**
   * Binds an existing view through the default component; the view must come from
   * fragment_chat_layout.
   */
  public static FragmentChatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to FragmentChatLayoutBinding holds only when the view belongs to this layout's
    // binding.
    return (FragmentChatLayoutBinding)bind(component, view, R.layout.fragment_chat_layout);
  }
}
