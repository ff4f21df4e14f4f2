/*
 * Keeps the two EditTexts of the activity_realid_step1 layout in two-way sync with the idCard and
 * realName ObservableFields of a RealStepViewModel. Model-to-view changes arrive through
 * onFieldChange or setMRealStepViewModel, which set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose bits are set.
 * View-to-model changes flow back through the two InverseBindingListener fields, which
 * executeBindings attaches as text watchers on a full pass. After construction, every change to
 * mDirtyFlags is made under the object's lock.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.RealStepViewModel;

public class ActivityRealidStep1BindingImpl extends ActivityRealidStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression are found by id and put at fixed slots 3 to 5 of
        // the bindings array. Slots 0 to 2 hold the root and the two bound EditTexts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 3);
        sViewsWithIds.put(R.id.tvNameTips, 4);
        sViewsWithIds.put(R.id.startBtn, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtIdNumandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of edtIdNum and copies the current text into model.idCard. It does
        // nothing when no model is set or the model's idCard is null. The set call makes the field
        // report a change, which returns as dirty bit 0x1 and a later setText on edtIdNum with the
        // same text; the adapter leaves the view alone when the text already matches.
        @Override
        public void onChange() {
            // Inverse of mMRealStepViewModel.idCard.get()
            //         is mMRealStepViewModel.idCard.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtIdNum);
            // localize variables for thread safety
            // mMRealStepViewModel
            RealStepViewModel mMRealStepViewModel = ActivityRealidStep1BindingImpl.this.mMRealStepViewModel;
            // mMRealStepViewModel != null
            boolean mMRealStepViewModelJavaLangObjectNull = false;
            // mMRealStepViewModel != null
            mMRealStepViewModelJavaLangObjectNull = (mMRealStepViewModel) != (null);
            // mMRealStepViewModel.idCard
            androidx.databinding.ObservableField<java.lang.String> mMRealStepViewModelIdCard = null;
            // inverse binding is enabled if binding expression is a field
            if (mMRealStepViewModelJavaLangObjectNull) {
                mMRealStepViewModelIdCard = mMRealStepViewModel.getIdCard();

                boolean mMRealStepViewModelIdCardJavaLangObjectNull = false;
                // mMRealStepViewModel.idCard != null
                mMRealStepViewModelIdCardJavaLangObjectNull = (mMRealStepViewModelIdCard) != (null);
                if (mMRealStepViewModelIdCardJavaLangObjectNull) {
                    mMRealStepViewModelIdCard.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the idCard listener for edtName and model.realName. A typed name comes back
     * through onFieldChange as dirty bit 0x2.
     */
    private InverseBindingListener edtNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMRealStepViewModel.realName.get()
            //         is mMRealStepViewModel.realName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
            // localize variables for thread safety
            // mMRealStepViewModel != null
            boolean mMRealStepViewModelJavaLangObjectNull = false;
            // mMRealStepViewModel
            RealStepViewModel mMRealStepViewModel = ActivityRealidStep1BindingImpl.this.mMRealStepViewModel;
            // mMRealStepViewModel.realName
            androidx.databinding.ObservableField<java.lang.String> mMRealStepViewModelRealName = null;
            // inverse binding is enabled if binding expression is a field
            mMRealStepViewModelJavaLangObjectNull = (mMRealStepViewModel) != (null);
            if (mMRealStepViewModelJavaLangObjectNull) {
                mMRealStepViewModelRealName = mMRealStepViewModel.getRealName();

                boolean mMRealStepViewModelRealNameJavaLangObjectNull = false;
                // mMRealStepViewModel.realName != null
                mMRealStepViewModelRealNameJavaLangObjectNull = (mMRealStepViewModelRealName) != (null);
                if (mMRealStepViewModelRealNameJavaLangObjectNull) {
                    mMRealStepViewModelRealName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Looks up 6 views from root, with slot 0 being the root ConstraintLayout, then hands the
     * array to the private constructor.
     */
    public ActivityRealidStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRealidStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 tracks idCard and slot 1 tracks realName,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // These tags only served to locate the two EditTexts during mapBindings, so they are
        // cleared afterwards.
        this.edtIdNum.setTag(null);
        this.edtName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The 0x8 bit alone selects every branch in
                // executeBindings because it lies inside both masks 0xd and 0xe, so any earlier
                // partial bits are covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id 122 variable is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (122 == variableId) {
            setMRealStepViewModel((RealStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMRealStepViewModel(@Nullable RealStepViewModel MRealStepViewModel) {
        this.mMRealStepViewModel = MRealStepViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both 0xd and 0xe. A new model, or null, therefore re-reads and
            // re-registers both fields and rewrites both EditTexts.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that the variable changed, before the rebind is queued.
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMRealStepViewModelIdCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMRealStepViewModelRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMRealStepViewModelIdCard(androidx.databinding.ObservableField<java.lang.String> MRealStepViewModelIdCard, int fieldId) {
        // ObservableField.set reports field id 0, the whole-object change. Other ids are ignored
        // and yield false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMRealStepViewModelRealName(androidx.databinding.ObservableField<java.lang.String> MRealStepViewModelRealName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change during this pass sets
            // fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMRealStepViewModelIdCardGet = null;
        java.lang.String mMRealStepViewModelRealNameGet = null;
        com.lanrenia.xiyuApp.mine.model.RealStepViewModel mMRealStepViewModel = this.mMRealStepViewModel;
        androidx.databinding.ObservableField<java.lang.String> mMRealStepViewModelIdCard = null;
        androidx.databinding.ObservableField<java.lang.String> mMRealStepViewModelRealName = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0x1, 0x4 and 0x8. Example: when only idCard changed, dirtyFlags is 0x1,
            // and 0x1 & 0xd is 0x1, so this branch runs. Meanwhile 0x1 & 0xe is 0, so realName and
            // edtName are left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (mMRealStepViewModel != null) {
                    // read mMRealStepViewModel.idCard
                    mMRealStepViewModelIdCard = mMRealStepViewModel.getIdCard();
                }
                // Called even when the field is null, so a replaced or removed model stops the old
                // idCard from driving this binding, and the new one, if any, is observed.
                updateRegistration(0, mMRealStepViewModelIdCard);

                if (mMRealStepViewModelIdCard != null) {
                    // read mMRealStepViewModel.idCard.get()
                    mMRealStepViewModelIdCardGet = mMRealStepViewModelIdCard.get();
                }
            }
            // 0xe is bits 0x2, 0x4 and 0x8, the realName counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {
                if (mMRealStepViewModel != null) {
                    // read mMRealStepViewModel.realName
                    mMRealStepViewModelRealName = mMRealStepViewModel.getRealName();
                }
                updateRegistration(1, mMRealStepViewModelRealName);

                if (mMRealStepViewModelRealName != null) {
                    // read mMRealStepViewModel.realName.get()
                    mMRealStepViewModelRealNameGet = mMRealStepViewModelRealName.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model or field gives null text, which the adapter shows as an empty field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtIdNum, mMRealStepViewModelIdCardGet);
        }
        // Only the full pass set by invalidateAll carries 0x8, so the watchers are installed once
        // per invalidation rather than on each field change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtIdNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtIdNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
        }
        // Bit 0x8 also lands here, so a full pass writes both EditTexts from the model.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, mMRealStepViewModelRealNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMRealStepViewModel.idCard
        flag 1 (0x2L): mMRealStepViewModel.realName
        flag 2 (0x4L): mMRealStepViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
