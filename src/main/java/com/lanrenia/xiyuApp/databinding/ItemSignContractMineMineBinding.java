/*
 * Gives typed access to the item_sign_contract_mine_mine layout: a ShapeConstraintLayout root and
 * twelve children, including two ImageViews, three ShapeTextViews, six TextViews and one plain
 * View. inflate builds the tree and passes it to bind. bind resolves the twelve ids one after
 * another and returns a binding only if all are found; otherwise it throws NullPointerException
 * naming the first missing id. bind is the only caller of the private constructor, so every public
 * field of a binding it returns is set.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemSignContractMineMineBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which returns it already typed as ShapeConstraintLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imgTypeStatus;

  @NonNull
  public final ImageView imgUserHead;

  @NonNull
  public final ShapeTextView tvAgree;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvSignTimeTips;

  /**
   * A ShapeTextView here, whereas ItemSignContractMineTingBinding binds R.id.tvStatus as a plain
   * TextView; each binding expects the type its own layout uses.
   */
  @NonNull
  public final ShapeTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTips;

  @NonNull
  public final ShapeTextView tvTurn;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as plain View, so a view of any type under R.id.view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind supplies all thirteen arguments only after each lookup has returned non-null.
   */
  private ItemSignContractMineMineBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imgTypeStatus, @NonNull ImageView imgUserHead,
      @NonNull ShapeTextView tvAgree, @NonNull TextView tvSignTime,
      @NonNull TextView tvSignTimeTips, @NonNull ShapeTextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTips, @NonNull ShapeTextView tvTurn, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgTypeStatus = imgTypeStatus;
    this.imgUserHead = imgUserHead;
    this.tvAgree = tvAgree;
    this.tvSignTime = tvSignTime;
    this.tvSignTimeTips = tvSignTimeTips;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeTips = tvTimeTips;
    this.tvTurn = tvTurn;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignContractMineMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no parent LayoutParams are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignContractMineMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; if true, it would
    // return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_sign_contract_mine_mine, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignContractMineMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, starting with imgTypeStatus and ending with view_line, and id is
    // reassigned before each one. If tvTime and tvUserId were both missing, id would stop at
    // R.id.tvTime and that would be reported.
    missingId: {
      id = R.id.imgTypeStatus;
      ImageView imgTypeStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeStatus == null) {
        break missingId;
      }

      id = R.id.imgUserHead;
      ImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      ShapeTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvSignTime;
      TextView tvSignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTime == null) {
        break missingId;
      }

      id = R.id.tvSignTimeTips;
      TextView tvSignTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTimeTips == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      ShapeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTips;
      TextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTips == null) {
        break missingId;
      }

      id = R.id.tvTurn;
      ShapeTextView tvTurn = ViewBindings.findChildViewById(rootView, id);
      if (tvTurn == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // R.id.view_line maps to the camel-case field viewLine. As the last check, it is reached
      // only when all eleven earlier views were found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShapeConstraintLayout.
      return new ItemSignContractMineMineBinding((ShapeConstraintLayout) rootView, imgTypeStatus,
          imgUserHead, tvAgree, tvSignTime, tvSignTimeTips, tvStatus, tvTime, tvTimeTips, tvTurn,
          tvUserId, tvUserName, viewLine);
    }
    // Runs only after a break; getResourceName expands id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
