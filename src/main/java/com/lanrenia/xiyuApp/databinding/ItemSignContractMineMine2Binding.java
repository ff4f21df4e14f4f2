/*
 * Holds typed references into the item_sign_contract_mine_mine2 layout: a ShapeConstraintLayout
 * root, seven TextView children and one ShapeTextView. inflate creates the view tree and passes it
 * to bind. bind looks up all eight children by id and constructs the binding only when every one
 * is present; otherwise it throws NullPointerException with the missing id's resource name. The
 * fields are final and assigned once, so a binding keeps pointing at the same views for its
 * lifetime.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemSignContractMineMine2Binding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout so getRoot can return that type without a cast at the call
   * site.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTips;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * The only ShapeTextView child. If the view under R.id.tvTerminate is of another type, the
   * assignment in bind throws ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final ShapeTextView tvTerminate;

  @NonNull
  public final TextView tvTimeStartTips;

  /**
   * Private, so instances come only from bind, which passes each view after its null check.
   */
  private ItemSignContractMineMine2Binding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvId, @NonNull TextView tvIdTips, @NonNull TextView tvName,
      @NonNull TextView tvNameTips, @NonNull TextView tvStartTime, @NonNull TextView tvStatus,
      @NonNull ShapeTextView tvTerminate, @NonNull TextView tvTimeStartTips) {
    this.rootView = rootView;
    this.tvId = tvId;
    this.tvIdTips = tvIdTips;
    this.tvName = tvName;
    this.tvNameTips = tvNameTips;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTerminate = tvTerminate;
    this.tvTimeStartTips = tvTimeStartTips;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignContractMineMine2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignContractMineMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, not the parent; the attach is done
    // below only when requested.
    View root = inflater.inflate(R.layout.item_sign_contract_mine_mine2, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignContractMineMine2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow field order from tvId through tvTimeStartTips. Because id is overwritten
    // before each search, a break leaves it on the first absent view; for example, it reports
    // R.id.tvName when tvName and tvStatus are both missing.
    missingId: {
      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIdTips;
      TextView tvIdTips = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTips == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTips;
      TextView tvNameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTips == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTerminate;
      ShapeTextView tvTerminate = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminate == null) {
        break missingId;
      }

      id = R.id.tvTimeStartTips;
      TextView tvTimeStartTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStartTips == null) {
        break missingId;
      }

      // The cast requires the root to be a ShapeConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ItemSignContractMineMine2Binding((ShapeConstraintLayout) rootView, tvId, tvIdTips,
          tvName, tvNameTips, tvStartTime, tvStatus, tvTerminate, tvTimeStartTips);
    }
    // Reached only through a break; it converts the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
