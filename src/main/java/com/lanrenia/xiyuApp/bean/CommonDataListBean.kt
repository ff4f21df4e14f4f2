/*
 * Holds a response payload that extends BaseResponse, with nullable string fields and lists of
 * CommonBean rows, microphone-slot entries and integers. Among the types declared here, only
 * CommonBean and GiftEffect implement Parcelable: each writes its fields into a Parcel one by one
 * and rebuilds itself through its CREATOR by reading the same fields back in the same order.
 * CommonBean nests lists of itself and a list of GiftEffect, so one writeToParcel call on a row
 * carries its whole tree of sub-rows and effects in a single Parcel. The outer class and
 * MaiWeiBean are plain holders with no parceling code.
 */
package com.lanrenia.xiyuApp.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field here is nullable and starts as null, so code that reads the response must handle any
 * of them being absent; the numbered name and price fields are separate properties with no logic
 * tying them together in this class.
 */
class CommonDataListBean : BaseResponse() {
    var sf: String? = null
    var name1: String? = null
    var name2: String? = null
    var name3: String? = null
    var price1: String? = null
    var price2: String? = null
    var price3: String? = null
    var shangxiatiao: String? = null
    var name: String? = null
    var money: String? = null
    var allPrice: String? = null
    /**
     * Rows in this list can carry their own recordList and subList, so a single entry may be the
     * root of a deeper tree.
     */
    var dataList: List<CommonBean>? = null
    var suoList: List<Int>? = null
    var biList: List<Int>? = null

    var maiweiNameList: List<MaiWeiBean>? = null

    var benzhou_meili: String? = null
    var benzhou_endtime: String? = null
    var shangzhou_meili: String? = null
    var shangzhou_endtime: String? = null
    var maiInfo: List<RoomDetailsResponse.MaiInfoBean>? = null

    /**
     * A plain two-field holder; unlike CommonBean it has no Parcel support of its own.
     */
    class MaiWeiBean {
        var maino: String? = null//麦位编号
        var name: String? = null//麦位名字
    }

    /**
     * The primary no-argument constructor leaves every field at its default (null, 0 or false);
     * the Parcel constructor below delegates to it before filling fields in.
     */
    class CommonBean() : Parcelable {
        var meiLevel: Int = 0
        var caiLevel: Int = 0
        var qp: String? = null
        var img: String? = null
        var name: String? = null
        @JvmName("setNameFun") fun setName(name: String?) { this.name = name }
        var isUsed: String? = null//51载具是否购买，52头衔是够购买
        var id: String? = null
        var mizuan: String? = null
        var price: String? = null
        /**
         * Stored in the parcel as a single byte rather than as a string like most flags in this
         * class.
         */
        var isSelect = false
        @JvmName("setSelectFun") fun setSelect(select: Boolean) { isSelect = select }
        var content: String? = null
        var date: String? = null
        var balance: String? = null
        var houseId: String? = null
        var isSuo: String? = null
        var title: String? = null//左上角的角标
        var icon: String? = null
        var houseImg: String? = null
        var typeName: String? = null//钻任务红娘
        var hotNum: String? = null
        var isNew: String? = null
        var effect: String? = null
        var sz: String? = null
        var cate: String? = null
        var ttype: String? = null//载具，头衔
        var televel: Int = 0
        var info: String? = null
        var giftId: String? = null
        var num1: String? = null
        var giftName: String? = null
        var giftImg: String? = null
        var num: String? = null
        var money: String? = null
        var score: String? = null
        var uimg: String? = null
        var meiNum: Int = 0
        var uname: String? = null//礼物墙送出人的昵称
        var xfNum: Int = 0
        var mlNum: String? = null
        var isex: String? = null
        var jueName: String? = null
        var isAdmin: String? = null
        var headImg: String? = null
        var nickname: String? = null
        var juNum: String? = null
        /**
         * A separate String field from the Int caiLevel above; the two differ only in case, and
         * each has its own slot in the parcel order.
         */
        var cailevel: String? = null
        var meilevel: String? = null
        var isFz: String? = null
        var mai: Int = 0
        var headKuang: String? = null
        var isb: String? = null
        var sendGiftNum: String? = null
        var sendName: String? = null
        var isMai: String? = null
        var maiNo: String? = null//麦位编号
        var sendUid: String? = null
        var nianl: String? = null
        var uid: String? = null
        var uheadimg: String? = null
        var buytype: String? = null
        /**
         * Distinct from headImg above; renaming either one to match the other would merge two
         * separate fields and break the parcel layout.
         */
        var headimg: String? = null
        var gimg: String? = null
        var gnum: String? = null
        var gname: String? = null
        var gprice: String? = null
        var time: String? = null
        var maino: String? = null
        var yuchi: String? = null
        var shanhu: String? = null
        var mp3: String? = null
        var gid: String? = null
        var vipInfo: UserInfoBean.UservipInfo? = null
        var shenmiren_state: String? = null
        var img1: String? = null
        var imageType :String? = null
        var type: String? = null
        @JvmName("setTypeFun") fun setType(type: String?) { this.type = type }
        var custNo: String? = null//用户的用chat的用户的唯一标识


        /**
         *  以下参数是聊天的消息参数
         */
        var showval: String? =
            null//	消息体文本（客户端、业务端可定义）不支持表情，如果需要，应在客户端解析处理，微信聊天的形式
        var mid: String? = null//消息发送用户id
        var mnickname: String? = null//消息发送用户昵称
        var mheadimg: String? = null//消息发送用户头像
        var mheadKuang: String? = null//消息发送用户头像框
        var oid: String? = null//消息接收用户id
        var onickname: String? = null//消息接收用户昵称
        var oheadimg: String? = null//消息接收用户头像
        var oheadKuang: String? = null//消息接收用户头像框

        var qinmidu: String? = null//判断是否是情侣（是否关注），权限条件
        var gxname: String? = null//中间连接词（是否关注）

        /**
         * 我的徽章等级
         */
        var texiao_texiao: String? = null
        var texiao_img1: String? = null
        var texiao_img2: String? = null

        var iszhuchi: String? = null
        var createDate: String? = null
        var ht: String? = null //换图状态
        /**
         * Holds rows of this same class, parceled recursively through CommonBean.CREATOR and
         * writeTypedList.
         */
        var recordList: List<CommonBean>? = null
        var bk: String? = null
        var subList: List<CommonBean>? = null //二级数据
        var texiao: String? = null

        /**
         * Delegating to this() first runs every property initializer, including those declared
         * textually below this constructor such as guizuname, so the values read here are not
         * overwritten by null defaults afterwards. A Parcel stores no field names, so these reads
         * must stay in exactly the order writeToParcel writes; adding, removing or moving one read
         * without its matching write shifts every later value, for example making readInt consume
         * bytes that were written as a string.
         */
        constructor(parcel: Parcel) : this() {
            meiLevel = parcel.readInt()
            caiLevel = parcel.readInt()
            qp = parcel.readString()
            img = parcel.readString()
            name = parcel.readString()
            isUsed = parcel.readString()
            id = parcel.readString()
            mizuan = parcel.readString()
            price = parcel.readString()
            // Decodes the byte written for isSelect: 1 gives true and 0 gives false, and any other
            // nonzero byte would also give true.
            isSelect = parcel.readByte() != 0.toByte()
            content = parcel.readString()
            date = parcel.readString()
            balance = parcel.readString()
            houseId = parcel.readString()
            isSuo = parcel.readString()
            title = parcel.readString()
            icon = parcel.readString()
            houseImg = parcel.readString()
            typeName = parcel.readString()
            hotNum = parcel.readString()
            isNew = parcel.readString()
            effect = parcel.readString()
            sz = parcel.readString()
            cate = parcel.readString()
            ttype = parcel.readString()
            televel = parcel.readInt()
            info = parcel.readString()
            giftId = parcel.readString()
            num1 = parcel.readString()
            giftName = parcel.readString()
            giftImg = parcel.readString()
            num = parcel.readString()
            money = parcel.readString()
            score = parcel.readString()
            uimg = parcel.readString()
            meiNum = parcel.readInt()
            uname = parcel.readString()
            xfNum = parcel.readInt()
            mlNum = parcel.readString()
            isex = parcel.readString()
            jueName = parcel.readString()
            isAdmin = parcel.readString()
            headImg = parcel.readString()
            nickname = parcel.readString()
            juNum = parcel.readString()
            cailevel = parcel.readString()
            meilevel = parcel.readString()
            isFz = parcel.readString()
            mai = parcel.readInt()
            headKuang = parcel.readString()
            isb = parcel.readString()
            sendGiftNum = parcel.readString()
            sendName = parcel.readString()
            isMai = parcel.readString()
            maiNo = parcel.readString()
            sendUid = parcel.readString()
            nianl = parcel.readString()
            uid = parcel.readString()
            uheadimg = parcel.readString()
            buytype = parcel.readString()
            headimg = parcel.readString()
            gimg = parcel.readString()
            gnum = parcel.readString()
            gname = parcel.readString()
            gprice = parcel.readString()
            time = parcel.readString()
            maino = parcel.readString()
            yuchi = parcel.readString()
            shanhu = parcel.readString()
            mp3 = parcel.readString()
            gid = parcel.readString()
            // The class loader of UservipInfo lets the Parcel resolve the concrete class name that
            // writeParcelable stored; a null vipInfo written there reads back as null.
            vipInfo = parcel.readParcelable(UserInfoBean.UservipInfo::class.java.classLoader)
            shenmiren_state = parcel.readString()
            img1 = parcel.readString()
            imageType=parcel.readString()
            type = parcel.readString()
            custNo = parcel.readString()
            showval = parcel.readString()
            mid = parcel.readString()
            mnickname = parcel.readString()
            mheadimg = parcel.readString()
            mheadKuang = parcel.readString()
            oid = parcel.readString()
            onickname = parcel.readString()
            oheadimg = parcel.readString()
            oheadKuang = parcel.readString()
            qinmidu = parcel.readString()
            gxname = parcel.readString()
            texiao_texiao = parcel.readString()
            texiao_img1 = parcel.readString()
            texiao_img2 = parcel.readString()
            iszhuchi = parcel.readString()
            createDate = parcel.readString()
            ht = parcel.readString()
            // Rebuilds each nested row by calling createFromParcel, which re-enters this
            // constructor, so reading mirrors the nesting depth of the written tree; a list
            // written as null comes back as null rather than as an empty list.
            recordList = parcel.createTypedArrayList(CommonBean.CREATOR)
            bk = parcel.readString()
            subList = parcel.createTypedArrayList(CommonBean.CREATOR)
            texiao = parcel.readString()

            // These fields are declared after the constructor, but they still hold the same
            // relative place here as in writeToParcel, directly after texiao.
            guizuname = parcel.readString()
            guizuicon = parcel.readString()
            giftimg = parcel.readString()
            giftnum = parcel.readString()
            guanxiname = parcel.readString()
            guanxiqinmidu = parcel.readString()
            isyy = parcel.readString()
            // meili is one of the few Int fields, so it is read with readInt; switching it to
            // String would require changing the read and the write together.
            meili = parcel.readInt()
            ifmf = parcel.readString()
            ifkesong = parcel.readString()
            endtime = parcel.readString()
            ifadd = parcel.readString()
            giftIcon = parcel.readString()
            fromName = parcel.readString()
            fromIcon = parcel.readString()
            toName = parcel.readString()
            toIcon = parcel.readString()
            bq = parcel.readString()
            isp= parcel.readString()
            issptoutiao=parcel.readString()
            giftname=parcel.readString()
            giftprice=parcel.readString()
            moshi=parcel.readString()
            cishu=parcel.readString()
            tt=parcel.readString()
            xingz=parcel.readString()
            // Read last, matching its last place in writeToParcel; createTypedArrayList returns an
            // ArrayList, which fits the declared ArrayList<GiftEffect> type of effects.
            effects = parcel.createTypedArrayList(GiftEffect.CREATOR)
        }

        /**
         * Initialized to null by this() before the Parcel constructor body runs, so placing these
         * declarations after that constructor does not undo the values it reads.
         */
        var guizuname: String? = null
        var guizuicon: String? = null
        var giftimg: String? = null
        var giftnum: String? = null
        var guanxiname: String? = null
        var guanxiqinmidu: String? = null
        var isyy: String? = null
        var meili: Int = 0
        var ifmf: String? = null
        var ifkesong: String? = null
        var endtime: String? = null
        var ifadd: String? = null
        /**
         * Each element parcels its own eleven strings through GiftEffect.CREATOR.
         */
        var effects: ArrayList<GiftEffect>? = null

        var giftIcon: String? = null
        var fromName: String? = null
        var fromIcon: String? = null
        var toName: String? = null
        var toIcon: String? = null
        var bq: String? = null
        var isp: String? = null
        var issptoutiao: String? = null
        var giftname: String? = null
        var giftprice: String? = null
        var moshi: String? = null
        var cishu: String? = null
        var tt: String? = null
        var xingz: String? = null //星座


        /**
         * Writes fields in the exact sequence the Parcel constructor reads them; flags is used
         * only when writing vipInfo, and the nested lists are written by writeTypedList.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(meiLevel)
            parcel.writeInt(caiLevel)
            parcel.writeString(qp)
            parcel.writeString(img)
            parcel.writeString(name)
            parcel.writeString(isUsed)
            parcel.writeString(id)
            parcel.writeString(mizuan)
            parcel.writeString(price)
            // Encodes the boolean as 1 or 0, which the Parcel constructor turns back into a
            // boolean with a nonzero test.
            parcel.writeByte(if (isSelect) 1 else 0)
            parcel.writeString(content)
            parcel.writeString(date)
            parcel.writeString(balance)
            parcel.writeString(houseId)
            parcel.writeString(isSuo)
            parcel.writeString(title)
            parcel.writeString(icon)
            parcel.writeString(houseImg)
            parcel.writeString(typeName)
            parcel.writeString(hotNum)
            parcel.writeString(isNew)
            parcel.writeString(effect)
            parcel.writeString(sz)
            parcel.writeString(cate)
            parcel.writeString(ttype)
            parcel.writeInt(televel)
            parcel.writeString(info)
            parcel.writeString(giftId)
            parcel.writeString(num1)
            parcel.writeString(giftName)
            parcel.writeString(giftImg)
            parcel.writeString(num)
            parcel.writeString(money)
            parcel.writeString(score)
            parcel.writeString(uimg)
            parcel.writeInt(meiNum)
            parcel.writeString(uname)
            parcel.writeInt(xfNum)
            parcel.writeString(mlNum)
            parcel.writeString(isex)
            parcel.writeString(jueName)
            parcel.writeString(isAdmin)
            parcel.writeString(headImg)
            parcel.writeString(nickname)
            parcel.writeString(juNum)
            parcel.writeString(cailevel)
            parcel.writeString(meilevel)
            parcel.writeString(isFz)
            parcel.writeInt(mai)
            parcel.writeString(headKuang)
            parcel.writeString(isb)
            parcel.writeString(sendGiftNum)
            parcel.writeString(sendName)
            parcel.writeString(isMai)
            parcel.writeString(maiNo)
            parcel.writeString(sendUid)
            parcel.writeString(nianl)
            parcel.writeString(uid)
            parcel.writeString(uheadimg)
            parcel.writeString(buytype)
            parcel.writeString(headimg)
            parcel.writeString(gimg)
            parcel.writeString(gnum)
            parcel.writeString(gname)
            parcel.writeString(gprice)
            parcel.writeString(time)
            parcel.writeString(maino)
            parcel.writeString(yuchi)
            parcel.writeString(shanhu)
            parcel.writeString(mp3)
            parcel.writeString(gid)
            // writeParcelable stores the object's class name before its contents, which is why the
            // matching read needs a class loader.
            parcel.writeParcelable(vipInfo, flags)
            parcel.writeString(shenmiren_state)
            parcel.writeString(img1)
            parcel.writeString(imageType)
            parcel.writeString(type)
            parcel.writeString(custNo)
            parcel.writeString(showval)
            parcel.writeString(mid)
            parcel.writeString(mnickname)
            parcel.writeString(mheadimg)
            parcel.writeString(mheadKuang)
            parcel.writeString(oid)
            parcel.writeString(onickname)
            parcel.writeString(oheadimg)
            parcel.writeString(oheadKuang)
            parcel.writeString(qinmidu)
            parcel.writeString(gxname)
            parcel.writeString(texiao_texiao)
            parcel.writeString(texiao_img1)
            parcel.writeString(texiao_img2)
            parcel.writeString(iszhuchi)
            parcel.writeString(createDate)
            parcel.writeString(ht)
            // writeTypedList writes the size and then each element through its own writeToParcel,
            // so a row with nested recordList or subList entries recurses through this method once
            // per level.
            parcel.writeTypedList(recordList)
            parcel.writeString(bk)
            parcel.writeTypedList(subList)
            parcel.writeString(texiao)
            parcel.writeString(guizuname)
            parcel.writeString(guizuicon)
            parcel.writeString(giftimg)
            parcel.writeString(giftnum)
            parcel.writeString(guanxiname)
            parcel.writeString(guanxiqinmidu)
            parcel.writeString(isyy)
            parcel.writeInt(meili)
            parcel.writeString(ifmf)
            parcel.writeString(ifkesong)
            parcel.writeString(endtime)
            parcel.writeString(ifadd)
            parcel.writeString(giftIcon)
            parcel.writeString(fromName)
            parcel.writeString(fromIcon)
            parcel.writeString(toName)
            parcel.writeString(toIcon)
            parcel.writeString(bq)
            parcel.writeString(isp)
            parcel.writeString(issptoutiao)
            parcel.writeString(giftname)
            parcel.writeString(giftprice)
            parcel.writeString(moshi)
            parcel.writeString(cishu)
            parcel.writeString(tt)
            parcel.writeString(xingz)
            // Must stay the final write, because the Parcel constructor reads effects after xingz
            // and nothing after it.
            parcel.writeTypedList(effects)

        }

        /**
         * Returning 0 declares that the parceled data holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion object named CREATOR is exposed as a static CREATOR field on CommonBean,
         * which is the field name the Android Parcelable mechanism looks up; the nested-list reads
         * above also use it directly.
         */
        companion object CREATOR : Parcelable.Creator<CommonBean> {
            override fun createFromParcel(parcel: Parcel): CommonBean {
                return CommonBean(parcel)
            }

            /**
             * Returns an array of nulls that the Parcel machinery fills in when it unpacks an
             * array of rows.
             */
            override fun newArray(size: Int): Array<CommonBean?> {
                return arrayOfNulls(size)
            }
        }

    }


    /**
     * A gift-effect entry carried in CommonBean.effects; all eleven fields are nullable strings,
     * parceled in declaration order.
     */
    class GiftEffect() : Parcelable {
        var suid: String? = null
        var uname: String? = null
        var sname: String? = null
        var name: String? = null
        var img: String? = null
        var num: String? = null
        var price: String? = null
        var effect: String? = null
        var mhname: String? = null
        var diyname: String? = null
        var buytype: String? = null

        /**
         * Reads the eleven strings in the same order writeToParcel writes them; null strings come
         * back as null.
         */
        constructor(parcel: Parcel) : this() {
            suid = parcel.readString()
            uname = parcel.readString()
            sname = parcel.readString()
            name = parcel.readString()
            img = parcel.readString()
            num = parcel.readString()
            price = parcel.readString()
            effect = parcel.readString()
            mhname = parcel.readString()
            diyname = parcel.readString()
            buytype = parcel.readString()
        }

        /**
         * Every value is written with writeString, so no flags or nested objects are involved, and
         * the order must match the Parcel constructor above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(suid)
            parcel.writeString(uname)
            parcel.writeString(sname)
            parcel.writeString(name)
            parcel.writeString(img)
            parcel.writeString(num)
            parcel.writeString(price)
            parcel.writeString(effect)
            parcel.writeString(mhname)
            parcel.writeString(diyname)
            parcel.writeString(buytype)
        }

        /**
         * Returns 0, so no file descriptors are declared for this object's contents.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR, so it becomes the static field that Parcel lookups find, and CommonBean
         * passes it to createTypedArrayList when reading effects.
         */
        companion object CREATOR : Parcelable.Creator<GiftEffect> {
            override fun createFromParcel(parcel: Parcel): GiftEffect {
                return GiftEffect(parcel)
            }

            override fun newArray(size: Int): Array<GiftEffect?> {
                return arrayOfNulls(size)
            }
        }

    }
}
