/*
 * Wraps the popup_dress_up_store layout: it inflates or accepts a view tree, looks up twenty-three
 * child views by resource id, and keeps them as final fields beside the root. Callers go through
 * inflate, which always ends in bind, or call bind directly on a tree they inflated themselves.
 * bind checks the children one at a time in a fixed order and either builds the object with every
 * reference set or throws before any object exists. Once built, the object only holds references
 * and never looks views up again, so a view later replaced in the tree stays referenced by the old
 * field.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.lanrenia.baselib.widget.GradientTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class PopupDressUpStoreBinding implements ViewBinding {
  /**
   * Layout root handed to bind; kept private and exposed through getRoot, which narrows the return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once by the private constructor from a non-null
   * lookup in bind, so a caller can use it without a null check.
   */
  @NonNull
  public final RoundedImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBubble;

  @NonNull
  public final AppCompatImageView ivMobile;

  @NonNull
  public final AppCompatImageView ivNotice;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final RoundedImageView ivZuoBg;

  @NonNull
  public final ConstraintLayout layoutAvatar;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final ConstraintLayout layoutBubble;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutEntrance;

  @NonNull
  public final ConstraintLayout layoutMobile;

  @NonNull
  public final ConstraintLayout layoutZuo;

  @NonNull
  public final AnimView playerEntrance;

  @NonNull
  public final AnimView playerZuo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView tvGive;

  @NonNull
  public final GradientTextView tvNumber;

  @NonNull
  public final ShapeTextView tvPay;

  @NonNull
  public final TextView tvPayTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final AppCompatImageView userWebp;

  /**
   * Private so that bind is the only way to build an instance; it stores the arguments unchanged
   * and does no checks itself, relying on bind to have rejected any null.
   */
  private PopupDressUpStoreBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivBg,
      @NonNull AppCompatImageView ivBubble, @NonNull AppCompatImageView ivMobile,
      @NonNull AppCompatImageView ivNotice, @NonNull AppCompatImageView ivPreview,
      @NonNull RoundedImageView ivZuoBg, @NonNull ConstraintLayout layoutAvatar,
      @NonNull ConstraintLayout layoutBg, @NonNull ConstraintLayout layoutBubble,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutEntrance,
      @NonNull ConstraintLayout layoutMobile, @NonNull ConstraintLayout layoutZuo,
      @NonNull AnimView playerEntrance, @NonNull AnimView playerZuo, @NonNull RecyclerView rv,
      @NonNull ShapeTextView tvGive, @NonNull GradientTextView tvNumber,
      @NonNull ShapeTextView tvPay, @NonNull TextView tvPayTips, @NonNull TextView tvTitle,
      @NonNull RoundedImageView userIcon, @NonNull AppCompatImageView userWebp) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBubble = ivBubble;
    this.ivMobile = ivMobile;
    this.ivNotice = ivNotice;
    this.ivPreview = ivPreview;
    this.ivZuoBg = ivZuoBg;
    this.layoutAvatar = layoutAvatar;
    this.layoutBg = layoutBg;
    this.layoutBubble = layoutBubble;
    this.layoutContent = layoutContent;
    this.layoutEntrance = layoutEntrance;
    this.layoutMobile = layoutMobile;
    this.layoutZuo = layoutZuo;
    this.playerEntrance = playerEntrance;
    this.playerZuo = playerZuo;
    this.rv = rv;
    this.tvGive = tvGive;
    this.tvNumber = tvNumber;
    this.tvPay = tvPay;
    this.tvPayTips = tvPayTips;
    this.tvTitle = tvTitle;
    this.userIcon = userIcon;
    this.userWebp = userWebp;
  }

  /**
   * Returns the same root passed to bind, never a fresh inflation; the cast in bind is what makes
   * the ConstraintLayout return type hold.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater builds no layout params for the root and nothing is
   * attached; the caller must add getRoot() wherever it is needed.
   */
  @NonNull
  public static PopupDressUpStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static PopupDressUpStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type while still returning the layout's own root; passing true would make
    // inflate return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.popup_dress_up_store, parent, false);
    // The root is added as the parent's last child, after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's root or a tree with the same ids; lookups search only its
   * descendants, and the final cast requires it to be a ConstraintLayout, otherwise a
   * ClassCastException is thrown after all lookups succeed.
   */
  @NonNull
  public static PopupDressUpStoreBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code below with one
    // break; only completing all twenty-three lookups reaches the return.
    missingId: {
      id = R.id.ivBg;
      // findChildViewById takes its return type from the variable, so a view with this id but an
      // incompatible class fails with a ClassCastException here rather than taking the
      // missing-view path.
      RoundedImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBubble;
      AppCompatImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.ivMobile;
      AppCompatImageView ivMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivMobile == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      AppCompatImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivZuoBg;
      RoundedImageView ivZuoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivZuoBg == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      ConstraintLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layoutBg;
      ConstraintLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layoutBubble;
      ConstraintLayout layoutBubble = ViewBindings.findChildViewById(rootView, id);
      if (layoutBubble == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutEntrance;
      ConstraintLayout layoutEntrance = ViewBindings.findChildViewById(rootView, id);
      if (layoutEntrance == null) {
        break missingId;
      }

      id = R.id.layoutMobile;
      ConstraintLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.layoutZuo;
      ConstraintLayout layoutZuo = ViewBindings.findChildViewById(rootView, id);
      if (layoutZuo == null) {
        break missingId;
      }

      // The two AnimView players are looked up like any other child; bind does not configure or
      // start them.
      id = R.id.playerEntrance;
      AnimView playerEntrance = ViewBindings.findChildViewById(rootView, id);
      if (playerEntrance == null) {
        break missingId;
      }

      id = R.id.playerZuo;
      AnimView playerZuo = ViewBindings.findChildViewById(rootView, id);
      if (playerZuo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvGive;
      ShapeTextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      GradientTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPay;
      ShapeTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayTips;
      TextView tvPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Last lookup: if only userWebp is missing, id still holds R.id.userWebp when the break
      // runs, and that is the name reported.
      id = R.id.userWebp;
      AppCompatImageView userWebp = ViewBindings.findChildViewById(rootView, id);
      if (userWebp == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null, so the constructor receives no null
      // reference.
      return new PopupDressUpStoreBinding((ConstraintLayout) rootView, ivBg, ivBubble, ivMobile,
          ivNotice, ivPreview, ivZuoBg, layoutAvatar, layoutBg, layoutBubble, layoutContent,
          layoutEntrance, layoutMobile, layoutZuo, playerEntrance, playerZuo, rv, tvGive, tvNumber,
          tvPay, tvPayTips, tvTitle, userIcon, userWebp);
    }
    // Turns the numeric id left by the failed lookup into its full resource name; a missing
    // ivBubble, for example, yields a name ending in :id/ivBubble, so the message identifies the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that catches exceptions around bind must catch this
    // type; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
