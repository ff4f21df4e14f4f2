/*
 * Binds the item_forum_type layout, a ConstraintLayout root holding five required child views, to
 * typed fields. inflate turns the resource into a view tree and passes the root to bind. bind
 * looks up iconHead, layoutContent, tvDesc, tvTitle and viewLine by id in that order and throws on
 * the first one absent. layoutContent is a nested ConstraintLayout found as a descendant, separate
 * from the root.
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

public final class ItemForumTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView iconHead;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemForumTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView iconHead, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.iconHead = iconHead;
    this.layoutContent = layoutContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets that container's layout
    // parameters; attaching with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_forum_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    // Example: if tvDesc is missing, iconHead and layoutContent resolve, id ends as R.id.tvDesc,
    // and tvTitle and view_line are never searched.
    missingId: {
      id = R.id.iconHead;
      RoundedImageView iconHead = ViewBindings.findChildViewById(rootView, id);
      if (iconHead == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found.
      return new ItemForumTypeBinding((ConstraintLayout) rootView, iconHead, layoutContent, tvDesc,
          tvTitle, viewLine);
    }
    // The message carries the full resource name of that first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
