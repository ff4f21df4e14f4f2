package com.lanrenia.xiyuApp.main.task

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.lanrenia.baselib.utils.DateCompatUtil
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.xiyuApp.main.ui.UpdateVersionActivity

/**
 * 弹窗编排调度器：只负责队列和排序，不创建 View
 *
 * 使用方式：
 * 1. 调用 initLauncher() 注册版本更新回调
 * 2. 调用 submit(task) / submitAll(tasks) 将任务加入队列
 * 3. 弹窗关闭时调用 onCurrentPopupDismissed() 驱动下一个弹窗
 */
class PopupScheduler(
    private val activity: FragmentActivity,
    private val executor: PopupExecutor
) {
    /**
     * Pending tasks only, kept sorted so a lower priority value comes first. The task on screen
     * has already been removed.
     */
    private val queue = mutableListOf<PopupTask>()
    private var isProcessing = false
    private var versionUpdateLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Must be called while the activity is not yet STARTED, as AndroidX requires for registration.
     * The result callback treats the return from the update screen as a dismiss.
     */
    fun initLauncher() {
        versionUpdateLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onCurrentPopupDismissed()
        }
    }

    fun submit(task: PopupTask) {
        // Duplicates are matched by id, not by data. An id can be queued again once its task has
        // left the queue.
        if (queue.any { it.id == task.id }) return
        queue.add(task)
        // The sort is stable, so equal priorities keep submit order. A new task never interrupts
        // the one already showing.
        if (queue.size > 1) queue.sortBy { it.priority }
        tryNext()
    }

    fun submitAll(tasks: List<PopupTask>) {
        tasks.forEach { submit(it) }
    }

    fun onCurrentPopupDismissed() {
        isProcessing = false
        tryNext()
    }

    private fun tryNext() {
        // Only one popup at a time; onCurrentPopupDismissed clears the flag.
        if (isProcessing || queue.isEmpty()) return
        val task = queue.removeAt(0)
        // A task whose condition fails is dropped, not retried.
        if (!checkLocalCondition(task)) {
            tryNext()
            return
        }
        // Set before executing, in case the executor dismisses synchronously.
        isProcessing = true
        executeTask(task)
    }

    /**
     * This class only reads these stored values. WeekCard shows at most once per calendar day.
     * RoomRand needs a houseId and either no stored time (0) or more than two hours since it.
     */
    private fun checkLocalCondition(task: PopupTask): Boolean {
        return when (task) {
            is PopupTask.WeekCard ->
                !DateCompatUtil.isSameDayWithToday(MMKVUtils.getLastSignPopDate())
            is PopupTask.RoomRand ->
                task.data.houseId.isNotEmpty() &&
                    (MMKVUtils.getRoomRand() == 0L || TimeUtil.isMoreThanTwoHours(MMKVUtils.getRoomRand()))
            is PopupTask.VersionUpdate -> true
        }
    }

    private fun executeTask(task: PopupTask) {
        val dismissCallback = { onCurrentPopupDismissed() }
        when (task) {
            is PopupTask.WeekCard -> executor.showWeekCard(dismissCallback)
            is PopupTask.RoomRand -> executor.showRoomRand(task.data, dismissCallback)
            is PopupTask.VersionUpdate -> {
                val launcher = versionUpdateLauncher
                // Without a launcher the update is skipped so the queue keeps moving.
                if (launcher == null) {
                    onCurrentPopupDismissed()
                    return
                }
                val intent = Intent(activity, UpdateVersionActivity::class.java)
                intent.putExtra("data", GsonUtil.toJson(task.data))
                launcher.launch(intent)
            }
        }
    }
}
