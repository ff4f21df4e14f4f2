/*
 * Holds typed references to the views of live_online_nobility_dialog: its ConstraintLayout root, a
 * RecyclerView, a SmartRefreshLayout, the TextView tvName and a plain View stored as vInvite under
 * the id v_invite. The inflate overloads inflate without attaching, add the root to the parent
 * only when asked, and pass it to bind. bind looks up the four children in field order and either
 * returns a complete binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.xiyuApp.R;

public final class LiveOnlineNobilityDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvName;
    /**
     * Typed as plain View, so the lookup accepts any widget carrying the id v_invite.
     */
    @NonNull
    public final View vInvite;

    /**
     * Private; only bind calls it, after every lookup has succeeded.
     */
    private LiveOnlineNobilityDialogBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvName, @NonNull View vInvite) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvName = tvName;
        this.vInvite = vInvite;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveOnlineNobilityDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveOnlineNobilityDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the returned view is the layout root; parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.live_online_nobility_dialog, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveOnlineNobilityDialogBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name after the block.
        int id;
        missingId: {
            id = R.id.recyclerView;
            // Returns null when no child or descendant of rootView has this id; the typed
            // assignment casts whatever view is found, so a view of the wrong class fails with
            // ClassCastException.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.v_invite;
            View vInvite = ViewBindings.findChildViewById(rootView, id);
            if (vInvite == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast.
            return new LiveOnlineNobilityDialogBinding((ConstraintLayout) rootView, recyclerView, refreshLayout, tvName,
                    vInvite);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
