/*
 * Shows one user's posts as a list and handles liking, follow state and deletion for each row.
 * loadData creates the view model, subscribes to its list and result LiveData, and wires the
 * adapter's click handlers. onResume then requests page 1, and the list observer rebuilds
 * mDataList and switches between the list and the empty view. Like and follow outcomes arrive on
 * errorLiveData keyed by type, and are applied to the row saved in likePosition or morePosition
 * when it was tapped. Deleting posts to the server directly and reloads from page 1 on success.
 */
package com.lanrenia.xiyuApp.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanrenia.baselibrary.http.BaseCallback
import com.lanrenia.baselibrary.http.L_Url
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.DynamicAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.DynamicListBean
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.holder.BottomDeleteDialogHolder
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.UserDynamicVeiwModel
import com.lanrenia.xiyuApp.widget.LiXinRecyclerView
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import okhttp3.Request
import okhttp3.Response

class UserDynamicFragment : BaseLazyFragment() {

    /**
     * The one backing list for the adapter; click positions and saved positions all index into it.
     */
    var mDataList = ArrayList<DynamicListBean.DynamicItemBean>()

    private var mAdapter: DynamicAdapter? = null
    private var viewModel: UserDynamicVeiwModel? = null

    private var pageNo = 1
    /**
     * Passed as a string with each request, so one page of up to this many items normally holds
     * the whole list.
     */
    private var pageSize = "1000"

    private var mUserId = ""


    /**
     * mUserId is sent with every list request, so set it before the fragment resumes; until then
     * the empty default is sent.
     */
    fun setUserId(userId: String) {
        mUserId = userId

    }


    companion object {
        fun getInstances(): Fragment {
            return UserDynamicFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dynamic_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        mAdapter = DynamicAdapter(R.layout.item_dynamic_layout)
        requireView().findViewById<LiXinRecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = WrapContentLinearLayoutManager(context)
            adapter = mAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
    }

    override fun loadData() {

        viewModel = ViewModelProvider(this).get(UserDynamicVeiwModel::class.java)

        viewModel?.errorLiveData?.observe(this, Observer<ErrorBean> {
            dismissLoading()
            ToastUtils.show(it.result)
            when (it.type) {
                "attention" -> {
                    // The follow state is copied to every entry whose uid matches the tapped row,
                    // so all posts by that author agree.
                    mDataList[morePosition].isFollow = "1"
                    mDataList.forEach { bean ->
                        if (mDataList[morePosition].uid == bean.uid) {
                            bean.isFollow = "1"
                        }
                    }
                }
                "cancelAttention" -> {
                    mDataList[morePosition].isFollow = "0"
                    mDataList.forEach { bean ->
                        if (mDataList[morePosition].uid == bean.uid) {
                            bean.isFollow = "0"
                        }
                    }
                }
                "liked" -> {
                    // A null count counts as "0": "4" becomes "5" and null becomes "1"; the row is
                    // then redrawn.
                    mDataList[likePosition].zanNum = ((mDataList[likePosition].zanNum ?: "0").toInt() + 1).toString()
                    mDataList[likePosition].isZan = "1"
                    mAdapter?.setData(likePosition, mDataList[likePosition])
                }
                "cancleLike" -> {
                    mDataList[likePosition].isZan = "0"
                    // The count is lowered only when it is not "0", so it never goes negative; at
                    // "0" only isZan changes and the row is not redrawn.
                    if ((mDataList[likePosition].zanNum ?: "0") != "0") {
                        mDataList[likePosition].zanNum = ((mDataList[likePosition].zanNum
                                ?: "0").toInt() - 1).toString()
                        mAdapter?.setData(likePosition, mDataList[likePosition])
                    }
                }
            }
        })

        viewModel?.liveData?.observe(this, Observer<DynamicListBean> {
            dismissLoading()
            it.dataList?.let {
                // Page 1 replaces the list and later pages append; pageNo only moves on when a
                // page had items, and a null dataList changes nothing.
                if (pageNo == 1) {
                    mDataList.clear()
                }
                if (it.isNotEmpty()) {
                    pageNo++
                }
                mDataList.addAll(it)
                mAdapter?.setList(mDataList)
                requireView().findViewById<LiXinRecyclerView>(R.id.recyclerView)?.visibility = if (mDataList.isEmpty()) View.GONE else View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llNoData)?.visibility = if (mDataList.isEmpty()) View.VISIBLE else View.GONE
            }
        })

        // Opens the detail screen for the tapped post; a null id is sent as "".
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            JumpUtils.startDyanimicDetailtActivity(context, mDataList[position].id
                    ?: "")
        }

        // Only these two child views reach the child click listener.
        mAdapter?.addChildClickViewIds(R.id.layoutLike, R.id.layoutRight)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.layoutRight -> {
                    morePosition = position
                    // The dialog is built once and reused; its callback reads morePosition when
                    // deletion is confirmed, so it acts on the row tapped last.
                    if (moreHolder == null) {
                        moreHolder = BottomDeleteDialogHolder(activity)
                        moreHolder?.setCallBack(object : BottomDeleteDialogHolder.OnResultCallback {
                            override fun onResult() {
                                deleteDongtaiInfo(mDataList[morePosition].id ?: "")
                            }
                        })
                    }
                    moreHolder?.show()
                }
                R.id.layoutLike -> {
                    val ivLike = adapter.getViewByPosition(position, R.id.ivLike) as AppCompatImageView
                    // The icon flips at once from the current isZan, before the request; isZan
                    // itself changes only when the result arrives.
                    ivLike.setImageResource(if (mDataList[position].isZan == "1") R.mipmap.ic_white_like else R.mipmap.ic_purpule_like)
                    starLikeAnimation(ivLike)
                    likePosition = position
                    // The action string follows the current state ("1" gives "cancleLike",
                    // anything else "liked") and matches the observer's branches.
                    viewModel?.like(mDataList[position].id
                            ?: "", if (mDataList[position].isZan == "1") "cancleLike" else "liked")
                }
            }
        }

    }

    fun deleteDongtaiInfo(id: String = "") {
        val map = HashMap<String, Any>()
        // The id is sent with type "1" as a JSON body.
        map["type"] = "1"
        map["id"] = id
        OkHttpHelper.getInstance().post_json(context, L_Url.deleteDongtaiInfo, map, object : BaseCallback<L_ResultBean>() {

            override fun onBeforeRequest(request: Request?) {}

            override fun onFailure(request: Request?, e: Exception?) {}

            override fun onSuccess(response: Response, resultBean: L_ResultBean?) {
                // On success the list is cleared and reloaded from page 1; the failure and error
                // callbacks do nothing, so the list stays as it was.
                pageNo = 1
                mDataList.clear()
                showLoading()
                viewModel?.dynamicList(pageNo.toString(), pageSize, mUserId, "", "")
            }

            override fun onResponse(response: Response?) {}

            override fun onError(response: Response, code: Int, e: Exception) {}
        })
    }

    private fun starLikeAnimation(aniView: View) {//点赞时候的动画效果
        // Ending a running set fires onAnimationEnd, which clears all three fields, so the checks
        // below build fresh animators bound to the newly tapped view.
        animatorSet?.end()
        if (animatorSet == null) animatorSet = AnimatorSet()
        if (scalexAnimator == null)
            // Each axis scales 1 to 1.3 and back over 300 ms, and the overshoot interpolator adds
            // a bounce.
            scalexAnimator = ObjectAnimator.ofFloat(aniView, "scaleX", 1f, 1.3f, 1f)
        if (scaleyAnimator == null)
            scaleyAnimator = ObjectAnimator.ofFloat(aniView, "scaleY", 1f, 1.3f, 1f)
        animatorSet?.duration = 300
        animatorSet?.playTogether(scalexAnimator, scaleyAnimator)
        animatorSet?.interpolator = OvershootInterpolator()//弹性差值器  弹性度
        animatorSet?.start()
        // The listener is added after start on each call; its end callback clears the fields for
        // the next tap.
        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animatorSet = null
                scalexAnimator = null
                scaleyAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })

    }


    override fun onResume() {
        super.onResume()
        // Each resume reloads from page 1, so the list is fresh after returning from another
        // screen; nothing is requested until loadData has created the view model.
        pageNo = 1
        showLoading()
        viewModel?.dynamicList(pageNo.toString(), pageSize, mUserId, "", "")
    }

    /**
     * Rows saved at click time and read later by the result observer and the delete callback.
     */
    private var morePosition = 0
    private var likePosition = 0
    private var animatorSet: AnimatorSet? = null
    private var scalexAnimator: ObjectAnimator? = null
    private var scaleyAnimator: ObjectAnimator? = null
    private var moreHolder: BottomDeleteDialogHolder? = null

}
