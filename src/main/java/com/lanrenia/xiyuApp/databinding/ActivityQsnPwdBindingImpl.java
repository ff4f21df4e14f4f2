/*
 * Concrete binding for activity_qsn_pwd. It maps the view tree into five slots through a static id
 * table, hands four typed views to the parent, and keeps the root ConstraintLayout. Pending work
 * is tracked in one flag word under the instance lock: the constructor and invalidateAll set it,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 * setVariable accepts a single id and stores the QSNViewModel through its setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityQsnPwdBindingImpl extends ActivityQsnPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the ids, not field order. tvTips gets 2, verify_view gets 3
        // and tvCall gets 4, while slot 0 is the root.
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.tvTips, 2);
        sViewsWithIds.put(R.id.verify_view, 3);
        sViewsWithIds.put(R.id.tvCall, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // pending rebind bits
    private long mDirtyFlags = -1L;

    public ActivityQsnPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root in slot 0 and the four mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityQsnPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in field order, so slot 4 goes in ahead of slot 2. Swapping them
        // would put the call and tips text views in the wrong fields, since both casts are to
        // TextView and the mistake would still compile.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.wynsbin.vciv.VerificationCodeInputView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping, and setRootTag then records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees one executeBindings pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero value under the lock, then requests the rebind outside it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 119 is the only one accepted, unlike the 118 used by the activity_qsn bindings. Other
        // ids return false, and a wrong object type fails at the cast.
        if (119 == variableId) {
            setMQsnPwdViewModel((com.lanrenia.xiyuApp.mine.model.QSNViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMQsnPwdViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.QSNViewModel MQsnPwdViewModel) {
        // Stores the model without marking anything dirty, because no view here reads from it.
        this.mMQsnPwdViewModel = MQsnPwdViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the entire rebind for this layout.
            mDirtyFlags = 0;
        }
    }
}
