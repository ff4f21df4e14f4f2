/*
 * Binds item_manager_user_layout to a LinearLayout root with four required children: a
 * ShapeTextView, a TextView and two ImageViews. inflate builds the tree from the resource and
 * passes its root to bind. bind looks the children up in a fixed order and throws at the first one
 * that is missing. The constructor stores the found views in public final fields, so a binding
 * that is returned has every field set.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemManagerUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeTextView; the lookup casts to it, so a plain TextView under this id would fail
   * with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvManagerBtn;

  @NonNull
  public final TextView tvUserName;

  /**
   * Both icon fields are plain ImageViews, so any image loading sets content on them through the
   * standard ImageView API.
   */
  @NonNull
  public final ImageView userBigIcon;

  @NonNull
  public final ImageView userHeadKIcon;

  private ItemManagerUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvManagerBtn, @NonNull TextView tvUserName,
      @NonNull ImageView userBigIcon, @NonNull ImageView userHeadKIcon) {
    this.rootView = rootView;
    this.tvManagerBtn = tvManagerBtn;
    this.tvUserName = tvUserName;
    this.userBigIcon = userBigIcon;
    this.userHeadKIcon = userHeadKIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagerUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done by addView afterwards and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_manager_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagerUserLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    // Order is tvManagerBtn, tvUserName, userBigIcon, userHeadKIcon. For example, if tvUserName
    // and userHeadKIcon are both absent, only tvUserName is reported.
    missingId: {
      id = R.id.tvManagerBtn;
      ShapeTextView tvManagerBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerBtn == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userBigIcon;
      ImageView userBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBigIcon == null) {
        break missingId;
      }

      id = R.id.userHeadKIcon;
      ImageView userHeadKIcon = ViewBindings.findChildViewById(rootView, id);
      if (userHeadKIcon == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root type surfaces here
      // as ClassCastException.
      return new ItemManagerUserLayoutBinding((LinearLayout) rootView, tvManagerBtn, tvUserName,
          userBigIcon, userHeadKIcon);
    }
    // getResourceName expands the failing id into its full resource name, so the message points to
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
