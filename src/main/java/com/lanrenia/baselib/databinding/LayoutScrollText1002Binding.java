/*
 * Gives typed access to the views of the layout_scroll_text_1002 layout: its ConstraintLayout root
 * and a single TextView, tvScrollText. rootLayout and the private root are the same view object,
 * exposed under two names. Both inflate overloads inflate the layout and pass it to bind. bind
 * needs to look up only the text view and throws if it is missing.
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

public final class LayoutScrollText1002Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvScrollText;

    /**
     * Private; bind passes rootView for both the root and rootLayout.
     */
    private LayoutScrollText1002Binding(@NonNull ConstraintLayout rootView,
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
    public static LayoutScrollText1002Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutScrollText1002Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching is done explicitly so the returned view is
        // the layout root. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_scroll_text_1002, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutScrollText1002Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // rootLayout is the root itself rather than a looked-up child, so it can never be
            // missing. The cast requires the root to be a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // This is the only lookup, so a failure here always reports R.id.tvScrollText.
            id = R.id.tvScrollText;
            TextView tvScrollText = ViewBindings.findChildViewById(rootView, id);
            if (tvScrollText == null) {
                break missingId;
            }

            return new LayoutScrollText1002Binding((ConstraintLayout) rootView, rootLayout, tvScrollText);
        }
        // getResourceName gives a readable name for the missing id in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
