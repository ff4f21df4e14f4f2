/*
 * Binds the 1v1 result layout: a LinearLayout root holding a ConstraintLayout content area, an
 * AppCompatImageView ivHG, a user avatar image and a user name text. inflate creates the view tree
 * and hands it to bind. bind checks each required child in turn and builds the holder only when
 * all four are found. The public fields then give callers direct access to the views without
 * repeated lookups.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.xiyuApp.R;

public final class Live1v1ResultLayoutBinding
implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView ivHG;
    @NonNull
    public final ImageView ivUserAvatar;
    @NonNull
    public final TextView tvUserName;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static Live1v1ResultLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return Live1v1ResultLayoutBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static Live1v1ResultLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // Inflating with the parent but without attaching lets the root take its layout parameters
        // from that parent. Passing true with a null parent throws at addView.
        View view = layoutInflater.inflate(R.layout.live_1v1_result_layout, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return Live1v1ResultLayoutBinding.bind(view);
    }

    @NonNull
    public static Live1v1ResultLayoutBinding bind(@NonNull View view) {
        // n always holds the ID of the most recent lookup, so when a check fails the message names
        // the first missing child. For example, if contentLayout and ivHG are found but
        // ivUserAvatar is not, n is R.id.ivUserAvatar when control falls out of the nested checks.
        int n = R.id.contentLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, n);
        if (constraintLayout != null) {
            n = R.id.ivHG;
            AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(view, n);
            if (appCompatImageView != null) {
                n = R.id.ivUserAvatar;
                ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, n);
                if (imageView != null) {
                    n = R.id.tvUserName;
                    TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
                    if (textView != null) {
                        // The root is cast to LinearLayout, so binding a view of another type
                        // fails with a ClassCastException rather than the missing-view error.
                        return new Live1v1ResultLayoutBinding((LinearLayout)view, constraintLayout, appCompatImageView, imageView, textView);
                    }
                }
            }
        }
        String string = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    private Live1v1ResultLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.contentLayout = constraintLayout;
        this.ivHG = appCompatImageView;
        this.ivUserAvatar = imageView;
        this.tvUserName = textView;
    }
}
