/*
 * Gives typed access to the views of the layout_live_game_dialog layout: a ShapeConstraintLayout
 * root, two image views (ivBg, ivGamePlay) and two text views (tvAgree, tvName). Both inflate
 * overloads inflate the layout and hand the result to bind. bind resolves each child by id in a
 * fixed order and throws on the first one it cannot find. Because of this, every constructed
 * binding has all four children set, and callers can use the public fields without null checks.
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

public final class LayoutLiveGameDialogBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final AppCompatImageView ivGamePlay;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so the only way to get an instance is through bind, after every lookup has
     * succeeded.
     */
    private LayoutLiveGameDialogBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivGamePlay, @NonNull TextView tvAgree,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivGamePlay = ivGamePlay;
        this.tvAgree = tvAgree;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLiveGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLiveGameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done separately so that root
        // is always the inflated view; a null parent together with attachToParent true would fail
        // at addView.
        View root = inflater.inflate(R.layout.layout_live_game_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLiveGameDialogBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order ivBg, ivGamePlay, tvAgree, tvName, and each one runs only
        // if the one before it succeeded. id is updated before every lookup, so if ivBg and
        // ivGamePlay exist but tvAgree does not, the block ends with id equal to R.id.tvAgree.
        missingId: {
            id = R.id.ivBg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg != null) {
                id = R.id.ivGamePlay;
                AppCompatImageView ivGamePlay = ViewBindings.findChildViewById(rootView, id);
                if (ivGamePlay != null) {
                    id = R.id.tvAgree;
                    TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
                    if (tvAgree != null) {
                        id = R.id.tvName;
                        TextView tvName = ViewBindings.findChildViewById(rootView, id);
                        if (tvName != null) {
                            // The root must be a ShapeConstraintLayout, otherwise the cast throws
                            // ClassCastException.
                            return new LayoutLiveGameDialogBinding((ShapeConstraintLayout) rootView, ivBg, ivGamePlay,
                                    tvAgree, tvName);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into a readable "package:type/entry" name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
