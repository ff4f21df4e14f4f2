/*
 * Binds the item_emoji_gift resource, whose root is a RelativeLayout with one required child, id
 * iv. inflate creates the root and passes it to bind. bind checks that this child is present and
 * throws with the child's resource name if it is not.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.SquareRoundImageView;
import com.lanrenia.xiyuApp.R;

public final class ItemEmojiGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.iv inside the root.
   */
  @NonNull
  public final SquareRoundImageView iv;

  private ItemEmojiGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareRoundImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding manually keeps the returned view as the layout's own
    // RelativeLayout, which bind casts.
    View root = inflater.inflate(R.layout.item_emoji_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // With a single lookup, a break can only mean R.id.iv was missing, so the error always names
    // that id.
    missingId: {
      id = R.id.iv;
      SquareRoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Reached only after the child was found; the cast fails if the layout's root is not a
      // RelativeLayout.
      return new ItemEmojiGiftBinding((RelativeLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
