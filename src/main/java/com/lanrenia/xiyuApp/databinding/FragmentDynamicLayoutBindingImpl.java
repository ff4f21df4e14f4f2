/*
 * Links the fragment_dynamic_layout view tree to the abstract binding. A static table gives each
 * id a slot, the public constructor has mapBindings fill a five-slot array, and the private
 * constructor casts those slots to the view fields. The layout has no expressions, so the view
 * model is only stored, executeBindings only clears the flags, and no observable field is watched.
 * mDirtyFlags, read and written under the instance lock, stays nonzero from construction until the
 * first executeBindings, and that is what hasPendingBindings reports.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for fragment_dynamic_layout (no binding expressions: it resolves the views with ids). */
public class FragmentDynamicLayoutBindingImpl extends FragmentDynamicLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: llNoData gets 1 and layoutLike gets 2, even though the
        // constructor takes layoutLike first; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.llNoData, 1);
        sViewsWithIds.put(R.id.layoutLike, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDynamicLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 is the root at slot 0 plus the four id views at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange returning false. Each argument is cast from
        // its slot, for example bindings[2] becomes layoutLike and bindings[1] becomes llNoData.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lanrenia.xiyuApp.widget.LiXinRecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root after mapping, and setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the new binding marked dirty with a rebind requested, so hasPendingBindings is
        // true until executeBindings runs.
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
        boolean variableSet = true;
        // Only the view-model id is accepted and any other id returns false; a value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.mUserDynamicViewModel == variableId) {
            setMUserDynamicViewModel((com.lanrenia.xiyuApp.mine.model.UserDynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMUserDynamicViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.UserDynamicViewModel mUserDynamicViewModel) {
        // Only stores the model: no flag is set and no rebind is requested, because no view reads
        // it.
        this.mMUserDynamicViewModel = mUserDynamicViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is all the work done here, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
