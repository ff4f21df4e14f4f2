/*
 * Response wrapper for a list of guild member entries, each with a house title, a contract status,
 * a player number, role codes and a marker for the current user.
 */
package com.lanrenia.xiyuApp.bean;

import com.lanrenia.baselibrary.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 公会成员
 */
public class GonghuiCustBean extends BaseBean implements Serializable {

    public GonghuiCustListDataBean data;

    public static class GonghuiCustListDataBean implements Serializable{
        public List<GonghuiCustListBean> list;

        public static class GonghuiCustListBean implements Serializable{
            public String title;//签约房屋昵称
            public String contractStatus;//签约状态，0未签约、1已签约
            public String userNo;//玩家ID
            public String headImg;//房屋头像
            public String id;//房屋
            public String userType;//玩家身份，1普通用户、2是房屋成员、3是公会管理、4是成员
            /**
             * Declared as a String, so it must be compared against the text "true" rather than
             * used as a boolean.
             */
            public String self;//true是本人  false非本人
            /**
             * userType and userRole are separate coded strings whose code sets differ.
             */
            public String userRole;//1普通，2房屋，3公会，4平台
        }
    }
}
