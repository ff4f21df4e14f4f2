/*
 * Binds the popup_select_house layout, the largest of these holders. Its ShapeConstraintLayout
 * root holds a back icon, two action bar texts, a search field with its container and text, a
 * rounded hall image with a name, a list, confirm and invite buttons, and two tip texts. inflate
 * creates the tree and hands its root to bind, which resolves thirteen child ids in order before
 * calling the private constructor. Fields are public, final and non-null and are set once, so
 * callers read views straight off the instance instead of calling findViewById.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class PopupSelectHouseBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot. getRoot narrows the return type to
   * ShapeConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final EditText editSearch;

  /**
   * The field type must match the view found under ivHallHead; otherwise the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivHallHead;

  @NonNull
  public final ShapeConstraintLayout layoutSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MyTextView tvActionbarCenter;

  @NonNull
  public final MyTextView tvActionbarRight;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvHallName;

  @NonNull
  public final ShapeTextView tvInvite;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchTips;

  @NonNull
  public final TextView tvTips;

  /**
   * Takes every view already resolved and checks none of them, so bind is the only place where
   * nulls are caught.
   */
  private PopupSelectHouseBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull EditText editSearch,
      @NonNull RoundedImageView ivHallHead, @NonNull ShapeConstraintLayout layoutSearch,
      @NonNull RecyclerView rv, @NonNull MyTextView tvActionbarCenter,
      @NonNull MyTextView tvActionbarRight, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvHallName, @NonNull ShapeTextView tvInvite, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchTips, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.editSearch = editSearch;
    this.ivHallHead = ivHallHead;
    this.layoutSearch = layoutSearch;
    this.rv = rv;
    this.tvActionbarCenter = tvActionbarCenter;
    this.tvActionbarRight = tvActionbarRight;
    this.tvConfirm = tvConfirm;
    this.tvHallName = tvHallName;
    this.tvInvite = tvInvite;
    this.tvSearch = tvSearch;
    this.tvSearchTips = tvSearchTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static PopupSelectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root for bind. When parent is non-null,
    // it is still used to build layout params.
    View root = inflater.inflate(R.layout.popup_select_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so on a null result the break leaves id pointing at the
   * failing view. With thirteen lookups the order decides the message: a layout lacking both
   * tvConfirm and tvTips reports tvConfirm, the eighth check.
   */
  @NonNull
  public static PopupSelectHouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ivHallHead;
      RoundedImageView ivHallHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHallHead == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      ShapeConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // This lookup and tv_actionbar_right use underscored ids while their fields are camel case.
      // Searching the layout for tvActionbarCenter as an id will not find them.
      id = R.id.tv_actionbar_center;
      MyTextView tvActionbarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarCenter == null) {
        break missingId;
      }

      id = R.id.tv_actionbar_right;
      MyTextView tvActionbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarRight == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvHallName;
      TextView tvHallName = ViewBindings.findChildViewById(rootView, id);
      if (tvHallName == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      ShapeTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchTips;
      TextView tvSearchTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTips == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast of rootView throws
      // ClassCastException if the root is a different layout type.
      return new PopupSelectHouseBinding((ShapeConstraintLayout) rootView, backIcon, editSearch,
          ivHallHead, layoutSearch, rv, tvActionbarCenter, tvActionbarRight, tvConfirm, tvHallName,
          tvInvite, tvSearch, tvSearchTips, tvTips);
    }
    // Converts the failing id to its full resource name, so the message names the view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
