/*
 * Wires the address-settings layout into its binding. The public constructor has mapBindings
 * gather the root and six id-bearing views into a seven-slot array, and the private constructor
 * casts each slot to its field's type in the parent's argument order. No binding expression
 * exists, so executeBindings only clears the dirty flags that invalidateAll sets and
 * hasPendingBindings reads, all under a lock on this object. The view model can be set through
 * setVariable or its setter, but it is only stored.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for activity_request_address_setting (no binding expressions: it resolves the views with ids). */
public class ActivityRequestAddressSettingBindingImpl extends ActivityRequestAddressSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts below. For example, bt_save in slot 5 becomes btSave
        // and btn_save in slot 4 becomes btnSave, so swapping those two entries would swap the two
        // text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tfl, 1);
        sViewsWithIds.put(R.id.et_ip, 2);
        sViewsWithIds.put(R.id.et_port, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
        sViewsWithIds.put(R.id.bt_save, 5);
        sViewsWithIds.put(R.id.actionBar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRequestAddressSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRequestAddressSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: etIp comes from slot 2 and
        // etPort from slot 3, while tfl, in slot 1, goes last.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules a first rebind
        // that binds nothing.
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
        // Only the id generated for mRequestAddressViewModel is accepted. Any other id returns
        // false and leaves the binding unchanged, and a value of the wrong type fails at the cast.
        if (BR.mRequestAddressViewModel == variableId) {
            setMRequestAddressViewModel((com.lanrenia.xiyuApp.main.model.RequestAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMRequestAddressViewModel(@Nullable com.lanrenia.xiyuApp.main.model.RequestAddressViewModel mRequestAddressViewModel) {
        // Only stores the value: no flag is set and no rebind is requested, so hasPendingBindings
        // is unaffected.
        this.mMRequestAddressViewModel = mRequestAddressViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so changes inside the view model never reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
