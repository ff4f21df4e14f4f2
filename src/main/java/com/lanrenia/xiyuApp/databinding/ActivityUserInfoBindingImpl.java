/*
 * Concrete binding for activity_user_info. It finds each view with an id in an inflated tree,
 * passes them to the abstract parent's constructor, and tracks whether a rebind is pending. The
 * static table maps each view id to a slot in the array that mapBindings fills, and the private
 * constructor reads those slots back in parent-parameter order. A dirty-flag long guarded by the
 * instance lock links the rest: invalidateAll sets it, hasPendingBindings tests it,
 * executeBindings clears it. Storing the view model only writes the parent's field and updates no
 * view.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    /**
     * Null, so mapBindings treats no child as an included layout with its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root view, so
     * numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.banner maps to 1, so mapBindings stores the Banner at bindings[1], and the
        // constructor passes that slot as the parent's banner argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.topLayout, 3);
        sViewsWithIds.put(R.id.viewLayout, 4);
        sViewsWithIds.put(R.id.shape_top_layout, 5);
        sViewsWithIds.put(R.id.tvFollowNum, 6);
        sViewsWithIds.put(R.id.tvFansNum, 7);
        sViewsWithIds.put(R.id.tvDay, 8);
        sViewsWithIds.put(R.id.tvUserName, 9);
        sViewsWithIds.put(R.id.tvState, 10);
        sViewsWithIds.put(R.id.tvCannle, 11);
        sViewsWithIds.put(R.id.numLayout, 12);
        sViewsWithIds.put(R.id.tvIp, 13);
        sViewsWithIds.put(R.id.tvIdNum, 14);
        sViewsWithIds.put(R.id.tvCopy, 15);
        sViewsWithIds.put(R.id.nameSexLayout, 16);
        sViewsWithIds.put(R.id.jueSBtn, 17);
        sViewsWithIds.put(R.id.ivOtherSex, 18);
        sViewsWithIds.put(R.id.tvAge, 19);
        sViewsWithIds.put(R.id.ivCai, 20);
        sViewsWithIds.put(R.id.ivNobility, 21);
        sViewsWithIds.put(R.id.ivVip, 22);
        sViewsWithIds.put(R.id.llInfo, 23);
        sViewsWithIds.put(R.id.flowLayout, 24);
        sViewsWithIds.put(R.id.tvSign, 25);
        sViewsWithIds.put(R.id.layoutHouse, 26);
        sViewsWithIds.put(R.id.imgHead, 27);
        // The id is loding_live while the field is lodingLive. Slot 28, used here and in the
        // constructor, is the only link between them, so both places must change together.
        sViewsWithIds.put(R.id.loding_live, 28);
        sViewsWithIds.put(R.id.tvHouseName, 29);
        sViewsWithIds.put(R.id.followLayout, 30);
        sViewsWithIds.put(R.id.userInfoHead, 31);
        sViewsWithIds.put(R.id.userInfoWebp, 32);
        sViewsWithIds.put(R.id.llVoiveLayout, 33);
        sViewsWithIds.put(R.id.imgPlay, 34);
        sViewsWithIds.put(R.id.tvVoiceTime, 35);
        sViewsWithIds.put(R.id.tvEditVoice, 36);
        sViewsWithIds.put(R.id.llUserVoiveLayout, 37);
        sViewsWithIds.put(R.id.imgUserPlay, 38);
        sViewsWithIds.put(R.id.tvUserVoiceTime, 39);
        sViewsWithIds.put(R.id.llRecordLayout, 40);
        sViewsWithIds.put(R.id.toolbar, 41);
        sViewsWithIds.put(R.id.indicator, 42);
        sViewsWithIds.put(R.id.ivTips, 43);
        sViewsWithIds.put(R.id.viewPager, 44);
        sViewsWithIds.put(R.id.layoutBottom, 45);
        sViewsWithIds.put(R.id.otherLayout, 46);
        sViewsWithIds.put(R.id.attentionBtn, 47);
        sViewsWithIds.put(R.id.tvAtttntion, 48);
        sViewsWithIds.put(R.id.chatBtn, 49);
        sViewsWithIds.put(R.id.oneselfLayout, 50);
        sViewsWithIds.put(R.id.editBtn, 51);
        sViewsWithIds.put(R.id.tvEditInfo, 52);
        // The highest slot is 53, so the array needs 54 entries, the count passed to mapBindings
        // below.
        sViewsWithIds.put(R.id.publishBtn, 53);
    }
    /**
     * The root ConstraintLayout from slot 0; no field in the parent holds it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and returns a 54-slot array filled through
     * sViewsWithIds. The private constructor then unpacks it.
     */
    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: this binding observes no fields. Each slot is cast to
        // the parent's parameter type, so a view of a different class in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[47]
            , (com.youth.banner.Banner) bindings[1]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[49]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[51]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[24]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[30]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[53]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[5]
            , (com.lanrenia.baselib.widget.SimpleToolbar) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[48]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[4]
            , (com.lanrenia.baselib.widget.YiXuanViewPager) bindings[44]
            );
        // Clears the root's plain tag. setRootTag then records this binding on the root so
        // DataBindingUtil.getBinding can find it from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set from its initializer. This call overwrites it and
        // schedules a rebind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs a single nonzero bit; any nonzero value counts as pending. The
        // lock pairs with those in hasPendingBindings and executeBindings so reads and writes of
        // the flags do not race across threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock. requestRebind schedules executeBindings for later rather than
        // running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since no included layouts exist. After
        // construction this stays true until the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view-model variable, so a generic caller learns
        // the variable is not part of this layout. For that id, null is accepted and clears the
        // model, while any other type throws ClassCastException.
        boolean variableSet = true;
        // 167 is the generated binding id of the user info view model variable
        if (167 == variableId) {
            setMUserInfoViewModel((com.lanrenia.xiyuApp.mine.model.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMUserInfoViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.UserInfoViewModel MUserInfoViewModel) {
        // Only stores the reference: no dirty flag is set and no rebind is requested, so no view
        // is refreshed by this call.
        this.mMUserInfoViewModel = MUserInfoViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 there are no observed fields whose changes
        // could mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the flags to 0, which
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
