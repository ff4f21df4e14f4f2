/*
 * Gives view-binding access to a popup layout made of one ShapeTextView, which is both the root
 * and the only named view.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

/**
 * A view binding class for the layout resource "@layout/popup_copy_only"
 */
@SuppressWarnings("unused")
public final class PopupCopyOnlyBinding implements ViewBinding {

    @NonNull
    private final ShapeTextView rootView;

    @NonNull
    public final ShapeTextView tvCopy;

    /**
     * Both arguments are the same object, since bind passes the root cast once for each.
     */
    private PopupCopyOnlyBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tvCopy) {
        this.rootView = rootView;
        this.tvCopy = tvCopy;
    }

    @Override
    @NonNull
    public ShapeTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCopyOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCopyOnlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_copy_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCopyOnlyBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null root reaches this check and fails with
        // the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id lookup: the root itself is tvCopy, and the cast throws ClassCastException when the
        // layout's root is of another class.
        ShapeTextView tvCopy = (ShapeTextView) rootView;

        return new PopupCopyOnlyBinding((ShapeTextView) rootView, tvCopy);
    }
}
