/*
 * Gives typed access to the views of the item_self_game_join_message layout so callers can reach
 * them without repeating lookups. An instance comes either from inflate, which builds the layout
 * and then hands the new root to bind, or from bind on a view inflated elsewhere. bind looks up
 * eight child ids in a fixed order and stops at the first one not found, so an instance that is
 * returned holds a non-null reference in every field. The root view must be a ConstraintLayout,
 * because bind casts it before calling the private constructor.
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

public final class ItemSelfGameJoinMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object that was passed to
   * bind, after the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFail;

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

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final AppCompatImageView userWebp;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemSelfGameJoinMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgFail, @NonNull RoundedImageView ivHouse,
      @NonNull ShapeConstraintLayout labelLayout, @NonNull TextView tvDesc,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull RoundedImageView userIcon,
      @NonNull AppCompatImageView userWebp) {
    this.rootView = rootView;
    this.imgFail = imgFail;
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
  public static ItemSelfGameJoinMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. With no parent to build layout params from, the
    // inflater drops the root's own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfGameJoinMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so the inflater uses it only to build the root's layout
    // params, and attaching is done separately below. If attachToParent is true, parent must be
    // non-null, or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_self_game_join_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfGameJoinMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break the id variable holds exactly the
    // id that failed. Only the first missing view in this order is reported: if tvDesc and
    // userWebp were both absent, the message names tvDesc.
    missingId: {
      id = R.id.imgFail;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null rather than throwing when nothing matches.
      AppCompatImageView imgFail = ViewBindings.findChildViewById(rootView, id);
      if (imgFail == null) {
        break missingId;
      }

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

      id = R.id.userWebp;
      AppCompatImageView userWebp = ViewBindings.findChildViewById(rootView, id);
      if (userWebp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // eight children were found.
      return new ItemSelfGameJoinMessageBinding((ConstraintLayout) rootView, imgFail, ivHouse,
          labelLayout, tvDesc, tvTime, tvTitle, userIcon, userWebp);
    }
    // Reached only through a break. It turns the numeric id into its resource name, in the form
    // package:type/entry, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
