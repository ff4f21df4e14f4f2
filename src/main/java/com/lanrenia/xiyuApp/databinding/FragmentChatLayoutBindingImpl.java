/*
 * Connects the chat fragment's layout to its binding. The constructor asks mapBindings to collect
 * the layout's views into a 17-slot array, indexed by the numbers in sViewsWithIds with the root
 * at slot 0. It then hands each slot, cast to its widget type, to the parent constructor. The only
 * variable setVariable accepts is the chat view model. mDirtyFlags tracks whether a rebind is
 * pending, and executeBindings only clears it because no view reads the model.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class FragmentChatLayoutBindingImpl extends FragmentChatLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {

        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // largest value here, 16, sets the array size of 17 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutFollow, 1);
        sViewsWithIds.put(R.id.tvAll, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.layoutTheme, 4);
        sViewsWithIds.put(R.id.noticeMsgLayout, 5);
        sViewsWithIds.put(R.id.tvNoticeMsg, 6);
        sViewsWithIds.put(R.id.tvAnnouncementNum, 7);
        sViewsWithIds.put(R.id.kefuLayout, 8);
        sViewsWithIds.put(R.id.tvKeFuNum, 9);
        sViewsWithIds.put(R.id.huodongLayout, 10);
        sViewsWithIds.put(R.id.tvActivityMsg, 11);
        sViewsWithIds.put(R.id.tvHuoDongNum, 12);
        sViewsWithIds.put(R.id.sysMsgLayout, 13);
        sViewsWithIds.put(R.id.tvMessageMsg, 14);
        sViewsWithIds.put(R.id.tvSysRedNum, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x2, and only
     * executeBindings brings it back to zero.
     */
    private long mDirtyFlags = -1L;

    public FragmentChatLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentChatLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the id map, e.g. R.id.rv
        // was put at 3, so bindings[3] is the one cast to RecyclerView. bindings[0] is the root
        // itself, cast to SmartRefreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[2]
            , (com.lanrenia.baselib.widget.UnreadCountTextView) bindings[7]
            , (com.lanrenia.baselib.widget.UnreadCountTextView) bindings[12]
            , (com.lanrenia.baselib.widget.UnreadCountTextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (com.lanrenia.baselib.widget.UnreadCountTextView) bindings[15]
            );
        // Clears the root's layout tag once mapping is done; setRootTag then records this binding
        // on the root so later lookups from the view return it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind pending under the lock, then schedules it;
                // hasPendingBindings returns true from here until executeBindings zeroes the
                // flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers hold, so a value written on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is handled; any other id returns false, and a non-null value of the wrong
        // type fails the cast with ClassCastException.
        if (14 == variableId) {
            setMChatViewModel((com.lanrenia.xiyuApp.msg.model.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMChatViewModel(@Nullable com.lanrenia.xiyuApp.msg.model.ChatViewModel MChatViewModel) {
        // Only stores the reference: no dirty bit is set and executeBindings reads nothing, so
        // replacing the model changes no view.
        this.mMChatViewModel = MChatViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
