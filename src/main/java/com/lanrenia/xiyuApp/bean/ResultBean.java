/*
 * Extends BaseBean with the top-level fields of a response: plain strings for titles, status,
 * paging counts and profile values, plus nested records and lists. It has no logic, and every
 * field starts null until something sets it.
 */
package com.lanrenia.xiyuApp.bean;

import com.lanrenia.baselibrary.bean.BaseBean;

import java.util.List;

public class ResultBean extends BaseBean {
    public String title;
    public String tit;
    public String status;
    public String content;
    public String typeName;
    public String typeIcon;
    public String typeColor;

    public String name;
    public String state;
    public String totalCount;
    public String totalPage;

    /**
     * result and data are both ObjectBean, so the same nested record shape can arrive under either
     * name; code reading one sees nothing placed in the other.
     */
    public ObjectBean result;
    public ObjectBean data;
    public List<DataListBean> dataList;
    public List<DataListBean> dayList;
    public List<DataListBean> hourList;
    public List<ChildDataListBean> imgList;
    public String headKuang;
    public String xingz;
    public String online;
    public String isex;
    public String headImg;
    public String nickname;
    public String voiceInfo;
    public String signInfo;

    /**
     * Comma lists such as this one declare several separate public String fields on one line, each
     * starting null.
     */
    public String id,user_house;
    public String typeId;
    public String voiceInfoTime;
    public String voices;
    public String vipleve;
    public String vipicon;
    public String houseImg;
    public String isSuo;

    public List<String> userLabel;
    public List<String> userlabel;
    public List<String> imgs;
    public String gxtime;
    public String gxtimetime;
    public String meilevel,meiicon,caiicon,cailevel,isNew,iszai,wuhenliulan,wuhenliulan_state,jueName;
    public String nianl,uname,hotNum,allgiftNum,dlgiftNum,wujiu,custNo;
    public String shanhu;
    public String price;
    public String dianliang;
    public String money;
    public String yuchi;
    public String paiming;

    public String cpsupeiprice;
    public String isfa;
}
