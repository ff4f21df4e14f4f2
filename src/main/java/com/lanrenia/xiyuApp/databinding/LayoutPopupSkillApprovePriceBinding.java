/*
 * Holds typed references to the seven child views of the layout_popup_skill_approve_price layout,
 * whose root is a ShapeConstraintLayout. The inflate overloads build the view tree and pass it to
 * bind. bind resolves each child by id in declaration order and throws, naming the missing id, at
 * the first view it cannot find. Callers then use the public fields and getRoot; no field changes
 * after construction.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class LayoutPopupSkillApprovePriceBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ShapeTextView tvGo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from the view_line id; the snake-case id becomes the camel-case field name.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind after all seven lookups succeed, which keeps every
   * field non-null.
   */
  private LayoutPopupSkillApprovePriceBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull EditText etPrice, @NonNull RecyclerView recyclerView, @NonNull TextView tvClear,
      @NonNull TextView tvConfirm, @NonNull ShapeTextView tvGo, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.recyclerView = recyclerView;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupSkillApprovePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and its layout_* attributes get no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupSkillApprovePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated root itself; attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popup_skill_approve_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupSkillApprovePriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still set to the view being sought. If etPrice and
    // recyclerView resolve but tvClear does not, the exception names tvClear and the remaining
    // four lookups are skipped.
    missingId: {
      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGo;
      ShapeTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ShapeConstraintLayout; another root type fails
      // with ClassCastException.
      return new LayoutPopupSkillApprovePriceBinding((ShapeConstraintLayout) rootView, etPrice,
          recyclerView, tvClear, tvConfirm, tvGo, tvTitle, viewLine);
    }
    // Converts the id to its package:type/name string so the error shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
