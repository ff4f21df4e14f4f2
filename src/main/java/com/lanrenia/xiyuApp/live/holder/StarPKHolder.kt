/*
 * Shows a bottom sheet for starting a PK. Eight seat entries are built, and some are marked
 * occupied according to the mode. The host's name and avatar are filled in, and the start button
 * opens a second popup. The dialog, views and adapter are built on the first show and reused after
 * that, while the seat list is rebuilt on every call. The mode given to show reaches
 * BottomDialogClickCallBack together with the int the popup returns.
 */
package com.lanrenia.xiyuApp.live.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lanrenia.baselib.base.BaseBottomDialog
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.holder.StartPkPopupHolder
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.PKMaiWeiAdapter
import com.lanrenia.xiyuApp.bean.MaiWeiBean

class StarPKHolder(private val activity: Activity?) {

    var callBack: BottomDialogClickCallBack? = null
    /**
     * A hand-written setCallBack would clash on the JVM with the setter generated for the var, so
     * JvmName exposes it to Java as setCallBackFun, and both write the same field.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: BottomDialogClickCallBack?) { this.callBack = callBack }

    /**
     * Set by the first show that passes the activity check and reused after that; the view fields
     * below stay null until then.
     */
    private var dialog: Dialog? = null
    private var recyclerView: RecyclerView? = null
    private var lockSwitch: SwitchCompat? = null
    private var edtName: EditText? = null
    private var tvStartPk: TextView? = null
    private var ivAuthor: ImageView? = null
    private var tvUserName: TextView? = null

    private var mDataList = ArrayList<MaiWeiBean>()

    private var mAdapter: PKMaiWeiAdapter? = null

    fun show(liveInfoResult: RoomDetailsBean?, type: Int) {
        // Nothing is built or shown without a usable activity.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        mDataList.clear()
        // The range 0..7 is inclusive, which gives eight seats, and the four-column grid lays them
        // out as two rows of four.
        for (i in 0..7) {
            val bean = MaiWeiBean()
            mDataList.add(bean)
        }
        // Mark the occupied seats for the selected PK mode
        when (type) {
            // Mode 1 marks indices 0 and 2, the first and third seats of the top row, and a type
            // outside 1 to 4 leaves every seat unmarked.
            1 -> {
                mDataList[0].userId = "1"
                mDataList[0].resId = R.mipmap.icon_head_pic1
                mDataList[2].userId = "1"
                mDataList[2].resId = R.mipmap.icon_head_pic2
            }

            2 -> {
                mDataList[0].userId = "1"
                mDataList[0].resId = R.mipmap.icon_head_pic1
                mDataList[1].userId = "1"
                mDataList[1].resId = R.mipmap.icon_head_pic2
                mDataList[2].userId = "1"
                mDataList[2].resId = R.mipmap.icon_head_pic3
                mDataList[3].userId = "1"
                mDataList[3].resId = R.mipmap.icon_head_pic4
            }

            // Mode 3 marks the whole top row (0 to 3) plus 4 and 6 from the bottom row, six seats
            // in all, and mode 4 below marks all eight.
            3 -> {
                mDataList[0].userId = "1"
                mDataList[0].resId = R.mipmap.icon_head_pic1
                mDataList[1].userId = "1"
                mDataList[1].resId = R.mipmap.icon_head_pic2
                mDataList[4].userId = "1"
                mDataList[4].resId = R.mipmap.icon_head_pic3
                mDataList[2].userId = "1"
                mDataList[2].resId = R.mipmap.icon_head_pic4
                mDataList[3].userId = "1"
                mDataList[3].resId = R.mipmap.icon_head_pic5
                mDataList[6].userId = "1"
                mDataList[6].resId = R.mipmap.icon_head_pic6
            }

            4 -> {
                mDataList[0].userId = "1"
                mDataList[0].resId = R.mipmap.icon_head_pic1
                mDataList[1].userId = "1"
                mDataList[1].resId = R.mipmap.icon_head_pic2
                mDataList[4].userId = "1"
                mDataList[4].resId = R.mipmap.icon_head_pic3
                mDataList[5].userId = "1"
                mDataList[5].resId = R.mipmap.icon_head_pic4
                mDataList[2].userId = "1"
                mDataList[2].resId = R.mipmap.icon_head_pic5
                mDataList[3].userId = "1"
                mDataList[3].resId = R.mipmap.icon_head_pic6
                mDataList[6].userId = "1"
                mDataList[6].resId = R.mipmap.icon_head_pic7
                mDataList[7].userId = "1"
                mDataList[7].resId = R.mipmap.icon_head_pic8
            }
        }

        // Inflation and view lookup happen only once, and later calls skip straight to refreshing
        // the adapter with the rebuilt list.
        if (dialog == null) {
            @SuppressLint("InflateParams") val view =
                View.inflate(activity, R.layout.live_start_pk_dialog_layout, null)
            dialog = BaseBottomDialog(activity, view)

            tvStartPk = view.findViewById(R.id.tvStartPk)
            lockSwitch = view.findViewById(R.id.lockSwitch)
            edtName = view.findViewById(R.id.edtName)
            ivAuthor = view.findViewById(R.id.ivAuthor)
            tvUserName = view.findViewById(R.id.tvUserName)
            recyclerView = view.findViewById(R.id.recyclerView)

            mAdapter = PKMaiWeiAdapter(R.layout.item_pk_maiwei_layout).apply {
                this@StarPKHolder.recyclerView?.layoutManager = GridLayoutManager(activity, 4)
                this@StarPKHolder.recyclerView?.adapter = this
                setList(mDataList)
                setOnItemClickListener { _, _, _ ->
                    if (mDataList.isEmpty()) return@setOnItemClickListener
                }
            }
        } else {
            mAdapter?.setList(mDataList)
        }

        tvUserName?.text = liveInfoResult?.hname ?: ""
        var uri = ""
        uri = liveInfoResult?.himg ?: ""
        GlideUtils.loadCircleUrl(activity, uri, ivAuthor!!, R.mipmap.ic_head)

        dialog?.show()

        // The listener is replaced on every show so that its lambda captures this call's type
        // rather than the type from the first show.
        tvStartPk?.setOnClickListener {
            dialog?.dismiss()
            XPopup.Builder(activity).autoOpenSoftInput(true).autoFocusEditText(true)
                .asCustom(StartPkPopupHolder(activity) {
                    // The callback is read when the popup reports back, so a callback set after
                    // show still receives the result.
                    if (callBack != null) {
                        callBack!!.clickItem(type, it)
                    }
                }).show()
        }
    }

    /**
     * Receives the mode passed to show and the int returned by StartPkPopupHolder.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(type: Int, time: Int)
    }
}
