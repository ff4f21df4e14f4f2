/*
 * Wraps the item_order layout in a binding whose root and layoutEvaluate are both
 * ShapeConstraintLayout. The binding exposes sixteen required child views of mixed types:
 * ShapeTextView, TextView, RatingStarsView, RoundedImageView and a plain View. The inflate
 * overloads build the tree and pass its root to bind. bind fetches each child by id in a fixed
 * order, leaves the labeled block at the first one missing, and throws with that id's name.
 * Otherwise it passes all sixteen views to the private constructor, so every public field refers
 * to a live view in that tree.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.RatingStarsView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout layoutEvaluate;

  @NonNull
  public final ShapeTextView tvAffirm;

  @NonNull
  public final ShapeTextView tvClear;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final ShapeTextView tvEvaluate;

  @NonNull
  public final TextView tvEvaluateTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProject;

  /**
   * Declared as RatingStarsView despite the tv prefix, so callers must use that widget's API
   * rather than TextView methods.
   */
  @NonNull
  public final RatingStarsView tvRankNum;

  @NonNull
  public final TextView tvServe;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ShapeTextView tvTake;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedImageView userIcon;

  /**
   * Typed as plain View, so any view kind carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * The argument order must match the call in bind exactly; several parameters share a type, so a
   * swap there would still compile but wire the wrong views.
   */
  private ItemOrderBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout layoutEvaluate, @NonNull ShapeTextView tvAffirm,
      @NonNull ShapeTextView tvClear, @NonNull ShapeTextView tvDelete,
      @NonNull ShapeTextView tvEvaluate, @NonNull TextView tvEvaluateTip,
      @NonNull TextView tvPrice, @NonNull TextView tvProject, @NonNull RatingStarsView tvRankNum,
      @NonNull TextView tvServe, @NonNull TextView tvStatus, @NonNull ShapeTextView tvTake,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull RoundedImageView userIcon,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutEvaluate = layoutEvaluate;
    this.tvAffirm = tvAffirm;
    this.tvClear = tvClear;
    this.tvDelete = tvDelete;
    this.tvEvaluate = tvEvaluate;
    this.tvEvaluateTip = tvEvaluateTip;
    this.tvPrice = tvPrice;
    this.tvProject = tvProject;
    this.tvRankNum = tvRankNum;
    this.tvServe = tvServe;
    this.tvStatus = tvStatus;
    this.tvTake = tvTake;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.userIcon = userIcon;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attachToRoot false keeps the
    // returned view the item root, and attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Sixteen lookups run from layoutEvaluate to view_line; if, say, tvPrice and userIcon were
    // both absent, tvPrice is reported because it comes first.
    missingId: {
      id = R.id.layoutEvaluate;
      ShapeConstraintLayout layoutEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvaluate == null) {
        break missingId;
      }

      id = R.id.tvAffirm;
      ShapeTextView tvAffirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAffirm == null) {
        break missingId;
      }

      id = R.id.tvClear;
      ShapeTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      ShapeTextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvEvaluateTip;
      TextView tvEvaluateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateTip == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProject;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      // Matched by id alone; findChildViewById's generic return is cast to RatingStarsView, so a
      // different view type under this id throws ClassCastException.
      id = R.id.tvRankNum;
      RatingStarsView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tvServe;
      TextView tvServe = ViewBindings.findChildViewById(rootView, id);
      if (tvServe == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTake;
      ShapeTextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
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

      // The field is named viewLine but the resource id is view_line, so a rename in the layout
      // changes this id, not the field.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ShapeConstraintLayout.
      return new ItemOrderBinding((ShapeConstraintLayout) rootView, layoutEvaluate, tvAffirm,
          tvClear, tvDelete, tvEvaluate, tvEvaluateTip, tvPrice, tvProject, tvRankNum, tvServe,
          tvStatus, tvTake, tvTime, tvTitle, userIcon, viewLine);
    }
    // The message carries the package-qualified resource name of whichever id was last assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
