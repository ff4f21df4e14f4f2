/*
 * Holds one record's values as public fields, mostly strings, with lists for images, labels,
 * skills and nested entries. It has no logic, so whatever fills it sets each field directly, and
 * readers must treat any field as possibly null.
 */
package com.lanrenia.xiyuApp.bean;

import java.util.List;

public class ObjectBean {
    public String id;
    public String custNo;
    public String jueName;
    public String headKuang;
    public String nickname;
    public String isex;
    public String headImg;
    public String title;
    public String user_house;
    public String wuhenliulan;
    public String wuhenliulan_state;
    public String typeName;
    public String typeIcon;
    public String typeColor;
    public String typeId;
    public String cailevel;
    public String meilevel;
    public String online;
    public String signInfo;
    public String isSuo;
    public String houseImg;
    public String houseNo;
    public String voiceInfo;
    public String voiceInfoTime;
    public String voices;
    public String isNew;
    public String shanhu;
    /**
     * Java names are case-sensitive, so caiLevel and meiLevel are separate fields from cailevel
     * and meilevel above; a value lands only in the field whose name matches its key exactly.
     */
    public String caiLevel;
    public String meiLevel;
    public String miZuan;
    public String descr;
    public String programName;
    public String startDate;
    public String endDate;
    public String imgUrl;

    public List<String> imgs;
    /**
     * userLabel and userlabel are likewise two distinct lists, so check which one a caller reads
     * before renaming or removing either.
     */
    public List<String> userLabel;
    public List<String> userlabel;
    public List<DataListBean> qiyuedataList;

    public String uname;
    public String nianl;
    public String hotNum;
    public String wenzisupeinum;
    public String allgiftNum;
    public String dlgiftNum;
    public String dlgiftNum2;
    public String dlgiftTzNum;
    public String allgiftTzNum;
    public String vipleve;
    public String vipicon;
    public String meiicon;
    public String caiicon;

    public String xingz;
    public String wujiu;
    /**
     * These lists reuse the SkillsListBean, DataListBean and ChildDataListBean types, so changing
     * one of those types changes what every list typed with it can hold.
     */
    public List<SkillsListBean> skillsList;
    public List<DataListBean> dlgiftList;
    public List<DataListBean> dlgiftTzList;
    public List<ChildDataListBean> imgList;
}
