/*
 * Binds the custom_full_port layout, a ConstraintLayout root with two image views and a
 * ShapeTextView, to typed fields. inflate passes the unattached root to bind, which resolves the
 * three children by id and throws if any is absent, naming the first one missing.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class CustomFullPortBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgQQ;

    @NonNull
    public final AppCompatImageView imgWx;

    @NonNull
    public final ShapeTextView tvOther;

    private CustomFullPortBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView imgQQ, @NonNull AppCompatImageView imgWx,
        @NonNull ShapeTextView tvOther) {
        this.rootView = rootView;
        this.imgQQ = imgQQ;
        this.imgWx = imgWx;
        this.tvOther = tvOther;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps bind's input the layout root; addView does the attaching afterwards
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_full_port, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomFullPortBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so after a break it identifies the missing view,
        // for example R.id.tvOther when only that view is absent.
        missingId: {
            id = R.id.imgQQ;
            AppCompatImageView imgQQ = ViewBindings.findChildViewById(rootView, id);
            if (imgQQ == null) {
                break missingId;
            }

            id = R.id.imgWx;
            AppCompatImageView imgWx = ViewBindings.findChildViewById(rootView, id);
            if (imgWx == null) {
                break missingId;
            }

            id = R.id.tvOther;
            ShapeTextView tvOther = ViewBindings.findChildViewById(rootView, id);
            if (tvOther == null) {
                break missingId;
            }

            // rootView must be the ConstraintLayout at the top of this layout, or the cast throws
            // ClassCastException.
            return new CustomFullPortBinding((ConstraintLayout) rootView, imgQQ, imgWx, tvOther);
        }
        // Reached only through a break, since every successful path returns above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
