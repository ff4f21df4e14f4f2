/*
 * BaseBean response whose dataList is a plain list of strings.
 */
package com.lanrenia.xiyuApp.ldj.bean;

import com.lanrenia.baselibrary.bean.BaseBean;

import java.util.List;

public class L_StringlistBean extends BaseBean {
    public List<String> dataList;
}
