/*
 * Concrete binding for activity_nobility. It locates the views once, hands them to the abstract
 * parent, and keeps a word of dirty flags that drives rebinding. No expression reads the view
 * model, so a rebind only clears the flags. It then forwards pending work into the vs_result
 * stub's binding once that stub has inflated. The flags are read and written under the instance
 * lock.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lanrenia.xiyuApp.R;

public class ActivityNobilityBindingImpl extends ActivityNobilityBinding  {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, with slot 0 kept for the root. For
        // example, R.id.agree takes slot 10, and the private constructor casts bindings[10] to
        // CheckBox for the agree field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLight, 1);
        sViewsWithIds.put(R.id.actionBar, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.layoutBottom, 5);
        sViewsWithIds.put(R.id.tvBottomTips, 6);
        sViewsWithIds.put(R.id.tvPrice, 7);
        sViewsWithIds.put(R.id.tvDiscountPrice, 8);
        sViewsWithIds.put(R.id.agreeLayout, 9);
        sViewsWithIds.put(R.id.agree, 10);
        sViewsWithIds.put(R.id.tvAgreeTips, 11);
        sViewsWithIds.put(R.id.tvOpen, 12);
        sViewsWithIds.put(R.id.tvRenewal, 13);
        sViewsWithIds.put(R.id.vs_result, 14);
    }
    @NonNull
    private final com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout mboundView0;

    /**
     * The 15 slots cover the root at 0 plus the 14 mapped ids; the count must reach the highest
     * slot in the table.
     */
    public ActivityNobilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNobilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[2]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[13]
            , (com.lanrenia.baselib.widget.YiXuanViewPager) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[14])
            );
        // Slot 0 is the root. Its layout tag has already been read by mapBindings, so it is
        // cleared, and setRootTag then links this binding to the root view.
        this.mboundView0 = (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the stub's own binding be attached to this one once the stub inflates.
        this.vsResult.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; this is the only bit the class sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 103 is handled. Any other id returns false and changes nothing, and a
        // value that is not a NobilityViewModel fails the cast.
        boolean variableSet = true;
        if (103 == variableId) {
            setMNobilityViewModel((com.lanrenia.xiyuApp.mine.model.NobilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMNobilityViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.NobilityViewModel MNobilityViewModel) {
        // Stores the reference only; no dirty bit or rebind follows, since no expression reads the
        // model.
        this.mMNobilityViewModel = MNobilityViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so nothing is observed and there is never a change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub inflates, so nothing is forwarded before then.
        // After that, the inner binding's pending updates run in this same pass.
        if (vsResult.getBinding() != null) {
            executeBindingsOn(vsResult.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
