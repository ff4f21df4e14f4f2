/*
 * Binds the fan card stack layout: a ten-entry id table gives each view a slot, mapBindings fills
 * an eleven-slot array from the root, and the private constructor casts the slots into the
 * parent's fields. The FanCardStackViewModel variable is only stored, so a binding pass just
 * clears the dirty flags. invalidateAll sets those flags, hasPendingBindings tests them and
 * executeBindings clears them, all under the instance lock.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

@SuppressWarnings("unchecked")
public class ActivityFanCardStackBindingImpl extends ActivityFanCardStackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so slots come only from the id table.
        sIncludes = null;
        // Slots 1 to 10 follow table order, and slot 0 is the root. The match is by resource id,
        // so view_status_bar_placeholder reaches the viewStatusBarPlaceholder field even though
        // the names are spelled differently.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar_placeholder, 1);
        sViewsWithIds.put(R.id.rlActionbar, 2);
        sViewsWithIds.put(R.id.backIcon, 3);
        sViewsWithIds.put(R.id.tv_actionbar_center, 4);
        sViewsWithIds.put(R.id.tvTrade, 5);
        sViewsWithIds.put(R.id.tvHistory, 6);
        sViewsWithIds.put(R.id.cardStack, 7);
        sViewsWithIds.put(R.id.layoutBottom, 8);
        sViewsWithIds.put(R.id.tvCall, 9);
        sViewsWithIds.put(R.id.tvPrice, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFanCardStackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFanCardStackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: backIcon is slot 3, so bindings[3] comes
        // first, and the placeholder in slot 1 comes last. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.lanrenia.xiyuApp.cp.ui.FanCardStack) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[4]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[9]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag was consumed during mapping and is cleared before setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2; any nonzero value means a pass is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so this is true before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is accepted; other ids return false, and a wrong-typed value throws at the
        // cast.
        if (35 == variableId) {
            setMFanCardStackViewModel((com.lanrenia.xiyuApp.game.model.FanCardStackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMFanCardStackViewModel(@Nullable com.lanrenia.xiyuApp.game.model.FanCardStackViewModel MFanCardStackViewModel) {
        // Stores the reference only; the flags and views are left unchanged.
        this.mMFanCardStackViewModel = MFanCardStackViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the model, so clearing the flags ends the pass and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
