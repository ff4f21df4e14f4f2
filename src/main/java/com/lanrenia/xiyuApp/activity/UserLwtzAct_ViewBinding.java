/*
 * Binds UserLwtzAct's back button, pager and two text views by id under a source view, and clears
 * those four fields on unbind, which can run only once.
 */
package com.lanrenia.xiyuApp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrenia.xiyuApp.R;

public class UserLwtzAct_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second call throws.
     */
    private UserLwtzAct target;

    public UserLwtzAct_ViewBinding(UserLwtzAct target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public UserLwtzAct_ViewBinding(UserLwtzAct target, View source) {
        this.target = target;

        // Throws with the quoted field name if the id is missing or the view has another type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    }

    @Override
    public void unbind() {
        UserLwtzAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.viewPager = null;
        target.tvName = null;
        target.tvState = null;
    }
}
