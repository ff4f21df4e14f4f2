/*
 * Gives typed access to the ten named views of the battle settings popup, whose root is a
 * ShapeConstraintLayout. Callers can inflate through either inflate overload or pass an already
 * inflated view to bind; both paths end in bind. It looks up every view by id and builds the
 * binding only when all ten are found. The fields are final and set once in the private
 * constructor, so a binding always refers to the views of a single inflated tree.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

/**
 * A view binding class for the layout resource "@layout/popup_battle_setting_layout"
 */
@SuppressWarnings("unused")
public final class PopupBattleSettingLayoutBinding implements ViewBinding {

    /**
     * The inflated layout's root, returned by getRoot; bind casts the passed view to this type.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivCloseSetting;

    @NonNull
    public final AppCompatImageView ivMicSetting;

    @NonNull
    public final ShapeConstraintLayout layoutClose;

    @NonNull
    public final ShapeConstraintLayout layoutMic;

    /**
     * Only a reference to the switch; no listener or checked state is set here.
     */
    @NonNull
    public final SwitchCompat micSwitch;

    @NonNull
    public final TextView tvCloseSub;

    @NonNull
    public final TextView tvCloseTitle;

    @NonNull
    public final TextView tvMicSub;

    @NonNull
    public final TextView tvMicTitle;

    @NonNull
    public final TextView tvTitle;

    private PopupBattleSettingLayoutBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull AppCompatImageView ivCloseSetting, @NonNull AppCompatImageView ivMicSetting,
            @NonNull ShapeConstraintLayout layoutClose, @NonNull ShapeConstraintLayout layoutMic,
            @NonNull SwitchCompat micSwitch, @NonNull TextView tvCloseSub,
            @NonNull TextView tvCloseTitle, @NonNull TextView tvMicSub, @NonNull TextView tvMicTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCloseSetting = ivCloseSetting;
        this.ivMicSetting = ivMicSetting;
        this.layoutClose = layoutClose;
        this.layoutMic = layoutMic;
        this.micSwitch = micSwitch;
        this.tvCloseSub = tvCloseSub;
        this.tvCloseTitle = tvCloseTitle;
        this.tvMicSub = tvMicSub;
        this.tvMicTitle = tvMicTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static PopupBattleSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBattleSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches the view itself, while a parent is still
        // used to build layout params. Attaching happens in the next step, and with attachToParent
        // true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.popup_battle_setting_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBattleSettingLayoutBinding bind(@NonNull View rootView) {
        // Each step stores the id before its lookup, so after any break id names the first view
        // that was not found.
        int id;
        missingId: {
            id = R.id.ivCloseSetting;
            // findChildViewById searches the views beneath rootView, not rootView itself, and
            // returns null when none matches. The result type is inferred from the variable, so a
            // view of another class throws ClassCastException.
            AppCompatImageView ivCloseSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseSetting == null) {
                break missingId;
            }

            id = R.id.ivMicSetting;
            AppCompatImageView ivMicSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivMicSetting == null) {
                break missingId;
            }

            id = R.id.layoutClose;
            ShapeConstraintLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
            if (layoutClose == null) {
                break missingId;
            }

            id = R.id.layoutMic;
            ShapeConstraintLayout layoutMic = ViewBindings.findChildViewById(rootView, id);
            if (layoutMic == null) {
                break missingId;
            }

            id = R.id.micSwitch;
            SwitchCompat micSwitch = ViewBindings.findChildViewById(rootView, id);
            if (micSwitch == null) {
                break missingId;
            }

            id = R.id.tvCloseSub;
            TextView tvCloseSub = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseSub == null) {
                break missingId;
            }

            id = R.id.tvCloseTitle;
            TextView tvCloseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseTitle == null) {
                break missingId;
            }

            id = R.id.tvMicSub;
            TextView tvMicSub = ViewBindings.findChildViewById(rootView, id);
            if (tvMicSub == null) {
                break missingId;
            }

            id = R.id.tvMicTitle;
            TextView tvMicTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMicTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
            // root is not a ShapeConstraintLayout.
            return new PopupBattleSettingLayoutBinding((ShapeConstraintLayout) rootView,
                    ivCloseSetting, ivMicSetting, layoutClose, layoutMic, micSwitch, tvCloseSub,
                    tvCloseTitle, tvMicSub, tvMicTitle, tvTitle);
        }
        // Example: if layoutMic is missing, id holds R.id.layoutMic and the message ends with its
        // resource name in the form package:id/layoutMic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
