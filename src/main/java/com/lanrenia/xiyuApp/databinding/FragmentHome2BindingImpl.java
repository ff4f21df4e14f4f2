/*
 * Builds the fragment_home2 binding by mapping the six id-bearing views into a seven-slot array,
 * giving slots 1 to 6 to the parent and keeping slot 0 as the root LinearLayout. One dirty-flag
 * word guarded by the instance lock records pending work: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. The Home2ViewModel is only stored,
 * because no view reads it.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for fragment_home2 (no binding expressions: it resolves the views with ids). */
public class FragmentHome2BindingImpl extends FragmentHome2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 6 because slot 0 is the root; R.id.view_status_bar fills slot 1,
        // which becomes the viewStatusBar field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.imgSong, 4);
        sViewsWithIds.put(R.id.imgInteraction, 5);
        sViewsWithIds.put(R.id.imgVoice, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHome2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the six mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHome2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not slots: imgInteraction is bindings[5], imgSong
        // bindings[4] and viewStatusBar bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // The root has no id entry and is taken from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so a new binding reports pending work
        // until executeBindings runs.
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

    /**
     * Returns true only for BR.mHome2ViewModel; other ids change nothing and return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mHome2ViewModel == variableId) {
            setMHome2ViewModel((com.lanrenia.xiyuApp.home.model.Home2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without marking it dirty or requesting a rebind.
     */
    public void setMHome2ViewModel(@Nullable com.lanrenia.xiyuApp.home.model.Home2ViewModel mHome2ViewModel) {
        this.mMHome2ViewModel = mHome2ViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
