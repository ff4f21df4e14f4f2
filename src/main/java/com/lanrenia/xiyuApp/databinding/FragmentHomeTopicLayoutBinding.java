/*
 * Plain view binding for the fragment_home_topic_layout layout, whose root is a
 * ShapeConstraintLayout. inflate builds the view tree and hands it to bind. bind finds 25 required
 * children by id, one after another, and only if all are present does it pass them with the root
 * to the private constructor. A missing child stops the lookups at once and becomes a
 * NullPointerException naming that id's resource name. The binding holds final references, so each
 * view is looked up once per binding and reused afterwards.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

/**
 * Unlike the data-binding classes, nothing here observes values or rebinds; callers set view
 * content themselves.
 */
public final class FragmentHomeTopicLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view that bind was given.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final Button chatVoiceInput;

  @NonNull
  public final RoundedImageView iconHead;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivVoiceTime;

  @NonNull
  public final LottieAnimationView ivVoiceVoing;

  @NonNull
  public final ShapeConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ShapeConstraintLayout layoutHot;

  @NonNull
  public final ShapeConstraintLayout layoutInput;

  @NonNull
  public final ConstraintLayout layoutVoice;

  @NonNull
  public final AppCompatImageView likeBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvEnjoy;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvVideoLength;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final ImageView voiceInputSwitch;

  @NonNull
  public final ShapeConstraintLayout voiceLayout;

  /**
   * Private: instances come only from bind, after every lookup has succeeded, so every child field
   * is non-null.
   */
  private FragmentHomeTopicLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull Button chatVoiceInput, @NonNull RoundedImageView iconHead,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivVoiceTime, @NonNull LottieAnimationView ivVoiceVoing,
      @NonNull ShapeConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutContent,
      @NonNull ShapeConstraintLayout layoutHot, @NonNull ShapeConstraintLayout layoutInput,
      @NonNull ConstraintLayout layoutVoice, @NonNull AppCompatImageView likeBtn,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvContent, @NonNull ShapeTextView tvEnjoy, @NonNull TextView tvHot,
      @NonNull TextView tvInput, @NonNull TextView tvLikeNum, @NonNull TextView tvTime,
      @NonNull TextView tvTopic, @NonNull TextView tvVideoLength, @NonNull TextView tvVoiceTime,
      @NonNull ImageView voiceInputSwitch, @NonNull ShapeConstraintLayout voiceLayout) {
    this.rootView = rootView;
    this.chatVoiceInput = chatVoiceInput;
    this.iconHead = iconHead;
    this.ivClear = ivClear;
    this.ivPlay = ivPlay;
    this.ivVoiceTime = ivVoiceTime;
    this.ivVoiceVoing = ivVoiceVoing;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutHot = layoutHot;
    this.layoutInput = layoutInput;
    this.layoutVoice = layoutVoice;
    this.likeBtn = likeBtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvContent = tvContent;
    this.tvEnjoy = tvEnjoy;
    this.tvHot = tvHot;
    this.tvInput = tvInput;
    this.tvLikeNum = tvLikeNum;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
    this.tvVideoLength = tvVideoLength;
    this.tvVoiceTime = tvVoiceTime;
    this.voiceInputSwitch = voiceInputSwitch;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    // When created through inflate, this is the root of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentHomeTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is created detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the view is added by the explicit addView below, while
    // parent still serves for layout parameters. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws with the view already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTopicLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and reaching the exception
    // with id set to the view just sought.
    missingId: {
      id = R.id.chat_voice_input;
      // findChildViewById searches below rootView, and a null result means no view with that id
      // was found.
      Button chatVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceInput == null) {
        break missingId;
      }

      id = R.id.iconHead;
      RoundedImageView iconHead = ViewBindings.findChildViewById(rootView, id);
      if (iconHead == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivVoiceTime;
      AppCompatImageView ivVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceTime == null) {
        break missingId;
      }

      id = R.id.ivVoiceVoing;
      // Lookup order fixes which id is reported: if ivVoiceVoing and tvTopic were both absent,
      // only ivVoiceVoing's name appears, because the search stops here.
      LottieAnimationView ivVoiceVoing = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceVoing == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ShapeConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutHot;
      ShapeConstraintLayout layoutHot = ViewBindings.findChildViewById(rootView, id);
      if (layoutHot == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      ShapeConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layoutVoice;
      ConstraintLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      AppCompatImageView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Each result is cast to its declared type through generic inference, so a view with the
      // right id but another class throws ClassCastException rather than NullPointerException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEnjoy;
      ShapeTextView tvEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnjoy == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tvVideoLength;
      TextView tvVideoLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLength == null) {
        break missingId;
      }

      id = R.id.tvVoiceTime;
      TextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.voice_input_switch;
      ImageView voiceInputSwitch = ViewBindings.findChildViewById(rootView, id);
      if (voiceInputSwitch == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      // This is the last of the 25 lookups, and passing it means every required child exists.
      ShapeConstraintLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // The root itself is cast to ShapeConstraintLayout here, after all children were found; a
      // root of another type throws ClassCastException.
      return new FragmentHomeTopicLayoutBinding((ShapeConstraintLayout) rootView, chatVoiceInput,
          iconHead, ivClear, ivPlay, ivVoiceTime, ivVoiceVoing, layoutBottom, layoutContent,
          layoutHot, layoutInput, layoutVoice, likeBtn, recyclerView, refreshLayout, tvContent,
          tvEnjoy, tvHot, tvInput, tvLikeNum, tvTime, tvTopic, tvVideoLength, tvVoiceTime,
          voiceInputSwitch, voiceLayout);
    }
    // The name has the form package:type/entry, for example "com.lanrenia.xiyuApp:id/ivPlay" when
    // ivPlay is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
