/*
 * Bottom dialog for editing a live room's name and notice. The constructor inflates the data-bound
 * layout once and binds it to the view model and lifecycle owner. show() builds the dialog on its
 * first call, shows the notice length as "n/300", and wires the publish button to
 * viewModel.editInfo. Results from editInfoLiveModel are logged and posted on GreenEventBus.
 * dismiss() only hides the dialog, so later show() calls reuse the same dialog and binding.
 */
package com.lanrenia.xiyuApp.live.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseBottomDialog
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.databinding.LiveRoomInfoDialogLayoutBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel

/**
 * 设置直播间信息 holder
 */
class LiveRoomInfoHolder(
    private val activity: Activity?,
    liveInfoResult: RoomDetailsBean?,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: LiveRoomViewModel
) {

    /**
     * Room details supply the room id for editInfo and the initial notice length.
     */
    private var liveInfoResult: RoomDetailsBean? = null

    private var dialog: Dialog? = null
    private var binding: LiveRoomInfoDialogLayoutBinding? = null

    init {
        this.liveInfoResult = liveInfoResult
        binding =
            LiveRoomInfoDialogLayoutBinding.inflate(LayoutInflater.from(activity))
        binding?.lifecycleOwner = lifecycleOwner
        binding?.mRoomInfoViewModel = viewModel
    }

    @SuppressLint("SetTextI18n")
    fun show() {
        // Nothing is shown while the activity is missing, finishing or destroyed, so no dialog is
        // attached to a window that is going away.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        // Gates one-time setup, so reopening the dialog neither resets the counter nor adds a
        // second text watcher.
        val firstShow = dialog == null
        if (dialog == null) {
            dialog = BaseBottomDialog(activity, binding?.root!!)
        }


        // The count starts from the stored notice: 12 characters gives "12/300", and a null notice
        // gives "0/300".
        if (firstShow) viewModel.noticeNum.set("${liveInfoResult?.content?.length ?: "0"}/300")
        dialog?.show()

        if (firstShow) binding?.edtSign?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The count uses trimmed text, so typing "  hi " shows "2/300".
                viewModel.noticeNum.set("${binding?.edtSign?.text?.trim()?.toString()?.length ?: "0"}/300")
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding?.publicBtn?.setOnClickListener {

            val name = binding?.editName?.text?.trim().toString()
            // A blank or whitespace-only name stops here with a toast. An empty notice is allowed.
            if (name.isEmpty()) {
                Toaster.show("请输入房间名称")
                return@setOnClickListener
            }
            // Missing room details send an empty id.
            viewModel.editInfo(
                liveInfoResult?.id ?: "",
                binding?.editName?.text?.trim().toString(),
                binding?.edtSign?.text?.trim().toString()
            )
        }

        viewModel.editInfoLiveModel.observe(lifecycleOwner, {
            LogUtil.e(it.title + it.notice)
            GreenEventBus.post(it)
        })

    }

    fun dismiss() {
        dialog?.dismiss()
    }

}
