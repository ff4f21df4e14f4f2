/*
 * Binds the item_emoji_layout resource, whose root view is itself the only bound view. bind does
 * no child lookup; it casts the root to AppCompatImageView. As a result, getRoot and ivEmoji refer
 * to the same object.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.xiyuApp.R;

public final class ItemEmojiLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivEmoji;

  private ItemEmojiLayoutBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivEmoji) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so bind receives the image view itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_emoji_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiLayoutBinding bind(@NonNull View rootView) {
    // Throws right away on a null root, with the message rootView, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed, because the root plays the ivEmoji role itself; a root of any other
    // type throws ClassCastException here.
    AppCompatImageView ivEmoji = (AppCompatImageView) rootView;

    return new ItemEmojiLayoutBinding((AppCompatImageView) rootView, ivEmoji);
  }
}
