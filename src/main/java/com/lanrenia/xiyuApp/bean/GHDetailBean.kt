/*
 * Holds a response whose result is one detail record of twenty nullable strings, made Parcelable
 * so it can be passed between Android components. The Parcel constructor rebuilds the record and
 * writeToParcel flattens it. Both walk the fields in one fixed order, and that shared order is the
 * only thing tying them together.
 */
package com.lanrenia.xiyuApp.bean

import android.os.Parcel
import android.os.Parcelable

class GHDetailBean: BaseResponse() {
    /**
     * Null until assigned, so check it before use.
     */
    var result: GHDetailResultBean? = null

    class GHDetailResultBean() : Parcelable{
        /**
         * Reads twenty strings in the order writeToParcel wrote them. A Parcel stores no field
         * names, so swapping the first two reads would put the name into id.
         */
        constructor(parcel: Parcel) : this() {
            id = parcel.readString()
            name = parcel.readString()
            icon = parcel.readString()
            peopNum = parcel.readString()
            ghNo = parcel.readString()
            level = parcel.readString()
            gxvalue = parcel.readString()
            content = parcel.readString()
            levelNum = parcel.readString()
            endNum = parcel.readString()
            notice = parcel.readString()
            status = parcel.readString()
            dayGxNum = parcel.readString()
            uid = parcel.readString()
            uimg = parcel.readString()
            gxzValue = parcel.readString()
            dayNum = parcel.readString()
            daygxValue = parcel.readString()
            zt = parcel.readString()
            tuichuEnddate = parcel.readString()
        }

        /**
         * Writes every field, nulls included. A new field must be added here and read at the same
         * position in the constructor above, or every later field shifts.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(icon)
            parcel.writeString(peopNum)
            parcel.writeString(ghNo)
            parcel.writeString(level)
            parcel.writeString(gxvalue)
            parcel.writeString(content)
            parcel.writeString(levelNum)
            parcel.writeString(endNum)
            parcel.writeString(notice)
            parcel.writeString(status)
            parcel.writeString(dayGxNum)
            parcel.writeString(uid)
            parcel.writeString(uimg)
            parcel.writeString(gxzValue)
            parcel.writeString(dayNum)
            parcel.writeString(daygxValue)
            parcel.writeString(zt)
            parcel.writeString(tuichuEnddate)
        }

        /**
         * Zero means no file descriptors are flattened into the Parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR because the Parcelable framework looks up that name to unmarshal.
         */
        companion object CREATOR : Parcelable.Creator<GHDetailResultBean> {
            override fun createFromParcel(parcel: Parcel): GHDetailResultBean {
                return GHDetailResultBean(parcel)
            }

            /**
             * Returns a null-filled array of the requested size for the framework to fill.
             */
            override fun newArray(size: Int): Array<GHDetailResultBean?> {
                return arrayOfNulls(size)
            }
        }

        var id: String? = null//主键
        var name: String? = null//公会名称
        var icon: String? = null//公会头像
        var peopNum: String? = null//人数
        var ghNo: String? = null//公会号
        var level: String? = null//等级

        var gxvalue: String? = null//总贡献
        var content: String? = null//公告
        var levelNum: String? = null//（6-level）可升公会数
        var endNum: String? = null//总结算数
        var notice: String? = null//公会公告

        var status: String? = null//状态(0，无外网 1，有外网)
        var dayGxNum: String? = null//当日结算价值
        var uid: String? = null//族长自ID
        var uimg: String? = null//族长头像

        var gxzValue: String? = null//我的总贡献
        var dayNum: String? = null//当日结算数量
        var daygxValue: String? = null//我的当日贡献
        var zt: String? = null//自我状态(0,未参加 1，已参加)

        var tuichuEnddate: String? = null//退出结束时间
    }
}
