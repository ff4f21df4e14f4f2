/*
 * Concrete binding for the recharge layout that finds every id'd view in one pass and passes them
 * up to the parent's fields. A static table maps each view id to a slot, mapBindings fills a
 * 21-slot array with slot 0 as the root ConstraintLayout, and the private constructor feeds chosen
 * slots into the parent constructor. No view reads the view model, so executeBindings only clears
 * the dirty flags, and the setter stores the model without scheduling a rebind.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding  {

    /**
     * No included layouts, so mapBindings has nothing to descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 20 with no gaps; slot 0 is reserved for the root, which is why the
        // array size given to mapBindings is 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.guildLevelLayout, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tvMIngXi, 4);
        sViewsWithIds.put(R.id.tvBalance, 5);
        sViewsWithIds.put(R.id.roomLayout, 6);
        sViewsWithIds.put(R.id.tvRoomCount, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.payLayout, 9);
        sViewsWithIds.put(R.id.tvRoomCountTips, 10);
        sViewsWithIds.put(R.id.memberLayout, 11);
        sViewsWithIds.put(R.id.aliPay, 12);
        sViewsWithIds.put(R.id.aliCheck, 13);
        sViewsWithIds.put(R.id.wxPay, 14);
        sViewsWithIds.put(R.id.wxCheck, 15);
        sViewsWithIds.put(R.id.llProtocollayout, 16);
        sViewsWithIds.put(R.id.rechargeProco, 17);
        sViewsWithIds.put(R.id.tvRechargeProtocol, 18);
        sViewsWithIds.put(R.id.layout_bottom, 19);
        sViewsWithIds.put(R.id.payBtn, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the largest slot index plus one; adding an id'd view means adding a table entry
        // and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed. Each cast slot must match the id table, e.g.
        // the second argument, aliCheck, takes bindings[13], the slot mapped from R.id.aliCheck.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[11]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[20]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[9]
            , (android.widget.CheckBox) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[3]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view, then setRootTag links the root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first binding pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; this replaces the all-ones starting value
                // with a single bit.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 124 is accepted; any other id returns false so the caller knows the
        // variable was not taken.
        if (124 == variableId) {
            setMRechargeViewModel((com.lanrenia.xiyuApp.mine.model.RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMRechargeViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.RechargeViewModel MRechargeViewModel) {
        // Only stores the reference: it sets no dirty bit and calls no notifier, so views do not
        // change when the model is set.
        this.mMRechargeViewModel = MRechargeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
