/*
 * Binds a reply row: a ConstraintLayout root with fourteen children, including avatar and content
 * images, a like button and count, text fields, a toggle text view and a divider view. Both
 * inflate overloads feed bind. bind resolves every id in a fixed sequence before constructing the
 * binding, and throws naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

/**
 * A view binding class for the layout item_reply.xml.
 * Provides direct references to views in that layout by resource IDs.
 * <p>
 * There are two routines for creating the binding:
 * - inflate(LayoutInflater, ViewGroup, boolean) to inflate the XML resource,
 * - bind(View) to bind to an already inflated view.
 */
public final class ItemReplyBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind's cast fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView iconHead;

  @NonNull
  public final AppCompatImageView iconMore;

  @NonNull
  public final RoundedImageView ivContent;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatImageView likeBtn;

  @NonNull
  public final ShapeTextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIPAddress;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvReplies;

  @NonNull
  public final MyTextView tvReplyToggle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View viewLine;

  private ItemReplyBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView iconHead,
      @NonNull AppCompatImageView iconMore, @NonNull RoundedImageView ivContent,
      @NonNull ConstraintLayout layoutContent, @NonNull AppCompatImageView likeBtn,
      @NonNull ShapeTextView tvAuthor, @NonNull TextView tvContent, @NonNull TextView tvIPAddress,
      @NonNull TextView tvLikeNum, @NonNull TextView tvReplies, @NonNull MyTextView tvReplyToggle,
      @NonNull TextView tvTime, @NonNull TextView userName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.iconHead = iconHead;
    this.iconMore = iconMore;
    this.ivContent = ivContent;
    this.layoutContent = layoutContent;
    this.likeBtn = likeBtn;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvIPAddress = tvIPAddress;
    this.tvLikeNum = tvLikeNum;
    this.tvReplies = tvReplies;
    this.tvReplyToggle = tvReplyToggle;
    this.tvTime = tvTime;
    this.userName = userName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes create no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachToRoot false keeps the return value as the item
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    // A true flag needs a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Any null lookup breaks out of this block with id still set to that lookup, so the error
    // below can name it.
    missingId: {
      id = R.id.iconHead;
      // The generic result is cast to RoundedImageView at this assignment; a matching id on a view
      // of another class throws ClassCastException instead of the missing-view exception.
      RoundedImageView iconHead = ViewBindings.findChildViewById(rootView, id);
      if (iconHead == null) {
        break missingId;
      }

      id = R.id.iconMore;
      AppCompatImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.ivContent;
      RoundedImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      AppCompatImageView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      ShapeTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIPAddress;
      TextView tvIPAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIPAddress == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvReplies;
      TextView tvReplies = ViewBindings.findChildViewById(rootView, id);
      if (tvReplies == null) {
        break missingId;
      }

      // The resource id is tv_reply_toggle while the field is tvReplyToggle, so searching the
      // layout for the field name will not find this view.
      id = R.id.tv_reply_toggle;
      MyTextView tvReplyToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyToggle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Typed as plain View, so any view class carrying view_line is accepted; only its absence
      // can fail this lookup.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; a root that is not a ConstraintLayout
      // still throws ClassCastException at this cast.
      return new ItemReplyBinding((ConstraintLayout) rootView, iconHead, iconMore, ivContent,
          layoutContent, likeBtn, tvAuthor, tvContent, tvIPAddress, tvLikeNum, tvReplies,
          tvReplyToggle, tvTime, userName, viewLine);
    }
    // getResourceName returns the package:type/entry form, so the message names the first absent
    // id in lookup order, for example the tv_reply_toggle entry if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
