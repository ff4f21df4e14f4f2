/*
 * Binds the item_skill_approve layout: a ShapeConstraintLayout root, a RecyclerView and two text
 * views. Inflation produces the tree, and bind resolves each child by id in a fixed order and
 * throws on the first one that is absent, so any binding it returns holds all three children
 * non-null. Nothing is configured on the RecyclerView here; rvSkillLevel is handed out exactly as
 * it was found.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemSkillApproveBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSkillLevel;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  private ItemSkillApproveBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView rvSkillLevel, @NonNull TextView tvClear, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rvSkillLevel = rvSkillLevel;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own top view even when parent is given; parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.item_skill_approve, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true, or NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillApproveBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child; id then names that child.
    int id;
    missingId: {
      id = R.id.rvSkillLevel;
      // Checked first, so if several children are absent the error names rvSkillLevel.
      RecyclerView rvSkillLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvSkillLevel == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ItemSkillApproveBinding((ShapeConstraintLayout) rootView, rvSkillLevel, tvClear,
          tvConfirm);
    }
    // Runs only after a break; id still holds the last id assigned, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required child surfaces as a NullPointerException whose message ends with the
    // child's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
