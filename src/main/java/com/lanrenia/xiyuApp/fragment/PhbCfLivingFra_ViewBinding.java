/*
 * Binds the two toggle buttons, the pager and the tab strip of a PhbCfLivingFra from a root view
 * in the constructor, and nulls those four fields in unbind().
 */
package com.lanrenia.xiyuApp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrenia.xiyuApp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PhbCfLivingFra_ViewBinding implements Unbinder {
    private PhbCfLivingFra target;

    /**
     * Each lookup is required, so the root must contain all four ids with matching view types or
     * construction throws.
     */
    public PhbCfLivingFra_ViewBinding(PhbCfLivingFra target, View source) {
        this.target = target;

        target.tvRb = Utils.findRequiredViewAsType(source, R.id.tvRb, "field 'tvRb'", TextView.class);
        target.tvZb = Utils.findRequiredViewAsType(source, R.id.tvZb, "field 'tvZb'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    }

    @Override
    public void unbind() {
        PhbCfLivingFra target = this.target;
        // A second unbind() throws, because this.target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRb = null;
        target.tvZb = null;
        target.viewPager = null;
        target.magicIndicator = null;
    }
}
