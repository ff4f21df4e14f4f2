/*
 * Shows a bottom dialog listing topics and reports the tapped topic's title and id to a callback.
 * The caller fills the list with setTopicList and then calls show. The view, adapter and dialog
 * are built once on the first show and reused. The list contents and the item click listener are
 * pushed to the adapter again on every show. The dialog closes after a pick or when the cancel
 * icon is tapped.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.TopicTitleAdapter
import com.lanrenia.xiyuApp.bean.HotTopicListBean
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class AddTopicDialogHolder(private val activity: Activity?) {
    private var dialog: Dialog? = null
    private var recyclerView: RecyclerView? = null
    private var mAdapter: TopicTitleAdapter? = null

    //数据源
    private val mDataList: ArrayList<HotTopicListBean.HotTopicBean> = ArrayList()

    /**
     * Replaces the list rather than appending to it; the adapter only sees the new contents on the
     * next show.
     */
    fun setTopicList(dataList: List<HotTopicListBean.HotTopicBean>){
        mDataList.clear()
        mDataList.addAll(dataList)
    }

    var callBack: BottomDialogClickCallBack? = null
    @JvmName("setCallBackFun") fun setCallBack(callBack: BottomDialogClickCallBack?) { this.callBack = callBack }

    interface BottomDialogClickCallBack {
        fun clickItem(content: String,id:String)
    }

    fun show(){
        if(activity == null || activity.isFinishing || activity.isDestroyed){
            return
        }

        if(dialog == null){
            val view = View.inflate(activity, R.layout.bottom_add_topic_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, view)
            val ivCancel = view.findViewById<View>(R.id.ivCancel)

            ivCancel.setOnClickListener {
                dialog?.dismiss()
            }
            recyclerView = view.findViewById(R.id.recyclerView)

            mAdapter = TopicTitleAdapter(R.layout.item_toppic_layout)
            recyclerView?.run {
                layoutManager = WrapContentLinearLayoutManager(activity)
                adapter = mAdapter
            }
        }
        mAdapter?.setList(mDataList)
        mAdapter?.setOnItemClickListener { _, _, position ->
            if(mDataList.isNullOrEmpty())
                return@setOnItemClickListener

            callBack?.run {
                // A null title or id is sent as an empty string.
                clickItem(mDataList[position].title?:"",mDataList[position].id?:"")
            }
            dialog?.dismiss()
        }
        dialog?.show()
    }

}
