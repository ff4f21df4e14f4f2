/*
 * Builds the skill approve screen's binding by mapping the layout's views into a nineteen-slot
 * array and casting them into the parent's fields. It then tags the root and marks everything
 * dirty. The SkillApproveViewModel is only stored, and executeBindings just resets mDirtyFlags, so
 * after construction no view ever takes a value from the model.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.SkillApproveViewModel;

public class ActivitySkillApproveBindingImpl extends ActivitySkillApproveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot numbers run 1 to 18 with 0 kept for the root. For example, R.id.et_skill_desc goes
        // to slot 12, which the private constructor casts to EditText and passes as etSkillDesc.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.layoutGame, 2);
        sViewsWithIds.put(R.id.rvGame, 3);
        sViewsWithIds.put(R.id.tv_skill_tips, 4);
        sViewsWithIds.put(R.id.layoutGameTips, 5);
        sViewsWithIds.put(R.id.tv_skill_info, 6);
        sViewsWithIds.put(R.id.layoutInfo, 7);
        sViewsWithIds.put(R.id.tv_upload_hint, 8);
        sViewsWithIds.put(R.id.rvPhoto, 9);
        sViewsWithIds.put(R.id.tv_skill_desc, 10);
        sViewsWithIds.put(R.id.layout_skill_desc, 11);
        sViewsWithIds.put(R.id.et_skill_desc, 12);
        sViewsWithIds.put(R.id.tv_price_title, 13);
        sViewsWithIds.put(R.id.layout_price, 14);
        sViewsWithIds.put(R.id.tv_single_price, 15);
        sViewsWithIds.put(R.id.editPrice, 16);
        sViewsWithIds.put(R.id.tvPrice, 17);
        sViewsWithIds.put(R.id.tv_go, 18);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * 19 is the root slot plus the 18 ids above; a larger id would need this count raised as well.
     */
    public ActivitySkillApproveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySkillApproveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor's field order, not slot order. For
        // example, editPrice comes from slot 16 even though it is the second argument.
        super(bindingComponent, root, 0
            , (BackActionBar) bindings[1]
            , (EditText) bindings[16]
            , (EditText) bindings[12]
            , (ShapeConstraintLayout) bindings[2]
            , (ShapeConstraintLayout) bindings[5]
            , (ShapeConstraintLayout) bindings[7]
            , (ShapeConstraintLayout) bindings[14]
            , (ShapeConstraintLayout) bindings[11]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[9]
            , (ShapeTextView) bindings[18]
            , (MyTextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag on the root layout before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every cast, because it requests the rebind that leads to executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings sets the
                // flags back to 0.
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
        // Accepts only variable id 141, and returns false for every other id without storing
        // anything.
        if (141 == variableId) {
            setMSkillApproveViewModel((SkillApproveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMSkillApproveViewModel(@Nullable SkillApproveViewModel MSkillApproveViewModel) {
        // Writes the field without changing mDirtyFlags, so a pending-binding check stays false
        // after this call.
        this.mMSkillApproveViewModel = MSkillApproveViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
