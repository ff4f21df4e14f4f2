/*
 * Shows a centred dialog with a four-column grid of the gifts in the given bean and their total
 * value in diamonds. The view is inflated and the dialog is created once, then cached. Every show
 * builds a new adapter, replaces the list with the bean's gifts and recomputes the total.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.BeibaoZJAdapter
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.BigDecimalUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog

/**
 * 确认购买礼物操作框
 */
class BuyLDHolder(private val activity: Activity?) {
    private var dialog: AlertDialog? = null
    private var recyclerView: RecyclerView? = null
    private var mAdapter: BeibaoZJAdapter? = null

    private var mDataList: ArrayList<CommonDataListBean.CommonBean> = ArrayList()
    private var pageNo = 1
    private var pageSize = "10"
    private var tvContent:TextView?=null

    fun show(bean: CommonDataListBean) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        if (dialog == null) {
            val view = View.inflate(activity, R.layout.buy_dialog_layout, null)
            val rooView = view.findViewById<View>(R.id.rootView)
            // Only margin-style params are adjusted; the root then spans the screen width minus
            // 39dp on each side, so a 1080px screen with 117px margins gives a width of 846px.
            if(rooView.layoutParams is ViewGroup.MarginLayoutParams){
                val layoutParams: ViewGroup.LayoutParams = rooView.layoutParams
                val margins:ViewGroup.MarginLayoutParams=layoutParams as ViewGroup.MarginLayoutParams
                margins.marginStart=PixelUtils.dip2px(activity, 39f)
                margins.marginEnd=PixelUtils.dip2px(activity, 39f)
                margins.width=PixelUtils.getScreenWidth(activity)-PixelUtils.dip2px(activity, 39f) *2
                rooView.layoutParams=margins
            }

            val tvAgree = view.findViewById<View>(R.id.tvAgree)
            // The agree button only dismisses the dialog; it triggers nothing else here.
            tvAgree?.setOnClickListener {
                dialog?.dismiss()
            }
            recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
            tvContent=view.findViewById<TextView>(R.id.tvContent)

            // On the first call the dialog is created and shown in one step; later calls reshow
            // the cached dialog in the else branch.
            dialog= LiXInCenterDialog(activity, view, false, true).createAndShowDialog()
        } else {
            dialog?.show()
        }

        mAdapter = BeibaoZJAdapter(R.layout.im_beibaozj_layout)
        recyclerView?.run {
            layoutManager = GridLayoutManager(activity, 4)
            adapter = mAdapter
        }

        // 每次展示只保留本次传入的礼物
        mDataList.clear()
        bean.dataList?.let { mDataList.addAll(it) }

        // Sums num times price for each gift, with a null num or price counting as "0"; for
        // example, num "2" and price "5" add 10, while a missing price adds 0.
        var totalPrice=0f
        for (i in mDataList.indices) {
            val s:String= mDataList[i].num ?: "0"
            val b:String= mDataList[i].price ?: "0"
            totalPrice += BigDecimalUtils.multiply(s,b,1).toFloat()
        }

        tvContent?.text = "礼物总价值："+ totalPrice +"钻石"
        mAdapter?.setList(mDataList)
    }

}
