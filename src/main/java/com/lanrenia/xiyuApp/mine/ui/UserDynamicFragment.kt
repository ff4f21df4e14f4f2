/*
 * Shows another user's posts as a paged list grouped under date headers. loadData asks the view
 * model for page pageNo. The forumUserLiveData observer turns each page into header rows (type 1)
 * and post rows (type 2) through convertData, then appends them to mDynamicData or replaces it.
 * forumUserRefresh ends the refresh and load-more spinners and can switch load-more off. A like
 * tap stores its position and calls forumLike, and likeLiveData then flips the local state and
 * posts the bean on the event bus, where dyanimicStatusList updates every matching row. mPreMonth
 * carries across pages, so a date already shown gets no second header.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.DynamicBean
import com.lanrenia.baselib.bean.MultiEntityDynamicListByUserBean1
import com.lanrenia.baselib.bean.MultiEntityDynamicListByUserBean2
import com.lanrenia.baselib.event.ReflushDynamicEvent
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentDynamicLayoutBinding
import com.lanrenia.xiyuApp.mine.adapter.MineDynamicAdapter
import com.lanrenia.xiyuApp.mine.model.UserDynamicViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 他人动态列表
 */
class UserDynamicFragment :
    BaseFragment<UserDynamicViewModel, FragmentDynamicLayoutBinding>(
        R.layout.fragment_dynamic_layout, 165
    ) {
    private var mAdapter: MineDynamicAdapter? = null
    /**
     * Adapter position of the last tapped like button; the like observer later uses it as an index
     * into mDynamicData.
     */
    private var likePosition = 0
    private var mDynamicData = arrayListOf<MultiItemEntity>()
    private var morePosition = 0
    private var mUserId = ""
    /**
     * Page being requested, while loadedPage is the last page whose list actually arrived.
     * onLoadMore uses both so that a page that never came back is asked for again instead of
     * skipped.
     */
    private var pageNo = 1
    private var loadedPage = 1
    /**
     * Kept as a string for the request; forumUserLiveData compares page length against
     * pageSize.toInt() to spot the last page.
     */
    private var pageSize = "10"
    /**
     * Date key of the last header added. Because it persists between pages, a page that starts on
     * the same day the previous page ended gets no duplicate header. reflushDynamic resets it to
     * empty.
     */
    private var mPreMonth = ""

    //标志是否是当前月份中一级标题下的第一条二级数据
    private var isFirstLevel2InCurrentMonth = false

    companion object {
        /**
         * The uid goes into the fragment arguments, and initData copies it into mUserId.
         */
        fun getInstances(uid: String): Fragment {
            val fragment = UserDynamicFragment()
            val bundle = Bundle()
            bundle.putString("uid", uid)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * initData also assigns mUserId from the arguments, so whichever of the two runs last decides
     * the user.
     */
    fun setUserId(userId: String) {
        mUserId = userId
    }


    override fun onStart() {
        super.onStart()
        // Pairs with the unregister in onStop, so event-bus callbacks only arrive while the
        // fragment is started. onDestroyView and onDestroy unregister again.
        GreenEventBus.register(this)
    }
    override fun initData() {
        super.initData()
        mUserId = arguments?.getString("uid", "") ?: ""
    }

    private lateinit var scrollListener:RecyclerView.OnScrollListener


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The first callback opens a topic by topicId. The second opens a post's detail page,
        // passing an empty id when the post has none.
        mAdapter = MineDynamicAdapter ({topicName, topicId ->
            JumpUtils.startTopicDetailActivity(requireContext(),topicId)
        },{it ->
            JumpUtils.startDyanimicDetailtActivity(context,it.id?:"")
        })
        binding.recyclerView?.let {
            // With no item animator, notifyItemChanged from a like update redraws the row without
            // the default change animation.
            it.itemAnimator = null
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
        }

        //滚动监听
        scrollListener = object : RecyclerView.OnScrollListener() {}
        // The listener is kept in a field so onDestroyView can remove this same instance.
        binding.recyclerView.addOnScrollListener(scrollListener)

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: pageNo is 3 but only page 2 arrived, so loadedPage is 2 and min(3, 2) +
                // 1 asks for page 3 again. If page 3 had arrived, the next call asks for 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }
        })

        // Header rows (type 1) do nothing when tapped; post rows open the detail page.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as MultiItemEntity
            if (bean.itemType == 1) {
                val header = bean as MultiEntityDynamicListByUserBean1
            } else {
                val content = bean as MultiEntityDynamicListByUserBean2
                JumpUtils.startDyanimicDetailtActivity(context,content.id?:"")
            }
        }

        //喜欢
        mAdapter?.addChildClickViewIds(R.id.layoutLike)

        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDynamicData.isEmpty()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.layoutLike -> {
                    likePosition = position
                    // The cast relies on layoutLike existing only in post rows.
                    val bean = adapter.data[position] as MultiEntityDynamicListByUserBean2
                    mViewModel.forumLike(bean.id?:"")
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel?.forumUserList(pageNo.toString(),pageSize,mUserId)
    }

    override fun initEvent() {
        super.initEvent()
        // A false value means the last page was reached, so load-more is turned off. Both spinners
        // are stopped either way.
        mViewModel.forumUserRefresh.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (!it) binding.refreshLayout.setNoMoreData(true)
        })
        mViewModel.forumUserLiveData.observe(this, Observer {
            it.data?.let { dynamic ->
                dynamic.list?.let {
                    // Runs only when the response has a list, so loadedPage stays behind when a
                    // page comes back without one.
                    loadedPage = pageNo
                    // Page 1 replaces the list; later pages append.
                    if (pageNo == 1) mDynamicData.clear()
                    mDynamicData.addAll(convertData(it))
                    mAdapter?.setList(mDynamicData)
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                    // Example: a page of 7 posts is fewer than 10, so false is posted and the
                    // observer above sets no more data.
                    if (it.size < pageSize.toInt()) mViewModel.forumUserRefresh.postValue(false)
                }
            }
        })
        mViewModel.likeLiveData.observe(this, Observer {
            // Flips the stored state instead of reading it from the response. Example: liked "1"
            // with likeNum 5 becomes "0" with 4, and a null likeNum is treated as 0.
            val bean = mDynamicData[likePosition] as MultiEntityDynamicListByUserBean2
            //更新喜欢状态和数量，并通知列表刷新
            bean.liked = if (bean.liked == "1") "0" else "1"
            bean.likeNum = if (bean.liked == "1") (bean.likeNum ?: 0) + 1 else (bean.likeNum ?: 0) - 1
            // The bean goes out on the event bus, and dyanimicStatusList in this and any other
            // registered subscriber refreshes the rows with the same id.
            GreenEventBus.post(bean)
        })
        mViewModel.followLiveData.observe(this, Observer {

        })
    }

    //同步动态、喜欢状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dyanimicStatusList(event: MultiEntityDynamicListByUserBean2) {
        // Every post row with the same id is updated and redrawn, and header rows are skipped.
        mDynamicData.forEachIndexed { index, multiItemEntity ->
            if (multiItemEntity.itemType == 2) {
                val bean = multiItemEntity as MultiEntityDynamicListByUserBean2
                if (bean.id == event.id) {
                    bean.liked = event.liked
                    bean.likeNum = event.likeNum?:0
                    bean.commentNum = event.commentNum
                    mAdapter?.notifyItemChanged(index)
                }
            }
        }
    }

    //动态刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reflushDynamic(event: ReflushDynamicEvent) {
        // Starts paging over from page 1 with no header date remembered, then lets load-more run
        // again after an earlier last page.
        mDynamicData.clear()
        mPreMonth = ""
        pageNo = 1
        loadData()
        binding.refreshLayout.setNoMoreData(false)
    }

    /**
     * 转化数据为分类形式数据
     */
    private fun convertData(list: List<DynamicBean.DynamicListBean>): Collection<MultiItemEntity> {
        // Each entry's createDate is reduced to its day in yyyy-MM-dd form. A new day adds a
        // header first, and the post row follows. Example: days A, A, B give header A, post
        // (first), post, header B, post (first).
        val dynamicList = arrayListOf<MultiItemEntity>()
        if (list.isNotEmpty()){
            list.forEach {
                val bean1 = MultiEntityDynamicListByUserBean1()
                bean1.month = TimeUtil.convertDate(it.createDate ?: "", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                bean1.publicTime = it.publicTime?:""
                bean1.createDate = it.createDate?:""

                if (mPreMonth != (bean1.month ?: "")){
                    dynamicList.add(bean1)
                    mPreMonth = bean1.month?:""
                    isFirstLevel2InCurrentMonth = true
                }
                // Always true at this point, since the block above sets mPreMonth to this key
                // whenever it differs.
                if (mPreMonth == (bean1.month ?: "")){
                    val bean2 = MultiEntityDynamicListByUserBean2()
                    bean2.age = it.age
                    bean2.commentList = it.commentList
                    bean2.commentNum = it.commentNum
                    bean2.content = it.content
                    bean2.createDate = it.createDate
                    bean2.headImg = it.headImg
                    bean2.id = it.id
                    bean2.imgs = it.imgs
                    bean2.isFollow = it.isFollow
                    bean2.isOwner = it.isOwner
                    bean2.voiceInfo = it.voiceInfo
                    bean2.voices = it.voices
                    bean2.likeNum = it.likeNum
                    bean2.nickname = it.nickname
                    bean2.liked = it.liked
                    bean2.popularityIcon = it.popularityIcon
                    bean2.publicTime = it.publicTime
                    bean2.sex = it.sex
                    bean2.status = it.status
                    bean2.topicId = it.topicId
                    bean2.topicName = it.topicName
                    bean2.location = it.location
                    bean2.uid = it.uid
                    bean2.wealthIcon = it.wealthIcon
                    // True only for the first post row after each header; the flag is cleared
                    // right after use.
                    bean2.isFirstInMonth = isFirstLevel2InCurrentMonth
                    if (isFirstLevel2InCurrentMonth){
                        isFirstLevel2InCurrentMonth = false
                    }

                    dynamicList.add(bean2)
                }
            }
        }
        return dynamicList
    }

    override fun onPause() {
        super.onPause()
        // Stops any playback the adapter started when the fragment leaves the foreground.
        mAdapter?.stopPlay()
    }

    override fun onStop() {
        super.onStop()
        GreenEventBus.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listeners and drops the adapter and list, so nothing keeps references to
        // the destroyed view. mPreMonth and the paging counters are left unchanged.
        binding.recyclerView.removeOnScrollListener(scrollListener)
        binding.refreshLayout?.setOnRefreshLoadMoreListener(null)
        mAdapter?.setOnItemClickListener(null)
        mAdapter?.setOnItemChildClickListener(null)
        mAdapter = null
        mDynamicData.clear()
        mDynamicData = arrayListOf()
        GreenEventBus.unregister(this)
    }

    /**
     * Unregisters again in case the fragment is destroyed without passing through the earlier
     * calls.
     */
    override fun onDestroy() {
        super.onDestroy()
       GreenEventBus.unregister(this)
    }
}
