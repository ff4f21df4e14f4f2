/*
 * Wraps the item_meili_rank_layout tree: a LinearLayout root and eight required children, held in
 * public final fields. The children are one ShapeTextView, three TextViews and four ImageViews.
 * Both inflate overloads build the tree and hand it to bind. bind is the single place instances
 * are made, and it either fills every field or throws. Callers then read the fields and getRoot
 * directly.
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

import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemMeiliRankLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvCateName;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userBigIcon;

  @NonNull
  public final ImageView userFirBigIcon;

  @NonNull
  public final ImageView userSecBigIcon;

  @NonNull
  public final ImageView userThirBigIcon;

  /**
   * bind has checked every argument for null before this runs.
   */
  private ItemMeiliRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvCateName, @NonNull TextView tvHotNum, @NonNull TextView tvRankNum,
      @NonNull TextView tvUserName, @NonNull ImageView userBigIcon,
      @NonNull ImageView userFirBigIcon, @NonNull ImageView userSecBigIcon,
      @NonNull ImageView userThirBigIcon) {
    this.rootView = rootView;
    this.tvCateName = tvCateName;
    this.tvHotNum = tvHotNum;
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
  public static ItemMeiliRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-specific layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeiliRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The addView below does that, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_meili_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeiliRankLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A labeled block gives one failure exit: any failed lookup breaks out with id still set to
    // that view. Lookups run in field order, so if both userSecBigIcon and userThirBigIcon are
    // absent, the message names userSecBigIcon.
    missingId: {
      id = R.id.tvCateName;
      ShapeTextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      id = R.id.tvHotNum;
      TextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNum == null) {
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
      ImageView userBigIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.userThirBigIcon;
      ImageView userThirBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (userThirBigIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new ItemMeiliRankLayoutBinding((LinearLayout) rootView, tvCateName, tvHotNum,
          tvRankNum, tvUserName, userBigIcon, userFirBigIcon, userSecBigIcon, userThirBigIcon);
    }
    // Turns the numeric ID into its resource name, so a missing tvHotNum is reported by name
    // rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
