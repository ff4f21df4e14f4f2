/*
 * Shows one topic's discussion as a dialog fragment: a header with the topic and its hot
 * discussion, with like and reward controls, above a paged list of comments. onViewCreated binds
 * the views, wires the refresh/load-more listener and the click handlers, then calls loadData.
 * loadData fetches a page through RetrofitManager's ApiService on the io scheduler and applies the
 * result on the main thread. Page one fills the header and replaces mDiscussionBean; every page
 * appends to mDiscussionListBean, which is handed to mAdapter. A successful like flips the liked
 * flag and count locally instead of reloading, and every request shows LoadingDialog before
 * subscribing and dismisses it on both success and error.
 */
package com.lanrenia.xiyuApp.topic.holder

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.toast.Toaster
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseDiaogFragment
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.DiscussionBean
import com.lanrenia.baselib.holder.SendDynamicCommentHolder2
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.topic.adapter.HomeTopicAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * mTopicId is sent as the topicId of every page request and is also passed to showSendDialog.
 */
class HomeTopicHolder(activity: Activity? = null, private val mTopicId: String = "") : BaseDiaogFragment() {

    private var refreshLayout: SmartRefreshLayout? = null
    private var tvTopic: TextView? = null
    private var tvHot: TextView? = null
    private var tvContent: TextView? = null
    private var iconHead: RoundedImageView? = null
    private var voiceLayout: ShapeConstraintLayout? = null
    private var layoutHot: ShapeConstraintLayout? = null
    private var ivPlay: AppCompatImageView? = null
    private var tvVideoLength: TextView? = null
    private var tvTime: TextView? = null
    private var tvEnjoy: ShapeTextView? = null
    internal var likeBtn: AppCompatImageView? = null
    internal var tvLikeNum: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var tvInput: TextView? = null
    private var chatVoiceInput: Button? = null
    private var voiceInputSwitch: ImageView? = null
    internal var mDiscussionBean: DiscussionBean? = null
    private var inputDiaog: SendDynamicCommentHolder2? = null

    //评论列表
    private var pageNo = 1
    /**
     * Number of the last page whose response was applied. Only a code-200 response with non-null
     * data advances it.
     */
    private var loadedPage = 1
    /**
     * Kept as a string because it goes straight into the request map. loadData converts it with
     * toInt to detect the last page.
     */
    private var pageSize = "10"
    internal var mAdapter: HomeTopicAdapter? = null
    /**
     * The same list instance is passed to mAdapter.setList on every page, so positions in this
     * list match adapter positions.
     */
    internal var mDiscussionListBean = arrayListOf<DiscussionBean.Page.DiscussionListBean>()
    /**
     * Index of the comment whose like request is in flight. The response handler reads it later,
     * so it must be set before discussionLike is called.
     */
    internal var likePosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.transparentFrameWindowStyle)
        // Applies to the host activity's window, not the dialog's, so the keyboard does not resize
        // the activity behind this fragment.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return View.inflate(
            activity,
            R.layout.fragment_home_topic_layout,
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        tvTopic = view.findViewById(R.id.tvTopic)
        tvHot = view.findViewById(R.id.tvHot)
        tvContent = view.findViewById(R.id.tvContent)
        iconHead = view.findViewById(R.id.iconHead)
        voiceLayout = view.findViewById(R.id.voiceLayout)
        layoutHot = view.findViewById(R.id.layoutHot)
        ivPlay = view.findViewById(R.id.ivPlay)
        tvVideoLength = view.findViewById(R.id.tvVideoLength)
        tvTime = view.findViewById(R.id.tvTime)
        tvEnjoy = view.findViewById(R.id.tvEnjoy)
        likeBtn = view.findViewById(R.id.likeBtn)
        tvLikeNum = view.findViewById(R.id.tvLikeNum)
        recyclerView = view.findViewById(R.id.recyclerView)
        tvInput = view.findViewById(R.id.tvInput)
        chatVoiceInput = view.findViewById(R.id.chat_voice_input)
        voiceInputSwitch = view.findViewById(R.id.voice_input_switch)

        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears the rows before requesting page one. loadData clears again on page one,
                // so rows are not duplicated either way.
                pageNo = 1
                mDiscussionListBean.clear()
                loadData()
                // Re-enables load-more after an earlier short page had marked the list as
                // finished.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Falls back to the last applied page, so a failed request does not skip a page.
                // Example: pageNo 3 fails, loadedPage stays 2, and the next load-more asks for
                // min(3, 2) + 1 = 3 again.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }
        });

        mAdapter = HomeTopicAdapter({
        })
        recyclerView?.apply {
            // Without an item animator, notifyItemChanged after a like rebinds the row with no
            // change animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }

        // Only registered child ids reach the child click listener below.
        mAdapter?.addChildClickViewIds(R.id.layoutLike)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDiscussionListBean.isEmpty()) return@setOnItemChildClickListener
            if (view.id == R.id.layoutLike) {//评论点赞
                likePosition = position
                // A missing id is sent as an empty string. Type "2" makes the response update this
                // list row instead of the header.
                val id = mDiscussionListBean[position].id ?: ""
                discussionLike(id, "2")
            }
        }
        loadData()

        likeBtn?.setOnClickListener { v: View? ->
            //点赞
            val id = mDiscussionBean?.hot?.id ?: ""
            discussionLike(id, "1")
        }

        // The reward is sent only after the user confirms. The 10 coins named in the dialog text
        // must match the price hard-coded in discussionReward.
        tvEnjoy?.setOnClickListener(NoMultiClickListener(onNoMultiClick = {
            DialogHelper.showConfirmDialog(
                activity, "", "打赏 10 金币将为创作者点亮支持,确定要送出这份鼓励吗？", "立刻打赏", "再想想",
                object : OnConfirmListener {
                    override fun onConfirm() {
                        val discussionId = mDiscussionBean?.hot?.id ?: ""
                        discussionReward(discussionId)
                    }
                })
        }))

        // Debounced like tvEnjoy, so rapid taps do not open the input twice.
        tvInput?.setOnClickListener(NoMultiClickListener(onNoMultiClick = {
            showSendDialog("说点什么吧…", mTopicId)
        }))
    }

    /**
     * 打赏
     */
    internal fun discussionReward(discussionId: String) {
        // Sends the hot discussion id with a fixed price of "10". Success only shows a toast: no
        // local state or view changes. A network error dismisses the loading dialog and prints the
        // stack trace without telling the user.
        val getService = RetrofitManager.getService(ApiService::class.java)
        val map: MutableMap<String, String> = mutableMapOf()
        map["discussionId"] = discussionId
        map["price"] = "10"
        LoadingDialog.show(requireActivity())
        getService.discussionReward(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ baseResponse: ApiResponse<Any> ->
                LoadingDialog.dismiss()
                if (baseResponse.code == 200) {
                    Toaster.show("打赏成功,感谢您的支持")
                } else {
                    Toaster.show(baseResponse.message)
                }
            }) { t: Throwable ->
                LoadingDialog.dismiss()
                t.printStackTrace()
            }
    }


    /**
     * 点赞
     * type   1 热评点赞    2.评论点赞
     */
    private fun discussionLike(discussionId: String, type: String) {
        // Only discussionId goes to the server. The type argument just selects which local copy is
        // updated when the call succeeds.
        val getService = RetrofitManager.getService(ApiService::class.java)
        val map: MutableMap<String, String> = mutableMapOf()
        map["discussionId"] = discussionId

        LoadingDialog.show(requireActivity())
        getService.discussionLike(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ baseResponse: ApiResponse<Any> ->
                LoadingDialog.dismiss()
                if (baseResponse.code == 200) {
                    if (type == "1") {
                        mDiscussionBean?.hot?.run {
                            // The flag is toggled before the count is recomputed, and the count
                            // reads the new flag. Example: liked "1" with likeNum 5 becomes liked
                            // "0" with likeNum 4, while a null or "0" flag becomes "1" and the
                            // count goes up by one.
                            liked = if (liked != "1") "1" else "0"
                        }
                        mDiscussionBean?.hot?.run {
                            likeNum = if (mDiscussionBean?.hot?.liked == "1") (mDiscussionBean?.hot?.likeNum
                                ?: 0) + 1 else (mDiscussionBean?.hot?.likeNum ?: 0) - 1
                        }

                        // The icon and count are rewritten from the updated bean, so the header
                        // matches the new state without a reload.
                        likeBtn?.setImageResource(if (mDiscussionBean?.hot?.liked == "1") R.mipmap.ic_purpule_like else R.mipmap.ic_white_like)
                        tvLikeNum?.text = "${mDiscussionBean?.hot?.likeNum ?: 0}"
                    } else {
                        // Uses the position captured at click time, with the same
                        // toggle-then-count order as the header branch.
                        mDiscussionListBean[likePosition].liked = if (mDiscussionListBean[likePosition].liked != "1") "1" else "0"
                        mDiscussionListBean[likePosition].likeNum = if (mDiscussionListBean[likePosition].liked == "1") (mDiscussionListBean[likePosition].likeNum
                            ?: 0) + 1 else (mDiscussionListBean[likePosition].likeNum ?: 0) - 1
                        // Rebinds only the affected row.
                        mAdapter?.notifyItemChanged(likePosition)
                    }

                } else {
                    Toaster.show(baseResponse.message)
                }
            }) { t: Throwable ->
                LoadingDialog.dismiss()
                t.printStackTrace()
            }
    }

    /**
     * Requests whatever pageNo currently holds, so callers must set pageNo before calling.
     */
    private fun loadData() {
        val getService = RetrofitManager.getService(ApiService::class.java)
        val map: MutableMap<String, String> = mutableMapOf()
        map["pageNo"] = "$pageNo"
        map["pageSize"] = "$pageSize"
        map["topicId"] = "$mTopicId"
        LoadingDialog.show(requireActivity())
        getService.discussion(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ baseResponse: ApiResponse<DiscussionBean> ->
                refreshLayout?.let { it.finishRefresh() }
                refreshLayout?.let { it.finishLoadMore() }
                LoadingDialog.dismiss()
                if (baseResponse.code == 200) {
                    baseResponse.data?.let {
                        // Recorded before the rows are applied. A non-200 response or null data
                        // leaves loadedPage unchanged, so the next load-more retries that page.
                        loadedPage = pageNo
                        // Only page one replaces the header bean and the rows, which covers
                        // refresh, the first load, and the reload after publishing.
                        if (pageNo == 1) {
                            mDiscussionBean = it;
                            mDiscussionListBean.clear()
                            tvTopic?.text = "#${it.title}"
                            tvHot?.text = "作者:${it?.hot?.nickName ?: ""}  讨论量:${it?.num ?: ""}"
                            GlideUtils.loadUrl(BaseLibSDK.getContext(), it.img ?: "", iconHead!!, R.mipmap.icon_topic_head)

                            tvContent?.text = it?.hot?.content ?: ""
                            tvContent?.visibility = if (it?.hot?.content.isNullOrEmpty()) View.GONE else View.VISIBLE

                            // The whole hot-discussion block is hidden when the response has no
                            // hot entry.
                            layoutHot?.visibility = if (it?.hot == null) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }

                            // The voice row appears only when voiceInfo is non-empty. The duration
                            // falls back to "0".
                            voiceLayout?.visibility = if (it?.hot?.voiceInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
                            tvVideoLength?.text = "${it?.hot?.voiceTime ?: "0"}’"
                            tvTime?.text = it?.hot?.publicTime
                            tvLikeNum?.text = "${it?.hot?.likeNum ?: 0}"
                            likeBtn?.setImageResource(if (it?.hot?.liked == "1") R.mipmap.ic_purpule_like else R.mipmap.ic_white_like)
                        }

                        it?.page?.let { it_1 ->
                            it_1.list?.let { it_2 ->
                                mDiscussionListBean.addAll(it_2)
                                mAdapter?.setList(mDiscussionListBean)
                                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                                // A page shorter than pageSize ends paging. Example: 7 rows with
                                // pageSize 10 sets no-more-data, while exactly 10 rows allows one
                                // more request.
                                if (it_2.size < pageSize.toInt()) {
                                    refreshLayout?.setNoMoreData(true)
                                }
                            }
                        }


                    }
                } else {
                    // Non-200 responses show the server message. pageNo keeps its advanced value,
                    // but loadedPage does not.
                    Toaster.show(baseResponse.message)
                }
            }) { t: Throwable ->
                refreshLayout?.let { it.finishRefresh() }
                refreshLayout?.let { it.finishLoadMore() }
                LoadingDialog.dismiss()
                t.printStackTrace()
            }
    }

    /**
     * 发布打赏
     */
    private fun discussionPublish(content: String, mTopicId: String) {
        // Sends the content with topicId and type "1" through the service's discussionReward call.
        // On success it resets to page one and reloads the list, as onRefresh does.
        val getService = RetrofitManager.getService(ApiService::class.java)
        val map: MutableMap<String, String> = mutableMapOf()
        map["content"] = content
        map["topicId"] = mTopicId
        map["type"] = "1"
        LoadingDialog.show(requireActivity())
        getService.discussionReward(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ baseResponse: ApiResponse<Any> ->
                LoadingDialog.dismiss()
                if (baseResponse.code == 200) {
                    Toaster.show("发布打赏成功")
                    pageNo = 1
                    mDiscussionListBean.clear()
                    loadData()
                    refreshLayout?.setNoMoreData(false)
                } else {
                    Toaster.show(baseResponse.message)
                }
            }) { t: Throwable ->
                LoadingDialog.dismiss()
                t.printStackTrace()
            }
    }


    private fun showSendDialog(hint: String = "", topicId: String = "") {
    }
}
