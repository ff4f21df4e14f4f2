/*
 * Binds a row of seat cells from nullable MaiInfo items. Each cell shows either an empty slot or
 * the occupant's avatar, name, heart count, mute state and speaking animation. A full bind goes
 * through convert(holder, item). When the diff callback set in init reports changes, the payload
 * overload refreshes only the views tied to the keys in the first payload map. The two private
 * helpers repeat the occupied/empty and speaking rules of the full bind, so both paths must change
 * together. The seat label depends on the holder's adapter position, itemCount and mType.
 */
package com.lanrenia.xiyuApp.live.adapter

import androidx.recyclerview.widget.DiffUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.MaiInfo
import com.lanrenia.baselib.diff.DiffMaiInfoCallback
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class MaiWeiAdapter : BaseQuickAdapter<MaiInfo?, BaseViewHolder>(R.layout.item_maiwei_layout) {

    /**
     * Seat label mode: "2" makes the last cell read 嘉宾麦 instead of a number, and any other value
     * numbers every cell. It is only read while binding, so a change shows only after the cells
     * are rebound.
     */
    var mType: String = ""

    init {
        // The unchecked cast adapts the callback to the nullable item type MaiInfo?, and the
        // adapter's diffed list updates then compare items through it.
        @Suppress("UNCHECKED_CAST")
        setDiffCallback(DiffMaiInfoCallback() as DiffUtil.ItemCallback<MaiInfo?>)
    }

    override fun convert(holder: BaseViewHolder, item: MaiInfo?) {
        // A null item falls back to blank names, a heart count of "0" and the unlocked background.
        // An empty or null heartNum also shows "0".
        holder.setText(R.id.tvAuthorName2, item?.nickname ?: "")
            .setText(R.id.tvAuthorName, item?.nickname ?: "")
            .setText(
                R.id.tvHotCount,
                if (item?.heartNum?.isNotEmpty() == true) item.heartNum else "0"
            )
            .setImageResource(
                R.id.maiWeiBg,
                if (item?.isLock == "1") R.mipmap.ic_mai_wei_lock else R.mipmap.ic_mai_wei_normal
            )
        // An empty or null uid means nobody holds the seat: the seat background and number show,
        // while the name under the avatar, the heart layout and the mute icon are hidden.
        if (item?.uid.isNullOrEmpty()) {
            //未上麦
            holder.setGone(R.id.userHeadKIcon, true)
                .setVisible(R.id.userIcon, false)
                .setGone(R.id.maiWeiBg, false)
                .setGone(R.id.tvMaiNum, false)
                .setVisible(R.id.tvAuthorName2, false)
                .setVisible(R.id.adminLyaout, false)
                .setGone(R.id.hearLayout, true)
                .setGone(R.id.muteIcon, true)
                .setGone(R.id.maiWeiBg, false)
        } else {
            //已上麦
            GlideUtils.loadCircleUrl(
                context,
                item?.headImg ?: "",
                holder.getView(R.id.userIcon),
                R.mipmap.ic_head
            )
            // Later calls win here: maiWeiBg is first set invisible and then gone, so it ends
            // gone, while tvMaiNum is only invisible and keeps its space. muteIcon shows for any
            // isClose value other than "0".
            holder.setGone(R.id.userHeadKIcon, true)
                .setGone(R.id.userIcon, false)
                .setVisible(R.id.maiWeiBg, false)
                .setVisible(R.id.tvMaiNum, false)
                .setVisible(R.id.tvAuthorName2, true)
                .setGone(R.id.maiWeiBg, true)
                .setGone(R.id.muteIcon, item?.isClose == "0")
                .setGone(R.id.hearLayout, false)
        }
        // The speaking animation needs all three conditions: an occupant, isSpeaking true and
        // isClose equal to "0".
        holder.setVisible(
            R.id.lottieSpeackAni,
            !item?.uid.isNullOrEmpty() && item?.isSpeaking == true && item.isClose == "0"
        )
        if (mType == "2") {
            // Example: with mType "2" and 9 items, position 8 gets 嘉宾麦 while position 0 gets 1号麦.
            if (holder.absoluteAdapterPosition == itemCount - 1) {
                holder.setText(R.id.tvMaiNum, "嘉宾麦")
            } else {
                holder.setText(R.id.tvMaiNum, "${holder.absoluteAdapterPosition + 1}号麦")
            }
        } else {
            holder.setText(R.id.tvMaiNum, "${holder.absoluteAdapterPosition + 1}号麦")
        }
    }
     override fun convert(holder: BaseViewHolder, item: MaiInfo?, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first payload is read, and if it is not a Map nothing is rebound for this
            // call.
            val payloadMap = payloads[0] as? Map<*, *> ?: return
            item?.let {
                if (payloadMap.containsKey("nickname")) {
                    holder.setText(R.id.tvAuthorName2, it.nickname ?: "")
                        .setText(R.id.tvAuthorName, it.nickname ?: "")
                }
                if (payloadMap.containsKey("heartNum")) {
                    holder.setText(
                        R.id.tvHotCount,
                        if (it.heartNum?.isNotEmpty() == true) it.heartNum else "0"
                    )
                }
                if (payloadMap.containsKey("isLock")) {
                    holder.setImageResource(
                        R.id.maiWeiBg,
                        if (it.isLock == "1") R.mipmap.ic_mai_wei_lock else R.mipmap.ic_mai_wei_normal
                    )
                }
                // A change of occupant switches the whole occupied/empty visibility set through
                // the helper.
                if (payloadMap.containsKey("uid")) {
                    handleUidRelatedViews(holder, it)
                }
                
                if (payloadMap.containsKey("headImg")) {
                    // An empty seat keeps its avatar hidden, so no image is loaded for it.
                    if (!it.uid.isNullOrEmpty()) {
                        GlideUtils.loadCircleUrl(
                            context,
                            it.headImg ?: "",
                            holder.getView(R.id.userIcon),
                            R.mipmap.ic_head
                        )
                    }
                }
                
                // isClose feeds both the mute icon and the speaking condition, so both are
                // refreshed.
                if (payloadMap.containsKey("isClose")) {
                    holder.setGone(R.id.muteIcon, it.isClose == "0")
                    updateSpeakingAnimation(holder, it)
                }
                if (payloadMap.containsKey("isSpeaking")) {
                    updateSpeakingAnimation(holder, it)
                }
                // Same label rule as the full bind, recomputed from the holder's current position.
                if (payloadMap.containsKey("position")) {
                    holder.setText(
                        R.id.tvMaiNum,
                        if (mType == "2" && holder.absoluteAdapterPosition == itemCount - 1) "嘉宾麦" else "${holder.absoluteAdapterPosition + 1}号麦"
                    )
                }
            }
        } else {
            super.convert(holder, item, payloads)
        }
    }

    /**
     * Applies the same visibility rules as the uid branch of the full convert, so the two must be
     * kept in sync.
     */
    private fun handleUidRelatedViews(holder: BaseViewHolder, item: MaiInfo) {
        if (item.uid.isNullOrEmpty()) {
            holder.setGone(R.id.userHeadKIcon, true)
                .setVisible(R.id.userIcon, false)
                .setGone(R.id.maiWeiBg, false)
                .setGone(R.id.tvMaiNum, false)
                .setVisible(R.id.tvAuthorName2, false)
                .setVisible(R.id.adminLyaout, false)
                .setGone(R.id.hearLayout, true)
                .setGone(R.id.muteIcon, true)
                .setGone(R.id.maiWeiBg, false)
        } else {
            holder.setGone(R.id.userHeadKIcon, true)
                .setGone(R.id.userIcon, false)
                .setVisible(R.id.maiWeiBg, false)
                .setVisible(R.id.tvMaiNum, false)
                .setVisible(R.id.tvAuthorName2, true)
                .setGone(R.id.maiWeiBg, true)
                .setGone(R.id.muteIcon, item.isClose == "0")
                .setGone(R.id.hearLayout, false)

        }
    }

    /**
     * Shared speaking-animation condition, identical to the one in the full bind.
     */
    private fun updateSpeakingAnimation(holder: BaseViewHolder, item: MaiInfo) {
        holder.setVisible(
            R.id.lottieSpeackAni,
            !item.uid.isNullOrEmpty() && item.isSpeaking == true && item.isClose == "0"
        )
    }
}
