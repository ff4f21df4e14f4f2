/*
 * Response wrapper for a list of house entries, each with an id, an avatar, a name and a house
 * number. Both data and list read null until assigned, so readers reach entries through data.list
 * after checking each.
 */
package com.lanrenia.xiyuApp.bean;

import com.lanrenia.baselibrary.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 查看当前账号绑定过的用户信息集合
 */
public class HouseUserPageByUserBean extends BaseBean implements Serializable {

    public HouseUserPageByUserDataBean data;

    public static class HouseUserPageByUserDataBean implements Serializable{
        public List<HouseUserPageByUserListBean> list;

        public static class HouseUserPageByUserListBean implements Serializable{
            public String id;//房屋id
            public String headImg;//房屋头像
            public String nickname;//房屋名称
            public String userNo;//房屋房号
        }
    }

}
