/*
 * Binds the item_home_recommend_data_person_v3 layout, whose root is a ShapeConstraintLayout, to
 * thirteen typed child references. Both inflate overloads inflate that resource without letting
 * the inflater attach it, add the root to the parent themselves if asked, and then call bind. bind
 * can also be used on a root inflated elsewhere. It finds each child by id in declaration order,
 * throws on the first missing one, and only then casts the root and calls the private constructor,
 * so a returned instance has every field set and non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

/**
 * The constructor is private and every field is final, so bind is the only way to create an
 * instance and the references never change after construction.
 */
public final class ItemHomeRecommendDataPersonV3Binding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgGoHouse;

  @NonNull
  public final RoundedImageView imgHeadBg;

  @NonNull
  public final AppCompatImageView imgPersionLive;

  @NonNull
  public final AppCompatImageView imgPerson;

  @NonNull
  public final AppCompatImageView imgUserId;

  @NonNull
  public final AppCompatImageView ivFlame;

  /**
   * The lookup result is assigned to a FrameLayout, so the view with this id must be a FrameLayout
   * or a subclass; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llAvatarLayout;

  @NonNull
  public final MyTextView tvHot;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RoundedImageView userHead;

  /**
   * Copies the views into the final fields without checks; the non-null guarantee rests on bind
   * having found all thirteen children first.
   */
  private ItemHomeRecommendDataPersonV3Binding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView imgGoHouse, @NonNull RoundedImageView imgHeadBg,
      @NonNull AppCompatImageView imgPersionLive, @NonNull AppCompatImageView imgPerson,
      @NonNull AppCompatImageView imgUserId, @NonNull AppCompatImageView ivFlame,
      @NonNull FrameLayout llAvatarLayout, @NonNull MyTextView tvHot, @NonNull TextView tvSubName,
      @NonNull TextView tvTitle, @NonNull TextView tvUserId, @NonNull TextView tvUserName,
      @NonNull RoundedImageView userHead) {
    this.rootView = rootView;
    this.imgGoHouse = imgGoHouse;
    this.imgHeadBg = imgHeadBg;
    this.imgPersionLive = imgPersionLive;
    this.imgPerson = imgPerson;
    this.imgUserId = imgUserId;
    this.ivFlame = ivFlame;
    this.llAvatarLayout = llAvatarLayout;
    this.tvHot = tvHot;
    this.tvSubName = tvSubName;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.userHead = userHead;
  }

  /**
   * Returns the same root object on every call; the public fields are that root's descendants.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and attachToParent false, so the root
   * comes back detached and without layout params from any container.
   */
  @NonNull
  public static ItemHomeRecommendDataPersonV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params, and the false flag makes it
   * return the layout root rather than parent, so bind gets the item root. Attaching is done here
   * by addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemHomeRecommendDataPersonV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_recommend_data_person_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its local's declared type on assignment, so a child with the right
   * id but the wrong class throws ClassCastException rather than counting as missing. The root
   * cast to ShapeConstraintLayout comes after all lookups, so a missing child is reported before a
   * wrong root type would be.
   */
  @NonNull
  public static ItemHomeRecommendDataPersonV3Binding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds that child's resource id.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw; the
    // block never completes normally because it ends in a return.
    missingId: {
      id = R.id.imgGoHouse;
      // findChildViewById returns null when no matching view is found under rootView, and that
      // null ends the block at once.
      AppCompatImageView imgGoHouse = ViewBindings.findChildViewById(rootView, id);
      if (imgGoHouse == null) {
        break missingId;
      }

      id = R.id.imgHeadBg;
      RoundedImageView imgHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadBg == null) {
        break missingId;
      }

      id = R.id.imgPersionLive;
      AppCompatImageView imgPersionLive = ViewBindings.findChildViewById(rootView, id);
      if (imgPersionLive == null) {
        break missingId;
      }

      id = R.id.imgPerson;
      AppCompatImageView imgPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
        break missingId;
      }

      id = R.id.imgUserId;
      AppCompatImageView imgUserId = ViewBindings.findChildViewById(rootView, id);
      if (imgUserId == null) {
        break missingId;
      }

      id = R.id.ivFlame;
      AppCompatImageView ivFlame = ViewBindings.findChildViewById(rootView, id);
      if (ivFlame == null) {
        break missingId;
      }

      id = R.id.llAvatarLayout;
      FrameLayout llAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarLayout == null) {
        break missingId;
      }

      id = R.id.tvHot;
      MyTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvSubName;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userHead;
      RoundedImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. imgGoHouse, imgPersionLive,
      // imgPerson, imgUserId and ivFlame are all AppCompatImageView, so swapping two of them would
      // compile but bind each field to the wrong view.
      return new ItemHomeRecommendDataPersonV3Binding((ShapeConstraintLayout) rootView,
          imgGoHouse, imgHeadBg, imgPersionLive, imgPerson, imgUserId, ivFlame, llAvatarLayout,
          tvHot, tvSubName, tvTitle, tvUserId, tvUserName, userHead);
    }
    // For example, if imgUserId is absent, id still equals R.id.imgUserId when the block is left,
    // so the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers can rely on its @NonNull return
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
