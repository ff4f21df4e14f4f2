/*
 * Binds the views of the layout_wishing_bottle_tips_popup layout: inflate builds the view tree and
 * bind looks up three image views and one TextView under its ConstraintLayout root. The binding is
 * constructed only after all four are found, so every field is non-null, and a missing view raises
 * a NullPointerException naming it.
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
 * 许愿池-提示
 */
public final class LayoutWishingBottleTipsPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgBg;
    @NonNull
    public final AppCompatImageView ivClear;
    @NonNull
    public final AppCompatImageView ivPackOff;
    @NonNull
    public final TextView tvContent;

    /**
     * Private so only bind creates instances, after every lookup has succeeded.
     */
    private LayoutWishingBottleTipsPopupBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull AppCompatImageView imgBg,
                                                @NonNull AppCompatImageView ivClear,
                                                @NonNull AppCompatImageView ivPackOff,
                                                @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.imgBg = imgBg;
        this.ivClear = ivClear;
        this.ivPackOff = ivPackOff;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWishingBottleTipsPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWishingBottleTipsPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the layout's root; addView then attaches it
        // when asked, so parent must not be null if attachToParent is true.
        View root = inflater.inflate(R.layout.layout_wishing_bottle_tips_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWishingBottleTipsPopupBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break leaves the ID of the first missing view, tried
        // in the order imgBg, ivClear, ivPackOff, tvContent.
        missingId:
        {
            id = R.id.imgBg;
            AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.ivClear;
            AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ivPackOff;
            AppCompatImageView ivPackOff = ViewBindings.findChildViewById(rootView, id);
            if (ivPackOff == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new LayoutWishingBottleTipsPopupBinding((ConstraintLayout) rootView, imgBg, ivClear, ivPackOff, tvContent);
        }
        // For example, with imgBg and ivClear found but ivPackOff absent, id is R.id.ivPackOff and
        // the message ends with id/ivPackOff.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
