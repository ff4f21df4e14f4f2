/*
 * Wraps the item_other_dress_message layout in a binding whose root is a ConstraintLayout. The
 * binding holds seven required children: two RoundedImageViews, an AppCompatImageView, a
 * ShapeConstraintLayout and three TextViews. inflate creates the tree and passes its root to bind.
 * bind checks each child in a set order and builds the binding only when every one is present;
 * otherwise it throws a NullPointerException naming the first absent id. The fields are final and
 * assigned once, so a binding always refers to the tree it was bound to.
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
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemOtherDressMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHouse;

  @NonNull
  public final ShapeConstraintLayout labelLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same RoundedImageView type as ivHouse; they are told apart only by their ids, userIcon and
   * ivHouse.
   */
  @NonNull
  public final RoundedImageView userIcon;

  /**
   * Typed as AppCompatImageView, unlike the two RoundedImageView fields, so the lookup casts to
   * that class.
   */
  @NonNull
  public final AppCompatImageView userWebp;

  /**
   * Private and called from bind only after all seven lookups succeed, which keeps every field
   * non-null.
   */
  private ItemOtherDressMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHouse, @NonNull ShapeConstraintLayout labelLayout,
      @NonNull TextView tvDesc, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull RoundedImageView userIcon, @NonNull AppCompatImageView userWebp) {
    this.rootView = rootView;
    this.ivHouse = ivHouse;
    this.labelLayout = labelLayout;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.userIcon = userIcon;
    this.userWebp = userWebp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherDressMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form without a parent: the root's layout params stay unset until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherDressMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the item root, which bind requires;
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_other_dress_message, parent, false);
    // Attaching is done here instead of in inflate, so the same root is both added and bound; a
    // true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherDressMessageBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Lookups stop at the first miss: with labelLayout and userWebp both absent, labelLayout is
    // the one reported.
    missingId: {
      id = R.id.ivHouse;
      RoundedImageView ivHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivHouse == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      ShapeConstraintLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // userWebp is checked last, so an error naming it means the six earlier views were found.
      id = R.id.userWebp;
      AppCompatImageView userWebp = ViewBindings.findChildViewById(rootView, id);
      if (userWebp == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameters; ivHouse and userIcon share a type, so
      // swapping them would compile but bind the wrong images.
      return new ItemOtherDressMessageBinding((ConstraintLayout) rootView, ivHouse, labelLayout,
          tvDesc, tvTime, tvTitle, userIcon, userWebp);
    }
    // Resolves the failing id to its package-qualified name for the message, e.g. one ending in
    // id/userIcon when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
