/*
 * Concrete binding for activity_destory_acount. It maps seven views that have ids into array
 * slots, passes them to the abstract parent and keeps pending work in a single dirty-flag word.
 * The public constructor runs mapBindings, and the private constructor casts the slots and calls
 * invalidateAll to set a dirty bit and request a rebind. executeBindings only resets the flags,
 * since it writes nothing to any view. setVariable handles a single variable id and forwards it to
 * the view-model setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityDestoryAcountBindingImpl extends ActivityDestoryAcountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root ConstraintLayout and these ids occupy slots 1 to 7. That is why
        // mapBindings is called with 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.layoutContent, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.agreeLayout, 4);
        sViewsWithIds.put(R.id.agree, 5);
        sViewsWithIds.put(R.id.tvAgreeTips, 6);
        sViewsWithIds.put(R.id.createBtn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDestoryAcountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree under root and stores each view whose id appears in
        // sViewsWithIds at that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDestoryAcountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // agree is slot 5 but comes second, and agreeLayout is slot 4 but comes third. The 0 means
        // no observable fields are watched, which is consistent with onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[7]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag after mapping, and setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero word makes hasPendingBindings true until executeBindings sets it
                // back to 0.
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
        // Returns true only for id 25, which casts the argument and stores it. Every other id
        // returns false with no change. A value of the wrong type for id 25 throws
        // ClassCastException.
        boolean variableSet = true;
        if (25 == variableId) {
            setMDestyoryAcountViewModel((com.lanrenia.xiyuApp.mine.model.DestyoryAcountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMDestyoryAcountViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.DestyoryAcountViewModel MDestyoryAcountViewModel) {
        // Assigns the field and nothing more. No dirty bit is set and no rebind is requested.
        this.mMDestyoryAcountViewModel = MDestyoryAcountViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the lock that invalidateAll and hasPendingBindings also take, so flag writes and
        // reads do not interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
