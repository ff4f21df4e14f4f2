/*
 * HousePk carries one PK record between Android components by flattening it into a Parcel and
 * rebuilding it from one. writeToParcel and createFromParcel must keep the same field order, since
 * a Parcel has no field names. Strings are written directly. Each nullable number is preceded by
 * an Int flag so that null can be told apart from a value.
 */
package com.lanrenia.baselib.bean

import android.os.Parcel
import android.os.Parcelable

data class HousePk(
    var content: String?,
    var dataScope: String?,
    var endTime: Long?,
    var houseId: Int?,
    var id: Int?,
    var leftNum: String?,
    var pkResult: String?,
    var pkType: String?,
    var pktime: String?,
    var rightNum: String?,
    var startTime: Long?,
    var sysDateTime: Long?,
    var state: String?,
    var teamA: String?,
    var teamB: String?


) : Parcelable {
    /**
     * Each nullable Long or Int is written as 0 when null, or as 1 followed by the value. For
     * example, endTime = null writes only 0, while endTime = 5 writes 1 and then 5L.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(dataScope)
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endTime!!)
        }
        if (houseId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(houseId!!)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(leftNum)
        parcel.writeString(pkResult)
        parcel.writeString(pkType)
        parcel.writeString(pktime)
        parcel.writeString(rightNum)
        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startTime!!)
        }
        if (sysDateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sysDateTime!!)
        }
        parcel.writeString(state)
        parcel.writeString(teamA)
        parcel.writeString(teamB)
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The constructor arguments are evaluated left to right, so each flag is read just before the
     * value it guards. Moving one field in either method shifts every later read.
     */
    companion object CREATOR : Parcelable.Creator<HousePk> {
        override fun createFromParcel(parcel: Parcel): HousePk {
            return HousePk(
                parcel.readString(),
                parcel.readString(),

                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int): Array<HousePk?> {
            return arrayOfNulls(size)
        }
    }

}
