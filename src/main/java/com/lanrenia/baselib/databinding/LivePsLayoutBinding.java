/*
 * Binds live_ps_layout: a LinearLayout root that contains a ShapeConstraintLayout with the ID
 * rootView, an EditText, two ShapeTextViews and a title TextView. The outer root is stored in the
 * private rootLayout field and returned by getRoot, while the public rootView field holds the
 * inner ShapeConstraintLayout. Inside bind, the parameter named rootView is the outer root, so the
 * inner view's local is rootView_. All instances come from bind, reached directly or through
 * either inflate overload.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

public final class LivePsLayoutBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot, which is a different object from the public rootView
   * field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText edtNotice;

  /**
   * Child found by the ID R.id.rootView and nested inside rootLayout; changing this view does not
   * change the view getRoot returns.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvAgree;

  @NonNull
  public final ShapeTextView tvNotAgree;

  @NonNull
  public final TextView tvTitle;

  private LivePsLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull EditText edtNotice,
      @NonNull ShapeConstraintLayout rootView, @NonNull ShapeTextView tvAgree,
      @NonNull ShapeTextView tvNotAgree, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.edtNotice = edtNotice;
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvNotAgree = tvNotAgree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LivePsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the LinearLayout root is returned; it is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.live_ps_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.edtNotice;
      EditText edtNotice = ViewBindings.findChildViewById(rootView, id);
      if (edtNotice == null) {
        break missingId;
      }

      // rootView here is still the method parameter, the outer layout; only the child found by ID
      // goes into rootView_.
      id = R.id.rootView;
      ShapeConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      ShapeTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvNotAgree;
      ShapeTextView tvNotAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAgree == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The outer view is cast to LinearLayout for rootLayout, and rootView_ fills the public
      // rootView field; swapping these two arguments would make getRoot return the inner view.
      return new LivePsLayoutBinding((LinearLayout) rootView, edtNotice, rootView_, tvAgree,
          tvNotAgree, tvTitle);
    }
    // If edtNotice, rootView_ and tvAgree are found but tvNotAgree is not, id holds
    // R.id.tvNotAgree, and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
