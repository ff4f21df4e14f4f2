/*
 * Diffs GlobalBean.GlobalListBean rows keyed by uid and compares nickName, headImg, border, uid
 * and showVal. When any of them differ, it returns a payload map of only those fields with their
 * new values, or null when none differ.
 */
package com.lanrenia.baselib.diff

import androidx.recyclerview.widget.DiffUtil
import com.lanrenia.baselib.bean.GlobalBean

class LiveRoomChildCallback : DiffUtil.ItemCallback<GlobalBean.GlobalListBean>() {
    override fun areItemsTheSame(
        oldItem: GlobalBean.GlobalListBean,
        newItem: GlobalBean.GlobalListBean
    ): Boolean {
        // Rows with the same uid are the same entry, so a reordered list moves rows instead of
        // recreating them.
        return oldItem.uid == newItem.uid
    }
    override fun areContentsTheSame(
        oldItem: GlobalBean.GlobalListBean,
        newItem: GlobalBean.GlobalListBean
    ): Boolean {
        return oldItem.nickName == newItem.nickName &&
                oldItem.headImg == newItem.headImg &&
                oldItem.border == newItem.border &&
                oldItem.uid == newItem.uid && oldItem.showVal == newItem.showVal
    }
    override fun getChangePayload(oldItem: GlobalBean.GlobalListBean, newItem: GlobalBean.GlobalListBean): Any? {
        val diff = mutableMapOf<String, Any?>()

        if (oldItem.nickName != newItem.nickName) diff["nickName"] = newItem.nickName

        if (oldItem.headImg != newItem.headImg) diff["headImg"] = newItem.headImg

        if (oldItem.border != newItem.border) diff["border"] = newItem.border

        if (oldItem.uid != newItem.uid) diff["uid"] = newItem.uid

        if (oldItem.showVal != newItem.showVal) diff["showVal"] = newItem.showVal

        // Keys match the bean's property names, such as "nickName" with a capital N, which payload
        // handlers must use exactly.
        return if (diff.isEmpty()) null else diff // 只有有变化的字段才推送
    }
}
