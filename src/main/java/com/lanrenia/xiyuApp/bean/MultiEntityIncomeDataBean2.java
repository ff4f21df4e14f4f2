package com.lanrenia.xiyuApp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @Description: 月收入统计
 */
public class MultiEntityIncomeDataBean2 implements MultiItemEntity {

    public String ucode;//房间号
    public String houseName;//房屋名
    public String houseNo;//房屋号
    public String totalMonthIncome;//月收入，月份总收入
    public String date;//日期
    public String nickname;//用户昵称
    public String month;//收入时间
    public String monthIncome;//月收入
    public String avatar;//房屋头像
    public String uid;
    public String dayIncome;//日收入

    @Override
    public int getItemType() {
        // Fixed type 2 marks income detail rows under a month row of type 1. All values are
        // Strings.
        return 2;
    }

}
