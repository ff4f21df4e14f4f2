/*
 * Carries one record of six string fields under data. Both classes are Serializable so the bean
 * can be written out whole, nested record included.
 */
package com.lanrenia.xiyuApp.bean;

import com.lanrenia.baselibrary.bean.BaseBean;

import java.io.Serializable;

public class SignGongHuiBean extends BaseBean implements Serializable {
    public SignGongHuiDataBean data;

    public static class SignGongHuiDataBean implements Serializable {
        public String applyStatus;
        public String contractYear;
        public String expireTime;
        public String ghNo;
        public String signName;
        public String signTime;
    }
}
