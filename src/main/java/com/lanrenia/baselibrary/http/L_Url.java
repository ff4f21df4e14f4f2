/*
 * Twenty-two endpoint URLs. Each is the base address joined by one slash to a path that matches
 * the field name letter for letter. The strings are built once, when L_Url is initialized.
 * Renaming a field leaves its URL unchanged, while editing the string changes the path sent to the
 * server.
 */
package com.lanrenia.baselibrary.http;

/**
 * 接口地址(ldj), 相对 BaseUrl.BASE_ADDRESS.
 */
public class L_Url {
    /**
     * Each path starts with its own slash, so a BASE_ADDRESS that ends in a slash gives every URL
     * here a double slash.
     */
    public static final String addGedan = BaseUrl.BASE_ADDRESS + "/addGedan";
    public static final String beibaoGiftAll = BaseUrl.BASE_ADDRESS + "/beibaoGiftAll";
    public static final String buyLianghao = BaseUrl.BASE_ADDRESS + "/buyLianghao";
    public static final String deleteDongtaiInfo = BaseUrl.BASE_ADDRESS + "/deleteDongtaiInfo";
    public static final String deleteGedan = BaseUrl.BASE_ADDRESS + "/deleteGedan";
    public static final String gedanPage = BaseUrl.BASE_ADDRESS + "/gedanPage";
    public static final String getUserDetailById = BaseUrl.BASE_ADDRESS + "/getUserDetailById";
    public static final String getUserInfo = BaseUrl.BASE_ADDRESS + "/getUserInfo";
    public static final String gonghuiGongxianPage = BaseUrl.BASE_ADDRESS + "/gonghuiGongxianPage";
    public static final String gonghuiLiushuiList = BaseUrl.BASE_ADDRESS + "/gonghuiLiushuiList";
    public static final String gonghuiRoomCustomerLiushuiPage = BaseUrl.BASE_ADDRESS + "/gonghuiRoomCustomerLiushuiPage";
    public static final String gonghuiRoomLiushuiList = BaseUrl.BASE_ADDRESS + "/gonghuiRoomLiushuiList";
    public static final String gonghuiZijinTixian = BaseUrl.BASE_ADDRESS + "/gonghuiZijinTixian";
    public static final String huodongPage = BaseUrl.BASE_ADDRESS + "/huodongPage";
    public static final String lianghaoPage = BaseUrl.BASE_ADDRESS + "/lianghaoPage";
    public static final String lianghaoTypeList = BaseUrl.BASE_ADDRESS + "/lianghaoTypeList";
    public static final String shengxianList = BaseUrl.BASE_ADDRESS + "/shengxianList";
    public static final String updateShengxian = BaseUrl.BASE_ADDRESS + "/updateShengxian";
    public static final String updateVipset = BaseUrl.BASE_ADDRESS + "/updateVipset";
    public static final String userOffGongh = BaseUrl.BASE_ADDRESS + "/userOffGongh";
    public static final String xiaofeiRecordPage = BaseUrl.BASE_ADDRESS + "/xiaofeiRecordPage";
    public static final String zhuxiaofangqi = BaseUrl.BASE_ADDRESS + "/zhuxiaofangqi";
}
