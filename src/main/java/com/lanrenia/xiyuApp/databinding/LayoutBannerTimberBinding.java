/*
 * Binds four image views of the layout_banner_timber layout: one RoundedImageView and three
 * AppCompatImageViews. Unlike most of these layouts, the root is a ShapeConstraintLayout, and
 * getRoot returns that type. inflate builds the tree and defers to bind. bind requires all four
 * ids to resolve before it creates the binding.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class LayoutBannerTimberBinding implements ViewBinding {
    /**
     * Typed as ShapeConstraintLayout because bind casts the root to it; a plain ConstraintLayout
     * root would fail that cast.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final RoundedImageView imgBg;

    @NonNull
    public final AppCompatImageView imgLight;

    @NonNull
    public final AppCompatImageView imgPlay;

    @NonNull
    public final AppCompatImageView imgTimber;

    private LayoutBannerTimberBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull RoundedImageView imgBg, @NonNull AppCompatImageView imgLight,
            @NonNull AppCompatImageView imgPlay, @NonNull AppCompatImageView imgTimber) {
        this.rootView = rootView;
        this.imgBg = imgBg;
        this.imgLight = imgLight;
        this.imgPlay = imgPlay;
        this.imgTimber = imgTimber;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBannerTimberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBannerTimberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate returns the layout root for bind. When attachToParent is
        // true, the root is added by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_banner_timber, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBannerTimberBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // Lookups go in this order, so the error names the first absent view, imgBg before
            // imgLight, imgPlay and imgTimber.
            id = R.id.imgBg;
            RoundedImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.imgLight;
            AppCompatImageView imgLight = ViewBindings.findChildViewById(rootView, id);
            if (imgLight == null) {
                break missingId;
            }

            id = R.id.imgPlay;
            AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.imgTimber;
            AppCompatImageView imgTimber = ViewBindings.findChildViewById(rootView, id);
            if (imgTimber == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ShapeConstraintLayout; any other root type
            // throws ClassCastException.
            return new LayoutBannerTimberBinding((ShapeConstraintLayout) rootView, imgBg, imgLight,
                    imgPlay, imgTimber);
        }
        // The id left in place by the break becomes a name such as package:id/imgPlay for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
