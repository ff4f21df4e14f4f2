/*
 * Holds typed references to the views of the send_live_msg_dialog_layout layout. An inflate call
 * builds the view tree and passes its root to bind, which looks up each required child by id, and
 * the private constructor stores them in final fields. The outer LinearLayout is reachable only
 * through getRoot. An instance is created only after all twelve child lookups succeed, because
 * bind throws before construction if any of them fails, so every public field is non-null.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.HorizontalRecyclerView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

/**
 * Fields are final and set only by the private constructor, so an instance can only come from
 * inflate or bind.
 */
public final class SendLiveMsgDialogLayoutBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout, kept private and returned by getRoot with its concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ConstraintLayout emLayout;

  @NonNull
  public final ImageView emSwitch;

  @NonNull
  public final RecyclerView emojiRecyclerView;

  @NonNull
  public final RecyclerView mineEmoji;

  /**
   * HorizontalRecyclerView is a baselib widget, and bind assigns the lookup result straight to
   * this type, so a view with this id of another class fails with ClassCastException.
   */
  @NonNull
  public final HorizontalRecyclerView quickRv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout sendCommentLayout;

  @NonNull
  public final TextView tvComEmoji;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final AppCompatImageView tvPic;

  @NonNull
  public final ShapeTextView tvSend;

  private SendLiveMsgDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtComment, @NonNull ConstraintLayout emLayout,
      @NonNull ImageView emSwitch, @NonNull RecyclerView emojiRecyclerView,
      @NonNull RecyclerView mineEmoji, @NonNull HorizontalRecyclerView quickRv,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout sendCommentLayout,
      @NonNull TextView tvComEmoji, @NonNull TextView tvEmoji, @NonNull AppCompatImageView tvPic,
      @NonNull ShapeTextView tvSend) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.emLayout = emLayout;
    this.emSwitch = emSwitch;
    this.emojiRecyclerView = emojiRecyclerView;
    this.mineEmoji = mineEmoji;
    this.quickRv = quickRv;
    this.recyclerView = recyclerView;
    this.sendCommentLayout = sendCommentLayout;
    this.tvComEmoji = tvComEmoji;
    this.tvEmoji = tvEmoji;
    this.tvPic = tvPic;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendLiveMsgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_ attributes produce no LayoutParams until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendLiveMsgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, but parent is still passed so the root gets LayoutParams from
    // it. Attaching in a separate step lets bind receive the layout's own root; inflating with
    // attach set to true would return parent instead.
    View root = inflater.inflate(R.layout.send_live_msg_dialog_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendLiveMsgDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the throw below while id still holds the id
    // that failed. Reaching the return means every view was found.
    missingId: {
      id = R.id.edtComment;
      // findChildViewById searches the views under rootView and returns null when none of them has
      // this id.
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.emLayout;
      ConstraintLayout emLayout = ViewBindings.findChildViewById(rootView, id);
      if (emLayout == null) {
        break missingId;
      }

      id = R.id.emSwitch;
      ImageView emSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emSwitch == null) {
        break missingId;
      }

      id = R.id.emojiRecyclerView;
      RecyclerView emojiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emojiRecyclerView == null) {
        break missingId;
      }

      id = R.id.mineEmoji;
      RecyclerView mineEmoji = ViewBindings.findChildViewById(rootView, id);
      if (mineEmoji == null) {
        break missingId;
      }

      id = R.id.quickRv;
      HorizontalRecyclerView quickRv = ViewBindings.findChildViewById(rootView, id);
      if (quickRv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sendCommentLayout;
      ConstraintLayout sendCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentLayout == null) {
        break missingId;
      }

      id = R.id.tvComEmoji;
      TextView tvComEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvComEmoji == null) {
        break missingId;
      }

      id = R.id.tvEmoji;
      TextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tvPic;
      AppCompatImageView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new SendLiveMsgDialogLayoutBinding((LinearLayout) rootView, edtComment, emLayout,
          emSwitch, emojiRecyclerView, mineEmoji, quickRv, recyclerView, sendCommentLayout,
          tvComEmoji, tvEmoji, tvPic, tvSend);
    }
    // Reached only through a break, so id is the first id in lookup order that was missing. For
    // example, with both tvPic and tvSend absent, the message names tvPic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
