/*
 * Gives typed access to the views of the layout_mate_voice_popup layout: a ConstraintLayout root
 * and seven required children. These are two RoundedImageViews (ivBg, userIcon), an image view
 * (ivClear), three ShapeTextViews (tvClear, tvConfirm, tvCount) and a plain TextView (tvInvite).
 * Inflating through either inflate overload, or wrapping an existing view with bind, always ends
 * in bind. bind checks the children one after another in a fixed order and stops at the first
 * missing one by throwing. The binding holds no state beyond these final view references, which
 * are set once in the constructor and never change.
 */
package com.lanrenia.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.R;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;

public final class LayoutMateVoicePopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivBg;

    @NonNull
    public final AppCompatImageView ivClear;

    @NonNull
    public final ShapeTextView tvClear;

    @NonNull
    public final ShapeTextView tvConfirm;

    @NonNull
    public final ShapeTextView tvCount;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final RoundedImageView userIcon;

    private LayoutMateVoicePopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivBg, @NonNull AppCompatImageView ivClear,
            @NonNull ShapeTextView tvClear, @NonNull ShapeTextView tvConfirm, @NonNull ShapeTextView tvCount,
            @NonNull TextView tvInvite, @NonNull RoundedImageView userIcon) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivClear = ivClear;
        this.tvClear = tvClear;
        this.tvConfirm = tvConfirm;
        this.tvCount = tvCount;
        this.tvInvite = tvInvite;
        this.userIcon = userIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that was passed to bind, which callers set as the
        // popup's content.
        return rootView;
    }

    @NonNull
    public static LayoutMateVoicePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a container: the returned root is detached and carries
        // no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMateVoicePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only so the inflater can build matching layout params; attachToRoot
        // is false so that inflate returns the layout root itself. The optional addView then
        // attaches it, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_mate_voice_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMateVoicePopupBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so when a lookup returns null and control falls through to
        // the break, id names that child. For example, if ivBg, ivClear and tvClear are found but
        // tvConfirm is not, the exception reports R.id.tvConfirm. The later lookups do not run.
        missingId: {
            id = R.id.ivBg;
            // The child is returned as the type declared here. If the view with this id has
            // another class, the assignment fails with ClassCastException instead of returning
            // null.
            RoundedImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg != null) {
                id = R.id.ivClear;
                AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
                if (ivClear != null) {
                    id = R.id.tvClear;
                    ShapeTextView tvClear = ViewBindings.findChildViewById(rootView, id);
                    if (tvClear != null) {
                        id = R.id.tvConfirm;
                        ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
                        if (tvConfirm != null) {
                            id = R.id.tvCount;
                            ShapeTextView tvCount = ViewBindings.findChildViewById(rootView, id);
                            if (tvCount != null) {
                                id = R.id.tvInvite;
                                TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
                                if (tvInvite != null) {
                                    id = R.id.userIcon;
                                    RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (userIcon != null) {
                                        // The root must be a ConstraintLayout for this cast to
                                        // succeed.
                                        return new LayoutMateVoicePopupBinding((ConstraintLayout) rootView, ivBg,
                                                ivClear, tvClear, tvConfirm, tvCount, tvInvite, userIcon);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Only reached after a failed lookup; the resource name makes the error readable instead
        // of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
