/*
 * Gives typed access to the views of the layout_scroll_text layout: its ConstraintLayout root and
 * one TextView, tvScrollText. The public rootLayout field and getRoot return the same object.
 * Callers use either inflate overload, both of which end in bind, or call bind on an existing
 * view. bind throws when the text view cannot be found, so a binding always has it set.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;

public final class LayoutScrollTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvScrollText;

    /**
     * Private; bind is the only caller and passes the same root view as both rootView and
     * rootLayout.
     */
    private LayoutScrollTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout, @NonNull TextView tvScrollText) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.tvScrollText = tvScrollText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutScrollTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no container, the inflated root stays detached and gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutScrollTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root while parent still
        // supplies layout params. The following addView attaches it, and it requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_scroll_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutScrollTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is needed because rootLayout is the root view; the cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // This is the only child checked, so id is always R.id.tvScrollText if the block is
            // left by break.
            id = R.id.tvScrollText;
            TextView tvScrollText = ViewBindings.findChildViewById(rootView, id);
            if (tvScrollText == null) {
                break missingId;
            }

            return new LayoutScrollTextBinding((ConstraintLayout) rootView, rootLayout, tvScrollText);
        }
        // getResourceName converts the id into a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
