/*
 * Concrete binding for fragment_sign_contract_manage. The public constructor has mapBindings scan
 * the root into an 18-slot array keyed by the sViewsWithIds table. The private constructor casts
 * slots 1 to 17 into the parent's view fields and slot 0 into the root ConstraintLayout. Binding
 * state is a single long of dirty flags guarded by this object's monitor: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it without writing to any view. The only
 * variable accepted is the SignContractManageViewModel, which is stored with no further effect.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class FragmentSignContractManageBindingImpl extends FragmentSignContractManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seventeen ids take slots 1 through 17, and slot 0 holds the root, so the array size
        // passed to mapBindings is 18. Changing a slot number here means changing the matching
        // cast below.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.layoutTopHeard, 2);
        sViewsWithIds.put(R.id.tvAllTips, 3);
        sViewsWithIds.put(R.id.tvAllNum, 4);
        sViewsWithIds.put(R.id.tvInvite, 5);
        // The layout id view_line supplies the viewLine field through slot 6.
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.layoutSign, 7);
        sViewsWithIds.put(R.id.tvForceNum, 8);
        sViewsWithIds.put(R.id.layoutTerminate, 9);
        sViewsWithIds.put(R.id.tvStayNum, 10);
        sViewsWithIds.put(R.id.layoutWithdraw, 11);
        sViewsWithIds.put(R.id.tvRescindNum, 12);
        sViewsWithIds.put(R.id.tvFiltrate, 13);
        sViewsWithIds.put(R.id.layoutSearch, 14);
        sViewsWithIds.put(R.id.editInput, 15);
        sViewsWithIds.put(R.id.imgSearch, 16);
        sViewsWithIds.put(R.id.mRv, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSignContractManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // bindingComponent may be null; mapBindings receives the same component.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSignContractManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's field-name order: editInput reads slot 15, imgSearch reads
        // slot 16, and the list ends with viewLine at slot 6.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the layout root, which must be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // At this point the initializer has just set mDirtyFlags to all ones; invalidateAll
        // replaces that with 0x2 and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Which bit is set does not change behavior, since executeBindings ignores the
                // bits and hasPendingBindings only tests for nonzero.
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
        // A model is set only for id 139. An object of another type fails the cast, and any other
        // id leaves state alone and returns false.
        if (139 == variableId) {
            setMSignContractManageViewModel((com.lanrenia.xiyuApp.mine.model.SignContractManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMSignContractManageViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.SignContractManageViewModel MSignContractManageViewModel) {
        // Assigns the field and does nothing more.
        this.mMSignContractManageViewModel = MSignContractManageViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable was registered, the local field count being 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole pass is clearing the flags, for example from 0x2 to 0.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones initial value is short-lived, because the private constructor's invalidateAll
     * overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
