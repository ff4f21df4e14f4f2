/*
 * Response wrapper whose data carries three strings. ObjectBean is a non-static inner class, so
 * each instance is tied to an enclosing FindCpBean.
 */
package com.lanrenia.xiyuApp.bean;

import com.lanrenia.baselibrary.bean.BaseBean;

/**
 * 是否是Cp
 */
public class FindCpBean extends BaseBean {
    public ObjectBean data;

    public class ObjectBean {
        public String miZuan;
        public String userlabel;
        public String signInfo;
    }
}
