/*
 * Gives typed access to the views of the layout_room_rand_popup layout. These are a
 * ConstraintLayout root, an image view (imgBtn), two RoundedImageViews (ivBg, userIcon), two
 * ShapeTextViews (tvClear, tvConfirm) and two TextViews (tvInvite, tvTitle). Both inflate
 * overloads inflate the layout and pass it on to bind, and bind can also wrap a view inflated
 * elsewhere. bind looks up all seven children by id in a fixed order and throws on the first one
 * it cannot find. It builds the binding only when every lookup succeeds, and the final fields are
 * then never reassigned.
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

public final class LayoutRoomRandPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgBtn;

    @NonNull
    public final RoundedImageView ivBg;

    @NonNull
    public final ShapeTextView tvClear;

    @NonNull
    public final ShapeTextView tvConfirm;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RoundedImageView userIcon;

    /**
     * Private; reached only from bind once all seven children have been found, so no field is ever
     * null.
     */
    private LayoutRoomRandPopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgBtn, @NonNull RoundedImageView ivBg,
            @NonNull ShapeTextView tvClear, @NonNull ShapeTextView tvConfirm, @NonNull TextView tvInvite,
            @NonNull TextView tvTitle, @NonNull RoundedImageView userIcon) {
        this.rootView = rootView;
        this.imgBtn = imgBtn;
        this.ivBg = ivBg;
        this.tvClear = tvClear;
        this.tvConfirm = tvConfirm;
        this.tvInvite = tvInvite;
        this.tvTitle = tvTitle;
        this.userIcon = userIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view given to bind, which is the view to show or attach.
        return rootView;
    }

    @NonNull
    public static LayoutRoomRandPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no container: the root stays detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoomRandPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only provides layout params, because attachToRoot is false. This keeps the
        // returned view the layout root; attaching it is then up to attachToParent, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_room_rand_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRoomRandPopupBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on failure it holds the first id that was not
        // found. For example, if imgBtn through tvInvite are present and tvTitle is missing, the
        // exception names R.id.tvTitle and userIcon is never looked up.
        missingId: {
            id = R.id.imgBtn;
            // Each child is taken as the type declared on its line. A view with a matching id but
            // another class fails the assignment with ClassCastException rather than the null
            // path.
            AppCompatImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
            if (imgBtn != null) {
                id = R.id.ivBg;
                RoundedImageView ivBg = ViewBindings.findChildViewById(rootView, id);
                if (ivBg != null) {
                    id = R.id.tvClear;
                    ShapeTextView tvClear = ViewBindings.findChildViewById(rootView, id);
                    if (tvClear != null) {
                        id = R.id.tvConfirm;
                        ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
                        if (tvConfirm != null) {
                            id = R.id.tvInvite;
                            TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
                            if (tvInvite != null) {
                                id = R.id.tvTitle;
                                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                if (tvTitle != null) {
                                    id = R.id.userIcon;
                                    RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (userIcon != null) {
                                        // The cast requires the root to be a ConstraintLayout.
                                        return new LayoutRoomRandPopupBinding((ConstraintLayout) rootView, imgBtn,
                                                ivBg, tvClear, tvConfirm, tvInvite, tvTitle, userIcon);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the numeric id into its resource name so the error shows which child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
