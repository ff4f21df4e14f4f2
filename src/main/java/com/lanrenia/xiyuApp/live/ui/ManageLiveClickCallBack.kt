/*
 * Runs the room owner's "more" menu: clickItem turns the item code it receives into an action on
 * the voice room fragment. It reads the current room from the fragment's view model each time.
 * Some codes first check the room's PK state and stop with a toast. Others open a dialog or popup
 * bound to that room, or call the view model directly, and codes not listed do nothing.
 */
package com.lanrenia.xiyuApp.live.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.xiyuApp.live.holder.HeadLinesPopup
import com.lanrenia.xiyuApp.live.holder.LiveBannedHolder
import com.lanrenia.xiyuApp.live.holder.LiveManagerHolder
import com.lanrenia.xiyuApp.live.holder.LiveRoomInfoHolder
import com.lanrenia.xiyuApp.live.holder.LiveRoomPicHolder
import com.lanrenia.xiyuApp.live.holder.ManageLiveBottomMoreHolder
import com.lanrenia.xiyuApp.live.holder.OpenFanNotiHolder
import com.lanrenia.xiyuApp.live.holder.StarPKHolder

/**
 * 房主更多弹窗点击回调
 */
class ManageLiveClickCallBack(
    private val fragment: VoiceRoomFragment
) : ManageLiveBottomMoreHolder.BottomDialogClickCallBack {
    
    override fun clickItem(position: Int) {
        when (position) {
            5 -> {
                val roomInfo = fragment.mViewModel.roomLiveModel.value
                // battleType 1 is a cross-room PK, and while it runs a new star PK is refused. A
                // null room skips this check and reaches the holder as null.
                if (roomInfo!=null && roomInfo.battleType==1){
                    Toaster.show("正在跨厅PK中，不能进行此操作")
                    return
                }
                val mStarPKHolder = StarPKHolder(fragment.requireActivity())
                mStarPKHolder.setCallBack(CreateBattleCallback(fragment))
                mStarPKHolder.show(fragment.mViewModel.roomLiveModel.value, 4)
            }
            6 -> {//结束PK
                fragment.mViewModel.endBattle(fragment.mRoomId)
            }
            7 -> {
                val roomInfo = fragment.mViewModel.roomLiveModel.value
                if (roomInfo!=null && roomInfo.battleType==1){
                    Toaster.show("正在跨厅PK中，不能进行此操作")
                    return
                }
                // The room-level PK timer opens only when pkType is exactly "0". A null room, a
                // missing housePk or a null pkType all compare unequal and give the toast.
                if (fragment.mViewModel.roomLiveModel.value?.housePk?.pkType != "0") {
                    Toaster.show("正在pk中，不能进行此操作")
                    return
                }
                fragment.showSelectTimePopup()
            }
            100 -> {//粉丝通知
                val mOpenFanNotiHolder = OpenFanNotiHolder(
                    fragment.requireActivity(),
                    fragment.mViewModel.roomLiveModel.value,
                    fragment.requireActivity(),
                    fragment.mViewModel
                )
                mOpenFanNotiHolder.show()
            }
            104 -> {//设置房间图片
                val mLiveRoomPicHolder = LiveRoomPicHolder(
                    fragment.requireActivity(),
                    fragment.mViewModel.roomLiveModel.value,
                    fragment.requireActivity(),
                    fragment.mViewModel
                )
                mLiveRoomPicHolder.setCallBack(BackgroundPicCallback(fragment))
                mLiveRoomPicHolder.show()
            }
            105 -> {//禁言
                fragment.mViewModel.houseJinyan(fragment.mRoomId)
            }
            107 -> {//房间设置
                // The holder is kept on the fragment, replacing any earlier one, as well as shown.
                fragment.roomInfoHolder = LiveRoomInfoHolder(
                    fragment.requireActivity(),
                    fragment.mViewModel.roomLiveModel.value,
                    fragment.requireActivity(),
                    fragment.mViewModel
                )
                fragment.roomInfoHolder?.show()
            }
            108 -> {//心动值清零
                DialogHelper.showConfirmDialog(
                    fragment.requireContext(),
                    "",
                    "是否确定对心动值清零",
                    listener = ClearMaiMeiLiConfirm(fragment)
                )
            }
            109 -> {//封禁处理
                // The cast throws ClassCastException if the host activity is not an
                // AppCompatActivity.
                LiveBannedHolder(
                    fragment.requireActivity() as AppCompatActivity,
                    fragment.mViewModel.roomLiveModel.value,
                    fragment.requireActivity(),
                    fragment.mViewModel
                ).show()
            }
            110 -> {//礼物特效
                // The switch lives in LiveMixHelper, so it outlasts this room. Turning it off also
                // stops and hides the effect view now, while turning it on touches no view here.
                LiveMixHelper.isPlayGift = !LiveMixHelper.isPlayGift
                if (!LiveMixHelper.isPlayGift) {
                    fragment.binding.vapAnim.stopPlay()
                    fragment.binding.vapAnim.visibility = View.GONE
                }
            }
            111 -> {//房管设置
                LiveManagerHolder(
                    fragment.requireActivity(),
                    fragment.mViewModel.roomLiveModel.value
                ).show()
            }
            112 -> {//邀请
                YaoqingHaoyouDialogFragment.newInstance(
                    fragment.mViewModel.roomLiveModel.value,
                    fragment.mViewModel
                ).show(fragment.childFragmentManager, "YaoqingHaoyouDialogFragment")
            }
            113 -> {//头条设置
                val price =
                    fragment.mSoundTranLatestBean?.let {
                        // A headline whose end time has passed costs its base price, and a running
                        // one costs its current bid. A null endTime counts as 0 and so as passed.
                        // For example, an endTime one minute ahead gives a negative difference and
                        // picks bidDiamond.
                        if ((System.currentTimeMillis() - (it.endTime ?: 0)) > 0) {
                            it.basePrice
                        } else {
                            it.bidDiamond
                        }
                    }
                // With no latest headline the price is empty, and a missing diamond balance shows
                // as "0". The popup closes neither by back press nor by an outside touch, and it
                // is kept after dismiss.
                XPopup.Builder(fragment.requireContext())
                    .enableDrag(false)
                    .isDestroyOnDismiss(false)
                    .autoOpenSoftInput(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isViewMode(true)
                    .asCustom(
                        HeadLinesPopup(
                            fragment.requireContext(),
                            price ?: "",
                            fragment.mViewModel.roomLiveModel.value?.intoRoomUser?.diamond
                                ?: "0",
                            fragment.mRoomId,
                            HeadLinesResultHandler(fragment)
                        )
                    )
                    .show()
            }
            114 ->{//弹幕
                fragment.showDanmakuPopup()
            }
        }
    }
}
