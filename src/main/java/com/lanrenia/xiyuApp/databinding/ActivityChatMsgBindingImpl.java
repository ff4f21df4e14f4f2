/*
 * Fills the ActivityChatMsgBinding view fields by locating views in an inflated activity_chat_msg
 * tree, and tracks whether a rebind is pending. sViewsWithIds maps each view id to an array slot.
 * The public constructor has ViewDataBinding.mapBindings walk the tree into a 40-slot array, and
 * the private constructor casts each slot to the type of its field. A single dirty-flag word is
 * shared by invalidateAll, hasPendingBindings and executeBindings, each guarding it by
 * synchronizing on the binding. No binding expression reads the view model, so executeBindings
 * only clears the flag.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityChatMsgBindingImpl extends ActivityChatMsgBinding {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the ids here take slots 1 to 39. For example,
        // R.id.backIcon maps to 3, and the private constructor passes bindings[3] as backIcon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar_placeholder, 1);
        sViewsWithIds.put(R.id.rl_actionbar, 2);
        sViewsWithIds.put(R.id.backIcon, 3);
        sViewsWithIds.put(R.id.tv_actionbar_center, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
        sViewsWithIds.put(R.id.fl_actionbar_right, 6);
        sViewsWithIds.put(R.id.ib_actionbar_right, 7);
        sViewsWithIds.put(R.id.ivBg, 8);
        sViewsWithIds.put(R.id.layoutTop, 9);
        sViewsWithIds.put(R.id.layoutHouse, 10);
        sViewsWithIds.put(R.id.imgHead, 11);
        sViewsWithIds.put(R.id.loding_live, 12);
        sViewsWithIds.put(R.id.tvHouseName, 13);
        sViewsWithIds.put(R.id.followLayout, 14);
        sViewsWithIds.put(R.id.layoutPlay, 15);
        sViewsWithIds.put(R.id.userIcon, 16);
        sViewsWithIds.put(R.id.tvPrice, 17);
        sViewsWithIds.put(R.id.tvTake, 18);
        sViewsWithIds.put(R.id.rv_message, 19);
        sViewsWithIds.put(R.id.layoutVoice, 20);
        sViewsWithIds.put(R.id.ivVoiceTime, 21);
        sViewsWithIds.put(R.id.ivVoiceVoing, 22);
        sViewsWithIds.put(R.id.tvVoiceTime, 23);
        sViewsWithIds.put(R.id.ivClear, 24);
        sViewsWithIds.put(R.id.layoutBottom, 25);
        sViewsWithIds.put(R.id.quickRv, 26);
        sViewsWithIds.put(R.id.layoutInput, 27);
        sViewsWithIds.put(R.id.chat_message_input, 28);
        sViewsWithIds.put(R.id.chat_voice_input, 29);
        sViewsWithIds.put(R.id.send_btn, 30);
        sViewsWithIds.put(R.id.voice_input_switch, 31);
        sViewsWithIds.put(R.id.pic_input_switch, 32);
        sViewsWithIds.put(R.id.video_input_switch, 33);
        sViewsWithIds.put(R.id.gift_input_switch, 34);
        sViewsWithIds.put(R.id.emLayout, 35);
        sViewsWithIds.put(R.id.tvEmoji, 36);
        sViewsWithIds.put(R.id.mineEmoji, 37);
        sViewsWithIds.put(R.id.tvComEmoji, 38);
        sViewsWithIds.put(R.id.emojiRecyclerView, 39);
    }

    public ActivityChatMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the array length: the root plus the 39 ids in sViewsWithIds. It must grow whenever
        // an id is added to the table, or the new slot index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityChatMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tracked observable fields, consistent with onFieldChange never reacting to a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.lanrenia.baselib.widget.TIMMentionEditText) bindings[28]
            , (android.widget.Button) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.FrameLayout) bindings[6]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[25]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[10]
            , (com.lanrenia.baselib.widget.CustomInsetLayout) bindings[0]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[27]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.ImageView) bindings[32]
            , (com.lanrenia.baselib.widget.HorizontalRecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[30]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (android.widget.ImageView) bindings[33]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[31]
            );
        // layoutInfo was filled from bindings[0], the root. Its layout tag is cleared once mapping
        // has used it.
        this.layoutInfo.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding on that view finds it
        // later.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 2L and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L is the only bit this class ever sets; any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 2L;
        }
        // requestRebind defers the work to a later frame; executePendingBindings runs it
        // immediately instead.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
        // 13 is the only id this binding accepts. A null value is stored as is, and a non-null
        // value of another type throws ClassCastException on the cast. Any other id changes
        // nothing and returns false.
        if (13 == variableId) {
            setMChatMsgViewModel((com.lanrenia.xiyuApp.msg.model.ChatMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMChatMsgViewModel(@Nullable com.lanrenia.xiyuApp.msg.model.ChatMsgViewModel MChatMsgViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, so no view
        // changes follow.
        this.mMChatMsgViewModel = MChatMsgViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to handle and it always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Setting the flag to zero ends the pending state. No view is touched because nothing
            // here reads a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
