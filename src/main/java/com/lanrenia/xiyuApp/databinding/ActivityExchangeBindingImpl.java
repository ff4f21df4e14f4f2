/*
 * Binds the exchange layout: a ten-entry table gives each view id a slot, mapBindings fills an
 * eleven-slot array from the root, and the private constructor casts those slots into the parent's
 * ten fields. The ExchangeViewModel variable is stored without being read, so each binding pass
 * only resets the dirty flags. invalidateAll sets those flags, hasPendingBindings tests them and
 * executeBindings clears them, each under the instance lock.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

@SuppressWarnings("unchecked")
public class ActivityExchangeBindingImpl extends ActivityExchangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the id table alone decides the slots.
        sIncludes = null;
        // Slots 1 to 10 follow the order of this table; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.layoutTips, 2);
        sViewsWithIds.put(R.id.tvRoomCount, 3);
        sViewsWithIds.put(R.id.tvNumTips, 4);
        sViewsWithIds.put(R.id.edtMoney, 5);
        sViewsWithIds.put(R.id.tvCurrentDiamond, 6);
        sViewsWithIds.put(R.id.tvAllDiamond, 7);
        sViewsWithIds.put(R.id.tvExchangeTips, 8);
        sViewsWithIds.put(R.id.tvExchangeCount, 9);
        sViewsWithIds.put(R.id.withDrawBtn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten table ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants tvAllDiamond before tvCurrentDiamond, but the table gives them slots 7
        // and 6, so bindings[7] comes before bindings[6]. Matching each argument to its id's slot
        // keeps the fields pointed at the right views. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag was used during mapping and is cleared before the root is tagged
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits with 0x2; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so this reports true before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34 is accepted; other ids return false, and a non-ExchangeViewModel value throws
        // at the cast.
        if (34 == variableId) {
            setMExchangeViewModel((com.lanrenia.xiyuApp.mine.model.ExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMExchangeViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.ExchangeViewModel MExchangeViewModel) {
        // Keeps the reference only; no dirty bit is set and no rebind is requested.
        this.mMExchangeViewModel = MExchangeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the model, so clearing the flags is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
