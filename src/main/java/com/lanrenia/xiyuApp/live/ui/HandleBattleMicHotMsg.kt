/*
 * Applies a hot-value broadcast to the voice room during a battle. A message for this room updates
 * the view model's hot number and ranking, the rank label, the left-side mic hearts, the PK bar
 * and the left rank list. A message for the other house updates the right-side mic hearts, the PK
 * bar with the two sides swapped, and the right rank list. Any exception is logged and dropped, so
 * a bad message can leave the UI partly updated.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.bean.MaiWeiBean

internal suspend fun VoiceRoomFragment.handleBattleMicHotCoroutine(msgBean: MaiWeiBean) {
    try {
        // The house id decides which side of the PK view the message belongs to.
        if (msgBean.houseId == mRoomId) {
            mViewModel.roomLiveModel.value?.hotNum = msgBean.hotsum ?: ""
            mViewModel.roomLiveModel.value?.ranking = msgBean.ranking ?: ""
            mViewModel.updateText()

            // An empty, "-1" or "0" ranking shows the unranked label, while "5" shows the
            // hourly-rank text with 5.
            if (mViewModel.roomLiveModel.value?.ranking.isNullOrEmpty()
                || mViewModel.roomLiveModel.value?.ranking == "-1"
                || mViewModel.roomLiveModel.value?.ranking == "0"
            ) {
                binding.roomMicView.updateRoomRankStyle("房间未上榜")
            } else {
                binding.roomMicView.updateRoomRankStyle("小时榜第${mViewModel.roomLiveModel.value?.ranking ?: ""}名")
            }

            mViewModel.roomLiveModel.value?.let { roomLiveModel ->
                roomLiveModel.rankImages = msgBean.rankImages
                roomLiveModel.ranking = msgBean.ranking

                // Each entry updates the seat's heart count in the mic view and, if the index
                // exists, in the model's seat list; getOrNull skips out-of-range seats.
                msgBean.dataList?.forEach { dataBean ->
                    val txtMaiBean = binding.roomMicView.getItem(dataBean.mai)
                    txtMaiBean?.heartNum = dataBean.meiNum.toString()
                    txtMaiBean?.let {
                        binding.roomMicView.notifyItemChange(dataBean.mai, it)
                    }
                    roomLiveModel.maiInfo?.getOrNull(dataBean.mai)?.heartNum = dataBean.meiNum.toString()
                }

                // PK 进度
                val houseAPkNum = msgBean.pkabeike ?: "0"
                val houseBPkNum = msgBean.pkbbeike ?: "0"
                // Non-numeric or negative amounts become 0; for example, "abc" and "-5" both give
                // 0.
                val intHouseAPkNum = houseAPkNum.toIntOrNull()?.coerceAtLeast(0) ?: 0
                val intHouseBPkNum = houseBPkNum.toIntOrNull()?.coerceAtLeast(0) ?: 0
                val (leftWeight, rightWeight) = calculateWeights(intHouseAPkNum, intHouseBPkNum)
                binding.roomMicView.updatePKProgressWeight(leftWeight, rightWeight)
                binding.roomMicView.updatePKNumber(intHouseAPkNum, intHouseBPkNum)

                binding.roomMicView.updateRankImgs(msgBean.rankImages)

                // PK 榜单
                val rewardLeftList = buildRankList(msgBean.pkRankImgs)
                binding.roomMicView.setLeftRankList(rewardLeftList)
            }
        } else {
            msgBean.dataList?.forEach { dataBean ->
                val txtMaiBean = binding.roomMicView.getRightItem(dataBean.mai)
                txtMaiBean?.heartNum = dataBean.meiNum.toString()
                txtMaiBean?.let {
                    binding.roomMicView.notifyItemRightChange(dataBean.mai, it)
                }
            }

            val houseBPkNum = msgBean.pkbbeike ?: "0"
            val houseAPkNum = msgBean.pkabeike ?: "0"
            val intHouseBPkNum = houseBPkNum.toIntOrNull()?.coerceAtLeast(0) ?: 0
            val intHouseAPkNum = houseAPkNum.toIntOrNull()?.coerceAtLeast(0) ?: 0
            // The arguments are swapped relative to the own-room branch: with A=30 and B=70, the
            // weights and numbers are built from (70, 30).
            val (leftWeight, rightWeight) = calculateWeights(intHouseBPkNum, intHouseAPkNum)
            binding.roomMicView.updatePKProgressWeight(leftWeight, rightWeight)
            binding.roomMicView.updatePKNumber(intHouseBPkNum, intHouseAPkNum)

            // PK 榜单
            val rewardRightList = buildRankList(msgBean.pkRankImgs)
            // The rank list is reversed before it goes to the right side.
            binding.roomMicView.setRightRankList(rewardRightList.asReversed())
        }
    } catch (e: Exception) {
        LogUtil.e("handleRoomHotUpdate异常", "更新麦位数据失败：${e.message}")
    }
}
