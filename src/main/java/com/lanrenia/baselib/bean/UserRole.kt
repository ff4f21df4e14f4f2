/*
 * Makes a role, identified by id, key, name and uid, Parcelable by hand; Creator must read fields
 * in exactly the order writeToParcel writes them.
 */
package com.lanrenia.baselib.bean

import android.os.Parcel
import android.os.Parcelable

data class UserRole(
        var roleId: String?,
        var roleKey: String?,
        var roleName: String?,
        var uid: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roleId)
        parcel.writeString(roleKey)
        parcel.writeString(roleName)
        // A leading 0/1 flag marks whether the nullable uid follows
        val uid = this.uid
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(uid)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserRole> {
        override fun createFromParcel(parcel: Parcel): UserRole {
            return UserRole(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong())
        }

        override fun newArray(size: Int): Array<UserRole?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRole> = Creator()
    }
}
