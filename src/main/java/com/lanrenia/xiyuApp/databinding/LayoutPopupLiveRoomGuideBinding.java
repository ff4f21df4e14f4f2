/*
 * Inflates layout_popup_live_room_guide and holds typed references to four AppCompatImageViews
 * beneath a ConstraintLayout root. Both inflate overloads inflate without attaching, optionally
 * add the root to the parent, and then call bind. bind resolves each image view by id in a fixed
 * order and throws for the first missing one, so every returned binding has all four views set.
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

import com.lanrenia.xiyuApp.R;

public final class LayoutPopupLiveRoomGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivContent;

    @NonNull
    public final AppCompatImageView ivLeft;

    @NonNull
    public final AppCompatImageView ivRight;

    @NonNull
    public final AppCompatImageView ivText;

    /**
     * Private; only bind constructs the holder, after it has checked each image view for null.
     */
    private LayoutPopupLiveRoomGuideBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull AppCompatImageView ivContent,
                                            @NonNull AppCompatImageView ivLeft,
                                            @NonNull AppCompatImageView ivRight,
                                            @NonNull AppCompatImageView ivText) {
        this.rootView = rootView;
        this.ivContent = ivContent;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivText = ivText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPopupLiveRoomGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPopupLiveRoomGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The parent is used for layout params only, and the root is attached by hand below when
        // asked; that path needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_popup_live_room_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPopupLiveRoomGuideBinding bind(@NonNull View rootView) {
        // A missing required child breaks out to the error below.
        int id;
        // Any failed lookup breaks out of this block with id still naming the view that was not
        // found.
        missingId:
        {
            // Lookups run in field order, so with ivContent and ivText both absent only ivContent
            // would be reported.
            id = R.id.ivContent;
            AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.ivLeft;
            AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.ivRight;
            AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ivText;
            // The lookup returns the caller's expected type, so a view with this id of another
            // type fails with a ClassCastException rather than the missing-view error.
            AppCompatImageView ivText = ViewBindings.findChildViewById(rootView, id);
            if (ivText == null) {
                break missingId;
            }

            // The cast means the layout's root element must be a ConstraintLayout; this line runs
            // only after all four lookups succeed.
            return new LayoutPopupLiveRoomGuideBinding((ConstraintLayout) rootView, ivContent,
                    ivLeft, ivRight, ivText);
        }
        // For example, a missing ivRight reaches here with id equal to R.id.ivRight, and
        // getResourceName puts that entry's qualified name into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
