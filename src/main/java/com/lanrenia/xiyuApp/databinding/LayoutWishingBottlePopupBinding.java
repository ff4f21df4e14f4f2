/*
 * Binds the views of the layout_wishing_bottle_popup layout: inflate builds the view tree and bind
 * looks up five required image views under its ConstraintLayout root before the private
 * constructor stores them in final fields. Both inflate overloads end in bind, so every instance
 * comes from bind and holds non-null references to all five views. A layout without one of them
 * fails with a NullPointerException instead of yielding a partial binding.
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

/**
 * 许愿池-主页面
 */
public final class LayoutWishingBottlePopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBg;
    @NonNull
    public final AppCompatImageView ivCast;
    @NonNull
    public final AppCompatImageView ivMake;
    @NonNull
    public final AppCompatImageView ivRule;
    @NonNull
    public final AppCompatImageView ivSalvage;

    /**
     * Private so that instances only come from bind, after each view has been found.
     */
    private LayoutWishingBottlePopupBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull AppCompatImageView ivBg,
                                            @NonNull AppCompatImageView ivCast,
                                            @NonNull AppCompatImageView ivMake,
                                            @NonNull AppCompatImageView ivRule,
                                            @NonNull AppCompatImageView ivSalvage) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivCast = ivCast;
        this.ivMake = ivMake;
        this.ivRule = ivRule;
        this.ivSalvage = ivSalvage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWishingBottlePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWishingBottlePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attaching so the call returns the inflated root rather than the parent;
        // the parent only supplies layout params here, and addView below does the attaching, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_wishing_bottle_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWishingBottlePopupBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this block leaves id
        // naming the first view not found, in the order below.
        missingId:
        {
            id = R.id.ivBg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivCast;
            AppCompatImageView ivCast = ViewBindings.findChildViewById(rootView, id);
            if (ivCast == null) {
                break missingId;
            }

            id = R.id.ivMake;
            AppCompatImageView ivMake = ViewBindings.findChildViewById(rootView, id);
            if (ivMake == null) {
                break missingId;
            }

            id = R.id.ivRule;
            AppCompatImageView ivRule = ViewBindings.findChildViewById(rootView, id);
            if (ivRule == null) {
                break missingId;
            }

            id = R.id.ivSalvage;
            AppCompatImageView ivSalvage = ViewBindings.findChildViewById(rootView, id);
            if (ivSalvage == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new LayoutWishingBottlePopupBinding((ConstraintLayout) rootView, ivBg, ivCast, ivMake, ivRule, ivSalvage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
