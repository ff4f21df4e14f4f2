/*
 * Gives typed access to six views in the layout_banner_program layout: a RoundedImageView, a
 * LottieAnimationView, two MyTextViews, a ShapeTextView and a plain TextView. inflate turns the
 * resource into a tree and hands it to bind. bind resolves each id in turn and creates the binding
 * only after all six are found. On the first missing id it throws a NullPointerException that
 * names that id. getRoot exposes the ConstraintLayout root.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class LayoutBannerProgramBinding implements ViewBinding {
    /**
     * Holds the view given to bind, cast to ConstraintLayout, and is returned unchanged by
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final LottieAnimationView lottieLive;

    @NonNull
    public final MyTextView tvHouseTitle;

    @NonNull
    public final ShapeTextView tvLook;

    @NonNull
    public final MyTextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private LayoutBannerProgramBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView imageView, @NonNull LottieAnimationView lottieLive,
            @NonNull MyTextView tvHouseTitle, @NonNull ShapeTextView tvLook,
            @NonNull MyTextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.lottieLive = lottieLive;
        this.tvHouseTitle = tvHouseTitle;
        this.tvLook = tvLook;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBannerProgramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBannerProgramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes its layout params from parent but is not attached by inflate, so the
        // layout root itself comes back. A true attachToParent then needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.layout_banner_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBannerProgramBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // The lookups run in declaration order. If both imageView and tvTime are missing, for
            // example, only imageView is named in the error.
            id = R.id.imageView;
            RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.lottieLive;
            LottieAnimationView lottieLive = ViewBindings.findChildViewById(rootView, id);
            if (lottieLive == null) {
                break missingId;
            }

            id = R.id.tvHouseTitle;
            MyTextView tvHouseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseTitle == null) {
                break missingId;
            }

            id = R.id.tvLook;
            ShapeTextView tvLook = ViewBindings.findChildViewById(rootView, id);
            if (tvLook == null) {
                break missingId;
            }

            id = R.id.tvTime;
            MyTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // ClassCastException results here if the bound root is not a ConstraintLayout.
            return new LayoutBannerProgramBinding((ConstraintLayout) rootView, imageView,
                    lottieLive, tvHouseTitle, tvLook, tvTime, tvTitle);
        }
        // getResourceName maps the int id still held after the break to its full name, so the
        // message names the view, not a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
