/*
 * Completes the platform-rank binding. mapBindings collects the four id-bearing views plus the
 * root into a 5-slot array, and the constructor casts them into the parent's fields. It then marks
 * the binding dirty. The BaseEmptyViewModel can be stored under variable id 168, but
 * executeBindings touches no view and only resets the flags. So rebinding here has no visible
 * effect on the layout.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityPlatformRankBindingImpl extends ActivityPlatformRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgBg is listed first and so takes slot 1, ahead of actionBar in slot 2.
        sViewsWithIds.put(R.id.imgBg, 1);
        sViewsWithIds.put(R.id.actionBar, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPlatformRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPlatformRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Although imgBg sits in slot 1, it is the second argument, because the parent constructor
        // takes actionBar first.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root sits in slot 0. Its tag is reset before setRootTag links this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any flags set before this point are replaced by 0x2. For example, the all-ones
                // start value becomes 0x2, and it stays nonzero until executeBindings runs.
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
        // Reached only when the flags read as 0 under the lock, that is, after executeBindings and
        // before any new invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 168 is the only accepted variable. It is handed to setMViewModel, and any other id
        // leaves the model untouched and returns false.
        if (168 == variableId) {
            setMViewModel((com.lanrenia.baselib.base.BaseEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.lanrenia.baselib.base.BaseEmptyViewModel MViewModel) {
        this.mMViewModel = MViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no watched field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag reset is the entire binding pass for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
