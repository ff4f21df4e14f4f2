/*
 * Plain holder for three public string fields: code, message and msg.
 */
package com.lanrenia.baselibrary.bean;

public class BaseBean {
    public String code;
    public String message;
    public String msg;
}
