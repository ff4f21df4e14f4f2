// Stand-in for Tencent TUIKit TIMCommon (not served): list adapter of pop-up menu entries (one text row each).
package com.tencent.qcloud.tuikit.timcommon.component.action;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class PopDialogAdapter extends BaseAdapter {
    private List<PopMenuAction> dataSource = new ArrayList<>();

    public void setDataSource(List<PopMenuAction> dataSource) { this.dataSource = dataSource; notifyDataSetChanged(); }
    @Override public int getCount() { return dataSource.size(); }
    @Override public PopMenuAction getItem(int position) { return dataSource.get(position); }
    @Override public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This stub shows each row as a bare TextView with 12 dp padding (36 px at density 3).
        // TUIKit inflates its own menu row layout instead.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        int pad = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setText(getItem(position).getActionName());
        return tv;
    }
}
