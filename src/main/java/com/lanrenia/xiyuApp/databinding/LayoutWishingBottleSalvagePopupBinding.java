/*
 * Binds the views of the layout_wishing_bottle_salvage_popup layout to fifteen public fields
 * beneath a ConstraintLayout root. The inflate overloads create the view tree and pass it to bind,
 * which searches for each required view in a fixed order. bind builds the binding through the
 * private constructor only once all of them are found. The views span several classes, including
 * platform ImageView, LinearLayout and TextView, AppCompat and ConstraintLayout widgets, and a
 * RoundedImageView, and each lookup is cast to the class of its field. A missing view ends bind
 * with a NullPointerException naming its resource.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.xiyuApp.R;

/**
 * 许愿池-捞瓶子
 */
public final class LayoutWishingBottleSalvagePopupBinding implements ViewBinding {
    /**
     * Exposed only through getRoot as a ConstraintLayout, which is why bind casts the root to that
     * class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields are final, set once by the constructor, and never null because bind rejects a layout
     * lacking any one of them.
     */
    @NonNull
    public final ImageView imgSex;
    @NonNull
    public final AppCompatImageView imgUserPlay;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivBg;
    @NonNull
    public final AppCompatImageView ivFrameBg;
    @NonNull
    public final RoundedImageView ivHead;
    @NonNull
    public final AppCompatImageView ivReply;
    @NonNull
    public final AppCompatImageView ivTitle;
    @NonNull
    public final LinearLayout layoutSex;
    @NonNull
    public final ConstraintLayout layoutVoiceContent;
    @NonNull
    public final LinearLayoutCompat llUserVoiveLayout;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserVoiceTime;

    /**
     * Private so bind is the only way in; several parameters share a type, such as six
     * AppCompatImageViews and four TextViews, so swapped arguments would still compile.
     */
    private LayoutWishingBottleSalvagePopupBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ImageView imgSex,
                                                   @NonNull AppCompatImageView imgUserPlay,
                                                   @NonNull AppCompatImageView ivBack,
                                                   @NonNull AppCompatImageView ivBg,
                                                   @NonNull AppCompatImageView ivFrameBg,
                                                   @NonNull RoundedImageView ivHead,
                                                   @NonNull AppCompatImageView ivReply,
                                                   @NonNull AppCompatImageView ivTitle,
                                                   @NonNull LinearLayout layoutSex,
                                                   @NonNull ConstraintLayout layoutVoiceContent,
                                                   @NonNull LinearLayoutCompat llUserVoiveLayout,
                                                   @NonNull TextView tvAge,
                                                   @NonNull TextView tvTitle,
                                                   @NonNull TextView tvUserName,
                                                   @NonNull TextView tvUserVoiceTime) {
        this.rootView = rootView;
        this.imgSex = imgSex;
        this.imgUserPlay = imgUserPlay;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivFrameBg = ivFrameBg;
        this.ivHead = ivHead;
        this.ivReply = ivReply;
        this.ivTitle = ivTitle;
        this.layoutSex = layoutSex;
        this.layoutVoiceContent = layoutVoiceContent;
        this.llUserVoiveLayout = llUserVoiveLayout;
        this.tvAge = tvAge;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.tvUserVoiceTime = tvUserVoiceTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWishingBottleSalvagePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWishingBottleSalvagePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root, not the parent; the parent,
        // if any, only supplies layout params, and addView attaches the root when asked, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_wishing_bottle_salvage_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWishingBottleSalvagePopupBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup id is set to the wanted ID, so breaking out of the labeled block
        // leaves the ID of the first view not found; no later views are searched after that.
        missingId:
        {
            id = R.id.imgSex;
            ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
            if (imgSex == null) {
                break missingId;
            }

            id = R.id.imgUserPlay;
            AppCompatImageView imgUserPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgUserPlay == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivFrameBg;
            AppCompatImageView ivFrameBg = ViewBindings.findChildViewById(rootView, id);
            if (ivFrameBg == null) {
                break missingId;
            }

            id = R.id.ivHead;
            // The lookup is generic, so the result is cast to RoundedImageView; a view of another
            // class with this ID throws ClassCastException instead of breaking out.
            RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivReply;
            AppCompatImageView ivReply = ViewBindings.findChildViewById(rootView, id);
            if (ivReply == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.layoutSex;
            // Typed as the platform LinearLayout, while llUserVoiveLayout below uses
            // LinearLayoutCompat; each field type must be the class in the layout file or a
            // supertype of it.
            LinearLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
            if (layoutSex == null) {
                break missingId;
            }

            id = R.id.layoutVoiceContent;
            ConstraintLayout layoutVoiceContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutVoiceContent == null) {
                break missingId;
            }

            id = R.id.llUserVoiveLayout;
            LinearLayoutCompat llUserVoiveLayout = ViewBindings.findChildViewById(rootView, id);
            if (llUserVoiveLayout == null) {
                break missingId;
            }

            id = R.id.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvUserVoiceTime;
            TextView tvUserVoiceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUserVoiceTime == null) {
                break missingId;
            }

            // Casting rootView fails with ClassCastException when the layout's root is not a
            // ConstraintLayout; the argument order must follow the constructor parameters.
            return new LayoutWishingBottleSalvagePopupBinding((ConstraintLayout) rootView, imgSex, imgUserPlay, ivBack, ivBg, ivFrameBg, ivHead, ivReply, ivTitle, layoutSex, layoutVoiceContent, llUserVoiveLayout, tvAge, tvTitle, tvUserName, tvUserVoiceTime);
        }
        // getResourceName gives the full package:type/entry form; for example, with the first five
        // views found and ivHead absent, the message ends with id/ivHead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
