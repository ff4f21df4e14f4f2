/*
 * Binds fragment_data_centre by resolving its fifteen id-bearing views once, with no expressions
 * to evaluate. mapBindings fills a sixteen-slot array whose indices come from sViewsWithIds, with
 * slot 0 holding the root LinearLayout. The private constructor reorders those slots into the
 * parent's alphabetical parameter order. The view model setter only stores the model, and
 * executeBindings only clears the dirty flags raised by invalidateAll.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for fragment_data_centre (no binding expressions: it resolves the views with ids). */
public class FragmentDataCentreBindingImpl extends FragmentDataCentreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices follow this list, not field order; for example, refreshLayout is slot 12, while
        // smartLayout, the other SmartRefreshLayout, is slot 1.
        sViewsWithIds.put(R.id.smartLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tvDrill, 3);
        sViewsWithIds.put(R.id.tvYesterday, 4);
        sViewsWithIds.put(R.id.tvToday, 5);
        sViewsWithIds.put(R.id.tvWeek, 6);
        sViewsWithIds.put(R.id.tvLastWeek, 7);
        sViewsWithIds.put(R.id.tvLastMonth, 8);
        sViewsWithIds.put(R.id.tvAllDetails, 9);
        sViewsWithIds.put(R.id.tvStartTime, 10);
        sViewsWithIds.put(R.id.tvEndTime, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.tvAllNum, 13);
        sViewsWithIds.put(R.id.tvAnchorNum, 14);
        sViewsWithIds.put(R.id.tvQuery, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDataCentreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: the root plus fifteen id-bearing views, one per entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDataCentreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: recyclerView is slot 2, then refreshLayout slot 12,
        // smartLayout slot 1, tvAllDetails slot 9, and so on to tvYesterday at slot 4. Since both
        // refresh layouts share a type, mixing up 12 and 1 would pass the casts yet swap the two
        // fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.lanrenia.xiyuApp.widget.MyDrawableTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first pass.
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
        // Only the DataCentreViewModel id is accepted; any other id returns false.
        if (BR.mDataCentreViewModel == variableId) {
            setMDataCentreViewModel((com.lanrenia.xiyuApp.mine.model.DataCentreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMDataCentreViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.DataCentreViewModel mDataCentreViewModel) {
        // Stores the model without notifying or requesting a rebind, so bound views are untouched.
        this.mMDataCentreViewModel = mDataCentreViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags set by invalidateAll; the all-ones initial value never survives
            // construction, since invalidateAll overwrites it with 0x2.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
