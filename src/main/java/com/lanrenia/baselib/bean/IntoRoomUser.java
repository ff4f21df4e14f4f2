/*
 * Holds the current user's in-room profile and decoration fields, mostly as strings, plus two
 * nullable Integer flags. It is Parcelable so it can be passed in Intents or Bundles. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, so a new field has
 * to be added at the same position in both. The Integer fields go through writeValue and readValue
 * so that null survives the round trip; strings use writeString and readString, which also keep
 * null.
 */
package com.lanrenia.baselib.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 进房接口返回的当前用户在房间内的信息
 */
public class IntoRoomUser implements Parcelable {
    private String id;
    private String nickname;
    private String headImg;
    private String border;
    private String diamond;
    /**
     * Integer rather than int, so an absent value stays null through parsing and parceling.
     */
    private Integer isAuthor;
    /**
     * Reached by two accessor pairs, isSongApply/setIsSongApply and getSongApply/setSongApply,
     * which all touch this one field.
     */
    private String isSongApply;
    private String songNum;
    private String paiMai;
    private String paiMaiNum; // 排麦人数
    private String wealthIconFull;
    private String wealthLevel;
    private String newUserIcon;
    // 装饰信息: 贵族, VIP, 魅力, 气泡, 宝箱, 进场座驾
    private String nobilityIcon;
    private String nobilityGradeIcon;
    private String nobilityGrade;
    private String vipIcon;
    private String vipGrade;
    private String popularityLevel;
    private String popularityIcon;
    private String wealthIconLevel;
    private String bubble;
    private String boxImg;
    private String entryVehicle;
    private String entryCategory;
    /**
     * Nullable like isAuthor and parceled the same way.
     */
    private Integer newUser;

    /**
     * Leaves every field null until setters fill them.
     */
    public IntoRoomUser() {
    }

    /**
     * Reads in writeToParcel's order; one mismatch would shift every later field.
     */
    protected IntoRoomUser(Parcel in) {
        id = in.readString();
        nickname = in.readString();
        headImg = in.readString();
        border = in.readString();
        diamond = in.readString();
        // readValue returns Object; the cast holds because writeValue wrote an Integer or null.
        isAuthor = (Integer) in.readValue(Integer.class.getClassLoader());
        isSongApply = in.readString();
        songNum = in.readString();
        paiMai = in.readString();
        paiMaiNum = in.readString();
        wealthIconFull = in.readString();
        wealthLevel = in.readString();
        newUserIcon = in.readString();
        nobilityIcon = in.readString();
        nobilityGradeIcon = in.readString();
        nobilityGrade = in.readString();
        vipIcon = in.readString();
        vipGrade = in.readString();
        popularityLevel = in.readString();
        popularityIcon = in.readString();
        wealthIconLevel = in.readString();
        bubble = in.readString();
        boxImg = in.readString();
        entryVehicle = in.readString();
        entryCategory = in.readString();
        // The last field, matching the last write.
        newUser = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getBorder() {
        return border;
    }

    public void setBorder(String border) {
        this.border = border;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    /**
     * Despite the name it returns the Integer, not a boolean, so callers must handle null.
     */
    public Integer isAuthor() {
        return isAuthor;
    }

    /**
     * Paired with isAuthor as setter.
     */
    public void setAuthor(Integer isAuthor) {
        this.isAuthor = isAuthor;
    }

    /**
     * Returns the same field as getSongApply.
     */
    public String isSongApply() {
        return isSongApply;
    }

    public void setIsSongApply(String isSongApply) {
        this.isSongApply = isSongApply;
    }

    /**
     * Alias of isSongApply for bean-style access.
     */
    public String getSongApply() {
        return isSongApply;
    }

    /**
     * Alias of setIsSongApply; both write one field.
     */
    public void setSongApply(String songApply) {
        this.isSongApply = songApply;
    }

    public String getSongNum() {
        return songNum;
    }

    public void setSongNum(String songNum) {
        this.songNum = songNum;
    }

    public String getPaiMai() {
        return paiMai;
    }

    public void setPaiMai(String paiMai) {
        this.paiMai = paiMai;
    }

    public String getPaiMaiNum() { return paiMaiNum; }

    public void setPaiMaiNum(String paiMaiNum) { this.paiMaiNum = paiMaiNum; }

    public String getWealthIconFull() {
        return wealthIconFull;
    }

    public void setWealthIconFull(String wealthIconFull) {
        this.wealthIconFull = wealthIconFull;
    }

    public String getWealthLevel() {
        return wealthLevel;
    }

    public void setWealthLevel(String wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    public String getNewUserIcon() {
        return newUserIcon;
    }

    public void setNewUserIcon(String newUserIcon) {
        this.newUserIcon = newUserIcon;
    }

    public String getNobilityIcon() { return nobilityIcon; }

    public void setNobilityIcon(String nobilityIcon) { this.nobilityIcon = nobilityIcon; }

    public String getNobilityGradeIcon() { return nobilityGradeIcon; }

    public void setNobilityGradeIcon(String nobilityGradeIcon) { this.nobilityGradeIcon = nobilityGradeIcon; }

    public String getNobilityGrade() { return nobilityGrade; }

    public void setNobilityGrade(String nobilityGrade) { this.nobilityGrade = nobilityGrade; }

    public String getVipIcon() { return vipIcon; }

    public void setVipIcon(String vipIcon) { this.vipIcon = vipIcon; }

    public String getVipGrade() { return vipGrade; }

    public void setVipGrade(String vipGrade) { this.vipGrade = vipGrade; }

    public String getPopularityLevel() { return popularityLevel; }

    public void setPopularityLevel(String popularityLevel) { this.popularityLevel = popularityLevel; }

    public String getPopularityIcon() { return popularityIcon; }

    public void setPopularityIcon(String popularityIcon) { this.popularityIcon = popularityIcon; }

    public String getWealthIconLevel() { return wealthIconLevel; }

    public void setWealthIconLevel(String wealthIconLevel) { this.wealthIconLevel = wealthIconLevel; }

    public String getBubble() { return bubble; }

    public void setBubble(String bubble) { this.bubble = bubble; }

    public String getBoxImg() { return boxImg; }

    public void setBoxImg(String boxImg) { this.boxImg = boxImg; }

    public String getEntryVehicle() { return entryVehicle; }

    public void setEntryVehicle(String entryVehicle) { this.entryVehicle = entryVehicle; }

    public String getEntryCategory() { return entryCategory; }

    public void setEntryCategory(String entryCategory) { this.entryCategory = entryCategory; }

    public Integer getNewUser() { return newUser; }

    public void setNewUser(Integer newUser) { this.newUser = newUser; }

    /**
     * Writes in the order the Parcel constructor reads; flags are not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(nickname);
        dest.writeString(headImg);
        dest.writeString(border);
        dest.writeString(diamond);
        // writeValue tags the value's type, so null and an Integer can be told apart on read.
        dest.writeValue(isAuthor);
        dest.writeString(isSongApply);
        dest.writeString(songNum);
        dest.writeString(paiMai);
        dest.writeString(paiMaiNum);
        dest.writeString(wealthIconFull);
        dest.writeString(wealthLevel);
        dest.writeString(newUserIcon);
        dest.writeString(nobilityIcon);
        dest.writeString(nobilityGradeIcon);
        dest.writeString(nobilityGrade);
        dest.writeString(vipIcon);
        dest.writeString(vipGrade);
        dest.writeString(popularityLevel);
        dest.writeString(popularityIcon);
        dest.writeString(wealthIconLevel);
        dest.writeString(bubble);
        dest.writeString(boxImg);
        dest.writeString(entryVehicle);
        dest.writeString(entryCategory);
        // Last write, matching the constructor's last read.
        dest.writeValue(newUser);
    }

    /**
     * No file descriptors are written, so there is nothing special to report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must be public static and named CREATOR for Parcelable to find it.
     */
    public static final Creator<IntoRoomUser> CREATOR = new Creator<IntoRoomUser>() {
        @Override
        public IntoRoomUser createFromParcel(Parcel in) {
            return new IntoRoomUser(in);
        }

        @Override
        public IntoRoomUser[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new IntoRoomUser[size];
        }
    };
}
