/*
 * List row model for one gift record that always reports item type 2, which separates it from
 * MultiEntityGiftListByUserBean1 rows of type 1 in the same list. All of its values are strings.
 */
package com.lanrenia.xiyuApp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @Description: 收到礼物列表展示
 */
public class MultiEntityGiftListByUserBean2 implements MultiItemEntity {

    public String allMoney;//收入
    public String createDate;//创建时间
    public String custNo;//用户号
    public String dzMoney;
    public String giftImg;//礼物头像
    public String headImg;//用户头像
    public String nickname;//用户昵称
    public String num;//数量
    public String uid;//uid


    @Override
    public int getItemType() {
        return 2;
    }

}
