package com.lanrenia.xiyuApp.live.ui

import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.MaiInfo
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.holder.LiveMaiUserHolder
import com.lanrenia.xiyuApp.live.holder.LivePkResultHolder2
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel

/**
 * Hosts the voice room's mic-seat menus. Each menu's item order must match the positions handled
 * in its click callback.
 */
class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {

    private var isAuthor = "0" //身份

    //房间号
    var mRoomId = ""

    private var holder: LivePkResultHolder2? = null


    private var upMai = 0

    /**
     * Passing isChange = "1" means switching from one seat to another; an empty string means
     * taking a seat. A locked seat refuses both.
     */
    private fun unMai(mai: Int, isChange: String = "", operatorUid: String) {


        val value = getBinding().roomMicView.getItem(mai)
        if (value?.isLock() == "1") {
            Toaster.show("此麦位已被锁定")
            return
        }


        if (isChange == "1") {
            //判断是否是在pk中
            if (mViewModel.roomLiveModel.value?.housePk?.pkType != "0") {
                Toaster.show("正在pk中，不能进行此操作")
                return
            }
        }
        // Stores the requested seat before the request is sent, so that it is already set when the
        // result comes back.
        upMai = mai
        mViewModel.unMai(
            roomId = mRoomId,
            uid = mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: "",
            mai = mai.toString(),
            isChange = isChange,
            operatorUid = operatorUid
        )
    }

    /**
     * 切换麦位锁定状态
     */
    private fun isAdminMaiClick(position: Int, bean: MaiInfo?) {
        // The same null rule as in unMai applies, so lock changes are refused while pkType is
        // anything but "0".
        if (mViewModel.roomLiveModel.value?.housePk?.pkType != "0") {
            Toaster.show("正在pk中，不能进行此操作")
            return
        }
        val item1 = getBinding().roomMicView.getItem(position)
        // Flips the local lock flag before the server answers. If the seat has no item, the view
        // is left alone, but the message and request are still sent.
        if (item1 != null) {
            item1.setLock(if (item1.isLock() == "1") "0" else "1")
            // A null lock value is shown as unlocked.
            getBinding().roomMicView.updateLock(position, item1.isLock() ?: "0")
        }
        sendLockMsg(position, bean)
        mViewModel.maiLock(mRoomId, position.toString())
    }


    /**
     * 麦位状态弹窗设置
     */
    private fun tingPalMicSetting(index: Int, bean: MaiInfo?) {
        // Index 0 is the take-seat or switch-seat item and index 1 is the lock toggle. The when
        // below relies on this order.
        val list = arrayListOf(
            if (inMai()) "跳麦" else "上麦",
            if (bean?.isLock() == "1") "开启麦位" else "锁定麦位"
        )
        val holder = LiveMaiUserHolder(requireActivity(), list)

        holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
            override fun clickItem(position: Int) {
                when (position) {
                    //麦位状态切换
                    0 -> {

                        // Already holding a seat turns the action into a switch, which unMai
                        // blocks during PK.
                        if (inMai()) {
                            unMai(
                                index,
                                "1",
                                mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
                            )
                        } else {
                            //上麦
                            unMai(
                                index,
                                "",
                                mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
                            )
                        }

                    }

                    //麦位锁定
                    1 -> {
                        LogUtil.e("管理员", "点击麦位-->" + mViewModel.roomLiveModel.value?.housePk?.pkType)
                        isAdminMaiClick(position = index, bean = bean)

                    }
                }
            }
        })
        holder.show()
    }

    /**
     * 麦位弹窗设置
     */
    private fun tingMicSetting(index: Int, bean: MaiInfo?) {

        // When isJoinHouse() is "1", the full two-item menu is shown and the method returns, so
        // the role checks below are skipped.
        if (mViewModel.roomLiveModel.value?.isJoinHouse() == "1") {
            val list = arrayListOf(
                if (inMai()) "跳麦" else "上麦",
                if (bean?.isLock() != "1") "锁定麦位" else "开启麦位"
            )
            val holder = LiveMaiUserHolder(requireActivity(), list)

            holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                override fun clickItem(position: Int) {
                    when (position) {
                        //麦位状态切换
                        0 -> {
                            if (inMai()) {
                                unMai(
                                    index,
                                    "1",
                                    mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
                                )
                            } else {
                                //上麦
                                unMai(
                                    index,
                                    "",
                                    mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
                                )
                            }

                        }

                        //麦位锁定
                        1 -> {
                            LogUtil.e(
                                "管理员",
                                "点击麦位-->" + mViewModel.roomLiveModel.value?.housePk?.pkType
                            )
                            isAdminMaiClick(position = index, bean = bean)
                        }
                    }
                }
            })
            holder.show()
            return
        }

        if (mViewModel.roomLiveModel.value?.intoRoomUser?.isAuthor() != 2) {
            // Seat 7 is the only seat that offers "上麦" in the branches below. All other seats get
            // only the lock toggle.
            if (index == 7) {
                val list = arrayListOf(
                    "上麦",
                    if (bean?.isLock() != "1") "锁定麦位" else "开启麦位"
                )
                val holder = LiveMaiUserHolder(requireActivity(), list)

                holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                    override fun clickItem(position: Int) {
                        when (position) {
                            //麦位状态切换
                            0 -> {
                                //上麦
                                unMai(
                                    index,
                                    "",
                                    mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
                                )
                            }

                            //麦位锁定
                            1 -> {
                                LogUtil.e(
                                    "管理员",
                                    "点击麦位-->" + mViewModel.roomLiveModel.value?.housePk?.pkType
                                )
                                isAdminMaiClick(position = index, bean = bean)
                            }
                        }
                    }
                })
                holder.show()
            } else {
                val list = arrayListOf(
                     if (getBinding().roomMicView.getItem(index)?.isLock() != "1") "锁定麦位" else "开启麦位"
                )
                val holder = LiveMaiUserHolder(requireActivity(), list)

                holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                    override fun clickItem(position: Int) {
                        //麦位锁定
                        if (position == 0) {
                            LogUtil.e("管理员", "点击麦位-->" + mViewModel.roomLiveModel.value?.housePk?.pkType)
                            isAdminMaiClick(position = index, bean = bean)
                        }
                    }
                })
                holder.show()
            }
        } else {
            if (index == 7) {
                val list = arrayListOf(
                    "上麦",
                    if (bean?.isLock() != "1") "锁定麦位" else "开启麦位"
                )
                val holder = LiveMaiUserHolder(requireActivity(), list)

                holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                    override fun clickItem(position: Int) {
                        when (position) {
                            //麦位状态切换
                            0 -> {
                                //上麦
                                unMai(
                                    index,
                                    "",
                                    mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
                                )
                            }

                            //麦位锁定
                            1 -> {
                                LogUtil.e(
                                    "管理员",
                                    "点击麦位-->" + mViewModel.roomLiveModel.value?.housePk?.pkType
                                )
                                isAdminMaiClick(position = index, bean = bean)
                            }
                        }
                    }
                })
                holder.show()
            } else {
                val list = arrayListOf(
                    if (bean?.isLock() != "1") "锁定麦位" else "开启麦位"
                )
                val holder = LiveMaiUserHolder(requireActivity(), list)

                holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                    // The list has a single entry, so position is not checked and any click
                    // toggles the lock.
                    override fun clickItem(position: Int) {
                        //麦位锁定
                        LogUtil.e(
                            "管理员",
                            "点击麦位-->" + mViewModel.roomLiveModel.value?.housePk?.pkType
                        )
                        isAdminMaiClick(position = index, bean = bean)
                    }
                })
                holder.show()
            }
        }


    }


}
