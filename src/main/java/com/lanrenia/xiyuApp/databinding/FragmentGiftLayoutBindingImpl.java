/*
 * Turns an inflated fragment_gift_layout tree into a binding by placing each id-bearing view into
 * a fifteen-slot array. Fourteen slots go to the parent constructor, and slot 0, the root
 * LinearLayout, is kept here. Binding state is a single dirty-flag word guarded by the instance
 * lock: the constructor makes it non-zero through invalidateAll, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view, because no view reads the view model.
 * The view model is stored either by setMUserGiftViewModel or by setVariable with its BR id.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for fragment_gift_layout (no binding expressions: it resolves the views with ids). */
public class FragmentGiftLayoutBindingImpl extends FragmentGiftLayoutBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the ids
     * fill slots 1 to 14 and the array size passed to mapBindings is 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCurrentCount, 1);
        sViewsWithIds.put(R.id.tvTotalCount, 2);
        sViewsWithIds.put(R.id.flLayout, 3);
        sViewsWithIds.put(R.id.itemLayout, 4);
        sViewsWithIds.put(R.id.giftView, 5);
        sViewsWithIds.put(R.id.giftName, 6);
        sViewsWithIds.put(R.id.giftCount, 7);
        sViewsWithIds.put(R.id.tvNum, 8);
        sViewsWithIds.put(R.id.flApprove, 9);
        sViewsWithIds.put(R.id.tvApprove, 10);
        sViewsWithIds.put(R.id.ivExplain, 11);
        sViewsWithIds.put(R.id.tvShou, 12);
        sViewsWithIds.put(R.id.tvSong, 13);
        sViewsWithIds.put(R.id.tvSort, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGiftLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array; for example, the view with id R.id.flApprove
        // lands in slot 9, which the private constructor passes as the first view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentGiftLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order, so each index
        // must match the table: tvCurrentCount is bindings[1] and tvTotalCount is bindings[2]. The
        // 0 means no observed fields, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (com.zhy.view.flowlayout.FlowLayout) bindings[9]
            , (com.lanrenia.xiyuApp.widget.FlowLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[12]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root, which has no entry in the id table and is cast here to LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups from the root find it.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call replaces that
        // with 0x2, so a new binding reports pending work until its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The rebind is requested after the lock is released, once the flag is visible to other
        // threads.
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

    /**
     * Returns true only for BR.mUserGiftViewModel; any other id changes nothing and returns false.
     * For that id, a value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mUserGiftViewModel == variableId) {
            setMUserGiftViewModel((com.lanrenia.xiyuApp.mine.model.UserGiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty flag and requests no rebind, which matches an
     * executeBindings that reads nothing.
     */
    public void setMUserGiftViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.UserGiftViewModel mUserGiftViewModel) {
        this.mMUserGiftViewModel = mUserGiftViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
