/*
 * Response wrapper for one house record: data holds the house's string fields and a nested gh
 * object that carries only an id. Every nested class is static and Serializable, so the whole tree
 * serializes along with the outer bean.
 */
package com.lanrenia.xiyuApp.bean;

import com.lanrenia.baselibrary.bean.BaseBean;

import java.io.Serializable;

/**
 * @Description: 查询公会下房屋
 */
public class FindHouseByRoomBean extends BaseBean implements Serializable {

    public FindHouseByRoom data;

    public static class FindHouseByRoom implements Serializable{
        /**
         * The guild id is reached as data.gh.id, and each of those references reads null until it
         * is assigned.
         */
        public GhBean gh;

        public String endCreateDate;//结束时间
        public String houseNo;//房屋编号
        public String fangUid;//房主id
        public String bgImg;//房屋背景照片
        public String title;//房屋昵称
        public String houseImg;//房屋主页头像
        public String hotNum;//房屋人气

        public String beginCreateDate;
        public String isSuo;//是否上锁
        public String custNo;
        public String status;

        public String hotNum2;
        public String pass;
        public String changNo;
        public String openDate;
        public String isNew;
        public String wujiu;
        public String content;
        public String maitype;
        public String pktype;
        public String type;
        public String wanInfo;

        public static class GhBean implements Serializable{
            public String id;
        }
    }
}
