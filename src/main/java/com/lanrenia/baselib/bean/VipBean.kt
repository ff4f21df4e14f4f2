/*
 * Carries a membership tier and its privilege entries across Android Parcel boundaries, using
 * hand-written serialization. In each class, writeToParcel and the Parcel constructor must handle
 * fields in exactly the same order, because a Parcel stores no field names. Each nullable Int or
 * Boolean is preceded by a presence flag int, and strings carry their own null through
 * writeString/readString. The privilege list is written inline, so VipBean's reader calls
 * PrivilegeConfig.CREATOR once per element.
 */
package com.lanrenia.baselib.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable, so a parcel round trip must keep null distinct from zero for each
 * numeric field.
 */
data class VipBean(
    var background: String?,
    var borderImg: String?,
    var btnImg: String?,
    var cardImg: String?,
    var grade: Int?,
    var gradeIcon: String?,
    var icon: String?,
    var id: Int?,
    var isActivation: String?,
    var maxAmount: Int?,
    var minAmount: Int?,
    var name: String?,
    var needRechargeAmount: Int?,
    var privilegeConfigList: List<PrivilegeConfig>?,
    var rightImg: String?,
    var settleRemainDays: Int?,
    var themeColor: String?,
    var rechargeImg: String?,
): Parcelable {
    /**
     * Reads fields in declaration order. Each nullable Int uses two ints, and the condition is
     * evaluated before the else branch, so the flag is read first. With grade 3 the stream holds
     * 1, 3; with a null grade it holds only 0, and the next read is gradeIcon.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt()==0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt()==0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt()==0) null else parcel.readInt(),
        if (parcel.readInt()==0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt()==0) null else parcel.readInt(),
        if(parcel.readInt()==0)null else{
            // The element count comes after the presence flag. An empty list is written as flag 1
            // and size 0, so it reads back as an empty list, not null.
            val size=parcel.readInt()
            // Elements are read back to back from the current parcel position, in the same order
            // as the forEach in writeToParcel.
            List(size){PrivilegeConfig.CREATOR.createFromParcel(parcel)}
        },
        parcel.readString(),
        if (parcel.readInt()==0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
    )

    data class PrivilegeConfig(
        var id: Int?,
        var type: Int?,
        var name: String?,
        var code: Int?,
        var grayIcon: String?,
        var icon: String?,
        var remark: String?,
        var grade: Int?,
        var bgImg: String?,
        var rightImg: String?,
        var rightColor: String?,
        var lightOn: Boolean?,
    ):Parcelable{
        // Mirrors writeToParcel field by field. lightOn is read as a flag followed by 1 or 0, so a
        // stored false comes back as false rather than null.
        constructor(parcel: Parcel) : this(
            if (parcel.readInt()==0) null else parcel.readInt(),
            if (parcel.readInt()==0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt()==0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt()==0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt()==0) null else parcel.readInt()!=0,
        )

        override fun describeContents(): Int {
            return 0
        }

        // For each nullable number, writes 0 if it is null, or 1 followed by the value; for
        // example, code 7 becomes 1, 7.
        override fun writeToParcel(out: Parcel, flags: Int) {
            id.let {
                if (it==null){
                    out.writeInt(0)
                }else{
                    out.writeInt(1)
                    out.writeInt(id!!)
                }
            }
            type.let {
                if (it==null){
                    out.writeInt(0)
                }else{
                    out.writeInt(1)
                    out.writeInt(type!!)
                }
            }
            out.writeString(name)
            code.let {
                if (it==null){
                    out.writeInt(0)
                }else{
                    out.writeInt(1)
                    out.writeInt(code!!)
                }
            }
            out.writeString(grayIcon)
            out.writeString(icon)
            out.writeString(remark)
            grade.let {
                if (it==null){
                    out.writeInt(0)
                }else{
                    out.writeInt(1)
                    out.writeInt(grade!!)
                }
            }
            out.writeString(bgImg)
            out.writeString(rightImg)
            out.writeString(rightColor)
            lightOn.let {
                if (it==null){
                    out.writeInt(0)
                }else{
                    out.writeInt(1)
                    // A Boolean is stored as an int after its own presence flag: 1 for true, 0 for
                    // false.
                    out.writeInt(if (lightOn!!)1 else 0)
                }
            }
        }

        // The platform looks up a companion named CREATOR to rebuild this type. newArray returns
        // an array of the given size filled with nulls.
        companion object CREATOR : Parcelable.Creator<PrivilegeConfig> {
            override fun createFromParcel(parcel: Parcel): PrivilegeConfig {
                return PrivilegeConfig(parcel)
            }

            override fun newArray(size: Int): Array<PrivilegeConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must match the order of the Parcel constructor. A new field has to go in the same position
     * in both places, or every later read is shifted.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(background)
        out.writeString(borderImg)
        out.writeString(btnImg)
        out.writeString(cardImg)
        grade.let {
            if (it==null){
                out.writeInt(0)
            }else{
                out.writeInt(1)
                out.writeInt(grade!!)
            }
        }
        out.writeString(gradeIcon)
        out.writeString(icon)
        id.let {
            if (it==null){
                out.writeInt(0)
            }else{
                out.writeInt(1)
                out.writeInt(id!!)
            }
        }
        out.writeString(isActivation)
        maxAmount.let {
            if (it==null){
                out.writeInt(0)
            }else{
                out.writeInt(1)
                out.writeInt(maxAmount!!)
            }
        }
        minAmount.let {
            if (it==null){
                out.writeInt(0)
            }else{
                out.writeInt(1)
                out.writeInt(minAmount!!)
            }
        }
        out.writeString(name)
        needRechargeAmount.let {
            if (it==null){
                out.writeInt(0)
            }else{
                out.writeInt(1)
                out.writeInt(needRechargeAmount!!)
            }
        }
        // Writes the flag, then the size, then each element's fields with no per-element header.
        // Two elements produce 1, 2, followed by the first element's fields and then the second's.
        privilegeConfigList.let {
            if (it==null){
                out.writeInt(0)
            }else{
                out.writeInt(1)
                out.writeInt(it.size)
                it.forEach { p->
                    p.writeToParcel(out,flags)
                }
            }
        }
        out.writeString(rightImg)
        settleRemainDays.let {
            if (it==null){
                out.writeInt(0)
            }else{
                out.writeInt(1)
                out.writeInt(settleRemainDays!!)
            }
        }
        out.writeString(themeColor)
        out.writeString(rechargeImg)
    }

    /**
     * Rebuilds a VipBean from a Parcel through the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<VipBean> {
        override fun createFromParcel(parcel: Parcel): VipBean {
            return VipBean(parcel)
        }

        override fun newArray(size: Int): Array<VipBean?> {
            return arrayOfNulls(size)
        }
    }
}
