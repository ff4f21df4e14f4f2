/*
 * Inflates the layout_h5_call_popup layout and pairs its ConstraintLayout root with a typed
 * reference to the DWebView found under R.id.webView. Both inflate overloads end in bind, which
 * looks the web view up once and then either builds the holder or throws, so a caller gets a
 * binding whose fields are all non-null or gets no binding at all.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.xiyuApp.R;

import wendu.dsbridge.DWebView;

public final class LayoutH5CallPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DWebView webView;

    private LayoutH5CallPopupBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull DWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutH5CallPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutH5CallPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params;
        // attaching is done below by hand, and a true attachToParent with a null parent ends in a
        // NullPointerException from addView.
        View root = inflater.inflate(R.layout.layout_h5_call_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutH5CallPopupBinding bind(@NonNull View rootView) {
        // A missing required child breaks out to the error below.
        int id;
        missingId:
        {
            id = R.id.webView;
            DWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type fails here with a ClassCastException.
            return new LayoutH5CallPopupBinding((ConstraintLayout) rootView, webView);
        }
        // id still holds the lookup that failed, so the message names that entry, here the one for
        // R.id.webView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
