/*
 * Concrete binding for activity_qsn_open. Its constructor turns the view tree into a four-slot
 * array via the static id-to-slot table, passes slots 1 to 3 to the parent, and keeps slot 0, the
 * root ConstraintLayout, for itself. One flag word, read and written under the instance lock,
 * signals pending work. invalidateAll and the constructor set it, and executeBindings clears it
 * without updating any view. setVariable routes a single id to the model setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityQsnOpenBindingImpl extends ActivityQsnOpenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers begin at 1 because mapBindings places the root in slot 0. actionBar gets
        // slot 1, imgBg slot 2 and tvOpen slot 3.
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.imgBg, 2);
        sViewsWithIds.put(R.id.tvOpen, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // pending rebind bits
    private long mDirtyFlags = -1L;

    public ActivityQsnOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 4 as the array size so it covers the root plus the three mapped ids. With no
        // included layouts, sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityQsnOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are tracked, so the local field count is 0. The casts must match the slot
        // table; slot 3 is taken as the ShapeTextView for tvOpen.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's plain tag now that mapping is done. setRootTag then attaches this
        // binding to root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes sure executeBindings runs at least once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are written under the lock, but requestRebind is called after it is
                // released.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag word means a rebind is still due. It stays nonzero from construction
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 118 is recognized. Other ids return false and change nothing, and a
        // non-QSNViewModel object fails at the cast.
        if (118 == variableId) {
            setMQSNViewModel((com.lanrenia.xiyuApp.mine.model.QSNViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMQSNViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.QSNViewModel MQSNViewModel) {
        // Assigns the field without touching mDirtyFlags, since no view expression depends on the
        // model.
        this.mMQSNViewModel = MQSNViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a rebind does here, after which hasPendingBindings answers
            // false.
            mDirtyFlags = 0;
        }
    }
}
