/*
 * Fills the activity_public_dynamic binding with its views and keeps a PublicDyanimicViewModel,
 * but no view is updated from that model. The constructor resolves six views by id into an array
 * and hands them to the parent. It then tags the root and calls invalidateAll, which sets a dirty
 * flag and schedules executeBindings. executeBindings only clears the flag. mDirtyFlags, read and
 * written under a lock on this, is the state those three steps share.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.commounity.model.PublicDyanimicViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivityPublicDynamicBindingImpl extends ActivityPublicDynamicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.edtContent, 2);
        sViewsWithIds.put(R.id.rvPhoto, 3);
        sViewsWithIds.put(R.id.flow_table, 4);
        sViewsWithIds.put(R.id.tvTopic, 5);
        sViewsWithIds.put(R.id.tvContentNum, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPublicDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: slot 0 for the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPublicDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, which is alphabetical, not slot order.
        // For example, flowTable is slot 4 but is passed before rvPhoto in slot 3. A layout view
        // of another type fails its cast here.
        super(bindingComponent, root, 0
            , (BackActionBar) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (TagFlowLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so the
        // binding can be retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x2 replaces whatever flags were set. Any nonzero value marks a
                // pending rebind until executeBindings zeroes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock executeBindings uses, so this never sees a flag half cleared.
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
        // One id is accepted. Others return false and leave the model untouched. A
        // non-PublicDyanimicViewModel value under this id throws ClassCastException.
        if (115 == variableId) {
            setMPublicDyanimicViewModel((PublicDyanimicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPublicDyanimicViewModel(@Nullable PublicDyanimicViewModel MPublicDyanimicViewModel) {
        // Assignment only: no flag is set and no rebind is requested, so views keep their current
        // state.
        this.mMPublicDyanimicViewModel = MPublicDyanimicViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the dirty state and does no view work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
