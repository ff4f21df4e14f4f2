/*
 * Concrete binding for activity_mbti: a static table maps each view id to a slot index,
 * mapBindings fills a 12-slot array from the root view, and the private constructor casts those
 * slots into the parent's view fields. Slot 0 is the root ConstraintLayout and slots 1 to 11 hold
 * the id-bearing views. Pending work is tracked in the mDirtyFlags mask under the object's lock:
 * invalidateAll sets a bit and asks for a rebind, and executeBindings only clears the mask, since
 * nothing here writes a view. Setting the view model is a plain field store, so it never marks the
 * binding dirty.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;

public class ActivityMbtiBindingImpl extends ActivityMbtiBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to slot index; for example R.id.tvFour goes to slot 7, which the
        // constructor casts to TextView and passes as tvFour.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.iconHead, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.tvTips, 5);
        sViewsWithIds.put(R.id.fourLayout, 6);
        sViewsWithIds.put(R.id.tvFour, 7);
        sViewsWithIds.put(R.id.ninetyThreeLayout, 8);
        sViewsWithIds.put(R.id.tvNinetyThree, 9);
        sViewsWithIds.put(R.id.tvGo, 10);
        sViewsWithIds.put(R.id.tvEnter, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 12 is the array size: the root at slot 0 plus the 11 ids above, whose highest slot is 11.
     */
    public ActivityMbtiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are taken by index, not in table order, for example fourLayout is bindings[6]; the 0
     * tells the base class there are no observed local fields, matching onFieldChange returning
     * false.
     */
    private ActivityMbtiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending bind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mask counts as pending in hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run on a later frame instead of right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 91 is accepted and cast to MbtiViewModel, so a different type passed
        // with that id throws ClassCastException; any other id returns false and changes nothing.
        if (91 == variableId) {
            setMMbtiViewModel((com.lanrenia.xiyuApp.login.model.MbtiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMMbtiViewModel(@Nullable com.lanrenia.xiyuApp.login.model.MbtiViewModel MMbtiViewModel) {
        // Only stores the reference; no dirty bit is set, so no rebind follows.
        this.mMMbtiViewModel = MMbtiViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask under the lock is the whole bind step; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
