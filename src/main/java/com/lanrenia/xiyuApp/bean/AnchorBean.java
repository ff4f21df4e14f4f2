/*
 * Response wrapper whose data holds an image string and four review flags; the primitive booleans
 * read false when not set.
 */
package com.lanrenia.xiyuApp.bean;

import com.lanrenia.baselibrary.bean.BaseBean;

import java.io.Serializable;

/**
 * @Description: 审核主播
 */
public class AnchorBean extends BaseBean implements Serializable {
    public AnchorDataBean data;

    public static class AnchorDataBean implements Serializable {
        public String images;//主播头像
        public boolean isVoiceType;//语音类型是否审核
        public boolean isImages;//头像是否审核
        public boolean isAuthentication;//认证信息是否审核
        public boolean isVoice;//语音是否审核
    }
}
