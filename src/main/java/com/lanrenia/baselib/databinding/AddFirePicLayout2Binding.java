/*
 * Gives typed access to the picture-adding LinearLayout and the image-count TextView inside the
 * add_fire_pic_layout2 layout, whose root is a ConstraintLayout. The inflate overloads inflate the
 * layout, optionally attach it, and pass the root to bind. bind finds both children or throws a
 * NullPointerException naming the first missing id.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;

public final class AddFirePicLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAddPicLayout;

  @NonNull
  public final TextView tvImgNum;

  private AddFirePicLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAddPicLayout, @NonNull TextView tvImgNum) {
    this.rootView = rootView;
    this.llAddPicLayout = llAddPicLayout;
    this.tvImgNum = tvImgNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFirePicLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFirePicLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root is returned; attaching is done
    // separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.add_fire_pic_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFirePicLayout2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the lookup that failed; if both views are
    // missing, the LinearLayout's id is reported.
    missingId: {
      id = R.id.llAddPicLayout;
      LinearLayout llAddPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAddPicLayout == null) {
        break missingId;
      }

      id = R.id.tvImgNum;
      TextView tvImgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImgNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AddFirePicLayout2Binding((ConstraintLayout) rootView, llAddPicLayout, tvImgNum);
    }
    // Converts the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
