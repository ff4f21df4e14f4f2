/*
 * Shows one of three member lists for a room, chosen by the cateId argument, loads it page by page
 * through LiveManagerUserViewModel, and lets the user act on each row. initData reads the
 * arguments, builds ManagerUserAdapter and wires the click and refresh listeners; initEvent
 * observes the view model's LiveData and applies each result to mDataList and the adapter. Each
 * row action stores the row index in clickPos before calling the view model, and the result
 * observers later read and edit the row at that index. Confirmed actions are also sent through
 * GreenEventBus as a LiveManagerEvent carrying a code string.
 */
package com.lanrenia.xiyuApp.live.ui

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.LineAudienceBean
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.event.LiveManagerEvent
import com.lanrenia.baselib.holder.BottomDialogHolder
import com.lanrenia.baselib.impl.OnDialogActionListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentLiveManagerUserBinding
import com.lanrenia.xiyuApp.live.adapter.ManagerUserAdapter
import com.lanrenia.xiyuApp.live.model.LiveManagerUserViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class LiveManagerUserFragment :
    BaseFragment<LiveManagerUserViewModel, FragmentLiveManagerUserBinding>(
        R.layout.fragment_live_manager_user,
        68
    ) {

    companion object {

        /**
         * Packs cateId and the nullable room bean into the arguments Bundle, which initData reads
         * back under the same keys.
         */
        fun getInstances(cateId: String, liveInfoResult: RoomDetailsBean?): Fragment {

            return LiveManagerUserFragment().apply {

                val bundle = Bundle()
                bundle.putString("cateId", cateId)
                bundle.putParcelable("liveInfoResult", liveInfoResult)

                arguments = bundle
            }
        }
    }

    /**
     * Index of the row whose manage button was last tapped; every result observer in initEvent
     * reads and edits mDataList at this index.
     */
    var clickPos = 0
    /**
     * Set by the kick-out dialog before the request; the kick result observer posts event code
     * "18" when it is true and "14" otherwise.
     */
    var isTAndBlack = false
    var liveInfoResult: RoomDetailsBean? = null
    private var mAdapter: ManagerUserAdapter? = null
    /**
     * Shown inside the cancel button label of the kick-out dialog.
     */
    var mTtime = "5"
    private var cateId = ""
    /**
     * Page number sent with the next request; request() sends the current value and then
     * increments it.
     */
    private var pageNo = 1
    /**
     * Kept as a string because it goes straight to the view model; the list observer parses it to
     * detect a short, final page.
     */
    private var pageSize = "100"
    var mDataList = ArrayList<LineAudienceBean>()

    override fun initData() {
        super.initData()

        // A missing argument leaves cateId empty, which matches no branch in the click handler and
        // falls through to the people-list request in request().
        cateId = arguments?.getString("cateId") ?: ""
        // From API 33 the typed getParcelable overload is used; older versions use the untyped
        // call with a safe cast, so a value of another type becomes null.
        liveInfoResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("liveInfoResult", RoomDetailsBean::class.java)
        } else {
            arguments?.getParcelable("liveInfoResult") as? RoomDetailsBean?
        }

        mAdapter = ManagerUserAdapter(cateId, liveInfoResult)
        binding.recyclerView.apply {

            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        mAdapter?.apply {

            setOnItemClickListener { _, _, position ->

                if (mDataList.isEmpty()) return@setOnItemClickListener

                // A null uid is passed on as an empty string.
                JumpUtils.startUserInfoActivity(requireContext(), mDataList[position].uid ?: "")
            }

            // Only taps on tvManagerBtn reach the child click listener below.
            addChildClickViewIds(R.id.tvManagerBtn)
            setOnItemChildClickListener { _, _, position ->

                if (mDataList.isEmpty()) return@setOnItemChildClickListener

                clickPos = position
                // For cateId "1" and "2" the button calls setAdmin or removeBlack at once; for "3"
                // it opens a bottom menu whose entries depend on the row and on the viewer.
                when (cateId) {

                    "1" -> mViewModel.setAdmin(mDataList[position].uid ?: "", liveInfoResult?.id ?: "")

                    "2" -> mViewModel.removeBlack(mDataList[position].uid ?: "", liveInfoResult?.id ?: "")

                    "3" -> {

                        val items = ArrayList<String>()

                        // The invite entry is added only when maiNo is "-1", the kick entry
                        // always, and the admin toggle only when isOwner() returns "1", labelled
                        // by the row's current isAdmin.
                        if (mDataList[position].maiNo == "-1") items.add("邀请上麦")
                        items.add("踢出房间")

                        if (liveInfoResult?.userStatus?.isOwner() == "1") {

                            if (mDataList[position].isAdmin != "1") items.add("添加房管")
                            else items.add("取消房管")
                        }

                        val holder = BottomDialogHolder(requireActivity(), items)

                        holder.setCallBack(object : BottomDialogHolder.BottomDialogClickCallBack {

                            override fun clickItem(which: Int) {

                                // Entries vary from row to row, so the tapped index is turned back
                                // into its label and matched on the text.
                                when (items[which]) {

                                    "邀请上麦" -> GreenEventBus.post(LiveManagerEvent("9", mDataList[clickPos]))

                                    "踢出房间" -> tryKickoutHouse(mDataList[position])

                                    "添加房管", "取消房管" -> mViewModel.setAdmin(mDataList[position].uid ?: "", liveInfoResult?.id ?: "")

                                    else -> {}
                                }
                            }

                            // Users for whom isAbleKickOut() is false get only a toast; otherwise
                            // a confirm dialog offers two outcomes, both calling kickoutHouse with
                            // a different mode string.
                            private fun tryKickoutHouse(user: LineAudienceBean) {

                                if (!user.isAbleKickOut()) ToastUtils.showToast(activity, "当前用户贵族身份,不可被踢")
                                else {

                                    DialogHelper.showConfirmDialog(activity,
                                        "是否将该用户踢出房间",
                                        "拉黑后，该用户将无法进入当前播间，可到房管设置黑名单移出该用户",
                                        "踢出并拉黑",
                                        "踢出${mTtime}分钟",
                                        object : OnDialogActionListener {

                                            override fun onConfirm() {

                                                // Set before the call so the mTAndBlackLiveData
                                                // observer picks the matching event code; this
                                                // button sends mode "2".
                                                isTAndBlack = true
                                                mViewModel.kickoutHouse(user.uid ?: "", "2", liveInfoResult?.id ?: "")
                                            }

                                            override fun onCancel() {

                                                // The cancel button sends mode "1" and clears the
                                                // flag, so the observer posts code "14".
                                                isTAndBlack = false
                                                mViewModel.kickoutHouse(mDataList[position].uid ?: "", "1", liveInfoResult?.id ?: "")

                                            }
                                        }
                                    )
                                }
                            }
                        })

                        holder.show()
                    }
                }
            }
        }

        binding.refreshLayout.apply {

            // For cateId "3" the layout offers neither gesture; elsewhere load-more fetches the
            // next page and refresh restarts from page 1.
            setEnableLoadMore(cateId != "3")
            setEnableRefresh(cateId != "3")
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

                override fun onLoadMore(refreshLayout: RefreshLayout) {

                    request()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {

                    reRequest()
                }
            })
        }
    }

    /**
     * Public reload from the first page: resets the counter, empties the list, sends the request
     * and re-enables load-more, which an earlier false on onListStatus may have turned off.
     */
    fun reRequest() {

        pageNo = 1
        mDataList.clear()
        request()
        binding.refreshLayout.setNoMoreData(false)
    }

    override fun loadData() {
        super.loadData()


    }

    override fun initEvent() {
        super.initEvent()

        // Appends each page to mDataList and hands the whole list to the adapter. A page with
        // fewer rows than pageSize, for example 37 of 100, posts false to onListStatus to mark the
        // end of the data; a null list counts as 0 rows.
        mViewModel.mBeanLiveData.observe(viewLifecycleOwner) {

            if (pageNo == 1) {

                mDataList.clear()
            }

            it.data?.list?.let { list ->

                mDataList.addAll(list)
            }

            // The empty layout appears whenever the list handed to the adapter has no rows.
            mAdapter?.setEmptyView(R.layout.list_empty_layout)
            mAdapter?.setList(mDataList)

            if ((it.data?.list?.size ?: 0) < pageSize.toInt()) {

                mViewModel.onListStatus.postValue(false)
            }
        }

        mViewModel.mTAndBlackLiveData.observe(viewLifecycleOwner) {

            // The row is read at clickPos and sent on the bus before it is removed, since removal
            // shifts the later rows down.
            val event = if (isTAndBlack) "18" else "14"
            GreenEventBus.post(LiveManagerEvent(event, mDataList[clickPos]))

            mDataList.removeAt(clickPos)
            mAdapter?.removeAt(clickPos)

            mAdapter?.animationEnable = true
        }

        mViewModel.mAdminLiveData.observe(viewLifecycleOwner) {

            GreenEventBus.post(LiveManagerEvent("12", mDataList[clickPos]))

            // For cateId "1" the row is removed; otherwise isAdmin flips between "1" and "0" in
            // place and only that row is redrawn, so the next menu offers the opposite admin
            // entry.
            if (cateId == "1") {

                mDataList.removeAt(clickPos)
                mAdapter?.removeAt(clickPos)
                mAdapter?.animationEnable = true
            } else {

                mDataList[clickPos].isAdmin = if (mDataList[clickPos].isAdmin == "1") "0" else "1"

                mAdapter?.notifyItemChanged(clickPos)
            }
        }

        // A successful removeBlack result drops the row at clickPos from both the list and the
        // adapter.
        mViewModel.mRemoveBlackLiveData.observe(viewLifecycleOwner) {

            mDataList.removeAt(clickPos)
            mAdapter?.removeAt(clickPos)
            mAdapter?.animationEnable = true
        }

        mViewModel.onListStatus.observe(viewLifecycleOwner) {

            // Any status value stops both the refresh and load-more spinners; only false also
            // turns off further loading until reRequest turns it back on.
            binding.refreshLayout?.finishRefresh()
            binding.refreshLayout?.finishLoadMore()

            if (!it) {

                binding.refreshLayout?.setNoMoreData(true)
            }
        }
    }

    private fun request() {

        // Picks the list call by cateId: "1" the admin list, "2" the black list, anything else the
        // people list, each for the room id, which is empty when the room bean is null.
        if (cateId == "1") {

            mViewModel?.getHouseAdminList(pageNo.toString(), pageSize, liveInfoResult?.id ?: "")
        } else if (cateId == "2") {

            mViewModel?.getHouseBlackList(pageNo.toString(), pageSize, liveInfoResult?.id ?: "")
        } else {

            mViewModel?.getHousePeopleList(pageNo.toString(), pageSize, liveInfoResult?.id ?: "")
        }
        pageNo++
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Listeners and the adapter are dropped with the view, and mDataList is emptied, so a
        // re-created view starts with no rows.
        binding.refreshLayout.setOnRefreshLoadMoreListener(null)
        mAdapter?.setOnItemClickListener(null)
        mAdapter?.setOnItemChildClickListener(null)
        mAdapter = null
        mDataList.clear()
        binding.recyclerView.adapter = null
        binding.recyclerView.layoutManager = null
    }
}
