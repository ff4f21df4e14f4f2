/*
 * Gives typed access to the views of the dialog_fra_birthday layout: a ShapeTextView, an ImageView
 * and three WheelView widgets from the contrarywind library, all under a ConstraintLayout root.
 * Inflating and binding an existing tree both funnel into bind. bind resolves the five children
 * strictly in declaration order and builds the immutable holder only when all five are present.
 * Otherwise it reports the first absent id through a NullPointerException whose message carries
 * that id's resource name.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

public final class DialogFraBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView createBtn;

  @NonNull
  public final ImageView imDissmis;

  @NonNull
  public final WheelView wvDay;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final WheelView wvYear;

  private DialogFraBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView createBtn, @NonNull ImageView imDissmis, @NonNull WheelView wvDay,
      @NonNull WheelView wvMonth, @NonNull WheelView wvYear) {
    this.rootView = rootView;
    this.createBtn = createBtn;
    this.imDissmis = imDissmis;
    this.wvDay = wvDay;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFraBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFraBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; when attachToParent is true it is attached by addView, so
    // it is never added twice.
    View root = inflater.inflate(R.layout.dialog_fra_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFraBirthdayBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id still set to the id it was searching for. For
    // example, with createBtn, imDissmis and wvDay present but wvMonth missing, id is R.id.wvMonth
    // at the break, and wvYear is skipped.
    missingId: {
      id = R.id.createBtn;
      ShapeTextView createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.imDissmis;
      ImageView imDissmis = ViewBindings.findChildViewById(rootView, id);
      if (imDissmis == null) {
        break missingId;
      }

      id = R.id.wvDay;
      WheelView wvDay = ViewBindings.findChildViewById(rootView, id);
      if (wvDay == null) {
        break missingId;
      }

      id = R.id.wvMonth;
      WheelView wvMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvMonth == null) {
        break missingId;
      }

      id = R.id.wvYear;
      WheelView wvYear = ViewBindings.findChildViewById(rootView, id);
      if (wvYear == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast needs a ConstraintLayout top view.
      return new DialogFraBirthdayBinding((ConstraintLayout) rootView, createBtn, imDissmis, wvDay,
          wvMonth, wvYear);
    }
    // The numeric id is turned into its full resource name so the error identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
