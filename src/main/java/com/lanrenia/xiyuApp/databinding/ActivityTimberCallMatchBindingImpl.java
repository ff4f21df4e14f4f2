/*
 * Concrete binding for the activity_timber_call_match layout. It walks the inflated tree once,
 * puts each view found into a slot array using the id-to-index table below, and hands those slots
 * to the parent constructor in its parameter order. Rebinding is tracked by a dirty-flag word
 * guarded by synchronized(this): invalidateAll sets a flag and requests a rebind, executeBindings
 * clears every flag, and hasPendingBindings reports whether any flag is still set. No view is
 * updated from the view model, so setting it only stores the reference.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;

public class ActivityTimberCallMatchBindingImpl extends ActivityTimberCallMatchBinding  {

    /**
     * Null because this layout includes no other layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutToHead, 1);
        sViewsWithIds.put(R.id.imgToHead, 2);
        sViewsWithIds.put(R.id.imgToHeadBg, 3);
        sViewsWithIds.put(R.id.tvToName, 4);
        sViewsWithIds.put(R.id.tvToAddress, 5);
        sViewsWithIds.put(R.id.tvToConstellation, 6);
        sViewsWithIds.put(R.id.layoutFromHead, 7);
        sViewsWithIds.put(R.id.imgFromHead, 8);
        sViewsWithIds.put(R.id.imgFromHeadBg, 9);
        sViewsWithIds.put(R.id.tvFromName, 10);
        sViewsWithIds.put(R.id.tvFromAddress, 11);
        sViewsWithIds.put(R.id.tvFromConstellation, 12);
        sViewsWithIds.put(R.id.tvTips, 13);
        sViewsWithIds.put(R.id.tvClear, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTimberCallMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor because that constructor reads its
        // array. The size 15 is one more than the highest index in sViewsWithIds, to leave room
        // for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTimberCallMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order. For example,
        // imgFromHead sits in slot 8 but is the first view argument, while layoutToHead sits in
        // slot 1 but is the sixth. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root ConstraintLayout. Its tag is cleared before setRootTag attaches
        // this binding to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single invalidate flag and schedules the
        // first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag listed for null in the mapping below. Plain assignment rather
                // than OR drops any bits set before.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. That includes the all-ones value the field holds before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 148 is accepted. Any other id returns false and leaves the binding
        // unchanged. A value of the wrong type throws ClassCastException at the cast.
        if (148 == variableId) {
            setMTimberCallMatchViewModel((com.lanrenia.xiyuApp.home.model.TimberCallMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMTimberCallMatchViewModel(@Nullable com.lanrenia.xiyuApp.home.model.TimberCallMatchViewModel MTimberCallMatchViewModel) {
        // Only stores the reference. It sets no dirty flag and requests no rebind.
        this.mMTimberCallMatchViewModel = MTimberCallMatchViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass, because no view takes a value from a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMTimberCallMatchViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
