/*
 * Response envelope extending BaseBean: top-level strings, a nested Result holding one user's
 * profile details, and dataList holding list rows as L_DataListBean, which GuildBillListFra reads.
 * Every scalar value, including counts, page totals and flags, is a String, so callers must parse
 * or compare text rather than read numbers or booleans. Result is a static nested class, while
 * VipInfo, House, DlgiftList and DlgiftTzList are inner classes, so each of their instances holds
 * a reference to an enclosing L_ResultBean.
 */
package com.lanrenia.xiyuApp.ldj.bean;

import com.lanrenia.baselibrary.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class L_ResultBean extends BaseBean implements Serializable {

    public String rytoken;
    public String apptoken;
    public String uid;
    public String isfa;
    public String isPerfect;
    public Result result;
    public String zongzijin;
    public String zongliushui;
    public String tuichuEnddate;
    /**
     * Paging totals arrive as text; parse them before any arithmetic, and expect Integer.parseInt
     * to throw on an empty or non-numeric value.
     */
    public String totalCount;
    public String totalPage;
    /**
     * Holds the list rows; GuildBillListFra reads only the first element and its subs.
     */
    public List<L_DataListBean> dataList;
    public String phone;
    public List<String> urlList;

    /**
     * Being static, Result can be created without an L_ResultBean instance, unlike the inner
     * classes declared after it.
     */
    public static class Result implements Serializable {
        public String miZuan;
        public String miBalance;
        public String xiaoMizuan;
        public String realName;    //真实姓名
        public String custNo;
        public String vipleve;
        public String isbao;
        public String nickname;
        public String qingshaonianMoshiState;
        public String oid;
        public String id;
        public String online;
        public String phone;
        public String wxNick;
        public String birthDay;
        public String xingz;
        public String zhuanIrole;
        public String icon1;
        public String idcard;
        public String isex;
        /**
         * headimg and headImg are separate fields because Java names are case-sensitive; this
         * class does not copy a value from one into the other.
         */
        public String headimg;
        public String headImg;
        public String isGh;
        public String isFollow;
        public String wenzisupeinum;
        public String isMy;
        public String isQiyue;
        public String qiyueId;
        public String shengxianId;//生肖id
        public String shengxianName;//生肖名称
        public String fangId;
        public String ifLianghao;
        public String isDiao;
        /**
         * meiLevel and meilevel, like caiLevel and cailevel and userLabel and userlabel below, are
         * also separate fields, each holding its own value.
         */
        public String meiLevel;
        public String meilevel;
        public String meiicon;
        public String nianl;
        public String vipicon;
        public String caiicon;
        public String isSetPwd;
        public String caiLevel;
        public String cailevel;
        public String signInfo;
        public String isImg;
        public String zuoj;
        public String ghname;
        public String qpKuang;
        public String viewNew;
        public String headKuang;    //头像框
        public String bbNum;
        public String endJueName;
        public String endJingy;
        public String meiliNum;
        public String vipjingyNum;
        public String biaoqian;
        public String voices;
        public String voiceInfo;
        /**
         * Gift lists use the inner classes DlgiftList and DlgiftTzList, whose instances each hold
         * a reference to an enclosing L_ResultBean.
         */
        public List<DlgiftList> dlgiftList;
        public List<DlgiftTzList> dlgiftTzList;
        public String isBandWx;
        public String isKe;
        public String isReal;
        public String dlgiftNum;
        public String dlgiftTzNum;
        public String allgiftNum;
        public String allgiftTzNum;
        public String fsNum;
        public String fsNum1;
        public String gzNum;
        public String gzNum1;
        public String haoyouNum;
        public String fkNum;
        public String fkNum1;
        public String jiazhi;
        public List<String> userLabel;
        public List<String> userlabel;
        public VipInfo vipInfo;
        public String isGxh;
        public String applygonghuiruzhustate;
        public String userRole;
        public House house;
        public List<String> imgs;
        public String shareCode;
        public String shareNo;
        public String isBlack;
    }

    /**
     * Under Java serialization an inner-class instance also writes its enclosing L_ResultBean,
     * which is Serializable, so serializing a VipInfo carries that outer object along.
     */
    public class VipInfo implements Serializable {
        public String level;
        public String icon;
        public String isFdrr;
        public String isNcbs;
        public String fangdarao;
        public String fangdarao_type;
        public String isZcxh;
        public String zhucexiaohao;
        public String isSmi;
        public String shenmiren;
        public String shenmiren_state;
        public String dingzhimingpai;
        public String isYcsl;
        public String yincangsongli;
        public String yincangsongli_state;
        public String zhuanshimingpai;
        public String fangjinyanti;
        public String jinfanghuanyin;
        public String jinfanghuanyin_color;
        public String nichengbianse;
        public String nichengbianse_color;
        public String zhuanshuliwu;
        public String wuhenliulan;
        public String wuhenliulan_state;
        public String shengjipiaoping;
        public String fangjianziliaoka;
        public String name;
    }

    public class House implements Serializable{
        public String houseId;
        public String houseImg;
        public String title;
        public String isSuo;
    }

    public class DlgiftList implements Serializable{
        public String name;
        public String icon;
        public String num;
    }

    public class DlgiftTzList implements Serializable{
        public String name;
        public String icon;
        public String num;
        public String num1;
    }

}
