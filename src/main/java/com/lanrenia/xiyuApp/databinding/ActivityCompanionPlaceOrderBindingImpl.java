/*
 * Fills the order-placement handle from an inflated layout rooted at a ConstraintLayout. A static
 * table gives the eleven views with ids slots 1 to 11, and mapBindings collects them from the
 * root, with the root itself at slot 0. The private constructor casts each slot into the parent's
 * fields, clears the root tag, attaches this binding and calls invalidateAll. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock; the view-model
 * setter does not touch it.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;

public class ActivityCompanionPlaceOrderBindingImpl extends ActivityCompanionPlaceOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    // maps view ids to their index in the bindings array
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.actionBar, 1);
        viewsWithIds.put(R.id.layoutInfo, 2);
        viewsWithIds.put(R.id.userIcon, 3);
        viewsWithIds.put(R.id.tvUserName, 4);
        viewsWithIds.put(R.id.tvGameName, 5);
        viewsWithIds.put(R.id.layoutPrice, 6);
        viewsWithIds.put(R.id.tvPrice, 7);
        viewsWithIds.put(R.id.numberPicker, 8);
        viewsWithIds.put(R.id.etRemark, 9);
        viewsWithIds.put(R.id.tvAllPrice, 10);
        viewsWithIds.put(R.id.tvPay, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // status bit map
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCompanionPlaceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the eleven ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }
    private ActivityCompanionPlaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot for that parameter. etRemark is slot 9 though it is the
        // second parameter, and tvPay at slot 11 is the eighth. A wrong index either throws
        // ClassCastException or, among the same-typed TextViews, wires the wrong view without
        // error.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[2]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[6]
            , (com.lanrenia.baselib.widget.NumberPickerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, replacing the all-ones start value, so hasPendingBindings
                // stays true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is recognised; other ids leave the binding as it is and return false.
        if (18 == variableId) {
            setMCompanionPlaceOrderViewModel((com.lanrenia.xiyuApp.game.model.CompanionPlaceOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMCompanionPlaceOrderViewModel(@Nullable com.lanrenia.xiyuApp.game.model.CompanionPlaceOrderViewModel MCompanionPlaceOrderViewModel) {
        this.mMCompanionPlaceOrderViewModel = MCompanionPlaceOrderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
