/*
 * Fills the record screen's binding from an inflated view tree. mapBindings fills four slots: the
 * root ConstraintLayout goes in slot 0, and the action bar, indicator and pager go in slots 1 to 3
 * according to the ids in sViewsWithIds. A dirty-flag word marks a pending rebind, and
 * executeBindings only clears it because no view reads the view model.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityMateVoiceRecordBindingImpl extends ActivityMateVoiceRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order set here, so R.id.indicator lands in bindings[2] and
        // becomes the indicator field.
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMateVoiceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMateVoiceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root tag and then calling setRootTag records this binding on the root view
        // for later bind calls on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first rebind.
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
        // Returns true only for id 87; any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        // 87 is the binding variable id of the view model
        if (87 == variableId) {
            setMMateVoiceRecordViewModel((com.lanrenia.xiyuApp.mate.model.MateVoiceRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMMateVoiceRecordViewModel(@Nullable com.lanrenia.xiyuApp.mate.model.MateVoiceRecordViewModel MMateVoiceRecordViewModel) {
        // Stores the model without setting a flag or requesting a rebind, because no expression
        // reads it.
        this.mMMateVoiceRecordViewModel = MMateVoiceRecordViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only clears the flags, so hasPendingBindings turns false without any view
            // being written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
