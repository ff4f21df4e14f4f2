/*
 * Binds the views of the popup_live_room_game_freely_give layout to typed fields. inflate creates
 * the view tree and passes its root to bind, which looks up each child by id and then either
 * builds the holder or throws. The root is a ShapeConstraintLayout holding a search field and its
 * container, a list, a title, clear and confirm buttons, and two text views. Every field is final
 * and is set once in the private constructor, so an instance can only come from bind. Each field
 * is non-null once the instance exists.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class PopupLiveRoomGameFreelyGiveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ShapeConstraintLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ShapeConstraintLayout layoutSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MyTextView tvActionbarCenter;

  @NonNull
  public final ShapeTextView tvClear;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTips;

  private PopupLiveRoomGameFreelyGiveBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull EditText editSearch, @NonNull ShapeConstraintLayout layoutSearch,
      @NonNull RecyclerView rv, @NonNull MyTextView tvActionbarCenter,
      @NonNull ShapeTextView tvClear, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvSearch, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.layoutSearch = layoutSearch;
    this.rv = rv;
    this.tvActionbarCenter = tvActionbarCenter;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvSearch = tvSearch;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveRoomGameFreelyGiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used for addView.
   */
  @NonNull
  public static PopupLiveRoomGameFreelyGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // parent, and bind needs that root. When parent is given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.popup_live_room_game_freely_give, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight ids in a fixed order, and the first one not found under rootView ends the
   * search. The exception therefore names only that id, even if later ones are absent too. For
   * example, if tvClear and tvTips are both absent, the message names tvClear.
   */
  @NonNull
  public static PopupLiveRoomGameFreelyGiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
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

      id = R.id.tv_actionbar_center;
      MyTextView tvActionbarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarCenter == null) {
        break missingId;
      }

      id = R.id.tvClear;
      ShapeTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if
      // rootView is not a ShapeConstraintLayout.
      return new PopupLiveRoomGameFreelyGiveBinding((ShapeConstraintLayout) rootView, editSearch,
          layoutSearch, rv, tvActionbarCenter, tvClear, tvConfirm, tvSearch, tvTips);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into a
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
