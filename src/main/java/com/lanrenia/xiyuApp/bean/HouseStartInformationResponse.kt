/*
 * Carries a response whose payload is a single HouseStartInformationBean record that can be passed
 * between Android components as a Parcelable. The Parcel constructor reads the fields in exactly
 * the order writeToParcel writes them, ending with the nested TypeBean. TypeBean is flattened by
 * its own writeToParcel and rebuilt through its own CREATOR. Every field is nullable and starts as
 * null, so a partly filled record still round-trips with its gaps intact.
 */
package com.lanrenia.xiyuApp.bean

import android.os.Parcel
import android.os.Parcelable

class HouseStartInformationResponse : BaseResponse() {

    /**
     * Stays null until assigned, so callers must null-check it before reading any field of the
     * record.
     */
    var data: HouseStartInformationBean? = null

    /**
     * The empty primary constructor yields a blank record with every field null. The Parcel
     * constructor calls it first and then overwrites each field in turn.
     */
    class HouseStartInformationBean() : Parcelable {

        var id: String? = null
        var createDate: String? = null
        var type: String? = null
        var title: String? = null
        var houseImg: String? = null
        var wanInfo: String? = null
        var content: String? = null
        var houseNo: String? = null
        var status: String? = null
        var fangUid: String? = null
        var changNo: String? = null
        var bgImg: String? = null
        var hotNum: String? = null
        var pass: String? = null
        var hotNum2: String? = null
        var isNew: String? = null
        var wujiu: String? = null
        var isSuo: String? = null
        var maitype: String? = null
        var yuchi: String? = null
        var shanhu: String? = null
        var pktype: String? = null
        var pkstate: String? = null
        var pksy: String? = null
        var xxfState: String? = null
        var ifzhiding: String? = null
        var renqijinchanghot: String? = null
        var xingdongzhiState: String? = null
        var gongpingState: String? = null
        var sort: String? = null
        var houseId: String? = null
        var typeName: String? = null
        var bgImgMoren: String? = null
        /**
         * The only field that is not a String, so it is read and written with readParcelable and
         * writeParcelable instead of the string calls.
         */
        var fangType: TypeBean? = null

        /**
         * Reads must follow exactly the sequence writeToParcel uses. Adding, removing or
         * reordering a field on only one side shifts every later value into the wrong property and
         * breaks the trailing TypeBean read.
         */
        constructor(parcel: Parcel) : this() {
            id = parcel.readString()
            createDate = parcel.readString()
            type = parcel.readString()
            title = parcel.readString()
            houseImg = parcel.readString()
            wanInfo = parcel.readString()
            content = parcel.readString()
            houseNo = parcel.readString()
            status = parcel.readString()
            fangUid = parcel.readString()
            changNo = parcel.readString()
            bgImg = parcel.readString()
            hotNum = parcel.readString()
            pass = parcel.readString()
            hotNum2 = parcel.readString()
            isNew = parcel.readString()
            wujiu = parcel.readString()
            isSuo = parcel.readString()
            maitype = parcel.readString()
            yuchi = parcel.readString()
            shanhu = parcel.readString()
            pktype = parcel.readString()
            pkstate = parcel.readString()
            pksy = parcel.readString()
            xxfState = parcel.readString()
            ifzhiding = parcel.readString()
            renqijinchanghot = parcel.readString()
            xingdongzhiState = parcel.readString()
            gongpingState = parcel.readString()
            sort = parcel.readString()
            houseId = parcel.readString()
            typeName = parcel.readString()
            bgImgMoren = parcel.readString()
            // TypeBean's class loader lets the parcel resolve the nested class. A null that
            // writeParcelable stored comes back here as null.
            fangType = parcel.readParcelable(TypeBean::class.java.classLoader)
        }

        /**
         * Writes every field in declaration order. The flags value is only forwarded to the nested
         * writeParcelable call.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(createDate)
            parcel.writeString(type)
            parcel.writeString(title)
            parcel.writeString(houseImg)
            parcel.writeString(wanInfo)
            parcel.writeString(content)
            parcel.writeString(houseNo)
            parcel.writeString(status)
            parcel.writeString(fangUid)
            parcel.writeString(changNo)
            parcel.writeString(bgImg)
            parcel.writeString(hotNum)
            parcel.writeString(pass)
            parcel.writeString(hotNum2)
            parcel.writeString(isNew)
            parcel.writeString(wujiu)
            parcel.writeString(isSuo)
            parcel.writeString(maitype)
            parcel.writeString(yuchi)
            parcel.writeString(shanhu)
            parcel.writeString(pktype)
            parcel.writeString(pkstate)
            parcel.writeString(pksy)
            parcel.writeString(xxfState)
            parcel.writeString(ifzhiding)
            parcel.writeString(renqijinchanghot)
            parcel.writeString(xingdongzhiState)
            parcel.writeString(gongpingState)
            parcel.writeString(sort)
            parcel.writeString(houseId)
            parcel.writeString(typeName)
            parcel.writeString(bgImgMoren)
            parcel.writeParcelable(fangType, flags)
        }

        /**
         * Returning 0 reports that the parcel holds no file descriptors, and neither this record
         * nor TypeBean writes any.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes a static CREATOR field, which Android's Parcel
         * machinery looks up by that name to rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<HouseStartInformationBean> {
            override fun createFromParcel(parcel: Parcel): HouseStartInformationBean {
                return HouseStartInformationBean(parcel)
            }

            /**
             * Returns an array whose slots are all null. The caller fills them with rebuilt
             * records.
             */
            override fun newArray(size: Int): Array<HouseStartInformationBean?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Holds only a title and parcels it as one string, so its read and write cannot drift out
         * of step.
         */
        class TypeBean() : Parcelable {

            var title: String? = null
            constructor(parcel: Parcel) : this() {
                title = parcel.readString()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<TypeBean> {
                override fun createFromParcel(parcel: Parcel): TypeBean {
                    return TypeBean(parcel)
                }

                override fun newArray(size: Int): Array<TypeBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
