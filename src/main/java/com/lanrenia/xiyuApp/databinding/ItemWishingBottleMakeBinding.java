/*
 * Binds the item_wishing_bottle_make layout to seven typed child views held in final fields,
 * alongside its ConstraintLayout root. inflate builds the view tree from the layout resource and
 * passes it to bind, and bind may also be called alone on a tree inflated elsewhere. bind resolves
 * every child first and only then constructs the binding, so each field is non-null once an
 * instance exists. A missing child ends in an exception that names its resource id.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

/**
 * item_wishing_bottle_make.xml
 */
public final class ItemWishingBottleMakeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as the ConstraintLayout at the top of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgUserPlay;

  @NonNull
  public final ConstraintLayout layoutVoiceContent;

  @NonNull
  public final ShapeTextView line;

  @NonNull
  public final LinearLayoutCompat llUserVoiveLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserVoiceTime;

  /**
   * Stores references only; all null checks happen in bind before this runs.
   */
  private ItemWishingBottleMakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgUserPlay, @NonNull ConstraintLayout layoutVoiceContent,
      @NonNull ShapeTextView line, @NonNull LinearLayoutCompat llUserVoiveLayout,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUserVoiceTime) {
    this.rootView = rootView;
    this.imgUserPlay = imgUserPlay;
    this.layoutVoiceContent = layoutVoiceContent;
    this.line = line;
    this.llUserVoiveLayout = llUserVoiveLayout;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserVoiceTime = tvUserVoiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishingBottleMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishingBottleMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, which is what bind
    // needs as its argument. The optional addView below then attaches it, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wishing_bottle_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishingBottleMakeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Each lookup first stores its id, so after a break id names the child that failed. For
    // example, a missing tvTime leaves id equal to R.id.tvTime and skips the tvTitle and
    // tvUserVoiceTime lookups.
    missingId: {
      id = R.id.imgUserPlay;
      AppCompatImageView imgUserPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPlay == null) {
        break missingId;
      }

      id = R.id.layoutVoiceContent;
      // findChildViewById searches the descendants of rootView, so nested containers such as this
      // one are found the same way as leaf views, and any views inside them are reachable too.
      ConstraintLayout layoutVoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceContent == null) {
        break missingId;
      }

      id = R.id.line;
      ShapeTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llUserVoiveLayout;
      LinearLayoutCompat llUserVoiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (llUserVoiveLayout == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserVoiceTime;
      TextView tvUserVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVoiceTime == null) {
        break missingId;
      }

      // Runs only when all seven lookups returned views. The root cast assumes the layout's top
      // element is a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemWishingBottleMakeBinding((ConstraintLayout) rootView, imgUserPlay,
          layoutVoiceContent, line, llUserVoiveLayout, tvTime, tvTitle, tvUserVoiceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with a message ending in the resource name, for example
    // package:id/llUserVoiveLayout when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
