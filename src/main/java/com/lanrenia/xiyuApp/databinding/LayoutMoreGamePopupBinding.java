/*
 * Inflates layout_more_game_popup and holds typed references to two AppCompatImageViews and two
 * ConstraintLayouts beneath a ShapeConstraintLayout root. The inflate overloads inflate without
 * attaching, optionally add the root to the parent, and call bind. bind finds the four children by
 * id in a fixed order and stops at the first one missing, throwing with that id's resource name,
 * so a returned binding never carries a null view. The holder keeps no other state and reads
 * nothing beyond these views.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public final class LayoutMoreGamePopupBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    /**
     * The numbering of fields and ids skips 2, so only the items with ids ending in 1 and 3 are
     * bound.
     */
    @NonNull
    public final AppCompatImageView icon1;

    @NonNull
    public final AppCompatImageView icon3;

    @NonNull
    public final ConstraintLayout itemLayout1;

    @NonNull
    public final ConstraintLayout itemLayout3;

    /**
     * Private, reached only from bind once every argument has been checked for null.
     */
    private LayoutMoreGamePopupBinding(@NonNull ShapeConstraintLayout rootView,
                                       @NonNull AppCompatImageView icon1,
                                       @NonNull AppCompatImageView icon3,
                                       @NonNull ConstraintLayout itemLayout1,
                                       @NonNull ConstraintLayout itemLayout3) {
        this.rootView = rootView;
        this.icon1 = icon1;
        this.icon3 = icon3;
        this.itemLayout1 = itemLayout1;
        this.itemLayout3 = itemLayout3;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMoreGamePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMoreGamePopupBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is given only for layout params; the root is added by hand below when
        // attachToParent is true, so that path needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_more_game_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMoreGamePopupBinding bind(@NonNull View rootView) {
        // A missing required child breaks out to the error below.
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing view's id,
        // which the code after the block turns into the error message.
        missingId:
        {
            // Order matters for reporting: if icon1 and itemLayout3 were both absent, only icon1
            // would appear in the exception.
            id = R.id.icon1;
            AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon3;
            AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.itemLayout1;
            // The lookup returns the type the caller asks for, so a view with this id that is not
            // a ConstraintLayout fails with a ClassCastException rather than the missing-view
            // error.
            ConstraintLayout itemLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout1 == null) {
                break missingId;
            }

            id = R.id.itemLayout3;
            ConstraintLayout itemLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout3 == null) {
                break missingId;
            }

            // The root itself is cast, not searched for, so the layout's top element must be a
            // ShapeConstraintLayout.
            return new LayoutMoreGamePopupBinding((ShapeConstraintLayout) rootView, icon1, icon3,
                    itemLayout1, itemLayout3);
        }
        // Example: a layout without icon3 reaches here with id equal to R.id.icon3, and the
        // message ends with that entry's qualified name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
