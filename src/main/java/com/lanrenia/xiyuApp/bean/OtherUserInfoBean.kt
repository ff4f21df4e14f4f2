/*
 * Models a response for another user's profile, extending BaseResponse with one nullable result
 * that holds the profile data. The profile and each nested type implement Parcelable by hand:
 * writeToParcel writes the fields in a fixed sequence, the Parcel constructor reads them back in
 * that same sequence, and each companion CREATOR calls that constructor. OtherUserResult writes
 * HouseBean and VipInfoBean as single parcelables and UserGiftBean and UserGiftAllBean as typed
 * lists, so its parcel stream embeds theirs. Adding, removing or reordering a field means changing
 * the writer and the reader of that class together.
 */
package com.lanrenia.xiyuApp.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Adds only the result payload to whatever BaseResponse carries; result stays null until something
 * assigns it.
 */
class OtherUserInfoBean : BaseResponse() {
    var result: OtherUserResult? = null

    /**
     * Holds the profile itself; almost every field is a nullable String, including ones that look
     * numeric or like flags, so callers must null-check and parse them themselves.
     */
    class OtherUserResult :Parcelable {
        var id: String? = null
        var nickname: String? = null
        var headImg: String? = null
        var location: String? = null
        var imgs: List<String>? = null
        var online: String? = null
        var house: HouseBean? = null
        var voiceInfo: String? = null
        var voices: String? = null
        var headKuang: String? = null
        var isex: String? = null
        var nianl: String? = null
        var custNo: String? = null
        var vipleve: String? = null
        var vipicon: String? = null
        var meilevel: String? = null
        var meiicon: String? = null
        var cailevel: String? = null
        var caiicon: String? = null
        var signInfo: String? = null
        var userlabel: List<String>? = null
        var allgiftNum: String? = null
        var dlgiftNum: String? = null
        var dlgiftList: List<UserGiftBean>? = null
        var allgiftTzNum: String? = null
        var dlgiftTzNum: String? = null
        var dlgiftTzList: List<UserGiftAllBean>? = null
        var vipInfo: VipInfoBean? = null
        var isFollow: String? = null
        var isBlack: String? = null
        var isBlack2: String? = null
        var isMy: String? = null
        var isQiyue: String? = null
        var qiyueId: String? = null
        var ifLianghao: String? = null
        var icon1: String? = null
        var biaoqian: String? = null

        /**
         * The no-argument constructor leaves every field null; the Parcel constructor delegates to
         * it and then overwrites the fields in write order.
         */
        constructor()
        /**
         * Reads the fields in exactly the order writeToParcel writes them; one mismatch shifts
         * every later read onto the wrong bytes. Strings and lists that were null when written
         * come back as null, not empty.
         */
        constructor(parcel: Parcel) : this() {
            id = parcel.readString()
            nickname = parcel.readString()
            headImg = parcel.readString()
            location = parcel.readString()
            // createStringArrayList pairs with writeStringList below and gives null when a null
            // list was written.
            imgs = parcel.createStringArrayList()
            online = parcel.readString()
            // Passing HouseBean's class loader lets readParcelable resolve the class name stored
            // in the stream to HouseBean.CREATOR; a null house reads back as null.
            house = parcel.readParcelable(HouseBean::class.java.classLoader)
            voiceInfo = parcel.readString()
            voices = parcel.readString()
            headKuang = parcel.readString()
            isex = parcel.readString()

            nianl = parcel.readString()
            custNo = parcel.readString()
            vipleve = parcel.readString()
            vipicon = parcel.readString()
            meilevel = parcel.readString()
            meiicon = parcel.readString()

            cailevel = parcel.readString()
            caiicon = parcel.readString()
            signInfo = parcel.readString()
            userlabel = parcel.createStringArrayList()

            allgiftNum = parcel.readString()
            dlgiftNum = parcel.readString()

            // Builds each element with UserGiftBean.CREATOR, matching the writeTypedList call for
            // dlgiftList.
            dlgiftList = parcel.createTypedArrayList(UserGiftBean.CREATOR)
            allgiftTzNum = parcel.readString()

            dlgiftTzNum = parcel.readString()

            // This list uses UserGiftAllBean, not UserGiftBean, so it has to stay paired with the
            // second writeTypedList, which writes four strings per element instead of three.
            dlgiftTzList = parcel.createTypedArrayList(UserGiftAllBean.CREATOR)
            vipInfo = parcel.readParcelable(VipInfoBean::class.java.classLoader)

            isFollow = parcel.readString()
            isBlack = parcel.readString()


            isBlack2 = parcel.readString()
            isMy = parcel.readString()

            isQiyue = parcel.readString()
            qiyueId = parcel.readString()

            ifLianghao = parcel.readString()
            icon1 = parcel.readString()
            biaoqian = parcel.readString()
        }

        /**
         * Writes the profile field by field; this sequence is the exact format the Parcel
         * constructor expects. The flags value is passed on to the nested parcelables.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(nickname)
            parcel.writeString(headImg)
            parcel.writeString(location)
            parcel.writeStringList(imgs)
            parcel.writeString(online)
            // writeParcelable records the class name ahead of the object's own fields, which
            // readParcelable needs to pick a creator.
            parcel.writeParcelable(house, flags)
            parcel.writeString(voiceInfo)
            parcel.writeString(voices)
            parcel.writeString(headKuang)
            parcel.writeString(isex)

            parcel.writeString(nianl)
            parcel.writeString(custNo)
            parcel.writeString(vipleve)
            parcel.writeString(vipicon)
            parcel.writeString(meilevel)
            parcel.writeString(meiicon)

            parcel.writeString(cailevel)
            parcel.writeString(caiicon)
            parcel.writeString(signInfo)

            parcel.writeStringList(userlabel)
            parcel.writeString(allgiftNum)

            parcel.writeString(dlgiftNum)
            // writeTypedList writes the element count and then each element without a class name,
            // so the reader must already know the element type.
            parcel.writeTypedList(dlgiftList)

            parcel.writeString(allgiftTzNum)
            parcel.writeString(dlgiftTzNum)

            parcel.writeTypedList(dlgiftTzList)
            // vipInfo comes after both gift lists, so VipInfoBean's five strings sit after those
            // lists in the stream.
            parcel.writeParcelable(vipInfo, flags)

            parcel.writeString(isFollow)
            parcel.writeString(isBlack)


            parcel.writeString(isBlack2)
            parcel.writeString(isMy)

            parcel.writeString(isQiyue)
            parcel.writeString(qiyueId)

            parcel.writeString(ifLianghao)
            parcel.writeString(icon1)
            parcel.writeString(biaoqian)
        }

        /**
         * Returns 0 because no field holds a file descriptor or other special object.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that the Android
         * parcel code looks up; createFromParcel simply runs the Parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<OtherUserResult> {
            override fun createFromParcel(parcel: Parcel): OtherUserResult {
                return OtherUserResult(parcel)
            }

            /**
             * Returns an array of the requested size with every slot null, ready to be filled.
             */
            override fun newArray(size: Int): Array<OtherUserResult?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Holds the house summary embedded in the profile as four nullable strings, parceled in the
     * order houseId, houseImg, title, isSuo.
     */
    class HouseBean:Parcelable {
        var houseId: String? = null
        var houseImg: String? = null
        var title: String? = null
        var isSuo: String? = null

        constructor()

        /**
         * Reads the four strings in the same order that writeToParcel writes them.
         */
        constructor(parcel: Parcel) {
            houseId = parcel.readString()
            houseImg = parcel.readString()
            title = parcel.readString()
            isSuo = parcel.readString()

        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(houseId)
            parcel.writeString(houseImg)
            parcel.writeString(title)
            parcel.writeString(isSuo)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HouseBean> {
            override fun createFromParcel(parcel: Parcel): HouseBean {
                return HouseBean(parcel)
            }

            override fun newArray(size: Int): Array<HouseBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the VIP summary; its five strings are written and read in declaration order.
     */
    class VipInfoBean :Parcelable {
        var name: String? = null
        var icon: String? = null
        var icon1: String? = null
        var level: String? = null
        var wuhenliulan_state: String? = null

        constructor()
        constructor(parcel: Parcel):this(){
            name = parcel.readString()
            icon = parcel.readString()
            icon1 = parcel.readString()
            level = parcel.readString()
            wuhenliulan_state = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(icon)
            parcel.writeString(icon1)
            parcel.writeString(level)
            parcel.writeString(wuhenliulan_state)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VipInfoBean> {
            override fun createFromParcel(parcel: Parcel): VipInfoBean {
                return VipInfoBean(parcel)
            }

            override fun newArray(size: Int): Array<VipInfoBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Describes one gift entry as icon, name and num strings; the profile parcels a list of these
     * as dlgiftList.
     */
    class UserGiftBean :Parcelable {
        var icon: String? = null
        var name: String? = null
        var num: String? = null

        constructor()
        constructor(parcel: Parcel):this(){
            icon = parcel.readString()
            name = parcel.readString()
            num = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(icon)
            parcel.writeString(name)
            parcel.writeString(num)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserGiftBean> {
            override fun createFromParcel(parcel: Parcel): UserGiftBean {
                return UserGiftBean(parcel)
            }

            override fun newArray(size: Int): Array<UserGiftBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Adds num1 to the UserGiftBean fields; because of that fourth string its parcel layout
     * differs, so the two creators cannot be swapped between the lists.
     */
    class UserGiftAllBean :Parcelable {
        var icon: String? = null
        var name: String? = null
        var num: String? = null
        var num1: String? = null
        constructor()
        constructor(parcel: Parcel):this(){
            icon = parcel.readString()
            name = parcel.readString()
            num = parcel.readString()
            num1 = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(icon)
            parcel.writeString(name)
            parcel.writeString(num)
            parcel.writeString(num1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserGiftAllBean> {
            override fun createFromParcel(parcel: Parcel): UserGiftAllBean {
                return UserGiftAllBean(parcel)
            }

            override fun newArray(size: Int): Array<UserGiftAllBean?> {
                return arrayOfNulls(size)
            }
        }

    }
}
