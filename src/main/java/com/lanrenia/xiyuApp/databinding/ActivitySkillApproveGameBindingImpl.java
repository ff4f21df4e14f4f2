/*
 * Builds the game approval screen's binding: mapBindings fills five slots from the root, and the
 * private constructor casts slots 1 to 4 into the parent's fields. The root is then tagged and
 * invalidateAll marks the binding dirty. executeBindings only clears the dirty flags, so setting
 * SkillGameApproveViewModel does not change any view.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.SkillGameApproveViewModel;

public class ActivitySkillApproveGameBindingImpl extends ActivitySkillApproveGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and these four ids fill slots 1 to 4, giving the size 5 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.rvCategory, 2);
        sViewsWithIds.put(R.id.rvGame, 3);
        sViewsWithIds.put(R.id.btnOk, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySkillApproveGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySkillApproveGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnOk comes from slot 4 but is the second argument, because arguments follow the
        // parent's field order.
        super(bindingComponent, root, 0
            , (BackActionBar) bindings[1]
            , (ShapeTextView) bindings[4]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it requests the rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 142 stores a model; any other id returns false and leaves the current model
        // unchanged.
        if (142 == variableId) {
            setMSkillGameApproveViewModel((SkillGameApproveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMSkillGameApproveViewModel(@Nullable SkillGameApproveViewModel MSkillGameApproveViewModel) {
        // Stores the model without requesting a rebind.
        this.mMSkillGameApproveViewModel = MSkillGameApproveViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered zero observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this method does, so views keep the values set in the
            // layout.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
