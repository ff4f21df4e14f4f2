/*
 * Inflates layout_head_lines_popup and gathers thirteen typed child views, among them text views,
 * an edit field, two image views, a linear layout and two shape layouts, beneath a
 * ShapeConstraintLayout root. Either inflate overload inflates without attaching, optionally adds
 * the root to the parent, and hands it to bind. bind resolves every child in a fixed order and
 * only builds the holder once all of them are found, so a binding never exists with a null field.
 * The first missing id aborts the whole lookup and is reported by its resource name.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class LayoutHeadLinesPopupBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final TextView btCancel;

    @NonNull
    public final TextView btConfirm;

    @NonNull
    public final AppCompatEditText editContent;

    @NonNull
    public final AppCompatImageView ivMinus;

    @NonNull
    public final AppCompatImageView ivPlus;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final ShapeConstraintLayout layoutContent;

    @NonNull
    public final ShapeConstraintLayout layoutPrice;

    @NonNull
    public final TextView tvBidPrice;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final MyTextView tvPrice;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so every instance comes from bind, which has already checked each argument for null;
     * arguments are stored one to one in the matching final fields.
     */
    private LayoutHeadLinesPopupBinding(@NonNull ShapeConstraintLayout rootView,
                                        @NonNull TextView btCancel, @NonNull TextView btConfirm,
                                        @NonNull AppCompatEditText editContent,
                                        @NonNull AppCompatImageView ivMinus,
                                        @NonNull AppCompatImageView ivPlus,
                                        @NonNull LinearLayout layoutBottom,
                                        @NonNull ShapeConstraintLayout layoutContent,
                                        @NonNull ShapeConstraintLayout layoutPrice,
                                        @NonNull TextView tvBidPrice, @NonNull TextView tvCount,
                                        @NonNull MyTextView tvPrice, @NonNull TextView tvRecharge,
                                        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btConfirm = btConfirm;
        this.editContent = editContent;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.layoutBottom = layoutBottom;
        this.layoutContent = layoutContent;
        this.layoutPrice = layoutPrice;
        this.tvBidPrice = tvBidPrice;
        this.tvCount = tvCount;
        this.tvPrice = tvPrice;
        this.tvRecharge = tvRecharge;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeadLinesPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeadLinesPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing false here and calling addView afterwards means the root is attached at most
        // once, and only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_head_lines_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeadLinesPopupBinding bind(@NonNull View rootView) {
        // A missing required child breaks out to the error below.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // set to the view that was not found.
        missingId:
        {
            // Lookups run in this order, so if both bt_cancel and tvTitle were absent only
            // bt_cancel would be reported.
            id = R.id.bt_cancel;
            TextView btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.bt_confirm;
            TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            // Example: if bt_cancel and bt_confirm resolve but editContent does not, the break
            // leaves id equal to R.id.editContent, none of the later lookups run, and the
            // exception names that entry.
            id = R.id.editContent;
            AppCompatEditText editContent = ViewBindings.findChildViewById(rootView, id);
            if (editContent == null) {
                break missingId;
            }

            id = R.id.ivMinus;
            AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus == null) {
                break missingId;
            }

            id = R.id.ivPlus;
            AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            // Resource ids mix naming styles, layout_bottom here against layoutContent next, so
            // the field name does not always match the id spelling.
            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            ShapeConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layoutPrice;
            ShapeConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrice == null) {
                break missingId;
            }

            id = R.id.tvBidPrice;
            TextView tvBidPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvBidPrice == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // The generic lookup returns whatever type the caller expects, so a view with this id
            // that is not a MyTextView fails with a ClassCastException rather than the
            // missing-view error.
            id = R.id.tvPrice;
            MyTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvRecharge;
            TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; the root is cast to
            // ShapeConstraintLayout, so the layout's root element must be that type.
            return new LayoutHeadLinesPopupBinding((ShapeConstraintLayout) rootView, btCancel,
                    btConfirm, editContent, ivMinus, ivPlus, layoutBottom, layoutContent,
                    layoutPrice, tvBidPrice, tvCount, tvPrice, tvRecharge, tvTitle);
        }
        // getResourceName turns the numeric id back into its package-qualified name so the message
        // points at a readable entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
