/*
 * Binds a ConstraintLayout-rooted layout with fifteen child views into one object of final public
 * fields. The children mix nested ConstraintLayouts, plain and AppCompat image views, a
 * ShapeTextView and several TextViews. inflate creates the view tree detached, attaches it on
 * request and delegates to bind. bind looks up each child by id in a fixed order, leaves the
 * labelled block at the first absent one and throws with that id's resource name. It calls the
 * private constructor only when all fifteen are found, so the fields never hold null and a layout
 * missing any of these ids fails at bind time rather than when a field is used.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

public final class LayoutDialogHouseDismissBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView closeLive;

  /**
   * finishLayout and the three itemLayout fields are ConstraintLayouts nested inside the root, not
   * the root itself; getRoot returns rootView.
   */
  @NonNull
  public final ConstraintLayout finishLayout;

  @NonNull
  public final ImageView finishUserBigIcon;

  @NonNull
  public final ConstraintLayout itemLayout10;

  @NonNull
  public final ConstraintLayout itemLayout6;

  @NonNull
  public final ConstraintLayout itemLayout8;

  /**
   * ivIcon10, ivIcon7 and ivIcon9 are declared and looked up as TextView despite their names, so
   * ImageView methods called on them will not compile.
   */
  @NonNull
  public final TextView ivIcon10;

  @NonNull
  public final TextView ivIcon7;

  @NonNull
  public final TextView ivIcon9;

  @NonNull
  public final AppCompatImageView roomBg2;

  @NonNull
  public final TextView tvFinishAuthorName;

  @NonNull
  public final TextView tvFinishTips;

  /**
   * The field and the id it is read from in bind share this exact spelling; renaming one without
   * the other breaks compilation or the lookup.
   */
  @NonNull
  public final TextView tvLiveDruation;

  @NonNull
  public final TextView tvLiveIncome;

  @NonNull
  public final TextView tvLiveOnLineCount;

  private LayoutDialogHouseDismissBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView closeLive, @NonNull ConstraintLayout finishLayout,
      @NonNull ImageView finishUserBigIcon, @NonNull ConstraintLayout itemLayout10,
      @NonNull ConstraintLayout itemLayout6, @NonNull ConstraintLayout itemLayout8,
      @NonNull TextView ivIcon10, @NonNull TextView ivIcon7, @NonNull TextView ivIcon9,
      @NonNull AppCompatImageView roomBg2, @NonNull TextView tvFinishAuthorName,
      @NonNull TextView tvFinishTips, @NonNull TextView tvLiveDruation,
      @NonNull TextView tvLiveIncome, @NonNull TextView tvLiveOnLineCount) {
    this.rootView = rootView;
    this.closeLive = closeLive;
    this.finishLayout = finishLayout;
    this.finishUserBigIcon = finishUserBigIcon;
    this.itemLayout10 = itemLayout10;
    this.itemLayout6 = itemLayout6;
    this.itemLayout8 = itemLayout8;
    this.ivIcon10 = ivIcon10;
    this.ivIcon7 = ivIcon7;
    this.ivIcon9 = ivIcon9;
    this.roomBg2 = roomBg2;
    this.tvFinishAuthorName = tvFinishAuthorName;
    this.tvFinishTips = tvFinishTips;
    this.tvLiveDruation = tvLiveDruation;
    this.tvLiveIncome = tvLiveIncome;
    this.tvLiveOnLineCount = tvLiveOnLineCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogHouseDismissBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root; the caller is responsible for adding it to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogHouseDismissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned View as this layout's root, which bind casts. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_dialog_house_dismiss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogHouseDismissBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before its lookup, so on a break id holds exactly the one that
    // failed. With closeLive and finishLayout present but finishUserBigIcon absent, the block
    // exits at the third check and no later id is examined.
    missingId: {
      id = R.id.closeLive;
      ShapeTextView closeLive = ViewBindings.findChildViewById(rootView, id);
      if (closeLive == null) {
        break missingId;
      }

      id = R.id.finishLayout;
      ConstraintLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.finishUserBigIcon;
      ImageView finishUserBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishUserBigIcon == null) {
        break missingId;
      }

      id = R.id.itemLayout10;
      ConstraintLayout itemLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout10 == null) {
        break missingId;
      }

      id = R.id.itemLayout6;
      ConstraintLayout itemLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout6 == null) {
        break missingId;
      }

      id = R.id.itemLayout8;
      ConstraintLayout itemLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout8 == null) {
        break missingId;
      }

      id = R.id.ivIcon10;
      TextView ivIcon10 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon10 == null) {
        break missingId;
      }

      id = R.id.ivIcon7;
      TextView ivIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon7 == null) {
        break missingId;
      }

      id = R.id.ivIcon9;
      TextView ivIcon9 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon9 == null) {
        break missingId;
      }

      id = R.id.roomBg2;
      AppCompatImageView roomBg2 = ViewBindings.findChildViewById(rootView, id);
      if (roomBg2 == null) {
        break missingId;
      }

      id = R.id.tvFinishAuthorName;
      TextView tvFinishAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishAuthorName == null) {
        break missingId;
      }

      id = R.id.tvFinishTips;
      TextView tvFinishTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTips == null) {
        break missingId;
      }

      id = R.id.tvLiveDruation;
      TextView tvLiveDruation = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDruation == null) {
        break missingId;
      }

      id = R.id.tvLiveIncome;
      TextView tvLiveIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveIncome == null) {
        break missingId;
      }

      id = R.id.tvLiveOnLineCount;
      TextView tvLiveOnLineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveOnLineCount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several TextView and ConstraintLayout
      // parameters are interchangeable by type, so the compiler cannot catch a misordered edit;
      // check the order against the constructor when adding or removing a view.
      return new LayoutDialogHouseDismissBinding((ConstraintLayout) rootView, closeLive,
          finishLayout, finishUserBigIcon, itemLayout10, itemLayout6, itemLayout8, ivIcon10, ivIcon7,
          ivIcon9, roomBg2, tvFinishAuthorName, tvFinishTips, tvLiveDruation, tvLiveIncome,
          tvLiveOnLineCount);
    }
    // Reached only through a break; getResourceName renders the failing id as a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
