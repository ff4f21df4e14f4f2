/*
 * Binds the community fragment layout. The constructor collects six views with mapBindings, passes
 * five of them to the parent by type and keeps the ConstraintLayout root in mboundView0. The
 * community view model is the only variable setVariable accepts. mDirtyFlags records whether a
 * rebind is pending, and executeBindings clears it without touching any view.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class FragmentCommunityBindingImpl extends FragmentCommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {

        // Ids start at 1 because slot 0 of the bindings array is the root; five entries give six
        // slots, matching the 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.publicDynamic, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in the parent's parameter order, not slot order, e.g. indicator was put at 3
        // so bindings[3] comes first; the 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.lanrenia.baselib.widget.YiXuanViewPager) bindings[4]
            , (android.view.View) bindings[2]
            );
        // The root has no entry in the map, so it is read from slot 0; its tag is cleared before
        // setRootTag links this binding to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for a full rebind; hasPendingBindings stays true until
                // executeBindings resets it to zero.
                mDirtyFlags = 2L;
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
        // Any other id returns false and leaves the model as it was; a non-null value of the wrong
        // type fails the cast with ClassCastException.
        if (16 == variableId) {
            setMCommunityViewModel((com.lanrenia.xiyuApp.commounity.model.CommunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMCommunityViewModel(@Nullable com.lanrenia.xiyuApp.commounity.model.CommunityViewModel MCommunityViewModel) {
        // Stores the model without setting a dirty bit, so no rebind follows and no view changes.
        this.mMCommunityViewModel = MCommunityViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
