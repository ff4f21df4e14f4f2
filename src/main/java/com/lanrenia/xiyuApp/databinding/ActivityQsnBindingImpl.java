/*
 * Concrete binding for activity_qsn. It maps the layout's views into an array, passes the typed
 * ones to the parent constructor, and tracks pending work in one flag word guarded by the instance
 * lock. invalidateAll sets the flags and schedules a rebind, hasPendingBindings reads them, and
 * executeBindings only clears them because no view here takes a bound value. The stored
 * QSNViewModel is kept for callers and is never pushed into any view.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityQsnBindingImpl extends ActivityQsnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is the root, so three ids need
        // four slots; R.id.tvOpen, for example, lands in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.imgBg, 2);
        sViewsWithIds.put(R.id.tvOpen, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // pending rebind bits
    private long mDirtyFlags = -1L;

    public ActivityQsnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array for slots 0 to 3, the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityQsnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched. Each cast pairs a slot with its
        // view; slot 2, from R.id.imgBg, becomes imgBg.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping has used it. setRootTag then links this
        // binding to root so a later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one pass of executeBindings after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. requestRebind runs after the lock
                // is released.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 118 is the only id this binding accepts. Any other id returns false and leaves the model
        // alone, and an object of the wrong type fails at this cast.
        if (118 == variableId) {
            setMQSNViewModel((com.lanrenia.xiyuApp.mine.model.QSNViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMQSNViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.QSNViewModel MQSNViewModel) {
        // Only stores the model. No flag is set and no rebind is requested, because no view reads
        // it.
        this.mMQSNViewModel = MQSNViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change reported here never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, and afterwards hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
}
