/*
 * Response wrapper for one user's profile, covering identity, balances, levels, VIP, role and
 * state values. Every field except viewNew is a String, so numeric values must be parsed before
 * any arithmetic or comparison.
 */
package com.lanrenia.xiyuApp.bean;

import com.lanrenia.baselibrary.bean.BaseBean;

import java.io.Serializable;

/**
 * @Description: 获取当前用户信息
 */
public class FindShareUserBean extends BaseBean implements Serializable {

    public FindShareUser data;

    /**
     * Static nested and Serializable, so it can be created and passed on its own without an outer
     * FindShareUserBean.
     */
    public static class FindShareUser implements Serializable{
        public String lianghaoEndTime;//靓号到期时间
        public String nickname;//昵称
        public String phone;
        public String miZuan;//米钻
        public String shareNo;
        public String voiceInfo;
        public String signInfo;//签名
        public String age;
        public String imgs;
        public String meiLevel;
        public String realName;//真实姓名
        public String headImg;//头像
        public String irole;//角色

        public String miBalance;//米币
        public String meiliNum;//魅力值数额
        public String caiLevel;
        public String rongToken;
        public String id;
        public String idcard;//身份证号
        public String birthday;//生日
        public String qingLwDate;
        public String custNo;
        public String xingz;
        public String lianghaoId;
        public String pareId;
        public String custNoOld;
        public String groupId;
        public String isbao;
        public String isImg;
        public String isKe;
        public String miBalance1;
        public String readSysDate;
        public String openid;
        public String shareCode;//分享码
        public String jueName;
        public String online;
        public String vipJingyNum;
        public String vipId;
        public String vipEndTime;
        public String zhuanZuanIrole;
        public String userRole;
        public String sysNum;
        public String shanhu;
        public String shanhusum;
        public String userLabel;//标签
        public String isReal;
        public String xiaoMizuan;
        public String fangNo;
        public String isex;//性别
        /**
         * The only primitive field: it reads 0 when not set, whereas every String field reads
         * null.
         */
        public int viewNew;
    }
}
