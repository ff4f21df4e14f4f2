/*
 * List row model that always reports item type 1, so a multi-type adapter can tell it apart from
 * MultiEntityGiftListByUserBean2, which reports 2.
 */
package com.lanrenia.xiyuApp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @Description: 收到礼物列表展示
 */
public class MultiEntityGiftListByUserBean1 implements MultiItemEntity {

    public String allMoney;//所有收到礼物的钻石
    public String month;//收入时间
    public boolean isFiltrate;//是否是筛选的月份


    @Override
    public int getItemType() {
        return 1;
    }

}
