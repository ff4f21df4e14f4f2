/*
 * Gives typed access to the item_meili_rank_layout_v2 view tree. Its root is a
 * ShapeConstraintLayout, and its seven required children are a FrameLayout, an AnimView, four text
 * views and one image view. inflate builds the tree and passes it to bind. bind finds each child
 * by ID, fails fast on the first one absent, and otherwise calls the private constructor with all
 * seven. The fields are final, so a binding points at the same views for its whole lifetime.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qgame.animplayer.AnimView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class ItemMeiliRankLayoutV2Binding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAnimContainer;

  /**
   * Looked up by its own ID like every other field, so bind resolves it wherever it sits below the
   * root.
   */
  @NonNull
  public final AnimView playerView;

  @NonNull
  public final ShapeTextView tvCateName;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userBigIcon;

  private ItemMeiliRankLayoutV2Binding(@NonNull ShapeConstraintLayout rootView,
      @NonNull FrameLayout flAnimContainer, @NonNull AnimView playerView,
      @NonNull ShapeTextView tvCateName, @NonNull TextView tvHotNum, @NonNull TextView tvRankNum,
      @NonNull TextView tvUserName, @NonNull ImageView userBigIcon) {
    this.rootView = rootView;
    this.flAnimContainer = flAnimContainer;
    this.playerView = playerView;
    this.tvCateName = tvCateName;
    this.tvHotNum = tvHotNum;
    this.tvRankNum = tvRankNum;
    this.tvUserName = tvUserName;
    this.userBigIcon = userBigIcon;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeiliRankLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached and without a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeiliRankLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params of that
    // parent's type. The add happens afterwards, and only when requested.
    View root = inflater.inflate(R.layout.item_meili_rank_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeiliRankLayoutV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each lookup, so when a break leaves the block, id holds the first
    // missing child in the listed order. That order runs from flAnimContainer first to userBigIcon
    // last.
    missingId: {
      id = R.id.flAnimContainer;
      FrameLayout flAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAnimContainer == null) {
        break missingId;
      }

      id = R.id.playerView;
      AnimView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvCateName;
      ShapeTextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      id = R.id.tvHotNum;
      TextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNum == null) {
        break missingId;
      }

      id = R.id.tvRankNum;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userBigIcon;
      ImageView userBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (userBigIcon == null) {
        break missingId;
      }

      // rootView is cast to ShapeConstraintLayout here, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new ItemMeiliRankLayoutV2Binding((ShapeConstraintLayout) rootView, flAnimContainer,
          playerView, tvCateName, tvHotNum, tvRankNum, tvUserName, userBigIcon);
    }
    // Example: if playerView is absent, flAnimContainer is found, id becomes R.id.playerView and
    // the break fires. The message then names package:id/playerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
