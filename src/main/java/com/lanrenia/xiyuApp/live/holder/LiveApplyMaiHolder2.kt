/*
 * Shows a bottom-sheet dialog that lists the mic-apply queue for a live room and lets the user
 * apply or cancel. show() builds the dialog once and reuses it. It asks LiveRoomViewModel for page
 * 1 and wires pull-to-refresh and load-more to further pageList calls, and LiveData observers then
 * stop the spinners and set the button label. Clicking the button reports 0 or 1 through callBack
 * and closes the dialog. release() runs when the owner is destroyed and clears the dialog, binding
 * and callback, so later show() calls return at once.
 */
package com.lanrenia.xiyuApp.live.holder

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseBottomDialog
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.LiveMaiApplyDialogLayout2Binding
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel

class LiveApplyMaiHolder2(
    private val activity: Activity?,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: LiveRoomViewModel
) {
    private var binding: LiveMaiApplyDialogLayout2Binding? = null

    private var dialog: Dialog? = null
    private var isDialogShowing = false
    private var pageNo = 1
    private var pageSize = "100"
    /**
     * Holds the button's original label so the observer can restore it before checking whether the
     * current user is queued.
     */
    private var applyMaiText: CharSequence? = null
    var callBack: BottomDialogClickCallBack? = null

    init {
        binding = LiveMaiApplyDialogLayout2Binding.inflate(LayoutInflater.from(activity))
        binding?.lifecycleOwner = lifecycleOwner
        binding?.mMaiApplyLiveModel = viewModel
        applyMaiText = binding?.tvApplyMai?.text

        // Cleanup is tied to ON_DESTROY, so the dialog and binding are freed along with the owner
        // even if the caller never calls release().
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                release()
            }
        })
    }

    fun show(liveInfoResult: RoomDetailsBean?) {
        // A finishing or destroyed activity cannot host the dialog, and a null binding means
        // release() has already run.
        if (activity == null || activity.isFinishing || activity.isDestroyed || binding == null) return
        // Closes a visible dialog first; its dismiss listener resets pageNo and the no-more-data
        // flag.
        if (isDialogShowing) {
            dialog?.dismiss()
        }
        // The dialog and adapter are set up only on the first call, and later calls reuse them.
        if (dialog == null) {
            dialog = BaseBottomDialog(activity, binding?.root!!).apply {
                // However the dialog closes, paging is reset, so the next show starts at page 1
                // with load-more enabled again.
                setOnDismissListener {
                    isDialogShowing = false
                    pageNo = 1
                    binding?.smartLayout?.apply {
                        setNoMoreData(false)
                    }
                }
            }
            viewModel.applyMaiAdapter?.type = "2"
            viewModel.applyMaiAdapter?.addChildClickViewIds(R.id.tvManagerBtn,R.id.tvTurn)
        }
        dialog?.show()
        binding?.smartLayout?.apply {
            // The listener is set again on every show so that it captures the current
            // liveInfoResult; a null room id is sent as an empty string.
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    viewModel.pageList(liveInfoResult?.id ?: "", pageNo, pageSize)
                    refreshLayout.setNoMoreData(false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // For example, after the first load pageNo is 1, so the first load-more
                    // requests page 2 with 100 rows.
                    pageNo++
                    viewModel.pageList(liveInfoResult?.id ?: "", pageNo, pageSize)
                }
            })
        }
        isDialogShowing = true
        pageNo = 1

        viewModel.pageList(liveInfoResult?.id ?: "", pageNo, pageSize)

        // The current user is already queued: offer cancelling instead of applying
        viewModel.applyMaiListLiveModel?.observe(lifecycleOwner, {
            binding?.tvApplyMai?.text = applyMaiText
            it.data?.list?.forEach { s ->
                if (s.uid == MMKVUtils.getUserId()) {
                    binding?.tvApplyMai?.text = "取消排麦"
                }
            }
        })
        // A failed load sets no-more-data, which stops load-more until a refresh or a dismiss
        // clears it.
        viewModel.peopleListStatus.observe(lifecycleOwner, { isPeopleListSuccess ->
            binding?.smartLayout?.finishLoadMore()
            binding?.smartLayout?.finishRefresh()
            if (!isPeopleListSuccess) {
                binding?.smartLayout?.setNoMoreData(true)
            }
        })
        viewModel.applyMaiAdapter?.setOnItemClickListener { _, _, _ ->
            if (viewModel.mPeopleDataList.isEmpty()) {
                return@setOnItemClickListener
            }
        }

        // 0 = cancel queueing, 1 = apply
        binding?.tvApplyMai?.setOnClickListener {
            // The label is trimmed before the comparison, so 0 is sent only while the observer has
            // set the cancel label.
            callBack?.clickItem(if (binding?.tvApplyMai?.text?.trim().toString() == "取消排麦") 0 else 1)
            dialog?.dismiss()
        }
    }

    /**
     * Setting binding to null makes any later show() return at its first check.
     */
    fun release() {
        if (isDialogShowing) {
            dialog?.dismiss()
            isDialogShowing = false
        }
        pageNo = 1
        binding?.smartLayout?.apply {
            finishRefresh()
            finishLoadMore()
            setNoMoreData(false)
        }
        callBack = null
        dialog = null
        binding = null
    }

    /**
     * Returns this class's own flag rather than Dialog.isShowing(); the flag turns false only in
     * the dismiss listener or in release().
     */
    fun isShowing(): Boolean {
        return isDialogShowing
    }

    fun dismiss() {
        if (isDialogShowing) {
            dialog?.dismiss()
        }
    }

    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }
}
