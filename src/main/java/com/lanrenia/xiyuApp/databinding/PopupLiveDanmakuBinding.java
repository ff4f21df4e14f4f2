/*
 * Binds the popup_live_danmaku layout: an EditText and three image views under a ConstraintLayout
 * root. inflate builds the tree and always passes it to bind, which looks the four children up in
 * order and either returns them as final fields or throws, naming the first one missing.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.xiyuApp.R;

public final class PopupLiveDanmakuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatImageView imgContent;

  @NonNull
  public final AppCompatImageView imgPublish;

  private PopupLiveDanmakuBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editContent, @NonNull AppCompatImageView imgClear,
      @NonNull AppCompatImageView imgContent, @NonNull AppCompatImageView imgPublish) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.imgClear = imgClear;
    this.imgContent = imgContent;
    this.imgPublish = imgPublish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout parameters from the XML are not used and the view is not
   * attached anywhere.
   */
  @NonNull
  public static PopupLiveDanmakuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only when parent is non-null, since parent.addView is then called.
   */
  @NonNull
  public static PopupLiveDanmakuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_live_danmaku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveDanmakuBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id.
    int id;
    // If editContent and imgClear are found but imgContent is not, id equals R.id.imgContent at
    // the break and the message names imgContent; imgPublish is never looked up.
    missingId: {
      id = R.id.editContent;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.imgClear;
      AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.imgContent;
      AppCompatImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.imgPublish;
      AppCompatImageView imgPublish = ViewBindings.findChildViewById(rootView, id);
      if (imgPublish == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four children were found.
      return new PopupLiveDanmakuBinding((ConstraintLayout) rootView, editContent, imgClear,
          imgContent, imgPublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
