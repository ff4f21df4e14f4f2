/*
 * Builds JSON object text from plain arguments, with one function per fixed set of keys. Each
 * function in the companion object creates a new HashMap, puts its arguments under hard-coded key
 * names (which often differ from the parameter names), and serializes the map. Most use org.json's
 * JSONObject; sendAllMai2, xianshi and sendLiBao use Gson. An empty-string argument often means
 * the key is left out entirely instead of being sent blank. The functions keep no state between
 * calls, except that oneKeyLogin, loginCode, bindPhone and checkLiveStatus read the stored real
 * user id through MMKVUtils each time they run.
 */
package com.lanrenia.xiyuApp.utils

import com.google.gson.Gson
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import org.json.JSONObject

/**
 * The class has no instance members, so callers reach every builder through the companion object,
 * for example UploadParamsUtils.getVCode(phone), without creating an instance.
 */
class UploadParamsUtils {
    companion object {

        /**
         * Writes a single key. For example, houseId "12" gives {"houseId":"12"}.
         */
        fun getEndRoomPk(houseId: String): String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            // JSONObject.toString() returns compact JSON with no whitespace. Because the source is
            // a HashMap, the order of keys in the text is not the order of the put calls; this
            // holds for every builder in this class.
            return JSONObject(map).toString()
        }

        /**
         * Produces a one-key object {"ghId":...}; an empty ghId is still written, as "ghId":"".
         */
        fun getSignContract(ghId: String): String {
            val map = HashMap<String, Any>()
            map["ghId"] = ghId
            return JSONObject(map).toString()
        }

        /**
         * Both the parameter name and the key are taskId, and the value is always present, even
         * when it is empty.
         */
        fun getApplyCertStatus(taskId: String): String {
            val map = HashMap<String, Any>()
            map["taskId"] = taskId
            return JSONObject(map).toString()
        }

        /**
         * Both keys are always written. Putting status before id has no effect on the output
         * order, since the map is a HashMap.
         */
        fun approvalRatio(id: String, status: String): String {
            val map = HashMap<String, Any>()
            map["status"] = status
            map["id"] = id
            return JSONObject(map).toString()
        }

        /**
         * Sends the ratio exactly as the caller formatted it, with no numeric parsing, so "0.5"
         * stays the string "0.5".
         */
        fun getRatio(ratio: String): String {
            val map = HashMap<String, Any>()
            map["ratio"] = ratio
            return JSONObject(map).toString()
        }

        /**
         * pageNo arrives as an Int but is stored as its string form. Page 2 therefore serializes
         * as "pageNo":"2", not the number 2, which matches the string-typed pageSize.
         */
        fun ghCenterHousePage(pageNo: Int, pageSize: String): String {
            val map = HashMap<String, Any>()
            map["pageNo"] = pageNo.toString()
            map["pageSize"] = pageSize
            return JSONObject(map).toString()
        }

        /**
         * The phone string is passed through unchanged; no trimming or format check happens here.
         */
        fun getVCode(phone: String): String {
            val map = HashMap<String, Any>()
            map["phone"] = phone
            return JSONObject(map).toString()
        }

        /**
         * Writes one key, id, taken straight from the argument.
         */
        fun getOtherUserInfo(id: String): String {
            val map = HashMap<String, Any>()
            map["id"] = id
            return JSONObject(map).toString()
        }

        /**
         * Sends the token and, when available, the stored real user id under zhuId.
         */
        fun oneKeyLogin(token: String): String {
            val map = HashMap<String, Any>()
            map["token"] = token
            // The real user id is read at call time, so a value saved through MMKVUtils before
            // this call is what goes out.
            val realUserId = MMKVUtils.getRealUserId()
            // zhuId is added only when the stored id is neither null nor empty. A stored "88" adds
            // "zhuId":"88", while null or "" leaves the body as {"token":...}.
            if (!realUserId.isNullOrEmpty()) {
                map["zhuId"] = realUserId
            }
            return JSONObject(map).toString()
        }

        /**
         * Both credentials are always written under phone and passwd, exactly as given.
         */
        fun login(phone: String, passwd: String): String {
            val map = HashMap<String, Any>()
            map["phone"] = phone
            map["passwd"] = passwd
            return JSONObject(map).toString()
        }

        /**
         * The single isCh flag is the whole body; its string value is sent as is.
         */
        fun getUserInfo(isCh: String): String {
            val map = HashMap<String, Any>()
            map["isCh"] = isCh

            return JSONObject(map).toString()
        }

        /**
         * houseId and typeName are always sent; oldHouseId is optional.
         */
        fun getIntoRoom(houseId: String, typeName: String, oldHouseId: String): String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            map["typeName"] = typeName
            // An empty oldHouseId drops the key. ("7","a","") gives two keys, while ("7","a","5")
            // also adds "oldHouseId":"5".
            if (oldHouseId.isNotEmpty()) {
                map["oldHouseId"] = oldHouseId
            }
            return JSONObject(map).toString()
        }

        /**
         * Writes one key, oid.
         */
        fun imCheck(oid: String): String {
            val map = HashMap<String, Any>()
            map["oid"] = oid
            return JSONObject(map).toString()
        }

        /**
         * Same single-key shape as getEndRoomPk and createGroup.
         */
        fun getRoomBasicInfo(houseId: String): String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            return JSONObject(map).toString()
        }

        /**
         * Pairs a room id with a user id; both keys are always present.
         */
        fun getMaiUserInfo(houseId: String, uid: String): String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            map["uid"] = uid
            return JSONObject(map).toString()
        }

        /**
         * The uid parameter is written under the key zuid, not uid.
         */
        fun exchangeZuan(mizuan: String, uid: String): String {
            val map = HashMap<String, Any>()
            map["mizuan"] = mizuan
            map["zuid"] = uid

            return JSONObject(map).toString()
        }

        /**
         * All three values are always written, with type passed through untouched.
         */
        fun muteLive(uid: String, type: String, houseId: String): String {
            val map = HashMap<String, Any>()
            map["uid"] = uid
            map["type"] = type
            map["houseId"] = houseId

            return JSONObject(map).toString()
        }

        /**
         * notice is sent verbatim. JSONObject escapes quotes and control characters, so multi-line
         * text is safe to embed as a JSON string.
         */
        fun updateNotice(houseId: String, notice: String): String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            map["notice"] = notice

            return JSONObject(map).toString()
        }


        /**
         * Two keys, houseId and maiNo, are always written.
         */
        fun lockMai(houseId: String, notice: String): String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            map["maiNo"] = notice

            return JSONObject(map).toString()
        }


        /**
         * Here the paging values are already strings, unlike ghCenterHousePage, which converts an
         * Int.
         */
        fun getLiveGiftList(pageNo: String, pageSize: String, type: String): String {
            val map = HashMap<String, Any>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            map["type"] = type
            return JSONObject(map).toString()
        }

        /**
         * All four keys are always written, with houseId under its own name.
         */
        fun getMieLiList(pageNo: String, pageSize: String, houseId: String, type: String): String {
            val map = HashMap<String, Any>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            map["type"] = type
            map["houseId"] = houseId
            return JSONObject(map).toString()
        }

        /**
         * houseId is sent under the short key hid, and it is sent even when empty, unlike
         * getHomeRankList, which drops an empty hid.
         */
        fun findkingbangList(
            pageNo: String,
            pageSize: String,
            houseId: String,
            type: String,
            cate: String
        ): String {
            val map = HashMap<String, Any>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            map["type"] = type
            map["hid"] = houseId
            map["cate"] = cate
            return JSONObject(map).toString()
        }

        /**
         * The parameter order is cate then type, but the keys are independent of order. An empty
         * hid omits that key, so a call with hid "" carries only pageNo, pageSize, type and cate.
         */
        fun getHomeRankList(
            pageNo: String,
            pageSize: String,
            cate: String,
            type: String,
            hid: String
        ): String {
            val map = HashMap<String, Any>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            map["type"] = type
            map["cate"] = cate
            if (hid.isNotEmpty()) {
                map["hid"] = hid
            }

            return JSONObject(map).toString()
        }

        /**
         * houseId, uid and mai are always present. ishuan and dqmai are each added only when
         * non-empty, so the body has between three and five keys.
         */
        fun upMain(houseId: String, uid: String, mai: String, ishuan: String, dqmai: String): String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            map["uid"] = uid
            map["mai"] = mai
            if (ishuan.isNotEmpty()) {
                map["ishuan"] = ishuan
            }
            if (dqmai.isNotEmpty()) {
                map["dqmai"] = dqmai
            }
            return JSONObject(map).toString()
        }

        /**
         * Three keys, all always present.
         */
        fun bMaiPos(houseId: String, maiNo: String, type: String): String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            map["maiNo"] = maiNo
            map["type"] = type
            return JSONObject(map).toString()
        }

        /**
         * maiNo is an Int converted to text, so seat 3 becomes "maiNo":"3".
         */
        fun downMain(houseId: String, uid: String, maiNo: Int): String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            map["uid"] = uid
            map["maiNo"] = maiNo.toString()
            return JSONObject(map).toString()
        }

        /**
         * file is a string already prepared by the caller; this function only places it under the
         * key file.
         */
        fun uploadIm(houseId: String, type: String, file: String): String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            map["type"] = type
            map["file"] = file
            return JSONObject(map).toString()
        }

        /**
         * type comes first in the parameter list but is keyed by name. An empty pass omits the
         * pass key, so ("1","9","") gives only houseId and type.
         */
        fun lockRoom(type: String, houseId: String, pass: String): String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            map["type"] = type
            if (pass.isNotEmpty()) {
                map["pass"] = pass
            }
            return JSONObject(map).toString()
        }

        /**
         * Wraps the given content under one key.
         */
        fun uploadImError(content: String): String {
            val map = HashMap<String, Any>()
            map["content"] = content
            return JSONObject(map).toString()
        }

        /**
         * Builds the gift body, remapping two type values before sending and dropping any empty
         * optional ids.
         */
        fun sendGift(
            giftId: String,
            suid: String,
            type: String,
            num: String,
            ghId: String,
            houseId: String,
            maino: String
        ): String {
            val map = HashMap<String, Any>()
            map["giftId"] = giftId
            map["suid"] = suid
            // Only "5" and "6" are rewritten: "5" becomes "4" and "6" becomes "1". Any other
            // value, such as "3" or "", passes through unchanged.
            val newtype = when (type) {
                "5" -> "4"
                "6" -> "1"
                else -> type
            }
            map["type"] = newtype
            map["num"] = num
            // ghId, houseId and maino are each independent: any one that is empty is left out,
            // while giftId, suid, type and num are always sent.
            if (ghId.isNotEmpty()) {
                map["ghId"] = ghId
            }
            if (houseId.isNotEmpty()) {
                map["houseId"] = houseId
            }
            if (maino.isNotEmpty()) {
                map["maino"] = maino
            }
            return JSONObject(map).toString()
        }

        /**
         * houseId and uid are always sent; ghId and maino are omitted when empty.
         */
        fun sendAll(uid: String, houseId: String, ghId: String, maino: String): String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            map["uid"] = uid
            if (ghId.isNotEmpty()) {
                map["ghId"] = ghId
            }
            if (maino.isNotEmpty()) {
                map["maino"] = maino
            }
            return JSONObject(map).toString()
        }

        /**
         * Two keys, both always written; info is sent verbatim.
         */
        fun updatePlayInfo(houseId: String, info: String): String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            map["info"] = info
            return JSONObject(map).toString()
        }


        /**
         * Four keys are always present, plus ghId when it is non-empty. There is no recipient list
         * here, unlike sendAllMai2.
         */
        fun sendAllMai(giftId: String, type: String, num: String, houseId: String, ghId: String): String {
            val map = HashMap<String, Any>()
            map["giftId"] = giftId
            map["type"] = type
            map["num"] = num
            map["houseId"] = houseId
            if (ghId.isNotEmpty()) {
                map["ghId"] = ghId
            }

            return JSONObject(map).toString()
        }

        /**
         * Same base keys as sendAllMai, plus the recipient list as an array of objects.
         */
        fun sendAllMai2(
            giftId: String,
            type: String,
            num: String,
            houseId: String,
            ghId: String,
            sendUserList: ArrayList<String>
        ): String {
            val map = HashMap<String, Any>()
            map["giftId"] = giftId
            map["type"] = type
            map["num"] = num
            map["houseId"] = houseId
            if (ghId.isNotEmpty()) {
                map["ghId"] = ghId
            }

            // Each id string becomes its own {"id": ...} object, in list order. ["7","9"] gives
            // "hcIdArray":[{"id":"7"},{"id":"9"}], an empty list gives "hcIdArray":[], and
            // duplicate ids are kept.
            val list = ArrayList<HashMap<String, Any>>()
            for (s in sendUserList) {
                val map3 = HashMap<String, Any>()
                map3["id"] = s
                list.add(map3)
            }
            map["hcIdArray"] = list
            return Gson().toJson(map)
        }

        /**
         * Only suid and houseId are always sent. type, maino, giftId and num are each dropped when
         * empty, so a call with all four empty yields just {"suid":...,"houseId":...}.
         */
        fun xianshi(
            type: String,
            suid: String,
            maino: String,
            giftId: String,
            num: String,
            houseId: String
        ): String {
            val map = HashMap<String, Any>()
            if (type.isNotEmpty()) {
                map["type"] = type
            }
            map["suid"] = suid
            if (maino.isNotEmpty()) {
                map["maino"] = maino
            }
            if (giftId.isNotEmpty()) {
                map["giftId"] = giftId
            }
            if (num.isNotEmpty()) {
                map["num"] = num
            }
            map["houseId"] = houseId
            // Uses Gson even though every value is a flat string, so the HTML-escaping default
            // applies to these values as well.
            return Gson().toJson(map)
        }

        /**
         * id, num, houseId and isqm are always present, and hcIdArray is always present too, even
         * when it is empty.
         */
        fun sendLiBao(
            id: String,
            num: String,
            houseId: String,
            isqm: String,
            sendUserList:
            ArrayList<String>
        ): String {
            val map = HashMap<String, Any>()
            map["id"] = id
            map["num"] = num
            map["houseId"] = houseId
            map["isqm"] = isqm

            // Builds the same hcIdArray shape as sendAllMai2, one {"id": ...} per entry,
            // preserving order and duplicates.
            val list = ArrayList<HashMap<String, Any>>()
            for (s in sendUserList) {
                val map3 = HashMap<String, Any>()
                map3["id"] = s
                list.add(map3)
            }
            map["hcIdArray"] = list
            return Gson().toJson(map)
        }

        /**
         * A single type key is the whole body.
         */
        fun fishConfig(type: String): String {

            val map = HashMap<String, Any>()
            map["type"] = type
            return JSONObject(map).toString()
        }

        /**
         * Two keys, gameId and type, both always present.
         */
        fun getFish(gameId: String, type: String): String {
            val map = HashMap<String, Any>()
            map["type"] = type
            map["gameId"] = gameId
            return JSONObject(map).toString()
        }

        /**
         * hdId, num, suid and houseId are always sent; maino appears only when non-empty.
         */
        fun livehd(hdId: String, num: String, suid: String, maino: String, houseId: String): String {

            val map = HashMap<String, Any>()
            map["hdId"] = hdId
            map["num"] = num
            map["suid"] = suid
            if (maino.isNotEmpty()) {
                map["maino"] = maino
            }

            map["houseId"] = houseId
            return JSONObject(map).toString()
        }

        /**
         * All five keys are always written; an empty id or cate is sent as "".
         */
        fun fishRankList(pageNo: String, pageSize: String, id: String, type: String, cate: String): String {
            val map = HashMap<String, Any>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            map["id"] = id
            map["type"] = type
            map["cate"] = cate
            return JSONObject(map).toString()
        }

        /**
         * Despite the name, this sends only the id key, with no paging fields.
         */
        fun fishRankList1(id: String): String {
            val map = HashMap<String, Any>()
            map["id"] = id
            return JSONObject(map).toString()
        }

        /**
         * Two keys, houseId and uid, both always written.
         */
        fun liveMeiList(houseId: String, uid: String): String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            map["uid"] = uid
            return JSONObject(map).toString()
        }

        /**
         * Two keys, zbId and subId, always present.
         */
        fun buyShop(zbId: String, subId: String): String {
            val map = HashMap<String, Any>()
            map["zbId"] = zbId
            map["subId"] = subId
            return JSONObject(map).toString()
        }

        /**
         * Two keys, id and type, always present.
         */
        fun useDress(id: String, type: String): String {
            val map = HashMap<String, Any>()
            map["id"] = id
            map["type"] = type
            return JSONObject(map).toString()
        }

        /**
         * payType is passed through as given, alongside id.
         */
        fun rechargeZuan(id: String, payType: String): String {
            val map = HashMap<String, Any>()
            map["id"] = id
            map["payType"] = payType
            return JSONObject(map).toString()
        }

        /**
         * Writes only id; no payType is added, unlike rechargeZuan.
         */
        fun appWxRecharge(id: String): String {
            val map = HashMap<String, Any>()
            map["id"] = id

            return JSONObject(map).toString()
        }

        /**
         * All four keys are always written, including zc.
         */
        fun zuanCustomHistory(pageNo: String, pageSize: String, type: String, zc: String): String {

            val map = HashMap<String, Any>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            map["type"] = type
            map["zc"] = zc
            return JSONObject(map).toString()
        }

        /**
         * Six fields are always written; ghid is the only optional one.
         */
        fun withdrawBank(
            money: String,
            bankNo: String,
            bankName: String,
            bankUser: String,
            type: String,
            geren_gonghui: String,
            ghid: String
        ): String {

            val map = HashMap<String, Any>()
            map["money"] = money
            map["bankNo"] = bankNo
            map["bankName"] = bankName
            map["bankUser"] = bankUser
            map["type"] = type
            map["geren_gonghui"] = geren_gonghui
            // An empty ghid leaves the key out, so a withdrawal with no ghid carries six keys
            // instead of seven.
            if (ghid.isNotEmpty()) {
                map["ghid"] = ghid
            }
            return JSONObject(map).toString()
        }

        /**
         * Same shape as withdrawBank, with aliNo and aliName in place of the three bank fields;
         * ghid is omitted when empty.
         */
        fun withdrawAli(
            money: String,
            aliNo: String,
            aliName: String,
            type: String,
            geren_gonghui: String,
            ghid: String
        ): String {
            val map = HashMap<String, Any>()
            map["money"] = money
            map["aliNo"] = aliNo
            map["aliName"] = aliName
            map["type"] = type
            map["geren_gonghui"] = geren_gonghui
            if (ghid.isNotEmpty()) {
                map["ghid"] = ghid
            }
            return JSONObject(map).toString()
        }

        /**
         * Wraps mibi under one key.
         */
        fun exchangeMi(mibi: String): String {

            val map = HashMap<String, Any>()
            map["mibi"] = mibi
            return JSONObject(map).toString()
        }

        /**
         * Two keys, openid and wxnick, always present.
         */
        fun bindWX(openid: String, wxnick: String): String {
            val map = HashMap<String, Any>()
            map["openid"] = openid
            map["wxnick"] = wxnick
            return JSONObject(map).toString()
        }

        /**
         * Sends the room id with the entered passwd, both always present.
         */
        fun roomPSCheck(houseId: String, passwd: String): String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            map["passwd"] = passwd
            return JSONObject(map).toString()
        }

        /**
         * The last three parameters default to "", so callers can skip them. Any argument that
         * ends up empty is left out of the body.
         */
        fun getLiveRoomList(
            pageNo: String,
            pageSize: String,
            type: String,
            content: String,
            wujiu: String = "",
            rementuijian: String = "",
            id: String = ""
        ): String {

            val map = HashMap<String, Any>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            // ge_gh is hard-coded to "2" on every call and cannot be changed through the
            // parameters.
            map["ge_gh"] = "2"
            if (type.isNotEmpty()) {
                map["type"] = type
            }
            if (content.isNotEmpty()) {
                map["content"] = content
            }

            // With the defaults, a call such as getLiveRoomList("1","20","","") gives only pageNo,
            // pageSize and ge_gh.
            if (wujiu.isNotEmpty()) {
                map["wujiu"] = wujiu
            }
            if (rementuijian.isNotEmpty()) {
                map["rementuijian"] = rementuijian
            }
            if (id.isNotEmpty()) {
                map["id"] = id
            }

            return JSONObject(map).toString()
        }

        /**
         * 更新用户信息
         */
        fun updateUserInfo(mUserResult: UserInfoBean.UserResult?, imgs: String): String {
            // Only fields that carry a value are sent, so callers can pass a partly filled result.
            val map = HashMap<String, Any>()
            if (imgs.isNotEmpty()) {
                map["imgs"] = imgs
            }

            // Each profile field is added only when it is non-null and non-empty; a null
            // mUserResult skips all five.
            mUserResult?.headImg?.let {
                if (it.isNotEmpty()) {
                    map["headImg"] = it
                }
            }
            mUserResult?.nickname?.let {
                if (it.isNotEmpty()) {
                    map["nickname"] = it
                }
            }
            mUserResult?.isex?.let {
                if (it.isNotEmpty()) {
                    map["isex"] = it
                }
            }
            mUserResult?.birthDay?.let {
                if (it.isNotEmpty()) {
                    map["birthDay"] = it
                }
            }
            mUserResult?.signInfo?.let {
                if (it.isNotEmpty()) {
                    map["signInfo"] = it
                }
            }

            // With an empty imgs and a null result, the map stays empty and the output is "{}".
            return JSONObject(map).toString()
        }

        /**
         * Like oneKeyLogin, this appends zhuId from the stored real user id only when that id is
         * non-null and non-empty.
         */
        fun loginCode(phone: String, code: String): String {
            val map = HashMap<String, Any>()
            map["phone"] = phone
            map["code"] = code
            val realUserId = MMKVUtils.getRealUserId()
            if (!realUserId.isNullOrEmpty()) {
                map["zhuId"] = realUserId
            }
            return JSONObject(map).toString()
        }

        /**
         * Two keys, type and apptoken, both always present.
         */
        fun random(type: String, apptoken: String): String {
            val map = HashMap<String, Any>()
            map["type"] = type
            map["apptoken"] = apptoken
            return JSONObject(map).toString()
        }

        /**
         * Parameters are written under different names: openId goes to openid, nickName to wxnick
         * and avatar to headImg. zhuId is added under the same non-empty rule as loginCode.
         */
        fun bindPhone(phone: String, code: String, openId: String, nickName: String, avatar: String): String {
            val map = HashMap<String, Any>()
            map["phone"] = phone
            map["code"] = code
            map["openid"] = openId
            map["wxnick"] = nickName
            map["headImg"] = avatar
            val realUserId = MMKVUtils.getRealUserId()
            if (!realUserId.isNullOrEmpty()) {
                map["zhuId"] = realUserId
            }
            return JSONObject(map).toString()
        }

        /**
         * phone and code are always both present.
         */
        fun changePhone(phone: String, code: String): String {
            val map = HashMap<String, Any>()
            map["phone"] = phone
            map["code"] = code
            return JSONObject(map).toString()
        }

        fun setPs(phone: String, code: String): String {
            val map = HashMap<String, Any>()
            map["passwd"] = phone
            map["code"] = code
            return JSONObject(map).toString()
        }

        /**
         * Two keys, isbao and code, always written.
         */
        fun balanceSafe(isbao: String, code: String): String {

            val map = HashMap<String, Any>()
            map["isbao"] = isbao
            map["code"] = code

            return JSONObject(map).toString()
        }

        /**
         * Arguments are renamed on the way in: avatar goes to headImg, name to nickname and sex to
         * isex. inviteCode is sent as shareNo only when it is non-empty.
         */
        fun improveInfo(
            apptoken: String, avatar: String, name: String, birthday: String, sex: String,
            inviteCode: String
        ): String {
            val map = HashMap<String, Any>()
            map["apptoken"] = apptoken
            map["headImg"] = avatar
            map["nickname"] = name
            map["birthday"] = birthday
            map["isex"] = sex
            if (inviteCode.isNotEmpty()) {
                map["shareNo"] = inviteCode
            }
            return JSONObject(map).toString()
        }

        /**
         * The new password goes under the key password; login and roomPSCheck use passwd instead.
         */
        fun findPs(phone: String, code: String, ps: String): String {
            val map = HashMap<String, Any>()
            map["phone"] = phone
            map["code"] = code
            map["password"] = ps
            return JSONObject(map).toString()
        }

        /**
         * A plain paging body with only pageNo and pageSize.
         */
        fun getList(pageNo: String, pageSize: String): String {
            val map = HashMap<String, Any>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize

            return JSONObject(map).toString()
        }


        /**
         * Same as getList plus a fixed "ish":"1".
         */
        fun getHYList(pageNo: String, pageSize: String): String {
            val map = HashMap<String, Any>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            map["ish"] = "1"
            return JSONObject(map).toString()
        }

        /**
         * Produces the same three keys as getTYpeList2; only the position of type in the parameter
         * list differs, so a positional call must match the overload it targets.
         */
        fun getTYpeList(type: String, pageNo: String, pageSize: String): String {
            val map = HashMap<String, Any>()
            map["type"] = type
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize

            return JSONObject(map).toString()
        }

        /**
         * type comes last here and first in getTYpeList. The output is identical for the same
         * values.
         */
        fun getTYpeList2(pageNo: String, pageSize: String, type: String): String {
            val map = HashMap<String, Any>()
            map["type"] = type
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize

            return JSONObject(map).toString()
        }

        /**
         * Two keys, uid and nickname, always written.
         */
        fun checkNickName(uid: String, nickname: String): String {
            val map = HashMap<String, Any>()
            map["uid"] = uid
            map["nickname"] = nickname
            return JSONObject(map).toString()
        }

        /**
         * Sends the identity fields as realName and idcard.
         */
        fun realName(realName: String, idcard: String): String {
            val map = HashMap<String, Any>()
            map["realName"] = realName
            map["idcard"] = idcard
            return JSONObject(map).toString()
        }

        /**
         * Takes the same inputs as realName but writes them under different keys, name and certNo.
         */
        fun realName1(realName: String, idcard: String): String {
            val map = HashMap<String, Any>()
            map["name"] = realName
            map["certNo"] = idcard
            return JSONObject(map).toString()
        }

        /**
         * content, imgs and typeId are always sent, even when empty; voiceInfo and voices are
         * optional.
         */
        fun publicDynamic(
            content: String,
            imgs: String,
            typeId: String,
            voiceInfo: String,
            voices: String,
            type: String
        ): String {
            val map = HashMap<String, Any>()
            map["content"] = content
            map["imgs"] = imgs
            map["typeId"] = typeId
            if (voiceInfo.isNotEmpty()) {
                map["voiceInfo"] = voiceInfo
            }
            if (voices.isNotEmpty()) {
                map["voices"] = voices
            }
            // The type parameter is written under the key wholook, not type.
            map["wholook"] = type

            return JSONObject(map).toString()
        }

        /**
         * content is always sent, so an empty search string appears as "content":"".
         */
        fun getSearchList(pageNo: String, pageSize: String, content: String): String {

            val map = HashMap<String, Any>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            map["content"] = content
            return JSONObject(map).toString()
        }

        /**
         * The target id goes under a key chosen by type, and type itself is not sent.
         */
        fun reportUser(ruid: String, title: String, content: String, imgs: String, type: String): String {
            val map = HashMap<String, Any>()
            // Only the exact string "1" selects infoId; any other value, including "" or "2",
            // selects ruid. An empty imgs is dropped below.
            if (type == "1") {
                map["infoId"] = ruid
            } else {
                map["ruid"] = ruid
            }
            map["title"] = title
            map["content"] = content
            if (imgs.isNotEmpty()) {
                map["imgs"] = imgs
            }

            return JSONObject(map).toString()
        }

        /**
         * Wraps infoId under one key.
         */
        fun likeDyanimic(infoId: String): String {
            val map = HashMap<String, Any>()
            map["infoId"] = infoId
            return JSONObject(map).toString()
        }

        /**
         * The key is ghId with a capital I.
         */
        fun ghDetail(ghId: String): String {
            val map = HashMap<String, Any>()
            map["ghId"] = ghId

            return JSONObject(map).toString()
        }

        /**
         * The key here is lower-case ghid, a different JSON key from the ghId that ghDetail sends,
         * because JSON keys are case-sensitive.
         */
        fun ghDetail1(ghId: String, pageNo: String): String {
            val map = HashMap<String, Any>()
            map["ghid"] = ghId
            map["pageNo"] = pageNo

            return JSONObject(map).toString()
        }

        /**
         * Two keys, ghId and zuan, always present.
         */
        fun conGH(ghId: String, zuan: String): String {
            val map = HashMap<String, Any>()
            map["ghId"] = ghId
            map["zuan"] = zuan

            return JSONObject(map).toString()
        }

        /**
         * Sends ghId with the content text.
         */
        fun pulicNotic(ghId: String, content: String): String {
            val map = HashMap<String, Any>()
            map["ghId"] = ghId
            map["content"] = content

            return JSONObject(map).toString()
        }

        /**
         * Pairs ghId with uid; both are always written.
         */
        fun setGhManager(ghId: String, uid: String): String {
            val map = HashMap<String, Any>()
            map["ghId"] = ghId
            map["uid"] = uid

            return JSONObject(map).toString()
        }

        /**
         * Two keys, type and uid; the put order does not affect the output.
         */
        fun tGh(uid: String, type: String): String {
            val map = HashMap<String, Any>()

            map["type"] = type
            map["uid"] = uid

            return JSONObject(map).toString()
        }

        /**
         * Two keys, applyId and type.
         */
        fun alpplyGHUser(applyId: String, type: String): String {
            val map = HashMap<String, Any>()
            map["applyId"] = applyId
            map["type"] = type
            return JSONObject(map).toString()
        }

        /**
         * A single houseId key.
         */
        fun roomBgList(houseId: String): String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId

            return JSONObject(map).toString()
        }

        /**
         * Eight keys are always sent; pass and bgImg are added only when non-empty.
         */
        fun createRoom(
            houseId: String, title: String, houseImg: String, fangType: String,
            content: String, isSuo: String, pass: String, bgImg: String, wujiu: String, maitype: String
        ): String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            map["title"] = title
            map["houseImg"] = houseImg
            map["fangType"] = fangType
            map["content"] = content
            map["isSuo"] = isSuo
            map["wujiu"] = wujiu
            map["maitype"] = maitype
            if (pass.isNotEmpty()) {
                map["pass"] = pass
            }
            if (bgImg.isNotEmpty()) {
                map["bgImg"] = bgImg
            }

            return JSONObject(map).toString()
        }
        /**
         * Writes the same keys under the same rules as createRoom, but fangType is the last
         * parameter instead of the fourth, so positional callers must match the order of the
         * function they call.
         */
        fun createRoomV2(
            houseId: String, title: String, houseImg: String,  content: String, isSuo: String, pass: String, bgImg: String, wujiu: String, maitype: String, fangType: String
        ): String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            map["title"] = title
            map["houseImg"] = houseImg
            map["content"] = content
            map["isSuo"] = isSuo
            map["wujiu"] = wujiu
            map["maitype"] = maitype
            map["fangType"] = fangType
            if (pass.isNotEmpty()) {
                map["pass"] = pass
            }
            if (bgImg.isNotEmpty()) {
                map["bgImg"] = bgImg
            }
            return JSONObject(map).toString()
        }

        /**
         * There is no houseId. All seven keys are always written, so an empty pass or bgImg is
         * sent as "", unlike createRoom.
         */
        fun createGHRoom(
            title: String, houseImg: String, fangType: String,
            content: String, isSuo: String, pass: String, bgImg: String
        ): String {
            val map = HashMap<String, Any>()
            map["title"] = title
            map["houseImg"] = houseImg
            map["fangType"] = fangType
            map["content"] = content
            map["isSuo"] = isSuo
            map["pass"] = pass
            map["bgImg"] = bgImg

            return JSONObject(map).toString()
        }

        /**
         * A single type key.
         */
        fun getShopList(type: String): String {
            val map = HashMap<String, Any>()
            map["type"] = type

            return JSONObject(map).toString()
        }

        /**
         * All four keys are always written.
         */
        fun updateGh(ghId: String, title: String, icon: String, content: String): String {
            val map = HashMap<String, Any>()
            map["ghId"] = ghId
            map["title"] = title
            map["icon"] = icon
            map["content"] = content

            return JSONObject(map).toString()
        }

        /**
         * Parameter names differ from the keys: ghId goes to houseId, icon to houseImg and content
         * to bgImg. All six keys are always sent.
         */
        fun updateRoomInfo(ghId: String, title: String, icon: String, content: String, isSuo: String, islk: String): String {
            val map = HashMap<String, Any>()
            map["houseId"] = ghId
            map["title"] = title
            map["houseImg"] = icon
            map["bgImg"] = content
            map["isSuo"] = isSuo
            map["islk"] = islk
            return JSONObject(map).toString()
        }
        /**
         * islk is fixed at "0", and pass is added only when non-empty; the other five keys are
         * always present.
         */
        fun updateRoomInfo2(houseId: String, title: String, houseImg: String, bgImg: String, isSuo: String, pass: String): String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            map["title"] = title
            map["houseImg"] = houseImg
            map["bgImg"] = bgImg
            map["isSuo"] = isSuo
            map["islk"] = "0"
            if (pass.isNotEmpty()) {
                map["pass"] = pass
            }

            return JSONObject(map).toString()
        }

        /**
         * Three keys, all always written.
         */
        fun ghRoomList(pageNo: String, pageSize: String, houseId: String): String {
            val map = HashMap<String, Any>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            map["houseId"] = houseId

            return JSONObject(map).toString()
        }

        /**
         * The houseId parameter is written under the key ghId.
         */
        fun ghUserList(pageNo: String, pageSize: String, houseId: String): String {
            val map = HashMap<String, Any>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            map["ghId"] = houseId

            return JSONObject(map).toString()
        }

        /**
         * As in ghUserList, houseId is written under ghId, and type is added as a fourth key.
         */
        fun ghApplyUserList(pageNo: String, pageSize: String, houseId: String, type: String): String {
            val map = HashMap<String, Any>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            map["ghId"] = houseId
            map["type"] = type

            return JSONObject(map).toString()
        }

        /**
         * Paging is always present; uid, typeId and isFollow are each dropped when empty, so a
         * call with all three empty sends only pageNo and pageSize.
         */
        fun dynamicList(pageNo: String, pageSize: String, uid: String, typeId: String, isFollow: String): String {
            val map = HashMap<String, Any>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            if (uid.isNotEmpty()) {
                map["uid"] = uid
            }
            if (typeId.isNotEmpty()) {
                map["typeId"] = typeId
            }
            if (isFollow.isNotEmpty()) {
                map["isFollow"] = isFollow
            }


            return JSONObject(map).toString()
        }

        /**
         * forumId is omitted when empty, which leaves a paging-only body.
         */
        fun dynamicLikeList(pageNo: String, pageSize: String, forumId: String): String {
            val map = HashMap<String, Any>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            if (forumId.isNotEmpty()) {
                map["forumId"] = forumId
            }


            return JSONObject(map).toString()
        }

        /**
         * uid and type are independently optional around the fixed paging keys.
         */
        fun giftTUjIAN(pageNo: String, pageSize: String, uid: String, type: String): String {
            val map = HashMap<String, Any>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            if (uid.isNotEmpty()) {
                map["uid"] = uid
            }
            if (type.isNotEmpty()) {
                map["type"] = type
            }


            return JSONObject(map).toString()
        }

        /**
         * Wraps guid under one key.
         */
        fun attentionOrCancel(guid: String): String {
            val map = HashMap<String, Any>()
            map["guid"] = guid
            return JSONObject(map).toString()
        }

        /**
         * The guid parameter is written under the key uid.
         */
        fun clearGift(guid: String): String {
            val map = HashMap<String, Any>()
            map["uid"] = guid
            return JSONObject(map).toString()
        }

        /**
         * Two keys, uid and houseId.
         */
        fun setAdmin(uid: String, houseId: String): String {
            val map = HashMap<String, Any>()
            map["uid"] = uid
            map["houseId"] = houseId
            return JSONObject(map).toString()
        }

        /**
         * A single id key.
         */
        fun dynamicDeatil(id: String): String {
            val map = HashMap<String, Any>()
            map["id"] = id
            return JSONObject(map).toString()
        }

        /**
         * forumId is always sent here, unlike dynamicLikeList.
         */
        fun dynamicCommentList(pageNo: String, pageSize: String, forumId: String): String {
            val map = HashMap<String, Any>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            map["forumId"] = forumId
            return JSONObject(map).toString()
        }

        /**
         * itype, infoId and content are always present; evalId is added only when non-empty.
         */
        fun sendComment(itype: String, infoId: String, content: String, evalId: String): String {
            val map = HashMap<String, Any>()
            map["itype"] = itype
            map["infoId"] = infoId
            map["content"] = content
            if (evalId.isNotEmpty()) {
                map["evalId"] = evalId
            }


            return JSONObject(map).toString()
        }

        /**
         * The guid parameter is written under the key buid.
         */
        fun addBlack(guid: String): String {
            val map = HashMap<String, Any>()

            map["buid"] = guid

            return JSONObject(map).toString()
        }


        /**
         * A single id key.
         */
        fun deleteqiyueqiang(id: String): String {
            val map = HashMap<String, Any>()
            map["id"] = id
            return JSONObject(map).toString()
        }

        /**
         * Same one-key shape as deleteqiyueqiang.
         */
        fun deleteGg(id: String): String {
            val map = HashMap<String, Any>()
            map["id"] = id
            return JSONObject(map).toString()
        }

        /**
         * Sends only the code.
         */
        fun destoryAccount(code: String): String {
            val map = HashMap<String, Any>()
            map["code"] = code
            return JSONObject(map).toString()
        }

        /**
         * The code argument is sent under the key openid.
         */
        fun wxLogin(code: String, wxName: String, wxAvatar: String): String {
            val map = HashMap<String, Any>()
            map["openid"] = code
            return JSONObject(map).toString()
        }

        /**
         * A single houseId key.
         */
        fun createGroup(houseId: String): String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            return JSONObject(map).toString()
        }

        /**
         * Two keys, houseId and id.
         */
        fun buyMai(houseId: String, id: String): String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            map["id"] = id
            return JSONObject(map).toString()
        }

        /**
         * All three keys are always written; content is sent verbatim.
         */
        fun publicWorldMsg(type: String, houseId: String, content: String):String{
            val map = HashMap<String, Any>()
            map["type"] = type
            map["houseId"] = houseId
            map["content"] = content
            return JSONObject(map).toString()
        }
        /**
         * Two keys, houseId and type.
         */
        fun startPK(houseId: String, type: String):String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            map["type"] = type
            return JSONObject(map).toString()
        }
        /**
         * A single houseId key.
         */
        fun endLive(houseId: String):String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            return JSONObject(map).toString()
        }

        /**
         * ids is one string already assembled by the caller; no splitting or joining happens here.
         */
        fun clearMaiMeiLi(houseId: String,ids:String):String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            map["ids"] = ids
            return JSONObject(map).toString()
        }
        /**
         * Three keys, cishu, type and houseId, all always present.
         */
        fun zaJD(
            cishu: String,
            type: String,
            houseId: String
        ):String {
            val map = HashMap<String, Any>()
            map["cishu"] = cishu
            map["type"] = type
            map["houseId"] = houseId
            return JSONObject(map).toString()
        }

        /**
         * A single type key.
         */
        fun zaJDConfig(type: String):String {
            val map = HashMap<String, Any>()
            map["type"] = type
            return JSONObject(map).toString()
        }

        /**
         * houseId is required. startTime and endTime are each optional, so one bound can be sent
         * without the other.
         */
        fun getRoomBill(
            houseId: String,
            startTime: String,
            endTime: String
        ):String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            if (startTime.isNotEmpty()) {
                map["startTime"] = startTime
            }
            if (endTime.isNotEmpty()) {
                map["endTime"] = endTime
            }

            return JSONObject(map).toString()
        }

        /**
         * Same optional time window as getRoomBill, keyed by uid instead of houseId.
         */
        fun getRoomMemberBill(
            uid: String,
            startTime: String,
            endTime: String
        ):String {
            val map = HashMap<String, Any>()
            map["uid"] = uid

            if (startTime.isNotEmpty()) {
                map["startTime"] = startTime
            }
            if (endTime.isNotEmpty()) {
                map["endTime"] = endTime
            }

            return JSONObject(map).toString()
        }

        /**
         * Same optional time window, keyed by lower-case ghid.
         */
        fun getGHBill(
            ghid: String,
            startTime: String,
            endTime: String
        ):String {
            val map = HashMap<String, Any>()
            map["ghid"] = ghid

            if (startTime.isNotEmpty()) {
                map["startTime"] = startTime
            }
            if (endTime.isNotEmpty()) {
                map["endTime"] = endTime
            }

            return JSONObject(map).toString()
        }

 /**
  * All five keys are always written, with money and num passed through as strings.
  */
 fun sendRedBag(
            hid: String,
            buytype: String,
            money: String,
            num: String,
            ht: String
        ):String {
            val map = HashMap<String, Any>()
            map["hid"] = hid
            map["buytype"] = buytype
            map["money"] = money
            map["num"] = num
            map["ht"] = ht

            return JSONObject(map).toString()
        }

        /**
         * Takes no arguments and reads the stored real user id at call time.
         */
        fun checkLiveStatus(): String{
            val map = HashMap<String, Any>()
            val realUserId = MMKVUtils.getRealUserId()
            // A null id is sent as "uid":"" rather than left out, so the key is always present.
            map["uid"] = realUserId ?: ""
            return JSONObject(map).toString()
        }
        /**
         * Two keys, gid and num.
         */
        fun addWish(
            gid: String,
            num: String
        ):String {
            val map = HashMap<String, Any>()
            map["gid"] = gid
            map["num"] = num
            return JSONObject(map).toString()
        }
        /**
         * Three keys, uid, pageNo and pageSize.
         */
        fun wishList(uid: String,pageNo:String, pageSize:String):String {
            val map = HashMap<String, Any>()
            map["uid"] = uid
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            return JSONObject(map).toString()
        }
        /**
         * All five card fields are always written.
         */
        fun bindCard(
            cardNo: String,
            realName: String,
            bankName: String,
            cardType: String,
            bankCode: String
        ):String {
            val map = HashMap<String, Any>()
            map["cardNo"] = cardNo
            map["realName"] = realName
            map["bankName"] = bankName
            map["cardType"] = cardType
            map["bankCode"] = bankCode
            return JSONObject(map).toString()
        }
        /**
         * Paging plus houseId, all always present.
         */
        fun songApplyPage(
            pageNo:String, pageSize:String,houseId:String
        ):String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            return JSONObject(map).toString()
        }

        /**
         * A single houseId key.
         */
        fun chooseSong(houseId:String
        ):String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            return JSONObject(map).toString()
        }

        /**
         * maino is added only when non-empty, which gives a list filtered to one seat or no seat
         * filter at all.
         */
        fun applyMaiList(pageNo:String, pageSize:String,houseId:String,maino:String
        ):String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            if (maino.isNotEmpty()){
                map["maino"] = maino
            }
            return JSONObject(map).toString()
        }

        /**
         * Three keys, all always present.
         */
        fun getUserSongs(pageNo:String, pageSize:String,  uid:String
        ):String {
            val map = HashMap<String, Any>()
            map["uid"] = uid
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            return JSONObject(map).toString()
        }


        /**
         * A single houseId key.
         */
        fun applyMaiCancel( houseId:String):String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            return JSONObject(map).toString()
        }

        /**
         * houseId, mainame and maino are always sent; type is optional.
         */
        fun applyMai( houseId:String,maino:String,mainame:String,type:String):String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            map["mainame"] = mainame
            map["maino"] = maino
            if (type.isNotEmpty()){
                map["type"] = type
            }

            return JSONObject(map).toString()
        }

        /**
         * Reads data.id, and a null id is sent as "". type is fixed at "1".
         */
        fun agreeMai(data:CommonDataListBean.CommonBean):String {
            val map = HashMap<String, Any>()
            map["id"] = data.id?:""
            map["type"] = "1"

            return JSONObject(map).toString()
        }

        /**
         * Two keys, uid and houseId.
         */
        fun songMai(uid:String,houseId:String):String {
            val map = HashMap<String, Any>()
            map["uid"] = uid
            map["houseId"] = houseId

            return JSONObject(map).toString()
        }

        /**
         * uid comes from data.uid, with "" when it is null; type and houseId come from the
         * arguments.
         */
        fun maiweiSongApplyAudit(type:String,houseId:String, data:CommonDataListBean.CommonBean):String{
            val map = HashMap<String, Any>()
            map["uid"] = data.uid?:""
            map["type"] = type
            map["houseId"] = houseId

            return JSONObject(map).toString()
        }

        /**
         * This overload of agreeMai fills the id key from data.uid (falling back to "") and takes
         * type and houseId from the caller.
         */
        fun agreeMai(type:String,houseId:String, data:CommonDataListBean.CommonBean):String {
            val map = HashMap<String, Any>()
            map["id"] = data.uid?:""
            map["type"] = type
            map["houseId"] = houseId

            return JSONObject(map).toString()
        }

        /**
         * Paging plus houseId, all always present.
         */
        fun liveGifthHis(pageNo:String, pageSize:String, houseId: String):String {
            val map = HashMap<String, Any>()
            map["houseId"] = houseId
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            return JSONObject(map).toString()
        }
    /**
     * Three keys, houseId, uid and type, all always written.
     */
    fun tAndBlack(houseId: String,uid:String,type:String):String {
        val map = HashMap<String, Any>()
        map["houseId"] = houseId
        map["uid"] = uid
        map["type"] = type

        return JSONObject(map).toString()
    }
        /**
         * The name parameter is written under the key name, alongside houseId and maino.
         */
        fun updateMaiNmse(houseId: String,maino:String,name:String):String {
        val map = HashMap<String, Any>()
        map["houseId"] = houseId
        map["maino"] = maino
        map["name"] = name
        return JSONObject(map).toString()
    }
        /**
         * Two keys, id and type.
         */
        fun agreeOrNot(id:String,type:String):String {
                val map = HashMap<String, Any>()
                map["id"] = id
                map["type"] = type
                return JSONObject(map).toString()
            }
        /**
         * giftId, suid, houseId and id are always present; maino is dropped when empty.
         */
        fun sendDIYGift(giftId:String,suid:String,houseId:String,maino:String,id:String):String {
            val map = HashMap<String, Any>()
            map["giftId"] = giftId
            map["suid"] = suid
            map["houseId"] = houseId
            map["id"] = id
            if (maino.isNotEmpty()) {
                map["maino"] = maino
            }

            return JSONObject(map).toString()
        }

        /**
         * Both room ids, the time and the content are always written.
         */
        fun startRoomPK(hid1:String,hid2:String,time:String,content:String):String {
            val map = HashMap<String, Any>()
            map["hid1"] = hid1
            map["hid2"] = hid2
            map["time"] = time
            map["content"] = content
            return JSONObject(map).toString()
        }

        /**
         * Two keys, pkid and state.
         */
        fun agreeOrNotRoomPk(pkid:String,state:String):String {
            val map = HashMap<String, Any>()
            map["pkid"] = pkid
            map["state"] = state
            return JSONObject(map).toString()
        }

        /**
         * A single pkid key.
         */
        fun getPKDetail(pkid:String):String {
            val map = HashMap<String, Any>()
            map["pkid"] = pkid
            return JSONObject(map).toString()
        }

        /**
         * Two keys, qunId and name.
         */
        fun updateGroupNmae(qunId:String,name:String):String {
            val map = HashMap<String, Any>()
            map["qunId"] = qunId
            map["name"] = name
            return JSONObject(map).toString()
        }

        /**
         * Paging is fixed at page "1" with size "10000", so callers cannot page. type is optional.
         */
        fun getGroupMember(qunId:String,type: String):String {
            val map = HashMap<String, Any>()
            map["qunId"] = qunId
            if (type.isNotEmpty()){
                map["type"] = type
            }
            map["pageNo"] = "1"
            map["pageSize"] = "10000"
            return JSONObject(map).toString()
        }

        /**
         * qunId is omitted when empty, leaving just the paging keys.
         */
        fun getFriendList(pageNo: String, pageSize: String,  qunId:String):String {
            val map = HashMap<String, Any>()
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            if (qunId.isNotEmpty()){
                map["qunId"] = qunId
            }
            return JSONObject(map).toString()
        }

        /**
         * Two keys, qunId and id, both always present.
         */
        fun deleteGroupMember(qunId:String,id:String):String {
            val map = HashMap<String, Any>()
            map["qunId"] = qunId
            map["id"] = id
            return JSONObject(map).toString()
        }



    }
}
