/*
 * Keeps the views of the phone-code login screen in step with a LoginCodeViewModel, in both
 * directions. Setting the view model, or a change in any of its four observed values, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the views they cover: the agree checkbox, the phone EditText, and the alpha and
 * enabled state of tvLogin. Text typed into edtPhone flows back into the phone field, and checkbox
 * changes and tvLogin clicks are forwarded to the view model. The listeners that do this are
 * attached only on the pass that follows invalidateAll.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lanrenia.xiyuApp.R;

public class ActivityLoginCodeBindingImpl extends ActivityLoginCodeBinding
        implements com.lanrenia.xiyuApp.generated.callback.OnClickListener.Listener,
        com.lanrenia.xiyuApp.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 4–10 of the bindings array built by mapBindings. Slots 0–3 hold the
     * root and the three views with bound expressions, which is why they are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 4);
        sViewsWithIds.put(R.id.tvTips, 5);
        sViewsWithIds.put(R.id.phoneLayout, 6);
        sViewsWithIds.put(R.id.tvPhoneCode, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.agreeLayout, 9);
        sViewsWithIds.put(R.id.tvAgreeTips, 10);
    }


    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of edtPhone once setTextWatcher has installed it, and copies
        // the text into the view model's phone field. If the view model or its phone field is
        // null, the edit is dropped. Setting the field fires onFieldChange case 3, which sets bit
        // 0x8, and the rebind then writes the same text back through
        // TextViewBindingAdapter.setText. That adapter leaves the view alone when the text already
        // matches, so the cycle ends there.
        @Override
        public void onChange() {
            // Inverse of mMLoginCodeViewModel.getPhone()
            // mMLoginCodeViewModel
            com.lanrenia.xiyuApp.login.model.LoginCodeViewModel mMLoginCodeViewModel = ActivityLoginCodeBindingImpl.this.mMLoginCodeViewModel;
            // mMLoginCodeViewModel != null
            boolean mMLoginCodeViewModelJavaLangObjectNull = false;
            // mMLoginCodeViewModel.getPhone()
            androidx.databinding.ObservableField<java.lang.String> mMLoginCodeViewModelPhone = null;
            // mMLoginCodeViewModel.getPhone() != null
            boolean mMLoginCodeViewModelPhoneJavaLangObjectNull = false;
            // edtPhone.getText().toString()
            java.lang.String edtPhoneGetTextToString1 = null;


            // read edtPhone.getText().toString()
            edtPhoneGetTextToString1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);

            mMLoginCodeViewModelJavaLangObjectNull = (mMLoginCodeViewModel) != (null);
            if (mMLoginCodeViewModelJavaLangObjectNull) {


                mMLoginCodeViewModelPhone = mMLoginCodeViewModel.getPhone();

                mMLoginCodeViewModelPhoneJavaLangObjectNull = (mMLoginCodeViewModelPhone) != (null);
                if (mMLoginCodeViewModelPhoneJavaLangObjectNull) {




                    mMLoginCodeViewModelPhone.set(((java.lang.String) (edtPhoneGetTextToString1)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 isChecked, 0x2 btnLoginEnable, 0x4 btnLoginAlpha, 0x8 phone, 0x10 the view
     * model reference, and 0x20 full invalidation. The initial -1 is replaced by invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: the root at slot 0, edtPhone, agree and tvLogin at
        // slots 1–3, and the seven id-mapped views at slots 4–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityLoginCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields; ids 0–3 match the cases in onFieldChange and
        // the updateRegistration calls in executeBindings. Each cast picks a slot from the array;
        // for example, edtPhone is slot 1 and tvLogin is slot 3.
        super(bindingComponent, root, 4
                , (com.lanrenia.baselib.widget.BackActionBar) bindings[4]
                , (android.widget.CheckBox) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (android.widget.EditText) bindings[1]
                , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[8]
        );
        // Clears the tags used to find these views while mapping bindings, so they do not stay on
        // the views.
        this.agree.setTag(null);
        this.edtPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lanrenia.xiyuApp.generated.callback.OnClickListener(this, 2);
        // Both callbacks must exist before invalidateAll, because the first executeBindings pass
        // (bit 0x20) hands them to the views. The numbers 1 and 2 come back as sourceId.
        mCallback1 = new com.lanrenia.xiyuApp.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of OR-ing it in. That drops any pending bits, but every check in
     * executeBindings includes 0x20, so the next pass refreshes every view and re-attaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is still unprocessed; executeBindings clears them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 81 is accepted. It is routed to the typed setter, and any other id
        // returns false without storing anything.
        if (81 == variableId) {
            setMLoginCodeViewModel((com.lanrenia.xiyuApp.login.model.LoginCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMLoginCodeViewModel(@Nullable com.lanrenia.xiyuApp.login.model.LoginCodeViewModel mLoginCodeViewModel) {
        // Stores the new reference, then marks bit 0x10, which falls inside the isChecked, phone,
        // enable and alpha masks. The next pass therefore re-reads all four values from the new
        // object and moves the observer registrations to it.
        this.mMLoginCodeViewModel = mLoginCodeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Each case marks only its own value's bit. An unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeMLoginCodeViewModelIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeMLoginCodeViewModelBtnLoginEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeMLoginCodeViewModelBtnLoginAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 3:
                return onChangeMLoginCodeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMLoginCodeViewModelIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MLoginCodeViewModelIsChecked, int fieldId) {
        // Only fieldId 0 (the whole value changed) marks bit 0x1 and returns true to ask for a
        // rebind; any other id is ignored. The three handlers below follow the same rule for bits
        // 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMLoginCodeViewModelBtnLoginEnable(androidx.databinding.ObservableBoolean MLoginCodeViewModelBtnLoginEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMLoginCodeViewModelBtnLoginAlpha(androidx.databinding.ObservableFloat MLoginCodeViewModelBtnLoginAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMLoginCodeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> MLoginCodeViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies the flags and zeroes them under the lock. A change that arrives during this
            // pass sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field java.lang.String mMLoginCodeViewModelPhoneGet
        java.lang.String mMLoginCodeViewModelPhoneGet = null;
        // field float mMLoginCodeViewModelBtnLoginAlphaGet
        float mMLoginCodeViewModelBtnLoginAlphaGet = 0f;
        // field androidx.databinding.ObservableFloat mMLoginCodeViewModelBtnLoginAlpha
        androidx.databinding.ObservableFloat mMLoginCodeViewModelBtnLoginAlpha = null;
        // field androidx.databinding.ObservableBoolean mMLoginCodeViewModelBtnLoginEnable
        androidx.databinding.ObservableBoolean mMLoginCodeViewModelBtnLoginEnable = null;
        // field androidx.databinding.ObservableField<java.lang.String> mMLoginCodeViewModelPhone
        androidx.databinding.ObservableField<java.lang.String> mMLoginCodeViewModelPhone = null;
        // field boolean mMLoginCodeViewModelBtnLoginEnableGet
        boolean mMLoginCodeViewModelBtnLoginEnableGet = false;
        // field com.lanrenia.xiyuApp.login.model.LoginCodeViewModel mLoginCodeViewModel
        com.lanrenia.xiyuApp.login.model.LoginCodeViewModel mLoginCodeViewModel = mMLoginCodeViewModel;
        // field boolean mMLoginCodeViewModelIsCheckedGetBoxingBoxedBoolean
        boolean mMLoginCodeViewModelIsCheckedGetBoxingBoxedBoolean = false;
        // field mMLoginCodeViewModel.isChecked().get()
        java.lang.Boolean mMLoginCodeViewModelIsCheckedGet1 = null;
        // mMLoginCodeViewModel.isChecked()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMLoginCodeViewModelIsChecked1 = null;

        // 0x3f is the union of all six bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 covers isChecked, the view model and full invalidation. For example, a change
            // to isChecked alone (0x1) enters here but skips the phone (0x38), enable (0x32) and
            // alpha (0x34) reads.
            if ((dirtyFlags & 0x31L) != 0) {

                if (mLoginCodeViewModel != null) {
                    // read mLoginCodeViewModel.isChecked()
                    mMLoginCodeViewModelIsChecked1 = mLoginCodeViewModel.isChecked();
                }
                // Points observer slot 0 at the current LiveData, or detaches it when the
                // reference is null. LiveData is only observed once the binding has a lifecycle
                // owner.
                updateLiveDataRegistration(0, mMLoginCodeViewModelIsChecked1);


                // A null LiveData or a null value leaves the boxed Boolean null, and safeUnbox
                // turns that into false, so the checkbox shows unchecked.
                if (mMLoginCodeViewModelIsChecked1 != null) {
                    // read mLoginCodeViewModel.isChecked().get()
                    mMLoginCodeViewModelIsCheckedGet1 = mMLoginCodeViewModelIsChecked1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mLoginCodeViewModel.isChecked().get())
                mMLoginCodeViewModelIsCheckedGetBoxingBoxedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mMLoginCodeViewModelIsCheckedGet1);
            }

            // read mMLoginCodeViewModel.getPhone()
            if ((dirtyFlags & 0x38L) != 0) {

                if (mLoginCodeViewModel != null) {
                    mMLoginCodeViewModelPhone = mLoginCodeViewModel.getPhone();
                }
                // Moves observer slot 3 to the current phone field so later set calls reach
                // onFieldChange case 3.
                updateRegistration(3, mMLoginCodeViewModelPhone);

                if (mMLoginCodeViewModelPhone != null) {
                    // read mMLoginCodeViewModel.getPhone().get()
                    mMLoginCodeViewModelPhoneGet = mMLoginCodeViewModelPhone.get();
                }
            }

            // read mMLoginCodeViewModel.getBtnLoginEnable()
            if ((dirtyFlags & 0x32L) != 0) {

                if (mLoginCodeViewModel != null) {
                    mMLoginCodeViewModelBtnLoginEnable = mLoginCodeViewModel.getBtnLoginEnable();
                }
                // Slot 1 follows btnLoginEnable; with no view model the value stays false and
                // tvLogin is disabled.
                updateRegistration(1, mMLoginCodeViewModelBtnLoginEnable);

                if (mMLoginCodeViewModelBtnLoginEnable != null) {
                    // read mMLoginCodeViewModel.getBtnLoginEnable().get()
                    mMLoginCodeViewModelBtnLoginEnableGet = mMLoginCodeViewModelBtnLoginEnable.get();
                }
            }

            // read mMLoginCodeViewModel.getBtnLoginAlpha()
            if ((dirtyFlags & 0x34L) != 0) {

                if (mLoginCodeViewModel != null) {
                    mMLoginCodeViewModelBtnLoginAlpha = mLoginCodeViewModel.getBtnLoginAlpha();
                }
                // Slot 2 follows btnLoginAlpha; with no view model the alpha stays 0f.
                updateRegistration(2, mMLoginCodeViewModelBtnLoginAlpha);

                if (mMLoginCodeViewModelBtnLoginAlpha != null) {
                    // read mMLoginCodeViewModel.getBtnLoginAlpha().get()
                    mMLoginCodeViewModelBtnLoginAlphaGet = mMLoginCodeViewModelBtnLoginAlpha.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter calls setChecked only when the state differs, so re-applying the same
            // value does not fire mCallback1 again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agree, mMLoginCodeViewModelIsCheckedGetBoxingBoxedBoolean);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full invalidation, so the listeners are installed once per
            // invalidateAll and not on every value change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agree, mCallback1, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            this.tvLogin.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Example: when the phone field is set, only bit 0x8 is marked, and the pass reads the
            // phone field and writes its text here, leaving the checkbox, alpha and enabled state
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, mMLoginCodeViewModelPhoneGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Skips setAlpha when the build SDK level is below 11.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.tvLogin.setAlpha(mMLoginCodeViewModelBtnLoginAlphaGet);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Uses the value read under mask 0x32, so tvLogin follows btnLoginEnable on each
            // change of that field or of the view model.
            this.tvLogin.setEnabled(mMLoginCodeViewModelBtnLoginEnableGet);
        }
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    // Listener Stub Implementations
    // callback impls
    @SuppressWarnings("unchecked")
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mMLoginCodeViewModel
        com.lanrenia.xiyuApp.login.model.LoginCodeViewModel mMLoginCodeViewModel = this.mMLoginCodeViewModel;
        // mMLoginCodeViewModel != null
        boolean mMLoginCodeViewModelJavaLangObjectNull = false;



        // Handles the tvLogin click from mCallback2; sourceId is not checked because this is the
        // only click callback. The view model is read into a local once, so a setter call on
        // another thread cannot change it between the null check and codeClick. With no view model
        // the click does nothing.
        mMLoginCodeViewModelJavaLangObjectNull = (mMLoginCodeViewModel) != (null);
        if (mMLoginCodeViewModelJavaLangObjectNull) {


            mMLoginCodeViewModel.codeClick();
        }
    }
    @SuppressWarnings("unchecked")
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // mMLoginCodeViewModel
        com.lanrenia.xiyuApp.login.model.LoginCodeViewModel mMLoginCodeViewModel = this.mMLoginCodeViewModel;
        // mMLoginCodeViewModel != null
        boolean mMLoginCodeViewModelJavaLangObjectNull = false;



        // Forwards the new checked state of agree to the view model. It uses the same local-copy
        // null check as the click handler, so with no view model the change is ignored.
        mMLoginCodeViewModelJavaLangObjectNull = (mMLoginCodeViewModel) != (null);
        if (mMLoginCodeViewModelJavaLangObjectNull) {


            mMLoginCodeViewModel.onCheckedChanged(callbackArg_1);
        }
    }
}
