/*
 * Holds typed references to the views of the live_more_gift_send_pop_layout layout: its
 * LinearLayout root and eight TextView children named tvSendCount1 to tvSendCount8. Both inflate
 * overloads inflate the layout without letting the inflater attach it, add the root to the parent
 * themselves only when asked, and pass it to bind. bind looks up each child by id in numeric order
 * and builds the object only when all eight exist. Otherwise it throws a NullPointerException
 * naming the first missing id, so callers never receive a binding with an absent view.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.xiyuApp.R;

public final class LiveMoreGiftSendPopLayoutBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each tvSendCount field is found by its own id in bind and is non-null once construction
     * succeeds.
     */
    @NonNull
    public final TextView tvSendCount1;
    @NonNull
    public final TextView tvSendCount2;
    @NonNull
    public final TextView tvSendCount3;
    @NonNull
    public final TextView tvSendCount4;
    @NonNull
    public final TextView tvSendCount5;
    @NonNull
    public final TextView tvSendCount6;
    @NonNull
    public final TextView tvSendCount7;
    @NonNull
    public final TextView tvSendCount8;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private LiveMoreGiftSendPopLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSendCount1,
            @NonNull TextView tvSendCount2, @NonNull TextView tvSendCount3, @NonNull TextView tvSendCount4,
            @NonNull TextView tvSendCount5, @NonNull TextView tvSendCount6, @NonNull TextView tvSendCount7,
            @NonNull TextView tvSendCount8) {
        this.rootView = rootView;
        this.tvSendCount1 = tvSendCount1;
        this.tvSendCount2 = tvSendCount2;
        this.tvSendCount3 = tvSendCount3;
        this.tvSendCount4 = tvSendCount4;
        this.tvSendCount5 = tvSendCount5;
        this.tvSendCount6 = tvSendCount6;
        this.tvSendCount7 = tvSendCount7;
        this.tvSendCount8 = tvSendCount8;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveMoreGiftSendPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and attachToParent false, so the returned root has no
        // parent and the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveMoreGiftSendPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so the inflater can build layout params for it, while false
        // keeps the returned view the layout's own root instead of the parent.
        View root = inflater.inflate(R.layout.live_more_gift_send_pop_layout, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveMoreGiftSendPopLayoutBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name after the block.
        int id;
        missingId: {
            id = R.id.tvSendCount1;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when nothing matches.
            TextView tvSendCount1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCount1 == null) {
                break missingId;
            }

            id = R.id.tvSendCount2;
            TextView tvSendCount2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCount2 == null) {
                break missingId;
            }

            id = R.id.tvSendCount3;
            TextView tvSendCount3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCount3 == null) {
                break missingId;
            }

            id = R.id.tvSendCount4;
            TextView tvSendCount4 = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCount4 == null) {
                break missingId;
            }

            id = R.id.tvSendCount5;
            TextView tvSendCount5 = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCount5 == null) {
                break missingId;
            }

            id = R.id.tvSendCount6;
            TextView tvSendCount6 = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCount6 == null) {
                break missingId;
            }

            id = R.id.tvSendCount7;
            TextView tvSendCount7 = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCount7 == null) {
                break missingId;
            }

            id = R.id.tvSendCount8;
            TextView tvSendCount8 = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCount8 == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; any other root type fails this cast with
            // ClassCastException.
            return new LiveMoreGiftSendPopLayoutBinding((LinearLayout) rootView, tvSendCount1, tvSendCount2,
                    tvSendCount3, tvSendCount4, tvSendCount5, tvSendCount6, tvSendCount7, tvSendCount8);
        }
        // Reached only by a break, while id still holds the lookup that failed; getResourceName
        // turns that number into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
