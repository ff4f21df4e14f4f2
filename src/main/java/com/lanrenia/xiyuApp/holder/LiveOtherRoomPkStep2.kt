/*
 * Shows a centered dialog that collects a search text, a PK duration and a penalty text, then
 * passes all three to callBack. The text is passed as roomId. The dialog and its views are built
 * on the first show() and reused, so typed text and the chosen duration remain between openings. A
 * dropdown updates tvPKTime and pkTime together. The confirm button checks both text fields before
 * it dismisses the dialog and calls back.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog

class LiveOtherRoomPkStep2(private val activity: Activity?) {
    private var dialog: AlertDialog? = null
    private var edtSearch: EditText? = null
    private var edtCF: EditText? = null
    private var selectStatusHolder: SelectTypeHolder? = null
    internal var tvPKTime: TextView? = null
    internal val statusList = arrayListOf("10分钟", "30分钟", "60分钟")
    /**
     * The value sent in the callback. It stays in step with the dropdown and is "10", the first
     * entry of statusList, until the user picks another.
     */
    internal var pkTime = "10"
    private var seclecthLayout: View? = null
    var callBack: OnConfimCallBack? = null

    fun show() {
        activity?.run {
            if (isFinishing || isDestroyed) {
                return@run
            }
            if (dialog == null) {
                val dialogView = View.inflate(this@LiveOtherRoomPkStep2.activity, R.layout.live_room_pk2_dialog_layout, null)
                val rootView = dialogView.findViewById<View>(R.id.rootView)
                //给rootView改宽度
                if (rootView.layoutParams is ViewGroup.MarginLayoutParams) {
                    (rootView.layoutParams as ViewGroup.MarginLayoutParams).run {
                        marginStart = PixelUtils.dip2px(this@LiveOtherRoomPkStep2.activity!!, 39.0f)
                        marginEnd = PixelUtils.dip2px(this@LiveOtherRoomPkStep2.activity!!, 39.0f)
                        // Width is the screen width minus the dip2px value of 39dp on each side.
                        // For example, with a 1080px screen and 117 from dip2px, the width is 1080
                        // - 234 = 846.
                        width =
                            PixelUtils.getScreenWidth(this@LiveOtherRoomPkStep2.activity!!) - PixelUtils.dip2px(this@LiveOtherRoomPkStep2.activity!!, 39.0f) * 2
                        rootView.layoutParams = this
                    }
                }
                edtCF = dialogView.findViewById(R.id.edtCF)
                edtSearch = dialogView.findViewById(R.id.edtSearch)
                seclecthLayout = dialogView.findViewById(R.id.seclecthLayout)
                seclecthLayout?.run {
                    setOnClickListener {
                        // The selector is created on the first tap only, anchored to
                        // seclecthLayout, and reused after that.
                        if (selectStatusHolder == null) {
                            selectStatusHolder = SelectTypeHolder(
                                this@LiveOtherRoomPkStep2.activity!!, seclecthLayout,
                                gravity = Gravity.START, bgAlpha = 1.0f
                            )
                            selectStatusHolder!!.setCateList(statusList)
                            selectStatusHolder!!.itemClickPosListener = (object : SelectTypeHolder.OnItemClickPosListener {
                                override fun onItemClickPos(pos: Int) {
                                    tvPKTime?.text = statusList[pos]
                                    // Maps the list position to the callback value: 0 gives "10",
                                    // 1 gives "30" and 2 gives "60", matching the order of
                                    // statusList.
                                    when (pos) {
                                        0 -> {
                                            pkTime = "10"
                                        }
                                        1 -> {
                                            pkTime = "30"
                                        }
                                        2 -> {
                                            pkTime = "60"
                                        }
                                    }
                                }
                            })
                        }
                        selectStatusHolder?.show()
                    }
                }
                // Found after the selector handler is wired. The handler reads it only when an
                // item is picked, and by then it is set.
                tvPKTime = dialogView.findViewById(R.id.tvPKTime)
                dialogView.findViewById<View>(R.id.tvAgree)?.run {
                    setOnClickListener {
                        // Each field is trimmed and must be non-empty. The first empty field shows
                        // its own toast and ends the click without dismissing the dialog.
                        edtSearch?.text?.trim()?.toString().run {
                            if (isNullOrEmpty()) {
                                ToastUtils.show("请输入内容")
                                return@setOnClickListener
                            }
                        }
                        edtCF?.text?.trim()?.toString().run {
                            if (isNullOrEmpty()) {
                                ToastUtils.show("请输入惩罚内容")
                                return@setOnClickListener
                            }
                        }
                        dialog?.dismiss()
                        // The text is trimmed again here, so leading and trailing spaces never
                        // reach the caller.
                        callBack?.onClickConfim(
                            edtSearch?.text?.trim()?.toString() ?: "",
                            pkTime, edtCF?.text?.trim()?.toString() ?: ""
                        )
                    }
                }
                // On the first call, the dialog is the one returned by createAndShowDialog. Later
                // calls reshow that stored dialog in the else branch.
                dialog = LiXInCenterDialog(this@LiveOtherRoomPkStep2.activity, dialogView, true, true).createAndShowDialog()
            } else {
                dialog?.show()
            }
        }
    }

    interface OnConfimCallBack {
        fun onClickConfim(roomId: String, pkTime: String, cfContent: String)
    }

}
