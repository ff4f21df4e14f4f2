/*
 * Response wrapper with a ranked list of Bean entries in data and one more Bean of the same shape
 * in extData; rank and showVal are strings.
 */
package com.lanrenia.xiyuApp.bean;

import com.lanrenia.baselibrary.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/*
 * 单人直播间 贡献榜投票榜
 * */
public class LiveRoomContributionBean extends BaseBean implements Serializable {
    public List<Bean> data;
    public Bean extData;

    public static class Bean implements Serializable {
        public String rank;
        public String nickName;
        public String headImg;
        public String userId;
        public String showVal;
    }
}
