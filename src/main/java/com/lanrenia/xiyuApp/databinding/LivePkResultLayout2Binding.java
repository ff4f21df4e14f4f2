/*
 * Holds typed references to the twenty child views of live_pk_result_layout2 and to its
 * ConstraintLayout root. The children are three ShapeTextViews, four RoundedImageViews, five
 * nested ConstraintLayouts, four FrameLayouts and four TextViews. Both inflate overloads inflate
 * without attaching, add the root to the parent only when asked, and hand it to bind. bind looks
 * up every child by id in field order and stops at the first absent one, throwing a
 * NullPointerException that names it, so a constructed binding always has all twenty views.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

/**
 * Immutable once built: every field is final, and the private constructor is reached only from
 * bind.
 */
public final class LivePkResultLayout2Binding implements ViewBinding {
    /**
     * Distinct from layoutBg and the other nested ConstraintLayouts, which are found among this
     * root's descendants rather than being the root itself.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * authorTv, blueProgress and redProgress are ShapeTextViews from baselib, so a plain TextView
     * with one of these ids fails the typed lookup with ClassCastException.
     */
    @NonNull
    public final ShapeTextView authorTv;
    @NonNull
    public final ShapeTextView blueProgress;
    /**
     * icon, iconDraw, iconResult1 and iconResult3 must be RoundedImageViews for the same reason.
     */
    @NonNull
    public final RoundedImageView icon;
    @NonNull
    public final RoundedImageView iconDraw;
    @NonNull
    public final RoundedImageView iconResult1;
    @NonNull
    public final RoundedImageView iconResult3;
    @NonNull
    public final ConstraintLayout layoutBg;
    @NonNull
    public final ConstraintLayout layoutDraw;
    @NonNull
    public final ConstraintLayout layoutResult;
    @NonNull
    public final ConstraintLayout layoutResult1;
    @NonNull
    public final ConstraintLayout layoutResult3;
    /**
     * Each FrameLayout field is found by an id spelled exactly like the field name.
     */
    @NonNull
    public final FrameLayout llResult1Layout;
    @NonNull
    public final FrameLayout llResult3Layout;
    @NonNull
    public final FrameLayout llblueLayout;
    @NonNull
    public final FrameLayout llredLayout;
    @NonNull
    public final ShapeTextView redProgress;
    /**
     * tvBluePro, tvRedPro, tvResultVs and tvVs are declared as plain TextView, so any TextView
     * subclass with these ids passes the lookup.
     */
    @NonNull
    public final TextView tvBluePro;
    @NonNull
    public final TextView tvRedPro;
    @NonNull
    public final TextView tvResultVs;
    @NonNull
    public final TextView tvVs;

    /**
     * Parameter order follows the lookup order in bind, and the call at the end of bind must list
     * the views in this same order, since many neighbours share a type and a swap would still
     * compile.
     */
    private LivePkResultLayout2Binding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView authorTv,
            @NonNull ShapeTextView blueProgress, @NonNull RoundedImageView icon, @NonNull RoundedImageView iconDraw,
            @NonNull RoundedImageView iconResult1, @NonNull RoundedImageView iconResult3,
            @NonNull ConstraintLayout layoutBg, @NonNull ConstraintLayout layoutDraw,
            @NonNull ConstraintLayout layoutResult, @NonNull ConstraintLayout layoutResult1,
            @NonNull ConstraintLayout layoutResult3, @NonNull FrameLayout llResult1Layout,
            @NonNull FrameLayout llResult3Layout, @NonNull FrameLayout llblueLayout, @NonNull FrameLayout llredLayout,
            @NonNull ShapeTextView redProgress, @NonNull TextView tvBluePro, @NonNull TextView tvRedPro,
            @NonNull TextView tvResultVs, @NonNull TextView tvVs) {
        this.rootView = rootView;
        this.authorTv = authorTv;
        this.blueProgress = blueProgress;
        this.icon = icon;
        this.iconDraw = iconDraw;
        this.iconResult1 = iconResult1;
        this.iconResult3 = iconResult3;
        this.layoutBg = layoutBg;
        this.layoutDraw = layoutDraw;
        this.layoutResult = layoutResult;
        this.layoutResult1 = layoutResult1;
        this.layoutResult3 = layoutResult3;
        this.llResult1Layout = llResult1Layout;
        this.llResult3Layout = llResult3Layout;
        this.llblueLayout = llblueLayout;
        this.llredLayout = llredLayout;
        this.redProgress = redProgress;
        this.tvBluePro = tvBluePro;
        this.tvRedPro = tvRedPro;
        this.tvResultVs = tvResultVs;
        this.tvVs = tvVs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePkResultLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent and attachToParent false; the caller places the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePkResultLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for it without adding
        // the view, so the returned view is this layout's root.
        View root = inflater.inflate(R.layout.live_pk_result_layout2, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivePkResultLayout2Binding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name after the block.
        int id;
        missingId: {
            id = R.id.authorTv;
            // The search covers the children of rootView and their descendants; if rootView is not
            // a ViewGroup every lookup returns null and bind fails at authorTv.
            ShapeTextView authorTv = ViewBindings.findChildViewById(rootView, id);
            if (authorTv == null) {
                break missingId;
            }

            id = R.id.blueProgress;
            ShapeTextView blueProgress = ViewBindings.findChildViewById(rootView, id);
            if (blueProgress == null) {
                break missingId;
            }

            id = R.id.icon;
            RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iconDraw;
            RoundedImageView iconDraw = ViewBindings.findChildViewById(rootView, id);
            if (iconDraw == null) {
                break missingId;
            }

            id = R.id.iconResult1;
            RoundedImageView iconResult1 = ViewBindings.findChildViewById(rootView, id);
            if (iconResult1 == null) {
                break missingId;
            }

            id = R.id.iconResult3;
            RoundedImageView iconResult3 = ViewBindings.findChildViewById(rootView, id);
            if (iconResult3 == null) {
                break missingId;
            }

            id = R.id.layoutBg;
            ConstraintLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
            if (layoutBg == null) {
                break missingId;
            }

            id = R.id.layoutDraw;
            ConstraintLayout layoutDraw = ViewBindings.findChildViewById(rootView, id);
            if (layoutDraw == null) {
                break missingId;
            }

            id = R.id.layoutResult;
            ConstraintLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
            if (layoutResult == null) {
                break missingId;
            }

            id = R.id.layoutResult1;
            ConstraintLayout layoutResult1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutResult1 == null) {
                break missingId;
            }

            id = R.id.layoutResult3;
            ConstraintLayout layoutResult3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutResult3 == null) {
                break missingId;
            }

            id = R.id.llResult1Layout;
            FrameLayout llResult1Layout = ViewBindings.findChildViewById(rootView, id);
            if (llResult1Layout == null) {
                break missingId;
            }

            id = R.id.llResult3Layout;
            FrameLayout llResult3Layout = ViewBindings.findChildViewById(rootView, id);
            if (llResult3Layout == null) {
                break missingId;
            }

            id = R.id.llblueLayout;
            FrameLayout llblueLayout = ViewBindings.findChildViewById(rootView, id);
            if (llblueLayout == null) {
                break missingId;
            }

            id = R.id.llredLayout;
            FrameLayout llredLayout = ViewBindings.findChildViewById(rootView, id);
            if (llredLayout == null) {
                break missingId;
            }

            id = R.id.redProgress;
            ShapeTextView redProgress = ViewBindings.findChildViewById(rootView, id);
            if (redProgress == null) {
                break missingId;
            }

            id = R.id.tvBluePro;
            TextView tvBluePro = ViewBindings.findChildViewById(rootView, id);
            if (tvBluePro == null) {
                break missingId;
            }

            id = R.id.tvRedPro;
            TextView tvRedPro = ViewBindings.findChildViewById(rootView, id);
            if (tvRedPro == null) {
                break missingId;
            }

            id = R.id.tvResultVs;
            TextView tvResultVs = ViewBindings.findChildViewById(rootView, id);
            if (tvResultVs == null) {
                break missingId;
            }

            id = R.id.tvVs;
            TextView tvVs = ViewBindings.findChildViewById(rootView, id);
            if (tvVs == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; the views are listed in the constructor's
            // parameter order.
            return new LivePkResultLayout2Binding((ConstraintLayout) rootView, authorTv, blueProgress, icon, iconDraw,
                    iconResult1, iconResult3, layoutBg, layoutDraw, layoutResult, layoutResult1, layoutResult3,
                    llResult1Layout, llResult3Layout, llblueLayout, llredLayout, redProgress, tvBluePro, tvRedPro,
                    tvResultVs, tvVs);
        }
        // Only a break reaches here, with id still holding the failed lookup: if every lookup
        // through tvRedPro succeeds and tvResultVs is absent, id is R.id.tvResultVs and the
        // message names that resource, not tvVs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
