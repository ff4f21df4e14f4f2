/*
 * Implements the H5 screen binding for a layout whose views carry no binding expressions. The
 * public constructor walks the inflated hierarchy once with mapBindings, which puts each view
 * found by id into the array slot given by sViewsWithIds. The private constructor then casts those
 * slots into the parent's typed fields. The dirty flag is set only by invalidateAll and cleared
 * only by executeBindings, which has nothing else to do, and the view-model setter stores its
 * reference without touching the flag.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for activity_h5_java_script (no binding expressions: it resolves the views with ids). */
public class ActivityH5JavaScriptBindingImpl extends ActivityH5JavaScriptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root; for
        // example R.id.webView maps to 3, so bindings[3] is cast to DWebView and becomes the
        // webView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlActionbar, 1);
        sViewsWithIds.put(R.id.view_status_bar_placeholder, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.backIcon, 4);
        sViewsWithIds.put(R.id.tv_actionbar_center, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityH5JavaScriptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root plus the five ids above, so the array has a slot for every index
        // that sViewsWithIds uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityH5JavaScriptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (wendu.dsbridge.DWebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then records this binding
        // on the root view so DataBindingUtil can find it again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super() returns, so the all-ones default below is already
        // set and this call replaces it with 0x2L and schedules a binding pass.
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
        // Only the view-model id is accepted; any other id returns false and changes nothing, and
        // a value of the wrong class under that id fails the cast with ClassCastException.
        if (BR.mH5CallJavaScriptViewModel == variableId) {
            setMH5CallJavaScriptViewModel((com.lanrenia.xiyuApp.main.model.H5CallJavaScriptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMH5CallJavaScriptViewModel(@Nullable com.lanrenia.xiyuApp.main.model.H5CallJavaScriptViewModel mH5CallJavaScriptViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mMH5CallJavaScriptViewModel = mH5CallJavaScriptViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing to react to, because super was given a local field count of 0 and no
        // observable fields are registered.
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
