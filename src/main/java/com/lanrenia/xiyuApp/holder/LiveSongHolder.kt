/*
 * Shows a bottom dialog where the user picks one person from a horizontal list, then browses that
 * person's song list and taps a song to report the pair to a callback. show() builds the dialog
 * views once and refills the person list, preselecting the first entry. Picking a person clears
 * the songs, resets paging and calls request(), which posts the page to /v2/memberGedanPage and
 * adds the results to mDataList2. The shared fields receiveUserId, pageNo and clickPosition link
 * the two lists and let request() discard responses that arrive after the selection or page has
 * moved on.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.SendGiftUserAdapter
import com.lanrenia.xiyuApp.adapter.SongAdapter
import com.lanrenia.xiyuApp.bean.CommonDataListBean.CommonBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

/**
 * Holds a single dialog per instance. The activity may be null, and show() then does nothing.
 */
class LiveSongHolder(private val activity: Activity?) {


    /**
     * People shown in the horizontal list. clickPosition indexes into this list, and each entry's
     * isSelect flag drives the highlight.
     */
    private val mDataList = mutableListOf<MaiWeiBean>()
    /**
     * Songs gathered over every loaded page for the current person. It is cleared whenever paging
     * restarts.
     */
    private val mDataList2 = mutableListOf<CommonBean>()

    private var ivInfoBtn: View? = null
    private var selecBtn: TextView? = null
    private var smartLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var recyclerView2: RecyclerView? = null
    private var tvSongTitle: TextView? = null
    private var dialog: Dialog? = null
    private var songInfoDialog: AlertDialog? = null
    private var mAdapter: SendGiftUserAdapter? = null
    private var mAdapter2: SongAdapter? = null
    /**
     * Index of the selected person. A song tap passes mDataList[clickPosition] to the callback.
     */
    private var clickPosition = 0
    /**
     * Next page to request. It advances only when a page comes back non-empty, so a failed or
     * empty page is asked for again on the next load.
     */
    private var pageNo = 1
    private val pageSize = "100"
    /**
     * Empty means no person is selected. In that case request() only stops the refresh indicators,
     * and song taps are refused.
     */
    private var receiveUserId = ""
    var callBack: BottomDialogClickCallBack? = null

    /**
     * Inflates the layout, wraps it in the bottom dialog and wires both lists. show() calls it
     * only while dialog is null, so the views are reused on later calls.
     */
    private fun createView(liveRoomUserList: MutableList<MaiWeiBean>) {
        val view = View.inflate(activity, R.layout.live_song_layout, null)
        dialog = LiXinBottomDialog(activity, view)
        ivInfoBtn = view?.findViewById(R.id.ivInfoBtn)
        ivInfoBtn?.setOnClickListener { showSongInfoDialog() }

        selecBtn = view?.findViewById(R.id.selecBtn)
        selecBtn?.setOnClickListener {
        }
        smartLayout = view?.findViewById(R.id.smartRefreshLayout)
        recyclerView = view?.findViewById(R.id.rv_recycle_user)
        mAdapter = SendGiftUserAdapter(R.layout.item_send_gift_user_layout)
        recyclerView?.layoutManager = WrapContentLinearLayoutManager(
            activity, LinearLayoutManager.HORIZONTAL,
            false
        )
        recyclerView?.adapter = mAdapter
        mAdapter2 = SongAdapter(R.layout.item_song_layout)
        tvSongTitle = view?.findViewById(R.id.tvSongTitle)
        recyclerView2 = view?.findViewById(R.id.recycler_view)
        recyclerView2?.layoutManager = WrapContentLinearLayoutManager(activity)
        recyclerView2?.adapter = mAdapter2
    }


    fun show(liveRoomUserList: ArrayList<MaiWeiBean>) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return

        if (dialog == null) createView(mDataList)
        mAdapter2?.setList(mDataList2)
        // A song tap is ignored with a toast until a person is selected. Otherwise it hands the
        // selected person and the tapped song to callBack and closes the dialog.
        mAdapter2?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            if (receiveUserId.isEmpty() || mDataList.isEmpty()) {
                ToastUtils.show("请选择用户")
                return@setOnItemClickListener
            }
            if (mDataList2.isEmpty()) {
                return@setOnItemClickListener
            }
            callBack?.clickItem(mDataList[clickPosition], mDataList2[position])
            dialog?.dismiss()
        }
        // Replaces the people with the new list and selects the first one. For example, a list [A,
        // B] gives clickPosition 0 and a title made from A's name, and A's page 1 is fetched.
        mDataList.clear()
        mDataList.addAll(liveRoomUserList)
        if (mDataList.isNotEmpty()) {
            mDataList[0].isSelect = true
            clickPosition = 0
            receiveUserId = mDataList[0].userId ?: ""
            tvSongTitle?.setText("${mDataList[0].userName ?: ""}的歌单")
            pageNo = 1
            mDataList2.clear()
            request()
        }
        mAdapter?.setList(mDataList)
        mAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            if (mDataList.isEmpty()) {
                return@setOnItemClickListener
            }
            // Keeps exactly one person flagged, updates the title and restarts the song list from
            // page 1 for that person.
            clickPosition = position
            mDataList.forEachIndexed { index, recUserBean -> recUserBean.isSelect = index == position }
            receiveUserId = mDataList[position].userId ?: ""
            tvSongTitle?.setText("${mDataList[position].userName ?: ""}的歌单")
            mAdapter?.setList(mDataList)
            pageNo = 1
            mDataList2.clear()
            request()
        }

        // A pull-to-refresh restarts at page 1 with a cleared list. Load-more continues from the
        // current pageNo.
        smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mDataList2.clear()
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }

        })
        dialog?.show()
    }

    private fun request() {
        if (receiveUserId.isEmpty()) {
            smartLayout?.finishRefresh()
            smartLayout?.finishLoadMore()
        } else {
            val params = UploadParamsUtils.getUserSongs(pageNo.toString(), pageSize, receiveUserId)
            // Takes copies of the user and page at request time. onSuccess compares them with the
            // live fields to spot stale responses.
            val requestUserId = receiveUserId
            val requestPageNo = pageNo
            OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/memberGedanPage").tag(this)
                .upJson(params)
                .execute(object : StringCallback() {
                    // Only stops the indicators. pageNo is unchanged, so the next load-more
                    // retries the same page.
                    override fun onError(response: Response<String>?) {
                        smartLayout?.finishRefresh()
                        smartLayout?.finishLoadMore()
                    }

                    override fun onSuccess(response: Response<String>?) {
                        // Drops a response that no longer matches the selection. For example, if
                        // A's page 1 is in flight and the user taps B, receiveUserId becomes B's
                        // id and A's songs are not added.
                        if (requestUserId != receiveUserId || requestPageNo != pageNo) return
                        smartLayout?.finishRefresh()
                        smartLayout?.finishLoadMore()
                        val body = response?.body()
                        val successJsonBean = JsonUtils.getSuccessJsonBean(body) ?: return
                        val code = successJsonBean.code ?: return
                        // The song list is filled only for code "200". Any other code shows the
                        // server's message.
                        if (code != "200") {
                            ToastUtils.show(successJsonBean.msg)
                            return
                        }
                        val commonBean = JsonUtils.getCommonDataListBean(body) ?: return
                        val dataList = commonBean.dataList ?: return
                        if (dataList.isNotEmpty()) pageNo++
                        mDataList2.addAll(dataList)
                        mAdapter2?.setList(mDataList2)
                        if (mDataList2.isEmpty()) mAdapter2?.setEmptyView(R.layout.list_empty_layout)
                        // Load-more stays enabled while fewer songs are held than totalCount. With
                        // totalCount "250" and pages of 100, sizes go 100, 200, 250, and load-more
                        // turns off after the third page. A missing totalCount counts as 0, which
                        // turns it off.
                        smartLayout?.setEnableLoadMore(mDataList2.size < (commonBean.totalCount ?: "0").toInt())
                    }
                })
        }
    }

    /**
     * Builds a new info view on each call. The close button dismisses whichever dialog is stored
     * in songInfoDialog.
     */
    private fun showSongInfoDialog() {
        if (activity == null) return
        val view = View.inflate(activity, R.layout.song_info_dialog_layout, null)
        view.findViewById<View>(R.id.ivCloseBtn)?.setOnClickListener { songInfoDialog?.dismiss() }
        view.findViewById<TextView>(R.id.tvContent)?.setText(
            "1、可从对应主播的歌单里选择歌曲开始点歌\n" +
                    "2、通过赠送指定礼物给主播进行点歌，点歌后\n" +
                    "会进入已点歌单排队\n" +
                    "3、注:礼物送出后不可退回哦选择自由歌曲和主播自行协商哦~"
        )
        songInfoDialog = LiXInCenterDialog(activity, view, false, true).createAndShowDialog()
    }

    /**
     * Receives the selected person and the tapped song when a song is chosen.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(user: MaiWeiBean, songBean: CommonBean)
    }

}
