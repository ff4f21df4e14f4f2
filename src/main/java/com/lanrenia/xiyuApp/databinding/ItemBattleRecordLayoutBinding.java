/*
 * Binds the item_battle_record_layout row, exposing two images plus name and time texts. inflate
 * creates the row detached and optionally adds it to parent before bind runs. bind finds all four
 * views in order, throws a NullPointerException naming the first absent id, and otherwise wraps
 * the ConstraintLayout root.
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

public final class ItemBattleRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBattleIcon;

  @NonNull
  public final AppCompatImageView ivBattleResult;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemBattleRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBattleIcon, @NonNull AppCompatImageView ivBattleResult,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBattleIcon = ivBattleIcon;
    this.ivBattleResult = ivBattleResult;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBattleRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBattleRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_battle_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBattleRecordLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // If both images are missing, ivBattleIcon is named because it is checked first.
      id = R.id.ivBattleIcon;
      AppCompatImageView ivBattleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBattleIcon == null) {
        break missingId;
      }

      id = R.id.ivBattleResult;
      AppCompatImageView ivBattleResult = ViewBindings.findChildViewById(rootView, id);
      if (ivBattleResult == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemBattleRecordLayoutBinding((ConstraintLayout) rootView, ivBattleIcon,
          ivBattleResult, tvName, tvTime);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
