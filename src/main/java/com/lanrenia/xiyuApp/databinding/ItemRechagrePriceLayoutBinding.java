/*
 * Binds the item_rechagre_price_layout views: a LinearLayout root and three children, item1Layout,
 * tvPrice and tvPriceConfig. inflate builds the tree and bind finds the three children by ID, in
 * that order. bind returns an instance only if all three are present and otherwise throws with the
 * name of the first missing one.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class ItemRechagrePriceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout item1Layout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final MyTextView tvPriceConfig;

  /**
   * Created only by bind, after all three lookups have succeeded.
   */
  private ItemRechagrePriceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout item1Layout, @NonNull TextView tvPrice,
      @NonNull MyTextView tvPriceConfig) {
    this.rootView = rootView;
    this.item1Layout = item1Layout;
    this.tvPrice = tvPrice;
    this.tvPriceConfig = tvPriceConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ItemRechagrePriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechagrePriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root is what reaches bind; attaching, if
    // asked for, happens just after.
    View root = inflater.inflate(R.layout.item_rechagre_price_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent causes a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechagrePriceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If item1Layout and tvPrice resolve but tvPriceConfig does not, the break leaves id at
    // R.id.tvPriceConfig, and that name appears in the exception.
    missingId: {
      id = R.id.item1Layout;
      ShapeConstraintLayout item1Layout = ViewBindings.findChildViewById(rootView, id);
      if (item1Layout == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceConfig;
      MyTextView tvPriceConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceConfig == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemRechagrePriceLayoutBinding((LinearLayout) rootView, item1Layout, tvPrice,
          tvPriceConfig);
    }
    // Turns the remembered ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
