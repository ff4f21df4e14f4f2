/*
 * Binds the search layout, and it is the one binding here with a real expression. The results list
 * in slot 20, which has no public field, gets its adapter from the search view model. setVariable
 * stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings later snapshots and
 * clears the flags under a lock on this object and installs the adapter when that bit was set.
 * invalidateAll sets the same bit, so a forced rebind also reapplies the adapter. With no observed
 * fields, replacing the adapter inside the model's holder goes unnoticed until the variable is set
 * again or the binding is invalidated.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for activity_search (no binding expressions: it resolves the views with ids). */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty entries fill slots 1 to 20. rvSearch, in slot 20, is the one entry the parent has
        // no field for, so it is kept here as mboundView20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartLayout1, 1);
        sViewsWithIds.put(R.id.recyclerView2, 2);
        sViewsWithIds.put(R.id.smartLayout3, 3);
        sViewsWithIds.put(R.id.recyclerView3, 4);
        sViewsWithIds.put(R.id.smartLayout2, 5);
        sViewsWithIds.put(R.id.recyclerView1, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.tvSearch, 8);
        sViewsWithIds.put(R.id.edtSearch, 9);
        sViewsWithIds.put(R.id.tvFollow, 10);
        sViewsWithIds.put(R.id.etKeyWord, 11);
        sViewsWithIds.put(R.id.view_status_bar_placeholder, 12);
        sViewsWithIds.put(R.id.llHistory, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.flowLayout, 15);
        sViewsWithIds.put(R.id.ivDelete, 16);
        sViewsWithIds.put(R.id.backIcon, 17);
        sViewsWithIds.put(R.id.tvClear, 18);
        sViewsWithIds.put(R.id.tvDo, 19);
        sViewsWithIds.put(R.id.rvSearch, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The rvSearch list that executeBindings gives an adapter. Unlike mboundView0, its tag is not
     * cleared in the constructor.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView20;
    // variables
    @Nullable
    private com.lanrenia.xiyuApp.search.model.SearchViewModel mMSearchViewModel;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots are the root plus the twenty entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, edtSearch
        // comes from slot 9 and etKeyWord from slot 11, and slot 20 is left out because only this
        // class uses it.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView20 = (androidx.recyclerview.widget.RecyclerView) bindings[20];
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones and leaves only bit 0x1,
        // which still triggers the adapter binding on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the bit executeBindings tests, so an invalidation reruns the adapter
                // binding.
                mDirtyFlags = 0x1L;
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
        if (BR.mSearchViewModel == variableId) {
            // Any object with a matching id is cast to SearchViewModel. A null clears the model,
            // and the next pass then sets a null adapter.
            this.mMSearchViewModel = (com.lanrenia.xiyuApp.search.model.SearchViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Requests the pass rather than binding inline, so several quick calls can end in a
            // single executeBindings.
            super.requestRebind();
            return true;
        }
        // An id other than mSearchViewModel's leaves both the variable and the flags untouched.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable change causes a rebind; only setVariable and
        // invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a flag that setVariable sets after this
            // point survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setVariable the snapshot is 0x1, and 0x1 & 0x1 is nonzero, so the
        // adapter is set. A pass that finds no flags set skips the list entirely.
        if ((dirtyFlags & 0x1L) != 0) {
            // The results list shows the view model's search adapter (none while no view model is set).
            this.mboundView20.setAdapter(mMSearchViewModel == null ? null : mMSearchViewModel.getMSearchDataAdapter().get());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
