/*
 * Binds the start_pk_dialog_layout tree to eight typed child fields under a LinearLayout root: a
 * ShapeTextView, an EditText, a ShapeConstraintLayout, four TextViews and one plain View. inflate
 * builds the tree and passes it to bind, which finds the children in declaration order and calls
 * the private constructor only when all of them exist. On the first absent id, bind throws instead
 * of returning a partial binding. All fields are final, so a binding keeps pointing at the views
 * it was built from.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

public final class StartPkDialogLayoutBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView createBtn;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final ShapeConstraintLayout sendCommentLayout;

  @NonNull
  public final TextView tvOd;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View videoLine;

  /**
   * Private; bind is the only caller, so a binding never has a null field.
   */
  private StartPkDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView createBtn, @NonNull EditText editInput,
      @NonNull ShapeConstraintLayout sendCommentLayout, @NonNull TextView tvOd,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull View videoLine) {
    this.rootView = rootView;
    this.createBtn = createBtn;
    this.editInput = editInput;
    this.sendCommentLayout = sendCommentLayout;
    this.tvOd = tvOd;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.videoLine = videoLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartPkDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller places the root in a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartPkDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false makes the parent's layout params apply to the root
    // without adding it yet.
    View root = inflater.inflate(R.layout.start_pk_dialog_layout, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null, since addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartPkDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.createBtn;
      ShapeTextView createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.editInput;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.sendCommentLayout;
      ShapeConstraintLayout sendCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentLayout == null) {
        break missingId;
      }

      id = R.id.tvOd;
      // Any TextView subclass matches here; a view of an unrelated class with this id fails with
      // ClassCastException rather than the missing-id error.
      TextView tvOd = ViewBindings.findChildViewById(rootView, id);
      if (tvOd == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.video_line;
      // Because the target type is View, this lookup can fail only when no descendant has the id,
      // never on type.
      View videoLine = ViewBindings.findChildViewById(rootView, id);
      if (videoLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root throws ClassCastException even when all
      // eight lookups succeeded.
      return new StartPkDialogLayoutBinding((LinearLayout) rootView, createBtn, editInput,
          sendCommentLayout, tvOd, tvTips, tvTitle, tvTitle1, videoLine);
    }
    // id still holds the value set before the failed lookup, so if tvTips is absent but the four
    // earlier children exist, tvTips is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
