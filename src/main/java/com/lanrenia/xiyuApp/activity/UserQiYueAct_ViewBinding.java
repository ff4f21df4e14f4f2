/*
 * Connects UserQiYueAct's annotated view fields to views in a layout and later clears them. The
 * one-argument constructor uses the activity window's decor view as the search root. The
 * two-argument constructor assigns fourteen fields by id, checking each against its expected class
 * and naming the field in error messages. unbind clears the target reference before anything else,
 * so a repeated call throws an IllegalStateException, then nulls the same fourteen fields.
 */
package com.lanrenia.xiyuApp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrenia.xiyuApp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserQiYueAct_ViewBinding implements Unbinder {
  /**
   * The target activity, kept only until unbind. Null afterwards means the bindings are cleared.
   */
  private UserQiYueAct target;

  @UiThread
  public UserQiYueAct_ViewBinding(UserQiYueAct target) {
    // Passes the decor view so that lookups cover everything set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserQiYueAct_ViewBinding(UserQiYueAct target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type, so the activity
    // never gets a silently null field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.ivQuestion, "field 'ivQuestion'", ImageView.class);
    target.ivUHeadimg = Utils.findRequiredViewAsType(source, R.id.ivUHeadimg, "field 'ivUHeadimg'", CircleImageView.class);
    target.tvBiaoqian = Utils.findRequiredViewAsType(source, R.id.tvBiaoqian, "field 'tvBiaoqian'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tvCreateDate, "field 'tvCreateDate'", TextView.class);
    target.ivOHeadImg = Utils.findRequiredViewAsType(source, R.id.ivOHeadImg, "field 'ivOHeadImg'", CircleImageView.class);
    target.tvBiaoqian2 = Utils.findRequiredViewAsType(source, R.id.tvBiaoqian2, "field 'tvBiaoqian2'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserQiYueAct target = this.target;
    // Stops a second unbind from running after the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity's views be released after unbind.
    target.ivBack = null;
    target.ivQuestion = null;
    target.ivUHeadimg = null;
    target.tvBiaoqian = null;
    target.tvInfo = null;
    target.tvCreateDate = null;
    target.ivOHeadImg = null;
    target.tvBiaoqian2 = null;
    target.llTop = null;
    target.recyclerView = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.refreshLayout = null;
  }
}
