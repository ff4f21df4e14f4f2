/*
 * Parcelable holder for the current user's room status flags plus a meiliNum string, every value
 * kept as a nullable String. The Parcel constructor and writeToParcel move the nine fields in one
 * fixed order. CREATOR is the static hook Android uses to rebuild an instance from a Parcel, for
 * example when a UserStatus travels in an Intent or Bundle.
 */
package com.lanrenia.baselib.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 当前用户在房间内的身份状态, 各字段 "1" 为是
 */
public class UserStatus implements Parcelable {
    private String isOwner;
    private String isAdmin;
    private String isFz;
    private String isJinyan;
    private String isSuperAdmin;
    private String isBlack;
    private String iszhuchi;
    private String entryRoomInvisible;
    private String meiliNum;

    public UserStatus() {
    }

    /**
     * Reads must follow writeToParcel field for field. Reordering or adding a field on one side
     * only shifts every later value; for example, isAdmin would then receive the isOwner string.
     */
    protected UserStatus(Parcel in) {
        isOwner = in.readString();
        isAdmin = in.readString();
        isFz = in.readString();
        isJinyan = in.readString();
        isSuperAdmin = in.readString();
        isBlack = in.readString();
        iszhuchi = in.readString();
        entryRoomInvisible = in.readString();
        meiliNum = in.readString();
    }

    /**
     * Despite the is-prefix, these accessors return the raw string, which is null when never set,
     * so callers compare the text themselves rather than get a boolean.
     */
    public String isOwner() {
        return isOwner;
    }

    public void setOwner(String isOwner) {
        this.isOwner = isOwner;
    }

    public String isAdmin() {
        return isAdmin;
    }

    public void setAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String isFz() {
        return isFz;
    }

    public void setFz(String isFz) {
        this.isFz = isFz;
    }

    public String isJinyan() {
        return isJinyan;
    }

    public void setJinyan(String isJinyan) {
        this.isJinyan = isJinyan;
    }

    public String isSuperAdmin() {
        return isSuperAdmin;
    }

    public void setSuperAdmin(String isSuperAdmin) {
        this.isSuperAdmin = isSuperAdmin;
    }

    public String isBlack() {
        return isBlack;
    }

    public void setBlack(String isBlack) {
        this.isBlack = isBlack;
    }

    public String getIszhuchi() {
        return iszhuchi;
    }

    public void setIszhuchi(String iszhuchi) {
        this.iszhuchi = iszhuchi;
    }

    public String getEntryRoomInvisible() {
        return entryRoomInvisible;
    }

    public void setEntryRoomInvisible(String entryRoomInvisible) {
        this.entryRoomInvisible = entryRoomInvisible;
    }

    public String getMeiliNum() {
        return meiliNum;
    }

    public void setMeiliNum(String meiliNum) {
        this.meiliNum = meiliNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format the Parcel constructor reads back, so keep the two lists
        // identical.
        dest.writeString(isOwner);
        dest.writeString(isAdmin);
        dest.writeString(isFz);
        dest.writeString(isJinyan);
        dest.writeString(isSuperAdmin);
        dest.writeString(isBlack);
        dest.writeString(iszhuchi);
        dest.writeString(entryRoomInvisible);
        dest.writeString(meiliNum);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<UserStatus> CREATOR = new Creator<UserStatus>() {
        @Override
        public UserStatus createFromParcel(Parcel in) {
            return new UserStatus(in);
        }

        @Override
        public UserStatus[] newArray(int size) {
            return new UserStatus[size];
        }
    };
}
