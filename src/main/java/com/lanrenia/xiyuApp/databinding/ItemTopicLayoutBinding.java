/*
 * Holds typed references to the four named children of an inflated item_topic_layout and to its
 * ConstraintLayout root. inflate creates the layout and passes the root to bind, which looks up
 * llOnlineLayout, topicIcon, tvTopicDesc and tvTopicTitle in that order and throws on the first
 * missing id. Only a full set reaches the private constructor, so every field is non-null.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.xiyuApp.R;

public final class ItemTopicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout llOnlineLayout;

  @NonNull
  public final RoundedImageView topicIcon;

  @NonNull
  public final TextView tvTopicDesc;

  @NonNull
  public final TextView tvTopicTitle;

  private ItemTopicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout llOnlineLayout, @NonNull RoundedImageView topicIcon,
      @NonNull TextView tvTopicDesc, @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.llOnlineLayout = llOnlineLayout;
    this.topicIcon = topicIcon;
    this.tvTopicDesc = tvTopicDesc;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false, so parent only supplies layout params; the root is added with addView
   * only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ItemTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup stops at the first absent child: with topicIcon and tvTopicTitle both missing, id is
   * left at R.id.topicIcon and the exception names topicIcon alone.
   */
  @NonNull
  public static ItemTopicLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.llOnlineLayout;
      FrameLayout llOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineLayout == null) {
        break missingId;
      }

      id = R.id.topicIcon;
      RoundedImageView topicIcon = ViewBindings.findChildViewById(rootView, id);
      if (topicIcon == null) {
        break missingId;
      }

      id = R.id.tvTopicDesc;
      TextView tvTopicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDesc == null) {
        break missingId;
      }

      id = R.id.tvTopicTitle;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after all four children were found, so a
      // root of another type gives ClassCastException instead of the missing-view error.
      return new ItemTopicLayoutBinding((ConstraintLayout) rootView, llOnlineLayout, topicIcon,
          tvTopicDesc, tvTopicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
