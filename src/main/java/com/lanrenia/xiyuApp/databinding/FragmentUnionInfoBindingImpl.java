/*
 * Concrete binding for the union info layout that finds its nine tagged views and the root once,
 * in the constructor. mapBindings fills an array of ten slots from the id table, and the private
 * constructor casts each slot into the parent's fields. Dirty state is a long guarded by the
 * instance lock. invalidateAll sets one bit and schedules a rebind, hasPendingBindings tests it,
 * and executeBindings only clears it. The model setter stores the reference and triggers nothing.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class FragmentUnionInfoBindingImpl extends FragmentUnionInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgUnionHead, 1);
        sViewsWithIds.put(R.id.tvUnionName, 2);
        sViewsWithIds.put(R.id.tvUnionId, 3);
        sViewsWithIds.put(R.id.tvUnionDes, 4);
        sViewsWithIds.put(R.id.tvUnionNum, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tvUnionAnnouncement, 7);
        sViewsWithIds.put(R.id.tvOpentin, 8);
        sViewsWithIds.put(R.id.tvContract, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentUnionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root at index 0 plus slots 1 to 9 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUnionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the parent constructor, so slot 1 feeds imgUnionHead first
        // and slot 9 feeds tvContract third. Reordering the table without changing these indexes
        // breaks the casts.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[9]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[8]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout's tag from the root before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with a single bit and asks for a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The binding's own lock guards the flags, because requestRebind may run
                // executeBindings later.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 159 is the only id handled here; other ids return false and leave the model untouched.
        if (159 == variableId) {
            setMUnionInfoViewModel((com.lanrenia.xiyuApp.mine.model.UnionInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMUnionInfoViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.UnionInfoViewModel MUnionInfoViewModel) {
        // Stores only; nothing is marked dirty and no view reads the model.
        this.mMUnionInfoViewModel = MUnionInfoViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here (the count passed up is 0), so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags to zero, which is all a binding pass does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
