/*
 * Turns the item_live_nobility layout into a typed holder of its views: inflate builds the view
 * tree, and bind finds each required child by ID and passes them all to the private constructor.
 * Every public field is therefore set exactly once and holds a non-null view. A caller either goes
 * through one of the inflate overloads or calls bind on a view it already inflated from this
 * layout. If any required child is absent, bind throws instead of returning a partly filled
 * binding.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemLiveNobilityBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatImageView ivNobilityIcon;

  @NonNull
  public final AppCompatImageView ivOtherSex;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final ShapeConstraintLayout jueSBtn;

  /**
   * Not looked up by ID: bind stores the root view itself here, so this field and getRoot always
   * refer to one view.
   */
  @NonNull
  public final ShapeConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RoundedImageView userBigIcon;

  @NonNull
  public final ImageView userHeadKIcon;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views that passed the
   * null checks.
   */
  private ItemLiveNobilityBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView ivLevel, @NonNull AppCompatImageView ivNobilityIcon,
      @NonNull AppCompatImageView ivOtherSex, @NonNull AppCompatImageView ivVip,
      @NonNull ShapeConstraintLayout jueSBtn, @NonNull ShapeConstraintLayout layoutRoot,
      @NonNull TextView tvAge, @NonNull TextView tvUserName, @NonNull RoundedImageView userBigIcon,
      @NonNull ImageView userHeadKIcon) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivNobilityIcon = ivNobilityIcon;
    this.ivOtherSex = ivOtherSex;
    this.ivVip = ivVip;
    this.jueSBtn = jueSBtn;
    this.layoutRoot = layoutRoot;
    this.tvAge = tvAge;
    this.tvUserName = tvUserName;
    this.userBigIcon = userBigIcon;
    this.userHeadKIcon = userHeadKIcon;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveNobilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveNobilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which is the view bind must receive. A non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_live_nobility, parent, false);
    if (attachToParent) {
      // Attaching is a separate step, so a true flag with a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveNobilityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return and drops to the throw below, with id still
    // holding the ID that was not found. Because the checks run in this order, iv_level is
    // reported ahead of any later ID when several are absent.
    missingId: {
      id = R.id.iv_level;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_nobility_icon;
      AppCompatImageView ivNobilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNobilityIcon == null) {
        break missingId;
      }

      id = R.id.ivOtherSex;
      AppCompatImageView ivOtherSex = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherSex == null) {
        break missingId;
      }

      id = R.id.ivVip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.jueSBtn;
      ShapeConstraintLayout jueSBtn = ViewBindings.findChildViewById(rootView, id);
      if (jueSBtn == null) {
        break missingId;
      }

      // The root itself is used here, and this cast throws ClassCastException if the view passed
      // in is not a ShapeConstraintLayout.
      ShapeConstraintLayout layoutRoot = (ShapeConstraintLayout) rootView;

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userBigIcon;
      RoundedImageView userBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBigIcon == null) {
        break missingId;
      }

      id = R.id.userHeadKIcon;
      ImageView userHeadKIcon = ViewBindings.findChildViewById(rootView, id);
      if (userHeadKIcon == null) {
        break missingId;
      }

      return new ItemLiveNobilityBinding((ShapeConstraintLayout) rootView, ivLevel, ivNobilityIcon,
          ivOtherSex, ivVip, jueSBtn, layoutRoot, tvAge, tvUserName, userBigIcon, userHeadKIcon);
    }
    // getResourceName gives the full package:id/entry name; for example, a missing tvAge yields a
    // message ending in "id/tvAge".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
