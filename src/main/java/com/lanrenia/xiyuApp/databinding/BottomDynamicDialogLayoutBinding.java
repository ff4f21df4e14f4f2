/*
 * Gives typed access to the views of bottom_dynamic_dialog_layout: a LinearLayout root with four
 * TextViews and a plain View named line3. Both inflate overloads end in bind, which fetches each
 * child by id in field order. It returns a binding only when every one exists, and otherwise
 * throws with the missing view's resource name.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.xiyuApp.R;

public final class BottomDynamicDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView attentionBtn;

    @NonNull
    public final TextView jieChuBtn;

    /**
     * Typed as plain View, so bind accepts any view class found under R.id.line3.
     */
    @NonNull
    public final View line3;

    @NonNull
    public final TextView reportBtn;

    @NonNull
    public final TextView tvCancel;

    private BottomDynamicDialogLayoutBinding(@NonNull LinearLayout rootView,
        @NonNull TextView attentionBtn, @NonNull TextView jieChuBtn, @NonNull View line3,
        @NonNull TextView reportBtn, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.attentionBtn = attentionBtn;
        this.jieChuBtn = jieChuBtn;
        this.line3 = line3;
        this.reportBtn = reportBtn;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomDynamicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's XML layout params are dropped and the caller must attach the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDynamicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the returned root is the LinearLayout itself; a given
        // parent only supplies layout params before the optional addView, which needs that parent
        // to be non-null.
        View root = inflater.inflate(R.layout.bottom_dynamic_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDynamicDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run as attentionBtn, jieChuBtn, line3, reportBtn, tvCancel, and the first
        // missing one ends the scan, so only that id is reported even if later views are also
        // absent.
        missingId: {
            id = R.id.attentionBtn;
            TextView attentionBtn = ViewBindings.findChildViewById(rootView, id);
            if (attentionBtn == null) {
                break missingId;
            }

            id = R.id.jieChuBtn;
            TextView jieChuBtn = ViewBindings.findChildViewById(rootView, id);
            if (jieChuBtn == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.reportBtn;
            TextView reportBtn = ViewBindings.findChildViewById(rootView, id);
            if (reportBtn == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // rootView must be the LinearLayout at the top of this layout, or the cast throws
            // ClassCastException.
            return new BottomDynamicDialogLayoutBinding((LinearLayout) rootView, attentionBtn,
                jieChuBtn, line3, reportBtn, tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
