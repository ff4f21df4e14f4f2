/*
 * Gives typed access to the views of the item_game_rank_layout layout. inflate builds the tree and
 * hands it to bind, which looks up eight children by id and passes them, with the LinearLayout
 * root, to the private constructor. A missing child stops binding with an exception that names its
 * id, so any binding that is returned holds all eight views. bind can also wrap a tree inflated
 * elsewhere, as long as that tree's root is a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.xiyuApp.R;

public final class ItemGameRankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvHotNumTip;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RoundedImageView userBigIcon;

  @NonNull
  public final ImageView userFirBigIcon;

  @NonNull
  public final ImageView userSecBigIcon;

  @NonNull
  public final ImageView userThirBigIcon;

  /**
   * Private, so each instance is built by bind after every child has been checked for null.
   */
  private ItemGameRankLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHotNum,
      @NonNull TextView tvHotNumTip, @NonNull TextView tvRankNum, @NonNull TextView tvUserName,
      @NonNull RoundedImageView userBigIcon, @NonNull ImageView userFirBigIcon,
      @NonNull ImageView userSecBigIcon, @NonNull ImageView userThirBigIcon) {
    this.rootView = rootView;
    this.tvHotNum = tvHotNum;
    this.tvHotNumTip = tvHotNumTip;
    this.tvRankNum = tvRankNum;
    this.tvUserName = tvUserName;
    this.userBigIcon = userBigIcon;
    this.userFirBigIcon = userFirBigIcon;
    this.userSecBigIcon = userSecBigIcon;
    this.userThirBigIcon = userThirBigIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not based on any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added by hand below, which keeps
    // parent available for layout params in both cases and requires it to be non-null when
    // attaching.
    View root = inflater.inflate(R.layout.item_game_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameRankLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null exits the block with id set to that view, so
    // the exception below names only the first missing view.
    missingId: {
      id = R.id.tvHotNum;
      TextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNum == null) {
        break missingId;
      }

      id = R.id.tvHotNumTip;
      TextView tvHotNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNumTip == null) {
        break missingId;
      }

      id = R.id.tvRankNum;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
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

      id = R.id.userFirBigIcon;
      ImageView userFirBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (userFirBigIcon == null) {
        break missingId;
      }

      id = R.id.userSecBigIcon;
      ImageView userSecBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (userSecBigIcon == null) {
        break missingId;
      }

      // Last lookup; getting past it means every id resolved, so the constructor call below always
      // receives non-null views.
      id = R.id.userThirBigIcon;
      ImageView userThirBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (userThirBigIcon == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a LinearLayout, which the missing-id
      // check does not catch.
      return new ItemGameRankLayoutBinding((LinearLayout) rootView, tvHotNum, tvHotNumTip,
          tvRankNum, tvUserName, userBigIcon, userFirBigIcon, userSecBigIcon, userThirBigIcon);
    }
    // Only reachable through a break, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
