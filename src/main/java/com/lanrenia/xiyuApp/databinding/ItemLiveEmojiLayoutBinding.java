/*
 * Binds the live emoji item layout to seventeen typed child views: level, nobility, grade, VIP and
 * gift icons, name tags, admin and manager containers, user name text, two rounded user icons, a
 * user info container and the emoji image itself. Both inflate overloads inflate the layout
 * without attaching, add it to the parent only when asked, and finish in bind. bind searches for
 * every child by resource ID in one fixed order and, as soon as one is missing, throws an
 * exception naming that ID. A returned binding therefore always holds every view, and callers
 * never need to null-check any of its fields.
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

public final class ItemLiveEmojiLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView anchorGradeIcon;

  @NonNull
  public final AppCompatImageView ivLevel1;

  @NonNull
  public final AppCompatImageView ivLevel2;

  @NonNull
  public final AppCompatImageView ivLevel3;

  @NonNull
  public final AppCompatImageView ivNobility;

  @NonNull
  public final FrameLayout level1Container;

  @NonNull
  public final AppCompatImageView liveEmoji;

  @NonNull
  public final FlexboxLayout nameTagsFlow;

  @NonNull
  public final FrameLayout roomAdminLayout;

  @NonNull
  public final FrameLayout roomManagerLayout;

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
   * Only bind calls this constructor, after every lookup has returned a view; it stores the
   * references unchanged, so each field points at a live view in the inflated hierarchy.
   */
  private ItemLiveEmojiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView anchorGradeIcon, @NonNull AppCompatImageView ivLevel1,
      @NonNull AppCompatImageView ivLevel2, @NonNull AppCompatImageView ivLevel3,
      @NonNull AppCompatImageView ivNobility, @NonNull FrameLayout level1Container,
      @NonNull AppCompatImageView liveEmoji, @NonNull FlexboxLayout nameTagsFlow,
      @NonNull FrameLayout roomAdminLayout, @NonNull FrameLayout roomManagerLayout,
      @NonNull TextView tvUserName, @NonNull RoundedImageView userBigIcon,
      @NonNull RoundedImageView userIcon, @NonNull ConstraintLayout userInfoLayout,
      @NonNull AppCompatImageView userWebp, @NonNull AppCompatImageView vipUserIcon,
      @NonNull AppCompatImageView weekStarGiftIcon) {
    this.rootView = rootView;
    this.anchorGradeIcon = anchorGradeIcon;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivNobility = ivNobility;
    this.level1Container = level1Container;
    this.liveEmoji = liveEmoji;
    this.nameTagsFlow = nameTagsFlow;
    this.roomAdminLayout = roomAdminLayout;
    this.roomManagerLayout = roomManagerLayout;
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

  /**
   * Delegates with a null parent and no attachment, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemLiveEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means attachment, when requested, happens only through the addView call
    // below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_live_emoji_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveEmojiLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks follow the field order, so if several views are missing, the one reported is
      // whichever comes first in this sequence.
      id = R.id.anchorGradeIcon;
      AppCompatImageView anchorGradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (anchorGradeIcon == null) {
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

      // The lookup uses the underscored resource ID while the field is camel case; which view gets
      // bound depends only on R.id.level1_container, not on the field name.
      id = R.id.level1_container;
      FrameLayout level1Container = ViewBindings.findChildViewById(rootView, id);
      if (level1Container == null) {
        break missingId;
      }

      id = R.id.liveEmoji;
      AppCompatImageView liveEmoji = ViewBindings.findChildViewById(rootView, id);
      if (liveEmoji == null) {
        break missingId;
      }

      // The name tags container is a FlexboxLayout; if the view with this ID has another type, the
      // assignment fails with ClassCastException rather than the missing-view error.
      id = R.id.name_tags_flow;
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

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Two rounded user icons are looked up separately by their own IDs, and each must exist even
      // if only one is shown at a time.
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
      // Unlike the root, userInfoLayout is a ConstraintLayout found among the children by ID, so
      // it is a separate view from getRoot().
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

      // This is the last lookup; passing it means all seventeen children were found and the
      // binding can be built.
      id = R.id.weekStarGiftIcon;
      AppCompatImageView weekStarGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (weekStarGiftIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type fails here with
      // ClassCastException after all the lookups have succeeded.
      return new ItemLiveEmojiLayoutBinding((ConstraintLayout) rootView, anchorGradeIcon, ivLevel1,
          ivLevel2, ivLevel3, ivNobility, level1Container, liveEmoji, nameTagsFlow,
          roomAdminLayout, roomManagerLayout, tvUserName, userBigIcon, userIcon, userInfoLayout,
          userWebp, vipUserIcon, weekStarGiftIcon);
    }
    // id still holds the failed lookup's ID, so for example a layout lacking the VIP icon gets an
    // exception naming that resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
