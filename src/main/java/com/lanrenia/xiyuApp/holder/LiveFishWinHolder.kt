/*
 * Shows a centred dialog listing won items in a three-column grid, with a main button whose
 * picture depends on a type code. The dialog and its views are built on the first show and reused
 * after that. Each show swaps the button image and replaces the grid's rows from the passed data.
 * Only the main button reports back, through callBack with true, after dismissing; the close and
 * confirm views just dismiss.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FishWinAdapter
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog

class LiveFishWinHolder(private val activity: Activity?) {

    private var dialog: AlertDialog? = null
    private var createBtn: AppCompatImageView? = null
    private var recyclerView: RecyclerView? = null
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()
    private var mAdapter: FishWinAdapter? = null

    var callBack: OnConfimCallBack? = null
    /**
     * Named setCallBackFun for the JVM because the var already generates a setCallBack setter with
     * the same signature; both set the same field.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: OnConfimCallBack?) { this.callBack = callBack }


    fun show(data: CommonDataListBean, type: String) {

        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        if (dialog == null) {
            val mRootView =
                View.inflate(activity, R.layout.live_fish_win_dialog_layout, null)
            val closeLayout = mRootView.findViewById<View>(R.id.closeLayout)
            closeLayout?.setOnClickListener { dialog?.dismiss() }

            val confimBtn = mRootView.findViewById<View>(R.id.confimBtn)
            confimBtn?.setOnClickListener { dialog?.dismiss() }

            val layout = mRootView.findViewById<View>(R.id.layout)

            // Widens the content to the screen width less a 10dp gap on each side; for example, on
            // a 1080px screen where dip2px gives 30 for 10dp, the width becomes 1080 − 60 = 1020.
            if (layout.layoutParams is ViewGroup.MarginLayoutParams) {
                val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = PixelUtils.dip2px(activity, 10f)
                layoutParams.marginEnd = PixelUtils.dip2px(activity, 10f)
                layoutParams.width =
                    PixelUtils.getScreenWidth(activity) - (PixelUtils.dip2px(activity, 10f)) * 2
                layout.layoutParams = layoutParams
            }

            createBtn = mRootView.findViewById(R.id.createBtn)
            recyclerView = mRootView.findViewById(R.id.recyclerView)

            mAdapter = FishWinAdapter(R.layout.item_fish_win_layout)

            recyclerView?.let {
                it.layoutManager = GridLayoutManager(activity, 3)
                it.adapter = mAdapter
            }

            // Dismisses before calling back, so the callback runs with the dialog already gone.
            createBtn?.setOnClickListener {
                dialog?.dismiss()

                callBack?.onClickConfim(true)
            }

            dialog = LiXInCenterDialog(
                activity, mRootView, false, true
            ).createAndShowDialog()
        } else {
            dialog?.show()
        }

        createBtn?.let {
            // Types "1" and "2" pick their own images; any other value, including an empty string,
            // gets the third.
            when (type) {
                "1" -> {
                    it.setImageResource(R.mipmap.ic_get_fish_one1)
                }
                "2" -> {
                    it.setImageResource(R.mipmap.ic_get_fish_two2)
                }
                else -> {
                    it.setImageResource(R.mipmap.ic_get_fish_three2)
                }
            }
        }

        // Rows are replaced, not appended; a null dataList leaves the grid empty.
        mDataList.clear()
        data.dataList?.let {
            mDataList.addAll(it)
        }
        mAdapter?.setList(mDataList)

    }

    interface OnConfimCallBack {
        fun onClickConfim(isConfim: Boolean)
    }
}
