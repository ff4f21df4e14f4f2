/*
 * Binds the item_user_card_message layout to typed fields for its thirteen required child views,
 * and keeps the root ConstraintLayout behind getRoot. Either inflate method inflates the layout,
 * may attach it, and then hands the root to bind. bind looks up each child by id in a fixed order.
 * If any child is missing, it throws before an instance exists, so a binding always holds all
 * thirteen views. Instances are immutable and cannot be made any other way, because the
 * constructor is private.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.zhy.view.flowlayout.FlowLayout;

public final class ItemUserCardMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flLabelLayout;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final ShapeConstraintLayout layoutUserPage;

  @NonNull
  public final RoundedImageView rivBg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final ShapeTextView tvConstellation;

  @NonNull
  public final MyTextView tvGreeting1;

  @NonNull
  public final MyTextView tvGreeting2;

  @NonNull
  public final MyTextView tvGreeting3;

  @NonNull
  public final ShapeTextView tvIp;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final RoundedImageView userHead;

  /**
   * Private, so the only caller is bind, and bind passes each view only after checking that it is
   * not null.
   */
  private ItemUserCardMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flLabelLayout, @NonNull ImageView imgSex,
      @NonNull LinearLayout layoutSex, @NonNull ShapeConstraintLayout layoutUserPage,
      @NonNull RoundedImageView rivBg, @NonNull TextView tvAge,
      @NonNull ShapeTextView tvConstellation, @NonNull MyTextView tvGreeting1,
      @NonNull MyTextView tvGreeting2, @NonNull MyTextView tvGreeting3,
      @NonNull ShapeTextView tvIp, @NonNull TextView tvSign, @NonNull RoundedImageView userHead) {
    this.rootView = rootView;
    this.flLabelLayout = flLabelLayout;
    this.imgSex = imgSex;
    this.layoutSex = layoutSex;
    this.layoutUserPage = layoutUserPage;
    this.rivBg = rivBg;
    this.tvAge = tvAge;
    this.tvConstellation = tvConstellation;
    this.tvGreeting1 = tvGreeting1;
    this.tvGreeting2 = tvGreeting2;
    this.tvGreeting3 = tvGreeting3;
    this.tvIp = tvIp;
    this.tvSign = tvSign;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes have no container to turn into
   * LayoutParams, and nothing is attached.
   */
  @NonNull
  public static ItemUserCardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here; parent only supplies LayoutParams, and attaching
    // happens through addView below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_user_card_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCardMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.flLabelLayout;
      // findChildViewById searches the root's descendants and returns null when there is no match,
      // which triggers each break. The result is cast to the declared type, so a view with this id
      // but a different class throws ClassCastException.
      FlowLayout flLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLabelLayout == null) {
        break missingId;
      }

      id = R.id.imgSex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.layoutSex;
      LinearLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.layoutUserPage;
      ShapeConstraintLayout layoutUserPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPage == null) {
        break missingId;
      }

      // Lookups run in field order, so only the first absent view is reported. For example, if
      // tvAge and tvSign are both missing, the break at tvAge leaves id equal to R.id.tvAge, and
      // tvSign is never searched.
      id = R.id.rivBg;
      RoundedImageView rivBg = ViewBindings.findChildViewById(rootView, id);
      if (rivBg == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvConstellation;
      ShapeTextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tvGreeting1;
      MyTextView tvGreeting1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting1 == null) {
        break missingId;
      }

      id = R.id.tvGreeting2;
      MyTextView tvGreeting2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting2 == null) {
        break missingId;
      }

      id = R.id.tvGreeting3;
      MyTextView tvGreeting3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting3 == null) {
        break missingId;
      }

      id = R.id.tvIp;
      ShapeTextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.userHead;
      RoundedImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups succeed. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemUserCardMessageBinding((ConstraintLayout) rootView, flLabelLayout, imgSex,
          layoutSex, layoutUserPage, rivBg, tvAge, tvConstellation, tvGreeting1, tvGreeting2,
          tvGreeting3, tvIp, tvSign, userHead);
    }
    // getResourceName returns the qualified form, for example "com.lanrenia.xiyuApp:id/tvAge". That
    // gives "Missing required view with ID: com.lanrenia.xiyuApp:id/tvAge".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
