/*
 * Concrete binding for the change-phone step layout that locates its views once, at construction,
 * and passes them to the parent constructor. A static table maps each view id to a slot in the
 * array that mapBindings fills, with slot 0 for the root ConstraintLayout. A dirty-flag long, read
 * and written under the binding's own lock, records pending work. invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without updating any view. The view model
 * setter only stores the reference.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class FragmentStepChangePhoneBindingImpl extends FragmentStepChangePhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTips, 1);
        sViewsWithIds.put(R.id.tvSubTips, 2);
        sViewsWithIds.put(R.id.phoneLayout, 3);
        sViewsWithIds.put(R.id.tvPhoneCode, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.edtPhone, 6);
        sViewsWithIds.put(R.id.codeLayout, 7);
        sViewsWithIds.put(R.id.edtCode, 8);
        sViewsWithIds.put(R.id.btnCode, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentStepChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: slot 0 for the root plus the nine ids, so R.id.btnCode lands in
        // bindings[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStepChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: btnCode comes
        // from slot 9 and codeLayout from slot 7. Swapping them would assign the wrong view or
        // fail the cast. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout placed on the root so that setRootTag can store this binding
        // there.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind on that view finds this instance.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, replacing them with one bit and
        // scheduling a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        // Only variable id 146 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not applied. A value of the wrong type throws
        // ClassCastException from the cast.
        if (146 == variableId) {
            setMStepViewModel((com.lanrenia.xiyuApp.login.model.ChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMStepViewModel(@Nullable com.lanrenia.xiyuApp.login.model.ChangePhoneViewModel MStepViewModel) {
        // Does not mark the binding dirty, and executeBindings reads nothing from the model.
        this.mMStepViewModel = MStepViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag; no view is updated from the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
