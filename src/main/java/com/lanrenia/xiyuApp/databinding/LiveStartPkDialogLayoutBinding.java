/*
 * Holds direct references to the fourteen child views of the start-PK dialog layout, whose root is
 * a LinearLayout, with no variables or observers. Both inflate overloads end in bind, which looks
 * up every child by id in a fixed order. The binding is built only if all fourteen are present;
 * otherwise bind throws with the resource name of the first one missing.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class LiveStartPkDialogLayoutBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView blueProgress;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView leftPkBg;

  @NonNull
  public final SwitchCompat lockSwitch;

  @NonNull
  public final ShapeConstraintLayout pkInputLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView redProgress;

  @NonNull
  public final ImageView rightPkBg;

  @NonNull
  public final TextView tvBluePro;

  @NonNull
  public final TextView tvPkDesc;

  @NonNull
  public final TextView tvRedPro;

  @NonNull
  public final ShapeTextView tvStartPk;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private LiveStartPkDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView blueProgress, @NonNull EditText edtName, @NonNull ImageView ivAuthor,
      @NonNull ImageView leftPkBg, @NonNull SwitchCompat lockSwitch,
      @NonNull ShapeConstraintLayout pkInputLayout, @NonNull RecyclerView recyclerView,
      @NonNull ShapeTextView redProgress, @NonNull ImageView rightPkBg, @NonNull TextView tvBluePro,
      @NonNull TextView tvPkDesc, @NonNull TextView tvRedPro, @NonNull ShapeTextView tvStartPk,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.blueProgress = blueProgress;
    this.edtName = edtName;
    this.ivAuthor = ivAuthor;
    this.leftPkBg = leftPkBg;
    this.lockSwitch = lockSwitch;
    this.pkInputLayout = pkInputLayout;
    this.recyclerView = recyclerView;
    this.redProgress = redProgress;
    this.rightPkBg = rightPkBg;
    this.tvBluePro = tvBluePro;
    this.tvPkDesc = tvPkDesc;
    this.tvRedPro = tvRedPro;
    this.tvStartPk = tvStartPk;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStartPkDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStartPkDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_start_pk_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root itself, not the parent, because inflate was told not to attach.
    return bind(root);
  }

  @NonNull
  public static LiveStartPkDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block each lookup sets id before searching, so a break leaves id naming the
    // absent view. For example, if tvPkDesc is absent, lookups through tvBluePro succeed, id holds
    // R.id.tvPkDesc at the break, and the message carries that name.
    missingId: {
      id = R.id.blueProgress;
      // findChildViewById searches rootView's descendants for the id and returns null when it
      // isn't found.
      ShapeTextView blueProgress = ViewBindings.findChildViewById(rootView, id);
      if (blueProgress == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.ivAuthor;
      ImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.leftPkBg;
      ImageView leftPkBg = ViewBindings.findChildViewById(rootView, id);
      if (leftPkBg == null) {
        break missingId;
      }

      id = R.id.lockSwitch;
      SwitchCompat lockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lockSwitch == null) {
        break missingId;
      }

      id = R.id.pkInputLayout;
      ShapeConstraintLayout pkInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pkInputLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.redProgress;
      ShapeTextView redProgress = ViewBindings.findChildViewById(rootView, id);
      if (redProgress == null) {
        break missingId;
      }

      id = R.id.rightPkBg;
      ImageView rightPkBg = ViewBindings.findChildViewById(rootView, id);
      if (rightPkBg == null) {
        break missingId;
      }

      id = R.id.tvBluePro;
      TextView tvBluePro = ViewBindings.findChildViewById(rootView, id);
      if (tvBluePro == null) {
        break missingId;
      }

      id = R.id.tvPkDesc;
      TextView tvPkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPkDesc == null) {
        break missingId;
      }

      id = R.id.tvRedPro;
      TextView tvRedPro = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPro == null) {
        break missingId;
      }

      id = R.id.tvStartPk;
      ShapeTextView tvStartPk = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPk == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the cast requires the layout's root to be
      // a LinearLayout.
      return new LiveStartPkDialogLayoutBinding((LinearLayout) rootView, blueProgress, edtName,
          ivAuthor, leftPkBg, lockSwitch, pkInputLayout, recyclerView, redProgress, rightPkBg,
          tvBluePro, tvPkDesc, tvRedPro, tvStartPk, tvUserName);
    }
    // Turns the numeric id into its resource name for the message; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
