/*
 * Implements ActivitySkillApproveInfoBinding for a layout that binds no expressions. The public
 * constructor walks the root view tree once to collect the root LinearLayout and twelve views with
 * ids. It hands those views to the parent in the parent's field order, then marks the binding
 * dirty. Dirty state lives in mDirtyFlags under synchronized(this): invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings only clears it, because no view depends on
 * data. The view model setter stores the reference and schedules nothing.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for activity_skill_approve_info (no binding expressions: it resolves the views with ids). */
public class ActivitySkillApproveInfoBindingImpl extends ActivitySkillApproveInfoBinding {

    /**
     * The layout has no include tags, so mapBindings has nothing of that kind to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.layoutGame, 2);
        sViewsWithIds.put(R.id.layoutGameInfo, 3);
        sViewsWithIds.put(R.id.layoutPrice, 4);
        sViewsWithIds.put(R.id.rvGame, 5);
        sViewsWithIds.put(R.id.rvPhoto, 6);
        sViewsWithIds.put(R.id.tvEdit, 7);
        sViewsWithIds.put(R.id.tvGo, 8);
        sViewsWithIds.put(R.id.tvPrice, 9);
        sViewsWithIds.put(R.id.tvSign, 10);
        sViewsWithIds.put(R.id.tvSinglePrice, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySkillApproveInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the root plus 12 ids. For example, R.id.rvGame maps to 5, so mapBindings
        // stores that RecyclerView at bindings[5], and the private constructor passes it as the
        // fifth view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySkillApproveInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[2]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[3]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[7]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[8]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read. setRootTag then records this binding on the
        // root so that DataBindingUtil.getBinding(root) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers the all-ones initial flags to 0x2 and schedules executeBindings.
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
            // Returns true from construction until executeBindings next runs and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException at the cast, and null is stored as is.
        if (BR.mSkillApproveViewModel == variableId) {
            setMSkillApproveViewModel((com.lanrenia.xiyuApp.mine.model.SkillApproveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMSkillApproveViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.SkillApproveViewModel mSkillApproveViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and since
        // executeBindings touches no view, nothing on screen changes here.
        this.mMSkillApproveViewModel = mSkillApproveViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so a run just clears the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
