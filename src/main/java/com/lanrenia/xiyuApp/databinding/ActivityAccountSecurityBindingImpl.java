/*
 * Completes the account-security binding. A static id-to-slot table lets mapBindings collect the
 * views into an array, and the constructor passes the array entries to the parent's fields. The
 * mDirtyFlags bits are guarded by synchronizing on this. invalidateAll marks them and asks for a
 * rebind. executeBindings resets them without touching any view, so the stored view model is never
 * read here. setVariable accepts a value only under BR.mAccountSecurityViewModel.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.AccountSecurityViewModel;

public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout, and the ten ids take slots 1 to 10, which is why
        // mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.itemLayout1, 2);
        sViewsWithIds.put(R.id.tvTips1, 3);
        sViewsWithIds.put(R.id.imgTips1, 4);
        sViewsWithIds.put(R.id.itemLayout2, 5);
        sViewsWithIds.put(R.id.tvTips2, 6);
        sViewsWithIds.put(R.id.itemLayout3, 7);
        sViewsWithIds.put(R.id.tvTips3, 8);
        sViewsWithIds.put(R.id.itemLayout4, 9);
        sViewsWithIds.put(R.id.tvTips4, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of arguments follows the parent's parameters, not the slots. For example,
        // imgTips1 comes from bindings[4], while itemLayout1 to itemLayout4 come from slots 2, 5,
        // 7 and 9. The leading 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[2]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[5]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[7]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // binding pass.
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
            // Reports pending work while any bit is set, from construction until the next
            // executeBindings sets the value to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 matches. Id 1 (mAboutUsViewModel) or any other id returns false, and a
        // non-AccountSecurityViewModel object under id 2 throws ClassCastException.
        if (BR.mAccountSecurityViewModel == variableId) {
            setMAccountSecurityViewModel((AccountSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMAccountSecurityViewModel(@Nullable AccountSecurityViewModel MAccountSecurityViewModel) {
        // Only stores the reference. No dirty bit changes and no rebind is requested.
        this.mMAccountSecurityViewModel = MAccountSecurityViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable local fields registered, there is never a change to report, so this
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout is bound to the model, so executing bindings only clears the
            // pending bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
