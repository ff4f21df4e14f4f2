/*
 * Gives typed access to the add_fire_pic_layout layout, whose root and only looked-up child are
 * both LinearLayouts. inflate inflates the layout and optionally attaches it. bind finds the child
 * or throws a NullPointerException carrying its resource name.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;

public final class AddFirePicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddPicLayout;

  private AddFirePicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddPicLayout) {
    this.rootView = rootView;
    this.llAddPicLayout = llAddPicLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFirePicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFirePicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.add_fire_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFirePicLayoutBinding bind(@NonNull View rootView) {
    // With a single required child, a direct null check replaces the labelled-block pattern.
    int id = R.id.llAddPicLayout;
    LinearLayout llAddPicLayout = ViewBindings.findChildViewById(rootView, id);
    if (llAddPicLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The bound root itself must be a LinearLayout; a different root type throws
    // ClassCastException here.
    return new AddFirePicLayoutBinding((LinearLayout) rootView, llAddPicLayout);
  }
}
