package com.lanrenia.xiyuApp.live.ui

import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.event.ReflushLiveList
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>()  {
    companion object {
        // PK进行中状态值
        private const val STATUS_PK_ING = "1"
    }

    private fun handlePkEnd(msgBean: MaiWeiBean) {
        binding.roomMicView.stopPk()
        pkEnd()
        val roomDataBean = mViewModel.roomLiveModel.value
        // The end dialog is shown unless battleType is 1, and also when room data is null.
        if(!(roomDataBean?.battleType == 1) ) {
            showPkEndDialog(msgBean)
        }

    }

    private fun handleMicApplyNum(msgBean: MaiWeiBean) {
        val isAdmin = mViewModel.roomLiveModel.value?.userStatus?.isAdmin()
        val isOwn =  mViewModel.roomLiveModel.value?.userStatus?.isOwner()
        // Only admins and owners see the queue count. A missing number shows as "0".
        if(isAdmin=="1" || isOwn=="1"){
            binding.liveMaiPaiTv?.text = "排麦 ${msgBean.number?:"0"}"
        }
    }

    private fun handleRoomHotUpdate(msgBean: MaiWeiBean) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // Both fields are written before updateText so the refreshed text shows the new
                // values.
                mViewModel.roomLiveModel.value?.hotNum = msgBean.hotsum?:""
                mViewModel.roomLiveModel.value?.ranking = msgBean.ranking?:""
                mViewModel.updateText()

                if(mViewModel.roomLiveModel.value?.ranking.isNullOrEmpty()){
                    binding.roomMicView.updateRoomRankStyle("房间未上榜")
                }else{
                   // A ranking of "-1" or "0" is shown as unranked, the same as an empty ranking.
                   if(mViewModel.roomLiveModel.value?.ranking=="-1"||mViewModel.roomLiveModel.value?.ranking=="0"){
                       binding.roomMicView.updateRoomRankStyle("房间未上榜")
                   }else{
                       binding.roomMicView.updateRoomRankStyle("小时榜第${mViewModel.roomLiveModel.value?.ranking?:""}名")
                   }
                }

                msgBean.dataList?.forEach { contributorInfo ->
                    //根据用户UserId匹配指定位置
                    val item = binding.roomMicView.getItem(contributorInfo.id ?: "")
                    if (item != null) {
                        item.heartNum = contributorInfo.meiNum.toString()
                        // The position is looked up separately so the matching row can be
                        // refreshed.
                        val position = binding.roomMicView.getPositionByUserId(contributorInfo.id ?: "")
                        binding.roomMicView.notifyItemChange(position, item)
                    }
                }

                // Returning here ends the whole coroutine, so when there is no room data or no
                // housePk, the rank images below are not updated either.
                val roomDetails = mViewModel.roomLiveModel.value ?: return@launch
                val housePk = roomDetails.housePk ?: return@launch
                //只有pk进行中才刷新pk数据
                if(housePk.pkType!="0" && housePk.state==STATUS_PK_ING){
                    housePk.leftNum = msgBean.pkabeike?:"0"
                    housePk.rightNum= msgBean.pkbbeike?:"0"
                    // Missing, non-numeric or negative counts become 0 before the weights are
                    // calculated, so the progress bar never gets a negative share.
                    val redPKValue = (housePk.leftNum?.toIntOrNull() ?: 0).coerceAtLeast(0)
                    val bluePKValue = (housePk.rightNum?.toIntOrNull() ?: 0).coerceAtLeast(0)
                    val(leftWeight, rightWeight) = calculateWeights(redPKValue, bluePKValue)
                    binding.roomMicView.updatePKProgressWeight(leftWeight, rightWeight)
                    binding.roomMicView.updatePKNumber(redPKValue,bluePKValue)
                }

                // 更新排行榜头图列表数据
                roomDetails.rankImages = msgBean.rankImages
                binding.roomMicView.updateRankImgs(msgBean.rankImages)
            } catch (e: Exception) {
                LogUtil.e("handleRoomHotUpdate异常", "更新麦位数据失败：${e.message}")
            }
        }
    }

    private fun handleLineHeadUpdate(msgBean: MaiWeiBean) {
        msgBean.dataList?.let { contributorInfo ->
            val heads = contributorInfo.map {
                it.uimg ?: "" }
            binding.roomMicView.updateLineCustHeadImgs(heads)
        }

        binding.roomMicView.updateNobilityNum(msgBean.nobilityTotal)
    }

    /**
     * 处理清空爱心数量消息
     */
    private fun handleClearHeartNumMsg(msgBean: MaiWeiBean) {
        val liveMsgBean = LiveMsgItemBean().apply {
            showMsgType = 16
        }
        createMsgUserInfo(msgBean,liveMsgBean)
        liveMsgBean.context = msgBean.text?:""

        addMsg(liveMsgBean)
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse() ?: "")
        binding.roomChatView.addMessage(liveMsgBean)
    }

    private fun handleWealthLevelUpdate(msgBean: MaiWeiBean) {
        if(msgBean.uid==mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
            //若是自己升级则更新拥有等级icon
            if (!msgBean.wealthIconFull.isNullOrEmpty() && !msgBean.wealthLevel.isNullOrEmpty()) {
                mViewModel.roomLiveModel.value?.intoRoomUser?.wealthIconFull =
                    msgBean.wealthIconFull ?: ""
                mViewModel.roomLiveModel.value?.intoRoomUser?.wealthLevel =
                    msgBean.wealthLevel ?: "0"
                mViewModel.roomLiveModel.value?.intoRoomUser?.newUserIcon =
                    msgBean.newUserIcon ?: ""
            }
        }
        val liveMsgBean = LiveMsgItemBean().apply {
            showMsgType = 19
        }
        createMsgUserInfo(msgBean,liveMsgBean)
        liveMsgBean.caiLevel = msgBean.wealthLevel?.toInt()?:0

        addMsg(liveMsgBean)
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse() ?: "")
        binding.roomChatView.addMessage(liveMsgBean)

    }

    private fun handleRoomClose(msgBean: MaiWeiBean) {
        if(mViewModel.roomLiveModel.value?.type=="2"){
            // The status flips on each close message: "1" becomes "0" and closes the room, and any
            // other value becomes "1" and keeps it open. This only applies to rooms of type "2".
            mViewModel.roomLiveModel.value?.status = if(mViewModel.roomLiveModel.value?.status=="1") "0" else "1"
            if(mViewModel.roomLiveModel.value?.status!="1"){//关闭直播
                LiveMixHelper.instance?.liveClose()
                LiveMixHelper.instance?.roomDetailsBean = null
                GreenEventBus.post(ReflushLiveList(true))
                Toaster.show("直播已关闭")
                requireActivity().finish()
            }
        }
    }

    private fun handleBgUpdate(msgBean: MaiWeiBean) {
        mViewModel.roomLiveModel.value?.backgroundImg = msgBean?.img ?: ""
        GlideUtils.loadUrl(BaseLibSDK.getContext(), msgBean?.img ?: "", binding.roomBg)
    }

}
