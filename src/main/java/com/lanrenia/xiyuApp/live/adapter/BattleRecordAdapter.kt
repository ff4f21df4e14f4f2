/*
 * Lists battle records, one row each. A row shows the target house title, the creation time
 * followed by the duration in minutes, and a result image chosen from pkResult through getImage.
 */
package com.lanrenia.xiyuApp.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.BattleRecordBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class BattleRecordAdapter :
    BaseQuickAdapter<BattleRecordBean, BaseViewHolder>(R.layout.item_battle_record_layout) {
    override fun convert(holder: BaseViewHolder, item: BattleRecordBean) {
        holder.setText(R.id.tvName, item.toHouseTitle)
            .setText(
                R.id.tvTime,
                item.createTime + "  时长:${item.pktime}分钟"
            )
        GlideUtils.loadRes(
            BaseLibSDK.getContext(), getImage(item.pkResult),
            holder.getView(R.id.ivBattleResult)
        )
    }

    /**
     * Maps pkResult to a drawable: 1 gives result1 and 2 gives result2. Every other value, such as
     * 0 or -1, falls to result3.
     */
    fun getImage(type: Int): Int {
        return when (type) {
            1 -> {
                R.mipmap.icon_battle_record_result1
            }

            2 -> {
                R.mipmap.icon_battle_record_result2
            }

            else -> {
                R.mipmap.icon_battle_record_result3
            }
        }
    }
}
