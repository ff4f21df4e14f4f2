/*
 * Carries a profile record under data. userLabel and imgs are single strings while imgsList holds
 * images as a list of strings, so image values can arrive as one string, as a list, or both.
 */
package com.lanrenia.xiyuApp.bean;

import com.lanrenia.baselibrary.bean.BaseBean;

import java.util.List;

public class UpdateInformationBean extends BaseBean{

    public UpdateInfoBean data;

    public static class UpdateInfoBean {

        public String id;
        public String headImg;
        public String nickname;
        public String isex;
        public String birthday;
        public String shengxian;
        public String xingz;
        public String userLabel;
        public String imgs;
        public String signInfo;
        public String skillsStr;
        public String skillsStrIds;
        public List<String> imgsList;
    }
}
