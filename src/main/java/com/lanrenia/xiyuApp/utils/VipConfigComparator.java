/*
 * Orders VIP config entries by ascending type; for example, type 1 against type 3 gives -2, so
 * type 1 sorts first.
 */
package com.lanrenia.xiyuApp.utils;

import com.lanrenia.xiyuApp.bean.VipConfigListBean;

import java.util.Comparator;

public class VipConfigComparator implements Comparator<VipConfigListBean.VipConfigBean> {
    @Override
    public int compare(VipConfigListBean.VipConfigBean o1, VipConfigListBean.VipConfigBean o2) {
        return o1.getType()-o2.getType();
    }
}
