package com.lanrenia.xiyuApp.live.ui

import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.MaiInfo
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.holder.LiveMaiUserHolder
import com.lanrenia.xiyuApp.live.holder.LivePkResultHolder2
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel

/**
 * Voice room screen. Taps on mic seats open a bottom-sheet menu chosen by the tapped seat's state
 * and the viewer's role.
 */
class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {

    /**
     * Passed to applyMai, maiInfoSwitch and setAdmin; it stays empty until assigned.
     */
    var mRoomId = ""//房间id

    /**
     * Compared only against "3" here, and only when the room type is "2".
     */
    var mTypeId: String = ""

    private var holder: LivePkResultHolder2? = null

    private var mAdminUid = ""

    private var isAuthor: String = "0"

    /**
     * Handles a tap on the seat at index. The split is empty or occupied seat first, then owner,
     * admin, everyone else. Within each, room type "2" and mTypeId "3" choose the menu set. Every
     * path shows one LiveMaiUserHolder, opens the gift/user dialog, shows a toast, or does
     * nothing.
     */
    private fun onMicClick(index: Int) {
        val type = mViewModel.roomLiveModel.value?.type//房间模式
        // getItem may return null; a null bean is handled as an empty seat below.
        val bean: MaiInfo? = this.binding.roomMicView.getItem(index)
        // Looks up the seat held by the current user by id. It is null when that user holds no
        // seat, which makes every "is it me" comparison below false. With no intoRoomUser the
        // lookup is made with an empty id.
        val value = this.binding.roomMicView.getItem(mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: "")//我所在的麦
        // isNullOrEmpty covers both a missing bean and a seat bean with no uid, so both take the
        // empty-seat menus. For a null bean every maiNo below falls back to 0.
        if (bean?.uid.isNullOrEmpty()) {
            //点击的麦位是否有用户
            if (mViewModel.roomLiveModel.value?.userStatus?.isOwner() == "1") {
                //我是房主
                val list: ArrayList<String> =
                    arrayListOf(if (bean?.isLock() == "1") "开启麦位" else "锁定麦位")
                // Single-item menu, so clickItem ignores position. The lock/unlock label is picked
                // from isLock() here, and isAdminMaiClick receives the bean to act on.
                val holder = LiveMaiUserHolder(requireActivity(), list)
                holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                    override fun clickItem(position: Int) {
                        // Only logs; the click always goes on to isAdminMaiClick whatever pkType
                        // is.
                        LogUtil.e(
                            "房主", "点击麦位-->${mViewModel.roomLiveModel.value?.housePk?.pkType}"
                        )

                        //点击了麦位  点击其麦位
                        isAdminMaiClick(bean?.maiNo ?: 0, bean)
                    }

                })
                holder.show()
            } else {
                //我不是房主
                if (mViewModel.roomLiveModel.value?.userStatus?.isAdmin() == "1") {
                    //我是房管
                    //房管点击其麦位
                    if (type == "2") {
                        // Admins get no menu on an empty seat here. Room type "2" with mTypeId
                        // other than "3" uses tingMicSetting; every other combination uses
                        // tingPalMicSetting.
                        if (mTypeId != "3") {
                            tingMicSetting(bean?.maiNo ?: 0, bean)
                        } else {
                            tingPalMicSetting(bean?.maiNo ?: 0, bean)
                        }
                    } else {
                        tingPalMicSetting(bean?.maiNo ?: 0, bean)
                    }
                } else {
                    // Re-reads type from the live model instead of the local type; both come from
                    // the same value at tap time.
                    when (mViewModel.roomLiveModel.value?.type) {
                        "2" -> {
                            if (mTypeId == "3") {
                                // A locked seat ends the tap with a toast before any menu is
                                // built, so ordinary users never see options for it.
                                if (bean?.isLock() == "1") {
                                    Toaster.show("此麦位已被锁定")
                                    return
                                }
                                val holder = LiveMaiUserHolder(
                                    requireActivity(),
                                    arrayListOf(
                                        if (inMai())
                                            "跳麦"
                                        else
                                            "申请上麦"
                                    )
                                )
                                holder.setCallBack(object :
                                    LiveMaiUserHolder.BottomDialogClickCallBack {
                                    override fun clickItem(position: Int) {
                                        // inMai() is evaluated again when the item is picked, not
                                        // reused from the label. If the seat state changes while
                                        // the sheet is open, the action follows the current state
                                        // rather than the text shown.
                                        if (inMai()) {
                                            //跳麦
                                            if (mViewModel.roomLiveModel.value?.housePk?.pkType == "0") {
                                                // Jumping seats is allowed only when pkType is
                                                // exactly "0". Any other value, including a missing
                                                // housePk, falls to the toast. unMai gets the target
                                                // seat, "1" and my own id as operator.
                                                unMai(
                                                    bean?.maiNo ?: 0,
                                                    "1",
                                                    mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                        ?: ""
                                                )
                                            } else {
                                                Toaster.show("正在pk中，不能进行此操作")
                                            }
                                        } else {
                                            //申请上麦
                                            mViewModel.applyMai(
                                                mRoomId,
                                                (bean?.maiNo ?: 0).toString()
                                            )
                                        }
                                    }
                                })
                                holder.show()
                            } else {
                                // When isJoinHouse() is "1", the menu matches the mTypeId "3"
                                // case: jump when already seated, apply when not. Otherwise only
                                // seat 7 accepts applications.
                                if (mViewModel.roomLiveModel.value?.isJoinHouse() == "1") {
                                    if (bean?.isLock() == "1") {
                                        Toaster.show("此麦位已被锁定")
                                        return
                                    }
                                    val holder = LiveMaiUserHolder(
                                        requireActivity(),
                                        arrayListOf(
                                            if (inMai())
                                                "跳麦"
                                            else
                                                "申请上麦"
                                        )
                                    )
                                    holder.setCallBack(object :
                                        LiveMaiUserHolder.BottomDialogClickCallBack {
                                        override fun clickItem(position: Int) {
                                            if (inMai()) {
                                                //跳麦
                                                if (mViewModel.roomLiveModel.value?.housePk?.pkType == "0") {
                                                    unMai(
                                                        bean?.maiNo ?: 0,
                                                        "1",
                                                        mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                            ?: ""
                                                    )
                                                } else {
                                                    Toaster.show("正在pk中，不能进行此操作")
                                                }
                                            } else {
                                                //申请上麦
                                                mViewModel.applyMai(
                                                    mRoomId,
                                                    (bean?.maiNo ?: 0).toString()
                                                )
                                            }
                                        }
                                    })
                                    holder.show()
                                } else {
                                    //仅7麦可申请上麦
                                    if (mViewModel.roomLiveModel.value?.intoRoomUser?.isAuthor() == 2) {
                                        // Only seat 7 opens a menu. A tap on any other empty seat
                                        // returns with no menu and no toast. This branch and its
                                        // else branch behave the same whatever isAuthor() returns.
                                        if ((bean?.maiNo ?: 0) == 7) {
                                            if (bean?.isLock() == "1") {
                                                Toaster.show("此麦位已被锁定")
                                                return
                                            }
                                            val holder = LiveMaiUserHolder(
                                                requireActivity(), arrayListOf(
                                                    "申请上麦"
                                                )
                                            )
                                            holder.setCallBack(object :
                                                LiveMaiUserHolder.BottomDialogClickCallBack {
                                                // Single item, so position is ignored. The seat
                                                // number is sent as a string, which here is always
                                                // "7".
                                                override fun clickItem(position: Int) {
                                                    //申请上麦
                                                    mViewModel.applyMai(
                                                        mRoomId,
                                                        (bean?.maiNo ?: 0).toString()
                                                    )
                                                }
                                            })
                                            holder.show()
                                        }
                                    } else {
                                        if ((bean?.maiNo ?: 0) == 7) {
                                            if (bean?.isLock() == "1") {
                                                Toaster.show("此麦位已被锁定")
                                                return
                                            }
                                            val holder = LiveMaiUserHolder(
                                                requireActivity(), arrayListOf(
                                                    "申请上麦"
                                                )
                                            )
                                            holder.setCallBack(object :
                                                LiveMaiUserHolder.BottomDialogClickCallBack {
                                                override fun clickItem(position: Int) {
                                                    //申请上麦
                                                    mViewModel.applyMai(
                                                        mRoomId,
                                                        (bean?.maiNo ?: 0).toString()
                                                    )
                                                }
                                            })
                                            holder.show()
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            //普通的 所有麦位都可以申请上麦
                            if (bean?.isLock() == "1") {
                                // In rooms whose type is not "2", every unlocked seat accepts an
                                // application. A null bean gets past this check and applies with
                                // maiNo "0".
                                Toaster.show("此麦位已被锁定")
                                return
                            }
                            val holder = LiveMaiUserHolder(
                                requireActivity(), arrayListOf(
                                    "申请上麦"
                                )
                            )
                            holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                                override fun clickItem(position: Int) {
                                    //申请上麦
                                    mViewModel.applyMai(
                                        mRoomId,
                                        (bean?.maiNo ?: 0).toString()
                                    )

                                }
                            })
                            holder.show()
                        }
                    }
                }
            }
        } else {
            //点击麦位有用户
            if (mViewModel.roomLiveModel.value?.type == "2") {
                if (mTypeId == "3") {
                    // The owner gets this three-item menu for any occupied seat, including their
                    // own, because no self-seat check runs before it. Positions 0..2 follow the
                    // list order.
                    if (mViewModel.roomLiveModel.value?.userStatus?.isOwner() == "1") {
                        //我是房主
                        val list: ArrayList<String> =
                            arrayListOf(
                                "资料",
                                if (bean?.isClose() == "1") "开麦" else "闭麦",//是否禁麦
                                "下麦",
                            )
                        val holder = LiveMaiUserHolder(requireActivity(), list)
                        holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                            override fun clickItem(position: Int) {
                                when (position) {
                                    0 -> {
                                        showLiveUser(bean?.uid ?: "")
                                    }

                                    1 -> {
                                        // Sends the opposite of the seat's current isClose(): "1"
                                        // sends "0", anything else sends "1". The label reads the
                                        // same flag, so both must keep reading it from bean for
                                        // the menu text to match the request.
                                        mViewModel.maiInfoSwitch(
                                            mRoomId,
                                            if (bean?.isClose() == "1") "0" else "1",
                                            bean?.uid ?: "",
                                            mViewModel.roomLiveModel.value?.intoRoomUser?.nickname
                                                ?: "",
                                            mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
                                        )
                                    }

                                    // Removing someone else goes through a confirm dialog. Leaving
                                    // one's own seat in the single-item menus calls downMai
                                    // directly.
                                    2 -> {
                                        //下麦
                                        DialogHelper.showConfirmDialog(
                                            requireContext(),
                                            "",
                                            "确认将TA踢下麦位",
                                            "确认",
                                            "取消",
                                            OnConfirmListener {
                                                // operatorUid is always the current user's id, not
                                                // the seat holder's. An empty string is sent if
                                                // intoRoomUser is null.
                                                downMai(
                                                    bean?.maiNo ?: 0,
                                                    operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                        ?: ""
                                                )
                                            }
                                        )
                                    }
                                }
                            }
                        })
                        holder.show()
                        // Returns so the owner does not also fall into the admin and regular-user
                        // checks below.
                        return
                    }

                    // Admin: their own seat gets only 下麦, other seats get the three-item menu
                    // without a gift entry.
                    if (mViewModel.roomLiveModel.value?.userStatus?.isAdmin() == "1") {
                        //我是房管
                        //点击其他麦位
                        if (value?.maiNo == bean?.maiNo ?: 0) {
                            //如果点击的是我 仅显示下麦
                            val list: ArrayList<String> =
                                arrayListOf(
                                    "下麦",
                                )
                            val holder = LiveMaiUserHolder(requireActivity(), list)
                            holder.setCallBack(object :
                                LiveMaiUserHolder.BottomDialogClickCallBack {
                                override fun clickItem(position: Int) {
                                    // No confirm dialog when leaving one's own seat.
                                    downMai(
                                        bean?.maiNo ?: 0,
                                        operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                            ?: ""
                                    )
                                }
                            })
                            holder.show()
                        } else {
                            val list: ArrayList<String> =
                                arrayListOf(
                                    "资料",
                                    if (bean?.isClose() == "1") "开麦" else "闭麦",//是否禁麦
                                    "下麦",
                                )
                            val holder = LiveMaiUserHolder(requireActivity(), list)
                            holder.setCallBack(object :
                                LiveMaiUserHolder.BottomDialogClickCallBack {
                                override fun clickItem(position: Int) {
                                    when (position) {
                                        0 -> {
                                            showLiveUser(bean?.uid ?: "")
                                        }

                                        1 -> {
                                            mViewModel.maiInfoSwitch(
                                                mRoomId,
                                                if (bean?.isClose() == "1") "0" else "1",
                                                bean?.uid ?: "",
                                                mViewModel.roomLiveModel.value?.intoRoomUser?.nickname
                                                    ?: "",
                                                mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                    ?: ""
                                            )
                                        }

                                        2 -> {
                                            //下麦
                                            DialogHelper.showConfirmDialog(
                                                requireContext(),
                                                "",
                                                "确认将TA踢下麦位",
                                                "确认",
                                                "取消",
                                                OnConfirmListener {
                                                    downMai(
                                                        bean?.maiNo ?: 0,
                                                        operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                            ?: ""
                                                    )
                                                }
                                            )
                                        }
                                    }
                                }
                            })
                            holder.show()
                        }
                        // Ends the admin path. Without it an admin would also reach the
                        // regular-user check and open a second dialog.
                        return
                    }
                    if (value?.maiNo == bean?.maiNo ?: 0) {
                        //如果点击的是我 仅显示下麦
                        val list: ArrayList<String> =
                            arrayListOf(
                                "下麦",
                            )
                        val holder = LiveMaiUserHolder(requireActivity(), list)
                        holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                            override fun clickItem(position: Int) {
                                downMai(
                                    bean?.maiNo ?: 0,
                                    operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                        ?: ""
                                )
                            }
                        })
                        holder.show()
                    } else {

                        // Ordinary users get no menu for another occupied seat; the tap opens the
                        // gift/user info dialog directly.
                        showSendGiftUserInfoDialog(bean?.uid ?: "")
                    }
                } else {
                    // Owner with room type "2" and mTypeId not "3": their own seat gets only 下麦,
                    // others get the five-item menu. Both paths return.
                    if (mViewModel.roomLiveModel.value?.userStatus?.isOwner() == "1") {
                        //我是房主
                        if (value?.maiNo == bean?.maiNo ?: 0) {
                            //如果点击的是我 仅显示下麦
                            val list: ArrayList<String> =
                                arrayListOf(
                                    "下麦",
                                )
                            val holder = LiveMaiUserHolder(requireActivity(), list)
                            holder.setCallBack(object :
                                LiveMaiUserHolder.BottomDialogClickCallBack {
                                override fun clickItem(position: Int) {
                                    downMai(
                                        bean?.maiNo ?: 0,
                                        operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                            ?: ""
                                    )
                                }
                            })
                            holder.show()
                            return
                        } else {
                            // Five items, and positions 0..4 in the when below follow this order.
                            // Adding or removing an entry shifts every later position, so the list
                            // and the branches must change together.
                            val list: ArrayList<String> =
                                arrayListOf(
                                    "资料",
                                    "送礼",
                                    if (bean?.isClose() == "1") "开麦" else "闭麦",//是否禁麦
                                    "下麦",
                                    if (bean?.isAdmin() == "1") "取消房管" else "添加房管",//是否为房管
                                )
                            val holder = LiveMaiUserHolder(requireActivity(), list)
                            holder.setCallBack(object :
                                LiveMaiUserHolder.BottomDialogClickCallBack {
                                override fun clickItem(position: Int) {
                                    when (position) {
                                        0 -> {
                                            showLiveUser(bean?.uid ?: "")
                                        }

                                        1 -> {
                                            showSendGiftUserInfoDialog(bean?.uid ?: "")
                                        }

                                        2 -> {
                                            mViewModel.maiInfoSwitch(
                                                mRoomId,
                                                if (bean?.isClose() == "1") "0" else "1",
                                                bean?.uid ?: "",
                                                mViewModel.roomLiveModel.value?.intoRoomUser?.nickname
                                                    ?: "",
                                                mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                    ?: ""
                                            )
                                        }

                                        3 -> {
                                            //下麦
                                            DialogHelper.showConfirmDialog(
                                                requireContext(),
                                                "",
                                                "确认将TA踢下麦位",
                                                "确认",
                                                "取消",
                                                OnConfirmListener {
                                                    downMai(
                                                        bean?.maiNo ?: 0,
                                                        operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                            ?: ""
                                                    )
                                                }
                                            )
                                        }

                                        // The same call handles both add and remove. The label
                                        // comes from bean.isAdmin(), but only the uid and room id
                                        // are sent. mAdminUid is set before the request goes out.
                                        4 -> {
                                            //设置房管或取消房管
                                            mAdminUid = bean?.uid ?: ""
                                            mViewModel.setAdmin(mAdminUid, mRoomId)
                                        }
                                    }
                                }
                            })
                            holder.show()
                            return
                        }
                    }


                    // Only non-owners reach this point, because both owner branches above return.
                    if (mViewModel.roomLiveModel.value?.userStatus?.isAdmin() == "1") {
                        //我是房管
                        //点击其他麦位
                        if (value?.maiNo == bean?.maiNo ?: 0) {
                            //如果点击的是我 仅显示下麦
                            val list: ArrayList<String> =
                                arrayListOf(
                                    "下麦",
                                )
                            val holder = LiveMaiUserHolder(requireActivity(), list)
                            holder.setCallBack(object :
                                LiveMaiUserHolder.BottomDialogClickCallBack {
                                override fun clickItem(position: Int) {
                                    downMai(
                                        bean?.maiNo ?: 0,
                                        operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                            ?: ""
                                    )
                                }
                            })
                            holder.show()
                        } else {
                            val list: ArrayList<String> =
                                arrayListOf(
                                    "资料",
                                    "送礼",
                                    if (bean?.isClose() == "1") "开麦" else "闭麦",//是否禁麦
                                    "下麦",
                                )
                            val holder = LiveMaiUserHolder(requireActivity(), list)
                            holder.setCallBack(object :
                                LiveMaiUserHolder.BottomDialogClickCallBack {
                                override fun clickItem(position: Int) {
                                    when (position) {
                                        0 -> {
                                            showLiveUser(bean?.uid ?: "")
                                        }

                                        1 -> {
                                            showSendGiftUserInfoDialog(bean?.uid ?: "")
                                        }

                                        2 -> {
                                            mViewModel.maiInfoSwitch(
                                                mRoomId,
                                                if (bean?.isClose() == "1") "0" else "1",
                                                bean?.uid ?: "",
                                                mViewModel.roomLiveModel.value?.intoRoomUser?.nickname
                                                    ?: "",
                                                mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                    ?: ""
                                            )
                                        }

                                        3 -> {
                                            //下麦
                                            DialogHelper.showConfirmDialog(
                                                requireContext(),
                                                "",
                                                "确认将TA踢下麦位",
                                                "确认",
                                                "取消",
                                                OnConfirmListener {
                                                    downMai(
                                                        bean?.maiNo ?: 0,
                                                        operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                            ?: ""
                                                    )
                                                }
                                            )
                                        }
                                    }
                                }
                            })
                            holder.show()
                        }
                        // Admin path ends here; regular users are handled in the else branch.
                        return
                    } else {
                        if (value?.maiNo == bean?.maiNo ?: 0) {
                            //如果点击的是我 仅显示下麦
                            val list: ArrayList<String> =
                                arrayListOf(
                                    "下麦",
                                )
                            val holder = LiveMaiUserHolder(requireActivity(), list)
                            holder.setCallBack(object :
                                LiveMaiUserHolder.BottomDialogClickCallBack {
                                override fun clickItem(position: Int) {
                                    downMai(
                                        bean?.maiNo ?: 0,
                                        operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                            ?: ""
                                    )
                                }
                            })
                            holder.show()
                        } else {
                            showSendGiftUserInfoDialog(bean?.uid ?: "")
                        }
                    }
                }
            } else {
                // Owner in rooms other than type "2": tapping their own seat shows nothing, unlike
                // the type "2" paths, where it offers 下麦. The return is reached either way.
                if (mViewModel.roomLiveModel.value?.userStatus?.isOwner() == "1") {
                    //我是房主
                    //点击其他麦位，点击自己的麦位不做处理
                    if (value?.maiNo != bean?.maiNo ?: 0) {
                        val list: ArrayList<String> =
                            arrayListOf(
                                "资料",
                                "送礼",
                                if (bean?.isClose() == "1") "开麦" else "闭麦",//是否禁麦
                                "下麦",
                                if (bean?.isAdmin() == "1") "取消房管" else "添加房管",//是否为房管
                            )
                        val holder = LiveMaiUserHolder(requireActivity(), list)
                        holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                            override fun clickItem(position: Int) {
                                when (position) {
                                    0 -> {
                                        showLiveUser(bean?.uid ?: "")
                                    }

                                    1 -> {
                                        showSendGiftUserInfoDialog(bean?.uid ?: "")
                                    }

                                    2 -> {
                                        mViewModel.maiInfoSwitch(
                                            mRoomId,
                                            if (bean?.isClose() == "1") "0" else "1",
                                            bean?.uid ?: "",
                                            mViewModel.roomLiveModel.value?.intoRoomUser?.nickname
                                                ?: "",
                                            mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
                                        )
                                    }

                                    3 -> {
                                        //下麦
                                        DialogHelper.showConfirmDialog(
                                            requireContext(),
                                            "",
                                            "确认将TA踢下麦位",
                                            "确认",
                                            "取消",
                                            OnConfirmListener {
                                                downMai(
                                                    bean?.maiNo ?: 0,
                                                    operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                        ?: ""
                                                )
                                            }
                                        )
                                    }

                                    4 -> {
                                        //设置房管或取消房管
                                        mAdminUid = bean?.uid ?: ""
                                        mViewModel.setAdmin(mAdminUid, mRoomId)
                                    }
                                }
                            }
                        })
                        holder.show()
                    }
                    return
                }


                if (mViewModel.roomLiveModel.value?.userStatus?.isAdmin() == "1") {
                    //我是房管
                    //点击其他麦位
                    if (value?.maiNo == bean?.maiNo ?: 0) {
                        //如果点击的是我 仅显示下麦
                        val list: ArrayList<String> =
                            arrayListOf(
                                "下麦",
                            )
                        val holder = LiveMaiUserHolder(requireActivity(), list)
                        holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                            override fun clickItem(position: Int) {
                                downMai(
                                    bean?.maiNo ?: 0,
                                    operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                        ?: ""
                                )
                            }
                        })
                        holder.show()
                    } else {
                        // A seat whose uid equals the room model's uid gets only the gift/user
                        // dialog, so an admin is never offered mute or removal for it.
                        if (bean?.uid == mViewModel.roomLiveModel.value?.uid) {
                            showSendGiftUserInfoDialog(bean?.uid ?: "")
                        } else {
                            val list: ArrayList<String> =
                                arrayListOf(
                                    "资料",
                                    "送礼",
                                    if (bean?.isClose() == "1") "开麦" else "闭麦",//是否禁麦
                                    "下麦",
                                )
                            val holder = LiveMaiUserHolder(requireActivity(), list)
                            holder.setCallBack(object :
                                LiveMaiUserHolder.BottomDialogClickCallBack {
                                override fun clickItem(position: Int) {
                                    when (position) {
                                        0 -> {
                                            showLiveUser(bean?.uid ?: "")
                                        }

                                        1 -> {
                                            showSendGiftUserInfoDialog(bean?.uid ?: "")
                                        }

                                        2 -> {
                                            mViewModel.maiInfoSwitch(
                                                mRoomId,
                                                if (bean?.isClose() == "1") "0" else "1",
                                                bean?.uid ?: "",
                                                mViewModel.roomLiveModel.value?.intoRoomUser?.nickname
                                                    ?: "",
                                                mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                    ?: ""
                                            )
                                        }

                                        3 -> {
                                            //下麦
                                            DialogHelper.showConfirmDialog(
                                                requireContext(),
                                                "",
                                                "确认将TA踢下麦位",
                                                "确认",
                                                "取消",
                                                OnConfirmListener {
                                                    downMai(
                                                        bean?.maiNo ?: 0,
                                                        operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                                            ?: ""
                                                    )
                                                }
                                            )
                                        }
                                    }
                                }
                            })
                            holder.show()
                        }
                    }
                    return
                } else {
                    // Regular user outside type "2": their own seat offers only 下麦, and any other
                    // seat opens the gift/user dialog.
                    if (value?.maiNo == bean?.maiNo ?: 0) {
                        //如果点击的是我 仅显示下麦
                        val list: ArrayList<String> =
                            arrayListOf(
                                "下麦",
                            )
                        val holder = LiveMaiUserHolder(requireActivity(), list)
                        holder.setCallBack(object : LiveMaiUserHolder.BottomDialogClickCallBack {
                            override fun clickItem(position: Int) {
                                downMai(
                                    bean?.maiNo ?: 0,
                                    operatorUid = mViewModel.roomLiveModel.value?.intoRoomUser?.id
                                        ?: ""
                                )
                            }
                        })
                        holder.show()
                    } else {
                        showSendGiftUserInfoDialog(bean?.uid ?: "")
                    }
                }
            }
        }
    }
}
