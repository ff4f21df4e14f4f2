/*
 * Wraps a list-item layout whose root is a LinearLayout and gives typed access to its one
 * RoundedImageView child, userIcon. Both inflate overloads hand the inflated root to bind. bind
 * looks the child up by id and either builds the binding or throws with the name of the missing
 * id, so a binding never holds a null view.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.R;

public final class ItemRecommendUserLayoutV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView userIcon;

  private ItemRecommendUserLayoutV2Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView userIcon) {
    this.rootView = rootView;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendUserLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendUserLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned View the layout's own root instead of parent, while parent
    // still supplies layout params. Attaching is then done by hand below; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_recommend_user_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendUserLayoutV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.userIcon;
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout, as inflate supplies; a root of another type
      // throws ClassCastException instead.
      return new ItemRecommendUserLayoutV2Binding((LinearLayout) rootView, userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
