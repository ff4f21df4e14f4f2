/*
 * Shows a paged feed of posts in a RecyclerView, choosing one of three view-model list calls from
 * the "type" argument, and keeps the rows in step with likes, follows and comments.
 * Pull-to-refresh and load-more drive loadData. Its result comes back through forumLiveData and
 * forumRefresh and is merged into mDynamicData, the list the adapter shows and the event handlers
 * edit. Row taps record the tapped row in likeId, morePosition or commentDynamicId before a
 * view-model request, and the matching observer later reads that record to update the right row or
 * post a bus event. Image comments go from gallery to Luban compression, then upload, then
 * publishComment.
 */
package com.lanrenia.xiyuApp.commounity.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.DynamicBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.event.ReflushDynamicEvent
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.baselib.holder.SendDynamicCommentHolder
import com.lanrenia.baselib.utils.BigImageUtil
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.widget.MyTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.commounity.adapter.HomeDynamicAdapter
import com.lanrenia.xiyuApp.commounity.model.HomeAttentionViewModel
import com.lanrenia.xiyuApp.databinding.FragmentHomeAttentionLayoutBinding
import com.lanrenia.xiyuApp.utils.JumpUtils
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.zibin.luban.Luban

class HomeAttentionFragment :
    BaseFragment<HomeAttentionViewModel, FragmentHomeAttentionLayoutBinding>(
        R.layout.fragment_home_attention_layout, 53
    ) {

    companion object {
        /**
         * Puts the list type into the fragment's arguments, where initData reads it back. loadData
         * maps "1", "2" and "3" to the latest, roast and healthy lists, and any other value falls
         * back to the latest list.
         */
        fun getInstances(type: String): Fragment {
            val fragment = HomeAttentionFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * pageNo is the page being requested and loadedPage is the last page whose list actually
     * arrived. onLoadMore combines the two so that a failed page is requested again rather than
     * skipped.
     */
    private var pageNo = 1
    private var loadedPage = 1
    /**
     * Sent to the view model as text, and compared with toInt against each page's size to detect
     * the last page.
     */
    private var pageSize = "10"
    private var mType = ""

    private var mAdapter: HomeDynamicAdapter? = null
    /**
     * The single list the adapter receives through setList, which every event handler searches and
     * edits in place. Rows are read with !!, so each entry is expected to be non-null.
     */
    private val mDynamicData = ArrayList<DynamicBean.DynamicListBean>()
    private var inputDiaog: SendDynamicCommentHolder? = null
    private var imagePickerHolder: ImagePickerHolder? = null
    /**
     * Row index read by the follow observer, which takes the uid at this position when the reply
     * arrives.
     */
    private var morePosition = 0
    private var likeId = ""
    private var commentDynamicId = ""
    private var mImg = ""

    // 添加滚动监听器引用，用于内存清理
    private lateinit var scrollListener: RecyclerView.OnScrollListener

    //刷新微博动态
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reflushDynamic(event: ReflushDynamicEvent) {
        // Both this handler and followObserverEvent take ReflushDynamicEvent. A follow posts its
        // author's uid, which followObserverEvent applies in place, so only an event for all ("")
        // reloads the list from page 1.
        if (event.uid.isNotEmpty()) return
        mDynamicData.clear()
        pageNo = 1
        loadData()
        // Reopens load-more, which forumRefresh may have closed after a short last page.
        binding.refreshLayout.setNoMoreData(false)
    }

    //动态状态改变 点赞 取消点赞 ......
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dyanimicStatus(event: DynamicBean.DynamicListBean) {
        // Copies the like state and the like and comment counts from a posted bean into every row
        // with the same id, and redraws only those rows. A null likeNum becomes 0. The like
        // observer below posts its updated bean through GreenEventBus, and this handler takes that
        // type.
        event.let {
            for (i in mDynamicData.indices) {
                val bean = mDynamicData[i]
                if (bean!!.id == it.id) {
                    bean.liked = it.liked
                    bean.likeNum = it.likeNum ?: 0
                    bean.commentNum = it.commentNum
                    mAdapter?.notifyItemChanged(i)
                }
            }
        }
    }

    //关注和取消关注额状态的通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followObserverEvent(event: ReflushDynamicEvent) {
        event.run {
            for (bean in mDynamicData) {
                if (uid == bean!!.uid) {
                    // Flips "1" to "0" and any other value to "1" on every row by this author, so
                    // one follow updates all of that author's posts. The whole list is then
                    // redrawn because several rows may change.
                    bean.isFollow = if (bean.isFollow == "1") "0" else "1"
                }
            }
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()
        // Events are received from here until onDestroyView unregisters.
        GreenEventBus.register(this)
    }

    override fun initData() {
        super.initData()
        // A missing argument leaves "", which loadData treats as the latest list.
        mType = arguments?.getString("type") ?: ""
    }


    /**
     * 初始化view
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mDynamicData.clear()
                pageNo = 1
                loadData()
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: pages 1 to 3 arrived, so loadedPage is 3, and pageNo becomes 4. If page
                // 4 brings no list, loadedPage stays 3, and the next load-more computes min(4, 3)
                // + 1 = 4, which retries page 4 instead of jumping to 5.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }
        })
        mAdapter = HomeDynamicAdapter(
            { topicName: String, topicId: String ->
                JumpUtils.startTopicDetailActivity(
                    requireContext(), topicId
                )
            }
        ) { dynamicPic: AppCompatImageView, picList: ArrayList<String>, i: Int ->
            BigImageUtil.toBigImages(
                requireContext(), dynamicPic, picList, i
            )
        }
        binding.rv?.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        // 添加滚动监听器，用于优化资源释放
        scrollListener = object : RecyclerView.OnScrollListener() {
            private val scrollThreshold = 200 // 可以根据实际情况调整阈值

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 只在快速滚动时才进行优化处理
                if (dy > scrollThreshold) {
                    // dy is the vertical pixel change of one scroll callback, so only a downward
                    // step of more than 200 pixels reaches here. The adapter is then given the
                    // first and last visible positions so it can release resources outside that
                    // range.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstPos = layoutManager.findFirstVisibleItemPosition()
                    val lastPos = layoutManager.findLastVisibleItemPosition()

                    mAdapter?.releaseInvisibleResources(firstPos, lastPos)
                }
            }
        }
        binding.rv?.addOnScrollListener(scrollListener)

        // The empty check ignores a tap that arrives after a refresh has cleared the list and
        // before new rows arrive.
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDynamicData.isEmpty()) {
                return@setOnItemClickListener
            }
            JumpUtils.startDyanimicDetailtActivity(context, mDynamicData[position]!!.id ?: "")
        }
        // Only these three child views report clicks to the listener below.
        mAdapter?.addChildClickViewIds(R.id.layoutFollow, R.id.layoutInput, R.id.layoutLike)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDynamicData.isEmpty()) {
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.layoutLike) {
                likeId = mDynamicData[position]!!.id ?: ""
                mViewModel.forumLike(
                    mDynamicData[position]!!.id ?: ""
                )
            } else if (view.id == R.id.layoutInput) {
                morePosition = position
                commentDynamicId = mDynamicData[position]!!.id ?: ""
                showSendDialog(commentId = mDynamicData[position]!!.id ?: "")
            } else if (view.id == R.id.layoutFollow) {
                // Switches the two follow labels right away, based on the row's current isFollow.
                // A value of "1" shows tvFollow and hides tvFollowClear, and anything else does
                // the reverse. isFollow itself changes only later, in followObserverEvent.
                val tvFollow =
                    adapter.getViewByPosition(position, R.id.tvFollow) as MyTextView
                val tvFollowCleard =
                    adapter.getViewByPosition(
                        position, R.id.tvFollowClear
                    ) as MyTextView
                if (mDynamicData[position]!!.isFollow == "1") {
                    tvFollow.visibility = View.VISIBLE
                    tvFollowCleard.visibility = View.GONE
                } else {
                    tvFollow.visibility = View.GONE
                    tvFollowCleard.visibility = View.VISIBLE
                }
                // morePosition is shared with the comment button. The follow observer reads
                // whichever row was tapped last.
                morePosition = position
                mViewModel.followUser(
                    mDynamicData[position]!!.uid ?: ""
                )
            }
        }
    }


    override fun loadData() {
        super.loadData()
        when (mType) {
            "1" -> mViewModel.latestForumList(pageNo.toString(), pageSize)
            "2" -> mViewModel.roastForumList(pageNo.toString(), pageSize)
            "3" -> mViewModel.healthyForumList(pageNo.toString(), pageSize)
            else -> mViewModel.latestForumList(pageNo.toString(), pageSize)
        }
    }


    override fun initEvent() {
        super.initEvent()
        mViewModel.run {
            forumRefresh.observe(this@HomeAttentionFragment) {
                // Both finish calls run on every emission because either a refresh or a load-more
                // may be pending. A false value also disables further load-more until a refresh
                // turns it back on.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (!it) {
                    binding.refreshLayout.setNoMoreData(true)
                }
            }

            forumLiveData.observe(this@HomeAttentionFragment) {
                it.data?.let { dynamicBean ->
                    if (dynamicBean.list != null) {
                        // Set only when a list arrives, which is what lets onLoadMore retry a page
                        // that returned nothing.
                        loadedPage = pageNo
                        if (pageNo == 1) {
                            mDynamicData.clear()
                        }
                        mDynamicData.addAll(dynamicBean.list!!)

                        // 限制数据列表大小，只保留最近50条
                        if (mDynamicData.size > 50) {
                            // Keeps the newest 50 rows. With 60 rows, indices 10 to 59 survive.
                            // pageNo is not lowered, so the next load-more continues after the
                            // last page loaded.
                            val newList = ArrayList(mDynamicData.subList(mDynamicData.size - 50, mDynamicData.size))
                            mDynamicData.clear()
                            mDynamicData.addAll(newList)
                        }

                        mAdapter?.setList(mDynamicData)
                        mAdapter?.setEmptyView(R.layout.list_empty_layout)
                        // A page shorter than pageSize, such as 7 of 10, marks the end of the
                        // list. It posts false to forumRefresh, whose observer then disables
                        // load-more.
                        if (it.data?.list!!.size < pageSize.toInt()) {
                            mViewModel.forumRefresh.postValue(false)
                        }
                    }
                }
            }

            //发动态评论成功通知
            publishCommentLiveData.observe(this@HomeAttentionFragment) {
                // A successful comment reloads the list from page 1, so the new comment count
                // comes from the server.
                mDynamicData.clear()
                pageNo = 1
                loadData()
                binding.refreshLayout.setNoMoreData(false)
            }

            //关注用户
            followLiveData.observe(this@HomeAttentionFragment) {
                //告诉动态关注了该账号
                GreenEventBus.post(
                    ReflushDynamicEvent(mDynamicData[morePosition]?.uid ?: "")
                )
            }

            //动态点赞成功
            likeLiveData.observe(this@HomeAttentionFragment) {
                // likeId is the id of the row last tapped on layoutLike, so the toggle lands on
                // that post, or nowhere when a refresh has dropped it.
                mDynamicData.firstOrNull { it.id == likeId }?.let {
                    it.liked = if (it.liked == "1") "0" else "1"
                    // The new count follows the new state: turning a like on adds one and turning
                    // it off subtracts one, with a null count read as 0. For example, 5 likes
                    // become 6 after a like.
                    val toLike = if (it.liked == "1") (it.likeNum ?: 0) + 1 else (it.likeNum ?: 0) - 1
                    it.likeNum = toLike
                    GreenEventBus.post(it)
                }
            }
        }
    }


    /**
     * 动态详情 发送评论体
     */
    private fun showSendDialog(hint: String = "", commentId: String) {
        // A new dialog is built each time it opens. inputResult sends a text comment for the id
        // passed to setData, and openGallery starts the image-comment path.
        inputDiaog = SendDynamicCommentHolder(requireActivity())
        inputDiaog?.setLisetener(object : SendDynamicCommentHolder.InputLisetener {
            override fun inputResult(content: String, mCommentId: String) {
                mViewModel.publishComment(mCommentId, content)
            }

            override fun openGallery() {
                gallery()
            }
        })
        inputDiaog?.show()
        inputDiaog?.setData(hint, commentId)
    }


    /**
     * 发布时的照片选择
     */
    private fun gallery() {
        // The picker is built once and reused. Its callback takes only the first selected item,
        // using the cropped path when isCut is set and the real path otherwise.
        if (imagePickerHolder == null) {
            imagePickerHolder = ImagePickerHolder(requireActivity()).apply {
                setCallBack(object :
                    ImagePickerHolder.OnResultCallback {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (!result.isNullOrEmpty()) {
                            val path: MutableList<String> = ArrayList()
                            path.add(if (result[0].isCut) result[0].cutPath else result[0].realPath)
                            //----- 请求网络
                            uploadFiles(path)
                        }
                    }

                    override fun onCancel() {}
                })
            }
        }
        imagePickerHolder?.show(false, true, null, true)
    }


    private fun uploadFiles(path: MutableList<String>) {
        val list = ArrayList(path)
        val files = ArrayList<File>()
        val activity = requireActivity()
        // The target post is read now, before the coroutine starts, so the comment stays on that
        // post even if another row's comment button is tapped during compression or upload. The
        // coroutine belongs to the view lifecycle and is cancelled when the view is destroyed.
        val dynamicId = commentDynamicId
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Luban's get() compresses on an IO thread. An IOException leaves files empty,
                // so nothing gets uploaded.
                val mFiles = withContext(Dispatchers.IO) { Luban.with(activity).load(list).get() }
                files.addAll(mFiles)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (!files.isNullOrEmpty()) {
                val urlList = (mViewModel.uploadList(files).data as UrlsBean?)?.urlList
                // Only the first uploaded URL is used, and it is sent as an image comment on the
                // post whose comment button was tapped. A failed upload sends nothing.
                mImg = urlList?.firstOrNull() ?: return@launch
                mViewModel.publishComment(dynamicId, imgs = mImg)
            }
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // 确保在暂停时没有播放在执行
        mAdapter?.stopPlay()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // 清理滚动监听器
        binding.rv?.removeOnScrollListener(scrollListener)

        // 清理视频播放器引用
        mAdapter?.stopPlay()

        // 清理RecyclerView资源
        binding.rv?.adapter = null
        // Dropping the adapter and the dialog lets them be released along with the view.
        // mDynamicData is also cleared, so a recreated view starts with no rows until its next
        // load.
        mAdapter = null

        // 清理数据列表
        mDynamicData.clear()

        // 清理对话框
        inputDiaog?.dismiss()
        inputDiaog = null

        // 清理图片选择器
        imagePickerHolder = null

        // 清理刷新布局监听器
        binding.refreshLayout?.setOnRefreshLoadMoreListener(null)

        binding.rv?.adapter = null

        // 注销事件总线
        GreenEventBus.unregister(this)
    }
}
