/*
 * Concrete binding for fragment_live_manager_user. Building an instance maps the layout's root and
 * two id-tagged views into a three-slot array. It then passes the RecyclerView and
 * SmartRefreshLayout up, records this binding on the root and marks it dirty so a pass is
 * scheduled. mDirtyFlags is the state the other methods share, always accessed under the instance
 * lock. No expression reads the model, so a pass does nothing but clear that mask.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class FragmentLiveManagerUserBindingImpl extends FragmentLiveManagerUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.refreshLayout takes slot 1 and R.id.recyclerView takes slot 2; the private
        // constructor's casts depend on these numbers.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLiveManagerUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 for the root plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLiveManagerUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is slot 2 then slot 1, matching the superclass parameters recyclerView then
        // refreshLayout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll must come last so the pass it requests runs against a fully initialised
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero mask means pending; 0x2 is the single bit this binding uses.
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
        // Only variable id 68 maps to the model setter; other ids report false and change nothing.
        if (68 == variableId) {
            setMLiveManagerLiveModel((com.lanrenia.xiyuApp.live.model.LiveManagerUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMLiveManagerLiveModel(@Nullable com.lanrenia.xiyuApp.live.model.LiveManagerUserViewModel MLiveManagerLiveModel) {
        // Stores the model without dirtying the mask or calling requestRebind.
        this.mMLiveManagerLiveModel = MLiveManagerLiveModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the mask is the whole pass, which turns hasPendingBindings back to false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
