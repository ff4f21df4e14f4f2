/*
 * Binds item_skill_level, whose ShapeConstraintLayout root is exposed twice, through getRoot and
 * through the public layoutRoot field, alongside one title label. bind casts the root, looks up
 * tvTitle by id, and throws naming it if it is absent. The cast throws ClassCastException before
 * any lookup if the given view is not a ShapeConstraintLayout.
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
import com.lanrenia.xiyuApp.R;

public final class ItemSkillLevelBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; changes made through either reference affect one view.
   */
  @NonNull
  public final ShapeConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvTitle;

  private ItemSkillLevelBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout layoutRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not parent.
    View root = inflater.inflate(R.layout.item_skill_level, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillLevelBinding bind(@NonNull View rootView) {
    // The root view doubles as the layoutRoot child.
    ShapeConstraintLayout layoutRoot = (ShapeConstraintLayout) rootView;

    // Only one child is looked up, so on failure id always holds R.id.tvTitle.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSkillLevelBinding((ShapeConstraintLayout) rootView, layoutRoot, tvTitle);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
