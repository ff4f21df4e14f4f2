/*
 * Connects UserMpqAct's annotated view fields to views in a layout and later clears them. The
 * one-argument constructor searches the activity window's decor view. The two-argument constructor
 * assigns each field by id, checking the expected view class and naming the field for error
 * messages. unbind drops the target first, so a second call throws, then nulls each field the
 * constructor set.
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

public class UserMpqAct_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private UserMpqAct target;

  @UiThread
  public UserMpqAct_ViewBinding(UserMpqAct target) {
    // Passes the decor view so that lookups cover all content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserMpqAct_ViewBinding(UserMpqAct target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or refers to another view type,
    // instead of leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.ivHeadImg, "field 'ivHeadImg'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvDianliang = Utils.findRequiredViewAsType(source, R.id.tvDianliang, "field 'tvDianliang'", TextView.class);
    target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.ivQuestion, "field 'ivQuestion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMpqAct target = this.target;
    // Prevents a second unbind from running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same ten fields the constructor assigned, so the activity no longer holds its
    // views.
    target.recyclerView = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.refreshLayout = null;
    target.ivBack = null;
    target.ivHeadImg = null;
    target.tvNickname = null;
    target.tvDianliang = null;
    target.ivQuestion = null;
  }
}
