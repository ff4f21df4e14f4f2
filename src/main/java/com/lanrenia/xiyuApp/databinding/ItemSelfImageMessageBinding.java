/*
 * Gives typed access to the views of item_self_image_message, six children under a
 * ConstraintLayout root. inflate produces the root and passes it to bind, and bind can also wrap a
 * view that is already inflated. bind resolves the ids in the order listed, and the first one not
 * found ends the search with a NullPointerException naming it. A returned instance therefore
 * carries six non-null child references.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.xiyuApp.R;

public final class ItemSelfImageMessageBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same object as the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView contentImageIv;

  @NonNull
  public final AppCompatImageView imgFail;

  /**
   * Typed as AppCompatTextView, unlike tvTime, which is a plain TextView. A layout that declares
   * tv_read as a plain TextView makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvRead;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final AppCompatImageView userWebp;

  /**
   * Private. Construction goes through bind, so the constructor never sees a null argument.
   */
  private ItemSelfImageMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView contentImageIv, @NonNull AppCompatImageView imgFail,
      @NonNull AppCompatTextView tvRead, @NonNull TextView tvTime,
      @NonNull RoundedImageView userIcon, @NonNull AppCompatImageView userWebp) {
    this.rootView = rootView;
    this.contentImageIv = contentImageIv;
    this.imgFail = imgFail;
    this.tvRead = tvRead;
    this.tvTime = tvTime;
    this.userIcon = userIcon;
    this.userWebp = userWebp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater is told not to attach. The
    // addView below attaches the root when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_self_image_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfImageMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom, and each one writes id first. A break therefore leaves id equal
    // to the missing view's id, and views after it are never searched.
    missingId: {
      id = R.id.content_image_iv;
      // The lookup searches descendants of rootView only and yields null when the id is absent.
      // The cast to the assigned type happens at this line.
      RoundedImageView contentImageIv = ViewBindings.findChildViewById(rootView, id);
      if (contentImageIv == null) {
        break missingId;
      }

      id = R.id.imgFail;
      AppCompatImageView imgFail = ViewBindings.findChildViewById(rootView, id);
      if (imgFail == null) {
        break missingId;
      }

      id = R.id.tv_read;
      AppCompatTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userWebp;
      AppCompatImageView userWebp = ViewBindings.findChildViewById(rootView, id);
      if (userWebp == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, after all six lookups
      // have passed.
      return new ItemSelfImageMessageBinding((ConstraintLayout) rootView, contentImageIv, imgFail,
          tvRead, tvTime, userIcon, userWebp);
    }
    // Runs only after a break. getResourceName turns the id into a readable package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
