/*
 * Shows a bottom-sheet dialog where the user picks an interactive game item and, when the item
 * needs it, one or more seat users, then passes the choice to callBack. show() creates the dialog
 * on its first call and wires two horizontal lists: games come from the view model's interact
 * data, and users are copied from liveRoomUserList. Selecting a game runs doGiftLogic, which
 * clears user selection and sets the user row's visibility, the selection mode and the button
 * label. The buy button checks role and selection before calling showInfo and dismissing. The
 * money and interact LiveData observers keep the balance text and game list current.
 */
package com.lanrenia.xiyuApp.live.holder

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseBottomDialog
import com.lanrenia.baselib.bean.InteractItemBean
import com.lanrenia.baselib.bean.IntoRoomUser
import com.lanrenia.baselib.bean.UserStatus
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.databinding.LiveGameLayoutBinding
import com.lanrenia.xiyuApp.live.adapter.LiveGameAdapter
import com.lanrenia.xiyuApp.live.adapter.SendGiftUserAdapter
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class LiveGameHolder(private val activity: AppCompatActivity?,
                     private var mUserResult: IntoRoomUser?,
                     private var mUserStatus: UserStatus?,
                     private var isJoinHouse: String?,
                     private val liveRoomUserList: ArrayList<MaiWeiBean>,
                     private val lifecycleOwner: LifecycleOwner,
                     private val viewModel: LiveRoomViewModel
) {
    private val mDataList = ArrayList<MaiWeiBean>()
    private val mGameList = ArrayList<InteractItemBean>()
    private var binding: LiveGameLayoutBinding? = null
    private var dialog: Dialog? = null
    private var mGameAdapter: LiveGameAdapter? = null
    private var mAdapter: SendGiftUserAdapter? = null
    private var mItem: InteractItemBean? = null
    var callBack: BottomDialogClickCallBack? = null

    /**
     * Inflating here, at construction, means show() can rely on binding!! once the activity check
     * passes.
     */
    init {
        binding = LiveGameLayoutBinding.inflate(LayoutInflater.from(activity))
        binding?.lifecycleOwner = lifecycleOwner
        binding?.mGameViewModel = viewModel
    }

    fun show() {
        // Nothing is built or shown for a missing, finishing or destroyed activity.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Adapters, listeners and the initial user list are set up only when the dialog is first
        // created, so later calls skip this block.
        if (dialog == null) {
            dialog = BaseBottomDialog(activity, binding!!.root, R.style.BaseBottomDialog2)

            mAdapter = SendGiftUserAdapter()
            // This is only the starting mode; doGiftLogic switches it per item's seatStyle.
            mAdapter?.setMultiSelectMode(true)
            binding?.recyclerView?.let { recyclerView ->
                recyclerView.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                recyclerView.adapter = mAdapter
            }
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                if (mDataList.isEmpty()) return@setOnItemClickListener
                mAdapter?.toggleSelection(position)
            }

            mGameAdapter = LiveGameAdapter()
            binding?.rvGame?.let { gameRv ->
                gameRv.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                gameRv.adapter = mGameAdapter
            }
            mGameAdapter?.setOnItemClickListener { adapter, view, position ->
                mGameAdapter?.updateSelectedPosition(position)
            }

            mGameAdapter?.setOnItemSelectedListener { position, item ->
                doGiftLogic(item)
            }
            // These only request data; the results arrive through the observers registered below.
            viewModel.getInteractList()
            viewModel.getMyMoney()
            // Shows the cached diamond count until the getMyMoney result replaces it.
            binding?.tvBalance?.text = "  ${mUserResult?.diamond}  充值"
            mDataList.addAll(liveRoomUserList)
            mAdapter?.setList(mDataList)

            binding?.tvBalance?.setOnClickListener {
                JumpUtils.startRechargeActivity(activity)
                dialog?.dismiss()
            }

            binding?.tvIntroduce?.setOnClickListener(NoMultiClickListener {
                JumpUtils.startH5CallJavaScriptActivity(
                    activity,
                    "${HttpsConstant.BASE_URL_H5}h5/rule/interact",
                    "互动玩法"
                )
            })
            binding?.buyBtn?.setOnClickListener(NoMultiClickListener {
                mGameAdapter?.getSelectedItem()?.let { gift ->
                    if (mUserStatus?.isOwner() != "1"
                        && (mUserStatus?.isAdmin() != "1" || isJoinHouse != "1")
                    ) {
                        // seatStyle 1 needs a first selected user and seatStyle 2 needs a
                        // non-empty selection; any other seatStyle skips the check.
                        if (gift.seatStyle == 1) {
                            val selected = mAdapter?.getSelectedItems()?.firstOrNull()
                            if (selected == null) {
                                Toaster.show("请选择你想邀请的主播")
                                return@NoMultiClickListener
                            }
                        } else if (gift.seatStyle == 2) {
                            val selected = mAdapter?.getSelectedItems()
                            if (selected?.isEmpty() == true) {
                                Toaster.show("请选择你想邀请的主播")
                                return@NoMultiClickListener
                            }
                        }
                    }

                    // Owners and admins in the house can reach this with no users selected.
                    callBack?.showInfo(gift, mAdapter?.getSelectedItems())
                    dialog?.dismiss()
                }
            })
        }
        dialog?.show()

        // A null balance counts as "0" and is written to both the room model's user and
        // mUserResult, so both hold the same value as the label.
        viewModel.mMoneyLiveData.observe(lifecycleOwner) {
            binding?.tvBalance?.text = "  ${it ?: "0"}  充值"
            viewModel.roomLiveModel.value?.intoRoomUser?.diamond = it ?: "0"
            mUserResult?.diamond = it ?: "0"
        }

        // A null data list becomes empty, and the game selection resets to the first position.
        viewModel.interactLiveData.observe(lifecycleOwner) {
            mGameList.clear()
            mGameList.addAll(it.data ?: arrayListOf())
            mGameAdapter?.setList(mGameList)
            mGameAdapter?.updateSelectedPosition(0)
        }
    }

    private fun doGiftLogic(item: InteractItemBean) {
        mAdapter?.clearAllSelection()
        // seatStyle 0 hides the user row. Restricted users always see it, and the owner or an
        // admin in the house sees it unless itemType is 1. INVISIBLE keeps the row's space in the
        // layout.
        binding?.layoutUser?.visibility = run {
            if (item.seatStyle == 0) {
                View.INVISIBLE
            } else if (mUserStatus?.isOwner() != "1"
                && (mUserStatus?.isAdmin() != "1" || isJoinHouse != "1")
            ) {
                View.VISIBLE
            } else {
                if (item.itemType == 1) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
        }

        // Only seatStyle 1 limits selection to a single user.
        mAdapter?.setMultiSelectMode(item.seatStyle != 1)
        // itemType 1 reads "申请" for restricted users and "开启" for the owner or an admin in the
        // house; every other type reads "赠送".
        binding?.buyBtn?.text = if (item.itemType == 1) {
            if (mUserStatus?.isOwner() != "1") {
                if (mUserStatus?.isAdmin() != "1" || isJoinHouse != "1") "申请" else "开启"
            } else {
                "开启"
            }
        } else {
            "赠送"
        }
    }

    /**
     * Receives the selected item and the selected seat users when the buy button passes its
     * checks.
     */
    interface BottomDialogClickCallBack {
        fun showInfo(
            item: InteractItemBean,
            userInfo: List<MaiWeiBean>?
        )
    }
}
