/*
 * Gives typed access to the views of the layout_scroll_text_page layout: a ConstraintLayout root
 * and a single TextView, tvScrollText. rootLayout refers to the same object as the root returned
 * by getRoot. Both inflate overloads inflate the layout and then call bind, which can also wrap a
 * view inflated elsewhere. bind performs one lookup and throws if the text view is absent.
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

public final class LayoutScrollTextPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvScrollText;

    /**
     * Private; bind supplies rootView twice, once as the root and once as rootLayout, so both
     * fields refer to the same view.
     */
    private LayoutScrollTextPageBinding(@NonNull ConstraintLayout rootView,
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
    public static LayoutScrollTextPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, leaving the root detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutScrollTextPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can build layout params. attachToRoot is false,
        // which keeps the return value the layout root; a non-null parent is then required when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_scroll_text_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutScrollTextPageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // rootLayout is the root itself, so it needs no lookup and cannot be reported missing;
            // a root that is not a ConstraintLayout throws ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // This is the single lookup, so any failure message names R.id.tvScrollText.
            id = R.id.tvScrollText;
            TextView tvScrollText = ViewBindings.findChildViewById(rootView, id);
            if (tvScrollText == null) {
                break missingId;
            }

            return new LayoutScrollTextPageBinding((ConstraintLayout) rootView, rootLayout, tvScrollText);
        }
        // getResourceName supplies the readable name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
