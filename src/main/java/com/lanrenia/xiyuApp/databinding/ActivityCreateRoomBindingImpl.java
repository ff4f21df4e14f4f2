/*
 * Binds a create-room screen layout to a CreateRoomViewModel. It finds the views once, then keeps
 * their text, visibility, checked state and list adapters in step with twelve ObservableFields on
 * the view model, and it writes user edits back to those fields. Changes arrive through
 * setMCreateRoomViewModel, invalidateAll or onFieldChange; each one only sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits, re-reads only the
 * fields whose bits are set, moves its listeners onto them and updates the matching views. Six
 * InverseBindingListener fields carry text back the other way, and a click on createBtn reaches
 * the view model's openClick through _internalCallbackOnClick.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the one click callback built in the constructor can call
 * back into _internalCallbackOnClick with its source id.
 */
public class ActivityCreateRoomBindingImpl extends ActivityCreateRoomBinding implements OnClickListener.Listener {

    /**
     * No included layouts are mapped, so this stays null and is passed to mapBindings as is.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 14 to 25 of the bindings array. Slots 0 to 13 hold the views
        // whose tags the constructor clears, so mapBindings is asked for 26 slots in all. A new
        // view needs a free slot here and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 14);
        sViewsWithIds.put(R.id.picLayout, 15);
        sViewsWithIds.put(R.id.userAvatar, 16);
        sViewsWithIds.put(R.id.tvLabelName, 17);
        sViewsWithIds.put(R.id.nameLayout, 18);
        sViewsWithIds.put(R.id.tvRoomSubTitle, 19);
        sViewsWithIds.put(R.id.infoLayout, 20);
        sViewsWithIds.put(R.id.tvRoomGGTitle, 21);
        sViewsWithIds.put(R.id.typeLayout, 22);
        sViewsWithIds.put(R.id.tvRoomTypeTitle, 23);
        sViewsWithIds.put(R.id.lockInnerLayout, 24);
        sViewsWithIds.put(R.id.roomBgLayout, 25);
    }
    /**
     * Root layout taken from slot 0. The parent class gets no field for it, so it is kept here so
     * its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for createBtn. executeBindings attaches it only when bit 0x2000 is set, which
     * happens at the first bind and after each invalidateAll.
     */
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the view tree under root once and fills a 26-slot array. The private
     * constructor then casts each slot to its field.
     */
    public ActivityCreateRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCreateRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to super is the number of observable fields this binding can watch,
        // matching local ids 0 to 11 in onFieldChange and updateRegistration. Each cast's slot
        // index must agree with sViewsWithIds or with the view's layout tag. A mismatch gives a
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 12
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[14]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[18]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[25]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[2]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            );
        // Clears the layout tag each of these views carried now that mapBindings has read it. The
        // fourteen views cleared here are exactly slots 0 to 13.
        this.createBtn.setTag(null);
        this.edtInfo.setTag(null);
        this.edtName.setTag(null);
        this.edtPs.setTag(null);
        this.edtSubTitle.setTag(null);
        this.lockLayout.setTag(null);
        this.lockPsLayout.setTag(null);
        this.lockSwitch.setTag(null);
        this.mRvtype.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.subLayout.setTag(null);
        this.tvMaxCount.setTag(null);
        this.tvSubCount.setTag(null);
        // Stores this binding as the root's tag, so the binding can be looked up again from the
        // root view.
        setRootTag(root);
        // Source id 1 is the only click id created, and _internalCallbackOnClick gets it back. The
        // inverse listener fields were initialized before this constructor body ran, so they exist
        // before the first bind installs them.
        mCallback5 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2000 and schedules the first
        // full bind.
        invalidateAll();
    }

    /**
     * Sets only bit 13 (0x2000), yet every test in executeBindings includes that bit, so one call
     * re-reads all twelve fields. It also re-installs the click listener and the six text
     * watchers. For example, 0x2000 & 0x3001 is nonzero, so the subTitle block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Called after the lock is released. requestRebind schedules executeBindings for later and
        // does not run it here.
        requestRebind();
    }

    /**
     * True from the moment a change is recorded until executeBindings takes the bits and clears
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by a numeric variable id. Id 22 is the only id accepted. Any other id
     * leaves the binding unchanged and returns false, so a caller can tell the variable does not
     * belong to this layout. If id 22 comes with an object of another type, the cast throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setMCreateRoomViewModel((com.lanrenia.xiyuApp.mine.model.CreateRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 12 (0x1000), and every field block in executeBindings
     * tests that bit. All twelve fields are then read from the new model, and their listeners move
     * to its fields. Null is allowed: the fields then read as null, listeners are dropped, texts
     * and adapters become null, visibilities become 0 and the switch is unchecked.
     */
    @Override
    public void setMCreateRoomViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.CreateRoomViewModel MCreateRoomViewModel) {
        // Assigned outside the lock. executeBindings copies this field into a local once, so a
        // single pass always sees one model.
        this.mMCreateRoomViewModel = MCreateRoomViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Lets observers of this binding know that variable 22 changed, before the rebind is
        // requested.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Called when a watched field fires. localFieldId is the slot given to updateRegistration in
     * executeBindings, so these cases must stay in step with those calls, from 0 for subTitle
     * through 11 for mTypeAdapter. Each cast relies on that slot always holding the field type
     * registered there. Returns true only when a dirty bit was set; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMCreateRoomViewModelSubTitle((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMCreateRoomViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMCreateRoomViewModelIsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMCreateRoomViewModelLook((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeMCreateRoomViewModelLookPs((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeMCreateRoomViewModelNoticeNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMCreateRoomViewModelPassWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMCreateRoomViewModelSlogan((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMCreateRoomViewModelNotice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMCreateRoomViewModelMRoomAdapter((androidx.databinding.ObservableField<com.lanrenia.xiyuApp.mine.adapter.RoomBgAdapter>) object, fieldId);
            case 10 :
                return onChangeMCreateRoomViewModelSubNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeMCreateRoomViewModelMTypeAdapter((androidx.databinding.ObservableField<com.lanrenia.xiyuApp.mine.adapter.RoomTypeAdapter>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change an ObservableField reports when set; any other fieldId
     * is ignored. This sets bit 0, which executeBindings tests with mask 0x3001 to re-read
     * subTitle and set subLayout's visibility.
     */
    private boolean onChangeMCreateRoomViewModelSubTitle(androidx.databinding.ObservableField<java.lang.Integer> MCreateRoomViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for title: bit 1 is tested with mask 0x3002 and drives edtName's text.
     */
    private boolean onChangeMCreateRoomViewModelTitle(androidx.databinding.ObservableField<java.lang.String> MCreateRoomViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * isChecked sets bit 2 (0x4), which drives lockSwitch's checked state through mask 0x3004.
     */
    private boolean onChangeMCreateRoomViewModelIsChecked(androidx.databinding.ObservableField<java.lang.Boolean> MCreateRoomViewModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * look sets bit 3 (0x8), which drives lockLayout's visibility through mask 0x3008.
     */
    private boolean onChangeMCreateRoomViewModelLook(androidx.databinding.ObservableField<java.lang.Integer> MCreateRoomViewModelLook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * lookPs sets bit 4 (0x10), which drives lockPsLayout's visibility through mask 0x3010.
     */
    private boolean onChangeMCreateRoomViewModelLookPs(androidx.databinding.ObservableField<java.lang.Integer> MCreateRoomViewModelLookPs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * noticeNum sets bit 5 (0x20), which drives tvMaxCount's text through mask 0x3020.
     */
    private boolean onChangeMCreateRoomViewModelNoticeNum(androidx.databinding.ObservableField<java.lang.String> MCreateRoomViewModelNoticeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * passWord sets bit 6 (0x40), which drives edtPs's text through mask 0x3040.
     */
    private boolean onChangeMCreateRoomViewModelPassWord(androidx.databinding.ObservableField<java.lang.String> MCreateRoomViewModelPassWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * slogan sets bit 7 (0x80), which drives edtSubTitle's text through mask 0x3080.
     */
    private boolean onChangeMCreateRoomViewModelSlogan(androidx.databinding.ObservableField<java.lang.String> MCreateRoomViewModelSlogan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * notice sets bit 8 (0x100), which drives edtInfo's text through mask 0x3100.
     */
    private boolean onChangeMCreateRoomViewModelNotice(androidx.databinding.ObservableField<java.lang.String> MCreateRoomViewModelNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * mRoomAdapter sets bit 9 (0x200), so a new adapter stored in the field is handed to
     * recyclerView through mask 0x3200.
     */
    private boolean onChangeMCreateRoomViewModelMRoomAdapter(androidx.databinding.ObservableField<com.lanrenia.xiyuApp.mine.adapter.RoomBgAdapter> MCreateRoomViewModelMRoomAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * subNum sets bit 10 (0x400), which drives tvSubCount's text through mask 0x3400.
     */
    private boolean onChangeMCreateRoomViewModelSubNum(androidx.databinding.ObservableField<java.lang.String> MCreateRoomViewModelSubNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * mTypeAdapter sets bit 11 (0x800), so a new adapter stored in the field is handed to mRvtype
     * through mask 0x3800.
     */
    private boolean onChangeMCreateRoomViewModelMTypeAdapter(androidx.databinding.ObservableField<com.lanrenia.xiyuApp.mine.adapter.RoomTypeAdapter> MCreateRoomViewModelMTypeAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of the dirty bits and clears them under the lock. A change that arrives during
     * the pass then sets fresh bits and triggers another rebind instead of being lost. The pass
     * first reads every dirty field into locals, then writes the views. Each field's mask is
     * 0x3000 plus its own bit, so it refreshes when its own field fired, when the model was
     * replaced (0x1000) or after invalidateAll (0x2000).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block below works with the same view model even if the setter runs
        // during the pass.
        com.lanrenia.xiyuApp.mine.model.CreateRoomViewModel mCreateRoomViewModel = mMCreateRoomViewModel;
        // Locals start as null, false or 0, and these defaults reach the views whenever the view
        // model or one of its fields is null.
        androidx.databinding.ObservableField<java.lang.String> mCreateRoomViewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mCreateRoomViewModelIsChecked = null;
        androidx.databinding.ObservableField<java.lang.Integer> mCreateRoomViewModelSubTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> mCreateRoomViewModelLook = null;
        int mCreateRoomViewModelLookInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> mCreateRoomViewModelNoticeNum = null;
        com.lanrenia.xiyuApp.mine.adapter.RoomBgAdapter mCreateRoomViewModelMRoomAdapterGet = null;
        java.lang.String mCreateRoomViewModelSloganGet = null;
        androidx.databinding.ObservableField<java.lang.String> mCreateRoomViewModelPassWord = null;
        androidx.databinding.ObservableField<java.lang.Integer> mCreateRoomViewModelLookPs = null;
        androidx.databinding.ObservableField<com.lanrenia.xiyuApp.mine.adapter.RoomBgAdapter> mCreateRoomViewModelMRoomAdapter = null;
        com.lanrenia.xiyuApp.mine.adapter.RoomTypeAdapter mCreateRoomViewModelMTypeAdapterGet = null;
        int mCreateRoomViewModelLookPsInt0 = 0;
        java.lang.String mCreateRoomViewModelPassWordGet = null;
        androidx.databinding.ObservableField<com.lanrenia.xiyuApp.mine.adapter.RoomTypeAdapter> mCreateRoomViewModelMTypeAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> mCreateRoomViewModelNotice = null;
        boolean mCreateRoomViewModelIsCheckedGet = false;
        androidx.databinding.ObservableField<java.lang.String> mCreateRoomViewModelSlogan = null;
        java.lang.String mCreateRoomViewModelTitleGet = null;
        java.lang.String mCreateRoomViewModelNoticeNumGet = null;
        java.lang.String mCreateRoomViewModelNoticeGet = null;
        androidx.databinding.ObservableField<java.lang.String> mCreateRoomViewModelSubNum = null;
        java.lang.String mCreateRoomViewModelSubNumGet = null;
        int mCreateRoomViewModelSubTitleInt0 = 0;

        // 0x3fff covers bits 0 to 13, so the whole read phase is skipped when no bit is set.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Example: if only subTitle fired, dirtyFlags is 0x1. 0x1 & 0x3001 is nonzero, so this
            // block runs, while 0x1 & 0x3002 is zero, so title is left alone.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (mCreateRoomViewModel != null) {
                        // read viewModel.subTitle
                        mCreateRoomViewModelSubTitle = mCreateRoomViewModel.getSubTitle();
                    }
                    // Registers a listener on this field under slot 0 and drops whatever was
                    // registered there before; with a null field, only the old one is dropped.
                    // This registration is what later routes set calls on subTitle into
                    // onFieldChange with localFieldId 0.
                    updateRegistration(0, mCreateRoomViewModelSubTitle);


                    // safeUnbox turns a null Integer into 0, so an empty subTitle yields
                    // visibility 0 rather than a NullPointerException.
                    if (mCreateRoomViewModelSubTitle != null) {
                        // read viewModel.subTitle.get()
                        mCreateRoomViewModelSubTitleInt0 = androidx.databinding.ViewDataBinding.safeUnbox(mCreateRoomViewModelSubTitle.get());
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (mCreateRoomViewModel != null) {
                        // read viewModel.title
                        mCreateRoomViewModelTitle = mCreateRoomViewModel.getTitle();
                    }
                    // Slot 1 here must match case 1 in onFieldChange, or title changes would be
                    // reported under another field's bit.
                    updateRegistration(1, mCreateRoomViewModelTitle);


                    if (mCreateRoomViewModelTitle != null) {
                        // read viewModel.title.get()
                        mCreateRoomViewModelTitleGet = mCreateRoomViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (mCreateRoomViewModel != null) {
                        // read viewModel.isChecked
                        mCreateRoomViewModelIsChecked = mCreateRoomViewModel.isChecked();
                    }
                    // A null Boolean unboxes to false, which leaves lockSwitch unchecked.
                    updateRegistration(2, mCreateRoomViewModelIsChecked);


                    if (mCreateRoomViewModelIsChecked != null) {
                        // read viewModel.isChecked.get()
                        mCreateRoomViewModelIsCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(mCreateRoomViewModelIsChecked.get());
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (mCreateRoomViewModel != null) {
                        // read viewModel.look
                        mCreateRoomViewModelLook = mCreateRoomViewModel.getLook();
                    }
                    // The Integer goes to setVisibility unchanged, so the field has to hold one of
                    // the View visibility constants; null becomes 0.
                    updateRegistration(3, mCreateRoomViewModelLook);


                    if (mCreateRoomViewModelLook != null) {
                        // read viewModel.look.get()
                        mCreateRoomViewModelLookInt0 = androidx.databinding.ViewDataBinding.safeUnbox(mCreateRoomViewModelLook.get());
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (mCreateRoomViewModel != null) {
                        // read viewModel.lookPs
                        mCreateRoomViewModelLookPs = mCreateRoomViewModel.getLookPs();
                    }
                    // Slot 4 feeds lockPsLayout's visibility in the same way; a null value becomes
                    // 0.
                    updateRegistration(4, mCreateRoomViewModelLookPs);


                    if (mCreateRoomViewModelLookPs != null) {
                        // read viewModel.lookPs.get()
                        mCreateRoomViewModelLookPsInt0 = androidx.databinding.ViewDataBinding.safeUnbox(mCreateRoomViewModelLookPs.get());
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (mCreateRoomViewModel != null) {
                        // read viewModel.noticeNum
                        mCreateRoomViewModelNoticeNum = mCreateRoomViewModel.getNoticeNum();
                    }
                    // Slot 5 watches noticeNum. Its String is passed to tvMaxCount as is, so null
                    // clears the text.
                    updateRegistration(5, mCreateRoomViewModelNoticeNum);


                    if (mCreateRoomViewModelNoticeNum != null) {
                        // read viewModel.noticeNum.get()
                        mCreateRoomViewModelNoticeNumGet = mCreateRoomViewModelNoticeNum.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (mCreateRoomViewModel != null) {
                        // read viewModel.passWord
                        mCreateRoomViewModelPassWord = mCreateRoomViewModel.getPassWord();
                    }
                    // Slot 6 watches passWord, whose value becomes edtPs's text.
                    updateRegistration(6, mCreateRoomViewModelPassWord);


                    if (mCreateRoomViewModelPassWord != null) {
                        // read viewModel.passWord.get()
                        mCreateRoomViewModelPassWordGet = mCreateRoomViewModelPassWord.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (mCreateRoomViewModel != null) {
                        // read viewModel.slogan
                        mCreateRoomViewModelSlogan = mCreateRoomViewModel.getSlogan();
                    }
                    // Slot 7 watches slogan, whose value becomes edtSubTitle's text.
                    updateRegistration(7, mCreateRoomViewModelSlogan);


                    if (mCreateRoomViewModelSlogan != null) {
                        // read viewModel.slogan.get()
                        mCreateRoomViewModelSloganGet = mCreateRoomViewModelSlogan.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (mCreateRoomViewModel != null) {
                        // read viewModel.notice
                        mCreateRoomViewModelNotice = mCreateRoomViewModel.getNotice();
                    }
                    // Slot 8 watches notice, whose value becomes edtInfo's text.
                    updateRegistration(8, mCreateRoomViewModelNotice);


                    if (mCreateRoomViewModelNotice != null) {
                        // read viewModel.notice.get()
                        mCreateRoomViewModelNoticeGet = mCreateRoomViewModelNotice.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (mCreateRoomViewModel != null) {
                        // read viewModel.mRoomAdapter
                        mCreateRoomViewModelMRoomAdapter = mCreateRoomViewModel.getMRoomAdapter();
                    }
                    // Slot 9 watches the field holding the background-list adapter, not the
                    // adapter itself. Only storing a new adapter in the field sets bit 9.
                    updateRegistration(9, mCreateRoomViewModelMRoomAdapter);


                    if (mCreateRoomViewModelMRoomAdapter != null) {
                        // read viewModel.mRoomAdapter.get()
                        mCreateRoomViewModelMRoomAdapterGet = mCreateRoomViewModelMRoomAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (mCreateRoomViewModel != null) {
                        // read viewModel.subNum
                        mCreateRoomViewModelSubNum = mCreateRoomViewModel.getSubNum();
                    }
                    // Slot 10 watches subNum, whose value becomes tvSubCount's text.
                    updateRegistration(10, mCreateRoomViewModelSubNum);


                    if (mCreateRoomViewModelSubNum != null) {
                        // read viewModel.subNum.get()
                        mCreateRoomViewModelSubNumGet = mCreateRoomViewModelSubNum.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (mCreateRoomViewModel != null) {
                        // read viewModel.mTypeAdapter
                        mCreateRoomViewModelMTypeAdapter = mCreateRoomViewModel.getMTypeAdapter();
                    }
                    // Slot 11 watches the field holding mRvtype's adapter.
                    updateRegistration(11, mCreateRoomViewModelMTypeAdapter);


                    if (mCreateRoomViewModelMTypeAdapter != null) {
                        // read viewModel.mTypeAdapter.get()
                        mCreateRoomViewModelMTypeAdapterGet = mCreateRoomViewModelMTypeAdapter.get();
                    }
            }
        }
        // Only invalidateAll sets bit 13, so the click listener and text watchers are installed at
        // the first bind and after each invalidateAll, never on an ordinary field change.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.createBtn.setOnClickListener(mCallback5);
            // Only the after-change slot is filled, with the matching inverse listener, which
            // copies the view's text into its view model field after each change. tvMaxCount and
            // tvSubCount are TextViews but get the same watchers, so their text also flows back to
            // noticeNum and subNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtInfoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPs, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSubTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSubTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMaxCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMaxCountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSubCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSubCountandroidTextAttrChanged);
        }
        // Writing text fires that view's watcher, whose listener sets the same field again and
        // schedules one more pass. setText returns early when the content is unchanged, so that
        // second pass ends the round trip.
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtInfo, mCreateRoomViewModelNoticeGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, mCreateRoomViewModelTitleGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPs, mCreateRoomViewModelPassWordGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSubTitle, mCreateRoomViewModelSloganGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Example: look holding View.GONE hides lockLayout. Without a view model the default 0
            // is View.VISIBLE, so lockLayout shows.
            this.lockLayout.setVisibility(mCreateRoomViewModelLookInt0);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // lockPsLayout follows lookPs the same way; 0 from a missing value makes it visible.
            this.lockPsLayout.setVisibility(mCreateRoomViewModelLookPsInt0);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // setChecked only touches the switch when the value differs from its current state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lockSwitch, mCreateRoomViewModelIsCheckedGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // A null adapter, from a missing view model or field, detaches mRvtype's current
            // adapter.
            this.mRvtype.setAdapter(mCreateRoomViewModelMTypeAdapterGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Same for recyclerView with the background-list adapter read from mRoomAdapter.
            this.recyclerView.setAdapter(mCreateRoomViewModelMRoomAdapterGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // subTitle holds an Integer used as subLayout's visibility; a null value gives 0.
            this.subLayout.setVisibility(mCreateRoomViewModelSubTitleInt0);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // tvMaxCount shows noticeNum's String; its watcher writes the same text back into
            // noticeNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxCount, mCreateRoomViewModelNoticeNumGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // tvSubCount shows subNum's String and writes back to subNum the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubCount, mCreateRoomViewModelSubNumGet);
        }
    }
    /**
     * Reached when createBtn is clicked through mCallback5. The view model is read at click time,
     * so a model set after binding is used, and with no model the click does nothing. sourceId is
     * not checked because mCallback5 is the only callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.lanrenia.xiyuApp.mine.model.CreateRoomViewModel mCreateRoomViewModel = mMCreateRoomViewModel;
        // mCreateRoomViewModel != null
        boolean mCreateRoomViewModelJavaLangObjectNull = false;



        mCreateRoomViewModelJavaLangObjectNull = (mCreateRoomViewModel) != (null);
        if (mCreateRoomViewModelJavaLangObjectNull) {


            mCreateRoomViewModel.openClick();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener edtInfoandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each change to edtInfo's text. It reads the text as a String and stores it in
        // notice, and does nothing when either the view model or its notice field is null. Setting
        // notice fires its change, which sets bit 8 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of mCreateRoomViewModel.notice.get()
            //         is mCreateRoomViewModel.notice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtInfo);
            // mCreateRoomViewModel.notice
            androidx.databinding.ObservableField<java.lang.String> mCreateRoomViewModelNotice = null;
            // mCreateRoomViewModel != null
            boolean mCreateRoomViewModelJavaLangObjectNull = false;
            // mCreateRoomViewModel.notice != null
            boolean mCreateRoomViewModelNoticeJavaLangObjectNull = false;
            // mCreateRoomViewModel
            com.lanrenia.xiyuApp.mine.model.CreateRoomViewModel mCreateRoomViewModel = mMCreateRoomViewModel;



            // The view model is read from the field at edit time, so edits made before a model is
            // set are simply dropped.
            mCreateRoomViewModelJavaLangObjectNull = (mCreateRoomViewModel) != (null);
            if (mCreateRoomViewModelJavaLangObjectNull) {


                mCreateRoomViewModelNotice = mCreateRoomViewModel.getNotice();

                mCreateRoomViewModelNoticeJavaLangObjectNull = (mCreateRoomViewModelNotice) != (null);
                if (mCreateRoomViewModelNoticeJavaLangObjectNull) {




                    // notice.set fires onFieldChange with slot 8, so the new value flows back to
                    // edtInfo on the next pass, where setText finds it unchanged.
                    mCreateRoomViewModelNotice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtNameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edtName's text into title after each edit, with the same null checks; setting
        // title sets bit 1 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of mCreateRoomViewModel.title.get()
            //         is mCreateRoomViewModel.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
            // mCreateRoomViewModel.title
            androidx.databinding.ObservableField<java.lang.String> mCreateRoomViewModelTitle = null;
            // mCreateRoomViewModel != null
            boolean mCreateRoomViewModelJavaLangObjectNull = false;
            // mCreateRoomViewModel
            com.lanrenia.xiyuApp.mine.model.CreateRoomViewModel mCreateRoomViewModel = mMCreateRoomViewModel;
            // mCreateRoomViewModel.title != null
            boolean mCreateRoomViewModelTitleJavaLangObjectNull = false;



            mCreateRoomViewModelJavaLangObjectNull = (mCreateRoomViewModel) != (null);
            if (mCreateRoomViewModelJavaLangObjectNull) {


                mCreateRoomViewModelTitle = mCreateRoomViewModel.getTitle();

                mCreateRoomViewModelTitleJavaLangObjectNull = (mCreateRoomViewModelTitle) != (null);
                if (mCreateRoomViewModelTitleJavaLangObjectNull) {




                    // A null title field means the edit stays only in the view.
                    mCreateRoomViewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtPsandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edtPs's text into passWord after each edit. Nothing is written when the view
        // model or passWord is null.
        @Override
        public void onChange() {
            // Inverse of mCreateRoomViewModel.passWord.get()
            //         is mCreateRoomViewModel.passWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPs);
            // mCreateRoomViewModel.passWord != null
            boolean mCreateRoomViewModelPassWordJavaLangObjectNull = false;
            // mCreateRoomViewModel.passWord
            androidx.databinding.ObservableField<java.lang.String> mCreateRoomViewModelPassWord = null;
            // mCreateRoomViewModel != null
            boolean mCreateRoomViewModelJavaLangObjectNull = false;
            // mCreateRoomViewModel
            com.lanrenia.xiyuApp.mine.model.CreateRoomViewModel mCreateRoomViewModel = mMCreateRoomViewModel;



            mCreateRoomViewModelJavaLangObjectNull = (mCreateRoomViewModel) != (null);
            if (mCreateRoomViewModelJavaLangObjectNull) {


                mCreateRoomViewModelPassWord = mCreateRoomViewModel.getPassWord();

                mCreateRoomViewModelPassWordJavaLangObjectNull = (mCreateRoomViewModelPassWord) != (null);
                if (mCreateRoomViewModelPassWordJavaLangObjectNull) {




                    // Setting passWord sets bit 6, so edtPs is bound again with the same text.
                    mCreateRoomViewModelPassWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtSubTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edtSubTitle's text into slogan after each edit; setting slogan sets bit 7.
        @Override
        public void onChange() {
            // Inverse of mCreateRoomViewModel.slogan.get()
            //         is mCreateRoomViewModel.slogan.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSubTitle);
            // mCreateRoomViewModel
            com.lanrenia.xiyuApp.mine.model.CreateRoomViewModel mCreateRoomViewModel = mMCreateRoomViewModel;
            // mCreateRoomViewModel != null
            boolean mCreateRoomViewModelJavaLangObjectNull = false;
            // mCreateRoomViewModel.slogan != null
            boolean mCreateRoomViewModelSloganJavaLangObjectNull = false;
            // mCreateRoomViewModel.slogan
            androidx.databinding.ObservableField<java.lang.String> mCreateRoomViewModelSlogan = null;



            mCreateRoomViewModelJavaLangObjectNull = (mCreateRoomViewModel) != (null);
            if (mCreateRoomViewModelJavaLangObjectNull) {


                mCreateRoomViewModelSlogan = mCreateRoomViewModel.getSlogan();

                mCreateRoomViewModelSloganJavaLangObjectNull = (mCreateRoomViewModelSlogan) != (null);
                if (mCreateRoomViewModelSloganJavaLangObjectNull) {




                    // A null slogan field leaves the typed text only in the view.
                    mCreateRoomViewModelSlogan.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvMaxCountandroidTextAttrChanged = new InverseBindingListener() {
        // Copies tvMaxCount's text into noticeNum whenever that text changes, including when
        // executeBindings itself writes it.
        @Override
        public void onChange() {
            // Inverse of mCreateRoomViewModel.noticeNum.get()
            //         is mCreateRoomViewModel.noticeNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMaxCount);
            // mCreateRoomViewModel != null
            boolean mCreateRoomViewModelJavaLangObjectNull = false;
            // mCreateRoomViewModel
            com.lanrenia.xiyuApp.mine.model.CreateRoomViewModel mCreateRoomViewModel = mMCreateRoomViewModel;
            // mCreateRoomViewModel.noticeNum
            androidx.databinding.ObservableField<java.lang.String> mCreateRoomViewModelNoticeNum = null;
            // mCreateRoomViewModel.noticeNum != null
            boolean mCreateRoomViewModelNoticeNumJavaLangObjectNull = false;



            mCreateRoomViewModelJavaLangObjectNull = (mCreateRoomViewModel) != (null);
            if (mCreateRoomViewModelJavaLangObjectNull) {


                mCreateRoomViewModelNoticeNum = mCreateRoomViewModel.getNoticeNum();

                mCreateRoomViewModelNoticeNumJavaLangObjectNull = (mCreateRoomViewModelNoticeNum) != (null);
                if (mCreateRoomViewModelNoticeNumJavaLangObjectNull) {




                    // Setting noticeNum sets bit 5 and schedules a pass that finds tvMaxCount's
                    // text unchanged.
                    mCreateRoomViewModelNoticeNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvSubCountandroidTextAttrChanged = new InverseBindingListener() {
        // Copies tvSubCount's text into subNum whenever that text changes; setting subNum sets bit
        // 10.
        @Override
        public void onChange() {
            // Inverse of mCreateRoomViewModel.subNum.get()
            //         is mCreateRoomViewModel.subNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSubCount);
            // mCreateRoomViewModel
            com.lanrenia.xiyuApp.mine.model.CreateRoomViewModel mCreateRoomViewModel = mMCreateRoomViewModel;
            // mCreateRoomViewModel != null
            boolean mCreateRoomViewModelJavaLangObjectNull = false;
            // mCreateRoomViewModel.subNum != null
            boolean mCreateRoomViewModelSubNumJavaLangObjectNull = false;
            // mCreateRoomViewModel.subNum
            androidx.databinding.ObservableField<java.lang.String> mCreateRoomViewModelSubNum = null;



            mCreateRoomViewModelJavaLangObjectNull = (mCreateRoomViewModel) != (null);
            if (mCreateRoomViewModelJavaLangObjectNull) {


                mCreateRoomViewModelSubNum = mCreateRoomViewModel.getSubNum();

                mCreateRoomViewModelSubNumJavaLangObjectNull = (mCreateRoomViewModelSubNum) != (null);
                if (mCreateRoomViewModelSubNumJavaLangObjectNull) {




                    // Only runs when both the view model and its subNum field exist; otherwise the
                    // text change is not recorded anywhere.
                    mCreateRoomViewModelSubNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mCreateRoomViewModel.subTitle
        flag 1 (0x2L): mCreateRoomViewModel.title
        flag 2 (0x4L): mCreateRoomViewModel.isChecked
        flag 3 (0x8L): mCreateRoomViewModel.look
        flag 4 (0x10L): mCreateRoomViewModel.lookPs
        flag 5 (0x20L): mCreateRoomViewModel.noticeNum
        flag 6 (0x40L): mCreateRoomViewModel.passWord
        flag 7 (0x80L): mCreateRoomViewModel.slogan
        flag 8 (0x100L): mCreateRoomViewModel.notice
        flag 9 (0x200L): mCreateRoomViewModel.mRoomAdapter
        flag 10 (0x400L): mCreateRoomViewModel.subNum
        flag 11 (0x800L): mCreateRoomViewModel.mTypeAdapter
        flag 12 (0x1000L): mCreateRoomViewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
