/*
 * Wraps the item_operation_layout layout in a binding that holds a single TextView under a
 * LinearLayout root. inflate builds the tree and calls bind. With only one required child, bind
 * needs no labeled block: it checks that one lookup and either throws with the id's resource name
 * or returns the binding.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.xiyuApp.R;

public final class ItemOperationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOperationTitle;

  private ItemOperationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOperationTitle) {
    this.rootView = rootView;
    this.tvOperationTitle = tvOperationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this item's root; the addView below
    // attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_operation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationLayoutBinding bind(@NonNull View rootView) {
    // A null result means tvOperationTitle is absent from the inflated tree, which is the only
    // failure this bind can hit.
    int id = R.id.tvOperationTitle;
    TextView tvOperationTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvOperationTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemOperationLayoutBinding((LinearLayout) rootView, tvOperationTitle);
  }
}
