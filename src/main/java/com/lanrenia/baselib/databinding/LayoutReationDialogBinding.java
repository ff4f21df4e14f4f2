/*
 * Gives typed access to the views of the layout_reation_dialog layout: a ShapeConstraintLayout
 * root, two image views (giftView, ivBg), two ShapeTextViews (tvAgree, tvTurn) and a TextView
 * (tvName). Callers inflate through either inflate overload or wrap an existing view with bind.
 * All paths reach bind, which checks the five children in a fixed order and throws on the first
 * that is absent. As a result, a binding only exists when the whole layout matches what the fields
 * expect.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

public final class LayoutReationDialogBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView giftView;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final ShapeTextView tvAgree;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ShapeTextView tvTurn;

    /**
     * Private, so every instance comes out of bind with all five views already resolved.
     */
    private LayoutReationDialogBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull AppCompatImageView giftView, @NonNull AppCompatImageView ivBg,
            @NonNull ShapeTextView tvAgree, @NonNull TextView tvName, @NonNull ShapeTextView tvTurn) {
        this.rootView = rootView;
        this.giftView = giftView;
        this.ivBg = ivBg;
        this.tvAgree = tvAgree;
        this.tvName = tvName;
        this.tvTurn = tvTurn;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root rather than parent,
        // while parent can still supply layout params. Attaching happens in the next step, and it
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_reation_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReationDialogBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in the order giftView, ivBg, tvAgree, tvName, tvTurn. id always records
        // the one being tried, so a missing tvName leaves id at R.id.tvName and the exception
        // names that view.
        missingId: {
            id = R.id.giftView;
            AppCompatImageView giftView = ViewBindings.findChildViewById(rootView, id);
            if (giftView != null) {
                id = R.id.ivBg;
                AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
                if (ivBg != null) {
                    id = R.id.tvAgree;
                    ShapeTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
                    if (tvAgree != null) {
                        id = R.id.tvName;
                        TextView tvName = ViewBindings.findChildViewById(rootView, id);
                        if (tvName != null) {
                            id = R.id.tvTurn;
                            ShapeTextView tvTurn = ViewBindings.findChildViewById(rootView, id);
                            if (tvTurn != null) {
                                // The root must be a ShapeConstraintLayout; a different root type
                                // throws ClassCastException here.
                                return new LayoutReationDialogBinding((ShapeConstraintLayout) rootView, giftView, ivBg,
                                        tvAgree, tvName, tvTurn);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName gives the "package:type/entry" name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
