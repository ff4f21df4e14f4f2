/*
 * Binds a layout that is inflated straight into a parent the caller supplies, so that parent
 * serves as the root. inflate adds the layout's views to parent and passes parent to bind. bind
 * finds the BubbleConstraintLayout and the TextView by id under it, and getRoot then returns that
 * parent rather than a view created from this layout.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.BubbleConstraintLayout;

public final class LayoutBubbleConstraintBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BubbleConstraintLayout bubbleContainer;

  @NonNull
  public final TextView tvContent;

  private LayoutBubbleConstraintBinding(@NonNull View rootView,
      @NonNull BubbleConstraintLayout bubbleContainer, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bubbleContainer = bubbleContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubbleConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message parent, before the inflater is touched. This
    // layout has no detached overload.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so its result is not needed
    // here.
    inflater.inflate(R.layout.layout_bubble_constraint, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBubbleConstraintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bubble_container;
      BubbleConstraintLayout bubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bubbleContainer == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // No cast is made: rootView stays a plain View because it is whatever container the layout
      // was added into.
      return new LayoutBubbleConstraintBinding(rootView, bubbleContainer, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
