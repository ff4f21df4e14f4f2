/*
 * Response wrapper holding a list of records. Each record names a guild, a house, an inviter and
 * an invitee, along with contract terms, a reason, type and status values, and create/update
 * bookkeeping. All of these values are strings, including the date and time fields.
 */
package com.lanrenia.xiyuApp.bean;

import com.lanrenia.baselibrary.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 保存、收到信息
 */


public class FindSignAndOverPageByUidBean extends BaseBean implements Serializable {

    public FindSignDataBean data;

    public static class FindSignDataBean implements Serializable{
        /**
         * Reached as data.list; both data and list read null until they are assigned.
         */
        public  List<FindSignDataListBean> list;
        public static class FindSignDataListBean implements Serializable{
            public String contractSituation;//合同情况
            public String contractYear;//签约年限
            public String createBy;
            public String createDate;
            public String createTime;
            public String delFlag;
            public String ghName;//公会名称
            public String ghNo;//公会号
            public String headImg;//公会主页头像
            public String houseId;//房屋ID
            public String houseName;//房名
            public String houseNo;//房屋房号
            public String id;
            public String invitee;//被邀请人
            public String inviter;//邀请人
            public String inviterUserNo;//邀请人ID
            public String isNewRecord;
            public String nickname;//昵称
            public String remarks;//邀请理由
            public String status;
            public String type;
            public String typeList;
            public String updateBy;
            public String updateDate;
            public String updateTime;
            public String applyType;//申请类型

            /**
             * Unlike the other fields, this name starts with a capital letter, and it is matched
             * exactly as spelled.
             */
            public String IdType;//身份类型
        }
    }
}
