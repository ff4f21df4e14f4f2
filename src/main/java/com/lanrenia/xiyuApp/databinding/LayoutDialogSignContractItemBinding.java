/*
 * Binds the views of the layout_dialog_sign_contract_item layout: an inner LinearLayout, a
 * CheckView, an ImageView and a TextView. The root itself is a LinearLayout, separate from the
 * inner one. inflate creates the tree and calls bind. bind finds each child by its snake_case id
 * and stores it in a camel-case field.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.CheckView;
import com.lanrenia.xiyuApp.R;

public final class LayoutDialogSignContractItemBinding implements ViewBinding {
    /**
     * The root view given to bind, cast to LinearLayout. It is a different object from the LlTemp
     * field, which is found below it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout LlTemp;

    @NonNull
    public final CheckView checkView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvText;

    private LayoutDialogSignContractItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout LlTemp, @NonNull CheckView checkView, @NonNull ImageView ivImage,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.LlTemp = LlTemp;
        this.checkView = checkView;
        this.ivImage = ivImage;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogSignContractItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogSignContractItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate leaves attaching off so that the item's root comes back rather than the parent.
        // A later addView happens only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_dialog_sign_contract_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogSignContractItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // The field LlTemp is filled from the id _ll_temp, and the other ids are likewise
            // snake_case. Renaming an id in the layout therefore changes this lookup, not the
            // field name.
            id = R.id._ll_temp;
            LinearLayout LlTemp = ViewBindings.findChildViewById(rootView, id);
            if (LlTemp == null) {
                break missingId;
            }

            id = R.id.check_view;
            CheckView checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Binding fails with ClassCastException if the root of the given view is not a
            // LinearLayout.
            return new LayoutDialogSignContractItemBinding((LinearLayout) rootView, LlTemp,
                    checkView, ivImage, tvText);
        }
        // Converts the first unresolved id, e.g. check_view, into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
