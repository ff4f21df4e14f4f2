/*
 * Implements the dynamic-layout binding. A static table assigns five view ids to slots 1 through 5
 * of the array that mapBindings fills, and the root SmartRefreshLayout takes slot 0. The private
 * constructor casts each slot into the parent's fields. Pending work is tracked in a single
 * dirty-flag word that is guarded by this object's monitor. The view model setter only stores the
 * reference, and executeBindings only clears the flags, so no view here is updated from the view
 * model.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class FragmentHomeDynamicLayoutBindingImpl extends FragmentHomeDynamicLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the index in the bindings array where mapBindings stores that view. The
        // slot numbers must match the indices that the private constructor reads.
        sViewsWithIds.put(R.id.ivHotBg, 1);
        sViewsWithIds.put(R.id.ivText, 2);
        sViewsWithIds.put(R.id.layoutTopic, 3);
        sViewsWithIds.put(R.id.rvTopic, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }

    public FragmentHomeDynamicLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 and the five id-mapped views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDynamicLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable listener slots exist, which matches the
        // empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the root's layout tag, then setRootTag marks the root with this binding. A later
        // bind on the same view can then find this instance.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, even though executeBindings updates
        // no views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the only bit this binding uses.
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
        // Only id 54 is routed to the view model setter. Any other id returns false, so callers
        // can tell the variable does not belong to this layout.
        if (54 == variableId) {
            setMHomeDynamicViewModel((com.lanrenia.xiyuApp.commounity.model.HomeDynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMHomeDynamicViewModel(@Nullable com.lanrenia.xiyuApp.commounity.model.HomeDynamicViewModel MHomeDynamicViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind. Nothing on
        // screen reacts to the assignment.
        this.mMHomeDynamicViewModel = MHomeDynamicViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice is ignored and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. Afterward hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
