/*
 * Shows a bottom dialog with a list of income entries for a live room and a summary that switches
 * between two weeks. show() builds the dialog and looks up its views on the first call, binds the
 * list and click listeners, shows the dialog, then calls request() to post the room id. The
 * response replaces mDataList and is kept in dataBean. updateTxt() then fills the summary from
 * dataBean for the week that selectedType names. The instance keeps mDataList, dataBean and
 * selectedType between calls, so a reopened dialog shows the previous result until the new
 * response arrives.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.MaiWeiIncomeAdapter
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.utils.OKGoHelper
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

import org.json.JSONObject

/**
 * If activity is null, show() does nothing. liveInfoResult is used only for the id sent as
 * houseId.
 */
class MaiWeiIncomeHolder(
    private val activity: Activity?,
    private var liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?
) {

    private var dialog: Dialog? = null
    private var recyclerView: RecyclerView? = null
    private var mAdapter: MaiWeiIncomeAdapter? = null
    /**
     * Starts empty, so the first show() displays an empty list until request() answers.
     */
    private var mDataList = ArrayList<CommonDataListBean.CommonBean>()

    private var ivBack: View? = null

    private var tvThisWeek: TextView? = null
    private var tvLastWeek: TextView? = null
    private var ghIncomeCont: TextView? = null
    private var tingIncomeCont: TextView? = null
    private var fghIncomeCont: TextView? = null
    private var jzhiTime: TextView? = null

    /**
     * Null until the first successful response, so updateTxt() writes empty text before then.
     */
    private var dataBean: CommonDataListBean? = null
    /**
     * updateTxt() reads this key: "1" picks the benzhou_ fields and any other value picks the
     * shangzhou_ fields. It is kept across show() calls.
     */
    private var selectedType = "1"
    fun show() {
        // If the activity is missing, finishing or destroyed, show() returns before any view work,
        // and no request is sent.
        if (activity == null) return
        if (activity.isFinishing || activity.isDestroyed) return
        // Inflation and view lookup happen once; later calls reuse the same dialog and view
        // references.
        if (dialog == null) {
            val contentView: View =
                View.inflate(activity, R.layout.maiwei_income_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, contentView)
            ivBack = contentView.findViewById(R.id.ivBack)
            recyclerView = contentView.findViewById(R.id.recyclerView)
            tvThisWeek = contentView.findViewById(R.id.tvThisWeek)
            tvLastWeek = contentView.findViewById(R.id.tvLastWeek)
            ghIncomeCont = contentView.findViewById(R.id.ghIncomeCont)
            tingIncomeCont = contentView.findViewById(R.id.tingIncomeCont)
            fghIncomeCont = contentView.findViewById(R.id.fghIncomeCont)
            jzhiTime = contentView.findViewById(R.id.jzhiTime)
            mAdapter = MaiWeiIncomeAdapter(R.layout.item_maiwei_income_layout)
            if (recyclerView != null) {
                recyclerView?.layoutManager = WrapContentLinearLayoutManager(activity)
                recyclerView?.adapter = mAdapter
            }
        }
        // Rebinds the stored list, so a reopened dialog shows the previous fetch at once.
        if (mAdapter != null) {
            mAdapter?.setList(mDataList)
        }
        if (mAdapter != null) {
            mAdapter?.setOnItemClickListener { _, _, _ ->
                if (mDataList.isNullOrEmpty()) {
                } else {
                }
            }
        }
        if (ivBack != null) {
            ivBack?.setOnClickListener {
                if (dialog != null)
                    dialog?.dismiss()
            }
        }

        // A tab click recolors both labels and redraws the text from dataBean without sending a
        // new request.
        if (tvThisWeek != null) {
            tvThisWeek?.setOnClickListener {
                if (tvThisWeek != null) {
                    tvThisWeek?.setTextColor(Color.parseColor("#333333"))
                }
                if (tvLastWeek != null) {
                    tvLastWeek?.setTextColor(Color.parseColor("#549A9A9A"))
                }
                //本周
                updateTxt("1")
            }
        }

        if (tvLastWeek != null) {
            tvLastWeek?.setOnClickListener {
                if (tvLastWeek != null) {
                    tvLastWeek?.setTextColor(Color.parseColor("#333333"))
                }
                if (tvThisWeek != null) {
                    tvThisWeek?.setTextColor(Color.parseColor("#549A9A9A"))
                }
                updateTxt("2")
            }
        }
        // The dialog is shown before request() is called, so the request goes out while the dialog
        // is already visible.
        if (dialog != null)
            dialog?.show()
        //加载
        request()
    }

    private fun request() {
        val helper = OKGoHelper()
        val map = HashMap<String, String>()
        // A missing room or id sends an empty houseId rather than leaving the key out.
        map["houseId"] = liveInfoResult?.id ?: ""
        val params = JSONObject(map)

        if (activity != null) {
            helper.post(
                activity,
                "/v4/house_maiweishouyi",
                params.toString(),
                CommonDataListBean(),
                false,
                false,
                false,
                null,
                object : OKGoHelper.RequestCallBack {
                    override fun onSuccess(bean: BaseResponse) {
                        // Responses of any other type are ignored.
                        if (bean is CommonDataListBean) {
                            // A null dataList leaves the previous entries in place. Only a
                            // non-null list replaces them, and only an empty non-null list sets
                            // the empty view.
                            if (bean.dataList != null) {
                                mDataList.clear()
                                mDataList.addAll(bean.dataList!!)
                                if (mAdapter != null) {
                                    mAdapter!!.setList(mDataList)

                                }
                                if (mDataList.isNullOrEmpty()) {
                                    if (mAdapter != null) {
                                        mAdapter!!.setEmptyView(R.layout.list_empty_layout)
                                    }
                                }
                            }
                            // Stored even when dataList is null. The text then shows the values
                            // of the tab the user last selected.
                            dataBean = bean
                            // Currently selected week
                            updateTxt(selectedType)
                        }
                    }

                    override fun onFail(bean: BaseResponse) {

                    }
                })
        }

    }

    /**
     * Stores type before writing, so the next response redraws the same week. For example, type
     * "2" puts shangzhou_meili into ghIncomeCont and shangzhou_endtime into jzhiTime. A null
     * dataBean or a null field gives empty text.
     */
    private fun updateTxt(type: String) {
        selectedType = type
        if (ghIncomeCont != null) {
            ghIncomeCont?.text =
                if (type == "1") (dataBean?.benzhou_meili
                    ?: "") else (dataBean?.shangzhou_meili ?: "")
        }
        if (jzhiTime != null) {
            jzhiTime?.text =
                if (type == "1") (dataBean?.benzhou_endtime
                    ?: "") else (dataBean?.shangzhou_endtime ?: "")
        }
    }

    var callBack: BottomDialogClickCallBack? = null

    interface BottomDialogClickCallBack {
        fun clickItem(position: Int, data: CommonDataListBean.CommonBean)
    }
}
