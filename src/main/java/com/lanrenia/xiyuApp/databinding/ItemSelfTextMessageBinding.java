/*
 * Gives typed access to the twelve child views of item_self_text_message under its
 * ConstraintLayout root. Among them are five AppCompatImageViews besides userWebp, a nested
 * ConstraintLayout layoutContent and two text views of different classes. inflate builds the view
 * tree and passes the root to bind, and bind can also be applied to a view inflated elsewhere.
 * bind searches the twelve ids in a fixed order and throws a NullPointerException naming the first
 * one absent, so a returned instance has no null fields. The root itself must be a
 * ConstraintLayout, because bind casts it.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.xiyuApp.R;

public final class ItemSelfTextMessageBinding implements ViewBinding {
  /**
   * Distinct from layoutContent: this is the view passed to bind and the one returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFail;

  @NonNull
  public final AppCompatImageView ivBottomLeft;

  @NonNull
  public final AppCompatImageView ivBottomRight;

  @NonNull
  public final AppCompatImageView ivBubble;

  @NonNull
  public final AppCompatImageView ivTopLeft;

  @NonNull
  public final AppCompatImageView ivTopRight;

  /**
   * A ConstraintLayout found by id below the root. It is not the root, although both share a
   * class.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as AppCompatTextView, while tvContent and tvTime are plain TextViews. If tv_read is
   * declared with another class in the layout, bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvRead;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final AppCompatImageView userWebp;

  /**
   * Private and reached only from bind, after all twelve lookups have returned non-null views.
   */
  private ItemSelfTextMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgFail, @NonNull AppCompatImageView ivBottomLeft,
      @NonNull AppCompatImageView ivBottomRight, @NonNull AppCompatImageView ivBubble,
      @NonNull AppCompatImageView ivTopLeft, @NonNull AppCompatImageView ivTopRight,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvRead, @NonNull TextView tvTime,
      @NonNull RoundedImageView userIcon, @NonNull AppCompatImageView userWebp) {
    this.rootView = rootView;
    this.imgFail = imgFail;
    this.ivBottomLeft = ivBottomLeft;
    this.ivBottomRight = ivBottomRight;
    this.ivBubble = ivBubble;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvRead = tvRead;
    this.tvTime = tvTime;
    this.userIcon = userIcon;
    this.userWebp = userWebp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The inflated root is detached and lacks layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. Attaching happens through
    // the addView below, which throws a NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.item_self_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfTextMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups share the id variable. Each one assigns it before searching, so a break
    // leaves id at the failing view's id. With iv_top_left and tvContent both missing, only
    // iv_top_left is reported, because it is searched first.
    missingId: {
      id = R.id.imgFail;
      // findChildViewById searches rootView's descendants but not rootView itself, and returns
      // null when no match exists. The cast to the declared type is applied at this assignment.
      AppCompatImageView imgFail = ViewBindings.findChildViewById(rootView, id);
      if (imgFail == null) {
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_read;
      AppCompatTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userWebp;
      AppCompatImageView userWebp = ViewBindings.findChildViewById(rootView, id);
      if (userWebp == null) {
        break missingId;
      }

      // The cast of rootView happens only after all twelve children are found. A root of another
      // class then throws ClassCastException.
      return new ItemSelfTextMessageBinding((ConstraintLayout) rootView, imgFail, ivBottomLeft,
          ivBottomRight, ivBubble, ivTopLeft, ivTopRight, layoutContent, tvContent, tvRead, tvTime,
          userIcon, userWebp);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
