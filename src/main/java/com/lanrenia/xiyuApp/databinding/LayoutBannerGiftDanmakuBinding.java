/*
 * Gives typed access to the views of the layout_banner_gift_danmaku layout. Both inflate methods
 * build the view tree from that resource and pass its root to bind. bind looks up three
 * RoundedImageViews and four TextViews by id and stores them in public final fields. Every path
 * ends in bind, so a layout that lacks any of the seven ids fails when the binding is created, not
 * later when a field is first used. getRoot returns the ConstraintLayout root that the fields were
 * found under.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.xiyuApp.R;

public final class LayoutBannerGiftDanmakuBinding implements ViewBinding {
    /**
     * The same view that was given to bind, cast to ConstraintLayout; getRoot returns this
     * instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView imgGift;

    @NonNull
    public final RoundedImageView imgLeft;

    @NonNull
    public final RoundedImageView imgRight;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvName3;

    @NonNull
    public final TextView tvNum;

    /**
     * Private so that instances come only from bind, which has already checked that every view
     * exists.
     */
    private LayoutBannerGiftDanmakuBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView imgGift, @NonNull RoundedImageView imgLeft,
            @NonNull RoundedImageView imgRight, @NonNull TextView tvName1,
            @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.imgGift = imgGift;
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBannerGiftDanmakuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBannerGiftDanmakuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that the root gets layout params from it. Attaching stays false
        // here because inflate with attach set returns the parent, not the layout root that bind
        // needs. With attachToParent true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.layout_banner_gift_danmaku, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBannerGiftDanmakuBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.imgGift;
            // Ids are checked in this fixed order, so if several views are missing only the first
            // one is reported, imgGift before imgLeft and so on.
            RoundedImageView imgGift = ViewBindings.findChildViewById(rootView, id);
            if (imgGift == null) {
                break missingId;
            }

            id = R.id.imgLeft;
            RoundedImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgLeft == null) {
                break missingId;
            }

            id = R.id.imgRight;
            RoundedImageView imgRight = ViewBindings.findChildViewById(rootView, id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.tvName1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tvName2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tvName3;
            TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvName3 == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is handed a root that is not a
            // ConstraintLayout, for example a view from another layout.
            return new LayoutBannerGiftDanmakuBinding((ConstraintLayout) rootView, imgGift, imgLeft,
                    imgRight, tvName1, tvName2, tvName3, tvNum);
        }
        // Turns the id held when the block was left into its resource name, in the form
        // package:id/entry. A missing tvNum, for example, ends the message with id/tvNum.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
