/*
 * Dispatches ManageLiveBottomMoreHolder choices by numeric position to holders, dialogs,
 * view-model requests or local toggles on LiveRoomV2Activity; unlisted positions are ignored. Most
 * branches pass activity.roomDetailsResponse on as is, possibly null, and send an empty id when it
 * is missing.
 */
package com.lanrenia.xiyuApp.activity

import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.fragment.YaoqingHaoyouDialogFragment
import com.lanrenia.xiyuApp.holder.LiveManagerHolder
import com.lanrenia.xiyuApp.holder.LiveRoomInfoHolder
import com.lanrenia.xiyuApp.holder.LiveRoomPicHolder
import com.lanrenia.xiyuApp.holder.ManageLiveBottomMoreHolder
import com.lanrenia.xiyuApp.holder.OpenFanNotiHolder
import com.lanrenia.xiyuApp.holder.StarPKHolder

class LiveRoomV2ActivityMoreCallback(var activity: LiveRoomV2Activity)
    : ManageLiveBottomMoreHolder.BottomDialogClickCallBack {
    override fun clickItem(position: Int) {
        when (position) {
            // The PK holder gets a callback that starts the PK through the view model; 4 is passed
            // through unchanged.
            5 -> {
                val pkHolder = StarPKHolder(activity)
                pkHolder.callBack = LiveRoomV2ActivityPkCallback(activity)
                pkHolder.show(activity.roomDetailsResponse, 4)
            }

            6 -> {
                activity.viewModel?.getEndRoomPk(
                    activity.roomDetailsResponse?.id ?: ""
                )
            }
            100 -> {
                OpenFanNotiHolder(activity, activity.roomDetailsResponse).show()
            }
            // The chosen picture is saved through LiveRoomV2ActivityPicCallback, which posts the
            // edit and applies the background only after it succeeds.
            104 -> {
                val bgHolder = LiveRoomPicHolder(activity, activity.roomDetailsResponse)
                bgHolder.callBack = LiveRoomV2ActivityPicCallback(activity)
                bgHolder.show()
            }
            105 -> {
                activity.showLoading()
                activity.viewModel?.houseJinyan(activity.roomId)
            }
            107 -> {
                LiveRoomInfoHolder(activity, activity.roomDetailsResponse).show()
            }
            // Collects the mai value of each seat with a non-empty userId into a comma list;
            // occupied seats with mai 1 and 3 give "1,3" once the trailing comma is removed.
            108 -> {
                val builder = StringBuilder()
                var flag = false
                for (item in activity.mDataList) {
                    val bean = item as MaiWeiBean
                    val userId = bean.userId
                    if (!userId.isNullOrEmpty()) {
                        builder.append(bean.mai)
                        builder.append(",")
                        flag = true
                    }
                }
                // With no occupied seat nothing is sent, which also keeps deleteCharAt off an
                // empty builder, where it would throw.
                if (flag) {
                    activity.viewModel?.clearMaiMeiLi(
                        activity.roomDetailsResponse?.id ?: "",
                        builder.deleteCharAt(builder.length - 1).toString()
                    )
                }
            }
            // isPlayGift belongs to the class, so this toggle is shared by every
            // LiveRoomV2Activity rather than held per instance.
            110 -> {
                LiveRoomV2Activity.isPlayGift = !LiveRoomV2Activity.isPlayGift
            }
            111 -> {
                // The holder is stored on the activity before the add; commitAllowingStateLoss
                // lets the add go through even after the activity state has been saved.
                activity.liveManagerHolder = LiveManagerHolder(activity, activity.roomDetailsResponse)
                activity.supportFragmentManager.beginTransaction()
                    .add(activity.liveManagerHolder!!, "LiveManagerHolder")
                    .commitAllowingStateLoss()
            }
            112 -> {
                val dialogFragment = YaoqingHaoyouDialogFragment()
                dialogFragment.liveInfoResult = activity.roomDetailsResponse
                dialogFragment.show(
                    activity.supportFragmentManager,
                    "YaoqingHaoyouDialogFragment"
                )
            }
        }
    }
}
