/*
 * Binds the popup layout, whose root is a ConstraintLayout holding one required image, imgBg. Both
 * inflate overloads end in bind, which finds imgBg under the given root and wraps the root and
 * image in an immutable holder. getRoot returns that root for the caller to place on screen.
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

import com.lanrenia.xiyuApp.R;

public final class LayoutWishingWebpPopupBinding
implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView imgBg;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutWishingWebpPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return LayoutWishingWebpPopupBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutWishingWebpPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // The parent is passed only so the root's layout parameters are resolved against it.
        // Attaching happens on the next line instead, so an attach request with a null parent
        // throws a NullPointerException at addView.
        View view = layoutInflater.inflate(R.layout.layout_wishing_webp_popup, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return LayoutWishingWebpPopupBinding.bind(view);
    }

    @NonNull
    public static LayoutWishingWebpPopupBinding bind(@NonNull View view) {
        int n = R.id.imgBg;
        // If imgBg is missing, bind throws a NullPointerException naming the resource. The root
        // must be a ConstraintLayout, or the cast below fails.
        AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(view, n);
        if (appCompatImageView == null) {
            String string = view.getResources().getResourceName(n);
            throw new NullPointerException("Missing required view with ID: ".concat(string));
        }
        return new LayoutWishingWebpPopupBinding((ConstraintLayout)view, appCompatImageView);
    }

    private LayoutWishingWebpPopupBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView) {
        this.rootView = constraintLayout;
        this.imgBg = appCompatImageView;
    }
}
