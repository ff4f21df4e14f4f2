/*
 * Shows one topic's header and a paged list of its posts, and lets the user like, follow, comment
 * on and image-comment those posts. The view model's LiveData observers, attached in initEvent,
 * fill mDynamicData, and the adapter displays that list. Taps handled in initView call view model
 * actions, and their results return through the same observers. Event bus subscribers, registered
 * in onStart and unregistered in onDestroy, keep like, comment and follow state in step and
 * trigger full reloads. Paging uses pageNo, the page requested, and loadedPage, the last page that
 * arrived.
 */
package com.lanrenia.xiyuApp.commounity.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.DynamicBean.DynamicListBean
import com.lanrenia.baselib.bean.HotTopicBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.event.ReflushDynamicEvent
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.baselib.holder.SendDynamicCommentHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.BigImageUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.widget.MyTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.commounity.adapter.HomeDynamicAdapter
import com.lanrenia.xiyuApp.commounity.model.TopicDetailViewModel
import com.lanrenia.xiyuApp.databinding.ActivityTopicDetailBinding
import com.lanrenia.xiyuApp.utils.JumpUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.zibin.luban.Luban
import java.io.File
import java.io.IOException

class TopicDetailActivity :
    BaseActivity<TopicDetailViewModel, ActivityTopicDetailBinding>(R.layout.activity_topic_detail, 157) {
    /**
     * Page number sent with the next dynamicList request; every reload path resets it to 1.
     */
    private var pageNo = 1
    /**
     * Set to pageNo when a page's list arrives. onLoadMore builds on the smaller of the two, so a
     * page that never arrived is asked for again instead of skipped.
     */
    private var loadedPage = 1
    /**
     * Kept as a String because dynamicList takes strings; it is parsed with toInt only to detect a
     * short last page.
     */
    private var pageSize = "10"
    private var topicId: String? = null
    /**
     * The same list instance is handed to the adapter, so the event handlers edit entries in place
     * and then notify the adapter.
     */
    private var mDynamicData = arrayListOf<DynamicListBean>()
    private var mAdapter: HomeDynamicAdapter? = null
    private var mBean: HotTopicBean? = null
    /**
     * Scroll distance in pixels (50dp) over which the action bar fades from transparent to opaque
     * white.
     */
    private var mHeight = 0
    private var likeId = ""
    private var morePosition = 0
    /**
     * Id of the post whose comment button was tapped last; uploadFiles copies it before
     * compressing, so a later tap cannot redirect an image comment that is already in progress.
     */
    private var commentDynamicId = ""
    private var mImg = ""
    /**
     * Replaced by a new holder on every showSendDialog call.
     */
    private var inputDiaog: SendDynamicCommentHolder? = null
    /**
     * Created on the first gallery() call and reused afterwards.
     */
    private var imagePickerHolder: ImagePickerHolder? = null
    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }


    /**
     * Both this and followObserverEvent receive every ReflushDynamicEvent. The event posted after a
     * follow carries the author's uid and is applied in place by followObserverEvent; only an
     * event for all ("") clears the list and reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reflushDynamic(event: ReflushDynamicEvent) {
        if (event.uid.isNotEmpty()) return
        mDynamicData.clear()
        pageNo = 1
        loadData()
        // Re-enables load-more, which a short last page may have switched off.
        binding.refreshLayout.setNoMoreData(false)

    }


    /**
     * Copies liked, likeNum and commentNum from a posted bean onto each post with the same id and
     * redraws those rows. The like observer posts a bean from this list without notifying the
     * adapter itself, so the row is redrawn when that bean reaches this subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dyanimicStatus(event: DynamicListBean) {
        //更新点赞和评论状态
        mDynamicData.forEachIndexed { index, orignBean ->
            if (orignBean.id == event.id) {
                orignBean.apply {
                    this.liked = event.liked
                    // A null likeNum is stored as 0.
                    this.likeNum = event.likeNum ?: 0
                    this.commentNum = event.commentNum


                }
                //更新
                mAdapter?.notifyItemChanged(index)
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followObserverEvent(event: ReflushDynamicEvent) {
        // Flips rather than sets isFollow, on every post by that author, since one author can have
        // several posts here; a second event for the same uid flips it back.
        mDynamicData!!.forEach {
            if (event.uid == it.uid) {
                it.isFollow = if (it.isFollow == "1") "0" else "1"
            }
        }
        // Whole-list refresh because several rows may have changed.
        mAdapter?.notifyDataSetChanged()

    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onDestroy.
        GreenEventBus.register(this)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // A missing extra becomes "", which is then sent as the topic id.
        topicId = intent?.getStringExtra("topicId") ?: ""


    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The first callback does nothing; the second opens the image viewer on picture i of the
        // post.
        mAdapter = HomeDynamicAdapter({ url, mCommentId ->

        }, { dynamicPic, picList, i ->

            BigImageUtil.toBigImages(this, dynamicPic, picList, i)


        })
        binding.recyclerView?.apply {

            // With no item animator, notifyItemChanged redraws a row without the default change
            // animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            // The list sits inside scrollView, whose scroll position drives the action bar fade
            // below.
            isNestedScrollingEnabled = false

            adapter = mAdapter

        }
        // Only these child ids reach the child click listener.
        mAdapter?.addChildClickViewIds(R.id.layoutFollow, R.id.layoutInput, R.id.layoutLike)
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDynamicData.isEmpty()) return@setOnItemClickListener
            JumpUtils.startDyanimicDetailtActivity(this, mDynamicData[position].id ?: "")
        }
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDynamicData.isEmpty()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.layoutLike -> {
                    // The like and image-comment results arrive later and find their post by the
                    // id kept here. The follow result uses morePosition, shared by layoutInput and
                    // layoutFollow.
                    likeId = mDynamicData[position].id ?: ""
                    mViewModel.forumLike(mDynamicData[position].id ?: "")
                }
                R.id.layoutInput -> {
                    morePosition = position
                    commentDynamicId = mDynamicData[position].id ?: ""
                    // The post id goes to the dialog as commentId and comes back in inputResult,
                    // which publishes a text comment to it.
                    showSendDialog(commentId = mDynamicData[position].id ?: "")
                }
                R.id.layoutFollow -> {
                    //处理关注状态
                    val view: MyTextView =
                        adapter.getViewByPosition(position, R.id.tvFollow) as MyTextView
                    val tvFollowClear: MyTextView =
                        adapter.getViewByPosition(position, R.id.tvFollowClear) as MyTextView
                    // Before the request, the label matching the current state is shown: a
                    // followed post ("1") shows tvFollow and hides tvFollowClear, anything else
                    // shows the reverse.
                    if (mDynamicData[position].isFollow == "1") {
                        view.visibility = View.VISIBLE
                        tvFollowClear.visibility = View.GONE
                    } else {
                        view.visibility = View.GONE
                        tvFollowClear.visibility = View.VISIBLE
                    }
                    //请求关注
                    morePosition = position
                    // The result comes back through followTopicLiveData in initEvent.
                    mViewModel.followUser(mDynamicData[position].uid ?: "")
                }

            }

        }
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mDynamicData.clear()
                mViewModel.dynamicList(pageNo.toString(), pageSize, topicId ?: "")
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: page 3 was requested but never arrived, so loadedPage is 2 and this
                // asks for page 3 again; after page 3 arrives both are 3 and it asks for 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                mViewModel.dynamicList(pageNo.toString(), pageSize, topicId ?: "")


            }

        })
        mHeight = AppUtil.dip2px(this, 50f)
        binding.scrollView?.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            var alpha = scrollY * 255 / mHeight
            if (alpha < 0) {
                alpha = 0
            }
            if (alpha > 255) {
                alpha = 255
            }
            binding.actionBar.setBgColor(Color.argb(alpha, 255, 255, 255))
            binding.actionBar.setViewStatusBarColor(Color.argb(alpha, 255, 255, 255))
            // The black title appears only past mHeight, when the bar is already fully opaque.
            if (scrollY > mHeight) {
                binding.actionBar.setBlackTitle(mBean?.title ?: "")
            } else {
                binding.actionBar.setWhiteTitle("")
            }

        })


    }


    override fun loadData() {
        super.loadData()
        // Requests both the topic header and the current page of posts.
        mViewModel.topicDetail(topicId ?: "")
        mViewModel.dynamicList(pageNo.toString(), pageSize, topicId ?: "")
    }

    override fun initEvent() {
        super.initEvent()
        // Ends both spinners; false means the last page has been reached and load-more is switched
        // off.
        mViewModel.dynamicDetailRefresh.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (!it) {
                binding.refreshLayout.setNoMoreData(true)
            }
        })
        mViewModel.dynamicDetailLiveData.observe(this, Observer {
            it.data?.list?.apply {
                this.let {
                    // Marks pageNo as received; onLoadMore relies on this.
                    loadedPage = pageNo
                    mDynamicData.addAll(it)
                    // The whole accumulated list is set each time, not just the new page.
                    mAdapter?.setList(mDynamicData)
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)

                    // A page shorter than pageSize is the last one. Example: 7 posts with pageSize
                    // "10" posts false.
                    if (it.size < pageSize.toInt()) {
                        mViewModel.dynamicDetailRefresh.postValue(false)

                    }
                }
            }

        })
        mViewModel.topicDetailLiveData.observe(this, Observer {
            it.data?.apply {
                // Stored for initUI, the scrolled action bar title and the publish button.
                mBean = this

                initUI()

            }
        })
        mViewModel.followTopicLiveData.observe(this, Observer {
            // Posts the uid of the post at morePosition. reflushDynamic ignores a non-empty uid
            // and followObserverEvent flips that author's follow state; a null uid becomes "",
            // which instead clears and reloads the list.
            GreenEventBus.post(ReflushDynamicEvent((mDynamicData[morePosition])?.uid ?: ""))

        })
        mViewModel.likeTopicLiveData.observe(this, Observer {

            // The liked post is found by id, so a refresh in between cannot move the toggle to
            // another row.
            mDynamicData.firstOrNull { it.id == likeId }?.apply {

                // Example: liked "0" with likeNum 5 becomes liked "1" with likeNum 6; tapping
                // again goes back to "0" and 5.
                this.liked = if (this.liked == "1") "0" else "1"
                val isTrue = this.liked == "1"
                this.likeNum = (this.likeNum ?: 0) + if (isTrue) 1 else -1

                // Shares the updated bean with dyanimicStatus and any other subscriber.
                GreenEventBus.post(this)
            }
        })
        mViewModel.publishTopicCommentLiveData.observe(this, Observer {
            // A published comment reloads page 1 so the new comment counts are shown.
            mDynamicData.clear()
            pageNo = 1
            mViewModel.dynamicList(pageNo.toString(), pageSize, topicId ?: "")

            binding.refreshLayout.setNoMoreData(false)
        })
        binding.actionBar.backIcon?.let {
            it.setOnClickListener(NoMultiClickListener {
                finish()

            })
        }
        binding.publicDynamic?.let {
            it.setOnClickListener(NoMultiClickListener {
                // Opens post publishing for this topic with its id and title, or "" for both if
                // the header has not loaded.
                JumpUtils.startPublicActivity(
                    this,
                    mBean?.id ?: "",
                    mBean?.title ?: "",
                )
            })
        }
    }

    private fun initUI() {
        // The same topic image fills the small icon and the large background, with icon_topic_head
        // as the placeholder for both.
        GlideUtils.loadUrl(
            BaseLibSDK.getContext(),
            mBean?.img ?: "",
            binding.topicIcon,
            R.mipmap.icon_topic_head
        )
        GlideUtils.loadUrl(
            BaseLibSDK.getContext(),
            mBean?.img ?: "",
            binding.ivBigBg,
            R.mipmap.icon_topic_head
        )
        binding.tvTopicTitle?.apply {
            // The title is shown with a leading "#".
            text = "#" + (mBean?.title ?: "")

        }
        binding.tvTopicDesc?.apply {
            text = mBean?.content ?: ""
        }
    }

    private fun showSendDialog(hint: String = "", commentId: String = "") {
        inputDiaog = SendDynamicCommentHolder(this@TopicDetailActivity)
        inputDiaog?.setLisetener(object :
            SendDynamicCommentHolder.InputLisetener {
            override fun inputResult(content: String, mCommentId: String) {

                //发布评论
                mViewModel.publishComment(mCommentId, content)
            }

            override fun openGallery() {
                gallery()
            }
        })
        // The dialog is shown first and then given the hint and the target post id.
        inputDiaog?.show()
        inputDiaog?.setData(hint, commentId)
    }

    private fun gallery() {
        if (imagePickerHolder == null) {
            imagePickerHolder = ImagePickerHolder(this@TopicDetailActivity)
            imagePickerHolder?.setCallBack(object : ImagePickerHolder.OnResultCallback {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        var path: String = ""
                        result[0].apply {
                            // Only the first picked item is used, its cropped file when it was
                            // cropped and its real path otherwise.
                            path = if (isCut) this.cutPath else this.realPath
                            val filePaths = listOf(path)
                            uploadFiles(filePaths)
                        }

                    }
                }

                override fun onCancel() {

                }

            })
        }
        imagePickerHolder?.show(false, true, null, true)

    }

    //压缩并上传图片
    private fun uploadFiles(path: List<String>) {
        val compressPaths = ArrayList<String>()
        val uploadFiles = ArrayList<File>()
        compressPaths.addAll(path)
        val dynamicId = commentDynamicId
        // lifecycleScope cancels this coroutine if the activity is destroyed, so a pending
        // compression or upload then stops without commenting.
        lifecycleScope.launch {
            try {
                // get() compresses on an IO thread. An IOException leaves
                // uploadFiles empty, so nothing is uploaded.
                val files = withContext(Dispatchers.IO) {
                    Luban.with(this@TopicDetailActivity)
                        .load(compressPaths)
                        .get()
                }
                uploadFiles.addAll(files)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            //图片上传
            if (uploadFiles.isNotEmpty()) {
                val response = mViewModel.uploadList(uploadFiles)
                // The first returned URL becomes the comment image; a failed upload sends nothing.
                // The comment goes to the post whose comment button was tapped, with null text.
                mImg = (response.data as UrlsBean?)?.urlList?.firstOrNull() ?: return@launch
                //评论
                mViewModel.publishComment(
                    dynamicId,
                    imgs = mImg
                )
            }

        }
    }

    override fun onPause() {
        super.onPause()
        // Stops playback in the adapter when the screen leaves the foreground.
        mAdapter?.stopPlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        GreenEventBus.unregister(this)
    }
}
