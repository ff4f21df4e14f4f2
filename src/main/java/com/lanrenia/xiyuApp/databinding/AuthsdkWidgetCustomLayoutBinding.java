/*
 * Wraps the views of authsdk_widget_custom_layout in a view binding: a ConstraintLayout root
 * holding a FrameLayout container, three image views and a ShapeTextView. inflate always inflates
 * without attaching, adds the root to the parent itself when asked, and then passes it to bind.
 * bind looks up each child by id and builds the binding only if all five are found. Once built,
 * the fields are fixed references to those views.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class AuthsdkWidgetCustomLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flyContainer;

    @NonNull
    public final AppCompatImageView imgQQ;

    @NonNull
    public final AppCompatImageView imgWx;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final ShapeTextView tvOther;

    private AuthsdkWidgetCustomLayoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull FrameLayout flyContainer, @NonNull AppCompatImageView imgQQ,
        @NonNull AppCompatImageView imgWx, @NonNull AppCompatImageView ivLogo,
        @NonNull ShapeTextView tvOther) {
        this.rootView = rootView;
        this.flyContainer = flyContainer;
        this.imgQQ = imgQQ;
        this.imgWx = imgWx;
        this.ivLogo = ivLogo;
        this.tvOther = tvOther;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthsdkWidgetCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthsdkWidgetCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even when attaching is wanted, so the parent only supplies layout params
        // and bind receives the layout's own root, not the parent; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.authsdk_widget_custom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthsdkWidgetCustomLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path, and id is set before each
        // lookup so it names the missing view, for example R.id.imgWx when only that view is
        // absent.
        missingId: {
            id = R.id.fly_container;
            FrameLayout flyContainer = ViewBindings.findChildViewById(rootView, id);
            if (flyContainer == null) {
                break missingId;
            }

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

            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tvOther;
            ShapeTextView tvOther = ViewBindings.findChildViewById(rootView, id);
            if (tvOther == null) {
                break missingId;
            }

            // The cast assumes the given view is this layout's ConstraintLayout root; any other
            // type throws ClassCastException.
            return new AuthsdkWidgetCustomLayoutBinding((ConstraintLayout) rootView, flyContainer,
                imgQQ, imgWx, ivLogo, tvOther);
        }
        // Reached only through a break; turns the numeric id into its resource name so the message
        // shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
