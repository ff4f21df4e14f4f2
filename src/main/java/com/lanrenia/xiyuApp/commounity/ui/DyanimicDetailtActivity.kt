/*
 * Shows one forum post in full: the author card, an optional voice clip, an image grid, text with
 * a topic prefix, like and follow controls, and a paged comment list whose items can expand paged
 * replies. The post id comes from the "dynamicId" intent extra in initData. loadData then requests
 * the post and the first comment page, and every answer arrives through the LiveData observers
 * registered in initEvent. Adapter callbacks and click handlers only record the tapped positions
 * in fields and fire a request; the matching observer later reads those fields to edit
 * mCommentData or mResult and refresh the row. Count and like changes to the post are posted as
 * mResult on GreenEventBus.
 */
package com.lanrenia.xiyuApp.commounity.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.CommentBean
import com.lanrenia.baselib.bean.DynamicBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.event.ReflushDynamicEvent
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.baselib.holder.SendDynamicCommentHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.LiveHotUtils
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.widget.DynamicPicHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.commounity.adapter.CommentAdapter
import com.lanrenia.xiyuApp.commounity.model.DyanimicDetailtViewModel
import com.lanrenia.xiyuApp.databinding.ActivityDynamicDetailBinding
import com.lanrenia.xiyuApp.mine.holder.DynamicMoreDialogHolder
import com.lanrenia.xiyuApp.utils.JumpUtils
import java.io.File
import java.io.IOException
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban

/**
 * Screen state lives in fields of the activity: mCommentData is the list handed to the adapter,
 * and the position fields tie each pending request to the row it must change when its answer
 * arrives.
 */
class DyanimicDetailtActivity : BaseActivity<DyanimicDetailtViewModel, ActivityDynamicDetailBinding>(R.layout.activity_dynamic_detail, 28) {


    /**
     * Post id read once from the intent and sent with every post, comment, reply and like request;
     * it stays empty if the extra is missing.
     */
    private var mForumId = ""

    private var mAdapter: CommentAdapter? = null
    /**
     * Latest post detail, null until dynamicDetailLiveData delivers. The like, follow and count
     * observers change this object in place and post it again on the event bus.
     */
    var mResult: DynamicBean.DynamicListBean? = null
    /**
     * pageNo is the comment page last requested and loadedPage is the last page that actually
     * arrived; load-more uses both to retry a page whose answer never came.
     */
    private var pageNo = 1
    private var loadedPage = 1
    /**
     * Sent to the server as the page size, and also parsed to an int: a page shorter than this
     * means there are no more comments or replies.
     */
    private var pageSize = "10"
    /**
     * Comments of all loaded pages, kept in display order; adapter positions index straight into
     * this list.
     */
    private var mCommentData: java.util.ArrayList<CommentBean.CommentListBean> = arrayListOf()
    private var inputDiaog: SendDynamicCommentHolder? = null
    private var moreHolder: DynamicMoreDialogHolder? = null


    /**
     * At most one player exists; null means nothing has been loaded yet or the last player was
     * released.
     */
    private var mediaPlayer: MediaPlayer? = null

    //播放语音
    private fun playVoice() {
        // There are four cases. With no player, a fresh one is built and started. If the same clip
        // is playing, it pauses; if the same clip is paused or finished, it resumes. Any other
        // clip releases the old player and starts over. Because voiceUrl is set from mResult
        // before each call, the same-clip branches are the usual path on this screen.
        if (mediaPlayer == null) {
            //第一次点击，则 设置正在播放的音频路径，并且 开始播放
            lastVoice = voiceUrl
            binding.ivPlay.setImageResource(R.mipmap.icon_stop_f48fd8)
            initMediaPlayer()
        } else {
            //不为空，则两种状态：（1）正在播放 （2）播放暂停
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {//正在播放
                //1.1判断上次播放的 音频的url是否和 当前一样，一样则是 取消播放
                //1.2不一样则是 播放新的音频
                binding.ivPlay.setImageResource(R.mipmap.icon_stop_f48fd8)
                // For the same clip while playing, the stop icon set just above is replaced by the
                // play icon and playback pauses.
                if (lastVoice == voiceUrl) {
                    binding.ivPlay.setImageResource(R.mipmap.icon_play_f48fd8)
                    mediaPlayer?.pause()
                } else {
                    mediaPlayer?.release()
                    mediaPlayer = null
                    lastVoice = voiceUrl
                    initMediaPlayer()
                }
            } else { //播放暂停
                //判断上次播放的 音频的url是否和 当前一样，一样则是 继续播放
                //不一样则是 播放新的音频
                binding.ivPlay.setImageResource(R.mipmap.icon_stop_f48fd8)
                if (lastVoice == voiceUrl) {
                    // start() also restarts a clip that has already completed, because the player
                    // is kept after completion.
                    mediaPlayer?.start()
                } else {
                    mediaPlayer?.release()
                    mediaPlayer = null
                    lastVoice = voiceUrl
                    initMediaPlayer()
                }
            }


        }
    }

    /**
     * lastVoice is the URL the current player was built for; voiceUrl is the one the user just
     * asked for.
     */
    private var lastVoice: String = ""
    private var voiceUrl: String = ""

    private var imagePickerHolder: ImagePickerHolder? = null
    /**
     * Read by the reusable picker callback created in gallery.
     */
    private var mPickType = ""
    private var mPickCommentId = ""

    /**
     * Does nothing if a player already exists, so callers release it and set it to null before
     * switching clips.
     */
    private fun initMediaPlayer() {
        // 初始化 MediaPlayer
        try {
            if (mediaPlayer == null) {
                binding.ivPlay.setImageResource(R.mipmap.icon_stop_f48fd8)
                // prepareAsync() below buffers off the main thread and start() runs once the
                // source is ready. A failure resets the play icon and drops the player.
                mediaPlayer = MediaPlayer().apply {
                    // Exceptions from setDataSource or prepareAsync fall to the catch below, which
                    // resets the UI through onVoiceFailed.
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                }
                //设置指定音频文件的路径
                mediaPlayer?.setDataSource(voiceUrl)
                //缓冲完毕后 则播放录音
                mediaPlayer?.setOnPreparedListener { it.start() }
                // Returning true marks the error as handled, so the completion listener is not
                // also called after a failure.
                mediaPlayer?.setOnErrorListener { _, _, _ ->
                    onVoiceFailed()
                    true
                }
                //让 MediaPlayer 进行 缓冲 完毕
                mediaPlayer?.prepareAsync()
                //监听 是否播放完成
                mediaPlayer?.setOnCompletionListener {
                    // Only the icon is reset. The player stays, so the next tap goes through the
                    // paused branch of playVoice and replays the clip.
                    binding.ivPlay.setImageResource(R.mipmap.icon_play_f48fd8)
                }
            }


        } catch (e: Exception) {
            onVoiceFailed()
        }

    }

    /** Resets the play icon and drops the player after a clip fails to load or play. */
    private fun onVoiceFailed() {
        binding.ivPlay.setImageResource(R.mipmap.icon_play_f48fd8)
        mediaPlayer?.release()
        mediaPlayer = null
        Toaster.show("语音播放失败")
    }

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // A missing extra gives an empty id, which loadData still sends in its requests.
        mForumId = intent.getStringExtra("dynamicId") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Each adapter callback either saves the positions its observer will need and fires a
        // view-model request, or opens a dialog.
        mAdapter =
            CommentAdapter(onLoadReplies = { commentId, pageNo, position, isReply ->
                mReplyPosition = position
                if (isReply) {
                    // When isReply is true, the given reply page is requested. replyLiveData
                    // applies the answer at mReplyPosition, which is the position of the latest
                    // load request.
                    mViewModel.replyList(pageNo.toString(), pageSize, mForumId, commentId)
                } else {
                    // When isReply is false, the thread collapses: its replies are dropped and
                    // page goes back to 1, so the next expand fetches from the first page again.
                    val bean = mCommentData[mReplyPosition]
                    //重置状态
                    bean.page = 1
                    bean.replyList = null
                    bean.isExpanded = false
                    bean.isReplyData = true
                    mAdapter?.notifyItemChanged(mReplyPosition)
                }

            }, onReplyComment = { commentId, nickName ->
                showSendDialog(nickName, mForumId, "2", commentId)
            }, onCommentLike = { status, parentId, likeNum, position ->
                mCommentLiked = status ?: "0"
                mCommentId = parentId ?: ""
                mCommentLikeNum = likeNum ?: 0
                mCommentLikePosition = position
                mViewModel.commentLike(parentId ?: "", if (status == "1") "0" else "1", "1")

            }, onReplyLike = { status, replyId, likeNum, position,replyPosition ->

                mReplyLiked = status ?: "0"
                mReplyCommentId = replyId ?: ""
                mReplyLikeNum = likeNum ?: 0
                mReplyLikePosition = position
                mReplyCommentPosition = replyPosition
                mViewModel.commentLike(replyId ?: "", if (status == "1") "0" else "1", "2")
            }, onCommentDelete = { commentId, position ->
                if (moreHolder == null) {
                    // The dialog holder is created once and shared by comment delete, reply delete
                    // and the action-bar menu; each caller sets its own callback just before show.
                    moreHolder = DynamicMoreDialogHolder(this@DyanimicDetailtActivity as Activity)
                }
                moreHolder?.setCallBack(DyanimicDetailtCommentDeleteCallback(this, commentId, position))
                moreHolder?.show("删除", showFirst = true, showSec = false)

            }, onReplyDelete = {commentId, position, replyPosition ->
                if (moreHolder == null) {
                    moreHolder = DynamicMoreDialogHolder(this@DyanimicDetailtActivity as Activity)
                }
                moreHolder?.setCallBack(DyanimicDetailtReplyDeleteCallback(this, commentId, position, replyPosition))
                moreHolder?.show("删除", showFirst = true, showSec = false)

            })
        // With no item animator, notifyItemChanged after a like or a reply load redraws the row
        // without a change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnLoadMoreListener {
            // Example: page 3 was requested but its answer never came, so loadedPage is still 2.
            // The next load-more asks for min(3, 2) + 1 = 3 again instead of skipping to 4.
            pageNo = minOf(pageNo, loadedPage) + 1
            mViewModel.commentList(pageNo.toString(), pageSize, mForumId)
        }
        GlideUtils.loadUrl(BaseLibSDK.context!!, MMKVUtils.getUserHead() ?: "", binding.userHead)

    }


    override fun loadData() {
        super.loadData()
        // The post detail and the first comment page are requested together and their observers
        // run independently; the comment observer only touches mResult through null checks.
        mViewModel.dynamicDetail(mForumId)
        mViewModel.commentList(pageNo.toString(), pageSize, mForumId)
    }

    override fun initEvent() {
        super.initEvent()
        //评论列表刷新状态
        mViewModel.commentRefresh.observe(this) {
            // The load-more spinner ends on every signal. A false value also turns off load-more
            // until a newly sent comment resets it.
            binding.refreshLayout.finishLoadMore()
            if (!it) {
                binding.refreshLayout.setNoMoreData(true)
            }

        }

        //帖子详情
        mViewModel.dynamicDetailLiveData.observe(this) {
            it.data?.let { result ->
                mResult = result
                GlideUtils.loadCircleUrl(BaseLibSDK.context!!, result.headImg ?: "", binding.userIcon)
                GlideUtils.loadUrl(BaseLibSDK.context!!, result.wealthIcon ?: "", binding.ivCaiFu)
                //语音
                binding.voiceLayout?.visibility =
                    if (result.voiceInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
                // voices is shown with a trailing ’ as the clip length.
                binding.tvVideoLength?.text = "${result.voices}’"
                binding.tvIPAddress?.text = "IP:${result.location ?: "未知"}"
                binding.imgSex?.setImageResource(
                    if (result.sex == "1") R.mipmap.icon_man_select else R.mipmap.icon_woman_select
                )
                binding.tvAge?.text = result.age ?: ""
                // A sex value of "1" picks the blue icon, text color and background; any other
                // value, null included, picks the pink set.
                binding.tvAge?.setTextColor(Color.parseColor(if (result.sex == "1") "#3997FF" else "#FF5180"))
                binding.layoutSex.setBackgroundResource(
                    if (result.sex == "1") R.drawable.bg_rect_3997ff_10_10dp else R.drawable.bg_rect_ff5180_10_10dp
                )
                binding.tvUserName.text = result.nickname ?: ""
                binding.tvTime.text = result.publicTime ?: ""
                binding.tvLikeNum.text = LiveHotUtils.formatLiveHot((result.likeNum ?: 0).toString())
                binding.tvCommentNum.text = LiveHotUtils.formatLiveHot((result.commentNum ?: "0"))
                binding.tvCommentTitle?.text = "全部评论（${mResult?.commentNum ?: "0"}）"
                binding.likeBtn.setImageResource(
                    if (result.liked == "1") R.mipmap.ic_purpule_like_f48fd8 else R.mipmap.ic_white_like
                )
                // The follow control is hidden on the user's own post. Otherwise exactly one of
                // tvFollow and tvFollowClear shows, chosen by isFollow.
                if (result.isOwner == "1") {
                    binding.layoutFollow.visibility = View.GONE
                } else {
                    binding.layoutFollow.visibility = View.VISIBLE
                    binding.tvFollow.visibility = if (result.isFollow == "1") View.GONE else View.VISIBLE
                    binding.tvFollowClear.visibility = if (result.isFollow == "1") View.VISIBLE else View.GONE
                }
                //图片布局
                binding.flPicLayout?.visibility = if (result.imgs.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The layout is cleared first, so a repeated detail delivery does not stack a
                // second image grid.
                binding.flPicLayout?.removeAllViews()
                // imgs is a comma-separated URL list. Tapping an image opens a full-screen viewer
                // over the whole list, and the viewer is destroyed on dismiss.
                result.imgs?.let { imgs ->
                    val imageList = imgs.split(",").toCollection(ArrayList())
                    //动态图片，点击查看大图
                    val dynamicPicHolder = DynamicPicHolder(this) { imageView, urls, position ->
                        XPopup.Builder(this@DyanimicDetailtActivity)
                            .isDestroyOnDismiss(true)
                            .asImageViewer(imageView, position, urls, null, SmartGlideImageLoader())
                            .show()
                    }
                    dynamicPicHolder.bindPic(imageList, binding.flPicLayout)



                }

                //内容
                binding.tvTitle.visibility =
                    if ((result.topicName.isNullOrEmpty() && result.content.isNullOrEmpty())) View.GONE else View.VISIBLE

                // Example: topicName "abc" gives the prefix "#abc " of length 5, and the colored
                // clickable span covers 0 to 5. With no topic, the prefix and the span are both
                // empty.
                val prefix = if ((result.topicName ?: "").isEmpty()) "" else "#${result.topicName ?: ""} "
                val spannedPrefix = SpannableString(prefix)
                val spannedContent = SpannableString(result.content ?: "")

                spannedPrefix.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#977CFF") // 设置话题文本颜色
                    }

                    override fun onClick(widget: View) {
                        // Reads mResult at tap time rather than the captured result, and ignores
                        // the tap when there is no topic.
                        if ((mResult?.topicName ?: "").isEmpty()) return
                        val intent = Intent(this@DyanimicDetailtActivity, TopicDetailActivity::class.java)
                        intent.putExtra("topicId", mResult?.topicId ?: "")
                        startActivity(intent)
                    }
                }, 0, spannedPrefix.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                // The prefix and the content are passed as two separate spannables.
                binding.tvTitle.setText(spannedPrefix, spannedContent)

            }
        }

        //评论列表
        mViewModel.commentLiveData.observe(this) {
            it.data?.let { result ->
                result.list?.let { list ->
                    mResult?.commentNum = (it.data?.count ?: 0).toString()
                    binding.tvCommentTitle?.text = "全部评论（${mResult?.commentNum ?: "0"}）"
                    binding.tvCommentNum.text = LiveHotUtils.formatLiveHot(mResult?.commentNum ?: "0")
                    if (mResult != null) {
                        GreenEventBus.post(mResult)
                    }
                    // This is the only place where loadedPage catches up with pageNo, marking the
                    // requested page as received.
                    loadedPage = pageNo
                    mCommentData.addAll(list)
                    mAdapter?.setList(mCommentData)
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                    // Example: with pageSize 10, a page of 7 comments posts false to
                    // commentRefresh, which turns off load-more; a full page of 10 leaves
                    // load-more on.
                    if (it.data?.list?.size ?: 0 < Integer.parseInt(pageSize) ) {
                        mViewModel.commentRefresh.postValue(false)
                    }
                }

            }
        }

        //评论回复
        mViewModel.replyLiveData.observe(this) {
            it.data?.let { result ->
                result.list?.let { list ->
                    val bean = mCommentData[mReplyPosition]
                    // Each reply page received advances page by one and is appended to the replies
                    // already shown; a null or empty reply list is simply replaced.
                    bean.page++
                    if (bean.replyList.isNullOrEmpty()) {
                        bean.replyList = list
                    } else {
                        val mutableList = bean.replyList as ArrayList
                        mutableList.addAll(list)
                        bean.replyList = mutableList
                    }
                    bean.isExpanded = true
                    // A short page with fewer than pageSize replies sets isReplyData to false,
                    // marking the thread as fully loaded.
                    if (it.data?.list?.size ?: 0 < Integer.parseInt(pageSize)) {
                        bean.isReplyData = false
                    }
                    mAdapter?.notifyItemChanged(mReplyPosition)
                }

            }
        }

        //评论/回复
        mViewModel.publishCommentLiveData.observe(this) {
            // After a comment or reply is sent, the list reloads from page 1 so the new entry and
            // the server's count appear, and load-more is turned back on.
            pageNo = 1
            mCommentData.clear()
            binding.refreshLayout.setNoMoreData(false)
            mViewModel.commentList(pageNo.toString(), pageSize, mForumId)
        }

        // 关注/取消
        mViewModel.followDLiveData.observe(this) {
            mResult?.let {
                // isFollow flips only after the server answers, because the buttons were already
                // swapped in the click handler. The event carries the author's uid.
                it.isFollow = if (it.isFollow == "1") "0" else "1"
            }
            GreenEventBus.post(ReflushDynamicEvent(mResult?.uid ?: ""))
        }

        // 点赞
        mViewModel.forumLikeLiveData.observe(this) {
            mResult?.let {
                // Example: liked "0" with likeNum 5 becomes liked "1" with likeNum 6. likeNum
                // follows the new liked value, so the flip must come first.
                it.liked = if (it.liked == "1") {
                    "0"
                } else {
                    "1"
                }
            }
            binding.likeBtn.setImageResource(
                if (mResult?.liked == "1") R.mipmap.ic_purpule_like_f48fd8 else R.mipmap.ic_white_like
            )
            mResult?.let {
                it.likeNum = if (it.liked == "1") {
                    (it.likeNum ?: 0) + 1
                } else {
                    (it.likeNum ?: 0) - 1
                }
            }

            binding.tvLikeNum.text = LiveHotUtils.formatLiveHot((mResult?.likeNum ?: 0).toString())
            if (mResult != null) {
                GreenEventBus.post(mResult)
            }

        }

        //评论点赞
        mViewModel.commentLikeLiveData.observe(this) {
            // mCommentLikePosition was saved by onCommentLike. That callback sent the opposite of
            // the current status, with "1" marking a comment like and "2" a reply like. Here the
            // same flip-then-count rule as the post like applies.
            val bean = mCommentData[mCommentLikePosition]
            bean.liked = if (bean.liked == "1") {
                "0"
            } else {
                "1"
            }
            bean.likeNum = if (bean.liked == "1") {
                (bean.likeNum ?: 0) + 1
            } else {
                (bean.likeNum ?: 0) - 1
            }
            mAdapter?.notifyItemChanged(mCommentLikePosition)
        }

        //回复点赞
        mViewModel.replyLikeLiveData.observe(this) {
            // mReplyCommentPosition indexes the comment in mCommentData, and mReplyLikePosition
            // indexes the reply inside that comment's replyList; onReplyLike sets both. The whole
            // comment row is refreshed.
            val bean = mCommentData[mReplyCommentPosition]
            val replyBean = bean.replyList!![mReplyLikePosition]
            replyBean.liked = if (replyBean.liked == "1") {
                "0"
            } else {
                "1"
            }
            replyBean.likeNum = if (replyBean.liked == "1") {
                (replyBean.likeNum ?: 0) + 1
            } else {
                (replyBean.likeNum ?: 0) - 1
            }
            mAdapter?.notifyItemChanged(mReplyCommentPosition)
        }

        //删除评论
        mViewModel.commentDeleteLiveData.observe(this) {
            mAdapter?.removeAt(mDeleteCommentPosition)
            mResult?.apply {
                // A deleted comment takes its replies with it. Example: commentNum "12" with
                // replyTotal 3 gives 12 - 1 - 3 = 8.
                commentNum = ((commentNum?.toInt() ?: 0) - 1 - (mCommentData[mDeleteCommentPosition].replyTotal ?: 0)).toString()
            }
            binding.tvCommentNum.text = LiveHotUtils.formatLiveHot(mResult?.commentNum ?: "0")
            binding.tvCommentTitle?.text = "全部评论（${mResult?.commentNum ?: "0"}）"
            if (mResult != null) {
                GreenEventBus.post(mResult)
            }

        }

        //删除回复
        mViewModel.replyDeleteLiveData.observe(this) {
            mAdapter?.apply {
                // Removes the reply from the nested adapter of the comment row at
                // mDeleteReplyCommentPosition; the post count then drops by one.
                getAdapter(mDeleteReplyCommentPosition)?.removeAt(mDeleteReplyPosition)
            }

            mResult?.apply {
                commentNum = ((commentNum?.toInt() ?: 0) - 1).toString()
            }
            binding.tvCommentNum.text = LiveHotUtils.formatLiveHot(mResult?.commentNum ?: "0")
            binding.tvCommentTitle?.text = "全部评论（${mResult?.commentNum ?: "0"}）"
            if (mResult != null) {
                GreenEventBus.post(mResult)
            }
        }

        //删除动态
        mViewModel.deleteForumLiveData.observe(this) {
            //删除成功，刷新动态
            GreenEventBus.post(ReflushDynamicEvent(""))
            // The event carries an empty id, unlike the follow event, which carries the author's
            // uid. The screen then closes because its post is gone.
            finish()
        }

        //返回
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })
        //更多按钮
        binding.actionBar.flActionbarRight?.setOnClickListener(NoMultiClickListener {
            if (moreHolder == null) {
                moreHolder = DynamicMoreDialogHolder(this@DyanimicDetailtActivity as Activity)
            }
            moreHolder?.setCallBack(DyanimicDetailtMoreClickCallback(this))
            // Non-owners get the menu without its first entry, while owners get only a delete
            // entry; the menu callback handles the choice.
            if (mResult?.isOwner == "0") {
                moreHolder?.show(showFirst = false)
            } else {
                moreHolder?.show("删除", showFirst = true, showSec = false, showThree = false)
            }

        })

        //播放录音
        binding.voiceLayout.setOnClickListener {
            // voiceUrl is refreshed from the post before each play, so playVoice can compare it
            // with the clip of the current player.
            mResult?.voiceInfo?.let {
                voiceUrl = it
                playVoice()
            }
        }

        //输入内容
        binding.layoutInput.setOnClickListener(NoMultiClickListener {
            // Type "1" with no comment id sends a top-level comment. Reply taps from the adapter
            // use type "2", with the comment id and the author's nickname as the hint.
            showSendDialog("", mForumId, "1", "")
        })
        //关注
        binding.layoutFollow.setOnClickListener(NoMultiClickListener {
            //关注
            if (mResult?.isFollow == "1") {
                // The buttons swap right away, before the request is sent; the isFollow flip waits
                // for followDLiveData.
                binding.tvFollow.visibility = View.VISIBLE
                binding.tvFollowClear.visibility = View.GONE
            } else {
                binding.tvFollow.visibility = View.GONE
                binding.tvFollowClear.visibility = View.VISIBLE
            }
            //关注用户
            mViewModel.followUser(mResult?.uid ?: "")

        })
        //点赞
        binding.layoutLike.setOnClickListener(NoMultiClickListener {
            // The like state and count change only when forumLikeLiveData answers, not on the tap
            // itself.
            mViewModel.forumLike(mForumId)
        })
        //查看用户主页
        binding.userIcon?.setOnClickListener(NoMultiClickListener {
            // Both the avatar and the name open the author's profile; an empty uid is passed if
            // the post has not loaded yet.
            JumpUtils.startUserInfoActivity(this@DyanimicDetailtActivity, mResult?.uid ?: "")
        })
        binding.tvUserName?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startUserInfoActivity(this@DyanimicDetailtActivity, mResult?.uid ?: "")
        })
    }

    /**
     * These values are captured by the like callbacks; the like observers find their row through
     * the position fields.
     */
    private var mCommentLiked = ""
    private var mCommentLikePosition = 0
    private var mCommentId = ""
    private var mCommentLikeNum = 0
    private var mReplyLiked = ""
    private var mReplyCommentPosition = 0
    private var mReplyLikePosition = 0
    private var mReplyCommentId = ""
    private var mReplyLikeNum = 0
    private var mReplyPosition = 0

    /**
     * These are public, unlike the like fields; the delete observers read the positions to find
     * the row to remove.
     */
    var mDeleteCommentId = ""
    var mDeleteCommentPosition = 0

    var mDeleteReplyId = ""
    var mDeleteReplyPosition = 0
    /**
     * This is the row of the comment that owns the reply being deleted; mDeleteReplyPosition is
     * the reply's index within that comment.
     */
    var mDeleteReplyCommentPosition = 0

    private fun showSendDialog(
        hint: String = "",
        forumId: String = "",
        type: String = "",
        commentId: String = "",
    ) {
        // A new input dialog is built on each call. Its callback gets the type, post id and
        // comment id, and setData fills in the hint and target after show.
        inputDiaog = SendDynamicCommentHolder(this)
        inputDiaog?.setLisetener(DyanimicDetailtSendCallback(type, this, forumId, commentId))
        inputDiaog?.show()
        inputDiaog?.setData(hint, commentId)

    }

    /**
     * 选择一张图片后上传，并作为评论（type = "1"）或回复（type = "2"）发送
     */
     fun gallery(type: String,commentId: String="") {

        // The picker is created once and reused on later calls. Its callback reads the type and
        // comment id of the latest call, kept here.
        mPickType = type
        mPickCommentId = commentId
        if (imagePickerHolder == null) {
            imagePickerHolder = ImagePickerHolder(this as Activity)
            imagePickerHolder?.setCallBack(object : ImagePickerHolder.OnResultCallback {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    //结果回调
                    var go = !(result.isNullOrEmpty())
                    if (go) {
                        val pathList: MutableList<String> =
                            ArrayList()
                        // Only the first picked item is used: the cropped file if it was cut,
                        // otherwise the original path.
                        pathList.add(if (result?.get(0)?.isCut!!) result[0].cutPath else result[0].realPath)
                        uploadFiles(pathList,mPickType,mPickCommentId)
                    }
                }

                override fun onCancel() {
                    //取消
                }

            })
        }
        imagePickerHolder?.show(false, true, null, true)
    }

    //上传的图片地址
    private var mImg=""
    /**
     * Compression and upload run in lifecycleScope, so the work is cancelled if the activity is
     * destroyed.
     */
    private fun uploadFiles(
        fileArray: List<String>,
        type: String,
        commentId: String
    ) {
        val tempList: MutableList<String> =
            java.util.ArrayList()
        val files: MutableList<File> =
            java.util.ArrayList()
        // The paths are copied into a new list before the coroutine starts.
        tempList.addAll(fileArray)
        lifecycleScope.launch {
            try {
                // Luban compresses on an IO thread. On IOException, files stays empty and nothing
                // is uploaded.
                files.addAll(
                    withContext(Dispatchers.IO) { Luban.with(this@DyanimicDetailtActivity).load(tempList).get() }
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (!files.isEmpty()) {
                val mLoadImageBean = mViewModel.uploadList(files)
                // Only the first returned URL is used as the image of the comment or reply; a
                // failed upload (no URL) sends nothing.
                mImg= (mLoadImageBean.data as UrlsBean?)?.urlList?.firstOrNull() ?: return@launch
                // Type "1" publishes a new comment with the image; any other type replies to
                // commentId.
                if (type == "1") {
                    mViewModel.publishComment(mForumId, imgs = mImg)
                } else {
                    mViewModel.replyComment(mForumId, imgs = mImg, commentId = commentId)
                }

            }

        }

    }


    override fun onBackPressed() {
        super.onBackPressed()

    }

    /**
     * Stops and releases the player so that it does not keep playing or hold media resources after
     * the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
