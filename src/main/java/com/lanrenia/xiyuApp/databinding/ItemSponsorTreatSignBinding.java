/*
 * Binds item_sponsor_treat_sign: a ShapeConstraintLayout root with six text views, one of them a
 * ShapeTextView, and a plain View held as viewLine. inflate builds the tree and passes it to bind,
 * which resolves the seven children by id in declared order and throws on the first one that is
 * absent, naming it. Only a fully resolved binding is returned, and all of its fields are final,
 * so the references cannot be swapped after binding.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemSponsorTreatSignBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdTips;

  @NonNull
  public final ShapeTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTips;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as a plain View, so callers get no text or shape methods on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private ItemSponsorTreatSignBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvId, @NonNull TextView tvIdTips, @NonNull ShapeTextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTips, @NonNull TextView tvUserName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvId = tvId;
    this.tvIdTips = tvIdTips;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeTips = tvTimeTips;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSponsorTreatSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSponsorTreatSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's root, which bind casts;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_sponsor_treat_sign, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSponsorTreatSignBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIdTips;
      TextView tvIdTips = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTips == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      // The generic lookup takes its type from the variable, so a found view that is not a
      // ShapeTextView throws ClassCastException on this assignment.
      ShapeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTips;
      TextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTips == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The resource id is view_line while the field is viewLine; an error for this child names
      // view_line.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ShapeConstraintLayout.
      return new ItemSponsorTreatSignBinding((ShapeConstraintLayout) rootView, tvId, tvIdTips,
          tvStatus, tvTime, tvTimeTips, tvUserName, viewLine);
    }
    // id holds whichever of the seven ids caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
