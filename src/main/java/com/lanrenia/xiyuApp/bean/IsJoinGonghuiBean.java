/*
 * Response wrapper whose data carries three string codes for role, guild state and membership,
 * each of which is compared as text.
 */
package com.lanrenia.xiyuApp.bean;

import com.lanrenia.baselibrary.bean.BaseBean;

import java.io.Serializable;

public class IsJoinGonghuiBean extends BaseBean implements Serializable {
    public Result data;

    public static class Result implements Serializable{
        public String userRole;//1平台，2房屋，3公会，4会员
        public String ghState;//0签约中，1正式会员
        public String isGh;//0未加入，1加入
    }
}
