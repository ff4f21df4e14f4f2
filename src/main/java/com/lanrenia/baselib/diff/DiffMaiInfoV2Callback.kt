/*
 * Diffs MaiInfo rows by seat number, so a seat keeps its row while its occupant, lock or speaking
 * state changes. heartNum is trimmed and null becomes "0" in both the equality check and the
 * payload, so null, "0" and " 0 " compare as equal. getChangePayload reports each changed field
 * under a string key. Most keys match the field name, but maiNo is reported as "position".
 */
package com.lanrenia.baselib.diff

import androidx.recyclerview.widget.DiffUtil
import com.lanrenia.baselib.bean.MaiInfo

class DiffMaiInfoV2Callback : DiffUtil.ItemCallback<MaiInfo>() {
    override fun areItemsTheSame(oldItem: MaiInfo, newItem: MaiInfo): Boolean {
        oldItem.maiNo
        newItem.maiNo
        // A different uid on the same maiNo is a content change, not a new item, so the seat row
        // is updated in place.
        return oldItem.maiNo == newItem.maiNo
    }
    override fun areContentsTheSame(oldItem: MaiInfo, newItem: MaiInfo): Boolean {
        // Covers eleven fields, including border and the gift fields, but not id, createDate,
        // dataScope, houseId or isAdmin. Changes to those five fields cause no rebind.
        return oldItem.nickname == newItem.nickname &&
                (oldItem.heartNum?.trim() ?: "0") == (newItem.heartNum?.trim() ?: "0") &&
                oldItem.isLock == newItem.isLock&&
                oldItem.uid == newItem.uid &&
                oldItem.headImg == newItem.headImg &&
                oldItem.border == newItem.border &&
                oldItem.isClose == newItem.isClose &&
                oldItem.isSpeaking == newItem.isSpeaking && oldItem.maiNo == newItem.maiNo && oldItem.giftUrl == newItem.giftUrl
        && oldItem.giftPlayTrigger == newItem.giftPlayTrigger
    }

    /**
     * Builds the payload map from the same eleven fields that areContentsTheSame compares.
     */
    override fun getChangePayload(oldItem: MaiInfo, newItem: MaiInfo): Any? {
        val diff = mutableMapOf<String, Any?>()
        // 统一处理空值，避免类型不匹配
        val oldHeartNum = oldItem.heartNum?.trim() ?: "0"
        val newHeartNum = newItem.heartNum?.trim() ?: "0"

        if (oldItem.nickname != newItem.nickname) diff["nickname"] = newItem.nickname
        // The stored value is the normalized string; for example, old null and new " 3" give
        // heartNum="3".
        if (oldHeartNum != newHeartNum) diff["heartNum"] = newHeartNum // 存入统一类型
        if (oldItem.isLock != newItem.isLock) diff["isLock"] = newItem.isLock
        if (oldItem.uid != newItem.uid) diff["uid"] = newItem.uid
        if (oldItem.headImg != newItem.headImg) diff["headImg"] = newItem.headImg
        if (oldItem.border != newItem.border) diff["border"] = newItem.border
        if (oldItem.isClose != newItem.isClose) diff["isClose"] = newItem.isClose
        if (oldItem.isSpeaking != newItem.isSpeaking) diff["isSpeaking"] = newItem.isSpeaking
        // The key is "position", not "maiNo", so payload handlers must look it up under that name.
        if (oldItem.maiNo != newItem.maiNo) diff["position"] = newItem.maiNo
        if (oldItem.giftUrl != newItem.giftUrl) diff["giftUrl"] = newItem.giftUrl
        if (oldItem.giftPlayTrigger != newItem.giftPlayTrigger) diff["giftPlayTrigger"] = newItem.giftPlayTrigger
        return if (diff.isEmpty()) null else diff // 只有有变化的字段才推送
    }

}
