/*
 * Shows a bottom sheet listing seat entries so the user can tick some or all of them. After a
 * second confirmation dialog, it hands the selected user ids to callBack as one comma-joined
 * string. show copies the passed list into mDataList, builds the sheet and adapter on the first
 * call, and reuses them afterwards. The click listeners read the mDataList field when tapped, so
 * they act on the list that was refilled by the latest show.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.ClearMeiLiAdapter
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class LiveClearMeiHolder(private val activity: Activity?) {

    internal var dialog: Dialog? = null
    internal var mDataList = ArrayList<MaiWeiBean>()
    var callBack: OnConfimCallBack? = null
    private var tvAllSelect: TextView? = null
    private var rechareBtn: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var mAdapter: ClearMeiLiAdapter? = null
    internal var strBuilder = StringBuilder()


    fun show(clearMeiUserList: java.util.ArrayList<MaiWeiBean>) {

        // The list is copied before the activity check, so mDataList is updated even when the
        // sheet cannot be shown.
        mDataList.clear()
        mDataList.addAll(clearMeiUserList)

        if (activity == null || activity.isFinishing || activity.isDestroyed) return

        // Views, adapter and the item listener are created only on the first show; later calls
        // just push the new list and reshow the sheet.
        if (dialog == null) {
            val contentView = View.inflate(activity, R.layout.live_clear_meili_dialog_layout, null)

            tvAllSelect = contentView.findViewById(R.id.tvAllSelect)
            rechareBtn = contentView.findViewById(R.id.rechareBtn)
            recyclerView = contentView.findViewById(R.id.recyclerView)
            mAdapter = ClearMeiLiAdapter(R.layout.item_clear_mei_layout)
            recyclerView?.apply {
                layoutManager = WrapContentLinearLayoutManager(activity)
                adapter = mAdapter
            }

            //条目点击
            mAdapter?.setOnItemClickListener { _, _, position ->
                if (mDataList.isEmpty()) return@setOnItemClickListener

                // A tap toggles only that entry's flag, and the whole list is pushed back so the
                // adapter redraws the check states.
                mDataList[position].isSelect = !mDataList[position].isSelect
                mAdapter?.setList(mDataList)
            }

            dialog = LiXinBottomDialog(activity, contentView)
        }

        mAdapter?.setList(mDataList)
        dialog?.show()




        //选中全部点击
        tvAllSelect?.setOnClickListener {
            // Select-all only sets flags to true; nothing here clears them all at once. This
            // listener and the clear listener below are reattached on every show.
            for (cmd in mDataList) {
                cmd.isSelect = true
            }

            mAdapter?.setList(mDataList)
        }

        //清除
        rechareBtn?.setOnClickListener {

            //是否选择要清除的麦位
            var isSelect=false
            // At least one ticked entry is needed before the confirmation dialog opens.
            for (i in mDataList) {
                if(i.isSelect){
                    isSelect=true
                    break
                }
            }
            if(!isSelect){
                ToastUtils.show("请选择要清除的麦位")
                return@setOnClickListener
            }

            val cfimDialog = CommanConfimHolder(activity, "温馨提示？", "确定要清除魅力值吗？")
            cfimDialog.callBack = object : CommanConfimHolder.OnConfimCallBack {
                override fun onClickConfim(isConfim: Boolean) {
                    if (isConfim) {
                        dialog?.dismiss()

                        // The builder is a field, so it is cleared before each join to drop ids
                        // from an earlier confirmation.
                        strBuilder.clear()
                        for (i in mDataList.indices) {
                            if (mDataList[i].isSelect) {
                                // An entry with a null userId still adds an empty slot followed by
                                // a comma.
                                strBuilder.append(mDataList[i].userId ?: "")
                                strBuilder.append(",")
                            }
                        }

                        // The trailing comma is cut off: entries with ids 12 and 34 build "12,34,"
                        // and the callback receives "12,34". The earlier check makes sure at least
                        // one comma exists.
                        callBack?.onClickConfim(
                            strBuilder.substring(
                                0,
                                strBuilder.toString().length - 1
                            )
                        )

                    }
                }

            }
            cfimDialog.show()

        }

    }


    /**
     * Receives the joined id string after the user confirms.
     */
    interface OnConfimCallBack {
        fun onClickConfim(ids: String)
    }
}
