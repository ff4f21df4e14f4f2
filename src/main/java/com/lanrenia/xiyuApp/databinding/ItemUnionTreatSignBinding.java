/*
 * Holds the root and nine named children of an inflated item_union_treat_sign layout. Both inflate
 * overloads route into bind. bind resolves tvId, tvIdTips, tvStatus, tvTime, tvTimeTips,
 * tvUserName, tvYear, tvYearTips and view_line in that order. It throws NullPointerException with
 * the resource name of the first one it cannot find, and otherwise builds a holder whose fields
 * never change afterward.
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

public final class ItemUnionTreatSignBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdTips;

  /**
   * The only ShapeTextView child here; bind casts its lookup result to that class on assignment,
   * so a plain TextView under this id raises ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTips;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearTips;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.view_line.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so bind is the sole creator, which is what keeps all ten fields non-null.
   */
  private ItemUnionTreatSignBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView tvId,
      @NonNull TextView tvIdTips, @NonNull ShapeTextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTips, @NonNull TextView tvUserName, @NonNull TextView tvYear,
      @NonNull TextView tvYearTips, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvId = tvId;
    this.tvIdTips = tvIdTips;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeTips = tvTimeTips;
    this.tvUserName = tvUserName;
    this.tvYear = tvYear;
    this.tvYearTips = tvYearTips;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionTreatSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; a given parent only yields layout params, and
   * addView attaches the root when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemUnionTreatSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_union_treat_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants, not rootView itself. Example: with only tvYear missing, the
   * first six lookups succeed, id becomes R.id.tvYear, control leaves the block, and tvYearTips
   * and view_line are never checked.
   */
  @NonNull
  public static ItemUnionTreatSignBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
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

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvYearTips;
      TextView tvYearTips = ViewBindings.findChildViewById(rootView, id);
      if (tvYearTips == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The ShapeConstraintLayout cast is the last check; it throws ClassCastException for any
      // other root class even when all nine children are present.
      return new ItemUnionTreatSignBinding((ShapeConstraintLayout) rootView, tvId, tvIdTips,
          tvStatus, tvTime, tvTimeTips, tvUserName, tvYear, tvYearTips, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
