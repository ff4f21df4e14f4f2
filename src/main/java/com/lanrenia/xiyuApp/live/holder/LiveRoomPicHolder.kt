/*
 * Bottom dialog for picking a room background image. show() creates the dialog on its first call,
 * asks the view model to load backgrounds for the room id, and handles taps on the view model's
 * picAdapter. Selection is kept to one item, whose index is tracked in viewModel.mCurPosition.
 * Each new choice is reported to callBack, which callers set before items are tapped.
 */
package com.lanrenia.xiyuApp.live.holder

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.lanrenia.baselib.bean.HouseBgListBean
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.base.BaseBottomDialog
import com.lanrenia.xiyuApp.databinding.LiveRoomPicDialogLayoutBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel

/**
 * 换房间背景图片的 holder
 */
class LiveRoomPicHolder(
    private val activity: Activity?,
    liveInfoResult: RoomDetailsBean?,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: LiveRoomViewModel
) {
    private var binding: LiveRoomPicDialogLayoutBinding? = null
    private var liveInfoResult: RoomDetailsBean? = null
    private var dialog: Dialog? = null

    init {
        this.liveInfoResult = liveInfoResult
        binding =
            LiveRoomPicDialogLayoutBinding.inflate(LayoutInflater.from(activity))
        binding?.lifecycleOwner = lifecycleOwner
        binding?.mPicViewModel = viewModel


    }


    fun show() {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }


        if (dialog == null) {
            dialog = BaseBottomDialog(activity, binding?.root!!)
        }

        dialog?.show()
        viewModel.getHouseBgList(liveInfoResult?.id ?: "")

        // Tapping the already selected item returns without a callback.
        viewModel.picAdapter?.setOnItemClickListener { _, _, position ->
            val mPicAdapter = viewModel.picAdapter
            val curList = mPicAdapter?.data as List<HouseBgListBean>
            if (curList.isEmpty()) {
                return@setOnItemClickListener
            }
            val curData = curList[position]
            if (curData.isSelect) {
                return@setOnItemClickListener
            }
            // This clears the old selection by its stored index. Moving from item 0 to item 2
            // unselects 0, selects 2 and sets mCurPosition to 2.
            curList[viewModel.mCurPosition].isSelect = false
            curData.isSelect = true
            viewModel.mCurPosition = position
            // Resubmitting the list makes the adapter redraw both changed items.
            viewModel.picAdapter?.setList(curList)
            callBack?.clickItem(position, curData)

        }


    }


    var callBack: BottomDialogClickCallBack? = null
    /**
     * The JvmName avoids a JVM signature clash with the setter generated for the callBack
     * property.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: BottomDialogClickCallBack?) { this.callBack = callBack }

    interface BottomDialogClickCallBack {
        fun clickItem(position: Int, data: HouseBgListBean)
    }
}
