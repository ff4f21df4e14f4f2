/*
 * Binds a small ranking row: a ConstraintLayout root with two RoundedImageViews and three
 * TextViews. inflate builds the view tree and delegates to bind. bind finds each child by id, in
 * the order the fields are declared, and either returns a complete binding or throws naming the
 * first missing id.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.xiyuApp.R;

/**
 * A view binding class for the layout item_relation_rank.xml.
 * Provides direct references to views in that layout by resource IDs.
 * <p>
 * There are two routines for creating the binding:
 * - inflate(LayoutInflater, ViewGroup, boolean) to inflate the XML resource,
 * - bind(View) to bind to an already inflated view.
 */
public final class ItemRelationRankBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; its ConstraintLayout type is enforced by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivLeft;

  @NonNull
  public final RoundedImageView ivRight;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRank;

  /**
   * Private so that every instance comes from bind with all five children already found.
   */
  private ItemRelationRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivLeft, @NonNull RoundedImageView ivRight,
      @NonNull TextView tvLabel, @NonNull TextView tvNumber, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvLabel = tvLabel;
    this.tvNumber = tvNumber;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root view's layout_ size attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root; attaching, when requested, happens
    // below with addView.
    View root = inflater.inflate(R.layout.item_relation_rank, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationRankBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the lookup that
    // failed.
    missingId: {
      // Example: if ivLeft and ivRight resolve but tvLabel does not, id ends as R.id.tvLabel and
      // tvNumber and tvRank are never searched.
      id = R.id.ivLeft;
      RoundedImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      RoundedImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast still throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemRelationRankBinding((ConstraintLayout) rootView, ivLeft, ivRight, tvLabel,
          tvNumber, tvRank);
    }
    // The resource name comes back as package:type/entry, giving a message such as one ending in
    // id/tvLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
