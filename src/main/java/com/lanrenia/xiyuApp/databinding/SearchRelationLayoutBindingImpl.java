/*
 * Finds the eleven id-bearing views and the root ConstraintLayout of search_relation_layout in one
 * tree walk and passes them to the abstract binding. A long dirty flag shared by invalidateAll,
 * hasPendingBindings and executeBindings tracks whether a bind is pending, and every access to it
 * is guarded by a lock on this object. The constructor triggers the first invalidation, and
 * executeBindings only clears the flag, since no view reads the SearchRelationViewModel variable.
 * setVariable accepts one id and stores the model through the setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;

public class SearchRelationLayoutBindingImpl extends SearchRelationLayoutBinding  {

    /**
     * There are no include tags, so there is no included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 11, and slot 0 is kept for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClear, 1);
        sViewsWithIds.put(R.id.layoutSearch, 2);
        sViewsWithIds.put(R.id.etKeyWord, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
        sViewsWithIds.put(R.id.tvDo, 5);
        sViewsWithIds.put(R.id.tvFollow, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.oneselfLayout, 9);
        sViewsWithIds.put(R.id.editBtn, 10);
        sViewsWithIds.put(R.id.publishBtn, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchRelationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Produces 12 slots, the root plus the eleven ids. For example, R.id.ivClear maps to
        // bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SearchRelationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot used for each cast must match sViewsWithIds, such as editBtn at 10 and tvFollow
        // at 6, while the argument order follows the parent constructor. A local field count of 0
        // matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's marker tag after mapBindings has used it. setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the instance initializers, so this leaves the flag at its pending value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending, and the lock keeps the value in step with the
                // other accessors.
                mDirtyFlags = 0x2L;
        }
        // Defers executeBindings to the base's scheduler, so several calls cause a single bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For example, setVariable(133, vm) stores vm and returns true, while any other id returns
        // false and leaves the field unchanged. An object of the wrong class under 133 throws a
        // ClassCastException at the cast.
        boolean variableSet = true;
        // binding variable id of mSearchRelationViewModel
        if (133 == variableId) {
            setMSearchRelationViewModel((com.lanrenia.xiyuApp.mine.model.SearchRelationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMSearchRelationViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.SearchRelationViewModel MSearchRelationViewModel) {
        // Only stores the reference, and no rebind follows, because no view depends on it.
        this.mMSearchRelationViewModel = MSearchRelationViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing reaches this callback that could make
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the bind, and no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
