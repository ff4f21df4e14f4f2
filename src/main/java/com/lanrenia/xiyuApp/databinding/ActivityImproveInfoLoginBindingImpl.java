/*
 * Binds the improve-info login layout to an ImproveInfoViewModel in both directions. Three
 * observable string fields (nickname, inviter code and birthday) are pushed into edtPhone,
 * mboundView3 and tvBirthday, and edits in those views are written back by three inverse
 * listeners. Each field, the view model itself and a full-invalidate marker own one bit in
 * mDirtyFlags. Setters and field callbacks set bits and ask for a rebind. executeBindings then
 * takes and clears the bits under the lock, re-reads only the affected fields and updates only the
 * matching views; text watchers are attached only on passes that carry the invalidate bit 0x10.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.login.model.ImproveInfoViewModel;

public class ActivityImproveInfoLoginBindingImpl extends ActivityImproveInfoLoginBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.actionBar, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.userIcon, 6);
        sViewsWithIds.put(R.id.tvRondom, 7);
        sViewsWithIds.put(R.id.nickNameLayout, 8);
        sViewsWithIds.put(R.id.tvNickName, 9);
        sViewsWithIds.put(R.id.imgRondomName, 10);
        sViewsWithIds.put(R.id.birthdayLayout, 11);
        sViewsWithIds.put(R.id.tvBirthdayTips, 12);
        sViewsWithIds.put(R.id.imgNext, 13);
        sViewsWithIds.put(R.id.layoutInstall, 14);
        sViewsWithIds.put(R.id.tvInstall, 15);
        sViewsWithIds.put(R.id.tvEnter, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mImproveInfoViewModel.nickname.get()
            String text = TextViewBindingAdapter.getTextString(edtPhone);
            // Reads the field into a local once, so the null check and the use see the same
            // reference.
            ImproveInfoViewModel viewModel = mMImproveInfoViewModel;
            if (viewModel != null) {
                ObservableField<String> nickname = viewModel.getNickname();
                if (nickname != null) {
                    nickname.set(text);
                }
            }
        }
    };
    /**
     * Same write-back as for edtPhone, from mboundView3 into inviterCode; the rebind that follows
     * sets bit 0x2.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mImproveInfoViewModel.inviterCode.get()
            String text = TextViewBindingAdapter.getTextString(mboundView3);
            ImproveInfoViewModel viewModel = mMImproveInfoViewModel;
            if (viewModel != null) {
                ObservableField<String> inviterCode = viewModel.getInviterCode();
                if (inviterCode != null) {
                    inviterCode.set(text);
                }
            }
        }
    };
    /**
     * Same write-back from tvBirthday into birthday; the rebind that follows sets bit 0x4.
     */
    private InverseBindingListener tvBirthdayandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mImproveInfoViewModel.birthday.get()
            String text = TextViewBindingAdapter.getTextString(tvBirthday);
            ImproveInfoViewModel viewModel = mMImproveInfoViewModel;
            if (viewModel != null) {
                ObservableField<String> birthday = viewModel.getBirthday();
                if (birthday != null) {
                    birthday.set(text);
                }
            }
        }
    };

    public ActivityImproveInfoLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, slots 0 to 16, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityImproveInfoLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observer slots, used as ids 0–2 by updateRegistration. The casts must
        // follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 3
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[4]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[14]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            );
        // Clears the tags mapBindings used to find these views, so the views keep no lookup tags.
        this.edtPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBirthday.setTag(null);
        setRootTag(root);
        // Queues the first pass. With only 0x10 set, every mask below matches, so all three fields
        // are read and the watchers are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 alone is enough for a full pass, because the masks 0x19, 0x1a and
                // 0x1c all include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62: BR id of mImproveInfoViewModel
        if (62 == variableId) {
            setMImproveInfoViewModel((com.lanrenia.xiyuApp.login.model.ImproveInfoViewModel) variable);
        }
        else {
            // Any other variable id is not in this layout; returning false tells the caller it was
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMImproveInfoViewModel(@Nullable com.lanrenia.xiyuApp.login.model.ImproveInfoViewModel MImproveInfoViewModel) {
        // The model is stored before its bit is set, so the next pass reads the new one. Bit 0x8
        // is part of all three read masks, so every field is re-read from the new model.
        this.mMImproveInfoViewModel = MImproveInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's bindable property that mMImproveInfoViewModel changed.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is nickname, 1 is inviterCode
        // and 2 is birthday. Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMImproveInfoViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMImproveInfoViewModelInviterCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMImproveInfoViewModelBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMImproveInfoViewModelNickname(androidx.databinding.ObservableField<java.lang.String> MImproveInfoViewModelNickname, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMImproveInfoViewModelInviterCode(androidx.databinding.ObservableField<java.lang.String> MImproveInfoViewModelInviterCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
        synchronized(this) {
            // The bits are copied and cleared under the same lock the setters use. A change that
            // arrives during this pass sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> mImproveInfoViewModelNickname = null;
        java.lang.String mImproveInfoViewModelNicknameGet = null;
        com.lanrenia.xiyuApp.login.model.ImproveInfoViewModel mMImproveInfoViewModel = this.mMImproveInfoViewModel;
        ObservableField<String> mImproveInfoViewModelInviterCode = null;
        java.lang.String mImproveInfoViewModelInviterCodeGet = null;
        ObservableField<String> mImproveInfoViewModelBirthday = null;
        java.lang.String mImproveInfoViewModelBirthdayGet = null;

        // 0x1f covers all five bits; with none set, no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is nickname 0x1, view model 0x8 and invalidate 0x10. For example, if only
            // inviterCode changed, dirtyFlags is 0x2 and 0x19 & 0x2 is 0, so nickname is skipped;
            // 0x1a & 0x2 is nonzero, so only that branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (mMImproveInfoViewModel != null) {
                        // read mImproveInfoViewModel.nickname
                        mImproveInfoViewModelNickname = mMImproveInfoViewModel.getNickname();
                    }
                    // This runs even when the field is null, so slot 0 follows the current model's
                    // field and stops listening to a replaced model's field.
                    updateRegistration(0, mImproveInfoViewModelNickname);

                    // With no model or field, the value stays null and setText below receives
                    // null.
                    if (mImproveInfoViewModelNickname != null) {
                        // read mImproveInfoViewModel.nickname.get()
                        mImproveInfoViewModelNicknameGet = mImproveInfoViewModelNickname.get();
                    }
            }
            // 0x1a is inviterCode 0x2 with the model and invalidate bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (mMImproveInfoViewModel != null) {
                        // read mImproveInfoViewModel.inviterCode
                        mImproveInfoViewModelInviterCode = mMImproveInfoViewModel.getInviterCode();
                    }
                    // Slot 1 is re-pointed the same way as slot 0.
                    updateRegistration(1, mImproveInfoViewModelInviterCode);

                    if (mImproveInfoViewModelInviterCode != null) {
                        // read mImproveInfoViewModel.inviterCode.get()
                        mImproveInfoViewModelInviterCodeGet = mImproveInfoViewModelInviterCode.get();
                    }
            }
            // 0x1c is birthday 0x4 with the model and invalidate bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (mMImproveInfoViewModel != null) {
                        // read mImproveInfoViewModel.birthday
                        mImproveInfoViewModelBirthday = mMImproveInfoViewModel.getBirthday();
                    }
                    // Slot 2 is re-pointed the same way.
                    updateRegistration(2, mImproveInfoViewModelBirthday);

                    if (mImproveInfoViewModelBirthday != null) {
                        // read mImproveInfoViewModel.birthday.get()
                        mImproveInfoViewModelBirthdayGet = mImproveInfoViewModelBirthday.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // This uses the same mask as the read step, so it never writes a value that this pass
            // did not read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, mImproveInfoViewModelNicknameGet);
        }
        // Watchers are attached only on invalidate passes, not on every field change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBirthdayandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // This writes the inviter code read under the same 0x1a mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mImproveInfoViewModelInviterCodeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // This writes the birthday read under the same 0x1c mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, mImproveInfoViewModelBirthdayGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mImproveInfoViewModel.nickname
        flag 1 (0x2L): mImproveInfoViewModel.inviterCode
        flag 2 (0x4L): mImproveInfoViewModel.birthday
        flag 3 (0x8L): mImproveInfoViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
