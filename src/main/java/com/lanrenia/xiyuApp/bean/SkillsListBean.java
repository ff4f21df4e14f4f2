/*
 * Holds one skill entry as three public strings: name, cust_no and sk_id.
 */
package com.lanrenia.xiyuApp.bean;

public class SkillsListBean {
    public String name;
    public String cust_no;
    public String sk_id;
}
