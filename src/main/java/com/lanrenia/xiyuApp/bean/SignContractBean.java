/*
 * Carries a title and a url under data. The nested class is Serializable too, because serializing
 * the outer bean also writes its data field.
 */
package com.lanrenia.xiyuApp.bean;

import com.lanrenia.baselibrary.bean.BaseBean;

import java.io.Serializable;

public class SignContractBean extends BaseBean implements Serializable {

    public SignContractResult data;

    public static class SignContractResult implements Serializable{
        public String title;
        public String url;
    }
}
