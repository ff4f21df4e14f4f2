/*
 * Binds the popup_select_house_battle_record layout: a ShapeConstraintLayout root with a back
 * icon, a title, a SmartRefreshLayout and a RecyclerView. inflate builds the tree and passes the
 * root to bind. bind finds the four children by id and then calls the private constructor. Callers
 * work through the public final fields and through getRoot.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class PopupSelectHouseBattleRecordBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * The refresh container and rv are separate fields. rv is found by searching rootView rather
   * than refreshLayout, so the lookup does not depend on how the two are nested.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MyTextView tvActionbarCenter;

  private PopupSelectHouseBattleRecordBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull MyTextView tvActionbarCenter) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvActionbarCenter = tvActionbarCenter;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectHouseBattleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent fails at addView.
   */
  @NonNull
  public static PopupSelectHouseBattleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root itself for bind; attaching happens
    // afterwards only if requested.
    View root = inflater.inflate(R.layout.popup_select_house_battle_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four lookups run in field order. If backIcon is absent, the exception names backIcon even
   * when the others are absent as well.
   */
  @NonNull
  public static PopupSelectHouseBattleRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_actionbar_center;
      MyTextView tvActionbarCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarCenter == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a ShapeConstraintLayout.
      return new PopupSelectHouseBattleRecordBinding((ShapeConstraintLayout) rootView, backIcon,
          refreshLayout, rv, tvActionbarCenter);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
