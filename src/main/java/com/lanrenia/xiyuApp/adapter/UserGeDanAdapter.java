/*
 * Shows entries as item_gd_user rows, putting only each bean's name into tvName; no other field of
 * the bean is read.
 */
package com.lanrenia.xiyuApp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.DataListBean;

import java.util.List;

public class UserGeDanAdapter extends BaseQuickAdapter<DataListBean, BaseViewHolder> {

    public UserGeDanAdapter(List<DataListBean> data) {
        super(R.layout.item_gd_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataListBean item) {
        helper.setText(R.id.tvName,item.name);
    }
}
