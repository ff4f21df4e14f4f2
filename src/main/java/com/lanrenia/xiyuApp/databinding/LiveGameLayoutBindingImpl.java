/*
 * Concrete binding for live_game_layout. A static table gives each view id a slot, and mapBindings
 * fills a 10-slot array that the constructor casts and passes to the parent. A single dirty-flag
 * long, guarded by synchronized(this), is set by invalidateAll and read by hasPendingBindings;
 * executeBindings only clears it, so the view model reaches no view.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;

public class LiveGameLayoutBindingImpl extends LiveGameLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, and ids get slots 1 to 9. For example, R.id.buyBtn maps to
        // 9, so bindings[9] is cast to ShapeTextView and becomes buyBtn.
        sViewsWithIds.put(R.id.layoutUser, 1);
        sViewsWithIds.put(R.id.shopName, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tvIntroduce, 4);
        sViewsWithIds.put(R.id.rvGame, 5);
        sViewsWithIds.put(R.id.bottomLayout, 6);
        sViewsWithIds.put(R.id.rechareLayout, 7);
        sViewsWithIds.put(R.id.tvBalance, 8);
        sViewsWithIds.put(R.id.buyBtn, 9);
    }
    /**
     * The root view from slot 0, held here because the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LiveGameLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LiveGameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so indices are not in sequence; 0 means
        // no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[9]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[8]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[4]
            );
        // Clears the root's tag once mapping is done, attaches this binding to the root view, and
        // only then invalidates, so the first pass sees every field set.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flag against the read in hasPendingBindings and the clear in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first binding pass, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 42 is recognised; any other id changes nothing and returns false.
        if (42 == variableId) {
            setMGameViewModel((com.lanrenia.xiyuApp.live.model.LiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMGameViewModel(@Nullable com.lanrenia.xiyuApp.live.model.LiveRoomViewModel MGameViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mMGameViewModel = MGameViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
}
