/*
 * Models a search response: a success flag and a list of DataList entries, each describing one
 * user through private fields reached only via getters and setters. The outer bean and each entry
 * are plain holders with no checks, so readers get null for any string or list field that was
 * never set. isMy is the only primitive in an entry, so unlike the others it cannot be null.
 */
package com.lanrenia.xiyuApp.bean;

import com.lanrenia.baselibrary.bean.BaseBean;

import java.util.List;

public class SearchUserBean extends BaseBean{
    /**
     * As a primitive boolean this reads false both when the response says false and when the field
     * was never set.
     */
    private boolean success;
    /**
     * Null until set, so callers that loop over getDataList() must check for null before
     * iterating.
     */
    private List<DataList> dataList;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataList> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }

    /**
     * One search hit, with no validation of any field; flags such as isFollow, isBlack and isQiyue
     * hold text rather than booleans.
     */
    public static class DataList{
        private String custNo;
        private String date;
        private String isex;
        private String isQiyue;
        private String nickname;
        private String online;
        private String signInfo;
        private String voiceInfo;
        private String headImg;
        /**
         * Declared as List<?>, so elements come back as Object, and a reader must cast them to
         * whatever type was stored.
         */
        private List<?> imgs;

        private String user_house;

        private String jueName;
        private String headKuang;
        private String id;
        private String wuhenliulan;
        private String wuhenliulan_state;
        private String isFollow;

        private String isBlack;
        /**
         * An int defaults to 0 when never set, so a 0 here cannot tell an absent value from a real
         * zero.
         */
        private int isMy;

        private String qiyueId;

        public String getJueName() {
            return jueName;
        }

        public void setJueName(String jueName) {
            this.jueName = jueName;
        }

        public String getHeadKuang() {
            return headKuang;
        }

        public void setHeadKuang(String headKuang) {
            this.headKuang = headKuang;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWuhenliulan_state() {
            return wuhenliulan_state;
        }

        public void setWuhenliulan_state(String wuhenliulan_state) {
            this.wuhenliulan_state = wuhenliulan_state;
        }

        public String getCustNo() {
            return custNo;
        }

        public void setCustNo(String custNo) {
            this.custNo = custNo;
        }

        public String getIsBlack() {
            return isBlack;
        }

        public void setIsBlack(String isBlack) {
            this.isBlack = isBlack;
        }

        public String getQiyueId() {
            return qiyueId;
        }

        public void setQiyueId(String qiyueId) {
            this.qiyueId = qiyueId;
        }

        public int getIsMy() {
            return isMy;
        }

        public void setIsMy(int isMy) {
            this.isMy = isMy;
        }

        public String getWuhenliulan() {
            return wuhenliulan;
        }

        public void setWuhenliulan(String wuhenliulan) {
            this.wuhenliulan = wuhenliulan;
        }

        public String getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getUser_house() {
            return user_house;
        }

        public void setUser_house(String user_house) {
            this.user_house = user_house;
        }

        public String getIsex() {
            return isex;
        }

        public void setIsex(String isex) {
            this.isex = isex;
        }

        public String getIsQiyue() {
            return isQiyue;
        }

        public void setIsQiyue(String isQiyue) {
            this.isQiyue = isQiyue;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOnline() {
            return online;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        /**
         * The wildcard type carries through to callers: they can read elements only as Object and
         * cannot add anything but null to the returned list.
         */
        public List<?> getImgs() {
            return imgs;
        }

        public void setImgs(List<?> imgs) {
            this.imgs = imgs;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getVoiceInfo() {
            return voiceInfo;
        }

        public void setVoiceInfo(String voiceInfo) {
            this.voiceInfo = voiceInfo;
        }

        public String getSignInfo() {
            return signInfo;
        }

        public void setSignInfo(String signInfo) {
            this.signInfo = signInfo;
        }
    }
}
