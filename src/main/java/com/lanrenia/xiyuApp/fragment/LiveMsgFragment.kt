/*
 * Shows live-room messages in a RecyclerView backed by mDataList2, which is handed to
 * LiveMsgAdapter by reference through setList. As the list scrolls, an estimated pixel offset is
 * written into the LiveMixHelper instance's roomMsgPosition. scrollView later scrolls by that
 * stored amount once the next layout has run. Child clicks open the item's picture in the zoom
 * viewer, post ShowGGEvent, or post SeeUserInfoEvent with the sender's id unless shenmiren_state
 * is "1".
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.LiveMsgAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.LiveMsgBean
import com.lanrenia.xiyuApp.bean.SeeUserInfoEvent
import com.lanrenia.xiyuApp.bean.ShowGGEvent
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.LiveMixHelper
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

import org.greenrobot.eventbus.EventBus

class LiveMsgFragment() : BaseLazyFragment() {

    private var mType = ""

    companion object {
        /**
         * Passes type through the arguments Bundle so it survives re-creation; onCreate reads it
         * back into mType and falls back to an empty string.
         */
        fun getInstances(type: String): Fragment {
            val fragment = LiveMsgFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_msg
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mType = arguments?.getString("type") ?: ""
    }

    var liveMsgRecyclerView: RecyclerView? = null
    var mAdapter2: LiveMsgAdapter? = null
    /**
     * Backing list given to the adapter in onViewCreated; the child-click handler indexes into it
     * by adapter position, so it must stay in step with what the adapter shows.
     */
    var mDataList2: ArrayList<LiveMsgBean.LiveMsgItemBean> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        liveMsgRecyclerView = view.findViewById(R.id.liveMsgRecyclerView)
        mAdapter2 = LiveMsgAdapter()

        // The !! is reached only right after findViewById assigned the field. getScollYDistance
        // casts the layout manager to this exact type, so changing it here means changing that
        // cast too.
        liveMsgRecyclerView?.layoutManager = WrapContentLinearLayoutManager(liveMsgRecyclerView!!.context)
        liveMsgRecyclerView?.adapter = mAdapter2

        // Remember the scroll offset so the message list can be restored later
        liveMsgRecyclerView?.addOnScrollListener(object :RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // A non-zero offset is stored, and so is 0 when the user scrolls back to the top;
                // a layout pass at the top (dy 0) leaves the previous value in place.
                if (getScollYDistance() != 0 || dy != 0) {
                    LiveMixHelper.getInstance()?.roomMsgPosition = getScollYDistance()
                }
            }
        })

        mAdapter2?.setList(mDataList2)
        mAdapter2?.addChildClickViewIds(R.id.livePic,R.id.userInfoLayout,R.id.tvGGMore)
        mAdapter2?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList2.isEmpty()){
                return@setOnItemChildClickListener
            }
            when(view.id){
                R.id.livePic -> {
                    // The one-entry list is reused across clicks, so it is cleared first; the
                    // viewer opens at index 0, and a null url is sent as an empty string.
                    msgPicList.clear()
                    msgPicList.add(mDataList2[position].url ?: "")
                    JumpUtils.startZoomPicActivity(context,msgPicList,false,0)
                }
                R.id.tvGGMore -> {
                    EventBus.getDefault().post(ShowGGEvent())
                }
                R.id.userInfoLayout -> {
                    if (mDataList2[position].shenmiren_state == "1"){
                        ToastUtils.show("不能查看神秘人信息")
                        return@setOnItemChildClickListener
                    }
                    val bean = CommonDataListBean.CommonBean()
                    bean.id = mDataList2[position].userId ?: ""
                    EventBus.getDefault().post(SeeUserInfoEvent(bean))
                }
            }
        }
    }

    private val msgPicList: ArrayList<String> = ArrayList()

    override fun loadData() {

    }

    fun scrollView() {
        // Posting defers the scroll until the pending layout has run, so the offset applies to
        // laid-out children; if the helper instance is null it scrolls by 0.
        liveMsgRecyclerView?.post(Runnable {
            liveMsgRecyclerView?.scrollBy(0, LiveMixHelper.getInstance()?.roomMsgPosition ?: 0)
        })
    }

    /**
     * Estimates the offset as first visible position times that child's height, minus its top,
     * which is exact only when all items share one height. Example: position 3, height 100, top
     * -40 gives 3*100 - (-40) = 340. With no visible child the height and top fall back to 0, so
     * the result is 0.
     */
    private fun getScollYDistance(): Int {
        val layoutManager = liveMsgRecyclerView?.layoutManager as WrapContentLinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        val firstVisiableChildView = layoutManager.findViewByPosition(position)
        val itemHeight = firstVisiableChildView?.height ?: 0
        return position * itemHeight - (firstVisiableChildView?.top ?: 0)
    }
}
