/*
 * Shows a centred dialog with a game's notice text and a list fetched from the server for that
 * game. The first show call inflates the layout, wires the RecyclerView to its adapter and creates
 * the dialog. Later calls only re-show that same dialog, so the view fields are set once and
 * reused. Each call then refreshes the notice text and posts the game id to
 * "/getGameJiangchiList". A "200" reply replaces the backing list and hands it to the adapter,
 * while any other code is shown as a toast.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FishWinProAdapter
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.CommonResultBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class LiveFishRuleHolder(private val activity: Activity?) {

    private var dialog: AlertDialog? = null

    private var roomNotice: TextView? = null

    private var recyclerView: RecyclerView? = null
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()
    private var mAdapter: FishWinProAdapter? = null

    var callBack: OnConfimCallBack? = null


    fun show(mFishER: CommonResultBean.CommonResult?) {

        // A dialog needs a live window, so nothing is built or requested when there is no activity
        // or it is finishing or destroyed.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        // The dialog is built only once per holder; closeLayout dismisses it rather than
        // discarding it, so the next call reaches the else branch.
        if (dialog == null) {
            val mRootView =
                View.inflate(activity, R.layout.live_fish_rule_dialog_layout, null)
            val closeLayout = mRootView.findViewById<View>(R.id.closeLayout)
            closeLayout?.setOnClickListener { dialog?.dismiss() }

            roomNotice = mRootView.findViewById(R.id.roomNotice)
            recyclerView = mRootView.findViewById(R.id.recyclerView)

            mAdapter = FishWinProAdapter(R.layout.item_fish_win_pro_layout)
            recyclerView?.let {
                it.layoutManager = WrapContentLinearLayoutManager(activity)
                it.adapter = mAdapter
            }

            dialog = LiXInCenterDialog(
                activity, mRootView, false, true
            ).createAndShowDialog()
        } else {
            dialog?.show()
        }

        roomNotice?.let {
            // Falls back to an empty string, so a game without notice text clears whatever a
            // previous show left in the view.
            it.text = mFishER?.gameInfo ?: ""
        }

        // A null game gives an empty id, and the request is still sent with it.
        val fishER = mFishER?.id ?: ""
        val jsonBody = UploadParamsUtils.fishRankList1(fishER)
        mDataList.clear()
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getGameJiangchiList")
            ?.tag(activity)
            ?.upJson(jsonBody)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {

                    val responseStr = response?.body()
                    val baseResponse = JsonUtils.getSuccessJsonBean(responseStr)

                    // A reply that cannot be parsed or carries no code is dropped with no toast
                    // and no change to the adapter.
                    if (baseResponse != null && baseResponse.code != null) {

                        when (baseResponse.code) {
                            "200" -> {
                                // The data list is parsed only when the generic result also
                                // parses; both read the same response string.
                                val commonResultBean =
                                    JsonUtils.getCommonResultBean(responseStr)
                                commonResultBean?.let {
                                    val commonDataListBean =
                                        JsonUtils.getCommonDataListBean(responseStr)
                                    commonDataListBean?.let {

                                        val mergeList = it.dataList

                                        mergeList?.let {
                                            // Clearing again here replaces rather than appends, so
                                            // rows from an earlier show do not stack up.
                                            mDataList.clear()
                                            mDataList.addAll(it)
                                            mAdapter?.setList(mDataList)
                                        }
                                    }
                                }
                            }
                            else -> {
                                ToastUtils.show(baseResponse.msg)
                            }
                        }
                    }

                }
            })

    }

    interface OnConfimCallBack {
        fun onClickConfim(isConfim: Boolean)
    }
}
