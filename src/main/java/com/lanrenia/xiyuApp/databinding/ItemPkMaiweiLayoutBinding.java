/*
 * Exposes the item_pk_maiwei_layout views through typed fields: a LinearLayout root plus five
 * children. inflate produces the tree and bind resolves the children by ID, in the order they are
 * listed. A returned instance always has all five children present. If any child is missing, bind
 * throws instead, and the message carries that child's resource name.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemPkMaiweiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout hearLayout;

  @NonNull
  public final AppCompatImageView maiWeiBg;

  @NonNull
  public final TextView tvHotCount;

  @NonNull
  public final TextView tvMaiNum;

  /**
   * Held as a plain ImageView, unlike the AppCompatImageView held in maiWeiBg.
   */
  @NonNull
  public final ImageView userIcon;

  /**
   * Private; only bind creates instances, after every child has been found.
   */
  private ItemPkMaiweiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout hearLayout, @NonNull AppCompatImageView maiWeiBg,
      @NonNull TextView tvHotCount, @NonNull TextView tvMaiNum, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.hearLayout = hearLayout;
    this.maiWeiBg = maiWeiBg;
    this.tvHotCount = tvHotCount;
    this.tvMaiNum = tvMaiNum;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is a LinearLayout, as fixed by the cast in bind.
    return rootView;
  }

  @NonNull
  public static ItemPkMaiweiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkMaiweiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the layout root comes back and can be passed to bind;
    // parent only informs the layout parameters.
    View root = inflater.inflate(R.layout.item_pk_maiwei_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkMaiweiLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any failed lookup leaves id on that view's ID; for instance, a missing tvMaiNum
    // after three successful lookups reports R.id.tvMaiNum.
    missingId: {
      id = R.id.hearLayout;
      ShapeConstraintLayout hearLayout = ViewBindings.findChildViewById(rootView, id);
      if (hearLayout == null) {
        break missingId;
      }

      id = R.id.maiWeiBg;
      AppCompatImageView maiWeiBg = ViewBindings.findChildViewById(rootView, id);
      if (maiWeiBg == null) {
        break missingId;
      }

      id = R.id.tvHotCount;
      TextView tvHotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCount == null) {
        break missingId;
      }

      id = R.id.tvMaiNum;
      TextView tvMaiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaiNum == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new ItemPkMaiweiLayoutBinding((LinearLayout) rootView, hearLayout, maiWeiBg, tvHotCount,
          tvMaiNum, userIcon);
    }
    // Converts the failed ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
