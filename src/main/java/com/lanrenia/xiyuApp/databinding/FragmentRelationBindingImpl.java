/*
 * Concrete binding for fragment_relation that locates its views and keeps a dirty-flag word for
 * rebinding. The public constructor has mapBindings walk the root and fill a 15-slot array,
 * placing each id-bearing view at the fixed index given by sViewsWithIds. The private constructor
 * casts those slots into the parent's fields, ties the root to this binding and marks it dirty.
 * executeBindings only clears the flags, so no model value reaches the views, and setVariable and
 * the setter just store the model.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class FragmentRelationBindingImpl extends FragmentRelationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the array indices cast in the private constructor. Slot 0 is the root,
        // so the highest index here, 14, makes the array size passed to mapBindings 15.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivExplain, 2);
        sViewsWithIds.put(R.id.ivCardBg, 3);
        sViewsWithIds.put(R.id.userBigIconLeft, 4);
        sViewsWithIds.put(R.id.userWebpLeft, 5);
        sViewsWithIds.put(R.id.tvNameLeft, 6);
        sViewsWithIds.put(R.id.ivHeartBg, 7);
        sViewsWithIds.put(R.id.tvBindDay, 8);
        sViewsWithIds.put(R.id.ivLabel, 9);
        sViewsWithIds.put(R.id.userBigIconRight, 10);
        sViewsWithIds.put(R.id.userWebpRight, 11);
        sViewsWithIds.put(R.id.tvNameRight, 12);
        sViewsWithIds.put(R.id.tvBosom, 13);
        sViewsWithIds.put(R.id.flLayout, 14);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentRelationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order: flLayout comes first yet
     * reads bindings[14], matching R.id.flLayout's entry above.
     */
    private FragmentRelationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.view.flowlayout.FlowLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        // Slot 0 holds the layout root; if the root is not a NestedScrollView, this cast throws
        // ClassCastException.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Empties the root's plain view tag. setRootTag then links root to this binding, which
        // lets DataBindingUtil.getBinding find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it narrows the value
        // to 0x2 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value, including the all-ones initial value, with 0x2; any
                // nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to schedule executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This lock pairs with invalidateAll and executeBindings, which write the flags under the
        // same monitor.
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
        // Only variable id 129 is accepted. The value is cast, so a non-RelationViewModel object
        // throws ClassCastException, while null is stored as is; any other id returns false and
        // changes nothing.
        if (129 == variableId) {
            setMRelationViewModel((com.lanrenia.xiyuApp.mine.model.RelationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMRelationViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.RelationViewModel MRelationViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested, and since
        // executeBindings writes no views, the view tree is unaffected.
        this.mMRelationViewModel = MRelationViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so nothing is observed and there is never
        // a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. For example, after construction the
            // flags are 0x2 and hasPendingBindings returns true; after this runs they are 0 and it
            // returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones only until the private constructor's invalidateAll sets 0x2; every read and write
     * happens under this object's monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
