/*
 * Concrete binding for activity_inviter_award that only holds view references. Each of the
 * thirteen view ids gets a slot in a 14-entry array, with the root in slot 0. The constructor
 * hands the slots to the superclass in its parameter order. No field is observed and
 * executeBindings writes nothing to any view, so a rebind only clears the dirty bits. Assigning
 * the view model just stores it.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityInviterAwardBindingImpl extends ActivityInviterAwardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to slots in the array mapBindings fills; slot 0 is the root and is not
        // listed.
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.tvStartTime, 3);
        sViewsWithIds.put(R.id.tvEndTime, 4);
        sViewsWithIds.put(R.id.tvQuery, 5);
        sViewsWithIds.put(R.id.layoutAll, 6);
        sViewsWithIds.put(R.id.tvAllNum, 7);
        sViewsWithIds.put(R.id.tvNumTips, 8);
        sViewsWithIds.put(R.id.layoutAnchor, 9);
        sViewsWithIds.put(R.id.tvAnchorNum, 10);
        sViewsWithIds.put(R.id.tvAnchorTips, 11);
        sViewsWithIds.put(R.id.tvDataTips, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInviterAwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are the thirteen listed ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityInviterAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots: nothing is registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[6]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[5]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set; requestRebind schedules the pass that clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings has run once after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63: BR id of mInviterAwardViewModel
        if (63 == variableId) {
            setMInviterAwardViewModel((com.lanrenia.xiyuApp.mine.model.InviterAwardViewModel) variable);
        }
        else {
            // Ids other than 63 return false, meaning the variable is not used by this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMInviterAwardViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.InviterAwardViewModel MInviterAwardViewModel) {
        // No dirty bit is set and no rebind is requested, because no view reads the model here;
        // assigning it changes no view.
        this.mMInviterAwardViewModel = MInviterAwardViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clears the bits under the same lock invalidateAll uses, so hasPendingBindings
                // reports false after the pass.
                mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
