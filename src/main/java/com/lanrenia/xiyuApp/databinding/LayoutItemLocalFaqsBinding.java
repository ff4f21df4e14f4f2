/*
 * Inflates layout_item_local_faqs and holds typed references to its three TextViews beneath a
 * ShapeConstraintLayout root. The inflate overloads inflate without attaching, optionally add the
 * root to the parent, and then call bind, which finds each TextView by id in order and throws for
 * the first one it cannot find, so a returned binding always has all three set.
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
import com.lanrenia.xiyuApp.R;

public final class LayoutItemLocalFaqsBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after checking that each view is non-null.
     */
    private LayoutItemLocalFaqsBinding(@NonNull ShapeConstraintLayout rootView,
                                       @NonNull TextView tvDesc, @NonNull TextView tvNickName,
                                       @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvNickName = tvNickName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemLocalFaqsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemLocalFaqsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Attaching is left to the next step so the root is added to the parent only when asked; a
        // true flag with a null parent throws from addView.
        View root = inflater.inflate(R.layout.layout_item_local_faqs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemLocalFaqsBinding bind(@NonNull View rootView) {
        // A missing required child breaks out to the error below.
        int id;
        // Breaking out of this block skips the constructor and leaves id pointing at the view that
        // was not found.
        missingId:
        {
            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so the layout's top element must itself be a
            // ShapeConstraintLayout.
            return new LayoutItemLocalFaqsBinding((ShapeConstraintLayout) rootView, tvDesc,
                    tvNickName, tvTitle);
        }
        // For example, a layout lacking tvNickName reaches here with id set to R.id.tvNickName, so
        // the message carries that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
