/*
 * Gives typed access to eighteen child views of the item_live_gift_msg_layout resource under a
 * ConstraintLayout root: eight AppCompatImageViews, two RoundedImageViews, three FrameLayouts, a
 * FlexboxLayout, a nested ConstraintLayout, a ShapeConstraintLayout and two TextViews. The inflate
 * overloads produce the view tree and hand it to bind, and bind looks up every child by id before
 * constructing the holder. Construction waits for all eighteen lookups, so a partly bound instance
 * never exists and callers can use any public field without a null check.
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
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemLiveGiftMsgLayoutBinding implements ViewBinding {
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
  public final ShapeConstraintLayout labelLayout;

  /**
   * Bound from the id level1_container; the field name is the camel-case form of that id.
   */
  @NonNull
  public final FrameLayout level1Container;

  /**
   * Bound from the id name_tags_flow and typed as the flexbox library's FlexboxLayout.
   */
  @NonNull
  public final FlexboxLayout nameTagsFlow;

  @NonNull
  public final FrameLayout roomAdminLayout;

  @NonNull
  public final FrameLayout roomManagerLayout;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RoundedImageView userBigIcon;

  @NonNull
  public final RoundedImageView userIcon;

  /**
   * A ConstraintLayout found below the root, so it is a different view from rootView even though
   * both share the type.
   */
  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final AppCompatImageView userWebp;

  @NonNull
  public final AppCompatImageView vipUserIcon;

  @NonNull
  public final AppCompatImageView weekStarGiftIcon;

  /**
   * Parameters follow the field order, and bind passes them in the same order. Many share the type
   * AppCompatImageView, so swapping two would still compile but wire the wrong views.
   */
  private ItemLiveGiftMsgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView anchorGradeIcon, @NonNull AppCompatImageView ivLevel1,
      @NonNull AppCompatImageView ivLevel2, @NonNull AppCompatImageView ivLevel3,
      @NonNull AppCompatImageView ivNobility, @NonNull ShapeConstraintLayout labelLayout,
      @NonNull FrameLayout level1Container, @NonNull FlexboxLayout nameTagsFlow,
      @NonNull FrameLayout roomAdminLayout, @NonNull FrameLayout roomManagerLayout,
      @NonNull TextView tvTips, @NonNull TextView tvUserName,
      @NonNull RoundedImageView userBigIcon, @NonNull RoundedImageView userIcon,
      @NonNull ConstraintLayout userInfoLayout, @NonNull AppCompatImageView userWebp,
      @NonNull AppCompatImageView vipUserIcon, @NonNull AppCompatImageView weekStarGiftIcon) {
    this.rootView = rootView;
    this.anchorGradeIcon = anchorGradeIcon;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivNobility = ivNobility;
    this.labelLayout = labelLayout;
    this.level1Container = level1Container;
    this.nameTagsFlow = nameTagsFlow;
    this.roomAdminLayout = roomAdminLayout;
    this.roomManagerLayout = roomManagerLayout;
    this.tvTips = tvTips;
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
  public static ItemLiveGiftMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied until the caller adds it
    // with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGiftMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params for the root. Attaching is done
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_gift_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGiftMsgLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eighteen lookups run in field order, each assigning id first, and the first null breaks out
    // with id still set. For example, a layout without roomAdminLayout stops on the ninth lookup
    // and reports R.id.roomAdminLayout.
    missingId: {
      id = R.id.anchorGradeIcon;
      // findChildViewById searches the descendants of rootView, and the assignment casts to the
      // declared type, so a view with this id but another class throws ClassCastException.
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

      id = R.id.labelLayout;
      ShapeConstraintLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      // The resource id uses snake case while the local and field use camel case, so renaming the
      // id in the layout means changing this reference, not the field.
      id = R.id.level1_container;
      FrameLayout level1Container = ViewBindings.findChildViewById(rootView, id);
      if (level1Container == null) {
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

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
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

      // The root cast happens only after every child was found, so a non-ConstraintLayout root
      // that passes all lookups still fails here with ClassCastException.
      return new ItemLiveGiftMsgLayoutBinding((ConstraintLayout) rootView, anchorGradeIcon, ivLevel1,
          ivLevel2, ivLevel3, ivNobility, labelLayout, level1Container, nameTagsFlow,
          roomAdminLayout, roomManagerLayout, tvTips, tvUserName, userBigIcon, userIcon,
          userInfoLayout, userWebp, vipUserIcon, weekStarGiftIcon);
    }
    // getResourceName gives the full resource name of the id left by the failed lookup, which goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
