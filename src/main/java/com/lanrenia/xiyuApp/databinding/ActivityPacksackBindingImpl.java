/*
 * Builds the concrete binding for the packsack screen. A static table gives each id-bearing view a
 * slot, and the public constructor has mapBindings fill a 14-slot array from the inflated tree.
 * The private constructor then casts those slots into the parent's view fields. The single
 * variable, a PacksackViewModel, is stored when set, but executeBindings reads no variable and
 * only clears the dirty flags that the constructor and invalidateAll raise.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityPacksackBindingImpl extends ActivityPacksackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout,
        // so the 13 ids take slots 1 to 13, and the size passed to mapBindings is 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.layoutPreview, 3);
        sViewsWithIds.put(R.id.layoutOther, 4);
        sViewsWithIds.put(R.id.imgOther, 5);
        sViewsWithIds.put(R.id.tvGiftName, 6);
        sViewsWithIds.put(R.id.imgTimeBg, 7);
        sViewsWithIds.put(R.id.tvGiftTime, 8);
        sViewsWithIds.put(R.id.imgRule, 9);
        sViewsWithIds.put(R.id.layoutContent, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.rv, 12);
        sViewsWithIds.put(R.id.vapAnim, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPacksackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is filled here, before the private constructor runs, because that constructor
        // only casts slots and never looks views up itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPacksackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent constructor's parameter order, not slot order: slot 5
        // (imgOther) comes first and slot 1 (view_status_bar) comes last. The leading 0 is the
        // sceneRoot argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.tencent.qgame.animplayer.AnimView) bindings[13]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root layout after mapping. setRootTag then stores this
        // binding on the root view so it can be found from that view again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 with a rebind requested, so hasPendingBindings reports true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier flags, including the all-ones start value,
                // collapse to 0x2. That value is still nonzero, so it still counts as pending.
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
        // Only variable id 110 is accepted and routed to the view model setter through an
        // unchecked cast. An object of another type throws ClassCastException, and any other id
        // returns false with nothing stored.
        if (110 == variableId) {
            setMPacksackViewModel((com.lanrenia.xiyuApp.mine.model.PacksackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPacksackViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.PacksackViewModel MPacksackViewModel) {
        // Stores the reference only. No dirty flag is raised and no rebind is requested, so this
        // call refreshes no view.
        this.mMPacksackViewModel = MPacksackViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole binding pass; no view is written from the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
