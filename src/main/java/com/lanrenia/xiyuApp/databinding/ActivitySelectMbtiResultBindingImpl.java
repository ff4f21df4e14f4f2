/*
 * Connects the MBTI-result layout to its binding without any binding expression. The public
 * constructor has mapBindings collect the root LinearLayout into slot 0 and eighteen id-bearing
 * views into slots 1 to 18. The private constructor then casts each slot and passes it to the
 * parent in the parent's field order. invalidateAll, hasPendingBindings and executeBindings share
 * the dirty flags under a lock on this object, and a pass only clears those flags. Setting the
 * view model, through setVariable or the setter, just stores it.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for activity_select_mbti_result (no binding expressions: it resolves the views with ids). */
public class ActivitySelectMbtiResultBindingImpl extends ActivitySelectMbtiResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The action bar takes slot 1 and tvEnter slot 18, with the sixteen images in between in
        // an order that differs from the parent's field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.ivIntj, 2);
        sViewsWithIds.put(R.id.ivIntp, 3);
        sViewsWithIds.put(R.id.ivEntj, 4);
        sViewsWithIds.put(R.id.ivEntp, 5);
        sViewsWithIds.put(R.id.ivInfj, 6);
        sViewsWithIds.put(R.id.ivInfp, 7);
        sViewsWithIds.put(R.id.ivEnfj, 8);
        sViewsWithIds.put(R.id.ivEnfp, 9);
        sViewsWithIds.put(R.id.ivIstp, 10);
        sViewsWithIds.put(R.id.ivIsfp, 11);
        sViewsWithIds.put(R.id.ivEstp, 12);
        sViewsWithIds.put(R.id.ivEsfp, 13);
        sViewsWithIds.put(R.id.ivIstj, 14);
        sViewsWithIds.put(R.id.ivIsfj, 15);
        sViewsWithIds.put(R.id.ivEstj, 16);
        sViewsWithIds.put(R.id.ivEsfj, 17);
        sViewsWithIds.put(R.id.tvEnter, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectMbtiResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover the root plus the eighteen entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySelectMbtiResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into field order. For example, ivEnfj, the first image argument, is
        // read from slot 8, and ivIntj from slot 2, so an entry moved in sViewsWithIds must also
        // move here.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules a first pass that binds
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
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
        // Only the mSelectMbtiResultViewModel id is accepted. Other ids return false, and a value
        // of another type fails at the cast.
        if (BR.mSelectMbtiResultViewModel == variableId) {
            setMSelectMbtiResultViewModel((com.lanrenia.xiyuApp.login.model.SelectMbtiResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMSelectMbtiResultViewModel(@Nullable com.lanrenia.xiyuApp.login.model.SelectMbtiResultViewModel mSelectMbtiResultViewModel) {
        // Stores the model without marking any flag or requesting a rebind, since no view reads
        // from it.
        this.mMSelectMbtiResultViewModel = mSelectMbtiResultViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so any change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
