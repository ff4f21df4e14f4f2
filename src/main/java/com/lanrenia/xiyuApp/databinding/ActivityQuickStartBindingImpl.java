/*
 * Concrete binding for activity_quick_start. A static table assigns fourteen view ids to slots 1
 * to 14, and mapBindings fills a fifteen-slot array from the view tree. The constructor passes
 * every slot, including the root in slot 0, to the parent. Pending work lives in one flag word
 * under the instance lock: the constructor and invalidateAll set it, hasPendingBindings reads it,
 * and executeBindings clears it without updating any view. setVariable accepts one id and stores
 * the QuickStartViewModel.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityQuickStartBindingImpl extends ActivityQuickStartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the ids and start at 1, with slot 0 kept for the root.
        // game_container gets 1 and send_btn gets 14.
        sViewsWithIds.put(R.id.game_container, 1);
        sViewsWithIds.put(R.id.view_status_bar_placeholder, 2);
        sViewsWithIds.put(R.id.moreIcon, 3);
        sViewsWithIds.put(R.id.roomUserInfoLayout, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.onLineLayout, 7);
        sViewsWithIds.put(R.id.llOnlineLayout, 8);
        sViewsWithIds.put(R.id.room_chat_view, 9);
        sViewsWithIds.put(R.id.layoutBottom, 10);
        sViewsWithIds.put(R.id.voiceBtn, 11);
        sViewsWithIds.put(R.id.layoutInput, 12);
        sViewsWithIds.put(R.id.chat_message_input, 13);
        sViewsWithIds.put(R.id.send_btn, 14);
    }
    // pending rebind bits
    private long mDirtyFlags = -1L;

    public ActivityQuickStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 covers the root plus slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityQuickStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's field order, not slot order. chatMessageInput takes slot 13,
        // llContentLayout takes the root in slot 0, and voiceBtn takes slot 11. Because several
        // casts share a type, such as the four ShapeConstraintLayout ones, a misplaced index would
        // compile yet bind the wrong panel.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[10]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[7]
            , (com.lanrenia.xiyuApp.game.widget.SceneRoomChatView) bindings[9]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[4]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        // llContentLayout is the root, so the plain tag is cleared on it directly, without a
        // separate root field. setRootTag then records this binding on root.
        this.llContentLayout.setTag(null);
        setRootTag(root);
        // Ensures one executeBindings pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind, and the rebind is requested after the
                // lock is released.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 120 is the only id this binding accepts. Others return false and leave the model
        // unchanged, and a non-QuickStartViewModel object fails at the cast.
        if (120 == variableId) {
            setMQuickStartViewModel((com.lanrenia.xiyuApp.game.model.QuickStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMQuickStartViewModel(@Nullable com.lanrenia.xiyuApp.game.model.QuickStartViewModel MQuickStartViewModel) {
        // Stores the model without setting flags or requesting a rebind, because no view
        // expression reads it.
        this.mMQuickStartViewModel = MQuickStartViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
