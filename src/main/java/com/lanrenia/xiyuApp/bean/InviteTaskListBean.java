/*
 * Response wrapper for a list of invitation records, with a count alongside the list. Each record
 * implements MultiItemEntity and reports its status as its item type, so a multi-type list adapter
 * chooses the row layout from status.
 */
package com.lanrenia.xiyuApp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanrenia.baselibrary.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class InviteTaskListBean extends BaseBean implements Serializable {

    public InviteTaskBean data;

    /**
     * Non-static inner classes: each InviteTaskBean belongs to an InviteTaskListBean, and each
     * InviteListBean belongs to an InviteTaskBean.
     */
    public class InviteTaskBean implements Serializable {

        public int count;
        public List<InviteListBean> list;

        public class InviteListBean implements Serializable, MultiItemEntity {
            public String contractYear;
            public String uid;
            public String remark;
            public String headImg;
            public String typeList;
            public String createTime;
            public String inviterUserNo;
            public String id;
            public String houseNo;
            public String invitee;
            public String ghName;
            public String nickname;
            public String inviter;
            public String expireTime;
            public String houseName;
            public String type;
            public String ghNo;
            public String updateTime;
            public String remarks;
            public String ghId;
            public String houseId;
            public int status;

            public String isGl;

            @Override
            public int getItemType() {
                // status is an int that reads 0 when unset, so such a record reports type 0, while
                // a record with status 2 reports type 2.
                return status;
            }
        }
    }
}
