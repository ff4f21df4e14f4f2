/*
 * Shows a two-column grid of hot topics above a paged feed of posts, and handles like, follow,
 * text comment and image comment on each post. loadData and the refresh layout's callbacks ask
 * HomeDynamicViewModel for data; the observers in initEvent fill mTopicData and mDynamicData and
 * hand them to the adapters. pageNo and loadedPage track paging, and the feed keeps at most 50
 * rows. EventBus events keep like, comment and follow state in step with other screens; the
 * fragment is registered in onStart and unregistered in onDestroyView. An image comment goes from
 * gallery to uploadFiles, which compresses the picked image, uploads it and publishes it as a
 * comment.
 */
package com.lanrenia.xiyuApp.commounity.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.DynamicBean
import com.lanrenia.baselib.bean.HotTopicBean
import com.lanrenia.baselib.event.ReflushDynamicEvent
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.baselib.holder.SendDynamicCommentHolder
import com.lanrenia.baselib.utils.BigImageUtil
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.widget.MyTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.commounity.adapter.HomeDynamicAdapter
import com.lanrenia.xiyuApp.commounity.adapter.HotTopicAdapter
import com.lanrenia.xiyuApp.commounity.model.HomeDynamicViewModel
import com.lanrenia.xiyuApp.databinding.FragmentHomeDynamicLayoutBinding
import com.lanrenia.xiyuApp.utils.JumpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.zibin.luban.Luban
import java.io.File
import java.io.IOException

/**
 * binding and mViewModel, used throughout, are not declared here and come from BaseFragment.
 */
class HomeDynamicFragment : BaseFragment<HomeDynamicViewModel, FragmentHomeDynamicLayoutBinding>(
    R.layout.fragment_home_dynamic_layout,
    54
) {

    companion object {
        /**
         * Returns a new fragment on each call, with no arguments bundle.
         */
        fun getInstances(): Fragment {
            return HomeDynamicFragment()
        }
    }

    private var mAdapter: HomeDynamicAdapter? = null
    private var mTopicAdapter: HotTopicAdapter? = null
    /**
     * These are the lists handed to the adapters through setList, so click positions index
     * straight into them.
     */
    private val mTopicData = ArrayList<HotTopicBean>()
    private val mDynamicData = ArrayList<DynamicBean.DynamicListBean>()

    /**
     * pageNo is the page last requested and loadedPage the last page whose reply arrived. pageSize
     * stays a String for the request and is parsed with toInt to spot a short, final page.
     */
    private var pageNo = 1
    private var loadedPage = 1
    private var pageSize = "10"

    /**
     * morePosition keeps the row index of the request in flight. The like reply is matched by
     * likeId and an image comment goes to commentDynamicId; the follow reply is applied to
     * whatever row sits at morePosition.
     */
    private var likeId: String? = null //点赞
    private var morePosition = 0 //操作 关注、评论
    private var commentDynamicId = ""

    /**
     * Every posted ReflushDynamicEvent reaches both this method and followObserverEvent. An event
     * for all ("") reloads the list from page 1; a follow's, with its author's uid, only has
     * followObserverEvent flip that author's follow flags in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reflushDynamic(event: ReflushDynamicEvent){
        if (event.uid.isNotEmpty()) return
        mDynamicData.clear()
        pageNo = 1
        loadData()
        // Clearing the no-more-data flag lets load-more work again after an earlier short page.
        binding.refreshLayout.setNoMoreData(false)
    }

    //动态列表应当显示最新的点赞状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dyanimicStatus(event: DynamicBean.DynamicListBean) {
        // Every row with the same id is updated, and a null likeNum becomes 0. The likeLiveData
        // observer posts the list's own row object, so for this fragment's likes the copies change
        // nothing and the loop only redraws the row.
        mDynamicData.forEachIndexed { i, bean ->
            if (bean.id == event.id) { //相同的动态
                bean.liked = event.liked
                bean.likeNum = event.likeNum ?: 0
                bean.commentNum = event.commentNum

                mAdapter?.notifyItemChanged(i)
            }
        }
    }

    //统一处理关注状态，当其他页面关注用户时也同步刷新关注状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followObserverEvent(event: ReflushDynamicEvent) {
        val iterator = mDynamicData.iterator()
        while (iterator.hasNext()) {
            val bean = iterator.next()
            if (event.uid == bean.uid) {
                // The flag is toggled, not set: "1" becomes "0" and any other value becomes "1".
                // Every row by that author flips, so the whole list is redrawn.
                bean.isFollow = if (bean.isFollow == "1") {
                    "0"
                } else {
                    "1"
                }
            }
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()
        // Subscriptions last from onStart until onDestroyView, so events posted while the fragment
        // is stopped still update the lists.
        GreenEventBus.register(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mDynamicData.clear()
                pageNo = 1
                // Only the feed is reloaded here; hot topics are reloaded only through loadData.
                mViewModel.dynamicList(pageNo.toString(), pageSize)
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If a load-more got no data, pageNo is ahead of loadedPage and the same page is
                // asked for again. Example: loadedPage 2, pageNo 3 after a failed reply gives min
                // 2 + 1 = 3, not 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                mViewModel.dynamicList(pageNo.toString(), pageSize)
            }
        })

        mTopicAdapter = HotTopicAdapter()
        binding.rvTopic.apply {
            itemAnimator = null

            layoutManager = GridLayoutManager(context, 2)
            adapter = mTopicAdapter
        }
        // mTopicData is the list given to setList, so i indexes it directly; a null id is sent as
        // "".
        mTopicAdapter?.setOnItemClickListener { _, _, i ->
            if (mTopicData.isEmpty()) {
                return@setOnItemClickListener
            }
            JumpUtils.startTopicDetailActivity(requireContext(), mTopicData[i].id?:"")
        }

        mAdapter =
            HomeDynamicAdapter(onTopicClick = { topicName, topicId ->
                JumpUtils.startTopicDetailActivity(requireContext(), topicId)
            }, onOnClickListener = { dynamicPic, picList, i ->
                BigImageUtil.toBigImages(requireContext(),dynamicPic,picList,i)
            })
        binding.rv.apply {
            itemAnimator = null

            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
        }
        // The listener runs only when a single scroll step moves more than 200 px down, since
        // upward steps give a negative dy. The cast holds because rv gets a LinearLayoutManager
        // above. It is kept in a field so onDestroyView can remove it.
        scrollListener = object : RecyclerView.OnScrollListener() {
            private val scrollThreshold = 200

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 只有滑动距离超过阈值时才处理
                if (dy > scrollThreshold) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

                    // 调用适配器方法释放资源
                    mAdapter?.releaseInvisibleResources(firstVisiblePosition, lastVisiblePosition)
                }
            }
        }
        binding.rv.addOnScrollListener(scrollListener)


        // Only these three child ids reach the child click listener below.
        mAdapter?.addChildClickViewIds(R.id.layoutFollow, R.id.layoutInput, R.id.layoutLike)
        mAdapter?.setOnItemClickListener { _, _, i ->
            if (mDynamicData.isEmpty()) {
                return@setOnItemClickListener
            }
            JumpUtils.startDyanimicDetailtActivity(context, mDynamicData[i].id?:"")
        }
        mAdapter?.setOnItemChildClickListener { adapter, view, i ->


            if (mDynamicData.isEmpty()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.layoutLike -> {
                    // The reply is matched by this id, not by position, because the list may be
                    // trimmed or reloaded before it arrives.
                    likeId = mDynamicData[i].id
                    mViewModel.forumLike(mDynamicData[i].id ?: "")
                }
                R.id.layoutInput -> {
                    morePosition = i
                    commentDynamicId = mDynamicData[i]?.id ?: ""
                    // The post id goes in as commentId, and the dialog hands it back to
                    // inputResult.
                    showSendDialog(commentId = mDynamicData[i]?.id ?: "")
                }
                R.id.layoutFollow -> {
                    val tv = adapter.getViewByPosition(i, R.id.tvFollow) as MyTextView
                    val clearTv = adapter.getViewByPosition(i, R.id.tvFollowClear) as MyTextView
                    // The two follow views are swapped at once from the current flag, before the
                    // request. The row's isFollow itself changes only when followObserverEvent
                    // handles the posted event.
                    if(mDynamicData[i].isFollow=="1"){
                        tv.visibility = View.VISIBLE
                        clearTv.visibility = View.GONE
                    }else{
                        tv.visibility = View.GONE
                        clearTv.visibility = View.VISIBLE
                    }
                    morePosition = i
                    mViewModel.followUser(mDynamicData[i].uid ?: "")
                }
            }
        }

    }

    private lateinit var scrollListener: RecyclerView.OnScrollListener

    private var inputDiaog: SendDynamicCommentHolder? = null

    /**
     * A new dialog is built on each call and replaces the earlier reference; setData runs after
     * show.
     */
    private fun showSendDialog(hint: String = "", commentId: String = "") {
        inputDiaog  = SendDynamicCommentHolder(requireActivity())
        inputDiaog?.setLisetener(object : SendDynamicCommentHolder.InputLisetener {
            override fun inputResult(mSendStr: String, mCommentId: String) {
                // The reply arrives at publishCommentLiveData, which reloads the feed.
                mViewModel.publishComment(mCommentId, mSendStr)
            }

            override fun openGallery() {
                gallery()
            }
        })
        inputDiaog?.show()
        inputDiaog?.setData(hint, commentId)
    }

    override fun loadData() {
        super.loadData()
        // Both requests use the current pageNo; callers in this fragment reset it to 1 first.
        mViewModel.hotTopic()
        mViewModel.dynamicList(pageNo.toString(), pageSize)

    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.hotTopicLiveData.observe(this) {
            // A reply with null data leaves the previous topics on screen.
            if (it.data != null) {
                mTopicData.clear()
                mTopicData.addAll(it.data!!)
                mTopicAdapter?.setList(mTopicData)
            }
        }

        mViewModel.dynamicRefresh.observe(this) {
            // Any value ends both the refresh and load-more spinners; false also marks the end of
            // the feed.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            if (!it) {
                binding.refreshLayout.setNoMoreData(true)
            }
        }

        mViewModel.dynamicLiveData.observe(this) {
            if (it.data != null) {

                it.data?.list?.let { data ->
                    loadedPage = pageNo
                    // Page 1 replaces the list, so a refresh never stacks on rows from before.
                    if (pageNo == 1) {
                        mDynamicData.clear()
                    }
                    mDynamicData.addAll(data)
                    // 超过50个数据项时，只保留最后50个以优化内存
                    if (mDynamicData.size > 50) {
                        // Example: 50 rows plus a page of 10 gives 60, and rows 10 to 59 are kept.
                        // Positions shift by 10, so stored positions may then point at other
                        // posts.
                        val lastDynamic = ArrayList(mDynamicData.subList(mDynamicData.size - 50, mDynamicData.size))
                        mDynamicData.clear()
                        mDynamicData.addAll(lastDynamic)
                    }
                    mAdapter?.setList(mDynamicData)
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)

                    // Example: with pageSize "10", a page of 7 posts false, and the observer above
                    // shows no more data.
                    if (data.size < pageSize.toInt()) {
                        mViewModel.dynamicRefresh.postValue(false)
                    }
                }

            }
        }

        //增加关注
        mViewModel.followLiveData.observe(this) {
            // Posting the uid flips the follow flag on all of that user's rows, the pages loaded kept.
            val dBean = mDynamicData[morePosition]
            // A row with a null uid posts "", which makes reflushDynamic reload the whole feed
            // instead.
            GreenEventBus.post(ReflushDynamicEvent(dBean?.uid ?: ""))
        }

        mViewModel.likeLiveData.observe(this) {
            val postItem = mDynamicData.firstOrNull { it.id == likeId } ?: return@observe
            // The state is flipped locally, not read from the reply. Example: liked "1", likeNum 5
            // becomes "0", 4. If the row is no longer in the list, the reply is ignored.
            postItem.liked = if (postItem.liked == "1") "0" else "1"
            postItem.likeNum = if (postItem.liked == "1") {
                (postItem.likeNum ?: 0) + 1
            } else {
                (postItem.likeNum ?: 0) - 1
            }
            GreenEventBus.post(postItem)
        }

        //发布评论
        mViewModel.publishCommentLiveData.observe(this) {
            // Reloading from page 1 shows the new comment count and also refetches hot topics.
            mDynamicData.clear()
            pageNo = 1
            loadData()
            binding.refreshLayout.setNoMoreData(false)
        }
        // The safe call skips the listener when the binding has no ivText view.
        binding.ivText?.setOnClickListener {
            JumpUtils.startTopicTypeActivity(requireContext())
        }
    }

    private var imagePickerHolder: ImagePickerHolder? = null
    private var mImg = ""
    private fun gallery() {
        // The picker is built once and reused, along with its callback.
        if (imagePickerHolder == null) {
            imagePickerHolder = ImagePickerHolder(requireActivity())
            imagePickerHolder?.setCallBack(object : ImagePickerHolder.OnResultCallback {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        val imgs = ArrayList<String>()
                        // Only the first picked item is used: its crop path if it was cropped,
                        // else its real path.
                        imgs.add(if (result[0].isCut) result[0].cutPath else result[0].realPath)
                        uploadFiles(imgs)
                    }
                }

                override fun onCancel() {
                }
            })
        }
        imagePickerHolder?.show(false, true, null, true)
    }

    private fun uploadFiles(path: List<String>) {
        val imgs = ArrayList<String>()
        val imgFiles = ArrayList<File>()

        imgs.addAll(path)
        // activity and the post id are captured before launching, so a later tap on another post's
        // comment button cannot redirect this upload. The coroutine is tied to the view's
        // lifecycle.
        val activity = requireActivity()
        val dynamicId = commentDynamicId
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Luban's get() compresses on an IO thread. On IOException imgFiles stays empty
                // and nothing is uploaded.
                val getFiles = withContext(Dispatchers.IO) { Luban.with(activity).load(imgs).get() }
                imgFiles.addAll(getFiles)
            } catch (e: IOException) {
                e.printStackTrace()
            }


            if (imgFiles.isNotEmpty()) {
                val response = mViewModel.uploadList(imgFiles)
                // Only the first returned URL is used. The comment goes out with no text, only the
                // image, on the post whose comment button was tapped.
                mImg = response.data?.urlList?.firstOrNull() ?: return@launch

                mViewModel.publishComment(dynamicId, imgs = mImg)
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // Playback stops whenever the fragment pauses, and again in onDestroyView.
        mAdapter?.stopPlay()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The listener is removed and playback stopped before the adapter is detached. The lists
        // are then cleared, so a recreated view starts with empty data.
        binding.rv.removeOnScrollListener(scrollListener) // 取消监听
        mAdapter?.stopPlay()

        binding.rv.adapter = null
        mAdapter = null

        mDynamicData.clear()
        mTopicData.clear()

        inputDiaog?.dismiss()
        inputDiaog = null

        imagePickerHolder = null

        binding.refreshLayout.setOnRefreshLoadMoreListener(null)
        binding.rv.adapter =null
        binding.rvTopic.adapter = null

        // Unregistering here ends event delivery that began in onStart.
        GreenEventBus.unregister(this)

    }
}
