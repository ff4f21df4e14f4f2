/*
 * Shows a bottom dialog for starting a PK, with a grid of eight seat slots whose filled cells
 * depend on type. show() resets the slots, inflates the view and dialog on the first call only,
 * binds the host name and avatar from the room details, then shows the dialog. The start button
 * reports the type to callBack and dismisses the dialog. Views are kept in fields between calls,
 * so each later show reuses the same dialog with refreshed data.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.PKMaiWeiAdapter
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog

class StarPKHolder(private val activity: Activity?) {
    private var dialog: Dialog? = null
    private var tvStartPk: TextView? = null
    private var lockSwitch: SwitchCompat? = null
    private var edtName: EditText? = null
    private var ivAuthor: ImageView? = null
    private var recyclerView: RecyclerView? = null
    private var mAdapter: PKMaiWeiAdapter? = null
    private var tvUserName: TextView? = null


    /**
     * Rebuilt as eight fresh beans on every show. With four columns, indices 0-3 form the top row
     * and 4-7 the bottom row.
     */
    private var mDataList = arrayListOf<MaiWeiBean>()

    var callBack: BottomDialogClickCallBack? = null

    fun show(liveInfoResult: RoomDetailsResponse?, type: Int) {
        // Returns without showing when there is no usable activity, since a dialog cannot be
        // attached to a finishing or destroyed window.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        mDataList.clear()
        for (i in 0 until 8) {
            val bean = MaiWeiBean()
            mDataList.add(bean)
        }
        // Columns 0-1 get the left background and columns 2-3 the right, and each type fills that
        // many seats per side. Type 1 marks slots 0 and 2, type 2 adds 1 and 3, type 3 adds 4 and
        // 6, and type 4 adds 5 and 7, filling all eight. Any other type leaves every slot blank.
        when (type) {
            1 -> {
                mDataList[0].userId = "1"
                mDataList[0].resId = R.mipmap.ic_left_pk_defaut_bg
                mDataList[2].userId = "1"
                mDataList[2].resId = R.mipmap.ic_right_pk_defaut_bg
            }

            2 -> {
                mDataList[0].userId = "1"
                mDataList[0].resId = R.mipmap.ic_left_pk_defaut_bg
                mDataList[1].userId = "1"
                mDataList[1].resId = R.mipmap.ic_left_pk_defaut_bg
                mDataList[2].userId = "1"
                mDataList[2].resId = R.mipmap.ic_right_pk_defaut_bg
                mDataList[3].userId = "1"
                mDataList[3].resId = R.mipmap.ic_right_pk_defaut_bg
            }

            3 -> {
                mDataList[0].userId = "1"
                mDataList[0].resId = R.mipmap.ic_left_pk_defaut_bg
                mDataList[1].userId = "1"
                mDataList[1].resId = R.mipmap.ic_left_pk_defaut_bg
                mDataList[4].userId = "1"
                mDataList[4].resId = R.mipmap.ic_left_pk_defaut_bg
                mDataList[2].userId = "1"
                mDataList[2].resId = R.mipmap.ic_right_pk_defaut_bg
                mDataList[3].userId = "1"
                mDataList[3].resId = R.mipmap.ic_right_pk_defaut_bg
                mDataList[6].userId = "1"
                mDataList[6].resId = R.mipmap.ic_right_pk_defaut_bg
            }

            4 -> {
                mDataList[0].userId = "1"
                mDataList[0].resId = R.mipmap.ic_left_pk_defaut_bg
                mDataList[1].userId = "1"
                mDataList[1].resId = R.mipmap.ic_left_pk_defaut_bg
                mDataList[4].userId = "1"
                mDataList[4].resId = R.mipmap.ic_left_pk_defaut_bg
                mDataList[5].userId = "1"
                mDataList[5].resId = R.mipmap.ic_left_pk_defaut_bg
                mDataList[2].userId = "1"
                mDataList[2].resId = R.mipmap.ic_right_pk_defaut_bg
                mDataList[3].userId = "1"
                mDataList[3].resId = R.mipmap.ic_right_pk_defaut_bg
                mDataList[6].userId = "1"
                mDataList[6].resId = R.mipmap.ic_right_pk_defaut_bg
                mDataList[7].userId = "1"
                mDataList[7].resId = R.mipmap.ic_right_pk_defaut_bg
            }
        }
        // Views, dialog and adapter are built only on the first show and reused afterwards. The
        // adapter keeps its own copy of mDataList, so a later show passes the list again.
        if (dialog == null) {
            val localView = View.inflate(activity, R.layout.live_start_pk_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, localView)
            tvStartPk = localView.findViewById(R.id.tvStartPk)
            lockSwitch = localView.findViewById(R.id.lockSwitch)
            edtName = localView.findViewById(R.id.edtName)
            ivAuthor = localView.findViewById(R.id.ivAuthor)
            tvUserName = localView.findViewById(R.id.tvUserName)
            recyclerView = localView.findViewById(R.id.recyclerView)
            mAdapter = PKMaiWeiAdapter(R.layout.item_pk_maiwei_layout)
            recyclerView?.apply {
                // Four columns lay the eight beans out as two rows of four.
                layoutManager = GridLayoutManager(activity, 4)
                adapter = mAdapter
            }
            mAdapter?.setList(mDataList)
            mAdapter?.setOnItemClickListener { _, _, _ ->
                mDataList.isEmpty()
            }


        } else {
            mAdapter?.setList(mDataList)
        }


        // A missing host name shows as empty text, and a missing avatar URL is passed to the
        // loader as an empty string.
        tvUserName?.text = liveInfoResult?.hname ?: ""
        GlideLoaderHelper.loadCircleUrl(
            activity,
            liveInfoResult?.himg ?: "",
            ivAuthor!!
        )


        dialog?.show()
        // The listener is replaced on every show, so the click reports the type from the latest
        // call rather than the one used when the dialog was first built.
        tvStartPk?.setOnClickListener {
            callBack?.clickItem(type)
            dialog?.dismiss()
        }
    }

    /**
     * Receives the same type value that was passed to show.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(type: Int)
    }
}
