/*
 * Response wrapper whose data carries a bank name, a code and a card type as strings, plus a
 * support flag.
 */
package com.lanrenia.xiyuApp.bean;

import com.lanrenia.baselibrary.bean.BaseBean;

import java.io.Serializable;

/**
 * 银行卡详细信息
 */
public class BankCardInfoBean extends BaseBean implements Serializable {

    public BankCardInfoResult data;

    public static class BankCardInfoResult implements Serializable{
        public String bankName;
        public String bankCode;
        public String cardType;
        /**
         * A Boolean object, so it can be null as well as true or false; unboxing a null value
         * throws.
         */
        public Boolean isSupport;
    }
}
