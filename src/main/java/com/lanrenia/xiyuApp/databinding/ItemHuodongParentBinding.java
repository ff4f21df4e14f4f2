/*
 * Inflates the item_huodong_parent layout, whose LinearLayout root holds a RecyclerView and a
 * title text view, and binds both. bind looks up rv_sub, then tv_title, and throws on the first
 * one absent, so both fields of a returned instance are non-null.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.xiyuApp.R;

public final class ItemHuodongParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only stored here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemHuodongParentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSub,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvSub = rvSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuodongParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuodongParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attachment, when requested, happens in the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_huodong_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuodongParentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The resource ids are rv_sub and tv_title while the fields are rvSub and tvTitle; a layout
      // change has to keep these ids.
      id = R.id.rv_sub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs after both lookups and throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemHuodongParentBinding((LinearLayout) rootView, rvSub, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
