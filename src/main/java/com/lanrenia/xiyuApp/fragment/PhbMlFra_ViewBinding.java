/*
 * Connects fifteen views from PhbMlFra's layout to its fields: a list with pull-to-refresh, an
 * empty-state group, a countdown view, and several header texts and avatar images. Construction
 * resolves every id through ButterKnife's findRequiredViewAsType, so a layout that lacks any of
 * them fails at bind time rather than later. unbind releases the fragment and nulls the same
 * fields, so the views are no longer referenced once the fragment's view is gone.
 */
package com.lanrenia.xiyuApp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.widget.CountDownTimerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PhbMlFra_ViewBinding implements Unbinder {
  private PhbMlFra target;

  /**
   * source is the root view searched for each id. Results go into target in the order listed, so a
   * failing lookup stops binding partway, with the earlier fields already set.
   */
  public PhbMlFra_ViewBinding(PhbMlFra target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerMl, "field 'recyclerView'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvGxtime = Utils.findRequiredViewAsType(source, R.id.tvGxtime, "field 'tvGxtime'", TextView.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.ivHeadImg, "field 'ivHeadImg'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.ivCf = Utils.findRequiredViewAsType(source, R.id.ivCf, "field 'ivCf'", AppCompatImageView.class);
    target.tvCf = Utils.findRequiredViewAsType(source, R.id.tvCf, "field 'tvCf'", TextView.class);
    target.tvIdNum = Utils.findRequiredViewAsType(source, R.id.tvIdNum, "field 'tvIdNum'", TextView.class);
    target.countDownTimerView = Utils.findRequiredViewAsType(source, R.id.countDownTimerView, "field 'countDownTimerView'", CountDownTimerView.class);
    target.tvTit = Utils.findRequiredViewAsType(source, R.id.tvTit, "field 'tvTit'", TextView.class);
    target.ivHeadUser = Utils.findRequiredViewAsType(source, R.id.ivHeadUser, "field 'ivHeadUser'", CircleImageView.class);
    target.tvPaiming = Utils.findRequiredViewAsType(source, R.id.tvPaiming, "field 'tvPaiming'", TextView.class);
  }

  @Override
  public void unbind() {
    PhbMlFra target = this.target;
    // target is nulled just below, so a repeated call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulling mirrors the constructor's assignments one for one, so a field added there must
    // also be cleared here.
    target.recyclerView = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.refreshLayout = null;
    target.tvGxtime = null;
    target.ivHeadImg = null;
    target.tvNickName = null;
    target.ivCf = null;
    target.tvCf = null;
    target.tvIdNum = null;
    target.countDownTimerView = null;
    target.tvTit = null;
    target.ivHeadUser = null;
    target.tvPaiming = null;
  }
}
