/*
 * Gives typed access to the item_sign_contract_mine_ting layout: a ShapeConstraintLayout root,
 * eleven TextView children and two ShapeTextViews. Both inflate overloads end in bind. bind
 * resolves the thirteen ids in a fixed order and builds the binding through the private
 * constructor only when all are present. Otherwise it stops at the first missing id and throws
 * NullPointerException carrying that id's resource name, so a returned binding never has an unset
 * field.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemSignContractMineTingBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as ShapeConstraintLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * One of two ShapeTextView children, with tvTurn; a view of another type under R.id.tvAgree
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvAgree;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvExpireTimeTips;

  @NonNull
  public final TextView tvSignDuration;

  @NonNull
  public final TextView tvSignDurationTips;

  @NonNull
  public final TextView tvSignName;

  @NonNull
  public final TextView tvSignNameTips;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvSignTimeTips;

  /**
   * A plain TextView in this layout, unlike the ShapeTextView of the same id in
   * ItemSignContractMineMineBinding.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ShapeTextView tvTurn;

  @NonNull
  public final TextView tvUnionId;

  @NonNull
  public final TextView tvUnionIdTips;

  /**
   * Private; all thirteen views reach it from bind after their null checks.
   */
  private ItemSignContractMineTingBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView tvAgree, @NonNull TextView tvExpireTime,
      @NonNull TextView tvExpireTimeTips, @NonNull TextView tvSignDuration,
      @NonNull TextView tvSignDurationTips, @NonNull TextView tvSignName,
      @NonNull TextView tvSignNameTips, @NonNull TextView tvSignTime,
      @NonNull TextView tvSignTimeTips, @NonNull TextView tvStatus, @NonNull ShapeTextView tvTurn,
      @NonNull TextView tvUnionId, @NonNull TextView tvUnionIdTips) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvExpireTime = tvExpireTime;
    this.tvExpireTimeTips = tvExpireTimeTips;
    this.tvSignDuration = tvSignDuration;
    this.tvSignDurationTips = tvSignDurationTips;
    this.tvSignName = tvSignName;
    this.tvSignNameTips = tvSignNameTips;
    this.tvSignTime = tvSignTime;
    this.tvSignTimeTips = tvSignTimeTips;
    this.tvStatus = tvStatus;
    this.tvTurn = tvTurn;
    this.tvUnionId = tvUnionId;
    this.tvUnionIdTips = tvUnionIdTips;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignContractMineTingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes yield no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignContractMineTingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind needs to
    // search and cast; attaching is done separately.
    View root = inflater.inflate(R.layout.item_sign_contract_mine_ting, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignContractMineTingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups go alphabetically by field, from tvAgree to tvUnionIdTips, with id updated before
    // each search. If tvSignName and tvUnionId were both absent, the break would leave id on
    // R.id.tvSignName and that would be named.
    missingId: {
      id = R.id.tvAgree;
      ShapeTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tvExpireTimeTips;
      TextView tvExpireTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTimeTips == null) {
        break missingId;
      }

      id = R.id.tvSignDuration;
      TextView tvSignDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDuration == null) {
        break missingId;
      }

      id = R.id.tvSignDurationTips;
      TextView tvSignDurationTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDurationTips == null) {
        break missingId;
      }

      id = R.id.tvSignName;
      TextView tvSignName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignName == null) {
        break missingId;
      }

      id = R.id.tvSignNameTips;
      TextView tvSignNameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNameTips == null) {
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
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTurn;
      ShapeTextView tvTurn = ViewBindings.findChildViewById(rootView, id);
      if (tvTurn == null) {
        break missingId;
      }

      id = R.id.tvUnionId;
      TextView tvUnionId = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionId == null) {
        break missingId;
      }

      // Last check, reached only when the twelve earlier views were all found.
      id = R.id.tvUnionIdTips;
      TextView tvUnionIdTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionIdTips == null) {
        break missingId;
      }

      // The cast requires a ShapeConstraintLayout root; any other root type throws
      // ClassCastException even after every child lookup succeeded.
      return new ItemSignContractMineTingBinding((ShapeConstraintLayout) rootView, tvAgree,
          tvExpireTime, tvExpireTimeTips, tvSignDuration, tvSignDurationTips, tvSignName,
          tvSignNameTips, tvSignTime, tvSignTimeTips, tvStatus, tvTurn, tvUnionId, tvUnionIdTips);
    }
    // Reached only through a break; it turns the failing id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
