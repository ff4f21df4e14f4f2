/*
 * Wraps the item_live_pic_layout layout in a class with 17 typed child-view fields and a private
 * root. inflate creates the tree from the layout and passes its root to bind. bind resolves each
 * child by ID, one after another, and builds the binding only if every one exists. If one does not
 * exist, bind throws with the resource name of the first absent ID. Fields never change after
 * construction.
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

public final class ItemLivePicLayoutBinding implements ViewBinding {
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
  public final RoundedImageView livePic;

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
   * Only bind calls this, after checking each argument, which is what keeps every public field
   * non-null.
   */
  private ItemLivePicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView anchorGradeIcon, @NonNull AppCompatImageView ivLevel1,
      @NonNull AppCompatImageView ivLevel2, @NonNull AppCompatImageView ivLevel3,
      @NonNull AppCompatImageView ivNobility, @NonNull FrameLayout level1Container,
      @NonNull RoundedImageView livePic, @NonNull FlexboxLayout nameTagsFlow,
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
    this.livePic = livePic;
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

  @NonNull
  public static ItemLivePicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root rather than the parent, which
    // bind requires; a given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_live_pic_layout, parent, false);
    if (attachToParent) {
      // Attaching is done separately afterwards, so a true flag needs a non-null parent or this
      // line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePicLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block jumps past the return to the throw, with id still naming the
    // failed lookup. The order below therefore decides which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.anchorGradeIcon;
      // The lookup skips rootView itself and searches its children, returning null when the ID is
      // absent, which the check below turns into a break.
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

      id = R.id.level1_container;
      FrameLayout level1Container = ViewBindings.findChildViewById(rootView, id);
      if (level1Container == null) {
        break missingId;
      }

      id = R.id.livePic;
      RoundedImageView livePic = ViewBindings.findChildViewById(rootView, id);
      if (livePic == null) {
        break missingId;
      }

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

      // The cast of the root to ConstraintLayout runs only after all 17 children were found, so a
      // root of another class throws ClassCastException here.
      return new ItemLivePicLayoutBinding((ConstraintLayout) rootView, anchorGradeIcon, ivLevel1,
          ivLevel2, ivLevel3, ivNobility, level1Container, livePic, nameTagsFlow, roomAdminLayout,
          roomManagerLayout, tvUserName, userBigIcon, userIcon, userInfoLayout, userWebp,
          vipUserIcon, weekStarGiftIcon);
    }
    // For example, with every view present except weekStarGiftIcon, all earlier checks pass and
    // the message ends in "id/weekStarGiftIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
