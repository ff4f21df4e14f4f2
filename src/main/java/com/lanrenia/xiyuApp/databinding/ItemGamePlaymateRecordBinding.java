/*
 * Gives typed access to the views of the item_game_playmate_record layout. inflate builds the view
 * tree and passes it to bind, which finds each required child by id, and the private constructor
 * keeps the results in final fields. The root is a ShapeConstraintLayout returned by getRoot, and
 * the other ten fields hold the children that bind found. Callers may skip inflate and call bind
 * on a tree they already hold, provided it has all ten ids and a ShapeConstraintLayout root.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

/**
 * Instances come only from bind, since the constructor is private, so every public view field is
 * non-null and fixed for the life of the binding.
 */
public final class ItemGamePlaymateRecordBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final ShapeTextView tvFarmat;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final RoundedImageView userIcon1;

  @NonNull
  public final RoundedImageView userIcon2;

  @NonNull
  public final View viewLine;

  private ItemGamePlaymateRecordBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView ivStatus, @NonNull ShapeTextView tvFarmat,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUserName1,
      @NonNull TextView tvUserName2, @NonNull RoundedImageView userIcon,
      @NonNull RoundedImageView userIcon1, @NonNull RoundedImageView userIcon2,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvFarmat = tvFarmat;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName1 = tvUserName1;
    this.tvUserName2 = tvUserName2;
    this.userIcon = userIcon;
    this.userIcon1 = userIcon1;
    this.userIcon2 = userIcon2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamePlaymateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamePlaymateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the inflater use parent to build the
    // root's layout params even when the view is not attached; attachToParent set to true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_game_playmate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamePlaymateRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block works as an early exit: the first null lookup breaks out with id still
    // holding that view's id, so when several views are missing only the first in this order is
    // named.
    missingId: {
      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvFarmat;
      ShapeTextView tvFarmat = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmat == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName1;
      TextView tvUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName1 == null) {
        break missingId;
      }

      id = R.id.tvUserName2;
      TextView tvUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName2 == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userIcon1;
      RoundedImageView userIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (userIcon1 == null) {
        break missingId;
      }

      id = R.id.userIcon2;
      RoundedImageView userIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (userIcon2 == null) {
        break missingId;
      }

      // The resource id is view_line, while the field is named viewLine.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast expects the tree's root to be a ShapeConstraintLayout; any other root type fails
      // here with a ClassCastException, not with the missing-view exception.
      return new ItemGamePlaymateRecordBinding((ShapeConstraintLayout) rootView, ivStatus,
          tvFarmat, tvTime, tvTitle, tvUserName1, tvUserName2, userIcon, userIcon1, userIcon2,
          viewLine);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name,
    // so a missing tvTime is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
