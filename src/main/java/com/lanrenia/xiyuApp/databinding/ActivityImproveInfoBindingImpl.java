/*
 * Keeps the improve-info screen's views and an ImproveInfoViewModel in step in both directions.
 * The view model's three ObservableField<String> values (nickname, inviterCode, birthday) are
 * written into edtPhone, mboundView3 and tvBirthday, and three InverseBindingListener fields copy
 * the user's edits back into the same fields. Setters and field-change callbacks only set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose bits are set. The constructor must end with
 * invalidateAll so that the first pass registers the observables and attaches the text watchers.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityImproveInfoBindingImpl extends ActivityImproveInfoBinding  {

    /**
     * Stays null because no included layouts are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 3 are
        // absent here: they hold the root and the three text views that carry expressions, which
        // the constructor reads directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.userIcon, 6);
        sViewsWithIds.put(R.id.tvNickName, 7);
        sViewsWithIds.put(R.id.nickNameLayout, 8);
        sViewsWithIds.put(R.id.tvBirthdayTips, 9);
        sViewsWithIds.put(R.id.birthdayLayout, 10);
        sViewsWithIds.put(R.id.tvSexTips, 11);
        sViewsWithIds.put(R.id.manLayout, 12);
        sViewsWithIds.put(R.id.ivMan, 13);
        sViewsWithIds.put(R.id.tvMan, 14);
        sViewsWithIds.put(R.id.womanLayout, 15);
        sViewsWithIds.put(R.id.ivWoMan, 16);
        sViewsWithIds.put(R.id.tvWoMan, 17);
        sViewsWithIds.put(R.id.tvInstall, 18);
        sViewsWithIds.put(R.id.layoutInstall, 19);
        sViewsWithIds.put(R.id.tvEnter, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The invite-code field. It has no id entry, so it is only reachable through this binding as
     * slot 3.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    // listeners
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when edtPhone's text changes. It copies the text into the view model's nickname
        // field. If the view model or its nickname field is null, the edit is dropped and nothing
        // is stored.
        @Override
        public void onChange() {
            // Inverse of mMImproveInfoViewModel.nickname.get()
            //         is mMImproveInfoViewModel.nickname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // mMImproveInfoViewModel.nickname != null
            boolean mMImproveInfoViewModelNicknameJavaLangObjectNull = false;
            // mMImproveInfoViewModel != null
            boolean mMImproveInfoViewModelJavaLangObjectNull = false;
            // mMImproveInfoViewModel.nickname
            androidx.databinding.ObservableField<java.lang.String> mMImproveInfoViewModelNickname = null;
            // mMImproveInfoViewModel
            com.lanrenia.xiyuApp.login.model.ImproveInfoViewModel mMImproveInfoViewModel = ActivityImproveInfoBindingImpl.this.mMImproveInfoViewModel
            ;



            // The view model is read from the outer field on each change, so a model swapped in
            // through setMImproveInfoViewModel receives later edits without a new listener.
            mMImproveInfoViewModelJavaLangObjectNull = (mMImproveInfoViewModel) != (null);
            if (mMImproveInfoViewModelJavaLangObjectNull) {


                mMImproveInfoViewModelNickname = mMImproveInfoViewModel.getNickname();

                mMImproveInfoViewModelNicknameJavaLangObjectNull = (mMImproveInfoViewModelNickname) != (null);
                if (mMImproveInfoViewModelNicknameJavaLangObjectNull) {




                    // Setting the field fires onChangeMImproveInfoViewModelNickname, which marks
                    // flag 0x1 and schedules a pass that writes the same text back. The adapter's
                    // setText leaves the view alone when the text is unchanged, so the loop ends
                    // there.
                    mMImproveInfoViewModelNickname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for slot 3: copies its text into inviterCode, skipping the write when the model
     * or field is null.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMImproveInfoViewModel.inviterCode.get()
            //         is mMImproveInfoViewModel.inviterCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // mMImproveInfoViewModel
            com.lanrenia.xiyuApp.login.model.ImproveInfoViewModel mMImproveInfoViewModel = ActivityImproveInfoBindingImpl.this.mMImproveInfoViewModel
            ;
            // mMImproveInfoViewModel.inviterCode != null
            boolean mMImproveInfoViewModelInviterCodeJavaLangObjectNull = false;
            // mMImproveInfoViewModel != null
            boolean mMImproveInfoViewModelJavaLangObjectNull = false;
            // mMImproveInfoViewModel.inviterCode
            androidx.databinding.ObservableField<java.lang.String> mMImproveInfoViewModelInviterCode = null;



            mMImproveInfoViewModelJavaLangObjectNull = (mMImproveInfoViewModel) != (null);
            if (mMImproveInfoViewModelJavaLangObjectNull) {


                mMImproveInfoViewModelInviterCode = mMImproveInfoViewModel.getInviterCode();

                mMImproveInfoViewModelInviterCodeJavaLangObjectNull = (mMImproveInfoViewModelInviterCode) != (null);
                if (mMImproveInfoViewModelInviterCodeJavaLangObjectNull) {




                    mMImproveInfoViewModelInviterCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for tvBirthday: copies its text into birthday, skipping the write when the
     * model or field is null.
     */
    private InverseBindingListener tvBirthdayandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMImproveInfoViewModel.birthday.get()
            //         is mMImproveInfoViewModel.birthday.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBirthday);
            // mMImproveInfoViewModel.birthday != null
            boolean mMImproveInfoViewModelBirthdayJavaLangObjectNull = false;
            // mMImproveInfoViewModel.birthday
            androidx.databinding.ObservableField<java.lang.String> mMImproveInfoViewModelBirthday = null;
            // mMImproveInfoViewModel
            com.lanrenia.xiyuApp.login.model.ImproveInfoViewModel mMImproveInfoViewModel = ActivityImproveInfoBindingImpl.this.mMImproveInfoViewModel
            ;
            // mMImproveInfoViewModel != null
            boolean mMImproveInfoViewModelJavaLangObjectNull = false;



            mMImproveInfoViewModelJavaLangObjectNull = (mMImproveInfoViewModel) != (null);
            if (mMImproveInfoViewModelJavaLangObjectNull) {


                mMImproveInfoViewModelBirthday = mMImproveInfoViewModel.getBirthday();

                mMImproveInfoViewModelBirthdayJavaLangObjectNull = (mMImproveInfoViewModelBirthday) != (null);
                if (mMImproveInfoViewModelBirthdayJavaLangObjectNull) {




                    mMImproveInfoViewModelBirthday.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The 21 is the size of the bindings array, slots 0 to 20, which matches the highest index in
     * sViewsWithIds.
     */
    public ActivityImproveInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityImproveInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, ids 0 to 2, that updateRegistration and
        // onFieldChange use for nickname, inviterCode and birthday.
        super(bindingComponent, root, 3
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[4]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[19]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[12]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[15]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the views afterward.
        this.edtPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBirthday.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Without it the text watchers at flag 0x10 would never be
        // attached and the views would show no model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with flag 4 alone instead of ORing it in. Every mask in
                // executeBindings includes 0x10, so this one bit forces every branch to run.
                mDirtyFlags = 0x10L;
        }
        // Only schedules executeBindings and does not run it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a model change not yet applied, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 62, so the caller can tell that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 62: variable id of mImproveInfoViewModel
        if (62 == variableId) {
            // The cast throws ClassCastException if a different type is passed under id 62.
            setMImproveInfoViewModel((com.lanrenia.xiyuApp.login.model.ImproveInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMImproveInfoViewModel(@Nullable com.lanrenia.xiyuApp.login.model.ImproveInfoViewModel MImproveInfoViewModel) {
        this.mMImproveInfoViewModel = MImproveInfoViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in the 0x19, 0x1a and 0x1c masks, so all three fields are reread
            // from the new model and their registrations are moved to the new observables.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that variable 62 changed, separately from scheduling the
        // rebind.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for nickname,
        // 1 for inviterCode, 2 for birthday. Returning true marks the binding dirty and leads to a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMImproveInfoViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMImproveInfoViewModelInviterCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMImproveInfoViewModelBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots return false, so no rebind is requested.
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole value changed, sets the bit. Other property ids are
     * ignored and return false.
     */
    private boolean onChangeMImproveInfoViewModelNickname(androidx.databinding.ObservableField<java.lang.String> MImproveInfoViewModelNickname, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1 (0x2) when the inviterCode value changes, so the next pass refreshes
     * mboundView3.
     */
    private boolean onChangeMImproveInfoViewModelInviterCode(androidx.databinding.ObservableField<java.lang.String> MImproveInfoViewModelInviterCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 2 (0x4) when the birthday value changes, so the next pass refreshes tvBirthday.
     */
    private boolean onChangeMImproveInfoViewModelBirthday(androidx.databinding.ObservableField<java.lang.String> MImproveInfoViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets new bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMImproveInfoViewModelNicknameGet = null;
        com.lanrenia.xiyuApp.login.model.ImproveInfoViewModel mMImproveInfoViewModel = this.mMImproveInfoViewModel
        ;
        java.lang.String mMImproveInfoViewModelInviterCodeGet = null;
        java.lang.String mMImproveInfoViewModelBirthdayGet = null;
        androidx.databinding.ObservableField<java.lang.String> mMImproveInfoViewModelNickname = null;
        androidx.databinding.ObservableField<java.lang.String> mMImproveInfoViewModelInviterCode = null;
        androidx.databinding.ObservableField<java.lang.String> mMImproveInfoViewModelBirthday = null;

        // 0x1f covers all five flags. If none is set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is nickname (0x1), model (0x8) and full pass (0x10). A change to inviterCode
            // alone does not reread nickname.
            if ((dirtyFlags & 0x19L) != 0) {

                if (mMImproveInfoViewModel != null) {
                    // read mMImproveInfoViewModel.nickname
                    mMImproveInfoViewModelNickname = mMImproveInfoViewModel.getNickname();
                }
                // Runs even when the model is null. Registering null for slot 0 drops the listener
                // on any previous nickname field, so an old model stops triggering rebinds.
                updateRegistration(0, mMImproveInfoViewModelNickname);

                if (mMImproveInfoViewModelNickname != null) {
                    // read mMImproveInfoViewModel.nickname.get()
                    mMImproveInfoViewModelNicknameGet = mMImproveInfoViewModelNickname.get();
                }
            }
            // 0x1a is inviterCode (0x2), model (0x8) and full pass (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                if (mMImproveInfoViewModel != null) {
                    // read mMImproveInfoViewModel.inviterCode
                    mMImproveInfoViewModelInviterCode = mMImproveInfoViewModel.getInviterCode();
                }
                updateRegistration(1, mMImproveInfoViewModelInviterCode);

                if (mMImproveInfoViewModelInviterCode != null) {
                    // read mMImproveInfoViewModel.inviterCode.get()
                    mMImproveInfoViewModelInviterCodeGet = mMImproveInfoViewModelInviterCode.get();
                }
            }
            // 0x1c is birthday (0x4), model (0x8) and full pass (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                if (mMImproveInfoViewModel != null) {
                    // read mMImproveInfoViewModel.birthday
                    mMImproveInfoViewModelBirthday = mMImproveInfoViewModel.getBirthday();
                }
                updateRegistration(2, mMImproveInfoViewModelBirthday);

                if (mMImproveInfoViewModelBirthday != null) {
                    // read mMImproveInfoViewModel.birthday.get()
                    mMImproveInfoViewModelBirthdayGet = mMImproveInfoViewModelBirthday.get();
                }
            }
        }
        // With a null model the value stays null and the field's text is cleared.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, mMImproveInfoViewModelNicknameGet);
        }
        // Watchers are attached only on a full pass. The listener objects are fixed fields that
        // read the current model on each change, so they need no reattaching when the model
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBirthdayandroidTextAttrChanged);
        }
        // For example, only inviterCode changed: the bits are 0x2, 0x2 & 0x1a is nonzero, and 0x2
        // & 0x19 and 0x2 & 0x1c are zero, so only this setText runs.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMImproveInfoViewModelInviterCodeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, mMImproveInfoViewModelBirthdayGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMImproveInfoViewModel.nickname
        flag 1 (0x2L): mMImproveInfoViewModel.inviterCode
        flag 2 (0x4L): mMImproveInfoViewModel.birthday
        flag 3 (0x8L): mMImproveInfoViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
