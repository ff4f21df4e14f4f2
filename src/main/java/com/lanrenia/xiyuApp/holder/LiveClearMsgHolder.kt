/*
 * Shows a bottom sheet with three fixed clear-message options, lets the user pick exactly one, and
 * reports its index through callBack when the send view is tapped. The option list is filled only
 * while it is empty. The sheet and adapter are built on the first show, and clickPos keeps the
 * chosen index across later shows.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.ClearMsgdapter
import com.lanrenia.xiyuApp.bean.DIYBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class LiveClearMsgHolder(private val activity: Activity?) {

    private var dialog: Dialog? = null
    private var tvSend: View? = null
    private var recyclerView: RecyclerView? = null
    private var mAdapter: ClearMsgdapter? = null
    private var clickPos=-1
    private var mDataList = ArrayList<DIYBean>()
    var callBack: BottomDialogClickCallBack? = null

    fun show( ) {

        // Options are added only once, and their order fixes the reported indices: 0 for gift
        // messages, 1 for chat messages and 2 for all messages.
        if (mDataList.isEmpty()) {
            var bean= DIYBean()
            bean.name="清除送礼信息"
            mDataList.add(bean)
            bean= DIYBean()
            bean.name="清除聊天信息"
            mDataList.add(bean)
            bean= DIYBean()
            bean.name="清除所有信息"
            mDataList.add(bean)
        }

        if (activity == null || activity.isFinishing || activity.isDestroyed) return

        if (dialog == null) {
            val contentView = View.inflate(activity, R.layout.live_clear_msg_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, contentView)

            tvSend = contentView.findViewById(R.id.tvSend)
            recyclerView = contentView.findViewById(R.id.recyclerView)
            mAdapter = ClearMsgdapter(R.layout.item_clear_msg_layout)
            recyclerView?.apply {
                layoutManager = WrapContentLinearLayoutManager(activity)
                adapter = mAdapter
            }
            mAdapter?.setList(mDataList)

            //条目点击
            mAdapter?.setOnItemClickListener { _, _, position ->
                if (mDataList.isEmpty()) return@setOnItemClickListener

                // Tapping row 1 sets clickPos to 1 and leaves only that row marked, which makes
                // this a single choice.
                clickPos=position
                val iterator=mDataList.listIterator()
                for ((i,v) in iterator.withIndex()){
                    v.isSelect=position==i
                }

                mAdapter?.setList(mDataList)
            }

        }

        dialog?.show()


        //提交
        tvSend?.setOnClickListener {

            // A value of -1 means nothing has been picked yet. clickPos is never reset, so a
            // choice made during an earlier show still counts.
            if(clickPos==-1){
                ToastUtils.show("请选择要清除的消息")
                return@setOnClickListener
            }

            // The sheet closes first, and then the selected index is passed on.
            dialog?.dismiss()
            callBack?.clickItem(clickPos)
        }


    }


    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }
}
