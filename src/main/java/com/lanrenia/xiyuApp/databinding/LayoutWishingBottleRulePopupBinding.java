/*
 * Binds the views of the layout_wishing_bottle_rule_popup layout: inflate builds the view tree and
 * bind looks up four image views and one TextView under its ConstraintLayout root before the
 * private constructor stores them. Because bind checks every lookup first, a binding holds
 * non-null references to all five views, and a layout without one of them fails with a
 * NullPointerException.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.xiyuApp.R;

/**
 * 许愿池-规则
 */
public final class LayoutWishingBottleRulePopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgClear;
    @NonNull
    public final AppCompatImageView imgRule;
    @NonNull
    public final AppCompatImageView ivBg;
    @NonNull
    public final AppCompatImageView ivTitle;
    @NonNull
    public final TextView tvRule;

    private LayoutWishingBottleRulePopupBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull AppCompatImageView imgClear,
                                                @NonNull AppCompatImageView imgRule,
                                                @NonNull AppCompatImageView ivBg,
                                                @NonNull AppCompatImageView ivTitle,
                                                @NonNull TextView tvRule) {
        this.rootView = rootView;
        this.imgClear = imgClear;
        this.imgRule = imgRule;
        this.ivBg = ivBg;
        this.ivTitle = ivTitle;
        this.tvRule = tvRule;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWishingBottleRulePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWishingBottleRulePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached at inflation, so bind gets the inflated root rather than the parent;
        // addView then attaches it, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_wishing_bottle_rule_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWishingBottleRulePopupBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being looked up, so a break leaves the first missing view's ID,
        // tried in the order imgClear, imgRule, ivBg, ivTitle, tvRule.
        missingId:
        {
            id = R.id.imgClear;
            AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
            if (imgClear == null) {
                break missingId;
            }

            id = R.id.imgRule;
            AppCompatImageView imgRule = ViewBindings.findChildViewById(rootView, id);
            if (imgRule == null) {
                break missingId;
            }

            id = R.id.ivBg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.tvRule;
            // The generic lookup result is cast to TextView; a view of a different class with this
            // ID throws ClassCastException.
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            return new LayoutWishingBottleRulePopupBinding((ConstraintLayout) rootView, imgClear, imgRule, ivBg, ivTitle, tvRule);
        }
        // For example, with imgClear found and imgRule missing, id is R.id.imgRule and the message
        // ends with its resource name id/imgRule.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
