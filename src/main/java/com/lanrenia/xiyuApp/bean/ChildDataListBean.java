/*
 * One entry of DataListBean.imgList, holding a single headimg string.
 */
package com.lanrenia.xiyuApp.bean;

import java.io.Serializable;

public class ChildDataListBean implements Serializable {
    public String headimg;//头像
}
