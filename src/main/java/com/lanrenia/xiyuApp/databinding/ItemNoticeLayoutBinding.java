/*
 * Wraps the item_notice_layout layout in a binding that exposes its three TextViews and its image
 * view as fields. The inflate overloads create the tree and hand its root to bind. bind resolves
 * each child by id and throws on the first one it cannot find, so callers only ever receive a
 * fully populated instance. getRoot returns the ConstraintLayout that the adapter or parent
 * displays.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.xiyuApp.R;

public final class ItemNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView userIcon;

  /**
   * Private, so every instance comes from bind, whose checks guarantee each argument is non-null.
   */
  private ItemNoticeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull AppCompatImageView userIcon) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation: no parent, so nothing is added, and root layout params are
    // left unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; it is added to parent below, which means
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // The order fixes which id is reported: tvName first, userIcon last, so one missing userIcon
    // reports userIcon only if the three text views were found.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userIcon;
      AppCompatImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding fits only a layout whose top element
      // is of that type.
      return new ItemNoticeLayoutBinding((ConstraintLayout) rootView, tvName, tvTime, tvTitle,
          userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
