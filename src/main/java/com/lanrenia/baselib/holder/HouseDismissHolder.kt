/*
 * Each show() call inflates a new layout, builds a new AlertDialog around it, fills the room
 * fields and shows it; the close button only dismisses that dialog.
 */
package com.lanrenia.baselib.holder

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.lanrenia.baselib.databinding.LayoutDialogHouseDismissBinding
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils

/**
 * 关播后的直播数据弹窗: 房间封面、标题、观看人数、直播时长和热度.
 */
class HouseDismissHolder(private val activity: Activity) {

    fun show(houseImg: String, houseTitle: String, peopleNum: String, times: String, hotNow: String) {
        // A finishing or destroyed activity has no usable window for a dialog, so nothing is
        // shown.
        if (activity.isFinishing || activity.isDestroyed) return
        val binding = LayoutDialogHouseDismissBinding.inflate(LayoutInflater.from(activity))
        val dialog = AlertDialog.Builder(activity).create()
        dialog.setView(binding.root)
        // The same cover URL feeds both image views.
        GlideUtils.loadUrl(activity, houseImg, binding.finishUserBigIcon)
        GlideUtils.loadUrl(activity, houseImg, binding.roomBg2)
        binding.tvFinishAuthorName.text = houseTitle
        binding.tvLiveOnLineCount.text = peopleNum
        binding.tvLiveDruation.text = times
        binding.tvLiveIncome.text = hotNow
        binding.closeLive.setOnClickListener { dialog.dismiss() }
        dialog.show()
        // Runs after show(), once the dialog window exists.
        DialogHelper.setBg(activity, dialog)
    }
}
