/*
 * Binds every view field of a PhbCfLivingChildFra to a view found by id under a given root view,
 * then clears all of those fields again on unbind. The constructor does the lookups, and unbind()
 * releases them. Most fields form three parallel groups suffixed 01, 02 and 03. Each group holds
 * an image, a text, a nickname, a sex icon and its container, an age, a show-value text, a
 * circular head image, a frame and a type text. The rest are the list, the empty-state views and
 * the refresh layout.
 */
package com.lanrenia.xiyuApp.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrenia.xiyuApp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Butter Knife Unbinder for PhbCfLivingChildFra. An instance lives from construction until
 * unbind(), and during that time the fragment's view fields point into one inflated layout.
 */
public class PhbCfLivingChildFra_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live. unbind() sets it to null, which is how a second
     * unbind() is detected.
     */
    private PhbCfLivingChildFra target;

    /**
     * source must be the root that contains every id below. The fragment's fields are assigned in
     * place, so the fragment can use them as soon as this returns.
     */
    public PhbCfLivingChildFra_ViewBinding(PhbCfLivingChildFra target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the quoted field if the id is
        // absent or the view has a different type. A layout change that drops or retypes any of
        // these views therefore breaks binding, not later use.
        target.ivCf02 = Utils.findRequiredViewAsType(source, R.id.ivCf02, "field 'ivCf02'", AppCompatImageView.class);
        target.tvCf02 = Utils.findRequiredViewAsType(source, R.id.tvCf02, "field 'tvCf02'", TextView.class);
        target.ivCf01 = Utils.findRequiredViewAsType(source, R.id.ivCf01, "field 'ivCf01'", AppCompatImageView.class);
        target.tvCf01 = Utils.findRequiredViewAsType(source, R.id.tvCf01, "field 'tvCf01'", TextView.class);
        target.ivCf03 = Utils.findRequiredViewAsType(source, R.id.ivCf03, "field 'ivCf03'", AppCompatImageView.class);
        target.tvCf03 = Utils.findRequiredViewAsType(source, R.id.tvCf03, "field 'tvCf03'", TextView.class);
        // The list, the no-data image, text and container, and the SmartRefreshLayout are single
        // views shared by the whole page, unlike the numbered groups.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvNickName02 = Utils.findRequiredViewAsType(source, R.id.tvNickName02, "field 'tvNickName02'", TextView.class);
        target.ivSex02 = Utils.findRequiredViewAsType(source, R.id.ivSex02, "field 'ivSex02'", ImageView.class);
        target.tvAge02 = Utils.findRequiredViewAsType(source, R.id.tvAge02, "field 'tvAge02'", TextView.class);
        target.llSex02 = Utils.findRequiredViewAsType(source, R.id.llSex02, "field 'llSex02'", LinearLayout.class);
        target.tvShowval02 = Utils.findRequiredViewAsType(source, R.id.tvShowval02, "field 'tvShowval02'", TextView.class);
        target.ivHeadImg02 = Utils.findRequiredViewAsType(source, R.id.ivHeadImg02, "field 'ivHeadImg02'", CircleImageView.class);
        target.fl02 = Utils.findRequiredViewAsType(source, R.id.fl02, "field 'fl02'", FrameLayout.class);
        target.tvNickName01 = Utils.findRequiredViewAsType(source, R.id.tvNickName01, "field 'tvNickName01'", TextView.class);
        target.ivSex01 = Utils.findRequiredViewAsType(source, R.id.ivSex01, "field 'ivSex01'", ImageView.class);
        target.tvAge01 = Utils.findRequiredViewAsType(source, R.id.tvAge01, "field 'tvAge01'", TextView.class);
        target.llSex01 = Utils.findRequiredViewAsType(source, R.id.llSex01, "field 'llSex01'", LinearLayout.class);
        target.tvShowval01 = Utils.findRequiredViewAsType(source, R.id.tvShowval01, "field 'tvShowval01'", TextView.class);
        target.ivHeadImg01 = Utils.findRequiredViewAsType(source, R.id.ivHeadImg01, "field 'ivHeadImg01'", CircleImageView.class);
        target.fl01 = Utils.findRequiredViewAsType(source, R.id.fl01, "field 'fl01'", FrameLayout.class);
        target.tvNickName03 = Utils.findRequiredViewAsType(source, R.id.tvNickName03, "field 'tvNickName03'", TextView.class);
        target.ivSex03 = Utils.findRequiredViewAsType(source, R.id.ivSex03, "field 'ivSex03'", ImageView.class);
        target.tvAge03 = Utils.findRequiredViewAsType(source, R.id.tvAge03, "field 'tvAge03'", TextView.class);
        target.llSex03 = Utils.findRequiredViewAsType(source, R.id.llSex03, "field 'llSex03'", LinearLayout.class);
        target.tvShowval03 = Utils.findRequiredViewAsType(source, R.id.tvShowval03, "field 'tvShowval03'", TextView.class);
        target.ivHeadImg03 = Utils.findRequiredViewAsType(source, R.id.ivHeadImg03, "field 'ivHeadImg03'", CircleImageView.class);
        target.fl03 = Utils.findRequiredViewAsType(source, R.id.fl03, "field 'fl03'", FrameLayout.class);
        target.tvType02 = Utils.findRequiredViewAsType(source, R.id.tvType02, "field 'tvType02'", TextView.class);
        target.tvType01 = Utils.findRequiredViewAsType(source, R.id.tvType01, "field 'tvType01'", TextView.class);
        target.tvType03 = Utils.findRequiredViewAsType(source, R.id.tvType03, "field 'tvType03'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying the target to a local and nulling this.target first means that a repeated call
        // hits the guard below. A call that gets past it still has the fragment to clear.
        PhbCfLivingChildFra target = this.target;
        // Calling unbind() twice is a usage error and throws rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the destroyed view tree. Code in
        // the fragment that touches these fields after unbind sees null.
        target.ivCf02 = null;
        target.tvCf02 = null;
        target.ivCf01 = null;
        target.tvCf01 = null;
        target.ivCf03 = null;
        target.tvCf03 = null;
        target.recyclerView = null;
        target.ivNoData = null;
        target.tvNoData = null;
        target.llNoData = null;
        target.refreshLayout = null;
        target.tvNickName02 = null;
        target.ivSex02 = null;
        target.tvAge02 = null;
        target.llSex02 = null;
        target.tvShowval02 = null;
        target.ivHeadImg02 = null;
        target.fl02 = null;
        target.tvNickName01 = null;
        target.ivSex01 = null;
        target.tvAge01 = null;
        target.llSex01 = null;
        target.tvShowval01 = null;
        target.ivHeadImg01 = null;
        target.fl01 = null;
        target.tvNickName03 = null;
        target.ivSex03 = null;
        target.tvAge03 = null;
        target.llSex03 = null;
        target.tvShowval03 = null;
        target.ivHeadImg03 = null;
        target.fl03 = null;
        target.tvType02 = null;
        target.tvType01 = null;
        target.tvType03 = null;
    }
}
