/*
 * Binds UserLwqChildFra's list, empty-state and refresh views by id. The constructor fills the
 * five fields from the inflated source view, and unbind sets them back to null exactly once.
 */
package com.lanrenia.xiyuApp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrenia.xiyuApp.R;

public class UserLwqChildFra_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; it is cleared at the start of unbind.
   */
  private UserLwqChildFra target;

  public UserLwqChildFra_ViewBinding(UserLwqChildFra target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws IllegalStateException here, before initView
    // can use these fields.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserLwqChildFra target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.refreshLayout = null;
  }
}
