/*
 * Fills five text views of a 48-slot layout from a MineViewModel and writes edits of the name view
 * back into it. Each of three events sets one bit in mDirtyFlags under the object's lock and asks
 * for a rebind: setting the view model, a change of its user LiveData, or invalidateAll.
 * executeBindings then takes and clears those bits and walks getUser().getValue().getData() with
 * null checks. It re-registers observation of the user LiveData in local slot 0 and pushes
 * nickname, custNo and the follow, fans and visitor counts into the views. The name view's text
 * watcher is attached only on a pass that carries the invalidateAll bit.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lanrenia.baselib.bean.UserInfoBean;
import com.lanrenia.baselib.https.ApiResponse;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.MineViewModel;

/**
 * Subclass of FragmentMineBinding that keeps the root scroll view and custNoText privately and
 * implements the binding passes; what each dirty-flag bit means is listed in the block comment at
 * the end of the class.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slot indexes of the bindings array for slots 6 to 47; slots 0 to 5
     * are not listed here and hold the root and the views this binding writes text to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 6);
        sViewsWithIds.put(R.id.editBtn, 7);
        sViewsWithIds.put(R.id.settingBtn, 8);
        sViewsWithIds.put(R.id.layoutHead, 9);
        sViewsWithIds.put(R.id.userBigIcon, 10);
        sViewsWithIds.put(R.id.copyLayout, 11);
        sViewsWithIds.put(R.id.imgMore, 12);
        sViewsWithIds.put(R.id.layoutNum, 13);
        sViewsWithIds.put(R.id.attentionLayout, 14);
        sViewsWithIds.put(R.id.tvAttentionReadNum, 15);
        sViewsWithIds.put(R.id.fansLayout, 16);
        sViewsWithIds.put(R.id.tvFansReadNum, 17);
        sViewsWithIds.put(R.id.visitorLayout, 18);
        sViewsWithIds.put(R.id.tvRedNum, 19);
        sViewsWithIds.put(R.id.layoutLevel, 20);
        sViewsWithIds.put(R.id.layoutCommon, 21);
        sViewsWithIds.put(R.id.imgPurse, 22);
        sViewsWithIds.put(R.id.imgEarnings, 23);
        sViewsWithIds.put(R.id.imgGift, 24);
        sViewsWithIds.put(R.id.layoutLevelBg, 25);
        sViewsWithIds.put(R.id.layoutKe, 26);
        sViewsWithIds.put(R.id.layoutNobility, 27);
        sViewsWithIds.put(R.id.ivNobility, 28);
        sViewsWithIds.put(R.id.tvNobility, 29);
        sViewsWithIds.put(R.id.tvNobilityLevel, 30);
        sViewsWithIds.put(R.id.layoutPopularity, 31);
        sViewsWithIds.put(R.id.tvPopularityLevel, 32);
        sViewsWithIds.put(R.id.tvPopularity, 33);
        sViewsWithIds.put(R.id.layoutWealth, 34);
        sViewsWithIds.put(R.id.tvWealthLevel, 35);
        sViewsWithIds.put(R.id.tvWealth, 36);
        sViewsWithIds.put(R.id.tvTool, 37);
        sViewsWithIds.put(R.id.layoutTool, 38);
        sViewsWithIds.put(R.id.roomLayout, 39);
        sViewsWithIds.put(R.id.contractLayout, 40);
        sViewsWithIds.put(R.id.tvSignTitle, 41);
        sViewsWithIds.put(R.id.realLayout, 42);
        sViewsWithIds.put(R.id.anchorLayout, 43);
        sViewsWithIds.put(R.id.levelLayout, 44);
        sViewsWithIds.put(R.id.kefuLayout, 45);
        sViewsWithIds.put(R.id.teenagerLayout, 46);
        sViewsWithIds.put(R.id.assistLayout, 47);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    /**
     * Slot 2, not passed to the superclass constructor; it receives the user's custNo on each
     * binding pass.
     */
    @NonNull
    private final MyTextView custNoText;
    // Inverse Binding Event Handlers
    private InverseBindingListener userNameTextChanged = new InverseBindingListener() {
        // Runs on each text change of tvUserName once the watcher is attached; it reads the text,
        // follows mMMineViewModel, getUser(), getValue() and getData(), stops without writing at
        // the first null, and sets the nickname on the bean in place without posting a new
        // LiveData value.
        @Override
        public void onChange() {
            // Writes the edited nickname back into mMMineViewModel.user.value.data
            String nickname = TextViewBindingAdapter.getTextString(tvUserName);
            MineViewModel viewModel = mMMineViewModel;
            if (viewModel != null) {
                LiveData<ApiResponse<UserInfoBean>> user = viewModel.getUser();
                if (user != null) {
                    ApiResponse<UserInfoBean> value = user.getValue();
                    if (value != null) {
                        UserInfoBean data = value.getData();
                        if (data != null) {
                            data.setNickname(nickname);
                        }
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree once and fills a 48-entry array, indexes 0 to 47,
     * using sViewsWithIds for the id-mapped slots.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; the single slot, 0, is the user LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (android.widget.FrameLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.lanrenia.baselib.widget.SelfAdaptionImageView) bindings[23]
            , (com.lanrenia.baselib.widget.SelfAdaptionImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (com.lanrenia.baselib.widget.SelfAdaptionImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.TextView) bindings[3]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[17]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[19]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        // Slot 0 is the root; clearing the tags removes the markers used while mapping, leaving
        // the views' tags free.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.custNoText = (com.lanrenia.baselib.widget.MyTextView) bindings[2];
        this.custNoText.setTag(null);
        this.tvAttentionNum.setTag(null);
        this.tvFansNum.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVisitorNum.setTag(null);
        // Associates this binding with the root view so a later lookup of the binding from that
        // view finds it.
        setRootTag(root);
        // Queues the first pass with bit 0x4, so that pass both fills the texts and attaches the
        // name watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x4 alone suffices because both text blocks in executeBindings
        // test the 0x7 mask, so this one bit drives the text refresh and the watcher attachment,
        // and any pending 0x1 or 0x2 bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending as soon as any bit is set, e.g. 0x1 after a LiveData change that has not been
        // bound yet.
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
        // 97 is the id of this binding's only variable, the same id passed to
        // notifyPropertyChanged; any other id changes nothing and returns false, telling the
        // caller the value was not consumed.
        if (97 == variableId) {
            setMMineViewModel((com.lanrenia.xiyuApp.mine.model.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next pass then unregisters the old user LiveData and passes null to
     * all five text views.
     */
    public void setMMineViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.MineViewModel MMineViewModel) {
        this.mMMineViewModel = MMineViewModel;
        synchronized(this) {
            // Bit 0x2 lies within the 0x7 mask, so the next pass calls getUser() again and moves
            // the LiveData registration to the new view model's object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only slot, the user LiveData registered through
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeMMineViewModelUser((androidx.lifecycle.LiveData<com.lanrenia.baselib.https.ApiResponse<com.lanrenia.baselib.bean.UserInfoBean>>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the library schedule a rebind; bit 0x1 refreshes the texts but does not
     * re-attach the watcher.
     */
    private boolean onChangeMMineViewModelUser(androidx.lifecycle.LiveData<com.lanrenia.baselib.https.ApiResponse<com.lanrenia.baselib.bean.UserInfoBean>> MMineViewModelUser, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrenia.xiyuApp.mine.model.MineViewModel mMMineViewModel = this.mMMineViewModel;
        java.lang.String mMMineViewModelUserDataNickname = null;
        androidx.lifecycle.LiveData<com.lanrenia.baselib.https.ApiResponse<com.lanrenia.baselib.bean.UserInfoBean>> mMMineViewModelUser = null;
        java.lang.String mMMineViewModelUserDataGetFollowNum = null;
        java.lang.String mMMineViewModelUserDataCustNo = null;
        com.lanrenia.baselib.bean.UserInfoBean mMMineViewModelUserData = null;
        java.lang.String mMMineViewModelUserDataGetFansNum = null;
        java.lang.String mMMineViewModelUserDataGetVisitorNum = null;
        com.lanrenia.baselib.https.ApiResponse<com.lanrenia.baselib.bean.UserInfoBean> mMMineViewModelUserValue = null;

        // Any of the three bits triggers the full read; if the view model, its LiveData, the
        // current value or getData() is null, every string below stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mMMineViewModel != null) {
                    // read mMMineViewModel.user
                    mMMineViewModelUser = mMMineViewModel.getUser();
                }
                // Called even with null: null drops observation of any LiveData registered
                // earlier, and a different object replaces the old one in slot 0. LiveData changes
                // only arrive while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, mMMineViewModelUser);


                if (mMMineViewModelUser != null) {
                    // read mMMineViewModel.user.value
                    mMMineViewModelUserValue = mMMineViewModelUser.getValue();
                }


                if (mMMineViewModelUserValue != null) {
                    // read mMMineViewModel.user.value.data
                    mMMineViewModelUserData = mMMineViewModelUserValue.getData();
                }


                if (mMMineViewModelUserData != null) {
                    // read mMMineViewModel.user.value.data.nickname
                    mMMineViewModelUserDataNickname = mMMineViewModelUserData.getNickname();
                    // read mMMineViewModel.user.value.data.getVisitorNum()
                    mMMineViewModelUserDataGetVisitorNum = mMMineViewModelUserData.getVisitorNum();
                    // read mMMineViewModel.user.value.data.getFansNum()
                    mMMineViewModelUserDataGetFansNum = mMMineViewModelUserData.getFansNum();
                    // read mMMineViewModel.user.value.data.getFollowNum()
                    mMMineViewModelUserDataGetFollowNum = mMMineViewModelUserData.getFollowNum();
                    // read mMMineViewModel.user.value.data.custNo
                    mMMineViewModelUserDataCustNo = mMMineViewModelUserData.getCustNo();
                }
        }
        // Same mask as the read above, so all five views are written on every pass; a null string
        // leaves a view empty.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.custNoText, mMMineViewModelUserDataCustNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttentionNum, mMMineViewModelUserDataGetFollowNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansNum, mMMineViewModelUserDataGetFansNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, mMMineViewModelUserDataNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitorNum, mMMineViewModelUserDataGetVisitorNum);
        }
        // Only bit 0x4 attaches the watcher, so a LiveData or view-model change does not add it
        // again.
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached after the setText calls above, so text set on the first pass does not
            // trigger onChange; on later passes a setText that changes the name does fire it and
            // writes the same nickname back into the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameTextChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMMineViewModel.user
        flag 1 (0x2L): mMMineViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
