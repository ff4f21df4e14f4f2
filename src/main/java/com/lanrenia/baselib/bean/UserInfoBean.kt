/*
 * Carries a user's profile data as a Parcelable so it can be passed between Android components
 * inside a Parcel. writeToParcel writes every field in a fixed order, and Creator.createFromParcel
 * reads them back in that same order, passing them by position to the constructor. The two methods
 * must change together whenever a field is added, removed or reordered. The CREATOR instance in
 * the companion object is what the platform uses to rebuild the object.
 */
package com.lanrenia.baselib.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The parameter order here is the read order in createFromParcel, which passes both grade ints
 * explicitly, so their defaults of 0 never apply when unparcelling.
 */
data class UserInfoBean(
    var age: String?,
    var custNo: String?,
    var fansNum: String?,
    var followNum: String?,
    var headImg: String?,
    var nickname: String?,
    var online: String?,
    var phone: String?,
    var popularityLevel: String?,
    var sex: String?,
    var signHouseCode: String?,
    var uid: String?,
    var userRole: List<UserRole?>?,
    var visitorNum: String?,
    var wealthLevel: String?,
    var imgPopularLevel: String?,
    var imgWealthLevel: String?,
    var popularName: String?,
    var wealthName: String?,
    var border: String?,
    var gameAuth: String?,
    val nobilityGrade: Int = 0,
    val vipGrade: Int = 0,
    val vipIcon: String?,
    val realAuth:String?,
    val isPass: String?
) : Parcelable{

    /**
     * writeString accepts null, so every nullable string round-trips as null, and no separate
     * presence flag is needed for it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(age)
        parcel.writeString(custNo)
        parcel.writeString(fansNum)
        parcel.writeString(followNum)
        parcel.writeString(headImg)
        parcel.writeString(nickname)
        parcel.writeString(online)
        parcel.writeString(phone)
        parcel.writeString(popularityLevel)
        parcel.writeString(sex)
        parcel.writeString(signHouseCode)
        parcel.writeString(uid)
        // Presence flag for the list, then its size, then a presence flag before each role
        val userRole = this.userRole
        if (userRole == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written only for a non-null list, so an empty list writes 1 then 0 and
            // is read back as an empty list, not null; for example, a list holding a role and a
            // null writes 1, 2, 1, the role's fields, then 0.
            parcel.writeInt(userRole.size)
            for (role in userRole) {
                if (role == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The role's fields are written inline with no length prefix, so UserRole's
                    // reader must consume exactly what this call writes, or every later field here
                    // shifts.
                    role.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(visitorNum)
        parcel.writeString(wealthLevel)
        parcel.writeString(imgPopularLevel)
        parcel.writeString(imgWealthLevel)
        parcel.writeString(popularName)
        parcel.writeString(wealthName)
        parcel.writeString(border)
        parcel.writeString(gameAuth)
        parcel.writeInt(nobilityGrade)
        parcel.writeInt(vipGrade)
        parcel.writeString(vipIcon)
        parcel.writeString(realAuth)
        parcel.writeString(isPass)
    }

    /**
     * A return of 0 declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserInfoBean> {
        override fun createFromParcel(parcel: Parcel): UserInfoBean {
            return UserInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size only presizes the list; the loop still reads one presence flag per
                    // entry.
                    val size = parcel.readInt()
                    val list = ArrayList<UserRole?>(size)
                    for (i in 0 until size) {
                        list.add(if (parcel.readInt() == 0) null else UserRole.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoBean> = Creator()
    }

}
