/*
 * Shared flat item model read by many list adapters. Each screen reads only the fields it needs,
 * and every other field stays at its default. Counts, prices and levels are kept as strings, so
 * adapters compare or join them as text.
 */
package com.lanrenia.xiyuApp.bean;

import java.io.Serializable;
import java.util.List;

public class DataListBean implements Serializable {

    /**
     * XydAdapter treats a null id as an add-placeholder cell.
     */
    public String id;
    public String icon;
    public String img;
    public String img1;

    /**
     * Adapters show num1 and num as "num1/num", and UserTaoZhuangAdapter treats a num1 above zero
     * as collected.
     */
    public String num1;
    public String num;
    public String name;
    /**
     * Starts false; XydSelectAdapter shows its selection mark only while this is true.
     */
    public boolean isSelect = false;
    public String descr;
    public String price;
    /**
     * Adapters test only for "1"; any other value, not just "2", is displayed as gold coin.
     */
    public String buytype;//购买方式 1钻石 2金币

    public String shouNum;
    public String giftnum;
    
    public String createDate;//时间
    public List<String> userLabel;
    public String custNo;
    public String wujiu;
    public String signInfo;
    public String beike;
    public String effect;
    public String yuanfen;
    public String xingz;

    public String typeName;
    public String oisex;
    public String onickname;
    public String oheadimg;
    public String mnickname;
    public String mheadimg;

    public String isex;
    public String xiaxianMsg;
    public String oid;
    public String itype;
    public String nickname;
    public String headimg;

    public String isNew;
    public String cailevel;
    public String meilevel;
    public String nianl;
    public String uid;
    
    public String showval;

    public String uisex;
    public String unickname;
    public String uheadimg;

    public String giftimg;
    /**
     * Field names are case-sensitive, so giftimg and giftImg are two separate fields. The same
     * holds for cailevel/caiLevel, meilevel/meiLevel and headimg/headImg.
     */
    public String giftImg;
    public String level;
    public String levelName;

    public String uname;
    public String uimg;
    public String headKuang;

    public String endDate;//       结束时间
    public String houseImg;//    房屋头像
    public String startDate;//     开始时间
    public String isDl;
    public String houseId;//     房屋id
    public String houseNo;//     房屋房号

    public String programName;//项目名称
    public String isSuo;//是否锁住
    public String hotNum;//人气值
    public String title;
    public String nickname1;
    public String caiLevel;
    public String meiLevel;
    public String imgUrl;
    public String online;

    public String biaoqianname;
    public String downbeike;
    public String headImg;

    //vip管理
    public String typeId;
    public String typeIcon;
    public String typeColor;

    //    是否为新玩家
    public String newPeople;

    //通用
    public List<ChildDataListBean> imgList;

    public String isYongyou;//是否拥有该奖励，0不拥有，1拥有

    public List<ResultBean> subs;
    public String url;

    public String headimg1;

    //心动列表
    public String meiNum;
    public String mai;
    public String voices;//声音
    public String voiceInfo;
    public String voiceInfoTime;
    /**
     * Starts at "0"; XdhxUserListAdpter shows its chosen label only when this is "1".
     */
    public String isSong = "0";
}
