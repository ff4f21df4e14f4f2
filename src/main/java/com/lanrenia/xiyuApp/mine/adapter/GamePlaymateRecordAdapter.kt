/*
 * Binds one match record. gameType "1" selects the gobang logo and title, and anything else
 * selects snooker. battleResult selects the result badge, and gameFormat "1" labels a matched game
 * while anything else labels a ranked one. The first two entries of players fill the two sides
 * with their names and avatars.
 */
package com.lanrenia.xiyuApp.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.GamePlaymateRecordBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class GamePlaymateRecordAdapter : BaseQuickAdapter<GamePlaymateRecordBean.GamePlaymateRecordListBean,BaseViewHolder>(R.layout.item_game_playmate_record) {
    override fun convert(holder: BaseViewHolder, item: GamePlaymateRecordBean.GamePlaymateRecordListBean) {
        // battleResult "1" and "2" get their own badges and any other value gets the third. "0"
        // also hides the badge.
        holder.setImageResource(R.id.userIcon, if (item.gameType == "1") R.mipmap.icon_game_gobang_logo else R.mipmap.icon_game_snooker_logo)
            .setImageResource(R.id.ivStatus,
                if (item.battleResult == "1") R.mipmap.icon_game_battle_result_1 else if (item.battleResult == "2") R.mipmap.icon_game_battle_result_2 else R.mipmap.icon_game_battle_result_3
            )
            .setGone(R.id.ivStatus,item.battleResult == "0")
            .setText(R.id.tvTitle,if (item.gameType == "1") "五子棋" else "桌球")
            .setText(R.id.tvTime,item.createTime ?: "")
            .setText(R.id.tvFarmat,if (item.gameFormat == "1") "匹配赛" else "排位赛")
            .setText(R.id.tvUserName1,item.players!![0].nickname ?: "")
            .setText(R.id.tvUserName2,item.players!![1].nickname ?: "")
        // players is force-unwrapped and read at indexes 0 and 1 here and in the chain above. A
        // record with a null list or fewer than two players therefore throws during binding.
        GlideUtils.loadUrl(BaseLibSDK.context,item.players!![0].headImg ?: "",holder.getView(R.id.userIcon1))
        GlideUtils.loadUrl(BaseLibSDK.context,item.players!![1].headImg ?: "",holder.getView(R.id.userIcon2))
    }
}
