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
    private Integer isAuthor;
    private String isSongApply;
    private String songApply;
    private String songNum;
    private String paiMai;
    private String wealthIconFull;
    private String wealthLevel;
    private String newUserIcon;

    public IntoRoomUser() {
    }

    protected IntoRoomUser(Parcel in) {
        id = in.readString();
        nickname = in.readString();
        headImg = in.readString();
        border = in.readString();
        diamond = in.readString();
        isAuthor = (Integer) in.readValue(Integer.class.getClassLoader());
        isSongApply = in.readString();
        songApply = in.readString();
        songNum = in.readString();
        paiMai = in.readString();
        wealthIconFull = in.readString();
        wealthLevel = in.readString();
        newUserIcon = in.readString();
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

    public Integer isAuthor() {
        return isAuthor;
    }

    public void setAuthor(Integer isAuthor) {
        this.isAuthor = isAuthor;
    }

    public String isSongApply() {
        return isSongApply;
    }

    public void setIsSongApply(String isSongApply) {
        this.isSongApply = isSongApply;
    }

    public String getSongApply() {
        return songApply;
    }

    public void setSongApply(String songApply) {
        this.songApply = songApply;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(nickname);
        dest.writeString(headImg);
        dest.writeString(border);
        dest.writeString(diamond);
        dest.writeValue(isAuthor);
        dest.writeString(isSongApply);
        dest.writeString(songApply);
        dest.writeString(songNum);
        dest.writeString(paiMai);
        dest.writeString(wealthIconFull);
        dest.writeString(wealthLevel);
        dest.writeString(newUserIcon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IntoRoomUser> CREATOR = new Creator<IntoRoomUser>() {
        @Override
        public IntoRoomUser createFromParcel(Parcel in) {
            return new IntoRoomUser(in);
        }

        @Override
        public IntoRoomUser[] newArray(int size) {
            return new IntoRoomUser[size];
        }
    };
}
