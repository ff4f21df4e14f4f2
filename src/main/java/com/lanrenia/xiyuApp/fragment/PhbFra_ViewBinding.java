/*
 * Binds the tab strip, pager and back image of a PhbFra from a root view, and clears the three
 * fields again in unbind(). A missing or mistyped view fails at bind time.
 */
package com.lanrenia.xiyuApp.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrenia.xiyuApp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PhbFra_ViewBinding implements Unbinder {
    private PhbFra target;

    public PhbFra_ViewBinding(PhbFra target, View source) {
        this.target = target;

        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Taking the target into a local and nulling the field first makes a repeated unbind()
        // throw instead of silently doing nothing.
        PhbFra target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.viewPager = null;
        target.ivBack = null;
    }
}
