/*
 * Binds the item_vip_rights row, a LinearLayout root with an ImageView and an AppCompatTextView,
 * to typed fields. inflate passes the inflated root to bind. bind finds both children by id, or
 * throws NullPointerException naming the first one missing. The resulting binding is immutable and
 * holds both views.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.xiyuApp.R;

public final class ItemVipRightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRights;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so bind is the only way to build a binding, and it supplies only non-null views.
   */
  private ItemVipRightsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRights,
                               @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivRights = ivRights;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRightsBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_vip_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRightsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The layout ids are snake_case while the fields are camelCase, so iv_rights backs ivRights.
      // Renaming the id in the layout breaks compilation here until this lookup is updated.
      id = R.id.iv_rights;
      ImageView ivRights = ViewBindings.findChildViewById(rootView, id);
      if (ivRights == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // If the view with this id is not an AppCompatTextView, the implicit cast throws
      // ClassCastException instead of breaking.
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed, and the root must be a LinearLayout.
      return new ItemVipRightsBinding((LinearLayout) rootView, ivRights, tvName);
    }
    // The message carries the layout's own id spelling, for example "com.lanrenia.xiyuApp:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
