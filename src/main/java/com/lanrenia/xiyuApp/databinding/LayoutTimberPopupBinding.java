/*
 * Holds typed references to the nine child views of the layout_timber_popup layout, whose root is
 * a ConstraintLayout. Both inflate overloads create the view tree and pass it to bind. bind
 * resolves banner, the four image views, the three text views and view_line in that order,
 * stopping at the first absent one with a NullPointerException that names its id. Only bind calls
 * the private constructor, so every field of a returned binding is set and none of them is
 * reassigned afterwards.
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

import com.youth.banner.Banner;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.xiyuApp.R;

public final class LayoutTimberPopupBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgBtn;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatImageView imgTopTips;

  @NonNull
  public final MyTextView tvBtnPrice;

  @NonNull
  public final MyTextView tvBtnText;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind after all nine lookups return non-null views.
   */
  private LayoutTimberPopupBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgBtn,
      @NonNull AppCompatImageView imgClear, @NonNull AppCompatImageView imgTopTips,
      @NonNull MyTextView tvBtnPrice, @NonNull MyTextView tvBtnText, @NonNull TextView tvTips,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgBg = imgBg;
    this.imgBtn = imgBtn;
    this.imgClear = imgClear;
    this.imgTopTips = imgTopTips;
    this.tvBtnPrice = tvBtnPrice;
    this.tvBtnText = tvBtnText;
    this.tvTips = tvTips;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimberPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root free for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimberPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so bind gets the popup's own root; addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_timber_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimberPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup jumps to the throw with id holding the id just tried. For example, if banner
    // and imgBg resolve but imgBtn does not, the message names imgBtn and the six later lookups
    // are skipped.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imgBg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgBtn;
      AppCompatImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.imgClear;
      AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.imgTopTips;
      AppCompatImageView imgTopTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTopTips == null) {
        break missingId;
      }

      id = R.id.tvBtnPrice;
      MyTextView tvBtnPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPrice == null) {
        break missingId;
      }

      id = R.id.tvBtnText;
      MyTextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The view_line id maps to the camel-case viewLine field and is the last required view.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new LayoutTimberPopupBinding((ConstraintLayout) rootView, banner, imgBg, imgBtn,
          imgClear, imgTopTips, tvBtnPrice, tvBtnText, tvTips, viewLine);
    }
    // Resolves the failed id to its package:type/name string so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
