/*
 * Binds the views of the layout_wishing_bottle_reply_popup layout to fifteen public final fields
 * beneath a ConstraintLayout root. The inflate overloads build the view tree from that layout and
 * hand it to bind, which looks up each required view by ID in a fixed order. bind calls the
 * private constructor only after every lookup has succeeded. A binding therefore either holds
 * non-null references to all fifteen views or is never created, and the first missing view stops
 * bind with a NullPointerException naming its resource.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.CircleProgressBar;
import com.lanrenia.xiyuApp.R;

/**
 * 许愿池-回复
 */
public final class LayoutWishingBottleReplyPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field below, assigned once by the constructor and never null, since bind
     * rejects a layout lacking any of them.
     */
    @NonNull
    public final CircleProgressBar circleProgressBar;
    @NonNull
    public final AppCompatEditText editContent;
    @NonNull
    public final AppCompatImageView imgUserPlay;
    @NonNull
    public final AppCompatImageView ivBg;
    @NonNull
    public final AppCompatImageView ivClear;
    @NonNull
    public final AppCompatImageView ivDelete;
    @NonNull
    public final AppCompatImageView ivFrameBg;
    @NonNull
    public final AppCompatImageView ivPackOff;
    @NonNull
    public final AppCompatImageView ivStartVoice;
    @NonNull
    public final AppCompatImageView ivTitle;
    @NonNull
    public final ConstraintLayout layoutVoice;
    @NonNull
    public final ConstraintLayout layoutVoiceContent;
    @NonNull
    public final LinearLayoutCompat llUserVoiveLayout;
    @NonNull
    public final TextView tvStartVoiceTime;
    @NonNull
    public final TextView tvUserVoiceTime;

    /**
     * Reached only from bind; eight of the parameters share the AppCompatImageView type, so the
     * compiler cannot tell if two of them are passed in swapped order.
     */
    private LayoutWishingBottleReplyPopupBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull CircleProgressBar circleProgressBar,
                                                 @NonNull AppCompatEditText editContent,
                                                 @NonNull AppCompatImageView imgUserPlay,
                                                 @NonNull AppCompatImageView ivBg,
                                                 @NonNull AppCompatImageView ivClear,
                                                 @NonNull AppCompatImageView ivDelete,
                                                 @NonNull AppCompatImageView ivFrameBg,
                                                 @NonNull AppCompatImageView ivPackOff,
                                                 @NonNull AppCompatImageView ivStartVoice,
                                                 @NonNull AppCompatImageView ivTitle,
                                                 @NonNull ConstraintLayout layoutVoice,
                                                 @NonNull ConstraintLayout layoutVoiceContent,
                                                 @NonNull LinearLayoutCompat llUserVoiveLayout,
                                                 @NonNull TextView tvStartVoiceTime,
                                                 @NonNull TextView tvUserVoiceTime) {
        this.rootView = rootView;
        this.circleProgressBar = circleProgressBar;
        this.editContent = editContent;
        this.imgUserPlay = imgUserPlay;
        this.ivBg = ivBg;
        this.ivClear = ivClear;
        this.ivDelete = ivDelete;
        this.ivFrameBg = ivFrameBg;
        this.ivPackOff = ivPackOff;
        this.ivStartVoice = ivStartVoice;
        this.ivTitle = ivTitle;
        this.layoutVoice = layoutVoice;
        this.layoutVoiceContent = layoutVoiceContent;
        this.llUserVoiveLayout = llUserVoiveLayout;
        this.tvStartVoiceTime = tvStartVoiceTime;
        this.tvUserVoiceTime = tvUserVoiceTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWishingBottleReplyPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent, so the inflated root carries no container layout
        // params and stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWishingBottleReplyPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching so that bind receives the inflated root itself; a
        // given parent only supplies layout params, and the addView below attaches the root if
        // asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_wishing_bottle_reply_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWishingBottleReplyPopupBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so breaking out of this labeled block leaves it
        // holding the ID of the first view not found; if several are missing, the one listed
        // earliest is reported.
        missingId:
        {
            id = R.id.circleProgressBar;
            // The returned view is cast to the declared type, so a view with this ID but a
            // different class fails with ClassCastException rather than a null.
            CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (circleProgressBar == null) {
                break missingId;
            }

            id = R.id.editContent;
            AppCompatEditText editContent = ViewBindings.findChildViewById(rootView, id);
            if (editContent == null) {
                break missingId;
            }

            id = R.id.imgUserPlay;
            AppCompatImageView imgUserPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgUserPlay == null) {
                break missingId;
            }

            id = R.id.ivBg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivClear;
            AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivFrameBg;
            AppCompatImageView ivFrameBg = ViewBindings.findChildViewById(rootView, id);
            if (ivFrameBg == null) {
                break missingId;
            }

            id = R.id.ivPackOff;
            AppCompatImageView ivPackOff = ViewBindings.findChildViewById(rootView, id);
            if (ivPackOff == null) {
                break missingId;
            }

            id = R.id.ivStartVoice;
            AppCompatImageView ivStartVoice = ViewBindings.findChildViewById(rootView, id);
            if (ivStartVoice == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.layoutVoice;
            ConstraintLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
            if (layoutVoice == null) {
                break missingId;
            }

            id = R.id.layoutVoiceContent;
            ConstraintLayout layoutVoiceContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutVoiceContent == null) {
                break missingId;
            }

            // R.id.llUserVoiveLayout is generated from the layout's ID with this exact spelling,
            // so renaming the ID in the layout alone stops this line compiling.
            id = R.id.llUserVoiveLayout;
            LinearLayoutCompat llUserVoiveLayout = ViewBindings.findChildViewById(rootView, id);
            if (llUserVoiveLayout == null) {
                break missingId;
            }

            id = R.id.tvStartVoiceTime;
            TextView tvStartVoiceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartVoiceTime == null) {
                break missingId;
            }

            id = R.id.tvUserVoiceTime;
            TextView tvUserVoiceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUserVoiceTime == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the layout's root is not a
            // ConstraintLayout; arguments follow the constructor's parameter order.
            return new LayoutWishingBottleReplyPopupBinding((ConstraintLayout) rootView, circleProgressBar, editContent, imgUserPlay, ivBg, ivClear, ivDelete, ivFrameBg, ivPackOff, ivStartVoice, ivTitle, layoutVoice, layoutVoiceContent, llUserVoiveLayout, tvStartVoiceTime, tvUserVoiceTime);
        }
        // Turns the numeric ID into its resource name; for example, if circleProgressBar is found
        // but editContent is absent, the message ends with id/editContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
