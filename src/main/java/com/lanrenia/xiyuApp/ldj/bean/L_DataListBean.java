/*
 * Serializable row of a server list that holds its values as strings; VoiceLineAdapter reads name
 * and isSelect, and GuildBillListFra reads date, allBalance and the per-house subs entries.
 */
package com.lanrenia.xiyuApp.ldj.bean;

import java.io.Serializable;
import java.util.List;

public class L_DataListBean  implements Serializable {
    public String name;
    public String beike;
    public String buytype;
    public String createDate;
    public String date;
    public String nickname;
    public String headimg;
    public String img;
    public String money;
    public String ghname;
    public String allBalance;
    public String jiazhi;
    public String num;
    public String price;
    public String oid;
    public String no;
    public String qixian;
    public String title;
    public String url;
    public String id;
    public String ifadd;
    public String mp3;

    public List<Subs> subs;
    public boolean isSelect;

    /**
     * Subs is an inner class, so each instance refers to its enclosing L_DataListBean, and Java
     * serialization writes that outer object as well.
     */
    public class Subs implements Serializable {
        public String balance;
        public String houseId;
        public String houseNo;
    }



}
