/*
 * Row model for a month's income total that always reports item type 1, while
 * MultiEntityIncomeDataBean2 reports 2.
 */
package com.lanrenia.xiyuApp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @Description: 收入统计
 */
public class MultiEntityIncomeDataBean1 implements MultiItemEntity {

    public String totalMonthIncome;//总收入
    public String month;//收入时间
    public boolean isFiltrate;//是否是筛选的月份


    @Override
    public int getItemType() {
        return 1;
    }

}
