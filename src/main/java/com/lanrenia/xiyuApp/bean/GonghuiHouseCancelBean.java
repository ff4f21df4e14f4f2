/*
 * Response wrapper for a list of cancellation requests. Each request carries the applicant's
 * nickname, id and avatar, room and house numbers, a reason, the request time and the contract
 * terms.
 */
package com.lanrenia.xiyuApp.bean;

import com.lanrenia.baselibrary.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 申请解约列表
 */
public class GonghuiHouseCancelBean extends BaseBean implements Serializable {

    public GonghuiHouseCancelDataBean data;

    public static class GonghuiHouseCancelDataBean implements Serializable{
        public List<GonghuiHouseCancelLisBean> list;


        public static class GonghuiHouseCancelLisBean implements Serializable{
            public String nickname;//昵称
            public String id;//玩家id
            public String headImg;//头像
            public String ucode;//房间号
            public String remarks;//申请理由
            public String houseNo;//房屋id
            public String applyTime;//申请时间
            public String contractYear;//签约年限
            /**
             * Like applyTime, this is a plain string and is not parsed here.
             */
            public String contractTime;
            public String contractSituation;//合同情况
        }
    }

}
