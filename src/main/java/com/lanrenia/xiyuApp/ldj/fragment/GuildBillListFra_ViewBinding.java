/*
 * Fills GuildBillListFra's ryRoom and tvTitle from its inflated view when ButterKnife.bind runs,
 * and clears them on unbind.
 */
package com.lanrenia.xiyuApp.ldj.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrenia.xiyuApp.R;

public class GuildBillListFra_ViewBinding implements Unbinder {
  private GuildBillListFra target;

  public GuildBillListFra_ViewBinding(GuildBillListFra target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.ryRoom = Utils.findRequiredViewAsType(source, R.id.ryRoom, "field 'ryRoom'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GuildBillListFra target = this.target;
    // Unbinding twice throws, since the target is dropped the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryRoom = null;
    target.tvTitle = null;
  }
}
