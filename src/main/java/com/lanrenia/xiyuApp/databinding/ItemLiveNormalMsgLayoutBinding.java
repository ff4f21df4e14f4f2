/*
 * Maps the item_live_normal_msg_layout layout onto 23 typed view fields plus the root. The inflate
 * overloads build the view tree and hand its root to bind. bind looks up every child by ID in a
 * fixed order and constructs the binding only when all 23 are found; otherwise it throws, naming
 * the first ID that was missing. After construction, nothing in the class changes its fields.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.xiyuApp.R;

public final class ItemLiveNormalMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView anchorGradeIcon;

  @NonNull
  public final AppCompatImageView ivBottomLeft;

  @NonNull
  public final AppCompatImageView ivBottomRight;

  @NonNull
  public final AppCompatImageView ivBubble;

  @NonNull
  public final AppCompatImageView ivLevel1;

  @NonNull
  public final AppCompatImageView ivLevel2;

  @NonNull
  public final AppCompatImageView ivLevel3;

  @NonNull
  public final AppCompatImageView ivNobility;

  @NonNull
  public final AppCompatImageView ivTopLeft;

  @NonNull
  public final AppCompatImageView ivTopRight;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FrameLayout level1Container;

  @NonNull
  public final FlexboxLayout nameTagsFlow;

  @NonNull
  public final FrameLayout roomAdminLayout;

  @NonNull
  public final FrameLayout roomManagerLayout;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RoundedImageView userBigIcon;

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final AppCompatImageView userWebp;

  @NonNull
  public final AppCompatImageView vipUserIcon;

  @NonNull
  public final AppCompatImageView weekStarGiftIcon;

  /**
   * Private, so bind is the only caller and no instance can exist with a missing child view.
   */
  private ItemLiveNormalMsgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView anchorGradeIcon, @NonNull AppCompatImageView ivBottomLeft,
      @NonNull AppCompatImageView ivBottomRight, @NonNull AppCompatImageView ivBubble,
      @NonNull AppCompatImageView ivLevel1, @NonNull AppCompatImageView ivLevel2,
      @NonNull AppCompatImageView ivLevel3, @NonNull AppCompatImageView ivNobility,
      @NonNull AppCompatImageView ivTopLeft, @NonNull AppCompatImageView ivTopRight,
      @NonNull ConstraintLayout layoutContent, @NonNull FrameLayout level1Container,
      @NonNull FlexboxLayout nameTagsFlow, @NonNull FrameLayout roomAdminLayout,
      @NonNull FrameLayout roomManagerLayout, @NonNull TextView tvMsgContent,
      @NonNull TextView tvUserName, @NonNull RoundedImageView userBigIcon,
      @NonNull RoundedImageView userIcon, @NonNull ConstraintLayout userInfoLayout,
      @NonNull AppCompatImageView userWebp, @NonNull AppCompatImageView vipUserIcon,
      @NonNull AppCompatImageView weekStarGiftIcon) {
    this.rootView = rootView;
    this.anchorGradeIcon = anchorGradeIcon;
    this.ivBottomLeft = ivBottomLeft;
    this.ivBottomRight = ivBottomRight;
    this.ivBubble = ivBubble;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivNobility = ivNobility;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.layoutContent = layoutContent;
    this.level1Container = level1Container;
    this.nameTagsFlow = nameTagsFlow;
    this.roomAdminLayout = roomAdminLayout;
    this.roomManagerLayout = roomManagerLayout;
    this.tvMsgContent = tvMsgContent;
    this.tvUserName = tvUserName;
    this.userBigIcon = userBigIcon;
    this.userIcon = userIcon;
    this.userInfoLayout = userInfoLayout;
    this.userWebp = userWebp;
    this.vipUserIcon = vipUserIcon;
    this.weekStarGiftIcon = weekStarGiftIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveNormalMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets default layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveNormalMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns this layout's root instead of the parent;
    // the parent, when present, still sets the root's layout params.
    View root = inflater.inflate(R.layout.item_live_normal_msg_layout, parent, false);
    if (attachToParent) {
      // Adding is done by hand after inflating, so passing true requires a non-null parent, or
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveNormalMsgLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw after it, leaving id set to
    // the ID being searched for. The return inside runs only when all 23 lookups succeed.
    missingId: {
      id = R.id.anchorGradeIcon;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view carries the ID. Its result type is inferred from the variable, so no explicit cast
      // appears.
      AppCompatImageView anchorGradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (anchorGradeIcon == null) {
        break missingId;
      }

      id = R.id.iv_bottom_left;
      AppCompatImageView ivBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_bottom_right;
      AppCompatImageView ivBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomRight == null) {
        break missingId;
      }

      id = R.id.ivBubble;
      AppCompatImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.ivLevel1;
      AppCompatImageView ivLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.ivLevel2;
      AppCompatImageView ivLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel2 == null) {
        break missingId;
      }

      id = R.id.ivLevel3;
      AppCompatImageView ivLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel3 == null) {
        break missingId;
      }

      id = R.id.ivNobility;
      AppCompatImageView ivNobility = ViewBindings.findChildViewById(rootView, id);
      if (ivNobility == null) {
        break missingId;
      }

      id = R.id.iv_top_left;
      AppCompatImageView ivTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_top_right;
      AppCompatImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.level1_container;
      FrameLayout level1Container = ViewBindings.findChildViewById(rootView, id);
      if (level1Container == null) {
        break missingId;
      }

      id = R.id.name_tags_flow;
      // If a view with this ID exists but is not a FlexboxLayout, the inferred cast fails here
      // with ClassCastException rather than the missing-view message.
      FlexboxLayout nameTagsFlow = ViewBindings.findChildViewById(rootView, id);
      if (nameTagsFlow == null) {
        break missingId;
      }

      id = R.id.roomAdminLayout;
      FrameLayout roomAdminLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomAdminLayout == null) {
        break missingId;
      }

      id = R.id.roomManagerLayout;
      FrameLayout roomManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomManagerLayout == null) {
        break missingId;
      }

      id = R.id.tvMsgContent;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userBigIcon;
      RoundedImageView userBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBigIcon == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.userWebp;
      AppCompatImageView userWebp = ViewBindings.findChildViewById(rootView, id);
      if (userWebp == null) {
        break missingId;
      }

      id = R.id.vipUserIcon;
      AppCompatImageView vipUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipUserIcon == null) {
        break missingId;
      }

      id = R.id.weekStarGiftIcon;
      AppCompatImageView weekStarGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (weekStarGiftIcon == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a root of the wrong class
      // throws ClassCastException here, not earlier.
      return new ItemLiveNormalMsgLayoutBinding((ConstraintLayout) rootView, anchorGradeIcon,
          ivBottomLeft, ivBottomRight, ivBubble, ivLevel1, ivLevel2, ivLevel3, ivNobility,
          ivTopLeft, ivTopRight, layoutContent, level1Container, nameTagsFlow, roomAdminLayout,
          roomManagerLayout, tvMsgContent, tvUserName, userBigIcon, userIcon, userInfoLayout,
          userWebp, vipUserIcon, weekStarGiftIcon);
    }
    // Only the first gap is named. If ivBubble and userWebp are both absent, ivBubble's check runs
    // first, so the message ends in "id/ivBubble" and userWebp is never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
