/*
 * Binds the view_scene_room_chat layout, which, unlike the other bindings here, has no root of its
 * own. inflate adds the layout's views directly into a required parent and binds that parent, so
 * getRoot returns the caller's container, typed only as View. bind finds eighteen required
 * children by id in a fixed order, and the first failed lookup ends the search with a
 * NullPointerException naming that id. No cast is applied to the root, so any View whose
 * descendants carry all eighteen ids with matching types can be bound.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ViewSceneRoomChatBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever parent inflate received or whatever view bind was given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivFollowBg;

  @NonNull
  public final AppCompatImageView ivHeadLinesArrow;

  @NonNull
  public final AppCompatImageView ivHeadLinesBg;

  @NonNull
  public final AppCompatImageView ivHeadLinesTips;

  @NonNull
  public final AppCompatImageView ivNobility;

  @NonNull
  public final AppCompatImageView ivPriceBg;

  @NonNull
  public final AppCompatImageView ivRob;

  /**
   * Declared as plain ImageView, unlike the AppCompatImageView fields, so any ImageView found
   * under this id is accepted.
   */
  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final ConstraintLayout layoutHeadlines;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvContent;

  /**
   * tvFollow and tvPrice are baselib MyTextView widgets; a view with either id of another class
   * fails its assignment in bind with ClassCastException.
   */
  @NonNull
  public final MyTextView tvFollow;

  @NonNull
  public final ShapeTextView tvHeadLinesTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MyTextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * RoundedImageView comes from the roundedimageview library; the view under this id must be that
   * class or a subclass.
   */
  @NonNull
  public final RoundedImageView userIconArrow;

  @NonNull
  public final AppCompatImageView userWebpArrow;

  private ViewSceneRoomChatBinding(@NonNull View rootView, @NonNull AppCompatImageView ivFollowBg,
      @NonNull AppCompatImageView ivHeadLinesArrow, @NonNull AppCompatImageView ivHeadLinesBg,
      @NonNull AppCompatImageView ivHeadLinesTips, @NonNull AppCompatImageView ivNobility,
      @NonNull AppCompatImageView ivPriceBg, @NonNull AppCompatImageView ivRob,
      @NonNull ImageView ivToggle, @NonNull ConstraintLayout layoutHeadlines,
      @NonNull RecyclerView rvChat, @NonNull TextView tvContent, @NonNull MyTextView tvFollow,
      @NonNull ShapeTextView tvHeadLinesTime, @NonNull TextView tvName, @NonNull MyTextView tvPrice,
      @NonNull TextView tvTitle, @NonNull RoundedImageView userIconArrow,
      @NonNull AppCompatImageView userWebpArrow) {
    this.rootView = rootView;
    this.ivFollowBg = ivFollowBg;
    this.ivHeadLinesArrow = ivHeadLinesArrow;
    this.ivHeadLinesBg = ivHeadLinesBg;
    this.ivHeadLinesTips = ivHeadLinesTips;
    this.ivNobility = ivNobility;
    this.ivPriceBg = ivPriceBg;
    this.ivRob = ivRob;
    this.ivToggle = ivToggle;
    this.layoutHeadlines = layoutHeadlines;
    this.rvChat = rvChat;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvHeadLinesTime = tvHeadLinesTime;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.userIconArrow = userIconArrow;
    this.userWebpArrow = userWebpArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only the parent-taking inflate exists for this layout, because its views have no container of
   * their own and must be added to one.
   */
  @NonNull
  public static ViewSceneRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull annotation at run time, failing with the message "parent" before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is dropped
    // because bind is run on parent, and all lookups search under it.
    inflater.inflate(R.layout.view_scene_room_chat, parent);
    // Binding parent makes getRoot return the caller's container. Lookups search all of parent's
    // children in order, so a child parent already held with one of these ids is found before the
    // newly added views.
    return bind(parent);
  }

  @NonNull
  public static ViewSceneRoomChatBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below while id still holds the
    // failing id. Reaching the return means all eighteen views were found.
    missingId: {
      id = R.id.ivFollowBg;
      // The order of the lookups below decides which id the error names when several are missing.
      // For example, with both ivFollowBg and tvName absent, the message names ivFollowBg because
      // it is checked first.
      AppCompatImageView ivFollowBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowBg == null) {
        break missingId;
      }

      id = R.id.ivHeadLinesArrow;
      AppCompatImageView ivHeadLinesArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLinesArrow == null) {
        break missingId;
      }

      id = R.id.ivHeadLinesBg;
      AppCompatImageView ivHeadLinesBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLinesBg == null) {
        break missingId;
      }

      id = R.id.ivHeadLinesTips;
      AppCompatImageView ivHeadLinesTips = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLinesTips == null) {
        break missingId;
      }

      id = R.id.ivNobility;
      AppCompatImageView ivNobility = ViewBindings.findChildViewById(rootView, id);
      if (ivNobility == null) {
        break missingId;
      }

      id = R.id.ivPriceBg;
      AppCompatImageView ivPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceBg == null) {
        break missingId;
      }

      id = R.id.ivRob;
      AppCompatImageView ivRob = ViewBindings.findChildViewById(rootView, id);
      if (ivRob == null) {
        break missingId;
      }

      id = R.id.ivToggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.layoutHeadlines;
      // A ConstraintLayout is expected under this id; a view of another class with the same id
      // throws ClassCastException instead of reaching the null check.
      ConstraintLayout layoutHeadlines = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadlines == null) {
        break missingId;
      }

      id = R.id.rvChat;
      // rvChat is only located here; no adapter or layout manager is set by this binding.
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      MyTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvHeadLinesTime;
      ShapeTextView tvHeadLinesTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadLinesTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MyTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userIconArrow;
      // As with every lookup here, a null result jumps to the throw without checking the ids after
      // it, so only the first missing view is reported.
      RoundedImageView userIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (userIconArrow == null) {
        break missingId;
      }

      id = R.id.userWebpArrow;
      AppCompatImageView userWebpArrow = ViewBindings.findChildViewById(rootView, id);
      if (userWebpArrow == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so getRoot returns exactly the view bind was
      // given.
      return new ViewSceneRoomChatBinding(rootView, ivFollowBg, ivHeadLinesArrow, ivHeadLinesBg,
          ivHeadLinesTips, ivNobility, ivPriceBg, ivRob, ivToggle, layoutHeadlines, rvChat,
          tvContent, tvFollow, tvHeadLinesTime, tvName, tvPrice, tvTitle, userIconArrow,
          userWebpArrow);
    }
    // Reached only via break. getResourceName turns the numeric id of the failed lookup into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
