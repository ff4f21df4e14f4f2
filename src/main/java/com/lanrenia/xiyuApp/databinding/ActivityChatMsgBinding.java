/*
 * Holds typed references to the 40 views of the activity_chat_msg layout, plus one
 * ChatMsgViewModel variable slot. Callers get an instance only through the static inflate and bind
 * methods, which hand the layout id to ViewDataBinding. A subclass then fills every view field
 * through the protected constructor. The view fields are final and never change after
 * construction. The view model is the only mutable state; the subclass writes it through the
 * abstract setter and the getter reads it back.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.CustomInsetLayout;
import com.lanrenia.baselib.widget.HorizontalRecyclerView;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.TIMMentionEditText;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.msg.model.ChatMsgViewModel;

public abstract class ActivityChatMsgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TIMMentionEditText chatMessageInput;

  @NonNull
  public final Button chatVoiceInput;

  @NonNull
  public final ConstraintLayout emLayout;

  @NonNull
  public final RecyclerView emojiRecyclerView;

  @NonNull
  public final FrameLayout flActionbarRight;

  @NonNull
  public final ShapeConstraintLayout followLayout;

  @NonNull
  public final ImageView giftInputSwitch;

  @NonNull
  public final ImageView ibActionbarRight;

  @NonNull
  public final RoundedImageView imgHead;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivVoiceTime;

  @NonNull
  public final LottieAnimationView ivVoiceVoing;

  @NonNull
  public final ShapeConstraintLayout layoutBottom;

  @NonNull
  public final ShapeConstraintLayout layoutHouse;

  /**
   * ActivityChatMsgBindingImpl passes slot 0 of its mapped array here, the root of the layout, so
   * this field refers to the top of the tree rather than to a nested child.
   */
  @NonNull
  public final CustomInsetLayout layoutInfo;

  @NonNull
  public final ShapeConstraintLayout layoutInput;

  @NonNull
  public final ShapeConstraintLayout layoutPlay;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutVoice;

  @NonNull
  public final LottieAnimationView lodingLive;

  @NonNull
  public final RecyclerView mineEmoji;

  @NonNull
  public final ImageView picInputSwitch;

  @NonNull
  public final HorizontalRecyclerView quickRv;

  @NonNull
  public final RelativeLayout rlActionbar;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final ShapeTextView sendBtn;

  @NonNull
  public final MyTextView tvActionbarCenter;

  @NonNull
  public final TextView tvComEmoji;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ShapeTextView tvTake;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final ImageView videoInputSwitch;

  @NonNull
  public final View viewStatusBarPlaceholder;

  @NonNull
  public final ImageView voiceInputSwitch;

  /**
   * Protected so the subclass setter can write it. It stays null until a setter call or a
   * setVariable call with the matching id stores a value.
   */
  @Bindable
  protected ChatMsgViewModel mMChatMsgViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. If two same-typed arguments such as two TextViews are swapped, the code still compiles
   * but each field ends up pointing at the other view.
   */
  protected ActivityChatMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, TIMMentionEditText chatMessageInput, Button chatVoiceInput,
      ConstraintLayout emLayout, RecyclerView emojiRecyclerView, FrameLayout flActionbarRight,
      ShapeConstraintLayout followLayout, ImageView giftInputSwitch, ImageView ibActionbarRight,
      RoundedImageView imgHead, AppCompatImageView ivBg, AppCompatImageView ivClear,
      AppCompatImageView ivVoiceTime, LottieAnimationView ivVoiceVoing,
      ShapeConstraintLayout layoutBottom, ShapeConstraintLayout layoutHouse,
      CustomInsetLayout layoutInfo, ShapeConstraintLayout layoutInput,
      ShapeConstraintLayout layoutPlay, ConstraintLayout layoutTop, ConstraintLayout layoutVoice,
      LottieAnimationView lodingLive, RecyclerView mineEmoji, ImageView picInputSwitch,
      HorizontalRecyclerView quickRv, RelativeLayout rlActionbar, RecyclerView rvMessage,
      ShapeTextView sendBtn, MyTextView tvActionbarCenter, TextView tvComEmoji, TextView tvEmoji,
      TextView tvHouseName, TextView tvPrice, TextView tvStatus, ShapeTextView tvTake,
      TextView tvVoiceTime, RoundedImageView userIcon, ImageView videoInputSwitch,
      View viewStatusBarPlaceholder, ImageView voiceInputSwitch) {
    // _localFieldCount is the number of observable fields ViewDataBinding must track.
    // ActivityChatMsgBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.chatMessageInput = chatMessageInput;
    this.chatVoiceInput = chatVoiceInput;
    this.emLayout = emLayout;
    this.emojiRecyclerView = emojiRecyclerView;
    this.flActionbarRight = flActionbarRight;
    this.followLayout = followLayout;
    this.giftInputSwitch = giftInputSwitch;
    this.ibActionbarRight = ibActionbarRight;
    this.imgHead = imgHead;
    this.ivBg = ivBg;
    this.ivClear = ivClear;
    this.ivVoiceTime = ivVoiceTime;
    this.ivVoiceVoing = ivVoiceVoing;
    this.layoutBottom = layoutBottom;
    this.layoutHouse = layoutHouse;
    this.layoutInfo = layoutInfo;
    this.layoutInput = layoutInput;
    this.layoutPlay = layoutPlay;
    this.layoutTop = layoutTop;
    this.layoutVoice = layoutVoice;
    this.lodingLive = lodingLive;
    this.mineEmoji = mineEmoji;
    this.picInputSwitch = picInputSwitch;
    this.quickRv = quickRv;
    this.rlActionbar = rlActionbar;
    this.rvMessage = rvMessage;
    this.sendBtn = sendBtn;
    this.tvActionbarCenter = tvActionbarCenter;
    this.tvComEmoji = tvComEmoji;
    this.tvEmoji = tvEmoji;
    this.tvHouseName = tvHouseName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTake = tvTake;
    this.tvVoiceTime = tvVoiceTime;
    this.userIcon = userIcon;
    this.videoInputSwitch = videoInputSwitch;
    this.viewStatusBarPlaceholder = viewStatusBarPlaceholder;
    this.voiceInputSwitch = voiceInputSwitch;
  }

  /**
   * The subclass supplies the storage logic, and its setVariable routes the matching variable id
   * here as well.
   */
  public abstract void setMChatMsgViewModel(@Nullable ChatMsgViewModel mChatMsgViewModel);

  /**
   * Returns whatever the last setter call stored, or null if nothing has been set.
   */
  @Nullable
  public ChatMsgViewModel getMChatMsgViewModel() {
    return mMChatMsgViewModel;
  }

  @NonNull
  public static ActivityChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which DataBindingUtil.getDefaultComponent returns
    // as null unless one was installed with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The R.layout.activity_chat_msg constant is what ties this class to its layout file; renaming
    // the layout changes this constant. As with LayoutInflater, a true attachToRoot adds the tree
    // to root, while false uses root only for layout parameters.
    return ViewDataBinding.<ActivityChatMsgBinding>inflateInternal(inflater, R.layout.activity_chat_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached until the caller adds getRoot() to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means no parent layout parameters apply and nothing is
    // attached.
    return ViewDataBinding.<ActivityChatMsgBinding>inflateInternal(inflater, R.layout.activity_chat_msg, null, false, component);
  }

  public static ActivityChatMsgBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_chat_msg tree.
    return (ActivityChatMsgBinding)bind(component, view, R.layout.activity_chat_msg);
  }
}
