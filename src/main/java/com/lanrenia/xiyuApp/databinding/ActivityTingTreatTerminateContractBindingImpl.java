/*
 * Concrete binding for activity_ting_treat_terminate_contract. It maps the inflated tree into four
 * slots and hands the action bar, RecyclerView and refresh layout to the parent in the parent's
 * parameter order, keeping slot 0 as the root. A dirty-flag word guarded by synchronized(this)
 * ties invalidateAll, which sets a flag and requests a rebind, to executeBindings, which clears
 * the flags, and hasPendingBindings, which reads them. The view model is stored without updating
 * any view.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;

public class ActivityTingTreatTerminateContractBindingImpl extends ActivityTingTreatTerminateContractBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. refreshLayout takes slot 2 and recyclerView takes slot 3, which is
        // the reverse of the parent's parameter order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTingTreatTerminateContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTingTreatTerminateContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] comes before bindings[2] because the parent takes recyclerView (slot 3)
        // before refreshLayout (slot 2). Swapping them would fail at the casts. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // The root ConstraintLayout from slot 0 has its tag cleared before setRootTag attaches
        // this binding to the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate flag and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the flag mapped to null below, replacing any earlier bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones starting value before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 156 is accepted, and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (156 == variableId) {
            setMTingTreatTerminateContractViewModel((com.lanrenia.xiyuApp.mine.model.TingTreatTerminateContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMTingTreatTerminateContractViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.TingTreatTerminateContractViewModel MTingTreatTerminateContractViewModel) {
        // Stores the reference only. The binding is not marked dirty and no rebind is requested.
        this.mMTingTreatTerminateContractViewModel = MTingTreatTerminateContractViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local observable fields, every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire bind pass, because no view takes a value from the
            // view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMTingTreatTerminateContractViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
