/*
 * Binds fifteen views of a PhbCfFra to that fragment's fields and clears them again on unbind. The
 * constructor resolves each id in the source view and casts it to the field's type. unbind first
 * detaches the target, then nulls every field it set, so the two methods must list the same
 * fields.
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

public class PhbCfFra_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private PhbCfFra target;

  /**
   * Every lookup is required. A missing id, or a view of another class in source, throws before
   * the fragment can use any field, and the quoted field name appears in the message.
   */
  public PhbCfFra_ViewBinding(PhbCfFra target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
    // The type check here is against CountDownTimerView, so the layout must declare that class or
    // a subclass under this id.
    target.countDownTimerView = Utils.findRequiredViewAsType(source, R.id.countDownTimerView, "field 'countDownTimerView'", CountDownTimerView.class);
    target.tvTit = Utils.findRequiredViewAsType(source, R.id.tvTit, "field 'tvTit'", TextView.class);
    target.ivHeadUser = Utils.findRequiredViewAsType(source, R.id.ivHeadUser, "field 'ivHeadUser'", CircleImageView.class);
    target.tvPaiming = Utils.findRequiredViewAsType(source, R.id.tvPaiming, "field 'tvPaiming'", TextView.class);
  }

  @Override
  public void unbind() {
    PhbCfFra target = this.target;
    // Makes unbind one-shot; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding views after its layout is gone.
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
