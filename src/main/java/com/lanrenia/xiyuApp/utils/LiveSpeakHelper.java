/*
 * Collects incoming speak and VIP entries in two shared lists and tells a registered listener each
 * time one arrives. Producers call setLiveSpeakData or setLiveVipData, and the UI reads the list
 * back through its getter, which returns the same list object rather than a copy.
 */
package com.lanrenia.xiyuApp.utils;

import com.lanrenia.xiyuApp.bean.LiveSpeakBean;

import java.util.ArrayList;
import java.util.List;

public class LiveSpeakHelper {
    private static LiveSpeakHelper liveSpeakHelper;

    /**
     * This class only ever adds to these lists; nothing here removes entries.
     */
    private List<LiveSpeakBean> liveSpeakBeanList = new ArrayList<>();
    private List<LiveSpeakBean> liveVipBeanList = new ArrayList<>();
    private ShowSpeakListener showSpeakListener;
    private ShowVipListener showVipListener;

    public ShowSpeakListener getShowSpeakListener() {
        return showSpeakListener;
    }

    public void setShowSpeakListener(ShowSpeakListener showSpeakListener) {
        this.showSpeakListener = showSpeakListener;
    }

    public ShowVipListener getShowVipListener() {
        return showVipListener;
    }

    public void setShowVipListener(ShowVipListener showVipListener) {
        this.showVipListener = showVipListener;
    }

    public List<LiveSpeakBean> getLiveSpeakBeanList() {
        return liveSpeakBeanList;
    }

    /**
     * Replaces the list reference, so later setLiveSpeakData calls append to the list passed in.
     */
    public void setLiveSpeakBeanList(List<LiveSpeakBean> liveSpeakBeanList) {
        this.liveSpeakBeanList = liveSpeakBeanList;
    }

    private LiveSpeakHelper() {
    }

    public List<LiveSpeakBean> getLiveVipBeanList() {
        return liveVipBeanList;
    }

    public void setLiveVipBeanList(List<LiveSpeakBean> liveVipBeanList) {
        this.liveVipBeanList = liveVipBeanList;
    }

    public static LiveSpeakHelper getInstance() {
        if (liveSpeakHelper == null) {
            synchronized (LiveSpeakHelper.class) {
                if (liveSpeakHelper == null) {
                    liveSpeakHelper = new LiveSpeakHelper();
                }
            }
        }
        return liveSpeakHelper;
    }

    /**
     * The entry is added before the listener fires, so a listener that reads getLiveSpeakBeanList
     * sees it. With no listener, the entry is still kept for a later read.
     */
    public void setLiveSpeakData(LiveSpeakBean liveSpeakBean) {
        liveSpeakBeanList.add(liveSpeakBean);
        if (showSpeakListener != null) {
            showSpeakListener.showSpeak();
        }
    }

    public void setLiveVipData(LiveSpeakBean liveSpeakBean) {
        liveVipBeanList.add(liveSpeakBean);
        if (showVipListener != null) {
            showVipListener.showVip();
        }
    }

    public interface ShowSpeakListener {
        void showSpeak();

    }

    public interface ShowVipListener {
        void showVip();

    }
}
