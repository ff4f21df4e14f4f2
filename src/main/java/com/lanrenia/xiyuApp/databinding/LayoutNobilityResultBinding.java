/*
 * Inflates layout_nobility_result and holds typed references to four image views plus the root
 * ConstraintLayout, which is exposed twice, as getRoot() and as clResult. The inflate overloads
 * inflate without attaching, optionally add the root to the parent, and pass it to bind. bind
 * looks the image views up in order and throws for the first one missing, so any returned binding
 * has every field set.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.xiyuApp.R;

public final class LayoutNobilityResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind assigns the cast root here instead of
     * looking up a child.
     */
    @NonNull
    public final ConstraintLayout clResult;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final AppCompatImageView ivGrade;

    @NonNull
    public final ImageView vStart;

    /**
     * Private; bind passes the root in twice, once as rootView and once as clResult.
     */
    private LayoutNobilityResultBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout clResult,
                                        @NonNull AppCompatImageView ivBack,
                                        @NonNull AppCompatImageView ivBg,
                                        @NonNull AppCompatImageView ivGrade,
                                        @NonNull ImageView vStart) {
        this.rootView = rootView;
        this.clResult = clResult;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivGrade = ivGrade;
        this.vStart = vStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNobilityResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNobilityResultBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Attaching is deferred to the next step; a true attachToParent with a null parent throws
        // from addView.
        View root = inflater.inflate(R.layout.layout_nobility_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNobilityResultBinding bind(@NonNull View rootView) {
        // A missing required child breaks out to the error below.
        int id;
        // A break from any lookup below leaves id set to the view that could not be found.
        missingId:
        {
            // Taken straight from the root without a lookup, so it can never be the missing view;
            // a root that is not a ConstraintLayout throws a ClassCastException here.
            ConstraintLayout clResult = (ConstraintLayout) rootView;

            // Ids in this layout are snake_case while the fields are camelCase, for example
            // iv_back bound to ivBack.
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_grade;
            AppCompatImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
            if (ivGrade == null) {
                break missingId;
            }

            id = R.id.v_start;
            // Typed as a plain ImageView, unlike the three AppCompatImageView lookups above.
            ImageView vStart = ViewBindings.findChildViewById(rootView, id);
            if (vStart == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; rootView and clResult are the same
            // instance.
            return new LayoutNobilityResultBinding((ConstraintLayout) rootView, clResult, ivBack,
                    ivBg, ivGrade, vStart);
        }
        // Example: if iv_bg is missing the loop stops there with id equal to R.id.iv_bg, so
        // iv_grade and v_start are never searched and the message names iv_bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
