/*
 * Gives typed access to the views of the layout_live_freely_display_dialog layout: its
 * ConstraintLayout root, one image view (imgRule) and one text view (tvRule). Callers either
 * inflate the layout through one of the two inflate overloads or pass an already inflated view to
 * bind. Both paths end in bind, which looks each child up by id and throws as soon as one is
 * missing, so a binding that exists always has both fields set.
 */
package com.lanrenia.baselib.databinding;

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

import com.lanrenia.baselib.R;

/**
 * 随你展示规则
 */
public final class LayoutLiveFreelyDisplayDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgRule;

    @NonNull
    public final TextView tvRule;

    /**
     * Private, so instances only come from bind, after both children have been found.
     */
    private LayoutLiveFreelyDisplayDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgRule, @NonNull TextView tvRule) {
        this.rootView = rootView;
        this.imgRule = imgRule;
        this.tvRule = tvRule;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLiveFreelyDisplayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // added to any view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLiveFreelyDisplayDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view, so root stays the inflated view rather than parent. The
        // explicit addView below does the attaching, which means parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_live_freely_display_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLiveFreelyDisplayDialogBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so the error message names the first child that was
        // not found. For example, if imgRule is present and tvRule is not, id is R.id.tvRule when
        // the block is left.
        missingId: {
            id = R.id.imgRule;
            AppCompatImageView imgRule = ViewBindings.findChildViewById(rootView, id);
            if (imgRule != null) {
                id = R.id.tvRule;
                TextView tvRule = ViewBindings.findChildViewById(rootView, id);
                if (tvRule != null) {
                    // The cast requires the layout root to be a ConstraintLayout; any other root
                    // type throws ClassCastException.
                    return new LayoutLiveFreelyDisplayDialogBinding((ConstraintLayout) rootView, imgRule, tvRule);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
