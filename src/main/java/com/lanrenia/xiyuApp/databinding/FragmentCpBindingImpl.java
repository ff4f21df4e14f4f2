/*
 * Binds fragment_cp by resolving its views once, with no expressions to evaluate. mapBindings
 * fills a five-slot array: slot 0 is the root LinearLayout, and slots 1 to 4 are the views with
 * ids cardStack, indicator, viewPager and viewStatusBar. The private constructor casts each slot
 * to its widget type and hands the four views to the parent in that order. setMCpViewModel only
 * stores the model, and executeBindings only resets the dirty flags that invalidateAll raised.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for fragment_cp (no binding expressions: it resolves the views with ids). */
public class FragmentCpBindingImpl extends FragmentCpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbers start at 1 because slot 0 holds the root; each number must match the index the
        // constructor reads below.
        sViewsWithIds.put(R.id.cardStack, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.viewStatusBar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus four id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction fails with
        // ClassCastException; for example, slot 1, the cardStack view, must be a FanCardStack.
        super(bindingComponent, root, 0
            , (com.lanrenia.xiyuApp.cp.ui.FanCardStack) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Other ids return false, so callers learn this layout has no such variable.
        if (BR.mCpViewModel == variableId) {
            setMCpViewModel((com.lanrenia.xiyuApp.commounity.model.CpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMCpViewModel(@Nullable com.lanrenia.xiyuApp.commounity.model.CpViewModel mCpViewModel) {
        // No rebind is requested, so nothing in the layout reacts to a new model.
        this.mMCpViewModel = mCpViewModel;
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
