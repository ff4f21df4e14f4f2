/*
 * Binds the activity_mate_voice layout to eleven typed views found through an id-to-slot map, with
 * the root ConstraintLayout in slot 0. No expression reads MateVoiceViewModel: the setter only
 * stores it, there are no observed fields, and executeBindings only clears the dirty flags. The
 * dirty-flag methods still follow the base protocol, so hasPendingBindings is true from
 * invalidateAll until the next pass.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;

public class ActivityMateVoiceBindingImpl extends ActivityMateVoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Assigns slots 1–11 in layout order; slot 0 is kept for the root view.
        sViewsWithIds.put(R.id.gifBg, 1);
        sViewsWithIds.put(R.id.actionBar, 2);
        sViewsWithIds.put(R.id.layoutNum, 3);
        sViewsWithIds.put(R.id.tvNum, 4);
        sViewsWithIds.put(R.id.bt_confirm, 5);
        sViewsWithIds.put(R.id.tvTips, 6);
        sViewsWithIds.put(R.id.layoutBtn, 7);
        sViewsWithIds.put(R.id.tvStart, 8);
        sViewsWithIds.put(R.id.tvPrice, 9);
        sViewsWithIds.put(R.id.loadingText, 10);
        sViewsWithIds.put(R.id.tvLoading, 11);
    }


    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityMateVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: the root plus the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityMateVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Each argument is taken from the slot its id was mapped to: for
        // example, actionBar comes from slot 2 and btConfirm from slot 5.
        super(bindingComponent, root, 0
                , (com.lanrenia.baselib.widget.BackActionBar) bindings[2]
                , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, so the tag does not stay on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, 0x2, stands for a pending pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 89 is accepted; any other id returns false without storing anything.
        if (89 == variableId) {
            setMMateVoiceViewModel((com.lanrenia.xiyuApp.mate.model.MateVoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMMateVoiceViewModel(@Nullable com.lanrenia.xiyuApp.mate.model.MateVoiceViewModel mMateVoiceViewModel) {
        // Saves the reference without setting a flag or requesting a rebind, since no view is
        // updated from it.
        this.mMMateVoiceViewModel = mMateVoiceViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass has no views to update; zeroing the flags is its only effect and ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
}
