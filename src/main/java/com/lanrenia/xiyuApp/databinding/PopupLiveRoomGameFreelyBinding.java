/*
 * Binds the popup_live_room_game_freely layout: inflate creates the tree under a ConstraintLayout
 * root and passes it to bind, which fetches sixteen child views by id and keeps them as final
 * fields. The children mix plain TextViews, two RecyclerViews, ShapeConstraintLayout and
 * ShapeTextView views and MyTextView labels, and each lookup is typed to match its field. Binding
 * is all or nothing: the first id not found among the root's descendants ends the lookups and
 * raises an exception with that id's resource name, so no half-filled object is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class PopupLiveRoomGameFreelyBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot; every other field is a descendant of it found by
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and set only by the constructor, so holding this object keeps the
   * whole view tree reachable.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ShapeTextView buyBtn;

  @NonNull
  public final AppCompatImageView imgAnaphora;

  @NonNull
  public final AppCompatImageView imgBuy;

  @NonNull
  public final ShapeConstraintLayout layoutGame;

  @NonNull
  public final ConstraintLayout layoutGameFreely;

  @NonNull
  public final ShapeConstraintLayout layoutUser;

  @NonNull
  public final ConstraintLayout rechareLayout;

  /**
   * recyclerView and rvGame are separate lists found by distinct ids; bind sets no adapter or
   * layout manager on either.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final MyTextView tvBalance;

  @NonNull
  public final ShapeTextView tvDesc;

  @NonNull
  public final MyTextView tvIntroduce;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus sixteen children in the same order bind passes them; swapping arguments of
   * the same type, such as the two RecyclerViews or the two ShapeTextViews, would still compile
   * but bind the wrong views to the fields.
   */
  private PopupLiveRoomGameFreelyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ShapeTextView buyBtn,
      @NonNull AppCompatImageView imgAnaphora, @NonNull AppCompatImageView imgBuy,
      @NonNull ShapeConstraintLayout layoutGame, @NonNull ConstraintLayout layoutGameFreely,
      @NonNull ShapeConstraintLayout layoutUser, @NonNull ConstraintLayout rechareLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvGame, @NonNull TextView shopName,
      @NonNull MyTextView tvBalance, @NonNull ShapeTextView tvDesc,
      @NonNull MyTextView tvIntroduce, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buyBtn = buyBtn;
    this.imgAnaphora = imgAnaphora;
    this.imgBuy = imgBuy;
    this.layoutGame = layoutGame;
    this.layoutGameFreely = layoutGameFreely;
    this.layoutUser = layoutUser;
    this.rechareLayout = rechareLayout;
    this.recyclerView = recyclerView;
    this.rvGame = rvGame;
    this.shopName = shopName;
    this.tvBalance = tvBalance;
    this.tvDesc = tvDesc;
    this.tvIntroduce = tvIntroduce;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root given to bind, typed ConstraintLayout because bind casts it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater cannot build layout params for the root, so the root's layout
   * attributes from the XML are dropped.
   */
  @NonNull
  public static PopupLiveRoomGameFreelyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params and, when attachToParent is true, for addView, which then
   * needs it non-null.
   */
  @NonNull
  public static PopupLiveRoomGameFreelyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_live_room_game_freely, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays in it.
    return bind(root);
  }

  @NonNull
  public static PopupLiveRoomGameFreelyBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    // Lookups run in field order from bottomLayout to tvTitle; a missing tvTitle is reported only
    // after fifteen successful searches, while an earlier miss skips the rest.
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buyBtn;
      ShapeTextView buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.imgAnaphora;
      AppCompatImageView imgAnaphora = ViewBindings.findChildViewById(rootView, id);
      if (imgAnaphora == null) {
        break missingId;
      }

      id = R.id.imgBuy;
      AppCompatImageView imgBuy = ViewBindings.findChildViewById(rootView, id);
      if (imgBuy == null) {
        break missingId;
      }

      id = R.id.layoutGame;
      ShapeConstraintLayout layoutGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutGame == null) {
        break missingId;
      }

      id = R.id.layoutGameFreely;
      ConstraintLayout layoutGameFreely = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameFreely == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      ShapeConstraintLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.rechareLayout;
      ConstraintLayout rechareLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechareLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvGame;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // A view with this id that is not a MyTextView fails with ClassCastException rather than
      // reaching the null check.
      id = R.id.tvBalance;
      MyTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      ShapeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      MyTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All sixteen children were found, so the constructor gets only non-null views; the root
      // cast is the last step that can still fail.
      return new PopupLiveRoomGameFreelyBinding((ConstraintLayout) rootView, bottomLayout, buyBtn,
          imgAnaphora, imgBuy, layoutGame, layoutGameFreely, layoutUser, rechareLayout, recyclerView,
          rvGame, shopName, tvBalance, tvDesc, tvIntroduce, tvText, tvTitle);
    }
    // Looks up the name for the id left by the failed lookup; a missing tvBalance, for example,
    // gives a message ending in id/tvBalance.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is the same for every missing view; only the message tells which one was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
