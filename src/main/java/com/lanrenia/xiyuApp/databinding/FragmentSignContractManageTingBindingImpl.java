/*
 * Builds the concrete binding for fragment_sign_contract_manage_ting. mapBindings resolves the
 * sixteen id'd views in one pass over the tree, and the constructor hands each one to its parent
 * field. The layout has no binding expressions. The dirty flags therefore only track whether a
 * rebind is pending, and executeBindings clears them without touching any view. Setting the view
 * model stores the reference and nothing more.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for fragment_sign_contract_manage_ting (no binding expressions: it resolves the views with ids). */
public class FragmentSignContractManageTingBindingImpl extends FragmentSignContractManageTingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the array that mapBindings fills. Slot 0 belongs to the root
     * LinearLayout, and these slots run from 1 to 16; for example R.id.editInput maps to 14, so
     * bindings[14] becomes editInput.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgMore, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.tvAllNum, 3);
        sViewsWithIds.put(R.id.tvFiltrate, 4);
        sViewsWithIds.put(R.id.tvForceNum, 5);
        sViewsWithIds.put(R.id.tvInvite, 6);
        sViewsWithIds.put(R.id.tvRescindNum, 7);
        sViewsWithIds.put(R.id.tvStayNum, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.mRv, 11);
        sViewsWithIds.put(R.id.layoutSign, 12);
        sViewsWithIds.put(R.id.layoutTerminate, 13);
        sViewsWithIds.put(R.id.editInput, 14);
        sViewsWithIds.put(R.id.tvRescindContract, 15);
        sViewsWithIds.put(R.id.tvCancel, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSignContractManageTingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root plus sixteen id'd views. A new id'd view needs a slot
        // here and a matching argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSignContractManageTingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: editInput comes first but
        // reads slot 14, and tvCancel reads slot 16. Many neighbouring arguments are TextViews, so
        // a wrong index still compiles.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.lanrenia.baselib.widget.YiXuanViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag; setRootTag then stores this binding on root so
        // DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a pending rebind; with no observed fields nothing sets any other
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local flags are checked, since no included child bindings exist.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the binding unchanged.
        if (BR.mTingSignContractManageViewModel == variableId) {
            setMTingSignContractManageViewModel((com.lanrenia.xiyuApp.mine.model.TingSignContractManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMTingSignContractManageViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.TingSignContractManageViewModel mTingSignContractManageViewModel) {
        // Stores the reference only: it sets no dirty bit and requests no rebind, because no view
        // reads the view model.
        this.mMTingSignContractManageViewModel = mTingSignContractManageViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the work, so hasPendingBindings returns false after each
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
