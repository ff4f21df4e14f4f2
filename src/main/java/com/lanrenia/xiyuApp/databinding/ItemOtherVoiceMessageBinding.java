/*
 * Gives typed access to the views of the item_other_voice_message layout, so callers need no
 * findViewById calls of their own. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up nine child views by ID and throws if any one is absent; otherwise it wraps
 * them, with the root, in a new instance. Every reference is set once in the private constructor
 * and never reassigned, so an instance stays tied to the one view tree it was bound to.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemOtherVoiceMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgFail;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivVocal;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvReal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final AppCompatImageView userWebp;

  @NonNull
  public final ShapeConstraintLayout voiceLayout;

  /**
   * Private, so bind is the only way to get an instance, and each argument reaching it has already
   * passed a null check there.
   */
  private ItemOtherVoiceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgFail, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivVocal, @NonNull TextView tvContent,
      @NonNull ShapeTextView tvReal, @NonNull TextView tvTime, @NonNull RoundedImageView userIcon,
      @NonNull AppCompatImageView userWebp, @NonNull ShapeConstraintLayout voiceLayout) {
    this.rootView = rootView;
    this.imgFail = imgFail;
    this.ivPlay = ivPlay;
    this.ivVocal = ivVocal;
    this.tvContent = tvContent;
    this.tvReal = tvReal;
    this.tvTime = tvTime;
    this.userIcon = userIcon;
    this.userWebp = userWebp;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind cast, typed as ConstraintLayout so callers need no cast of
    // their own.
    return rootView;
  }

  @NonNull
  public static ItemOtherVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build the root's layout parameters
    // from, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; bind needs that root. Passing parent still lets the inflater create layout
    // parameters that suit that container.
    View root = inflater.inflate(R.layout.item_other_voice_message, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherVoiceMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the search, so breaking out leaves id on the first view
    // not found. For example, if imgFail, ivPlay and ivVocal are found but tvContent is not, id
    // still holds R.id.tvContent and the message names tvContent.
    missingId: {
      id = R.id.imgFail;
      AppCompatImageView imgFail = ViewBindings.findChildViewById(rootView, id);
      if (imgFail == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivVocal;
      AppCompatImageView ivVocal = ViewBindings.findChildViewById(rootView, id);
      if (ivVocal == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvReal;
      ShapeTextView tvReal = ViewBindings.findChildViewById(rootView, id);
      if (tvReal == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userWebp;
      AppCompatImageView userWebp = ViewBindings.findChildViewById(rootView, id);
      if (userWebp == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      ShapeConstraintLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ItemOtherVoiceMessageBinding((ConstraintLayout) rootView, imgFail, ivPlay, ivVocal,
          tvContent, tvReal, tvTime, userIcon, userWebp, voiceLayout);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
