/*
 * Binds a live voice-room screen layout to a LiveRoomViewModel and keeps five of its values in
 * sync with the views. The constructor resolves 104 view slots from the inflated root, passes them
 * to the base class and marks everything dirty. Setting the view model, or any change in a watched
 * observable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes a
 * snapshot of those bits, re-reads only the affected model values, re-registers their observers
 * and writes them to the views. Edits to three text views flow back into the model through inverse
 * listeners, and a click on tvCollect calls followClick on the model.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;

/**
 * Acts as the click listener target too: the OnClickListener it builds for tvCollect forwards each
 * click to _internalCallbackOnClick with the source id given at construction.
 */
public class FragmentLiveVoiceRoomBindingImpl extends FragmentLiveVoiceRoomBinding implements com.lanrenia.xiyuApp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array, so mapBindings can place
        // views that are found by id; slots 7 to 103 are filled this way. Slots 0 to 6 are not in
        // this table, and they are the views that get bound values or listeners below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.roomBg, 7);
        sViewsWithIds.put(R.id.game_container, 8);
        sViewsWithIds.put(R.id.view_status_bar_placeholder, 9);
        sViewsWithIds.put(R.id.moreIcon, 10);
        sViewsWithIds.put(R.id.announcementIcon, 11);
        sViewsWithIds.put(R.id.roomUserInfoLayout, 12);
        sViewsWithIds.put(R.id.roomIcon, 13);
        sViewsWithIds.put(R.id.authorTv, 14);
        sViewsWithIds.put(R.id.room_mic_view, 15);
        sViewsWithIds.put(R.id.gameBtn, 16);
        sViewsWithIds.put(R.id.layoutBattle, 17);
        sViewsWithIds.put(R.id.pkBtn, 18);
        sViewsWithIds.put(R.id.tvBattleTime, 19);
        sViewsWithIds.put(R.id.rechargeBtn, 20);
        sViewsWithIds.put(R.id.weekBtn, 21);
        sViewsWithIds.put(R.id.rechargeBtn2, 22);
        sViewsWithIds.put(R.id.weekBtn2, 23);
        sViewsWithIds.put(R.id.packGameBtn, 24);
        sViewsWithIds.put(R.id.closeGameBtn, 25);
        sViewsWithIds.put(R.id.giftBtn, 26);
        sViewsWithIds.put(R.id.moreBtn, 27);
        sViewsWithIds.put(R.id.msgBtn, 28);
        sViewsWithIds.put(R.id.tvNewMsgTips, 29);
        sViewsWithIds.put(R.id.voiceBtn, 30);
        sViewsWithIds.put(R.id.ivMaiOrder, 31);
        sViewsWithIds.put(R.id.liveMaiOrderTv, 32);
        sViewsWithIds.put(R.id.liveMaiTv, 33);
        sViewsWithIds.put(R.id.liveMaiPaiLayout, 34);
        sViewsWithIds.put(R.id.liveMaiPaiTv, 35);
        sViewsWithIds.put(R.id.tvNewMaiMsgTips, 36);
        sViewsWithIds.put(R.id.sendMsgBtn, 37);
        sViewsWithIds.put(R.id.layoutAllLines, 38);
        sViewsWithIds.put(R.id.layoutHeadlinesNoData, 39);
        sViewsWithIds.put(R.id.imgHeadBgLine, 40);
        sViewsWithIds.put(R.id.imgTou, 41);
        sViewsWithIds.put(R.id.tvHeadLineTips, 42);
        sViewsWithIds.put(R.id.tvRob, 43);
        sViewsWithIds.put(R.id.layoutHeadlines, 44);
        sViewsWithIds.put(R.id.ivHeadLinesBg, 45);
        sViewsWithIds.put(R.id.ivHeadLinesTips, 46);
        sViewsWithIds.put(R.id.tvTitle, 47);
        sViewsWithIds.put(R.id.ivHeadLinesArrow, 48);
        sViewsWithIds.put(R.id.tvHeadLinesTime, 49);
        sViewsWithIds.put(R.id.ivRob, 50);
        sViewsWithIds.put(R.id.userIconArrow, 51);
        sViewsWithIds.put(R.id.userWebpArrow, 52);
        sViewsWithIds.put(R.id.ivFollowBg, 53);
        sViewsWithIds.put(R.id.tvFollow, 54);
        sViewsWithIds.put(R.id.ivPriceBg, 55);
        sViewsWithIds.put(R.id.tvPrice, 56);
        sViewsWithIds.put(R.id.tvName, 57);
        sViewsWithIds.put(R.id.ivNobility, 58);
        sViewsWithIds.put(R.id.tvContent, 59);
        sViewsWithIds.put(R.id.room_chat_view, 60);
        sViewsWithIds.put(R.id.quickRv, 61);
        sViewsWithIds.put(R.id.indicator, 62);
        sViewsWithIds.put(R.id.banner, 63);
        sViewsWithIds.put(R.id.finishLayout, 64);
        sViewsWithIds.put(R.id.finishUserBigIcon, 65);
        sViewsWithIds.put(R.id.tvFinishAuthorName, 66);
        sViewsWithIds.put(R.id.tvFinishTips, 67);
        sViewsWithIds.put(R.id.itemLayout6, 68);
        sViewsWithIds.put(R.id.ivIcon7, 69);
        sViewsWithIds.put(R.id.tvLiveOnLineCount, 70);
        sViewsWithIds.put(R.id.itemLayout8, 71);
        sViewsWithIds.put(R.id.ivIcon9, 72);
        sViewsWithIds.put(R.id.tvLiveDruation, 73);
        sViewsWithIds.put(R.id.itemLayout10, 74);
        sViewsWithIds.put(R.id.ivIcon10, 75);
        sViewsWithIds.put(R.id.tvLiveIncome, 76);
        sViewsWithIds.put(R.id.closeLive, 77);
        sViewsWithIds.put(R.id.layoutBattleResult, 78);
        sViewsWithIds.put(R.id.ivBattleResultBg, 79);
        sViewsWithIds.put(R.id.ivBattleResult, 80);
        sViewsWithIds.put(R.id.tvBattleResult, 81);
        sViewsWithIds.put(R.id.clBattleCards, 82);
        sViewsWithIds.put(R.id.layoutBattleRed, 83);
        sViewsWithIds.put(R.id.ivBattleRed, 84);
        sViewsWithIds.put(R.id.ivHeadRed, 85);
        sViewsWithIds.put(R.id.tvRedName, 86);
        sViewsWithIds.put(R.id.llRedLayout, 87);
        sViewsWithIds.put(R.id.layoutBattleBlue, 88);
        sViewsWithIds.put(R.id.ivBattleBlue, 89);
        sViewsWithIds.put(R.id.ivHeadBlue, 90);
        sViewsWithIds.put(R.id.tvBlueName, 91);
        sViewsWithIds.put(R.id.llBlueLayout, 92);
        sViewsWithIds.put(R.id.yyAnim, 93);
        sViewsWithIds.put(R.id.vapAnim, 94);
        sViewsWithIds.put(R.id.zuoAnim, 95);
        sViewsWithIds.put(R.id.bannerAnim, 96);
        sViewsWithIds.put(R.id.firstGiftAniLayout3, 97);
        sViewsWithIds.put(R.id.tvGift, 98);
        sViewsWithIds.put(R.id.layoutCombo, 99);
        sViewsWithIds.put(R.id.imgComboLight, 100);
        sViewsWithIds.put(R.id.comboProgress, 101);
        sViewsWithIds.put(R.id.imgPink, 102);
        sViewsWithIds.put(R.id.tvComboCount, 103);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    /**
     * Shared click listener for tvCollect. It is created once in the constructor with source id 1
     * and attached during the first full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private androidx.databinding.InverseBindingListener tvIdNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when liveHotNum's text changes and copies the new text back into the model's hotNum
        // field. If the view model or its hotNum field is null, the text is dropped. Setting the
        // field raises a change on local field 4, which marks bit 0x10 dirty.
        @Override
        public void onChange() {
            // Inverse of mMVoiceRoomViewModel.hcustNo
            //         is mMVoiceRoomViewModel.getHcustNo().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvIdNum);
            // localize variables for thread safety
            // mMVoiceRoomViewModel.hcustNo
            androidx.databinding.ObservableField<java.lang.String> mMVoiceRoomViewModelHcustNo = null;
            // mMVoiceRoomViewModel != null
            boolean mMVoiceRoomViewModelJavaLangObjectNull = false;
            // mMVoiceRoomViewModel
            com.lanrenia.xiyuApp.live.model.LiveRoomViewModel mMVoiceRoomViewModel = FragmentLiveVoiceRoomBindingImpl.this.mMVoiceRoomViewModel;



            // Reads the field once into a local, so a view model swapped on another thread partway
            // through cannot cause a null dereference between the check and the use.
            mMVoiceRoomViewModelJavaLangObjectNull = (mMVoiceRoomViewModel) != (null);
            if (mMVoiceRoomViewModelJavaLangObjectNull) {


                mMVoiceRoomViewModelHcustNo = mMVoiceRoomViewModel.getHcustNo();

                if (mMVoiceRoomViewModelHcustNo != null) {
                    mMVoiceRoomViewModelHcustNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvUserNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies tvUserName's edited text back into the model's title field. A null view model or
        // title field means the edit is ignored. Otherwise the set triggers local field 1 and
        // dirty bit 0x2.
        @Override
        public void onChange() {
            // Inverse of mMVoiceRoomViewModel.title
            //         is mMVoiceRoomViewModel.getTitle().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvUserName);
            // localize variables for thread safety
            // mMVoiceRoomViewModel
            com.lanrenia.xiyuApp.live.model.LiveRoomViewModel mMVoiceRoomViewModel = FragmentLiveVoiceRoomBindingImpl.this.mMVoiceRoomViewModel;
            // mMVoiceRoomViewModel.title
            androidx.databinding.ObservableField<java.lang.String> mMVoiceRoomViewModelTitle = null;
            // mMVoiceRoomViewModel != null
            boolean mMVoiceRoomViewModelJavaLangObjectNull = false;



            mMVoiceRoomViewModelJavaLangObjectNull = (mMVoiceRoomViewModel) != (null);
            if (mMVoiceRoomViewModelJavaLangObjectNull) {


                mMVoiceRoomViewModelTitle = mMVoiceRoomViewModel.getTitle();

                if (mMVoiceRoomViewModelTitle != null) {
                    mMVoiceRoomViewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener liveHotNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies tvIdNum's text back into hcustNo; a null view model or field skips the write. A
        // successful set comes back through local field 2 as dirty bit 0x4.
        @Override
        public void onChange() {
            // Inverse of mMVoiceRoomViewModel.hotNum
            //         is mMVoiceRoomViewModel.getHotNum().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(liveHotNum);
            // localize variables for thread safety
            // mMVoiceRoomViewModel
            com.lanrenia.xiyuApp.live.model.LiveRoomViewModel mMVoiceRoomViewModel = FragmentLiveVoiceRoomBindingImpl.this.mMVoiceRoomViewModel;
            // mMVoiceRoomViewModel != null
            boolean mMVoiceRoomViewModelJavaLangObjectNull = false;
            // mMVoiceRoomViewModel.hotNum
            androidx.databinding.ObservableField<java.lang.String> mMVoiceRoomViewModelHotNum = null;



            mMVoiceRoomViewModelJavaLangObjectNull = (mMVoiceRoomViewModel) != (null);
            if (mMVoiceRoomViewModelJavaLangObjectNull) {


                mMVoiceRoomViewModelHotNum = mMVoiceRoomViewModel.getHotNum();

                if (mMVoiceRoomViewModelHotNum != null) {
                    mMVoiceRoomViewModelHotNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point: resolves every view under root into a 104-entry array, then delegates to
     * the private constructor.
     */
    public FragmentLiveVoiceRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 104 is the array size, one more than the highest slot index, 103, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 104, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the resolved view array and wires the base class fields. It also clears lookup tags,
     * registers the root and schedules the first full bind.
     */
    private FragmentLiveVoiceRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding tracks, which matches the localFieldId
        // cases 0 to 4 handled in onFieldChange. The following casts must stay in the exact
        // parameter order of the base constructor, since each one fills one view field there.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[14]
            , (com.youth.banner.Banner) bindings[63]
            , (com.tencent.qgame.animplayer.AnimView) bindings[96]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[77]
            , (com.lanrenia.baselib.widget.CircleProgressBar) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.ImageView) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[100]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[102]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (com.youth.banner.indicator.RectangleIndicator) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[89]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[84]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[80]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[79]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[90]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[85]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[35]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[33]
            , (android.widget.FrameLayout) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[87]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.lanrenia.baselib.widget.HorizontalRecyclerView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.lanrenia.xiyuApp.game.widget.SceneRoomChatView) bindings[60]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (com.lanrenia.baselib.widget.mic.SceneRoomMicWrapView) bindings[15]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[12]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[37]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[91]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[54]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[42]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[49]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[57]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[36]
            , (com.lanrenia.baselib.widget.UnreadCountTextView) bindings[29]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[56]
            , (android.widget.TextView) bindings[86]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (com.tencent.qgame.animplayer.AnimView) bindings[94]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.yy.yyeva.view.EvaAnimViewV3) bindings[93]
            , (com.tencent.qgame.animplayer.AnimView) bindings[95]
            );
        // Clears the tags left on the bound views from lookup, so those tags do not linger on the
        // views once the references are stored.
        this.liveHotNum.setTag(null);
        this.llContentLayout.setTag(null);
        // mboundView4 is kept only here, not in the base class, because its one use is to follow
        // hotNumVisibility.
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.roomBg2.setTag(null);
        this.tvCollect.setTag(null);
        this.tvIdNum.setTag(null);
        this.tvUserName.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.lanrenia.xiyuApp.generated.callback.OnClickListener(this, 1);
        // The field starts with every bit set, and this call replaces that with just 0x40. Every
        // mask tested in executeBindings includes 0x40, so the first pass still binds everything
        // and also installs the listeners.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. Only bit 0x40 is needed because each partial mask (0x61, 0x62,
     * 0x64, 0x68, 0x70) contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame merge into one pass.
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
        if (170 == variableId) {
            setMVoiceRoomViewModel((com.lanrenia.xiyuApp.live.model.LiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMVoiceRoomViewModel(@Nullable com.lanrenia.xiyuApp.live.model.LiveRoomViewModel MVoiceRoomViewModel) {
        this.mMVoiceRoomViewModel = MVoiceRoomViewModel;
        synchronized(this) {
            // The field write above is outside the lock, but the flag update is inside it, so
            // executeBindings never sees the bit without the new model already stored.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMVoiceRoomViewModelHotNumVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMVoiceRoomViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMVoiceRoomViewModelHcustNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMVoiceRoomViewModelRoomLiveModel((androidx.lifecycle.MutableLiveData<com.lanrenia.baselib.bean.RoomDetailsBean>) object, fieldId);
            case 4 :
                return onChangeMVoiceRoomViewModelHotNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeMVoiceRoomViewModelHotNumVisibility(androidx.databinding.ObservableInt MVoiceRoomViewModelHotNumVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-value change of title marks bit 0x2, which refreshes only tvUserName.
     */
    private boolean onChangeMVoiceRoomViewModelTitle(androidx.databinding.ObservableField<java.lang.String> MVoiceRoomViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-value change of hcustNo marks bit 0x4, which refreshes only tvIdNum.
     */
    private boolean onChangeMVoiceRoomViewModelHcustNo(androidx.databinding.ObservableField<java.lang.String> MVoiceRoomViewModelHcustNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData updates arrive here as fieldId 0 and mark bit 0x8, which reloads the room
     * background image.
     */
    private boolean onChangeMVoiceRoomViewModelRoomLiveModel(androidx.lifecycle.MutableLiveData<com.lanrenia.baselib.bean.RoomDetailsBean> MVoiceRoomViewModelRoomLiveModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-value change of hotNum marks bit 0x10, which refreshes only liveHotNum's text.
     */
    private boolean onChangeMVoiceRoomViewModelHotNum(androidx.databinding.ObservableField<java.lang.String> MVoiceRoomViewModelHotNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive while views are being
        // updated set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt mMVoiceRoomViewModelHotNumVisibility = null;
        int mMVoiceRoomViewModelHotNumVisibilityGet = 0;
        com.lanrenia.xiyuApp.live.model.LiveRoomViewModel mMVoiceRoomViewModel = this.mMVoiceRoomViewModel;
        androidx.databinding.ObservableField<java.lang.String> mMVoiceRoomViewModelTitle = null;
        java.lang.String mMVoiceRoomViewModelRoomLiveModelGetBackgroundImg = null;
        androidx.databinding.ObservableField<java.lang.String> mMVoiceRoomViewModelHcustNo = null;
        java.lang.String mMVoiceRoomViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> mMVoiceRoomViewModelHotNum = null;
        java.lang.String mMVoiceRoomViewModelHotNumGet = null;
        java.lang.String mMVoiceRoomViewModelHcustNoGet = null;
        androidx.lifecycle.MutableLiveData<com.lanrenia.baselib.bean.RoomDetailsBean> mMVoiceRoomViewModelRoomLiveModel = null;
        com.lanrenia.baselib.bean.RoomDetailsBean mMVoiceRoomViewModelRoomLiveModelGet = null;

        // 0x7f covers bits 0 to 6, so this guards all model reads; with no dirty bits, every value
        // stays at its default and no view block runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bits 0, 5 and 6: the visibility itself changed, the model was replaced, or a
            // full bind.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (mMVoiceRoomViewModel != null) {
                        // read mMVoiceRoomViewModel.hotNumVisibility
                        mMVoiceRoomViewModelHotNumVisibility = mMVoiceRoomViewModel.getHotNumVisibility();
                    }
                    // Re-points slot 0 at the current observable, or clears it when null, so later
                    // changes to it reach onFieldChange and changes to an old model's field no
                    // longer do.
                    updateRegistration(0, mMVoiceRoomViewModelHotNumVisibility);


                    // A null observable leaves the value at its default of 0.
                    if (mMVoiceRoomViewModelHotNumVisibility != null) {
                        // read mMVoiceRoomViewModel.hotNumVisibility.get()
                        mMVoiceRoomViewModelHotNumVisibilityGet = mMVoiceRoomViewModelHotNumVisibility.get();
                    }
            }
            // 0x62 is bits 1, 5 and 6: the title changed, the model was replaced, or a full bind.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (mMVoiceRoomViewModel != null) {
                        // read mMVoiceRoomViewModel.title
                        mMVoiceRoomViewModelTitle = mMVoiceRoomViewModel.getTitle();
                    }
                    updateRegistration(1, mMVoiceRoomViewModelTitle);


                    if (mMVoiceRoomViewModelTitle != null) {
                        // read mMVoiceRoomViewModel.title.get()
                        mMVoiceRoomViewModelTitleGet = mMVoiceRoomViewModelTitle.get();
                    }
            }
            // 0x64 is bits 2, 5 and 6, covering hcustNo.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (mMVoiceRoomViewModel != null) {
                        // read mMVoiceRoomViewModel.hcustNo
                        mMVoiceRoomViewModelHcustNo = mMVoiceRoomViewModel.getHcustNo();
                    }
                    updateRegistration(2, mMVoiceRoomViewModelHcustNo);


                    if (mMVoiceRoomViewModelHcustNo != null) {
                        // read mMVoiceRoomViewModel.hcustNo.get()
                        mMVoiceRoomViewModelHcustNoGet = mMVoiceRoomViewModelHcustNo.get();
                    }
            }
            // 0x68 is bits 3, 5 and 6, covering roomLiveModel.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (mMVoiceRoomViewModel != null) {
                        // read mMVoiceRoomViewModel.roomLiveModel
                        mMVoiceRoomViewModelRoomLiveModel = mMVoiceRoomViewModel.getRoomLiveModel();
                    }
                    // LiveData needs its own registration call, unlike the Observable fields in
                    // the other slots; it observes slot 3 so value updates arrive through
                    // onFieldChange case 3.
                    updateLiveDataRegistration(3, mMVoiceRoomViewModelRoomLiveModel);


                    if (mMVoiceRoomViewModelRoomLiveModel != null) {
                        // read mMVoiceRoomViewModel.roomLiveModel.getValue()
                        mMVoiceRoomViewModelRoomLiveModelGet = mMVoiceRoomViewModelRoomLiveModel.getValue();
                    }


                    // When the LiveData has no value yet, the background image stays null and that
                    // null is still passed to loadBgImage below.
                    if (mMVoiceRoomViewModelRoomLiveModelGet != null) {
                        // read mMVoiceRoomViewModel.roomLiveModel.getValue().getBackgroundImg()
                        mMVoiceRoomViewModelRoomLiveModelGetBackgroundImg = mMVoiceRoomViewModelRoomLiveModelGet.getBackgroundImg();
                    }
            }
            // 0x70 is bits 4, 5 and 6, covering hotNum.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (mMVoiceRoomViewModel != null) {
                        // read mMVoiceRoomViewModel.hotNum
                        mMVoiceRoomViewModelHotNum = mMVoiceRoomViewModel.getHotNum();
                    }
                    updateRegistration(4, mMVoiceRoomViewModelHotNum);


                    if (mMVoiceRoomViewModelHotNum != null) {
                        // read mMVoiceRoomViewModel.hotNum.get()
                        mMVoiceRoomViewModelHotNumGet = mMVoiceRoomViewModelHotNum.get();
                    }
            }
        }
        // The view writes below reuse the same masks as the reads above, so a view is only touched
        // when the value it shows was actually re-read in this pass.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveHotNum, mMVoiceRoomViewModelHotNumGet);
        }
        // Runs only on a full bind. It attaches the three inverse text listeners and the tvCollect
        // click listener once, and leaves them in place when the model is later replaced.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.liveHotNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, liveHotNumandroidTextAttrChanged);
            this.tvCollect.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvIdNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvIdNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUserNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Both views share one visibility value, so hiding the hot count also hides tvCollect
            // and mboundView4 together.
            this.mboundView4.setVisibility(mMVoiceRoomViewModelHotNumVisibilityGet);
            this.tvCollect.setVisibility(mMVoiceRoomViewModelHotNumVisibilityGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.lanrenia.baselib.utils.ImageBindingAdapters.loadBgImage(this.roomBg2, mMVoiceRoomViewModelRoomLiveModelGetBackgroundImg);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdNum, mMVoiceRoomViewModelHcustNoGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, mMVoiceRoomViewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mMVoiceRoomViewModel != null
        boolean mMVoiceRoomViewModelJavaLangObjectNull = false;
        // mMVoiceRoomViewModel
        com.lanrenia.xiyuApp.live.model.LiveRoomViewModel mMVoiceRoomViewModel = this.mMVoiceRoomViewModel;



        // Reads the model into a local first, so a concurrent swap to null between the check and
        // the call cannot throw.
        mMVoiceRoomViewModelJavaLangObjectNull = (mMVoiceRoomViewModel) != (null);
        if (mMVoiceRoomViewModelJavaLangObjectNull) {


            mMVoiceRoomViewModel.followClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMVoiceRoomViewModel.hotNumVisibility
        flag 1 (0x2L): mMVoiceRoomViewModel.title
        flag 2 (0x4L): mMVoiceRoomViewModel.hcustNo
        flag 3 (0x8L): mMVoiceRoomViewModel.roomLiveModel
        flag 4 (0x10L): mMVoiceRoomViewModel.hotNum
        flag 5 (0x20L): mMVoiceRoomViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
