/*
 * Binds item_voiceline, a ConstraintLayout root with one required ShapeTextView child, tvTitle.
 * inflate creates the views and passes the root to bind. bind returns an immutable binding when
 * tvTitle is found, and otherwise throws NullPointerException with the id's qualified name.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemVoicelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvTitle;

  /**
   * Private, so instances come only from bind, after tvTitle has been found.
   */
  private ItemVoicelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoicelineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams come from a container and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoicelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, the root is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_voiceline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoicelineBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.tvTitle;
      // A child with this id that is not a ShapeTextView throws ClassCastException here rather
      // than reaching the missing-view error.
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemVoicelineBinding((ConstraintLayout) rootView, tvTitle);
    }
    // The message names the qualified id, for example "com.lanrenia.xiyuApp:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the missing-view path gets here, since success returns inside the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
