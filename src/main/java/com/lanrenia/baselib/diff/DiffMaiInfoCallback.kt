/*
 * Supplies DiffUtil with identity, equality and partial-update rules for MaiInfo rows. DiffUtil
 * first matches rows with areItemsTheSame, then checks matched pairs with areContentsTheSame. For
 * pairs that differ, it asks getChangePayload for a map of only the changed fields. The adapter's
 * payload bind must read the same string keys used here.
 */
package com.lanrenia.baselib.diff

import androidx.recyclerview.widget.DiffUtil
import com.lanrenia.baselib.bean.MaiInfo

class DiffMaiInfoCallback : DiffUtil.ItemCallback<MaiInfo>() {
    override fun areItemsTheSame(oldItem: MaiInfo, newItem: MaiInfo): Boolean {
        // Identity uses id when both sides have one and falls back to uid only when both ids are
        // null. For example, ids null and null with uids "5" and "5" match. Ids "3" and null never
        // match, so DiffUtil treats that pair as a removal plus an insertion.
        return if (oldItem.id == null && newItem.id == null) {
            oldItem.uid == newItem.uid
        } else if (oldItem.id != null && newItem.id != null) {
            oldItem.id == newItem.id
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItem: MaiInfo, newItem: MaiInfo): Boolean {
        // Contents are equal only if all thirteen listed fields match; a field left out here is
        // never noticed, and its change causes no rebind.
        return !(oldItem.createDate != newItem.createDate
                || oldItem.dataScope != newItem.dataScope
                || oldItem.headImg != newItem.headImg
                || oldItem.heartNum != newItem.heartNum
                || oldItem.houseId != newItem.houseId
                || oldItem.id != newItem.id
                || oldItem.isClose != newItem.isClose
                || oldItem.isLock != newItem.isLock
                || oldItem.maiNo != newItem.maiNo
                || oldItem.nickname != newItem.nickname
                || oldItem.isAdmin != newItem.isAdmin
                || oldItem.uid != newItem.uid
                || oldItem.isSpeaking != newItem.isSpeaking
                )
    }

    /**
     * Each of the same thirteen fields that changed is stored under its own name with the new
     * value. For example, a heartNum change from "2" to "4" alone gives {heartNum=4}.
     */
    override fun getChangePayload(oldItem: MaiInfo, newItem: MaiInfo): Any? {
        val diff = mutableMapOf<String, Any?>()
        if (oldItem.createDate != newItem.createDate) diff["createDate"] = newItem.createDate
        if (oldItem.dataScope != newItem.dataScope) diff["dataScope"] = newItem.dataScope
        if (oldItem.headImg != newItem.headImg) diff["headImg"] = newItem.headImg
        if (oldItem.heartNum != newItem.heartNum) diff["heartNum"] = newItem.heartNum
        if (oldItem.houseId != newItem.houseId) diff["houseId"] = newItem.houseId
        if (oldItem.id != newItem.id) diff["id"] = newItem.id
        if (oldItem.isClose != newItem.isClose) diff["isClose"] = newItem.isClose
        if (oldItem.isLock != newItem.isLock) diff["isLock"] = newItem.isLock
        if (oldItem.maiNo != newItem.maiNo) diff["maiNo"] = newItem.maiNo
        if (oldItem.nickname != newItem.nickname) diff["nickname"] = newItem.nickname
        if (oldItem.isAdmin != newItem.isAdmin) diff["isAdmin"] = newItem.isAdmin
        if (oldItem.uid != newItem.uid) diff["uid"] = newItem.uid
        if (oldItem.isSpeaking != newItem.isSpeaking) diff["isSpeaking"] = newItem.isSpeaking
        // A null payload makes RecyclerView do a full bind, not a partial one.
        return if (diff.isEmpty()) null else diff // 只有有变化的字段才推送
    }
}
