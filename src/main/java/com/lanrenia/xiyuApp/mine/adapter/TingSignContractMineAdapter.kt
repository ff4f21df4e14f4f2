/*
 * Shows the house owner's signed guild contracts: sign name, guild number, signing and expiry
 * times, and duration in years.
 */
package com.lanrenia.xiyuApp.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.SignGongHuiBean
import com.lanrenia.xiyuApp.R

//厅主我的签约
class TingSignContractMineAdapter :
    BaseQuickAdapter<SignGongHuiBean, BaseViewHolder>(R.layout.item_sign_contract_mine_ting) {
    override fun convert(holder: BaseViewHolder, item: SignGongHuiBean) {
        holder.setText(R.id.tvSignName, item.signName ?: "")
            .setText(R.id.tvUnionId, item.ghNo ?: "")
            .setText(R.id.tvSignTime, item.contractTime ?: "")
            .setText(R.id.tvExpireTime, item.expireTime ?: "")
            .setText(R.id.tvSignDuration, "${item.contractYear ?: ""}年")
            .setGone(R.id.tvStatus, item.state == "1")
            .setGone(R.id.tvAgree, item.state == "2")
    }
}
