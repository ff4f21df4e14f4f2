/*
 * Models a user-info response: UserInfoBean adds a nullable result to BaseResponse, and the nested
 * UserResult and UservipInfo hold profile and membership values, nearly all as nullable strings.
 * Both nested classes implement Parcelable by hand. In each, writeToParcel writes the fields in a
 * fixed sequence and the Parcel constructor reads them back in that same sequence. UserResult
 * carries a UservipInfo inside its own parcel, so restoring a UserResult also rebuilds its vipInfo
 * through UservipInfo's CREATOR. Any field added to either class must be written and read at the
 * same position, or every later value lands in the wrong property.
 */
package com.lanrenia.xiyuApp.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The class's own field is result. It starts as null and nothing here assigns it, so readers must
 * null-check it before touching any profile value.
 */
class UserInfoBean:BaseResponse() {
    var result:UserResult?=null
    /**
     * The no-arg primary constructor lets an instance start empty and be filled field by field.
     * The Parcel constructor below delegates to it first, then overwrites the fields from the
     * parcel.
     */
    class UserResult() :Parcelable{
        var userRole:String?=null
        var shareNo:String?=null
        var id:String?=null //用户id
        var nickname:String?=null
        var headImg:String?=null
        /**
         * This list is written with writeStringList and restored with createStringArrayList. A
         * null list comes back as null, and a non-null one comes back as a new ArrayList with the
         * same elements.
         */
        var imgs:MutableList<String>?=null
        var phone:String?=null
        var shareCode:String?=null
        var custNo:String?=null
        var birthDay:String?=null
        var xingz:String?=null
        //性别
        var isex:String?=null
        var isDiao:String?=null   //账号调用
        var vipjingyNum:String?=null
        var endJueName:String?=null
        var endJingy:String?=null
        var meiliNum:String?=null
        var meiLevel:String?=null
        //设置个人签名
        var signInfo:String?=null
        var voiceInfo:String?=null
        /**
         * This list is parcelled the same way as imgs, so the null-or-ArrayList behaviour is the
         * same.
         */
        var userLabel:MutableList<String>?=null
        var miZuan:String?=null
        var miBalance:String?=null
        var fangId:String?=null
        var zhuanIrole:String?=null //判断2--判断为播音员
        var viewNew:String?=null    //判断是否更新
        var isbao:String?=null // 我的房间-- 1 查看电驴记录  0  创建电驴 : 1 电驴宝
        var isReal:String?=null //判断是否实名认证
        var  realName:String?=null //姓名
        var  idcard:String?=null // 身份证
        var  caiLevel:String?=null
        var  xiaoMizuan:String?= null//流通蜜钻
         var  isKe:String?=null // 是否有客服权限
        var isImg:String?=null //是否有上传图片
        /**
         * These counts are kept as strings, like most flags here. Arithmetic or numeric comparison
         * needs an explicit parse first, and a null count must be handled before parsing.
         */
        var gzNum:String?=null //关注我的数量
        var fsNum:String?=null //粉丝数量
        var fkNum:String?=null //访客数量
        var headKuang:String?=null
        var zuoj:String?=null
        var isSetPwd:String?=null// 1   设置密码
        var isBandWx:String?=null//0          绑定微信
        var wxNick:String?=null
        var isGxh:String?=null // 0 没关注
        var bbNum:String?=null //币币余额
        var isGh:String?=null //是否为公会成员
        /**
         * This field is written with writeParcelable, which stores the class name before the
         * content. A null vipInfo round-trips as null.
         */
        var vipInfo:UservipInfo?=null //会员成员
        var qpKuang:String?=null
        /**
         * This is the only Int property and the only one that cannot be null; it defaults to 0. It
         * travels with writeInt and readInt rather than as a string, so both sides must keep using
         * the Int calls.
         */
        var fensitongzhicishu=0
        var shenlongsuipian:String?=null//碎片
        // userRole is written and read last in the parcel
        constructor(parcel: Parcel) : this() {
            shareNo = parcel.readString()
            id = parcel.readString()
            nickname = parcel.readString()
            headImg = parcel.readString()
            imgs = parcel.createStringArrayList()
            phone = parcel.readString()
            shareCode = parcel.readString()
            custNo = parcel.readString()
            birthDay = parcel.readString()
            xingz = parcel.readString()
            isex = parcel.readString()
            isDiao = parcel.readString()
            vipjingyNum = parcel.readString()
            endJueName = parcel.readString()
            endJingy = parcel.readString()
            meiliNum = parcel.readString()
            meiLevel = parcel.readString()
            signInfo = parcel.readString()
            voiceInfo = parcel.readString()
            userLabel = parcel.createStringArrayList()
            miZuan = parcel.readString()
            miBalance = parcel.readString()
            fangId = parcel.readString()
            zhuanIrole = parcel.readString()
            viewNew = parcel.readString()
            isbao = parcel.readString()
            isReal = parcel.readString()
            realName = parcel.readString()
            idcard = parcel.readString()
            caiLevel = parcel.readString()
            xiaoMizuan = parcel.readString()
            isKe = parcel.readString()
            isImg = parcel.readString()
            gzNum = parcel.readString()
            fsNum = parcel.readString()
            fkNum = parcel.readString()
            headKuang = parcel.readString()
            zuoj = parcel.readString()
            isSetPwd = parcel.readString()
            isBandWx = parcel.readString()
            wxNick = parcel.readString()
            isGxh = parcel.readString()
            bbNum = parcel.readString()
            isGh = parcel.readString()
            // Passing UservipInfo's class loader lets readParcelable resolve the class name that
            // writeParcelable stored ahead of the nested content.
            vipInfo = parcel.readParcelable(UservipInfo::class.java.classLoader)
            qpKuang = parcel.readString()
            fensitongzhicishu = parcel.readInt()
            shenlongsuipian = parcel.readString()
            userRole = parcel.readString()
        }

        /**
         * The order of these writes is the contract that the Parcel constructor relies on. Flags
         * is used only when passing on to the nested vipInfo write.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(shareNo)
            parcel.writeString(id)
            parcel.writeString(nickname)
            parcel.writeString(headImg)
            parcel.writeStringList(imgs)
            parcel.writeString(phone)
            parcel.writeString(shareCode)
            parcel.writeString(custNo)
            parcel.writeString(birthDay)
            parcel.writeString(xingz)
            parcel.writeString(isex)
            parcel.writeString(isDiao)
            parcel.writeString(vipjingyNum)
            parcel.writeString(endJueName)
            parcel.writeString(endJingy)
            parcel.writeString(meiliNum)
            parcel.writeString(meiLevel)
            parcel.writeString(signInfo)
            parcel.writeString(voiceInfo)
            parcel.writeStringList(userLabel)
            parcel.writeString(miZuan)
            parcel.writeString(miBalance)
            parcel.writeString(fangId)
            parcel.writeString(zhuanIrole)
            parcel.writeString(viewNew)
            parcel.writeString(isbao)
            parcel.writeString(isReal)
            parcel.writeString(realName)
            parcel.writeString(idcard)
            parcel.writeString(caiLevel)
            parcel.writeString(xiaoMizuan)
            parcel.writeString(isKe)
            parcel.writeString(isImg)
            parcel.writeString(gzNum)
            parcel.writeString(fsNum)
            parcel.writeString(fkNum)
            parcel.writeString(headKuang)
            parcel.writeString(zuoj)
            parcel.writeString(isSetPwd)
            parcel.writeString(isBandWx)
            parcel.writeString(wxNick)
            parcel.writeString(isGxh)
            parcel.writeString(bbNum)
            parcel.writeString(isGh)
            parcel.writeParcelable(vipInfo, flags)
            parcel.writeString(qpKuang)
            parcel.writeInt(fensitongzhicishu)
            parcel.writeString(shenlongsuipian)
            parcel.writeString(userRole)
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that
         * Android's Parcelable machinery looks up to rebuild a UserResult.
         */
        companion object CREATOR : Parcelable.Creator<UserResult> {
            override fun createFromParcel(parcel: Parcel): UserResult {
                return UserResult(parcel)
            }

            /**
             * Returns an array of nulls of the requested size; the caller fills in the slots.
             */
            override fun newArray(size: Int): Array<UserResult?> {
                return arrayOfNulls(size)
            }
        }



    }
    /**
     * This membership record is parcelled as plain strings only. Its read list and write list must
     * stay in the same order, one to one, and UserResult embeds it through vipInfo.
     */
    class UservipInfo() :Parcelable{
        var name:String?=null
        var icon:String?=null
        var level:String?=null
        var isFdrr:String?=null
        var isYcsl:String?=null
        var isZcxh:String?=null
        var isSmi:String?=null
        var isNcbs:String?=null
        var fangjinyanti:String?=null
        var shengjipiaoping:String?=null
        var nichengbianse:String?=null
        var nichengbianse_color:String?=null
        var fangdarao:String?=null
        var fangdarao_type:String?=null
        var wuhenliulan:String?=null
        var wuhenliulan_state:String?=null
        var shenmiren:String?=null
        var shenmiren_state:String?=null
        var yincangsongli:String?=null
        var yincangsongli_state:String?=null
        var zhuanshimingpai:String?=null
        var jinfanghuanyin:String?=null
        var jinfanghuanyin_color:String?=null
        var fangjianziliaoka:String?=null
        var zhuanshuliwu:String?=null
        var dingzhimingpai:String?=null
        var zhucexiaohao:String?=null
        var icon1:String?=null

        /**
         * Reads each string in the same order that writeToParcel below writes them. Inserting a
         * read anywhere shifts every later value, so icon1 would end up holding the wrong data.
         */
        constructor(parcel: Parcel) : this() {
            name = parcel.readString()
            icon = parcel.readString()
            level = parcel.readString()
            isFdrr = parcel.readString()
            isYcsl = parcel.readString()
            isZcxh = parcel.readString()
            isSmi = parcel.readString()
            isNcbs = parcel.readString()
            fangjinyanti = parcel.readString()
            shengjipiaoping = parcel.readString()
            nichengbianse = parcel.readString()
            nichengbianse_color = parcel.readString()
            fangdarao = parcel.readString()
            fangdarao_type = parcel.readString()
            wuhenliulan = parcel.readString()
            wuhenliulan_state = parcel.readString()
            shenmiren = parcel.readString()
            shenmiren_state = parcel.readString()
            yincangsongli = parcel.readString()
            yincangsongli_state = parcel.readString()
            zhuanshimingpai = parcel.readString()
            jinfanghuanyin = parcel.readString()
            jinfanghuanyin_color = parcel.readString()
            fangjianziliaoka = parcel.readString()
            zhuanshuliwu = parcel.readString()
            dingzhimingpai = parcel.readString()
            zhucexiaohao = parcel.readString()
            icon1 = parcel.readString()
        }

        /**
         * No nested parcelables are written here, so flags is ignored.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(icon)
            parcel.writeString(level)
            parcel.writeString(isFdrr)
            parcel.writeString(isYcsl)
            parcel.writeString(isZcxh)
            parcel.writeString(isSmi)
            parcel.writeString(isNcbs)
            parcel.writeString(fangjinyanti)
            parcel.writeString(shengjipiaoping)
            parcel.writeString(nichengbianse)
            parcel.writeString(nichengbianse_color)
            parcel.writeString(fangdarao)
            parcel.writeString(fangdarao_type)
            parcel.writeString(wuhenliulan)
            parcel.writeString(wuhenliulan_state)
            parcel.writeString(shenmiren)
            parcel.writeString(shenmiren_state)
            parcel.writeString(yincangsongli)
            parcel.writeString(yincangsongli_state)
            parcel.writeString(zhuanshimingpai)
            parcel.writeString(jinfanghuanyin)
            parcel.writeString(jinfanghuanyin_color)
            parcel.writeString(fangjianziliaoka)
            parcel.writeString(zhuanshuliwu)
            parcel.writeString(dingzhimingpai)
            parcel.writeString(zhucexiaohao)
            parcel.writeString(icon1)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * UserResult's readParcelable reaches this CREATOR, once the class name is resolved, to
         * rebuild vipInfo.
         */
        companion object CREATOR : Parcelable.Creator<UservipInfo> {
            override fun createFromParcel(parcel: Parcel): UservipInfo {
                return UservipInfo(parcel)
            }

            override fun newArray(size: Int): Array<UservipInfo?> {
                return arrayOfNulls(size)
            }
        }

    }
}
