/*
 * Builds the concrete binding for the ranking layout. A static table assigns slots 1 to 21 to the
 * view ids, and mapBindings fills a 22-slot array in one pass over the inflated tree. The private
 * constructor hands slots 1 to 21 to the parent's fields and keeps slot 0 as the root
 * ConstraintLayout. One long of dirty flags, guarded by this object's monitor, tracks pending
 * work: invalidateAll sets it and requests a rebind, executeBindings resets it, and
 * hasPendingBindings reports it.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class FragmentLiveRoomRankingBindingImpl extends FragmentLiveRoomRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts for mapBindings to merge.
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids take 1 to 21 and the array handed to
        // mapBindings needs 22 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: tvTimeTips maps to 1, mapBindings places it in bindings[1], and the constructor
        // passes that slot as the tvTimeTips argument.
        sViewsWithIds.put(R.id.tvTimeTips, 1);
        sViewsWithIds.put(R.id.imgPillar2, 2);
        sViewsWithIds.put(R.id.tvName2, 3);
        sViewsWithIds.put(R.id.imgRankingHead2, 4);
        sViewsWithIds.put(R.id.imgHead2, 5);
        sViewsWithIds.put(R.id.imgPillar1, 6);
        sViewsWithIds.put(R.id.tvName1, 7);
        sViewsWithIds.put(R.id.imgRankingHead1, 8);
        sViewsWithIds.put(R.id.imgHead1, 9);
        sViewsWithIds.put(R.id.imgPillar3, 10);
        sViewsWithIds.put(R.id.tvName3, 11);
        sViewsWithIds.put(R.id.imgRankingHead3, 12);
        sViewsWithIds.put(R.id.imgHead3, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.layoutBottom, 16);
        sViewsWithIds.put(R.id.userBigIcon, 17);
        sViewsWithIds.put(R.id.tvUserName, 18);
        sViewsWithIds.put(R.id.tvHotNum, 19);
        sViewsWithIds.put(R.id.tvRankNum, 20);
        sViewsWithIds.put(R.id.tvGo, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLiveRoomRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers root slot 0 plus id slots 1 to 21, the last being tvGo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentLiveRoomRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: imgHead1, imgHead2 and
        // imgHead3 come from slots 9, 5 and 13, and tvGo from 21. Any change to the id table needs
        // matching index changes here. The 0 means no observable fields, so onFieldChange never
        // has work.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root. setRootTag then attaches this binding to
        // the root view for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so executeBindings is scheduled once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only flag value this class sets. Any non-zero value, including the
                // field's initial all ones, counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Runs after the lock is released, so the rebind request is not made while holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same monitor as the writers, so a flag set on another thread is visible
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for variable id 70, after casting to the view model type. Another type
     * throws ClassCastException, while null passes the cast and is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setMLiveRankingFragmentViewModel((com.lanrenia.xiyuApp.live.model.LiveRankingFragmentViewModel) variable);
        }
        else {
            // Other ids store nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMLiveRankingFragmentViewModel(@Nullable com.lanrenia.xiyuApp.live.model.LiveRankingFragmentViewModel MLiveRankingFragmentViewModel) {
        // Writes the parent's field, where the getter reads it. Passing null clears it.
        this.mMLiveRankingFragmentViewModel = MLiveRankingFragmentViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets all flags, so hasPendingBindings stays false until invalidateAll runs again.
            // No views are written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
