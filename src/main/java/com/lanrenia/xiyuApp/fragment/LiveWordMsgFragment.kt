/*
 * Shows the live room's world messages in a list and a world-headline banner above it. The scroll
 * offset is saved in the shared LiveMixHelper instance while the user scrolls, and it is restored
 * once after the first batch of messages arrives. Tapping a message posts a SeeUserInfoEvent on
 * EventBus. handleTouTiaoMsg, the delayed main-thread handler and the isShowing flag with its
 * touMsgList queue work together so that one headline is visible at a time for 10 seconds, and
 * later headlines wait their turn in arrival order.
 */
package com.lanrenia.xiyuApp.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.LiveWordMsgAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.SeeUserInfoEvent
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.LiveMixHelper
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout
import org.greenrobot.eventbus.EventBus

class LiveWordMsgFragment : BaseLazyFragment() {

    private var viewModel: LiveViewModel? = null
    var liveMsgRecyclerView: RecyclerView? = null
    var mAdapter2: LiveWordMsgAdapter? = null
    /**
     * Holds every message loaded so far; the adapter is always handed this whole list, so
     * positions in click callbacks index into it.
     */
    var mDataList2 = arrayListOf<CommonDataListBean.CommonBean>()
    private var pageNo = 1
    private var pageSize = "10"
    private var isFirstMove = true

    companion object {
        fun getInstances(): Fragment {
            return LiveWordMsgFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_word_msg
    }

    override fun loadData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        liveMsgRecyclerView = view.findViewById(R.id.liveWorldMsgRecyclerView)
        mAdapter2 = LiveWordMsgAdapter(R.layout.item_live_word_msg_layout)
        liveMsgRecyclerView?.let {
            val manager = WrapContentLinearLayoutManager(it.context)
            it.layoutManager = manager
            it.adapter = mAdapter2
        }
        liveMsgRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A distance of zero is not stored, so scrolling back to the very top keeps the
                // previously saved offset.
                if (getScollYDistance() != 0) {
                    LiveMixHelper.getInstance()?.worldMsgPosition = getScollYDistance()
                }
            }
        })
        mAdapter2?.setOnItemClickListener { adapter, _, position ->
            if (mDataList2.isEmpty()) return@setOnItemClickListener
            val info = CommonDataListBean.CommonBean()
            // A missing uid becomes an empty id rather than null before the event is posted.
            info.id = if (mDataList2[position].uid == null) {
                ""
            } else {
                mDataList2[position].uid
            } ?: ""
            EventBus.getDefault().post(SeeUserInfoEvent(info))
        }
        viewModel = ViewModelProvider(this).get(LiveViewModel::class.java)
        viewModel?.getErrorLiveData()?.observe(viewLifecycleOwner) {
            dismissLoading()
            ToastUtils.show(it.result)
        }
        viewModel?.worldMsgLiveData?.observe(viewLifecycleOwner) {
            it.dataList?.let { it1 ->
                mDataList2.addAll(it1)
                mAdapter2?.setList(mDataList2)
                // isFirstMove limits the restore to the first delivery; post defers scrollBy until
                // the list has laid out the new items, otherwise there would be nothing to scroll
                // over.
                if (isFirstMove) {
                    //滑动到上次滑动位置
                    liveMsgRecyclerView?.post {
                        liveMsgRecyclerView?.let { it2 ->
                            val moveScoll = LiveMixHelper.getInstance()?.worldMsgPosition ?: 0
                            it2.scrollBy(0, moveScoll)
                        }
                        isFirstMove = false
                    }
                }
            }
        }
        // The trailing "1" is passed to LiveViewModel as given; its meaning is decided there.
        viewModel?.getWorldMsgList(pageNo.toString(), pageSize, "1")

        requireView().findViewById<ShapeConstraintLayout?>(R.id.touTiaoLayout)?.let {
            it.setOnClickListener {
                // The banner's tag is the MaiWeiBean stored by handleTouTiaoMsg; a null or other
                // tag makes the click do nothing.
                val user = requireView().findViewById<ShapeConstraintLayout?>(R.id.touTiaoLayout)?.tag
                if (user is MaiWeiBean) {
                    JumpUtils.startUserInfoActivity(context, user.uid ?: "")
                }
            }
        }
    }

    /**
     * Estimates the offset by assuming every item above has the first visible item's height, e.g.
     * position 3, height 100 and top -40 give 3*100 - (-40) = 340. The cast requires the layout
     * manager set in onViewCreated.
     */
    private fun getScollYDistance(): Int {
        val layoutManager = liveMsgRecyclerView?.layoutManager as WrapContentLinearLayoutManager
        // 获取可视的第一个view
        val position = layoutManager.findFirstVisibleItemPosition()
        val firstVisibleItem =
            layoutManager.findViewByPosition(position)
        // 获取该view的高度
        val itemHeight = firstVisibleItem?.height ?: 0
        // 滑动距离
        return position * itemHeight - (firstVisibleItem?.top ?: 0)
    }

    /**
     * Queues the headline if one is already on screen; otherwise fills the banner with avatar,
     * nickname and content and schedules its hide after 10 * 1000 ms.
     */
    fun handleTouTiaoMsg(maiWeiBean: MaiWeiBean?) {
        if (isShowing) {
            touMsgList.add(maiWeiBean)
        } else {
            isShowing = true
            requireView().findViewById<ShapeConstraintLayout?>(R.id.touTiaoLayout)?.visibility =
                View.VISIBLE
            requireView().findViewById<ShapeConstraintLayout?>(R.id.touTiaoLayout)?.tag =
                maiWeiBean
            requireView().findViewById<ImageView?>(R.id.ivWordUserAvatar)?.let {
                GlideLoaderHelper.loadCircleUrl(
                    context,
                    maiWeiBean?.headimg ?: "",
                    requireView().findViewById(R.id.ivWordUserAvatar)
                )
            }
            requireView().findViewById<TextView?>(R.id.tvWorldUserName)?.let {
                it.text = maiWeiBean?.nickname ?: ""
            }
            requireView().findViewById<TextView?>(R.id.tvWorldContent)?.let {
                it.text = maiWeiBean?.content ?: ""
            }
            handler.sendEmptyMessageDelayed(0, 10 * 1000)
        }
    }

    /**
     * True from the moment a headline is shown until the handler hides it; it decides between
     * showing and queueing.
     */
    private var isShowing = false
    private var touMsgList = arrayListOf<MaiWeiBean?>()
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Hides the banner, then shows the oldest queued headline. Because isShowing is cleared
        // first, handleTouTiaoMsg displays it instead of queueing it again, and removeAt(0) then
        // drops that entry.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            isShowing = false
            requireView().findViewById<ShapeConstraintLayout?>(R.id.touTiaoLayout)?.visibility =
                View.GONE
            if (touMsgList.isNotEmpty()) {
                handleTouTiaoMsg(touMsgList[0])
                touMsgList.removeAt(0)
            }
        }
    }

    override fun onDestroyView() {
        // Drops the pending hide so the handler never calls requireView after the view is gone;
        // queued headlines stay in touMsgList.
        handler.removeCallbacksAndMessages(null)
        isShowing = false
        super.onDestroyView()
    }

}
