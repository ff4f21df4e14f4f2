/*
 * Concrete binding for the dynamic detail layout. A static table gives each view with an id a slot
 * number. mapBindings then walks the inflated tree once and fills a 32-slot array, with slot 0
 * holding the root ConstraintLayout. The constructor casts those slots and hands them to the
 * parent's final fields. A single long of dirty bits records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without applying any
 * view updates.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null includes table means mapBindings resolves no included layouts for this binding.
        sIncludes = null;
        // Maps each view's resource id to its slot, using slots 1 to 31 and reserving 0 for the
        // root. For example, R.id.CommentBtn maps to 20, so bindings[20] becomes the CommentBtn
        // field. Moving a slot here means changing the matching cast in the private constructor
        // too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.actionBar, 1);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.userIcon, 3);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.tvUserName, 4);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.layoutSex, 5);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.imgSex, 6);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.tvAge, 7);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.ivCaiFu, 8);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.tvIPAddress, 9);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.layoutFollow, 10);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.tvFollow, 11);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.tvFollowClear, 12);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.tvTitle, 13);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.voiceLayout, 14);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.ivPlay, 15);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.tvVideoLength, 16);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.flPicLayout, 17);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.tvTime, 18);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.layoutComment, 19);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.CommentBtn, 20);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.tvCommentNum, 21);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.layoutLike, 22);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.likeBtn, 23);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.tvLikeNum, 24);
        // The layout id here is view_line while the parent field is viewLine; only the slot
        // number, 25, links them.
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.view_line, 25);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.commentListLayout, 26);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.tvCommentTitle, 27);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.recyclerView, 28);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.userHead, 29);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.layoutInput, 30);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.ivPing, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings sizes the array at 32, one more than the highest slot, 31, so ivPing in slot 31
     * fits.
     */
    public ActivityDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the exact parameter order of the parent constructor; a
     * slot holding the wrong view type would throw ClassCastException here. Passing 0 as the local
     * field count registers no observable fields.
     */
    private ActivityDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[26]
            , (com.zhy.view.flowlayout.FlowLayout) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[10]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[11]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (com.lanrenia.baselib.widget.MoreTextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[25]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[14]
            );
        // Slot 0 is the root found by mapBindings. Its tag is cleared after mapping, and
        // setRootTag stores this binding on root so DataBindingUtil.getBinding(root) can find it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones value from the field initializer is replaced here by 0x2, so
        // hasPendingBindings reports true until the first binding pass.
        invalidateAll();
    }

    /**
     * Overwrites any earlier flags with the single bit 0x2, then asks the library to schedule
     * executeBindings. Both the flag reads and writes happen under the instance lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit remains, such as 0x2 after construction, and false only once
     * executeBindings has reset the flags to 0.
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
     * Only variable id 28 is accepted; its value goes through an unchecked cast, so an object of
     * another type throws ClassCastException. Every other id returns false, telling the caller the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setMDyanimicDetailtViewModel((com.lanrenia.xiyuApp.commounity.model.DyanimicDetailtViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested.
     */
    public void setMDyanimicDetailtViewModel(@Nullable com.lanrenia.xiyuApp.commounity.model.DyanimicDetailtViewModel MDyanimicDetailtViewModel) {
        this.mMDyanimicDetailtViewModel = MDyanimicDetailtViewModel;
    }

    /**
     * Always returns false, in line with the zero local field count passed to the parent.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets every dirty bit under the lock; there are no view expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
