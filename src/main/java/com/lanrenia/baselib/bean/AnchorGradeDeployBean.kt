/*
 * Carries one grade configuration across Android process or component boundaries by flattening its
 * fourteen properties into a Parcel and rebuilding them through the nested Creator. The write
 * order in writeToParcel and the read order in createFromParcel must stay identical, or values
 * land in the wrong fields.
 */
package com.lanrenia.baselib.bean

import android.os.Parcel
import android.os.Parcelable

data class AnchorGradeDeployBean(
        val cardImg: String,
        val extJson: String,
        val fontColor: String,
        val grade: Int,
        val gradeId: Int,
        val icon: String,
        val lastMaxScore: Int,
        val maxScore: Int,
        val minScore: Int,
        val name: String,
        val progressColor: String,
        val rewardJson: String,
        val score: Int,
        val settleCycle: Int
) : Parcelable {

    /**
     * Writes fields in declaration order; adding, removing or reordering a property requires the
     * same change in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.cardImg)
        out.writeString(this.extJson)
        out.writeString(this.fontColor)
        out.writeInt(this.grade)
        out.writeInt(this.gradeId)
        out.writeString(this.icon)
        out.writeInt(this.lastMaxScore)
        out.writeInt(this.maxScore)
        out.writeInt(this.minScore)
        out.writeString(this.name)
        out.writeString(this.progressColor)
        out.writeString(this.rewardJson)
        out.writeInt(this.score)
        out.writeInt(this.settleCycle)
    }

    /**
     * Zero signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AnchorGradeDeployBean> {
        /**
         * Reads values back in exactly the order writeToParcel wrote them; each !! throws if a
         * string slot reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): AnchorGradeDeployBean {
            return AnchorGradeDeployBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        /**
         * Returns an all-null array of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<AnchorGradeDeployBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that exact name
         * when unparcelling this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AnchorGradeDeployBean> = Creator()
    }
}
