/*
 * Binds the layout_dialog_sign_contract_popup layout, whose root is itself a RecyclerView. bind
 * therefore does no child lookup. It casts the root once and stores it both as the root and as the
 * recyclerView field. inflate creates the view from the resource and then calls bind.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.xiyuApp.R;

public final class LayoutDialogSignContractPopupBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Refers to the same object as rootView, because the layout's only view is its root.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private LayoutDialogSignContractPopupBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogSignContractPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogSignContractPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that the RecyclerView itself is returned rather than the parent.
        // Adding it afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_dialog_sign_contract_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogSignContractPopupBinding bind(@NonNull View rootView) {
        // With no lookup to fail, this explicit check is what turns a null argument into a
        // NullPointerException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the bound view is not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new LayoutDialogSignContractPopupBinding((RecyclerView) rootView, recyclerView);
    }
}
