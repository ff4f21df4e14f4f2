/*
 * Binds a row rooted at a LinearLayout to ten required child views: an icon, an avatar image, two
 * containers (nameLayout and replyLayout) and six text views. inflate builds the tree and hands it
 * to bind. bind searches the whole tree for each id in a fixed order and either returns a fully
 * populated binding or throws an exception naming the first absent id. The fields are final and
 * never re-queried, so they keep pointing at the views found at bind time.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.xiyuApp.R;

public final class ItemSecCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconRight;

  /**
   * nameLayout is a ConstraintLayout container. The text views near it, such as tvUserName, are
   * still found from the root, not through this field.
   */
  @NonNull
  public final ConstraintLayout nameLayout;

  /**
   * replyLayout is typed as the AppCompat LinearLayoutCompat, so the view under this id must be
   * that class or a subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat replyLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelate;

  @NonNull
  public final TextView tvPlUserName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userAvatar;

  /**
   * The constructor is private, so only bind creates instances, after every one of the ten views
   * has been found.
   */
  private ItemSecCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconRight, @NonNull ConstraintLayout nameLayout,
      @NonNull LinearLayoutCompat replyLayout, @NonNull TextView tvContent,
      @NonNull TextView tvDelate, @NonNull TextView tvPlUserName, @NonNull TextView tvReply,
      @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull ImageView userAvatar) {
    this.rootView = rootView;
    this.iconRight = iconRight;
    this.nameLayout = nameLayout;
    this.replyLayout = replyLayout;
    this.tvContent = tvContent;
    this.tvDelate = tvDelate;
    this.tvPlUserName = tvPlUserName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the row itself, which bind casts to LinearLayout;
    // parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.item_sec_comment_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecCommentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checks run in the same order as the fields, from iconRight to userAvatar. For example, a
      // tree missing both tvTime and userAvatar is reported as missing tvTime, and userAvatar is
      // never searched.
      id = R.id.iconRight;
      AppCompatImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      LinearLayoutCompat replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDelate;
      TextView tvDelate = ViewBindings.findChildViewById(rootView, id);
      if (tvDelate == null) {
        break missingId;
      }

      id = R.id.tvPlUserName;
      TextView tvPlUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlUserName == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeeded; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ItemSecCommentLayoutBinding((LinearLayout) rootView, iconRight, nameLayout,
          replyLayout, tvContent, tvDelate, tvPlUserName, tvReply, tvTime, tvUserName, userAvatar);
    }
    // id still holds the value of the failed lookup; getResourceName converts it to its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
