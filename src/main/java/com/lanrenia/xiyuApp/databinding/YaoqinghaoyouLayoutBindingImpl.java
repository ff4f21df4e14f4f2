/*
 * Implements the binding for yaoqinghaoyou_layout. A static table maps the four child ids to slots
 * 1–4 of the array that mapBindings fills, and slot 0 holds the ConstraintLayout root. The
 * constructor hands those slots to the superclass fields, tags the root and marks everything
 * dirty. Dirty state lives in mDirtyFlags, which is read and written under this object's lock.
 * executeBindings only clears it, so no view is updated from the view model.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel;

public class YaoqinghaoyouLayoutBindingImpl extends YaoqinghaoyouLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its index in the bindings array; the index is the
        // position the constructor reads back below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fangjianid, 1);
        sViewsWithIds.put(R.id.fuzhi, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public YaoqinghaoyouLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root at index 0 plus the four mapped views at indexes 1–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private YaoqinghaoyouLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's own tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing whatever flags were set before.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other leaves the binding unchanged and
        // returns false so the caller knows it was not consumed.
        if (137 == variableId) {
            setMShareViewModel((LiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMShareViewModel(@Nullable LiveRoomViewModel MShareViewModel) {
        // Only stores the reference: it neither changes mDirtyFlags nor requests a rebind.
        this.mMShareViewModel = MShareViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings returns false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
