/*
 * Builds the login binding by mapping the root and twelve views with ids into an array, then
 * passes those views to the parent in the parent's parameter order. The constructor then schedules
 * a first pass. That pass runs executeBindings, which installs a checked-change listener on the
 * agree box whenever the full-rebind bit is set. The listener forwards each tick to whichever
 * LoginViewModel is current at that moment.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for activity_login: it resolves the views with ids and hands the agreement tick to the view model. */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so the ids
        // take slots 1 through 12.
        sViewsWithIds.put(R.id.tvAgreeTips, 1);
        sViewsWithIds.put(R.id.tvCurrentPhone, 2);
        sViewsWithIds.put(R.id.tvCurrentPhoneTips, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.tvPhoneLogin, 5);
        sViewsWithIds.put(R.id.agree, 6);
        sViewsWithIds.put(R.id.tvOtherLogin, 7);
        sViewsWithIds.put(R.id.tvRegister, 8);
        sViewsWithIds.put(R.id.videoView, 9);
        sViewsWithIds.put(R.id.layoutPhoneLogin, 10);
        sViewsWithIds.put(R.id.imgWx, 11);
        sViewsWithIds.put(R.id.imgQQ, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot numbers: agree comes from
        // slot 6, imgQQ from slot 12 and imgWx from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView) bindings[7]
            , (com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.VideoView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the next pass installs the agree listener.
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
        // Only BR.mLoginViewModel is accepted; for any other id the method stores nothing and
        // returns false.
        if (BR.mLoginViewModel == variableId) {
            setMLoginViewModel((com.lanrenia.xiyuApp.login.model.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMLoginViewModel(@Nullable com.lanrenia.xiyuApp.login.model.LoginViewModel mLoginViewModel) {
        // No dirty bit is set here, but the agree listener reads this field at tick time, so a
        // view model set after binding still receives the ticks.
        this.mMLoginViewModel = mLoginViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a rebind requested while the views
            // are being updated sets fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x2, so the listener is replaced only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // android:onCheckedChanged of agree: the tick reaches the view model the login buttons read
            this.agree.setOnCheckedChangeListener((button, checked) -> {
                // With no view model set the tick is dropped; checked is the box's new state.
                if (mMLoginViewModel != null) mMLoginViewModel.onCheckedChanged(checked);
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
