/*
 * Carries one nobility tier record (grade, prices, durations, images and status) and lets Android
 * pass it between components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fifteen fields in the same order, because a parcel holds only positional values with
 * no field names.
 */
package com.lanrenia.baselib.bean

import android.os.Parcel
import android.os.Parcelable

data class NobilityResult(
    val id: Int?,
    val grade: Int?,
    val name: String?,
    val icon: String?,
    val gradeIcon:String?,
    val activationPrice: String?,
    val renewalPrice: String?,
    val validDuration: Int?,
    val graceDuration: Int?,
    val profitRatio: String?,
    val lightImg: String?,
    val successImg: String?,
    val successBtnImg: String?,
    val status: Int?,
    val products: String?
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which Android needs to find the creator
         * of a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NobilityResult> = object : Parcelable.Creator<NobilityResult> {
            override fun createFromParcel(parcel: Parcel): NobilityResult {
                // Kotlin evaluates arguments left to right, so each nullable Int reads its flag
                // first and a second int only when the flag is nonzero. For example, the pair 1,7
                // gives 7, while a lone 0 gives null and leaves the next value for the following
                // field.
                return NobilityResult(
                    if (parcel.readInt()==0) null else parcel.readInt(),
                    if (parcel.readInt()==0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()==0) null else parcel.readInt(),
                    if (parcel.readInt()==0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()==0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<NobilityResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int is written as 0 for null, or as 1 followed by the value, so an id of 5
     * becomes 1,5. Strings go through writeString, which accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (grade==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(grade)
        }
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(gradeIcon)
        parcel.writeString(activationPrice)
        parcel.writeString(renewalPrice)
        if (validDuration==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(validDuration)
        }
        if (graceDuration==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(graceDuration)
        }
        parcel.writeString(profitRatio)
        parcel.writeString(lightImg)
        parcel.writeString(successImg)
        parcel.writeString(successBtnImg)
        if (status==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        // Any added field needs a matching write here and read in createFromParcel at the same
        // position.
        parcel.writeString(products)
    }
}
