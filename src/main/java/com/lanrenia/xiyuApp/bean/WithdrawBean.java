/*
 * Carries withdrawal details under data as strings plus a bind flag, with both classes
 * Serializable.
 */
package com.lanrenia.xiyuApp.bean;

import com.lanrenia.baselibrary.bean.BaseBean;

import java.io.Serializable;

public class WithdrawBean extends BaseBean implements Serializable {

    public WithdrawResult data;
    public static class WithdrawResult implements Serializable{
        public String bankName;
        public String money;
        public String realName;
        /**
         * Boolean is an object type, so isBind can be null as well as true or false, and unboxing
         * a null value in a condition throws NullPointerException.
         */
        public Boolean isBind;
    }
}
