/*
 * Extends BaseBean with a single string payload held in data.
 */
package com.lanrenia.xiyuApp.bean;

import com.lanrenia.baselibrary.bean.BaseBean;

import java.io.Serializable;

public class StringDataBean extends BaseBean implements Serializable {

    public String data;

}
