/*
 * Shows a live room's chat messages in a RecyclerView, with mDataList as the working copy that is
 * pushed into the adapter after each change. Callers pass full lists to updateData, which moves to
 * the main thread, trims to MAX_MSG_COUNT while keeping types 13 and 15 first, refreshes the
 * adapter, and after 30 ms scrolls to the last item unless it is already near the bottom. A scroll
 * listener writes an estimated pixel offset into LiveMixHelper's roomMsgPosition, and scrollView
 * reads it back to restore the position. Clicks and long presses become GreenEventBus events, an
 * image viewer, or an emoji saved to MMKV.
 */
package com.lanrenia.xiyuApp.live.ui

import android.os.Bundle
import android.os.Looper
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.baselib.bean.LineAudienceBean
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.event.AtUserInfoEvent
import com.lanrenia.baselib.event.SeeUserInfoEvent
import com.lanrenia.baselib.holder.ImageViewerDialog
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentLiveMsgBinding
import com.lanrenia.xiyuApp.live.adapter.LiveMsgAdapter
import com.lanrenia.xiyuApp.live.model.LiveMsgViewModel
import kotlinx.coroutines.launch

/**
 * Binds fragment_live_msg through FragmentLiveMsgBinding with LiveMsgViewModel; the adapter and
 * scroll listener exist only from initView until onDestroyView.
 */
class LiveMsgFragment : BaseFragment<LiveMsgViewModel, FragmentLiveMsgBinding>(
    R.layout.fragment_live_msg, 69
) {

    /**
     * Null before initView and after onDestroyView; every use goes through ?., so calls outside
     * that window do nothing.
     */
    var mAdapter: LiveMsgAdapter? = null

    /**
     * 聊天数据
     */
    var mDataList = ArrayList<LiveMsgItemBean>()
    /**
     * Rebuilt on each picture click from messages with showMsgType 2, in list order, and handed to
     * the image viewer.
     */
    var imageUrls = ArrayList<String>()

    /**
     * If the same url appears twice, indexOf finds the first copy, so the viewer opens at the
     * earlier picture.
     */
    var mImage = ""

    /* 是否加入房间 */
    var isJoinHouse = ""

    /**
     * Kept in a field so onDestroyView can remove this exact listener.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    
    // 添加滚动状态标志，防止频繁滚动
    private var isScrollingToBottom = false
    
    // 距离底部的阈值（像素），在此范围内认为已经接近底部
    // 10dp 转换为 px
    private val bottomThreshold = AppUtil.dp2px(BaseLibSDK.context, 10)

    /**
     * Reads the binding on every access, so it is only valid while the fragment's view exists.
     */
    val recyclerView: RecyclerView
        /**
         * 消息列表
         */
        get() = binding.liveMsgRecyclerView

    /**
     * Adds nothing to the base class behaviour.
     */
    override fun initData() {
        super.initData()
    }

    /**
     * isJoinHouse is copied into the adapter once here, so it must be set before the view is
     * created; later changes to the fragment field do not reach the adapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mAdapter = LiveMsgAdapter().also {
            it.isJoinHouse = isJoinHouse
        }

        binding.liveMsgRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this.context)
            // Keeps only one off-screen ViewHolder in the cache, beyond the shared recycled pool.
            setItemViewCacheSize(1)
            adapter = mAdapter
        }
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // When the user scrolls back to the very top, the stored position is reset to 0; a
                // layout pass at the top (dy 0) leaves it unchanged.
                if (getSafeScrollYDistance() == 0) {
                    if (dy != 0) LiveMixHelper.getInstance()?.roomMsgPosition = 0
                    return
                }
                // Stores the estimate from getScollYDistance, which scrollView later replays with
                // scrollBy.
                LiveMixHelper.getInstance()?.roomMsgPosition = getScollYDistance()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Requests a garbage collection each time scrolling settles to idle.
                    System.gc()
                }
            }
        }
        binding.liveMsgRecyclerView?.addOnScrollListener(scrollListener!!)

        // These ids must be registered for setOnItemChildClickListener below to receive clicks on
        // those views.
        mAdapter?.addChildClickViewIds(R.id.livePic, R.id.userInfoLayout, R.id.tvGGMore)
        // The position indexes mDataList directly, relying on doUpdateData and loadData keeping it
        // in the same order as the adapter's data.
        mAdapter?.setOnUserClickCallback(object : LiveMsgAdapter.BottomDialogClickCallBack {
            override fun clickItem(position: Int) {
                var bean: LineAudienceBean?
                bean = LineAudienceBean()
                bean.uid = mDataList[position].userId ?: ""
                GreenEventBus.post(SeeUserInfoEvent(bean))
            }
        })
        // After the emoji dialog confirms, the pressed message's emoji is stored in MMKV as a
        // recent-use list, newest first.
        mAdapter?.setOnEmojiLongClickCallback(object : LiveMsgAdapter.BottomDialogClickCallBack {
            override fun clickItem(position: Int) {
                val msgItem = mDataList[position]
                DialogHelper.showEmoJiDialog(requireActivity()) {
                    val userGiftStr = MMKVUtils.getUserGift()
                    if (userGiftStr.isNotEmpty()) {
                        // 使用Gson解析userGiftStr为ArrayList<EmojiItemBean>
                        val list = parseEmojiItemList(userGiftStr)
                        val newUrl = EmojiItemBean(
                            msgItem.emojiId.toString(),
                            msgItem.emojiUrl.toString(),
                            msgItem.emojiPic.toString(),
                                "1"
                            )
                        // Duplicates are judged by fileUrl: with [A, B] stored, pressing C saves
                        // [C, A, B], while pressing A again leaves the list untouched and A stays
                        // second.
                        if (list.none { it.fileUrl == newUrl.fileUrl }) {
                            list.add(0, newUrl)
                            MMKVUtils.saveUserGift(GsonUtil.toJson(list))
                        }
                    } else {
                        val list = ArrayList<EmojiItemBean>().apply {
                            add(
                                EmojiItemBean(
                                    msgItem.emojiId.toString(),
                                    msgItem.emojiUrl.toString(),
                                    msgItem.emojiPic.toString(),
                                    "1",
                                )
                            )
                        }
                        MMKVUtils.saveUserGift(GsonUtil.toJson(list))
                    }
                }
            }
        })
        // Posts the author's nickname and uid, each empty when null, so listeners can @-mention
        // the user.
        mAdapter?.setOnLongClickCallback(object : LiveMsgAdapter.BottomDialogClickCallBack {
            override fun clickItem(position: Int) {
                LogUtil.d("LiveMsgFragment", "callLongBack回调执行，位置：$position")
                var bean: LineAudienceBean?
                bean = LineAudienceBean()
                bean.nickName = mDataList[position].userName ?: ""
                bean.uid = mDataList[position].userId ?: ""
                GreenEventBus.post(AtUserInfoEvent(bean))
            }
        })

        // Unlike the callbacks above, this listener checks the index against mDataList first.
        mAdapter?.setOnItemChildClickListener { adapter, view, i ->
            // 数组越界检查
            if (i >= 0 && i < mDataList.size) {
                when (view.id) {
                    R.id.livePic -> {
                        //点击图片
                        imageUrls.clear()
                        mImage = mDataList[i].picUrl ?: ""
                        for (item in mDataList) {
                            if (item.showMsgType == 2) {
                                imageUrls.add(item.picUrl ?: "")
                            }
                        }
                        // With pictures p1, p2, p3 and p2 clicked, the viewer opens at index 1; a
                        // url absent from the type 2 list gives -1.
                        val indexOf = imageUrls.indexOf(mImage)
                        ImageViewerDialog.newInstance(imageUrls, indexOf).show(childFragmentManager, "ImageViewerDialog")
                    }
                    R.id.tvGGMore -> {
                        // Posts a bare empty string as the event.
                        GreenEventBus.post("")
                    }

                    R.id.userInfoLayout -> {
                        // A shenmiren_state of "1" blocks the profile and shows a toast instead of
                        // posting SeeUserInfoEvent.
                        if (mDataList[i].shenmiren_state == "1") {
                            Toaster.show("不能查看神秘人信息")
                        } else {
                            var bean: LineAudienceBean?
                            bean = LineAudienceBean()
                            bean.uid = mDataList[i].userId ?: ""
                            GreenEventBus.post(SeeUserInfoEvent(bean))
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies mDataList into the adapter and redraws everything, with no trimming or scrolling.
     */
    override fun loadData() {
        super.loadData()
        mAdapter?.data?.clear()
        mAdapter?.data?.addAll(mDataList)
        mAdapter?.notifyDataSetChanged()
    }


    /**
     * 外部调用更新数据的方法
     */
    fun updateData(newData: List<LiveMsgItemBean>) {
        // requireActivity throws IllegalStateException if the fragment is not attached when called
        // from a background thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            requireActivity().runOnUiThread {
                doUpdateData(newData)
            }
        } else {
            doUpdateData(newData)
        }
    }

    /**
     * Replaces the whole list rather than appending, so callers must pass every message to keep.
     */
    private fun doUpdateData(newData: List<LiveMsgItemBean>) {
        mDataList.clear()
        mDataList.addAll(newData)
        
        // 检查并修剪消息列表大小，确保最多50条
        trimMsgListIfNeed()
        
        // trimMsgListIfNeed may already have called setList; this copy repeats it so the adapter
        // matches mDataList in both cases.
        mAdapter?.data?.clear()
        mAdapter?.data?.addAll(mDataList)
        mAdapter?.notifyDataSetChanged()
        
        // 消息更新后，延迟滚动到底部，确保 RecyclerView 完成布局
        binding.liveMsgRecyclerView?.postDelayed({
            scrollToBottom()
        }, 30)
    }

    /**
     * 立即检查并限制消息列表大小（最多50条）
     * 非主线程调用时切换到视图生命周期协程中执行
     */
    fun checkAndTrimMsgList() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // lifecycleScope dispatches on the main thread; viewLifecycleOwner throws if the view
            // has not been created.
            viewLifecycleOwner.lifecycleScope.launch {
                trimMsgListIfNeed()
            }
        } else {
            trimMsgListIfNeed()
        }
    }

    /**
     * 限制消息列表大小，最多保留50条消息
     * 超过50条时，删除最旧的消息
     * 注意：showMsgType 为 13 或 15 的消息优先保留
     */
    private fun trimMsgListIfNeed() {
        // Lists of 50 or fewer pass through unchanged.
        if (mDataList.size <= MAX_MSG_COUNT) {
            return
        }
        // 分离出 showMsgType 为 13 或 15 的消息
        val ggMsgList = mDataList.filter { it.showMsgType == SEND_GG_MSG || it.showMsgType == SEND_WARN_MSG }.toMutableList()
        val normalMsgList = mDataList.filter { it.showMsgType != SEND_GG_MSG && it.showMsgType != SEND_WARN_MSG }.toMutableList()
        
        // 计算需要保留的普通消息数量（总数50减去已保留的GG消息数量）
        var keepNormalCount = MAX_MSG_COUNT - ggMsgList.size
        
        // 如果 GG 消息已经超过 50 条，只保留最新的 50 条 GG 消息
        val trimmedGGMsgList = if (ggMsgList.size > MAX_MSG_COUNT) {
            ggMsgList.takeLast(MAX_MSG_COUNT)
        } else {
            ggMsgList
        }
        
        // 保留最新的普通消息
        val trimmedNormalMsgList = if (keepNormalCount > 0) {
            normalMsgList.takeLast(keepNormalCount)
        } else {
            emptyList()
        }
        
        // 合并 GG 消息和普通消息
        val keptMsgList = trimmedGGMsgList + trimmedNormalMsgList
        // Filtering the original list restores chronological order; matching uses identity, so two
        // messages with equal content are still counted separately.
        val finalList = mDataList.filter { msg -> keptMsgList.any { it === msg } } as ArrayList<LiveMsgItemBean>
        
        // 更新数据列表
        mDataList.clear()
        mDataList.addAll(finalList)
        
        // 更新适配器
        mAdapter?.setList(mDataList)
    }

    /**
     * 滚动到RecyclerView底部
     * 外部可以调用此方法来滚动到最新消息
     * 已经在底部时不滚动
     */
    fun scrollToBottom() {
        // Returns silently when the view, a LinearLayoutManager or an adapter is missing.
        val recyclerView = binding.liveMsgRecyclerView ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val adapter = recyclerView.adapter ?: return
        val itemCount = adapter.itemCount
        
        if (itemCount <= 0) {
            return
        }
        
        val targetPosition = itemCount - 1
        
        // 防止频繁调用导致滚动冲突
        if (isScrollingToBottom) {
            return
        }
        
        // 检查是否已经在底部，如果已经在底部则不需要滚动（避免不必要的滚动打断用户查看）
        if (isAlreadyAtBottom(recyclerView, layoutManager)) {
            return
        }
        
        isScrollingToBottom = true
        
        recyclerView.post {
            try {
                // Jumps without animation.
                layoutManager.scrollToPosition(targetPosition)
            } catch (e: Exception) {
                Log.e("LiveMsgFragment", "滚底部异常: ${e.message}", e)
            } finally {
                // 重置标志
                isScrollingToBottom = false
            }
        }
    }

    /**
     * 判断是否已经在底部
     * 只有当用户确实接近最底部时（距离底部不大于阈值）才认为在底部
     */
    private fun isAlreadyAtBottom(recyclerView: RecyclerView, layoutManager: LinearLayoutManager): Boolean {
        // A missing adapter or at most one item counts as already at the bottom, so no scroll is
        // made.
        val adapter = recyclerView.adapter ?: return true
        val itemCount = adapter.itemCount
        if (itemCount <= 1) {
            return true
        }
        
        // Gives RecyclerView.NO_POSITION (-1) when no item is fully visible, which never equals
        // lastPosition.
        val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
        val lastPosition = itemCount - 1
        
        // 如果最后一个完全可见的位置就是最后一项，则在底部
        if (lastVisiblePosition == lastPosition) {
            return true
        }
        
        // 检查最后一个 item 是否接近屏幕底部（在阈值范围内）
        val lastView = layoutManager.findViewByPosition(lastPosition)
        if (lastView != null) {
            val recyclerViewHeight = recyclerView.height
            val lastViewBottom = lastView.top + lastView.height
            // Example: height 800 and a last item with top 700 and height 120 give -20, so a
            // cut-off item counts as at the bottom; a bottom at 760 gives 40, at the bottom only
            // if the threshold is at least 40 px.
            val distanceToBottom = recyclerViewHeight - lastViewBottom
            // 如果距离底部不大于阈值，认为在底部
            return distanceToBottom <= bottomThreshold
        }
        
        return false
    }

    /**
     * 恢复到之前记录的消息滚动位置
     */
    fun scrollView() {
        // Restores the offset that the scroll listener saved in roomMsgPosition.
        val recyclerView = binding.liveMsgRecyclerView ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val adapter = recyclerView.adapter ?: return
        
        // 确保有数据
        if (adapter.itemCount <= 0) {
            return
        }
        
        // 使用 post 确保在布局完成后执行
        recyclerView.post {
            try {
                val position = LiveMixHelper.getInstance()?.roomMsgPosition ?: 0
                val safePosition = if (position < 0) 0 else position
                
                // 如果位置为0，直接滚动到顶部
                if (safePosition == 0) {
                    layoutManager.scrollToPosition(0)
                } else {
                    // 使用 scrollBy 进行准确滚动
                    recyclerView.scrollBy(0, safePosition)
                }
            } catch (e: Exception) {
              LogUtil.e("LiveMsgFragment","滚动异常: ${e.message}")
            }
        }
    }

    /**
     * computeVerticalScrollOffset is 0 at the top, which the listener uses to detect a return to
     * the top.
     */
    private fun getSafeScrollYDistance(): Int {
        val recyclerView = binding.liveMsgRecyclerView ?: return 0
        return recyclerView.computeVerticalScrollOffset()
    }

    /**
     * Estimates the pixel offset by assuming every item above is as tall as the first visible one:
     * position 4, height 100 and top -30 give 430.
     */
    private fun getScollYDistance(): Int {
        val layoutManager = binding.liveMsgRecyclerView?.layoutManager as LinearLayoutManager // 假设为垂直列表
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition() // 获取第一个可见项位置
        val firstVisibleItemView =
            layoutManager.findViewByPosition(firstVisibleItemPosition) // 获取位于内存中的视图

        val itemHeight = firstVisibleItemView?.height ?: 0 // 视图不存在时为 null
        val itemScrollOffset = firstVisibleItemView?.top ?: 0


        // 计算总滚动距离
        return firstVisibleItemPosition * itemHeight - itemScrollOffset
    }

    /**
     * Null or empty input gives an empty list; JSON "null" makes fromJson return null, the !! then
     * throws, and the catch also gives an empty list.
     */
    fun parseEmojiItemList(jsonStr: String?): ArrayList<EmojiItemBean> {
        if (jsonStr.isNullOrEmpty()) return ArrayList()
        
        return try {
            val type = object : TypeToken<ArrayList<EmojiItemBean>>() {}.type
            GsonUtil.getGson().fromJson<ArrayList<EmojiItemBean>>(jsonStr, type)!!
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    }

    /**
     * Clears adapter callbacks before releasing it and removes the listener before detaching the
     * adapter; super is called last because the binding is still used above.
     */
    override fun onDestroyView() {
        // 清理 Adapter
        mAdapter?.let {
            it.userCallBack = null
            it.callLongBack = null
            it.emojiLongBack = null
            it.releaseAll()
        }
        mAdapter = null
        
        // 清理 RecyclerView
        binding.liveMsgRecyclerView?.let { recyclerView ->
            // 移除滚动监听器
            scrollListener?.let { listener ->
                recyclerView.removeOnScrollListener(listener)
            }
            scrollListener = null
            
            // 先移除所有视图（确保 ViewHolder 被释放）
            recyclerView.removeAllViews()
            // 清空 adapter 和 layoutManager 的引用
            recyclerView.adapter = null
            recyclerView.layoutManager = null
            // 停止滚动和清理
            recyclerView.stopScroll()
            recyclerView.clearOnScrollListeners()
            // 再次确保清空引用
            recyclerView.adapter = null
            recyclerView.layoutManager = null
        }
        // 清理数据列表
        mDataList.clear()
        imageUrls.clear()
        mImage = ""
        super.onDestroyView()
    }

    /**
     * Limits and message types used by trimMsgListIfNeed.
     */
    private companion object {
        /**
         * 最大消息数量限制
         * 允许用户查看最多50条消息，超出时自动删除最旧的消息
         */
        const val MAX_MSG_COUNT = 50
        
        /**
         * showMsgType 13 的消息，修剪列表时优先保留
         */
        const val SEND_GG_MSG = 13
        
        /**
         * showMsgType 15 的消息，修剪列表时优先保留
         */
        const val SEND_WARN_MSG = 15
    }
}
