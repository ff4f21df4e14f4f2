/*
 * Builds the viewer's bottom "more" sheet, a grid of entries that each carry a name, an icon and a
 * numeric type. One entry's label and icon follow LiveMixHelper.isPlayGift, and one entry is added
 * only under a condition. The dialog is inflated once and reused, but the entry list and the
 * adapter are rebuilt on every show. Tapping an entry sends its type to BottomDialogClickCallBack
 * and closes the sheet.
 */
package com.lanrenia.xiyuApp.live.holder

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.baselib.base.BaseBottomDialog
import com.lanrenia.baselib.bean.LiveManagerBean
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.LiveManagerAdapter

class UserLiveBottomMoreHolder(private val activity: AppCompatActivity?) {

    var callBack: BottomDialogClickCallBack? = null

    private var mAdapter: LiveManagerAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var dialog: Dialog? = null

    private var mDataList = ArrayList<LiveManagerBean>()

    fun show(liveInfoResult: RoomDetailsBean?) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (dialog == null) {
            @SuppressLint("InflateParams") val view =
                View.inflate(activity, R.layout.user_live_cu_bottom_more_dialog_layout, null)
            dialog = BaseBottomDialog(activity, view)

            recyclerView = view.findViewById(R.id.recyclerView)
        }
        mDataList.clear()
        val bean1 = LiveManagerBean()
        // The label and icon are read from the current isPlayGift value each time the sheet opens,
        // so they reflect the latest toggle.
        bean1.name = if (LiveMixHelper.isPlayGift) "\u5173\u95ed\u7279\u6548" else "\u6253\u5f00\u7279\u6548"
        bean1.resId =
            if (LiveMixHelper.isPlayGift) R.mipmap.ic_live_bottom_more1212 else R.mipmap.ic_live_bottom_more12
        bean1.type = 110
        mDataList.add(bean1)

        val bean3 = LiveManagerBean()
        bean3.type = 112
        bean3.name = "\u5206\u4eab"
        bean3.resId = R.mipmap.ic_yaoqing_share
        mDataList.add(bean3)

        val bean6 = LiveManagerBean()
        bean6.type = 113
        bean6.name = "\u4e3e\u62a5"
        bean6.resId = R.mipmap.icon_report
        mDataList.add(bean6)


        val bean4 = LiveManagerBean()
        bean4.type = 114
        bean4.name = "\u62a2\u5934\u6761"
        bean4.resId = R.mipmap.ic_yaoqing_rob
        mDataList.add(bean4)


        // The message wall entry is only offered when the current user is on a mic seat
        var isKeep = false
        // Null room details or a null seat list leave isKeep false, while a seat whose uid matches
        // MMKVUtils.getUserId adds a fifth entry, giving five entries instead of four.
        liveInfoResult?.maiInfo?.let {
            isKeep = it.any { mai -> mai.uid == MMKVUtils.getUserId() }
        }
        if (isKeep) {
            val bean5 = LiveManagerBean()
            bean5.type = 115
            bean5.name = "\u7559\u8a00\u5899"
            bean5.resId = R.mipmap.ic_yaoqing_lyq
            mDataList.add(bean5)
        }

        // A new adapter is created and attached on each show, so the click listener closes over
        // this call's list and dialog.
        mAdapter = LiveManagerAdapter().apply {
            this@UserLiveBottomMoreHolder.recyclerView?.layoutManager = GridLayoutManager(activity, 4)
            this@UserLiveBottomMoreHolder.recyclerView?.adapter = this
            setOnItemClickListener { _, _, position ->
                if (mDataList.isEmpty()) return@setOnItemClickListener
                // The callback receives the entry's type code, such as 112 for the second entry,
                // not its grid position.
                callBack?.clickItem(mDataList[position].type)
                dialog?.dismiss()
            }
            setList(mDataList)
        }

        dialog?.show()
    }

    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }


}
