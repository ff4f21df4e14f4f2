/*
 * Gives typed access to thirteen views of the layout_banner_vip layout. These are image views (one
 * RoundedImageView and four AppCompatImageViews), a ProgressBar, and text views (six plain
 * TextViews, one MyTextView and one ShapeTextView). inflate creates the tree from the resource and
 * passes its root to bind. bind resolves every id in a fixed order and stops at the first one that
 * is absent, so a binding exists only when all thirteen views were found. getRoot returns the
 * ConstraintLayout root that the views were found under.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public final class LayoutBannerVipBinding implements ViewBinding {
    /**
     * The same view that bind received, cast to ConstraintLayout, and returned as is by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final AppCompatImageView ivGo;

    @NonNull
    public final AppCompatImageView ivLevel;

    @NonNull
    public final AppCompatImageView ivMedal;

    @NonNull
    public final AppCompatImageView ivVip0;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final MyTextView tvTips;

    @NonNull
    public final ShapeTextView tvTips2;

    @NonNull
    public final TextView tvUpgrade;

    @NonNull
    public final TextView tvVip0;

    /**
     * Private and reached only from bind, so every argument has already been checked to be
     * non-null.
     */
    private LayoutBannerVipBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView imageView, @NonNull AppCompatImageView ivGo,
            @NonNull AppCompatImageView ivLevel, @NonNull AppCompatImageView ivMedal,
            @NonNull AppCompatImageView ivVip0, @NonNull ProgressBar progress,
            @NonNull TextView tvAmount, @NonNull TextView tvOpen, @NonNull TextView tvTime,
            @NonNull MyTextView tvTips, @NonNull ShapeTextView tvTips2,
            @NonNull TextView tvUpgrade, @NonNull TextView tvVip0) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.ivGo = ivGo;
        this.ivLevel = ivLevel;
        this.ivMedal = ivMedal;
        this.ivVip0 = ivVip0;
        this.progress = progress;
        this.tvAmount = tvAmount;
        this.tvOpen = tvOpen;
        this.tvTime = tvTime;
        this.tvTips = tvTips;
        this.tvTips2 = tvTips2;
        this.tvUpgrade = tvUpgrade;
        this.tvVip0 = tvVip0;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBannerVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach. The root gets no layout params from a container and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBannerVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attaching is left to the check below so that
        // inflate returns the layout root. A true attachToParent with a null parent would fail in
        // addView.
        View root = inflater.inflate(R.layout.layout_banner_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBannerVipBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // Thirteen lookups follow in this order. With tvOpen and tvVip0 both missing, for
            // example, the error reports only tvOpen because it is checked first.
            id = R.id.imageView;
            RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ivGo;
            AppCompatImageView ivGo = ViewBindings.findChildViewById(rootView, id);
            if (ivGo == null) {
                break missingId;
            }

            id = R.id.ivLevel;
            AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.ivMedal;
            AppCompatImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
            if (ivMedal == null) {
                break missingId;
            }

            id = R.id.ivVip0;
            AppCompatImageView ivVip0 = ViewBindings.findChildViewById(rootView, id);
            if (ivVip0 == null) {
                break missingId;
            }

            // The ProgressBar is looked up by id like the others. Its absence aborts the binding
            // just as a missing text or image view does.
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvOpen;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTips;
            MyTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTips2;
            ShapeTextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips2 == null) {
                break missingId;
            }

            id = R.id.tvUpgrade;
            TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgrade == null) {
                break missingId;
            }

            id = R.id.tvVip0;
            TextView tvVip0 = ViewBindings.findChildViewById(rootView, id);
            if (tvVip0 == null) {
                break missingId;
            }

            // The argument order here must match the private constructor's parameter order. The
            // cast throws ClassCastException if the root is not a ConstraintLayout.
            return new LayoutBannerVipBinding((ConstraintLayout) rootView, imageView, ivGo, ivLevel,
                    ivMedal, ivVip0, progress, tvAmount, tvOpen, tvTime, tvTips, tvTips2, tvUpgrade,
                    tvVip0);
        }
        // The int id holding the first missing view is turned into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
